// Part of the shop server stand-in: order confirmation (the caller's chosen cart lines, priced from the goods and
// their spec prices, plus the shipping fee), order creation, order info for payment and the payment strings.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Registers the order routes on the server, each reading and writing tables through req.data.
 * lines() turns the caller's cart rows not marked unselected into priced lines, taking the spec
 * price when CartApi.specPrice finds one and the goods price otherwise. cart2 and cart3 both total
 * price times count from these lines, and money() rounds half up to two places. cart3 needs at
 * least one line and a known shipping code, and returns only the fee breakdown unless act is
 * submit_order. In that case it also needs an address, stores the order with status 0 and deletes
 * the used cart rows. getOrderInfo reports the seconds left of PAY_SECONDS since add_time, and the
 * two payment routes accept only orders whose status is 0.
 */
class OrderApi {
    static void register(ShopServer server) {
        server.route("Api/Cart/cart2", req -> {
            JsonObject data = new JsonObject();
            JsonObject address = address(req);
            if (address != null) {
                data.add("address", AddressApi.shown(address));
            }
            JsonArray cartList = new JsonArray();
            BigDecimal total = BigDecimal.ZERO;
            int num = 0;
            for (JsonObject line : lines(req)) {
                cartList.add(line);
                total = total.add(new BigDecimal(line.get("goods_price").getAsString())
                        .multiply(new BigDecimal(line.get("goods_num").getAsInt())));
                num += line.get("goods_num").getAsInt();
            }
            JsonObject store = new JsonObject();
            store.add("cartList", cartList);
            store.add("shippingList", req.data.table("shipping"));
            JsonArray storeList = new JsonArray();
            storeList.add(store);
            data.add("storeList", storeList);
            JsonObject totalPrice = new JsonObject();
            totalPrice.addProperty("total_fee", money(total));
            totalPrice.addProperty("num", String.valueOf(num));
            data.add("totalPrice", totalPrice);
            return data;
        });
        server.route("Api/Cart/cart3", req -> {
            List<JsonObject> lines = lines(req);
            if (lines.isEmpty()) {
                throw new ShopServer.Fail("没有要结算的商品");
            }
            JsonObject shipping = req.data.find("shipping", "shipping_code", req.param("shipping_code"));
            if (shipping == null) {
                throw new ShopServer.Fail("请选择配送方式");
            }
            BigDecimal goodsFee = BigDecimal.ZERO;
            for (JsonObject line : lines) {
                goodsFee = goodsFee.add(new BigDecimal(line.get("goods_price").getAsString())
                        .multiply(new BigDecimal(line.get("goods_num").getAsInt())));
            }
            BigDecimal postFee = new BigDecimal(shipping.get("shipping_money").getAsString());
            BigDecimal payables = goodsFee.add(postFee);
            if (!"submit_order".equals(req.param("act"))) {
                JsonObject price = new JsonObject();
                price.addProperty("goodsFee", money(goodsFee));
                price.addProperty("postFee", money(postFee));
                price.addProperty("payables", money(payables));
                return price;
            }
            JsonObject address = address(req);
            if (address == null) {
                throw new ShopServer.Fail("请添加收货地址");
            }
            JsonObject order = new JsonObject();
            String sn = String.format(Locale.ROOT, "%d%04d", System.currentTimeMillis(), req.data.rows("orders").size() + 1);
            order.addProperty("order_sn", sn);
            order.addProperty("master_order_sn", sn);
            order.addProperty("user_id", req.user().get("id").getAsInt());
            order.addProperty("status", 0);
            JsonArray goods = new JsonArray();
            for (JsonObject line : lines) {
                JsonObject item = new JsonObject();
                item.addProperty("goods_id", line.get("goods_id").getAsInt());
                item.add("goods_name", line.get("goods_name"));
                item.add("original_img", line.get("image_url"));
                item.add("spec_key", line.get("spec_key"));
                item.add("spec_key_name", line.get("spec_key_name"));
                item.add("goods_price", line.get("goods_price"));
                item.addProperty("goods_num", line.get("goods_num").getAsInt());
                goods.add(item);
            }
            order.add("goods_list", goods);
            order.add("address_id", address.get("id"));
            order.add("consignee", address.get("name"));
            order.add("mobile", address.get("mobile"));
            order.add("address", address.get("address"));
            order.add("shipping_code", shipping.get("shipping_code"));
            order.add("shipping_name", shipping.get("name"));
            order.addProperty("shipping_price", money(postFee));
            order.addProperty("invoice_title", req.param("invoice_title"));
            order.addProperty("invoice_desc", req.param("invoice_desc"));
            order.addProperty("goods_price", money(goodsFee));
            order.addProperty("total_amount", money(payables));
            order.addProperty("add_time", System.currentTimeMillis() / 1000);
            req.data.insert("orders", order);
            for (JsonObject line : lines) {
                req.data.delete("carts", req.data.find("carts", "id", line.get("cart_id").getAsString()));
            }
            return new JsonPrimitive(sn);
        });
        server.route("Api/Order/getOrderInfo", req -> {
            JsonObject order = req.data.find("orders", "master_order_sn", req.param("master_order_sn"));
            if (order == null) {
                throw new ShopServer.Fail("订单不存在");
            }
            JsonObject info = new JsonObject();
            info.addProperty("order_id", order.get("id").getAsString());
            info.add("order_sn", order.get("order_sn"));
            info.add("total_amount", order.get("total_amount"));
            info.addProperty("surplus_pay_time", order.get("add_time").getAsLong() + PAY_SECONDS - System.currentTimeMillis() / 1000);
            return info;
        });
        server.route("Api/Order/alipayStrCode", req -> {
            JsonObject order = unpaid(req);
            return new JsonPrimitive("out_trade_no=" + order.get("order_sn").getAsString() + "&total_amount="
                    + order.get("total_amount").getAsString() + "&subject=乐享商城订单");
        });
        server.route("Api/Weixin/buy", req -> {
            JsonObject order = unpaid(req);
            JsonObject prepay = new JsonObject();
            prepay.addProperty("appid", "wx-shop-example");
            prepay.addProperty("partnerid", "shop-example");
            prepay.addProperty("prepayid", "prepay-" + order.get("order_sn").getAsString());
            prepay.addProperty("package", "Sign=WXPay");
            prepay.addProperty("noncestr", Long.toHexString(System.nanoTime()));
            prepay.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            prepay.addProperty("sign", "unsigned");
            return prepay;
        });
    }

