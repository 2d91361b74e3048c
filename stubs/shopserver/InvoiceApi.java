// Part of the shop server stand-in: my invoices (rename and delete invoice titles; list, show and delete the
// invoices opened for the user's orders, kept in the table invoice_list).
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

class InvoiceApi {
    static void register(ShopServer server) {
        server.route("Api/User/saveInvoice", req -> {
            ownTitle(req).addProperty("name", req.param("name"));
            return "修改成功";
        });
        server.route("Api/User/delInvoice", req -> {
            req.data.delete("invoices", ownTitle(req));
            return "删除成功";
        });
        server.route("Api/user/invoiceList", req -> {
            String userId = req.user().get("id").getAsString();
            JsonArray list = new JsonArray();
            for (JsonObject inv : req.data.rows("invoice_list")) {
                if (inv.get("user_id").getAsString().equals(userId)) {
                    JsonObject item = new JsonObject();
                    item.add("id", inv.get("order_id"));
                    item.add("title", inv.get("invoice_title"));
                    item.addProperty("invoice_time", new SimpleDateFormat("yyyy-MM-dd")
                            .format(new Date(inv.get("add_time").getAsLong() * 1000)));
                    list.add(item);
                }
            }
            return list;
        });
        server.route("Api/User/delInvoiceList", req -> {
            String userId = req.user().get("id").getAsString();
            List<String> ids = Arrays.asList(req.param("id").split(","));
            int deleted = 0;
            for (JsonObject inv : req.data.rows("invoice_list")) {
                if (inv.get("user_id").getAsString().equals(userId) && ids.contains(inv.get("order_id").getAsString())) {
                    req.data.delete("invoice_list", inv);
                    deleted++;
                }
            }
            if (deleted == 0) {
                throw new ShopServer.Fail("请选择要删除的发票");
            }
            return "删除成功";
        });
        server.route("Api/Order/invoiceDetail", req -> {
            JsonObject inv = req.data.find("invoice_list", "order_id", req.param("order_id"));
            if (inv == null) {
                throw new ShopServer.Fail("发票不存在");
            }
            JsonObject data = inv.deepCopy();
            int allNum = 0;
            for (JsonElement goods : inv.getAsJsonArray("detail")) {
                allNum += goods.getAsJsonObject().get("num").getAsInt();
            }
            data.addProperty("all_num", allNum);
            return data;
        });
    }

    /** The user's invoice title named by the id parameter. */
    private static JsonObject ownTitle(ShopServer.Req req) {
        JsonObject title = req.data.find("invoices", "id", req.param("id"));
        if (title == null || !title.get("user_id").getAsString().equals(req.user().get("id").getAsString())) {
            throw new ShopServer.Fail("发票不存在");
        }
        return title;
    }
}
