// Server stand-in: stands in for the app server's VIP endpoints under
// http://www.app-server.example:9101/keke-english/vip/vippackage/ (the VIP packages, WeChat Pay
// orders and their status, group buying) and for WeChat Pay's notice of a paid order: billing never
// pays by itself, only test code marks an order paid or failed (markPaid, markFailed).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

/**
 * vip/vippackage/queryVipPackageListByShop, buyVipPackageFromApp (one member, or 2 / 3 members:
 * opens a group), buyVipPackageFromAppOfGroup, queryVipPackageBuyStatus,
 * queryGroupListOfDoingByShop and cancelGroupByPayOrderId. State: the packages (seed
 * data/vip/packages.json), the orders and the groups.
 *
 * <p>A paid single order extends the buyer's VIP date of the package's vipType (1: vipDateOne,
 * CET-4; 2: vipDateTwo, CET-6) by the package's days, from today or from the current end date if
 * that is later. A group order counts once the group has as many paid orders as members; then
 * every paid member's date is extended. Cancelling an unpaid order closes it, a paid one is
 * refunded; a group whose orders are all cancelled closes.
 */
public final class VipApi {
    /** Not paid yet. */
    public static final String NOTPAY = "NOTPAY";
    private static final String SUCCESS = "SUCCESS";
    private static final String PAYERROR = "PAYERROR";
    /** Cancelled before it was paid. */
    public static final String CLOSED = "CLOSED";
    /** Cancelled after it was paid: the money goes back. */
    private static final String REFUND = "REFUND";

    /** The stand-in's merchant id and signing key (WeChat's app-pay fields partnerid and sign). */
    private static final String MCH_ID = "1900000109";
    private static final String PAY_KEY = "stub-server-wechat-pay-key";

    /** A VIP package; keys as VipPackageModel reads them. */
    private static final class Package {
        public long tid;
        public long packageId;
        public String addDate;
        public String name;
        public String des;
        public String url;
        public int day;
        /** Fen. */
        public int price;
        public int shop;
        /** 1: CET-4 (vipDateOne), 2: CET-6 (vipDateTwo). */
        public int vipType;
    }

    /** An order; the keys of PayBuyVipOrderEntity that the app uses. */
    public static final class Order {
        public long id;
        public String outTradeNo;
        public long packageId;
        public long memberId;
        /** 0 when not a group order. */
        public long groupId;
        /** Fen. */
        public long amountPay;
        /** NOTPAY, SUCCESS, PAYERROR, CLOSED or REFUND. */
        public String payStatus;
        public String payChanel;
        public String appId;
        public String memberName;
        public String memberAvatar;
        /** yyyy-MM-dd HH:mm:ss */
        public String addDate;
    }

    /** A group; the keys of GroupModel that the app uses (its listGroupOrder is added when answered). */
    public static final class Group {
        public long id;
        public String des;
        /** 0: open, 1: complete (every member paid), 2: closed (every order cancelled). */
        public int groupStatus;
        /** The avatar of who opened it. */
        public String memberAvatar;
        public long packageId;
        /** Each member's price, fen. */
        public long amountGroup;
        /** How many members it needs. */
        public int groupMember;
        /** yyyy-MM-dd HH:mm:ss; an open group ends a day after it was opened. */
        public String addTime;
        public String endTime;
    }

    private static final List<Package> packages = new ArrayList<>();
    private static final List<Order> orders = new ArrayList<>();
    private static final List<Group> groups = new ArrayList<>();
    private static long nextOrderId;
    private static long nextGroupId;

    private VipApi() {
    }

    static void register() {
        StubServer.onReset(VipApi::seed);
        StubServer.www("vip/vippackage/queryVipPackageListByShop", VipApi::queryVipPackageListByShop);
        StubServer.www("vip/vippackage/buyVipPackageFromApp", VipApi::buyVipPackageFromApp);
        StubServer.www("vip/vippackage/buyVipPackageFromAppOfGroup", VipApi::buyVipPackageFromAppOfGroup);
        StubServer.www("vip/vippackage/queryVipPackageBuyStatus", VipApi::queryVipPackageBuyStatus);
        StubServer.www("vip/vippackage/queryGroupListOfDoingByShop", VipApi::queryGroupListOfDoingByShop);
        StubServer.www("vip/vippackage/cancelGroupByPayOrderId", VipApi::cancelGroupByPayOrderId);
    }

