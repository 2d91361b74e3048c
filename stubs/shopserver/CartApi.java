// Part of the shop server stand-in: the cart of a user (by token) or of a guest (by unique_id): add, list with
// changed amounts and checks, delete, and the check before checkout. A cart row holds user_id or unique_id,
// goods_id, goods_name, goods_price, goods_num, spec_key, spec_key_name and selected (1 or 0).
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class CartApi {
    static void register(ShopServer server) {
        server.route("Api/Cart/addCart", req -> {
            JsonObject g = GoodsApi.goods(req.data, req.param("goods_id"));
            List<Integer> ids = new ArrayList<>();
            if (!req.param("goods_spec").isEmpty()) {
                for (JsonElement id : JsonParser.parseString(req.param("goods_spec")).getAsJsonObject().asMap().values()) {
                    ids.add(id.getAsInt());
                }
            }
            ids.sort(null);
            StringBuilder key = new StringBuilder();
            StringBuilder keyName = new StringBuilder();
            for (int id : ids) {
                key.append(key.length() == 0 ? "" : "_").append(id);
                for (JsonElement s : g.getAsJsonArray("specs")) {
                    for (JsonElement i : s.getAsJsonObject().getAsJsonArray("items")) {
                        if (i.getAsJsonObject().get("id").getAsInt() == id) {
                            keyName.append(GoodsApi.text(s.getAsJsonObject(), "name")).append(":")
                                    .append(GoodsApi.text(i.getAsJsonObject(), "item")).append(" ");
                        }
                    }
                }
            }
            int num = Integer.parseInt(req.param("goods_num"));
            for (JsonObject row : rows(req)) {
                if (GoodsApi.text(row, "goods_id").equals(GoodsApi.text(g, "id"))
                        && GoodsApi.text(row, "spec_key").equals(key.toString())) {
                    row.addProperty("goods_num", row.get("goods_num").getAsInt() + num);
                    return "成功加入购物车";
                }
            }
            JsonObject row = owner(req);
            row.addProperty("goods_id", g.get("id").getAsInt());
            row.addProperty("goods_name", GoodsApi.text(g, "name"));
            JsonObject price = specPrice(g, key.toString());
            row.addProperty("goods_price", price != null ? GoodsApi.text(price, "price") : GoodsApi.text(g, "price"));
            row.addProperty("goods_num", num);
            row.addProperty("spec_key", key.toString());
            row.addProperty("spec_key_name", keyName.toString().trim());
            row.addProperty("selected", 1);
            req.data.insert("carts", row);
            return "成功加入购物车";
        });
        server.route("Api/Cart/cartList", req -> {
            if (!req.param("cart_form_data").isEmpty()) {
                for (JsonElement e : JsonParser.parseString(req.param("cart_form_data")).getAsJsonArray()) {
                    JsonObject change = e.getAsJsonObject();
                    for (JsonObject row : rows(req)) {
                        if (GoodsApi.text(row, "id").equals(GoodsApi.text(change, "cartID"))) {
                            row.addProperty("goods_num", change.get("goodsNum").getAsInt());
                            row.addProperty("selected", change.get("selected").getAsInt());
                        }
                    }
                }
            }
            JsonArray cartList = new JsonArray();
            double total = 0;
            for (JsonObject row : rows(req)) {
                JsonObject g = req.data.find("goods", "id", GoodsApi.text(row, "goods_id"));
                JsonObject item = row.deepCopy();
                JsonObject price = g == null ? null : specPrice(g, GoodsApi.text(row, "spec_key"));
                item.addProperty("store_count", price != null ? GoodsApi.text(price, "store_count")
                        : g != null ? GoodsApi.text(g, "store_count") : "0");
                item.addProperty("service_charge", g != null && g.has("service_charge") ? GoodsApi.text(g, "service_charge") : "0.00");
                item.addProperty("image_url", g != null ? GoodsApi.text(g, "image") : "");
                cartList.add(item);
                if (row.get("selected").getAsInt() == 1) {
                    total += row.get("goods_price").getAsDouble() * row.get("goods_num").getAsInt();
                }
            }
            JsonObject data = new JsonObject();
            if (cartList.size() > 0) {
                JsonObject store = new JsonObject();
                store.add("cartList", cartList);
                JsonArray storeList = new JsonArray();
                storeList.add(store);
                data.add("storeList", storeList);
            }
            JsonObject totalPrice = new JsonObject();
            totalPrice.addProperty("total_fee", String.format("%.2f", total));
            data.add("total_price", totalPrice);
            return data;
        });
        server.route("Api/Cart/delCart", req -> {
            List<String> ids = Arrays.asList(req.param("ids").split(","));
            for (JsonObject row : rows(req)) {
                if (ids.contains(GoodsApi.text(row, "id"))) {
                    req.data.delete("carts", row);
                }
            }
            return "删除成功";
        });
        // the checked rows that can no longer be bought (goods gone or not enough in stock)
        server.route("Api/Cart/checkCart", req -> {
            JsonArray gone = new JsonArray();
            for (JsonObject row : rows(req)) {
                JsonObject g = req.data.find("goods", "id", GoodsApi.text(row, "goods_id"));
                if (row.get("selected").getAsInt() == 1 && (g == null
                        || g.get("store_count").getAsInt() < row.get("goods_num").getAsInt())) {
                    gone.add(GoodsApi.text(row, "id"));
                }
            }
            return gone;
        });
    }

    /** A new row naming the cart's owner: the user of the token, else the guest's unique_id. */
    private static JsonObject owner(ShopServer.Req req) {
        JsonObject row = new JsonObject();
        JsonObject user = req.data.userByToken(req.param("token"));
        if (user != null) {
            row.addProperty("user_id", user.get("id").getAsInt());
        } else {
            row.addProperty("unique_id", req.param("unique_id"));
        }
        return row;
    }

    private static List<JsonObject> rows(ShopServer.Req req) {
        JsonObject owner = owner(req);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : req.data.rows("carts")) {
            if (owner.has("user_id") ? GoodsApi.text(row, "user_id").equals(GoodsApi.text(owner, "user_id"))
                    : !row.has("user_id") && GoodsApi.text(row, "unique_id").equals(GoodsApi.text(owner, "unique_id"))) {
                rows.add(row);
            }
        }
        return rows;
    }

    static JsonObject specPrice(JsonObject goods, String key) {
        return goods.has("spec_prices") && goods.getAsJsonObject("spec_prices").has(key)
                ? goods.getAsJsonObject("spec_prices").getAsJsonObject(key) : null;
    }
}
