// Part of the shop server stand-in: the user's delivery addresses and invoice titles.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

class AddressApi {
    static void register(ShopServer server) {
        server.route("Api/User/getAddressList", req -> {
            JsonArray list = new JsonArray();
            for (JsonObject row : mine(req, "addresses")) {
                list.add(shown(row));
            }
            return list;
        });
        server.route("Api/User/getAddress", req -> shown(address(req, req.param("address_id"))));
        server.route("Api/User/addAddress", req -> {
            JsonObject row = req.param("address_id").isEmpty() ? new JsonObject() : address(req, req.param("address_id"));
            row.addProperty("user_id", req.user().get("id").getAsInt());
            row.addProperty("name", req.param("name"));
            row.addProperty("mobile", req.param("mobile"));
            row.addProperty("address", req.param("address"));
            boolean first = mine(req, "addresses").isEmpty();
            if (!row.has("id")) {
                row.addProperty("is_default", 0);
                req.data.insert("addresses", row);
            }
            if (first || "1".equals(req.param("is_default"))) {
                makeDefault(req, row);
            }
            return "保存成功";
        });
        server.route("Api/User/setDefaultAddress", req -> {
            makeDefault(req, address(req, req.param("address_id")));
            return "设置成功";
        });
        server.route("Api/User/del_address", req -> {
            req.data.delete("addresses", address(req, req.param("address_id")));
            return "删除成功";
        });
        server.route("Api/user/invoiceManage", req -> {
            JsonArray list = new JsonArray();
            for (JsonObject row : mine(req, "invoices")) {
                JsonObject item = new JsonObject();
                item.addProperty("id", row.get("id").getAsString());
                item.addProperty("name", row.get("name").getAsString());
                list.add(item);
            }
            return list;
        });
        server.route("Api/user/addInvoice", req -> {
            if (req.param("name").trim().isEmpty()) {
                throw new ShopServer.Fail("请输入企业名称");
            }
            JsonObject row = new JsonObject();
            row.addProperty("user_id", req.user().get("id").getAsInt());
            row.addProperty("name", req.param("name").trim());
            req.data.insert("invoices", row);
            return "添加成功";
        });
    }

    /** The rows of a table that belong to the caller. */
    static List<JsonObject> mine(ShopServer.Req req, String table) {
        String userId = req.user().get("id").getAsString();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : req.data.rows(table)) {
            if (row.has("user_id") && row.get("user_id").getAsString().equals(userId)) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** The caller's address with this id. */
    static JsonObject address(ShopServer.Req req, String id) {
        for (JsonObject row : mine(req, "addresses")) {
            if (row.get("id").getAsString().equals(id)) {
                return row;
            }
        }
        throw new ShopServer.Fail("地址不存在");
    }

    /** An address as the app reads it. */
    static JsonObject shown(JsonObject row) {
        JsonObject item = row.deepCopy();
        item.addProperty("address_id", row.get("id").getAsString());
        return item;
    }

    private static void makeDefault(ShopServer.Req req, JsonObject chosen) {
        for (JsonObject row : mine(req, "addresses")) {
            row.addProperty("is_default", row == chosen ? 1 : 0);
        }
    }
}
