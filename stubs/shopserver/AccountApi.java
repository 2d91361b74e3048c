// Part of the shop server stand-in: the logged-in account (change the password, save the user info, feedback).
package shopserver;

import com.google.gson.JsonObject;

class AccountApi {
    static void register(ShopServer server) {
        server.route("Api/user/savePwd", req -> {
            JsonObject user = req.user();
            if (!user.get("password").getAsString().equals(req.param("old_password"))) {
                throw new ShopServer.Fail("原密码错误");
            }
            user.addProperty("password", req.param("password"));
            return "密码修改成功";
        });
        server.route("Api/user/saveUserInfo", req -> {
            JsonObject user = req.user();
            for (String field : new String[] {"nickname", "email", "birthday"}) {
                if (req.params.containsKey(field)) {
                    user.addProperty(field, req.param(field));
                }
            }
            return "保存成功";
        });
        server.route("Api/User/feedback", req -> {
            JsonObject row = new JsonObject();
            row.addProperty("user_id", req.user().get("id").getAsInt());
            row.addProperty("content", req.param("content"));
            req.data.insert("feedbacks", row);
            return "感谢您的反馈";
        });
    }
}