    private static void seed() {
        packages.clear();
        for (JsonElement pack : StubServer.dataJson("vip/packages.json").getAsJsonObject().getAsJsonArray("packages")) {
            packages.add(StubServer.GSON.fromJson(pack, Package.class));
        }
        orders.clear();
        groups.clear();
        nextOrderId = 1;
        nextGroupId = 1;
    }

    // ---------------------------------------------------------------- endpoints

    /** {shop}: that shop's packages. */
    private static Object queryVipPackageListByShop(Request request) {
        Integer shop = request.integer("shop");
        List<Package> found = new ArrayList<>();
        for (Package pack : packages) {
            if (shop == null || pack.shop == shop) {
                found.add(pack);
            }
        }
        return found;
    }

    /** {packageId, memberId, model (members: 1, or 2 / 3 to open a group), appId, payChanel}: an unpaid order's pay fields. */
    private static Object buyVipPackageFromApp(Request request) throws Refusal {
        Integer model = request.integer("model");
        Long packageId = request.longValue("packageId");
        Order order = buy(memberId(request), packageId == null ? 0 : packageId, model == null ? 0 : model,
                request.string("appId"), request.string("payChanel"));
        return payFields(order, request.string("appId"));
    }

    /** {groupId, memberId, appId, payChanel}: joins an open group that has room; the order's pay fields. */
    private static Object buyVipPackageFromAppOfGroup(Request request) throws Refusal {
        Long groupId = request.longValue("groupId");
        Order order = join(memberId(request), groupId == null ? 0 : groupId, request.string("appId"), request.string("payChanel"));
        return payFields(order, request.string("appId"));
    }

    /** {outTradeNo, memberId}: the whole user once paid; else refused with the order's state. */
    private static Object queryVipPackageBuyStatus(Request request) throws Refusal {
        String outTradeNo = request.string("outTradeNo");
        Order order = order(outTradeNo);
        if (order == null) {
            throw new Refusal("订单" + outTradeNo + "不存在");
        }
        if (order.memberId != memberId(request)) {
            throw new Refusal("订单" + outTradeNo + "不是您的订单");
        }
        if (NOTPAY.equals(order.payStatus)) {
            throw new Refusal("订单" + outTradeNo + "支付结果待反馈");
        }
        if (PAYERROR.equals(order.payStatus)) {
            throw new Refusal("订单" + outTradeNo + ",支付失败");
        }
        if (!SUCCESS.equals(order.payStatus)) {
            throw new Refusal("订单" + outTradeNo + "已取消");
        }
        return Users.toJson(member(order.memberId));
    }

    /** {shop}: the open groups of that shop's packages, each with its orders that are not cancelled or failed. */
    private static Object queryGroupListOfDoingByShop(Request request) {
        Integer shop = request.integer("shop");
        JsonArray found = new JsonArray();
        for (Group group : groups) {
            Package pack = pack(group.packageId);
            if (!isOpen(group) || (shop != null && pack.shop != shop)) {
                continue;
            }
            JsonObject json = StubServer.GSON.toJsonTree(group).getAsJsonObject();
            json.add("listGroupOrder", StubServer.GSON.toJsonTree(activeOrders(group)));
            found.add(json);
        }
        return found;
    }

    /** {payOrderId, memberId}: cancels one's own order in an open group (an unpaid one closes, a paid one is refunded). */
    private static Object cancelGroupByPayOrderId(Request request) throws Refusal {
        Long payOrderId = request.longValue("payOrderId");
        Order order = null;
        for (Order each : orders) {
            if (payOrderId != null && each.id == payOrderId) {
                order = each;
            }
        }
        if (order == null || order.groupId == 0) {
            throw new Refusal("团购订单不存在");
        }
        if (order.memberId != memberId(request)) {
            throw new Refusal("只能取消自己的团购订单");
        }
        Group group = group(order.groupId);
        if (!isOpen(group)) {
            throw new Refusal("团购已结束，不能取消");
        }
        if (NOTPAY.equals(order.payStatus)) {
            order.payStatus = CLOSED;
        } else if (SUCCESS.equals(order.payStatus)) {
            order.payStatus = REFUND;
        } else {
            throw new Refusal("订单已取消或支付失败");
        }
        if (activeOrders(group).isEmpty()) {
            group.groupStatus = 2;
        }
        return null;
    }

