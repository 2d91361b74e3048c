// Part of the shop server stand-in: goods by category, word, sort and page; categories; goods info with specs;
// the price of a spec; the comments of a goods.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class GoodsApi {
    static final int PAGE_SIZE = 10;

    static void register(ShopServer server) {
        server.route("Api/Goods/goodsList", req -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject g : req.data.rows("goods")) {
                if (inCategory(req.data, g, req.param("category_id")) && text(g, "name").contains(req.param("q"))
                        && (!sort(req, "3", "promotion_goods") || !text(g, "promote_price").isEmpty())) {
                    found.add(g);
                }
            }
            if (sort(req, "1", "high_quality_goods")) {
                found.sort(Comparator.comparing((JsonObject g) -> g.get("price").getAsDouble()).reversed());
            } else if (sort(req, "2", "new_goods")) {
                found.sort(Comparator.comparing((JsonObject g) -> g.get("id").getAsInt()).reversed());
            } else if (sort(req, "0", "hot_goods") || req.param("sort").isEmpty()) {
                found.sort(Comparator.comparing((JsonObject g) -> g.get("sales_sum").getAsInt()).reversed());
            }
            JsonArray list = new JsonArray();
            for (JsonObject g : page(found, req.param("page"))) {
                JsonObject o = new JsonObject();
                o.addProperty("goods_id", text(g, "id"));
                o.addProperty("goods_name", text(g, "name"));
                o.addProperty("subtitle", "");
                o.addProperty("original_img", text(g, "image"));
                o.addProperty("shop_price", text(g, "price"));
                o.addProperty("mall_price", text(g, "price"));
                o.addProperty("market_price", text(g, "market_price"));
                o.addProperty("jd_price", text(g, "market_price"));
                o.addProperty("promote_price", g.has("promote_price") ? text(g, "promote_price") : "0");
                o.addProperty("total_price", text(g, "promote_price"));
                o.addProperty("goods_number", text(g, "store_count"));
                o.add("goods_other_price", new JsonArray());
                list.add(o);
            }
            JsonObject data = new JsonObject();
            data.add("goods_list", list);
            return data;
        });
        server.route("Api/Goods/goodsCategoryList", req -> {
            String parent = req.param("parent_id").isEmpty() ? "0" : req.param("parent_id");
            JsonArray list = new JsonArray();
            for (JsonObject c : req.data.rows("categories")) {
                if (text(c, "parent_id").equals(parent)) {
                    JsonObject o = new JsonObject();
                    o.addProperty("id", text(c, "id"));
                    o.addProperty("cat_id", c.get("id").getAsInt());
                    o.addProperty("name", text(c, "name"));
                    o.addProperty("cat_name", text(c, "name"));
                    o.addProperty("image_url", text(c, "image"));
                    list.add(o);
                }
            }
            return list;
        });
        server.route("Api/Goods/goodsInfo", req -> {
            JsonObject g = goods(req.data, req.param("id"));
            JsonObject goods = new JsonObject();
            goods.addProperty("goods_id", text(g, "id"));
            goods.addProperty("goods_name", text(g, "name"));
            goods.addProperty("shop_price", text(g, "price"));
            goods.addProperty("act_shop_price", text(g, "promote_price"));
            goods.addProperty("market_price", text(g, "market_price"));
            goods.addProperty("store_count", text(g, "store_count"));
            goods.addProperty("service_charge", g.has("service_charge") ? text(g, "service_charge") : "0.00");
            goods.addProperty("goods_content", g.has("content") ? text(g, "content") : "<p>" + text(g, "name") + "</p>");
            goods.add("goods_other_price", new JsonArray());
            JsonObject shipping = new JsonObject();
            shipping.addProperty("shipping_name", "快递");
            shipping.addProperty("shipping_money", "0.00");
            JsonArray shippings = new JsonArray();
            shippings.add(shipping);
            goods.add("shipping", shippings);
            if (g.has("specs")) {
                JsonArray specs = new JsonArray();
                for (JsonElement s : g.getAsJsonArray("specs")) {
                    JsonObject spec = new JsonObject();
                    spec.addProperty("spec_name", text(s.getAsJsonObject(), "name"));
                    JsonArray items = new JsonArray();
                    for (JsonElement i : s.getAsJsonObject().getAsJsonArray("items")) {
                        JsonObject item = new JsonObject();
                        item.addProperty("item_id", text(i.getAsJsonObject(), "id"));
                        item.addProperty("item", text(i.getAsJsonObject(), "item"));
                        items.add(item);
                    }
                    spec.add("spec_list", items);
                    specs.add(spec);
                }
                goods.add("goods_spec_list", specs);
            }
            JsonObject image = new JsonObject();
            image.addProperty("image_url", text(g, "image"));
            JsonArray gallery = new JsonArray();
            gallery.add(image);
            JsonObject data = new JsonObject();
            data.add("goods", goods);
            data.add("gallery", gallery);
            data.add("spec_goods_price", g.has("spec_prices") ? g.get("spec_prices") : new JsonObject());
            return data;
        });
        server.route("Api/Order/getSpecPrice", req -> {
            JsonObject g = goods(req.data, req.param("goods_id"));
            JsonObject prices = g.has("spec_prices") ? g.getAsJsonObject("spec_prices") : new JsonObject();
            if (!prices.has(req.param("key"))) {
                throw new ShopServer.Fail("该规格暂无货");
            }
            return prices.get(req.param("key"));
        });
        server.route("Api/Goods/getGoodsComment", req -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject c : req.data.rows("comments")) {
                int rank = c.get("goods_rank").getAsInt();
                String kind = req.param("statistics");
                if (text(c, "goods_id").equals(req.param("goods_id")) && (kind.isEmpty()
                        || kind.equals("good") && rank >= 4 || kind.equals("middle") && rank == 3
                        || kind.equals("bad") && rank <= 2)) {
                    found.add(c);
                }
            }
            JsonObject data = new JsonObject();
            data.add("comment_list", new com.google.gson.Gson().toJsonTree(page(found, req.param("page"))));
            return data;
        });
    }

    static JsonObject goods(ShopData data, String id) {
        JsonObject g = data.find("goods", "id", id);
        if (g == null) {
            throw new ShopServer.Fail("商品不存在");
        }
        return g;
    }

    static String text(JsonObject row, String field) {
        return row.has(field) && !row.get(field).isJsonNull() ? row.get(field).getAsString() : "";
    }

    /** The goods of this category or of its sub-categories; every goods for none or "0". */
    private static boolean inCategory(ShopData data, JsonObject g, String category) {
        if (category.isEmpty() || category.equals("0") || text(g, "category_id").equals(category)) {
            return true;
        }
        JsonObject c = data.find("categories", "id", text(g, "category_id"));
        return c != null && text(c, "parent_id").equals(category);
    }

    private static boolean sort(ShopServer.Req req, String code, String name) {
        return req.param("sort").equals(code) || req.param("sort").equals(name);
    }

    private static <T> List<T> page(List<T> rows, String page) {
        int from = (page.isEmpty() ? 0 : Integer.parseInt(page) - 1) * PAGE_SIZE;
        return rows.subList(Math.min(from, rows.size()), Math.min(from + PAGE_SIZE, rows.size()));
    }
}
