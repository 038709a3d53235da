// Server stand-in: stands in for the app server's "me" endpoints under
// http://www.app-server.example:9101/keke-english/ (profile update, recommender, withdrawals, the
// income rank and my invitees), the upload credentials at
// http://api-host.example:9301/reader-ai/ali_token and the Aliyun OSS endpoint's PutObject.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;

/**
 * user/user/updateUserInfo and bindRecommendUid on the accounts in {@link Users};
 * pay/paydrawmoney/* on the withdrawal requests (seed data/me/draws.json); user/user/serchTopRank
 * and serchMyChildList computed from {@link Users}; ali_token issues temporary credentials and the
 * OSS endpoint stores the objects put with them.
 */
public final class MeApi {
    /** A withdrawal request; keys as the app's DrawMoneyModel reads them. */
    private static final class Draw {
        public long memberId;
        /** Cents. */
        public long amount;
        public String orderNo;
        public String addDate;
        /** 0 waiting to be paid, 1 paid, 2 refused. */
        public int status;
    }

    /** Rows a page when the request names no limit (serchTopRank). */
    private static final int PAGE_SIZE = 10;
    /** How long issued OSS credentials last, ms. */
    private static final long TOKEN_LIFETIME = 60 * 60 * 1000L;

    private static final List<Draw> draws = new ArrayList<>();
    private static final Set<String> securityTokens = new HashSet<>();
    private static final Map<String, byte[]> objects = new HashMap<>();
    private static int nextOrder;

    private MeApi() {
    }

    static void register() {
        StubServer.onReset(MeApi::seed);
        StubServer.www("user/user/updateUserInfo", MeApi::updateUserInfo);
        StubServer.www("user/user/bindRecommendUid", MeApi::bindRecommendUid);
        StubServer.www("pay/paydrawmoney/queryPayDrawMoneyInfoOfWaittingByMemberId", MeApi::waitingDraw);
        StubServer.www("pay/paydrawmoney/drawMoneyByMemberId", MeApi::drawMoney);
        StubServer.www("pay/paydrawmoney/queryPayDrawMoneyPageByMemberId", MeApi::drawPage);
        StubServer.www("user/user/serchTopRank", MeApi::topRank);
        StubServer.www("user/user/serchMyChildList", MeApi::myChildren);
        StubServer.route(StubServer.API_PORT, "/reader-ai/ali_token", MeApi::aliToken);
        StubServer.route(StubServer.OSS_PORT, "/*", MeApi::putObject);
    }

    private static void seed() {
        draws.clear();
        for (JsonElement draw : StubServer.dataJson("me/draws.json").getAsJsonObject().getAsJsonArray("draws")) {
            draws.add(StubServer.GSON.fromJson(draw, Draw.class));
        }
        nextOrder = draws.size() + 1;
        securityTokens.clear();
        objects.clear();
    }

    // ---------------------------------------------------------------- state for tests

    /** The object stored under an OSS key (e.g. "teach_avatar/x.jpg"), or null. */
    public static byte[] object(String key) {
        synchronized (StubServer.LOCK) {
            return objects.get(key);
        }
    }

    // ---------------------------------------------------------------- profile

    /**
     * {memberId} and each profile field the app has (sex, avatar, nick, birthday, openId, unionId,
     * bankName, bankNum, bankUserName, address) in: the non-empty ones are stored; the whole user
     * out. The uid sent is the user's own and stays as it is.
     */
    private static Object updateUserInfo(Request request) throws Refusal {
        Users.User user = member(request);
        user.sex = given(request, "sex", user.sex);
        user.avatar = given(request, "avatar", user.avatar);
        user.nick = given(request, "nick", user.nick);
        user.birthday = given(request, "birthday", user.birthday);
        user.openId = given(request, "openId", user.openId);
        user.unionId = given(request, "unionId", user.unionId);
        user.bankName = given(request, "bankName", user.bankName);
        user.bankNum = given(request, "bankNum", user.bankNum);
        user.bankUserName = given(request, "bankUserName", user.bankUserName);
        user.address = given(request, "address", user.address);
        return Users.toJson(user);
    }

    /** {recommendUid, memberId} in: the recommender becomes the user's parentB; the whole user out. */
    private static Object bindRecommendUid(Request request) throws Refusal {
        Users.User user = member(request);
        String recommendUid = request.string("recommendUid");
        if (user.uid.equals(recommendUid)) {
            throw new Refusal("不能绑定自己的推荐码");
        }
        if (Users.byUid(recommendUid) == null) {
            throw new Refusal("推荐码不存在");
        }
        user.parentB = recommendUid;
        return Users.toJson(user);
    }

    // ---------------------------------------------------------------- withdrawals

    /** {memberId} in: the member's newest request still waiting to be paid; refused when there is none. */
    private static Object waitingDraw(Request request) throws Refusal {
        Users.User user = member(request);
        for (int i = draws.size() - 1; i >= 0; i--) {
            Draw draw = draws.get(i);
            if (draw.memberId == user.memberId && draw.status == 0) {
                return draw;
            }
        }
        throw new Refusal("没有待打款提现申请");
    }