    // ---------------------------------------------------------------- orders

    /**
     * Creates an unpaid order of a package for a member: alone (model 1), or opening a group of
     * model (2 or 3) members at 85 or 75 percent of the price each.
     */
    public static Order buy(long memberId, long packageId, int model, String appId, String payChanel) throws Refusal {
        synchronized (StubServer.LOCK) {
            Users.User user = member(memberId);
            Package pack = pack(packageId);
            if (pack == null) {
                throw new Refusal("会员套餐" + packageId + "不存在");
            }
            if (model == 1) {
                return newOrder(user, pack, pack.price, 0, appId, payChanel);
            }
            if (model != 2 && model != 3) {
                throw new Refusal("购买人数只能是1、2或3人");
            }
            Group group = new Group();
            group.id = nextGroupId++;
            group.packageId = pack.packageId;
            group.groupMember = model;
            group.amountGroup = Math.round(pack.price * (model == 2 ? 0.85 : 0.75));
            group.des = pack.name + " " + model + "人团";
            group.memberAvatar = user.avatar;
            group.addTime = now();
            group.endTime = format(new Date(System.currentTimeMillis() + 24L * 3600 * 1000));
            groups.add(group);
            return newOrder(user, pack, group.amountGroup, group.id, appId, payChanel);
        }
    }

    /** Creates an unpaid order for a member joining an open group that has room. */
    public static Order join(long memberId, long groupId, String appId, String payChanel) throws Refusal {
        synchronized (StubServer.LOCK) {
            Users.User user = member(memberId);
            Group group = group(groupId);
            if (!isOpen(group)) {
                throw new Refusal("团购" + groupId + "不存在或已结束");
            }
            if (activeOrders(group).size() >= group.groupMember) {
                throw new Refusal("该团已满" + group.groupMember + "人，请参加其他团购");
            }
            return newOrder(user, pack(group.packageId), group.amountGroup, group.id, appId, payChanel);
        }
    }

    private static Order newOrder(Users.User user, Package pack, long amount, long groupId, String appId, String payChanel) {
        Order order = new Order();
        order.id = nextOrderId++;
        order.addDate = now();
        order.outTradeNo = order.addDate.replaceAll("[^0-9]", "") + String.format("%04d%06d", user.memberId, order.id);
        order.packageId = pack.packageId;
        order.memberId = user.memberId;
        order.groupId = groupId;
        order.amountPay = amount;
        order.payStatus = NOTPAY;
        order.payChanel = payChanel;
        order.appId = appId;
        order.memberName = user.nick;
        order.memberAvatar = user.avatar;
        orders.add(order);
        return order;
    }

