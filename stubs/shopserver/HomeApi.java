// Part of the shop server stand-in: the home tab (ads, top categories, goods sections), from the "home" table.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class HomeApi {
    static void register(ShopServer server) {
        server.route("Api/Index/home", req -> {
            JsonArray ads = new JsonArray();
            JsonArray sections = new JsonArray();
            for (JsonObject row : req.data.rows("home")) {
                JsonArray list = new JsonArray();
                for (JsonElement id : row.getAsJsonArray("goods")) {
                    JsonObject goods = req.data.find("goods", "id", id.getAsString());
                    JsonObject item = new JsonObject();
                    item.addProperty("goods_id", id.getAsString());
                    item.add("original_img", goods.get("image"));
                    item.add("price", goods.get("price"));
                    item.add("goods_other_price", goods.get("market_price"));
                    (row.get("section").getAsString().equals("ad") ? ads : list).add(item);
                }
                if (!row.get("section").getAsString().equals("ad")) {
                    JsonObject section = new JsonObject();
                    section.add("name", row.get("section"));
                    section.add("goods_list", list);
                    sections.add(section);
                }
            }
            JsonArray categories = new JsonArray();
            for (JsonObject c : req.data.rows("categories")) {
                if (c.get("parent_id").getAsInt() == 0) {
                    categories.add(c);
                }
            }
            JsonObject data = new JsonObject();
            data.add("ad", ads);
            data.add("category", categories);
            data.add("goods", sections);
            return data;
        });
    }
}