    /** {amount (cents), memberId} in: a waiting request, taken off the balance; the whole user out. */
    private static Object drawMoney(Request request) throws Refusal {
        Users.User user = member(request);
        Long amount = request.longValue("amount");
        if (amount == null || amount <= 0) {
            throw new Refusal("提现金额不正确");
        }
        if (amount > user.amount) {
            throw new Refusal("提现金额超过可提现余额");
        }
        Draw draw = new Draw();
        draw.memberId = user.memberId;
        draw.amount = amount;
        draw.orderNo = String.format(Locale.US, "TX%s%04d", new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date()), nextOrder++);
        draw.addDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
        draw.status = 0;
        draws.add(draw);
        user.amount -= amount;
        return Users.toJson(user);
    }

    /** {page, limit, memberId} in: the member's requests, newest first, one page of them. */
    private static Object drawPage(Request request) throws Refusal {
        Users.User user = member(request);
        List<Object> mine = new ArrayList<>();
        for (int i = draws.size() - 1; i >= 0; i--) {
            if (draws.get(i).memberId == user.memberId) {
                mine.add(draws.get(i));
            }
        }
        return page(mine, request.integer("page"), request.integer("limit"));
    }

    // ---------------------------------------------------------------- rank and invitees

    /** {page} in: the users by total income, highest first, numbered from 1. */
    private static Object topRank(Request request) {
        List<Users.User> users = Users.all();
        users.sort((a, b) -> Long.compare(b.totalAmount, a.totalAmount));
        return page(rows(users), request.integer("page"), PAGE_SIZE);
    }

    /** {uid, page, limit} in: the users whose recommender (parentB) is that uid, numbered from 1. */
    private static Object myChildren(Request request) {
        String uid = request.string("uid");
        List<Users.User> children = new ArrayList<>();
        for (Users.User user : Users.all()) {
            if (user.parentB != null && user.parentB.equals(uid)) {
                children.add(user);
            }
        }
        return page(rows(children), request.integer("page"), request.integer("limit"));
    }

    /** The rows of a list of users: each the whole user (Users.toJson) with its place, num. */
    private static List<Object> rows(List<Users.User> users) {
        List<Object> rows = new ArrayList<>();
        for (Users.User user : users) {
            JsonObject row = Users.toJson(user);
            row.addProperty("num", rows.size() + 1);
            rows.add(row);
        }
        return rows;
    }

    /** {list, totalPage, currPage} of the given page (from 1) of the items. */
    private static JsonObject page(List<Object> items, Integer page, Integer limit) {
        int currPage = page == null || page < 1 ? 1 : page;
        int size = limit == null || limit < 1 ? PAGE_SIZE : limit;
        JsonArray list = new JsonArray();
        for (int i = (currPage - 1) * size; i < Math.min(items.size(), currPage * size); i++) {
            list.add(StubServer.GSON.toJsonTree(items.get(i)));
        }
        JsonObject result = new JsonObject();
        result.add("list", list);
        result.addProperty("totalPage", (items.size() + size - 1) / size);
        result.addProperty("currPage", currPage);
        return result;
    }

    // ---------------------------------------------------------------- upload

    /** The temporary credentials the OSS SDK's OSSAuthCredentialsProvider reads (bare JSON). */
    private static Object aliToken(Request request) {
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        String token = UUID.randomUUID().toString();
        securityTokens.add(token);
        JsonObject json = new JsonObject();
        json.addProperty("StatusCode", 200);
        json.addProperty("AccessKeyId", "STS." + token.substring(0, 8));
        json.addProperty("AccessKeySecret", UUID.randomUUID().toString());
        json.addProperty("SecurityToken", token);
        json.addProperty("Expiration", iso.format(new Date(System.currentTimeMillis() + TOKEN_LIFETIME)));
        return Reply.json(json);
    }

    /**
     * PutObject at the endpoint (the SDK sends a non-Aliyun host the key as the path): the bytes are
     * stored under the key when the request carries issued credentials; 200 with the ETag (the
     * body's MD5) as OSS answers, or OSS's XML error.
     */
    private static Object putObject(Request request) {
        if (!securityTokens.contains(request.header("x-oss-security-token")) || request.header("Authorization") == null) {
            String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>InvalidAccessKeyId</Code>"
                    + "<Message>the security token was not issued by ali_token</Message></Error>";
            return new Reply(403, "application/xml", xml.getBytes(StandardCharsets.UTF_8));
        }
        objects.put(request.path.substring(1), request.body);
        Reply reply = new Reply(200, "application/xml", new byte[0]);
        reply.headers.put("ETag", "\"" + md5(request.body) + "\"");
        return reply;
    }

    private static String md5(byte[] bytes) {
        try {
            return String.format("%032X", new BigInteger(1, MessageDigest.getInstance("MD5").digest(bytes)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- helpers

    private static Users.User member(Request request) throws Refusal {
        Long memberId = request.longValue("memberId");
        Users.User user = memberId == null ? null : Users.byMemberId(memberId);
        if (user == null) {
            throw new Refusal("用户不存在");
        }
        return user;
    }

    /** The parameter when it is given and not empty, else the value kept. */
    private static String given(Request request, String key, String kept) {
        String value = request.string(key);
        return value == null || value.isEmpty() ? kept : value;
    }
}