    /** The WeChat app-pay fields of an order (the keys WXPayUtil.weChatPayNew reads), signed, and its outTradeNo. */
    private static JsonObject payFields(Order order, String appId) {
        Map<String, String> fields = new TreeMap<>();
        fields.put("appid", appId == null ? "" : appId);
        fields.put("partnerid", MCH_ID);
        fields.put("prepayid", "wx" + md5(order.outTradeNo).substring(0, 30));
        fields.put("package", "Sign=WXPay");
        fields.put("noncestr", md5(order.outTradeNo + new Random().nextLong()));
        fields.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> field : fields.entrySet()) {
            text.append(field.getKey()).append('=').append(field.getValue()).append('&');
        }
        fields.put("sign", md5(text.append("key=").append(PAY_KEY).toString()).toUpperCase());
        JsonObject json = StubServer.GSON.toJsonTree(fields).getAsJsonObject();
        json.addProperty("outTradeNo", order.outTradeNo);
        return json;
    }

    // ---------------------------------------------------------------- billing (test code only)

    /**
     * WeChat Pay's notice that an unpaid order was paid: a single order extends the buyer's VIP
     * date; a group's paid orders do so once there are as many as members.
     */
    public static void markPaid(String outTradeNo) {
        synchronized (StubServer.LOCK) {
            Order order = unpaid(outTradeNo);
            order.payStatus = SUCCESS;
            if (order.groupId == 0) {
                extendVip(Users.byMemberId(order.memberId), pack(order.packageId));
                return;
            }
            Group group = group(order.groupId);
            List<Order> paid = new ArrayList<>();
            for (Order each : activeOrders(group)) {
                if (SUCCESS.equals(each.payStatus)) {
                    paid.add(each);
                }
            }
            if (paid.size() >= group.groupMember) {
                group.groupStatus = 1;
                for (Order each : paid) {
                    extendVip(Users.byMemberId(each.memberId), pack(group.packageId));
                }
            }
        }
    }

    /** WeChat Pay's notice that paying an unpaid order failed. */
    public static void markFailed(String outTradeNo) {
        synchronized (StubServer.LOCK) {
            unpaid(outTradeNo).payStatus = PAYERROR;
        }
    }

    private static Order unpaid(String outTradeNo) {
        Order order = order(outTradeNo);
        if (order == null || !NOTPAY.equals(order.payStatus)) {
            throw new IllegalStateException("no unpaid order " + outTradeNo);
        }
        return order;
    }

    /** Extends the VIP date of the package's level by its days, from today or from a later end date. */
    private static void extendVip(Users.User user, Package pack) {
        String current = pack.vipType == 1 ? user.vipDateOne : user.vipDateTwo;
        LocalDate from = LocalDate.now();
        if (current != null && current.length() >= 10 && LocalDate.parse(current.substring(0, 10)).isAfter(from)) {
            from = LocalDate.parse(current.substring(0, 10));
        }
        String end = from.plusDays(pack.day).toString();
        if (pack.vipType == 1) {
            user.vipDateOne = end;
        } else if (pack.vipType == 2) {
            user.vipDateTwo = end;
        }
    }

    // ---------------------------------------------------------------- state for tests

    /** The order with that trade number (live), or null. */
    public static Order order(String outTradeNo) {
        synchronized (StubServer.LOCK) {
            for (Order order : orders) {
                if (order.outTradeNo.equals(outTradeNo)) {
                    return order;
                }
            }
            return null;
        }
    }

    /** Every order, oldest first (a copy of the list). */
    public static List<Order> orders() {
        synchronized (StubServer.LOCK) {
            return new ArrayList<>(orders);
        }
    }

    /** The group with that id (live), or null. */
    public static Group group(long id) {
        synchronized (StubServer.LOCK) {
            for (Group group : groups) {
                if (group.id == id) {
                    return group;
                }
            }
            return null;
        }
    }

    // ---------------------------------------------------------------- helpers

    private static long memberId(Request request) throws Refusal {
        Long memberId = request.longValue("memberId");
        if (memberId == null || memberId <= 0) {
            throw new Refusal("请先登录");
        }
        return memberId;
    }

    private static Users.User member(long memberId) throws Refusal {
        Users.User user = Users.byMemberId(memberId);
        if (user == null) {
            throw new Refusal("用户" + memberId + "不存在");
        }
        return user;
    }

    private static Package pack(long packageId) {
        for (Package pack : packages) {
            if (pack.packageId == packageId) {
                return pack;
            }
        }
        return null;
    }

    private static boolean isOpen(Group group) {
        return group != null && group.groupStatus == 0 && group.endTime.compareTo(now()) > 0;
    }

    /** A group's orders that are neither cancelled nor failed. */
    private static List<Order> activeOrders(Group group) {
        List<Order> active = new ArrayList<>();
        for (Order order : orders) {
            if (order.groupId == group.id && (NOTPAY.equals(order.payStatus) || SUCCESS.equals(order.payStatus))) {
                active.add(order);
            }
        }
        return active;
    }

    private static String now() {
        return format(new Date());
    }

    private static String format(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
