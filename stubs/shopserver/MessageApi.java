// Part of the shop server stand-in: the user's messages (list, detail which marks it read, delete, unread count).
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

class MessageApi {
    static void register(ShopServer server) {
        server.route("Api/User/message_notice", req -> {
            String userId = req.user().get("id").getAsString();
            JsonArray list = new JsonArray();
            for (JsonObject m : req.data.rows("messages")) {
                if (m.get("user_id").getAsString().equals(userId)) {
                    JsonObject item = m.deepCopy();
                    item.addProperty("rec_id", m.get("id").getAsString());
                    list.add(item);
                }
            }
            return list;
        });
        server.route("Api/User/messageDetail", req -> {
            JsonObject m = req.data.find("messages", "id", req.param("rec_id"));
            if (m == null) {
                throw new ShopServer.Fail("消息不存在");
            }
            m.addProperty("is_look", "1");
            return m;
        });
        server.route("Api/User/delMessage", req -> {
            JsonObject m = req.data.find("messages", "id", req.param("rec_id"));
            if (m == null || !m.get("user_id").getAsString().equals(req.user().get("id").getAsString())) {
                throw new ShopServer.Fail("消息不存在");
            }
            req.data.delete("messages", m);
            return "删除成功";
        });
        server.route("Api/User/messageCount", req -> {
            String userId = req.user().get("id").getAsString();
            int unread = 0;
            for (JsonObject m : req.data.rows("messages")) {
                if (m.get("user_id").getAsString().equals(userId) && m.get("is_look").getAsString().equals("0")) {
                    unread++;
                }
            }
            return unread;
        });
    }
}
