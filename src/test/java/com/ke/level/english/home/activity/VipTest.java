/*
 * Exercises the VIP purchase screens against the stub server's user and order stores, with member
 * 1 signed in for every test. packages() opens the package list and waits for its four rows. buy()
 * taps a row and a member count and, for a single buyer, returns the trade number the app stored.
 * payResult() then plays WeChat's answer into WXPayEntryActivity, after which the app polls the
 * status endpoint. groups() and newOrder() cover the group-buying list and its orders, and the
 * last test checks the VIP gate on a writing book.
 */
package com.ke.level.english.home.activity;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;

import com.briterel.base.tool.SharedPreUtil;
import com.ke.level.english.MyApplication;
import com.ke.level.english.R;
import com.ke.level.english.TestSupport;
import com.ke.level.english.book.activity.WriteDetailActivity;
import com.ke.level.english.book.model.BookModel;
import com.ke.level.english.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.StubServer;
import stubserver.Users;
import stubserver.VipApi;

import static com.ke.level.english.TestSupport.row;
import static com.ke.level.english.TestSupport.text;
import static com.ke.level.english.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue 7: VIP packages, WeChat pay, payment status, group buying, the VIP prompt. */
@RunWith(RobolectricTestRunner.class)
public class VipTest {
    /**
     * Status endpoint; the number of recorded requests to it counts the app's payment polls.
     */
    private static final String STATUS = "vip/vippackage/queryVipPackageBuyStatus";

    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
        // Orders placed from the app after this sign-in carry member id 1, as the single-buyer
        // test asserts.
        TestSupport.signIn("13800138000");
    }

    @Test
    public void packagesAreListedWithPrices() {
        ListView list = packages(null).findViewById(R.id.listView);
        List<String> rows = new ArrayList<>();
        // One string per row from name, price and duration, so all four rows compare in a single
        // assertion.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = row(list, i);
            rows.add(text(row, R.id.txt_name) + " " + text(row, R.id.txt_money) + " " + text(row, R.id.txt_day));
        }
        assertEquals(Arrays.asList("四级VIP月卡 单人购买:19.90元 30天，每天低至0.66元",
                "四级VIP年卡 单人购买:99.00元 365天，每天低至0.27元",
                "六级VIP月卡 单人购买:29.90元 30天，每天低至1.00元",
                "六级VIP年卡 单人购买:129.00元 365天，每天低至0.35元"), rows);
    }

    @Test
    public void oneMemberOrdersAtThePackagePriceAndSendsThePayRequest() {
        String outTradeNo = buy(packages(null), 0, R.id.relative_1);
        VipApi.Order order = VipApi.order(outTradeNo);
        // Amounts are in cents: package 101 at the first row's 19.90 becomes 1990, and a fresh
        // order is unpaid.
        assertEquals(Arrays.asList(1L, 101L, 1990L, VipApi.NOTPAY),
                Arrays.asList(order.memberId, order.packageId, order.amountPay, order.payStatus));
        assertEquals(1, (int) StubServer.requests("buyVipPackageFromApp").get(0).integer("model"));
        // The real WeChat SDK got the PayReq (type 5); with no WeChat app here it goes no further.
        assertTrue(ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream()
                .anyMatch(log -> log.msg.equals("sendReq, req type = 5")));
    }

    /** Also the rules: an unpaid order is polled again; a CET-6 package extends vipDateTwo, from its later end. */
    @Test
    public void paidOrderExtendsTheCet6DateSavesItAndCloses() {
        // The CET-6 end date starts ten days ahead, so the 30-day package must end at today + 40,
        // not today + 30.
        Users.byMemberId(1).vipDateTwo = LocalDate.now().plusDays(10).toString();
        BuyVipByMoneyActivity screen = packages(null);
        String outTradeNo = buy(screen, 2, R.id.relative_1);
        // A success result (errCode 0) closes the pay entry screen and starts the polling.
        assertTrue(payResult(0).isFinishing());
        waitFor("first status query", () -> StubServer.requests(STATUS).size() == 1);
        // The first poll finds the order still unpaid, so the screen stays open and polls again.
        assertFalse(screen.isFinishing());

        VipApi.markPaid(outTradeNo);
        waitFor("screen closed", screen::isFinishing);
        // Exactly two polls: the one that found the order unpaid and the one that found it paid.
        assertEquals(2, StubServer.requests(STATUS).size());
        assertEquals("会员购买成功", ShadowToast.getTextOfLatestToast());
        assertEquals(LocalDate.now().plusDays(40).toString(), SharedPreUtil.getInstance().getVipDateTwo());
        // The CET-4 date stays unset, since only the CET-6 date was extended.
        assertNull(SharedPreUtil.getInstance().getVipDateOne());
    }

    @Test
    public void payErrorIsNotPolledAndAFailedOrderStopsPolling() {
        BuyVipByMoneyActivity screen = packages(null);
        String outTradeNo = buy(screen, 0, R.id.relative_1);
        // errCode -2 is the SDK's user-cancel code; it shows a toast and starts no poll, which is
        // why only one poll is counted after the later success.
        payResult(-2);
        assertEquals("支付已取消", ShadowToast.getTextOfLatestToast());

        VipApi.markFailed(outTradeNo);
        payResult(0);
        waitFor("status query", () -> StubServer.requests(STATUS).size() == 1);
        // Six more simulated seconds pass with no second poll, so a failed status ends the
        // polling.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(1, StubServer.requests(STATUS).size());
        assertFalse(screen.isFinishing());
        assertNull(SharedPreUtil.getInstance().getVipDateOne());
    }

    @Test
    public void groupsAreListedStartedJoinedAndOwnOrderCancelled() throws Exception {
        // Another member already holds an open group order on package 101; it becomes the list's
        // only row.
        VipApi.Order opened = VipApi.buy(2, 101, 2, "app", "wxappandroid");
        BuyVipByMoneyActivity screen = packages(null);
        // The group choice returns no trade number; it starts the group list for a result instead.
        buy(screen, 2, R.id.relative_3);
        GroupBuyListActivity groups = groups(shadowOf(screen).getNextStartedActivityForResult().intent, 1);
        View row = row(groups, 0);
        assertEquals("四级VIP月卡 2人团 小红", text(row, R.id.txt_packageName) + " " + text(row, R.id.txt_name_1));

        // The screen's own button (the rows have buttons of that id too).
        ((View) groups.findViewById(R.id.relative_comeback).getParent()).findViewById(R.id.btn_add_group).performClick();
        // The second server order is the group member 1 just started, with the package id and
        // group size of the chosen row and count.
        VipApi.Order started = newOrder(2);
        assertEquals(Arrays.asList(201L, 2243L, 3), Arrays.asList(started.packageId, started.amountPay,
                VipApi.group(started.groupId).groupMember));

        // Joining the existing row's group reuses its group id instead of opening a new group.
        row.findViewById(R.id.btn_add_group).performClick();
        VipApi.Order joined = newOrder(3);
        assertEquals(Arrays.asList(opened.groupId, 1692L), Arrays.asList(joined.groupId, joined.amountPay));

        // A list opened with zero arguments now shows two groups; its first row holds member 1's
        // joined order, so that row's second cancel button is visible.
        GroupBuyListActivity list = groups(GroupBuyListActivity.getIntent(RuntimeEnvironment.getApplication(), 0, 0), 2);
        View joinedRow = row(list, 0);
        assertEquals(View.VISIBLE, joinedRow.findViewById(R.id.btn_cancel_2).getVisibility());
        joinedRow.findViewById(R.id.btn_cancel_2).performClick();
        // Cancelling closes the list screen and marks the joined order closed on the server.
        waitFor("cancelled", list::isFinishing);
        assertEquals("取消成功，请耐心等候退款到账", ShadowToast.getTextOfLatestToast());
        assertEquals(VipApi.CLOSED, joined.payStatus);
    }

    @Test
    public void joiningAFullGroupAndCancellingAnothersOrderAreRefused() throws Exception {
        Users.User third = new Users.User();
        // A third user joins the opened group, filling it to two before member 1 tries.
        Users.add(third);
        VipApi.Order opened = VipApi.buy(2, 101, 2, "app", "wxappandroid");
        VipApi.join(third.memberId, opened.groupId, "app", "wxappandroid");
        GroupBuyListActivity groups = groups(GroupBuyListActivity.getIntent(RuntimeEnvironment.getApplication(), 0, 0), 1);
        View row = row(groups, 0);

        row.findViewById(R.id.btn_add_group).performClick();
        waitFor("join refused", () -> "失败，该团已满2人，请参加其他团购".equals(ShadowToast.getTextOfLatestToast()));
        // The button is hidden on another's order; the server refuses it all the same.
        assertEquals(View.INVISIBLE, row.findViewById(R.id.btn_cancel_1).getVisibility());
        // performClick still fires on an invisible view, so the tap reaches the server's own
        // check.
        row.findViewById(R.id.btn_cancel_1).performClick();
        waitFor("cancel refused", () -> "失败，只能取消自己的团购订单".equals(ShadowToast.getTextOfLatestToast()));
        // Neither refused action added or changed an order.
        assertEquals(2, VipApi.orders().size());
        assertEquals(VipApi.NOTPAY, opened.payStatus);
        assertFalse(groups.isFinishing());
    }

    /** Also the rule: a CET-4 package extends vipDateOne (from today), and only level 4 passes. */
    @Test
    public void vipPromptLeadsToThePackagesAndThePaidLevelPassesTheGate() {
        // With ads on, the writing book's second tab is gated behind VIP.
        SharedPreUtil.getInstance().setShowAd(true);
        BookModel book = new BookModel();
        book.setName("写作");
        book.setBookIndex(2);
        WriteDetailActivity write = Robolectric.buildActivity(WriteDetailActivity.class,
                WriteDetailActivity.getIntent(RuntimeEnvironment.getApplication(), book)).setup().get();
        ViewPager pager = write.findViewById(R.id.viewPaper);
        write.findViewById(R.id.at_tab_city_team).performClick();
        // Without VIP the tab tap leaves the pager on page 0 and shows the VIP prompt dialog.
        assertEquals(0, pager.getCurrentItem());
        ShadowDialog.getLatestDialog().findViewById(R.id.relative_wechat).performClick();

        // The prompt's option starts the package screen; that same intent builds it here.
        BuyVipByMoneyActivity screen = packages(shadowOf(write).getNextStartedActivity());
        VipApi.markPaid(buy(screen, 0, R.id.relative_1));
        payResult(0);
        waitFor("paid", screen::isFinishing);
        // Row 0 is a CET-4 month card and no CET-4 date was set, so the end is today + 30.
        assertEquals(LocalDate.now().plusDays(30).toString(), SharedPreUtil.getInstance().getVipDateOne());
        // The true argument passes with only the CET-4 date set; false does not.
        assertTrue(MyApplication.isHasVip(true));
        assertFalse(MyApplication.isHasVip(false));
        write.findViewById(R.id.at_tab_city_team).performClick();
        // The same tap now moves the pager to page 1.
        assertEquals(1, pager.getCurrentItem());
    }

    // ---------------------------------------------------------------- helpers

    private static BuyVipByMoneyActivity packages(Intent intent) {
        BuyVipByMoneyActivity screen = Robolectric.buildActivity(BuyVipByMoneyActivity.class, intent).setup().get();
        ListView list = screen.findViewById(R.id.listView);
        // Waiting for all four packages keeps the row indexes used by the tests valid.
        waitFor("the packages", () -> list.getAdapter().getCount() == 4);
        return screen;
    }

    /** Taps a package row and a member count in PayMemberNumDialog (which shows the row's price); one member: waits for the order. */
    private static String buy(BuyVipByMoneyActivity screen, int row, int members) {
        ListView list = screen.findViewById(R.id.listView);
        row(list, row).performClick();
        // The member-count dialog is the newest dialog; its decor view holds the option ids.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        String price = text(row(list, row), R.id.txt_money);
        // The dialog's single-buyer price must equal the row's price text once the row's label
        // prefix is put back.
        assertEquals(price, "单人购买:" + text(dialog, R.id.txt_des_1));
        dialog.findViewById(members).performClick();
        // Group choices open the group list instead of ordering, so there is no trade number to
        // wait for.
        if (members != R.id.relative_1) {
            return null;
        }
        waitFor("the order", () -> SharedPreUtil.getInstance().getOutTradeNo() != null);
        return SharedPreUtil.getInstance().getOutTradeNo();
    }

    /** WeChat's answer to the PayReq, as the SDK hands it to WXPayEntryActivity. */
    private static WXPayEntryActivity payResult(int errCode) {
        // A fresh entry screen for each answer, as the SDK would start it; onResp is called on it
        // directly.
        WXPayEntryActivity pay = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        pay.onResp(resp);
        // Lets work posted by the result run before the caller checks finishing or polling.
        shadowOf(Looper.getMainLooper()).idle();
        return pay;
    }

    private static GroupBuyListActivity groups(Intent intent, int count) {
        GroupBuyListActivity groups = Robolectric.buildActivity(GroupBuyListActivity.class, intent).setup().get();
        ListView list = groups.findViewById(R.id.listView);
        // count is the number of group rows expected, which tells the caller the server's list has
        // arrived.
        waitFor("the groups", () -> list.getAdapter().getCount() == count);
        return groups;
    }

    /** Waits until the server has that many orders and the app stored the newest one's trade number. */
    private static VipApi.Order newOrder(int count) {
        // Checking that the stored trade number matches the newest server order keeps this from
        // returning before the app has handled its own order response.
        waitFor("order " + count, () -> VipApi.orders().size() == count && VipApi.orders().get(count - 1).outTradeNo
                .equals(SharedPreUtil.getInstance().getOutTradeNo()));
        return VipApi.orders().get(count - 1);
    }

}
