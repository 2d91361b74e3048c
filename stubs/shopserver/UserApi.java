// Part of the shop server stand-in: accounts (log in, register, reset the password); register and reset need the
// SMS code sent to the number.
package shopserver;

import cn.smssdk.SMSSDK;

import com.google.gson.JsonObject;

import java.util.UUID;

class UserApi {
    static void register(ShopServer server) {
        server.route("Api/user/userLogin", req -> {
            JsonObject user = req.data.find("users", "mobile", req.param("mobile"));
            if (user == null || !user.get("password").getAsString().equals(req.param("password"))) {
                throw new ShopServer.Fail("用户名或密码错误");
            }
            user.addProperty("token", UUID.randomUUID().toString());
            JsonObject data = user.deepCopy();
            data.remove("password");
            return data;
        });
        server.route("Api/user/register", req -> {
            if (req.param("mobile").isEmpty() || req.param("password").isEmpty()) {
                throw new ShopServer.Fail("请输入手机号和密码");
            }
            if (req.data.find("users", "mobile", req.param("mobile")) != null) {
                throw new ShopServer.Fail("该手机号已注册");
            }
            checkSmsCode(req);
            JsonObject user = new JsonObject();
            user.addProperty("mobile", req.param("mobile"));
            user.addProperty("password", req.param("password"));
            user.addProperty("nickname", req.param("mobile"));
            user.addProperty("level_name", "普通会员");
            user.addProperty("isPayUser", "0");
            user.addProperty("email", "");
            user.addProperty("birthday", "0");
            user.addProperty("recommend_num", req.param("recommend_num"));
            req.data.insert("users", user);
            return "注册成功";
        });
        server.route("Api/user/forgetPwd", req -> {
            JsonObject user = req.data.find("users", "mobile", req.param("mobile"));
            if (user == null) {
                throw new ShopServer.Fail("该手机号未注册");
            }
            checkSmsCode(req);
            user.addProperty("password", req.param("password"));
            user.remove("token");
            return "密码已重置";
        });
    }

    /** The SMS code sent to the number must come with the call; the SMS service checks it and uses it up. */
    private static void checkSmsCode(ShopServer.Req req) {
        if (!SMSSDK.verify("86", req.param("mobile"), req.param("code"))) {
            throw new ShopServer.Fail("验证码错误");
        }
    }
}
