// Server stand-in: stands in for the app server's account endpoints under
// http://www.app-server.example:9101/keke-english/user/user/ (log in by phone and password, by
// phone alone, by WeChat; register; un-register).
package stubserver;

import com.google.gson.JsonObject;

/**
 * user/user/loginByPhoneAndPwd, loginByPhone, loginByWechat, register and unRegister, on the
 * accounts in {@link Users}. Passwords are compared as sent. A reply that logs in carries the whole
 * user (Users.toJson) with isNewRegister 1 when this call created the account.
 */
public final class UserApi {
    /** How long a new user's app keeps a book-list cache, ms: the app's own default (2 days). */
    private static final long NEW_USER_DURATION = 2 * 24 * 60 * 60 * 1000L;

    private UserApi() {
    }

    static void register() {
        StubServer.www("user/user/loginByPhoneAndPwd", UserApi::loginByPhoneAndPwd);
        StubServer.www("user/user/loginByPhone", UserApi::loginByPhone);
        StubServer.www("user/user/loginByWechat", UserApi::loginByWechat);
        StubServer.www("user/user/register", UserApi::registerUser);
        StubServer.www("user/user/unRegister", UserApi::unRegister);
    }

    // ---------------------------------------------------------------- endpoints

    /** {phone, pwd} in; the user out; an unknown phone or a wrong password is refused. */
    private static Object loginByPhoneAndPwd(Request request) throws Refusal {
        Users.User user = registered(required(request, "phone", "手机号不能为空"));
        if (!user.pwd.equals(required(request, "pwd", "密码不能为空"))) {
            throw new Refusal("密码错误");
        }
        return reply(user, false);
    }

    /** {phone} in (the silent re-login of the home screen); the user out. */
    private static Object loginByPhone(Request request) throws Refusal {
        return reply(registered(required(request, "phone", "手机号不能为空")), false);
    }

    /**
     * {openId, unionId, nick, avatar, address} in, with {phone, pwd} when the WeChat identity
     * registers. A known openId logs in; an unknown one is refused ("没注册") unless phone and pwd
     * come with it: then a new account holds both and logs in.
     */
    private static Object loginByWechat(Request request) throws Refusal {
        String openId = required(request, "openId", "微信openId不能为空");
        Users.User user = Users.byOpenId(openId);
        if (user != null) {
            return reply(user, false);
        }
        if (empty(request.string("phone")) || empty(request.string("pwd"))) {
            throw new Refusal("该微信还没注册");
        }
        return reply(create(request), true);
    }

    /** {phone, pwd, avatar, nick, address, openId, unionId} in; the new user out; a taken phone is refused. */
    private static Object registerUser(Request request) throws Refusal {
        return reply(create(request), true);
    }

    /** {uid, phone, pwd} in: the account of that uid is deleted when phone and password are its own. */
    private static Object unRegister(Request request) throws Refusal {
        Users.User user = Users.byUid(request.string("uid"));
        if (user == null) {
            throw new Refusal("用户不存在");
        }
        if (!user.phone.equals(required(request, "phone", "手机号不能为空"))) {
            throw new Refusal("手机号不是当前账号的手机号");
        }
        if (!user.pwd.equals(required(request, "pwd", "密码不能为空"))) {
            throw new Refusal("密码错误");
        }
        Users.remove(user);
        return null;
    }

    // ---------------------------------------------------------------- helpers

    private static boolean empty(String value) {
        return value == null || value.trim().isEmpty();
    }

    private static String required(Request request, String key, String errMsg) throws Refusal {
        String value = request.string(key);
        if (empty(value)) {
            throw new Refusal(errMsg);
        }
        return value;
    }

    private static Users.User registered(String phone) throws Refusal {
        Users.User user = Users.byPhone(phone);
        if (user == null) {
            throw new Refusal("该手机号未注册");
        }
        return user;
    }

    /** A new account from the request's phone, password and WeChat profile. */
    private static Users.User create(Request request) throws Refusal {
        String phone = required(request, "phone", "手机号不能为空");
        if (Users.byPhone(phone) != null) {
            throw new Refusal("该手机号已注册");
        }
        String pwd = required(request, "pwd", "密码不能为空");
        String openId = request.string("openId");
        if (!empty(openId) && Users.byOpenId(openId) != null) {
            throw new Refusal("该微信已绑定其他手机号");
        }
        Users.User user = new Users.User();
        user.phone = phone;
        user.pwd = pwd;
        user.nick = request.string("nick");
        user.avatar = request.string("avatar");
        user.address = request.string("address");
        user.openId = openId;
        user.unionId = request.string("unionId");
        user.duration = NEW_USER_DURATION;
        return Users.add(user);
    }

    private static JsonObject reply(Users.User user, boolean isNewRegister) {
        JsonObject json = Users.toJson(user);
        json.addProperty("isNewRegister", isNewRegister ? 1 : 0);
        return json;
    }
}