    /** An order may be paid within this time after it was placed. */
    static final long PAY_SECONDS = 3600;

    private static JsonObject unpaid(ShopServer.Req req) {
        JsonObject order = req.data.find("orders", "id", req.param("order_id"));
        if (order == null) {
            throw new ShopServer.Fail("订单不存在");
        }
        if (order.get("status").getAsInt() != 0) {
            throw new ShopServer.Fail("该订单不能支付");
        }
        return order;
    }

    /** The address asked for, else the caller's default one, else null. */
    private static JsonObject address(ShopServer.Req req) {
        if (!req.param("address_id").isEmpty()) {
            return AddressApi.address(req, req.param("address_id"));
        }
        for (JsonObject row : AddressApi.mine(req, "addresses")) {
            if (row.get("is_default").getAsInt() == 1) {
                return row;
            }
        }
        return null;
    }

    /** The caller's chosen cart lines, each priced from its goods and spec. */
    private static List<JsonObject> lines(ShopServer.Req req) {
        List<JsonObject> lines = new ArrayList<>();
        for (JsonObject cart : AddressApi.mine(req, "carts")) {
            if (cart.has("selected") && cart.get("selected").getAsInt() == 0) {
                continue;
            }
            JsonObject goods = req.data.find("goods", "id", cart.get("goods_id").getAsString());
            String specKey = cart.has("spec_key") ? cart.get("spec_key").getAsString() : "";
            JsonObject specPrice = CartApi.specPrice(goods, specKey);
            String price = (specPrice != null ? specPrice : goods).get("price").getAsString();
            JsonObject line = new JsonObject();
            line.add("cart_id", cart.get("id"));
            line.addProperty("goods_id", goods.get("id").getAsString());
            line.add("goods_name", goods.get("name"));
            line.add("image_url", goods.get("image"));
            line.addProperty("spec_key", specKey);
            line.addProperty("spec_key_name", cart.has("spec_key_name") ? cart.get("spec_key_name").getAsString() : "");
            line.addProperty("goods_price", price);
            line.addProperty("goods_num", cart.get("goods_num").getAsString());
            lines.add(line);
        }
        return lines;
    }

    private static String money(BigDecimal value) {
        return value.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
