// Part of the shop server stand-in: my orders (by state, with paging), order detail, cancel, delete, confirm
// receipt, comments on bought goods, returns, express companies and parcel tracking (steps from seed.json).
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

class OrderListApi {
    /** The order states by their number in an order row's "status" (0, unpaid, is how an order is placed). */
    static final String[] STATES = {"待支付", "待收货", "待评价", "已完成", "已取消", "退款中", "退款完成"};
    /** The tabs' type parameters, each listing one state. */
    private static final String[] TYPES = {"pay_status", "order_status", "order_evaluate", "", "", "order_return",
            "return_goods_finish"};
    private static final int PAGE_SIZE = 10;

    static void register(ShopServer server) {
        server.route("Api/order/orderList", req -> {
            JsonObject user = req.user();
            int state = req.param("type").isEmpty() ? -1 : Arrays.asList(TYPES).indexOf(req.param("type"));
            List<JsonObject> orders = new ArrayList<>();
            for (JsonObject order : req.data.rows("orders")) {
                if (order.get("user_id").getAsInt() == user.get("id").getAsInt()
                        && (state == -1 || state == order.get("status").getAsInt())) {
                    orders.add(order);
                }
            }
            orders.sort(Comparator.comparingInt((JsonObject o) -> o.get("id").getAsInt()).reversed());
            int page = req.param("page").isEmpty() ? 1 : Integer.parseInt(req.param("page"));
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * PAGE_SIZE; i < Math.min(orders.size(), page * PAGE_SIZE); i++) {
                list.add(listItem(orders.get(i)));
            }
            return list;
        });
        server.route("Api/Order/getOrderDetail", req -> detail(order(req, req.param("id"))));
        server.route("Api/Order/cancelOrder", req -> {
            change(order(req, req.param("order_id")), 0, 4);
            return "订单已取消";
        });
        server.route("Api/Order/delOrder", req -> {
            JsonObject order = order(req, req.param("order_id"));
            if (!Arrays.asList(2, 3, 4, 6).contains(order.get("status").getAsInt())) {
                throw new ShopServer.Fail("该订单不能删除");
            }
            req.data.delete("orders", order);
            return "订单已删除";
        });
        server.route("Api/Order/orderConfirm", req -> {
            change(order(req, req.param("order_id")), 1, 2);
            return "已确认收货";
        });
        server.route("Api/Order/addComment", req -> {
            JsonObject user = req.user();
            JsonObject order = order(req, req.param("order_id"));
            change(order, 2, 3);
            for (JsonElement e : JsonParser.parseString(req.param("comments")).getAsJsonArray()) {
                JsonObject given = e.getAsJsonObject();
                JsonObject comment = new JsonObject();
                comment.addProperty("goods_id", given.get("goods_id").getAsInt());
                comment.addProperty("user_id", user.get("id").getAsInt());
                comment.addProperty("nickname", str(user, "nickname"));
                comment.addProperty("goods_rank", (int) given.get("goods_rank").getAsFloat());
                comment.addProperty("content", given.get("content").getAsString());
                comment.addProperty("add_time", new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()));
                req.data.insert("comments", comment);
            }
            return "评论成功";
        });
        server.route("Api/Order/newReturnGoods", req -> {
            JsonObject user = req.user();
            JsonObject order = order(req, req.param("order_id"));
            change(order, 1, 5);
            JsonObject ret = new JsonObject();
            ret.addProperty("order_id", order.get("id").getAsInt());
            ret.addProperty("user_id", user.get("id").getAsInt());
            ret.addProperty("reason", req.param("reason"));
            // no merchant here: the stand-in approves a return at once, so the customer can send the parcel
            ret.addProperty("return_goods_status", "1");
            ret.addProperty("no", "");
            ret.addProperty("number", "");
            ret.addProperty("add_time", System.currentTimeMillis() / 1000);
            req.data.insert("returns", ret);
            return "退货申请已提交";
        });
        server.route("Api/Order/returnInfo", req -> {
            JsonObject ret = req.data.find("returns", "order_id", req.param("order_id"));
            if (ret == null) {
                throw new ShopServer.Fail("没有退货信息");
            }
            JsonObject data = ret.deepCopy();
            data.addProperty("return_goods_address", "北京市朝阳区乐享商城退货中心");
            data.addProperty("return_goods_name", "乐享商城售后部");
            data.addProperty("return_goods_tel", "010-88886666");
            data.addProperty("return_goods_code", "100020");
            data.addProperty("no_name", companyName(req.data, str(ret, "no")));
            return data;
        });
        server.route("Api/Order/expressList", req -> {
            JsonArray list = new JsonArray();
            for (JsonObject company : req.data.rows("express")) {
                JsonObject item = new JsonObject();
                item.addProperty("no", str(company, "no"));
                item.addProperty("com", str(company, "com"));
                list.add(item);
            }
            return list;
        });
        server.route("Api/Order/express", req -> {
            // the return's parcel, as the customer entered it on the return info screen
            JsonObject ret = req.data.find("returns", "order_id", req.param("order_id"));
            if (ret != null) {
                ret.addProperty("no", req.param("no"));
                ret.addProperty("number", req.param("number"));
            }
            JsonObject data = new JsonObject();
            data.add("express", steps(req.data, req.param("no"), req.param("number")));
            return data;
        });
        server.route("Api/Order/express_detail", req -> {
            JsonObject order = req.data.find("orders", "id", req.param("order_id"));
            if (order == null) {
                throw new ShopServer.Fail("订单不存在");
            }
            JsonObject data = new JsonObject();
            data.addProperty("no_name", companyName(req.data, str(order, "express_no")));
            data.addProperty("number", str(order, "express_number"));
            data.add("goods", order.get("goods_list"));
            data.add("express", steps(req.data, str(order, "express_no"), str(order, "express_number")));
            return data;
        });
    }

    /** The user's order of this id; fails when there is none. */
    private static JsonObject order(ShopServer.Req req, String id) {
        JsonObject user = req.user();
        JsonObject order = req.data.find("orders", "id", id);
        if (order == null || order.get("user_id").getAsInt() != user.get("id").getAsInt()) {
            throw new ShopServer.Fail("订单不存在");
        }
        return order;
    }

    private static void change(JsonObject order, int from, int to) {
        if (order.get("status").getAsInt() != from) {
            throw new ShopServer.Fail("订单" + STATES[order.get("status").getAsInt()] + "，不能操作");
        }
        order.addProperty("status", to);
    }

    private static JsonObject listItem(JsonObject order) {
        JsonObject item = new JsonObject();
        item.addProperty("order_id", str(order, "id"));
        item.addProperty("order_sn", str(order, "order_sn"));
        item.addProperty("master_order_sn", str(order, "master_order_sn"));
        item.addProperty("order_status_name", STATES[order.get("status").getAsInt()]);
        item.addProperty("service_charge", "0.00"); // the shop charges no service fee
        item.addProperty("shipping_price", str(order, "shipping_price"));
        item.addProperty("all_money", str(order, "total_amount"));
        item.addProperty("return_money", str(order, "total_amount"));
        int num = 0;
        JsonArray goods = new JsonArray();
        for (JsonElement e : order.getAsJsonArray("goods_list")) {
            JsonObject line = e.getAsJsonObject();
            num += line.get("goods_num").getAsInt();
            JsonObject shown = new JsonObject();
            shown.addProperty("goods_id", str(line, "goods_id"));
            shown.addProperty("goods_name", str(line, "goods_name"));
            shown.addProperty("image", str(line, "original_img"));
            shown.addProperty("spec_key_name", str(line, "spec_key_name"));
            shown.addProperty("price", str(line, "goods_price"));
            shown.addProperty("num", str(line, "goods_num"));
            goods.add(shown);
        }
        item.addProperty("all_num", num);
        item.add("goods_list", goods);
        return item;
    }

    private static JsonObject detail(JsonObject order) {
        JsonObject data = listItem(order);
        for (String key : new String[]{"consignee", "mobile", "address", "invoice_title", "invoice_desc",
                "total_amount", "goods_list"}) {
            data.add(key, order.get(key));
        }
        // an address is kept as one line
        for (String key : new String[]{"province_name", "city_name", "district_name", "twon_name"}) {
            data.addProperty(key, "");
        }
        return data;
    }

    private static String companyName(ShopData data, String no) {
        JsonObject company = data.find("express", "no", no);
        return company == null ? "" : str(company, "com");
    }

    /** The tracking steps the courier company holds for this parcel (none for a parcel it does not know). */
    private static JsonArray steps(ShopData data, String no, String number) {
        JsonObject company = data.find("express", "no", no);
        if (company != null && company.getAsJsonObject("parcels").has(number)) {
            return company.getAsJsonObject("parcels").getAsJsonArray(number);
        }
        return new JsonArray();
    }

    private static String str(JsonObject row, String key) {
        return row == null ? "" : GoodsApi.text(row, key);
    }
}
