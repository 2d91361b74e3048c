// Part of the shop server stand-in: the in-memory store, seeded from seed.json. Each table is a JSON array of
// objects with a numeric "id".
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

public class ShopData {
    private final JsonObject root;

    public ShopData(String seed) {
        root = JsonParser.parseString(seed).getAsJsonObject();
    }

    /** The rows of a table, created empty the first time. */
    public JsonArray table(String name) {
        if (!root.has(name)) {
            root.add(name, new JsonArray());
        }
        return root.getAsJsonArray(name);
    }

    public List<JsonObject> rows(String table) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : table(table)) {
            rows.add(e.getAsJsonObject());
        }
        return rows;
    }

    /** The first row whose field has this value (compared as text), or null. */
    public JsonObject find(String table, String field, String value) {
        for (JsonObject row : rows(table)) {
            if (row.has(field) && !row.get(field).isJsonNull() && row.get(field).getAsString().equals(value)) {
                return row;
            }
        }
        return null;
    }

    /** Adds the row with the next free id and returns that id. */
    public int insert(String table, JsonObject row) {
        int id = 1;
        for (JsonObject r : rows(table)) {
            id = Math.max(id, r.get("id").getAsInt() + 1);
        }
        row.addProperty("id", id);
        table(table).add(row);
        return id;
    }

    public void delete(String table, JsonObject row) {
        table(table).remove(row);
    }

    public JsonObject userByToken(String token) {
        return token == null || token.isEmpty() ? null : find("users", "token", token);
    }
}
