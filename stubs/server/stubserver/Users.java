// Server stand-in: the app server's user accounts, kept in memory and seeded from
// stubs/server/data/user/users.json. The account endpoints (UserApi) and the VIP and Me areas
// read and change them here.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/** The users, each answered whole (SharedPreUtil.saveUserModel overwrites every stored field). */
public final class Users {
    /** One account; field names are the keys that UserModel.instance reads. */
    public static final class User {
        public long memberId;
        /** The user's public id, also the invite code. */
        public String uid;
        public String phone;
        public String pwd;
        public String nick;
        public String avatar;
        public String birthday;
        public String sex;
        public String address;
        public String openId;
        public String unionId;
        /** CET-4 VIP end date, yyyy-MM-dd; null when none. */
        public String vipDateOne;
        /** CET-6 VIP end date, yyyy-MM-dd; null when none. */
        public String vipDateTwo;
        /** Cents. */
        public long totalAmount;
        /** Cents. */
        public long amount;
        public String parentB;
        public String bankName;
        public String bankUserName;
        public String bankNum;
        /** How long the app keeps a book-list cache, ms. */
        public long duration;
    }

    private static final List<User> users = new ArrayList<>();
    private static long nextMemberId;

    private Users() {
    }

    static void register() {
        StubServer.onReset(Users::seed);
    }

    private static void seed() {
        users.clear();
        for (JsonElement user : StubServer.dataJson("user/users.json").getAsJsonObject().getAsJsonArray("users")) {
            users.add(StubServer.GSON.fromJson(user, User.class));
        }
        nextMemberId = 1;
        for (User user : users) {
            nextMemberId = Math.max(nextMemberId, user.memberId + 1);
        }
    }

    /** Every user, in the order they joined. */
    static List<User> all() {
        synchronized (StubServer.LOCK) {
            return new ArrayList<>(users);
        }
    }

    public static User byMemberId(long memberId) {
        return find(user -> user.memberId == memberId);
    }

    public static User byPhone(String phone) {
        return find(user -> phone != null && phone.equals(user.phone));
    }

    static User byUid(String uid) {
        return find(user -> uid != null && uid.equals(user.uid));
    }

    public static User byOpenId(String openId) {
        return find(user -> openId != null && openId.equals(user.openId));
    }

    private static User find(Predicate<User> wanted) {
        synchronized (StubServer.LOCK) {
            for (User user : users) {
                if (wanted.test(user)) {
                    return user;
                }
            }
            return null;
        }
    }

    /** Adds a new account with the next member id and a uid made from it. */
    public static User add(User user) {
        synchronized (StubServer.LOCK) {
            user.memberId = nextMemberId++;
            user.uid = String.valueOf(100000 + user.memberId);
            users.add(user);
            return user;
        }
    }

    static void remove(User user) {
        synchronized (StubServer.LOCK) {
            users.remove(user);
        }
    }

    /** The user as the app reads it (the password stays on the server). */
    public static JsonObject toJson(User user) {
        JsonObject json = StubServer.GSON.toJsonTree(user).getAsJsonObject();
        json.remove("pwd");
        return json;
    }
}
