/*
 * Tests the Me tab and the screens it opens, in Robolectric against the stub server's users,
 * stored objects and market settings. Most tests start from me(), which signs a phone in, opens
 * the home screen and returns the Me fragment's view, or from drawScreen(), which gives the seeded
 * user a bank card before opening the withdrawal screen. A tap that starts another screen is
 * followed by reading the next started intent and building that screen with open(). The WeChat
 * profile system property is cleared after each test.
 */
package com.ke.level.english.me;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.briterel.base.tool.SharedPreUtil;
import com.briterel.base.tool.ViewUtil;
import com.ke.level.english.R;
import com.ke.level.english.TestSupport;
import com.ke.level.english.home.activity.HomeActivity;
import com.ke.level.english.home.activity.WtsMultiImageSelectorActivity;
import com.ke.level.english.me.activity.BindRecommendUidActivity;
import com.ke.level.english.me.activity.MeAboutActivity;
import com.ke.level.english.me.activity.MeAgreementActivity;
import com.ke.level.english.me.activity.MeBindBankActivity;
import com.ke.level.english.me.activity.MeDrawHistoryActivity;
import com.ke.level.english.me.activity.MeDrawMoneyActivity;
import com.ke.level.english.me.activity.MeInfoActivity;
import com.ke.level.english.me.activity.MePrivateActivity;
import com.ke.level.english.me.activity.MeShareActivity;
import com.ke.level.english.me.activity.MeUserRankActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.umeng.socialize.UMShareAPI;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Scanner;

import stubserver.CommonApi;
import stubserver.MeApi;
import stubserver.StubServer;
import stubserver.Users;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.ke.level.english.TestSupport.find;
import static com.ke.level.english.TestSupport.row;
import static com.ke.level.english.TestSupport.text;
import static com.ke.level.english.TestSupport.waitFor;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MeTest {

    /**
     * The seeded user's phone; in these tests that user has uid 100001 and a balance of 2500
     * cents.
     */
    private static final String PHONE = "13800138000";
    /**
     * A card number the app accepts and names after its bank; drawScreen() gives it to the seeded
     * user.
     */
    private static final String ICBC_CARD = "6222020200112233446";
    /**
     * Set by me() and by the rating test; next(home) reads what it started.
     */
    private HomeActivity home;

    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    @After
    public void tearDown() {
        // The WeChat sign-in takes its profile from this property, so clearing it makes the
        // sign-in fail in any later test that sets none.
        System.clearProperty(UMShareAPI.PROFILE_PROPERTY);
    }

    /** Job 1: the Me tab shows the stored user. */
    @Test
    public void profileShowsTheUser() throws Exception {
        // A far CET-4 end date makes the first VIP label show its expiry, while the second level,
        // with no date, shows as non-member.
        Users.byPhone(PHONE).vipDateOne = "2099-01-31";
        View me = me(PHONE);
        // texts() joins the labels with "|" in the order of the ids.
        assertEquals("小明|VIP于2099-01-31到期|非会员|100001|绑定推荐人|¥25.00/123.45|13800138000|1.0", texts(me, R.id.txt_nickName,
                R.id.txt_vip_1, R.id.txt_vip_2, R.id.txt_uid, R.id.txt_uid_recomend, R.id.txt_money, R.id.txt_phone, R.id.txt_version));
    }

    /** Job 2: a picked picture is compressed, put to the OSS endpoint and saved as the avatar. */
    @Test
    public void avatarIsPickedUploadedAndSaved() throws Exception {
        shadowOf(getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        File face = new File(pictures, "face.png");
        try (FileOutputStream out = new FileOutputStream(face)) {
            // An 8×8 PNG written to the public pictures folder gives the selector a real image to
            // list.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        View me = me(PHONE);
        me.findViewById(R.id.image_avatar).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(home).getNextStartedActivityForResult();
        // The selector is built from the intent home started, so its result can be handed back to
        // home.
        WtsMultiImageSelectorActivity selector = open(WtsMultiImageSelectorActivity.class, pick.intent);
        ((ListView) find(selector.findViewById(R.id.image_grid), v -> v instanceof ListView)).performItemClick(null, 1, 1); // row 0 is the camera
        // Passing the selector's result code and intent to home plays the return from the picker.
        shadowOf(home).receiveResult(pick.intent, shadowOf(selector).getResultCode(), shadowOf(selector).getResultIntent());

        waitFor("avatar saved", () -> "头像更新成功".equals(ShadowToast.getTextOfLatestToast()));
        // A local avatar.jpg must also be written in the app's picture folder.
        assertTrue(new File(ViewUtil.getDirPic(home), "avatar.jpg").length() > 0);
        String url = Users.byPhone(PHONE).avatar;
        String base = "https://demo-bucket.oss.example/";
        assertTrue(url, url.startsWith(base + "teach_avatar/"));
        // The object stored under the URL's key must hold the same bytes as the picked file.
        assertArrayEquals(Files.readAllBytes(face.toPath()), MeApi.object(url.substring(base.length())));
    }

    /** Job 3: the WeChat sign-in's profile is stored on the server with the new name shown. */
    @Test
    public void wechatProfileIsBound() throws Exception {
        // The profile for the sign-in is set as JSON before the tap.
        System.setProperty(UMShareAPI.PROFILE_PROPERTY, "{\"uid\":\"wx-open-2\",\"unionid\":\"wx-union-2\",\"name\":\"红红\","
                + "\"iconurl\":\"http://img.example/2.png\",\"province\":\"广东\",\"city\":\"深圳\",\"gender\":\"女\"}");
        View me = me("13900139000");
        me.findViewById(R.id.relative_nickName).performClick();
        waitFor("bound", () -> "更新成功".equals(ShadowToast.getTextOfLatestToast()));
        Users.User user = Users.byPhone("13900139000");
        assertEquals("wx-open-2", user.openId);
        // Province and city are stored as one address, joined by a space.
        assertEquals("广东 深圳", user.address);
        assertEquals("红红", text(me, R.id.txt_nickName));
    }

    /** Job 4: a recommender's uid becomes parentB and shows on the Me tab on return. */
    @Test
    public void recommenderIsBound() throws Exception {
        View me = me(PHONE);
        me.findViewById(R.id.relative_uid_recommend).performClick();
        ShadowActivity.IntentForResult bind = shadowOf(home).getNextStartedActivityForResult();
        BindRecommendUidActivity screen = open(BindRecommendUidActivity.class, bind.intent);
        ((EditText) screen.findViewById(R.id.edit_recommend_uid)).setText(" 100002 ");
        screen.findViewById(R.id.btn_bind).performClick();
        waitFor("bound", screen::isFinishing);
        assertEquals("100002", Users.byPhone(PHONE).parentB);
        // Returning with RESULT_CANCELED and no data still makes the tab show the new recommender.
        shadowOf(home).receiveResult(bind.intent, Activity.RESULT_CANCELED, null);
        assertEquals("100002", text(me, R.id.txt_uid_recomend));
    }

    /** Rule: an unknown uid and one's own are refused, the screen stays and nothing is bound. */
    @Test
    public void recommenderRefusesUnknownAndOwnUid() throws Exception {
        TestSupport.signIn(PHONE);
        // Opened directly with no intent, not through the Me tab.
        BindRecommendUidActivity screen = open(BindRecommendUidActivity.class, null);
        for (String[] uid : new String[][]{{"999999", "推荐码不存在"}, {"100001", "不能绑定自己的推荐码"}}) {
            ((EditText) screen.findViewById(R.id.edit_recommend_uid)).setText(uid[0]);
            screen.findViewById(R.id.btn_bind).performClick();
            // Each refusal shows the server's reason after a fixed prefix.
            waitFor(uid[1], () -> ("绑定失败，失败，" + uid[1]).equals(ShadowToast.getTextOfLatestToast()));
        }
        assertFalse(screen.isFinishing());
        // Neither refused uid was bound.
        assertNull(Users.byPhone(PHONE).parentB);
    }

    /** Job 5: the uid is copied; the QQ row opens QQ's link, or says QQ is missing when nothing takes it. */
    @Test
    public void uidIsCopiedAndQqOpensOrIsMissing() throws Exception {
        View me = me(PHONE);
        me.findViewById(R.id.relative_uid).performClick();
        // The uid row copies the seeded uid to the clipboard.
        assertEquals("100001", ((ClipboardManager) home.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString());

        me.findViewById(R.id.relative_qq_user).performClick();
        String link = next(home).getDataString();
        assertTrue(link, link.startsWith("mqqopensdkapi://bizAgent/qm/qr?url="));
        // With checkActivities on, Robolectric throws ActivityNotFoundException when no activity
        // resolves the intent, which plays the case with QQ not installed.
        shadowOf(getApplication()).checkActivities(true); // no QQ
        me.findViewById(R.id.relative_qq_user).performClick();
        assertEquals("未安装手Q或安装的版本不支持,请手动搜索qq群加入", ShadowToast.getTextOfLatestToast());
    }

    /** Job 6, gates in order: no openId asks for WeChat, no bank for a card, else the draw screen opens. */
    @Test
    public void withdrawalAsksForWechatThenBankThenOpens() throws Exception {
        // Without an openId the first gate is the WeChat binding dialog.
        Users.byPhone(PHONE).openId = null;
        View me = me(PHONE);
        me.findViewById(R.id.relative_draw_money).performClick();
        assertEquals("绑定微信", dialogText(R.id.txt_dialog_title));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_sure).performClick();
        // No profile property is set, so the sign-in ends in an error toast.
        waitFor("WeChat sign-in asked", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("失败："));

        // Setting the openId locally passes the first gate; no bank name is stored yet.
        SharedPreUtil.getInstance().setOpenId("wx-open-1");
        me.findViewById(R.id.relative_draw_money).performClick();
        assertEquals("绑定提款银行卡", dialogText(R.id.txt_dialog_title));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_sure).performClick();
        assertEquals(MeBindBankActivity.class.getName(), next(home).getComponent().getClassName());

        // With a bank name stored both gates pass and the draw screen opens directly.
        SharedPreUtil.getInstance().setBankName("工商银行");
        me.findViewById(R.id.relative_draw_money).performClick();
        assertEquals(MeDrawMoneyActivity.class.getName(), next(home).getComponent().getClassName());
    }

    /** Job 7 and its checks: the picker lists bank.json; only a Luhn-valid number of a known bank names it. */
    @Test
    public void bankCardIsCheckedNamedAndSaved() throws Exception {
        TestSupport.signIn(PHONE);
        // AsyncTasks run on the calling thread, so the picker's bank list is loaded by the time
        // the dialog is read.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        MeBindBankActivity screen = open(MeBindBankActivity.class, null);
        screen.findViewById(R.id.relative_bankName).performClick();
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The \A delimiter matches only at the start of input, so the whole file comes back as one
        // token.
        JSONArray banks = new JSONArray(new Scanner(screen.getAssets().open("bank.json"), "UTF-8").useDelimiter("\\A").next());
        String[] shown = ((NumberPicker) find(picker, v -> v instanceof NumberPicker)).getDisplayedValues();
        // The picker's last entry must be the file's last bank, so the list came from bank.json in
        // its order.
        assertEquals(banks.getJSONObject(banks.length() - 1).getString("bank_name"), shown[shown.length - 1]);
        find(picker, v -> v instanceof TextView && "确定".contentEquals(((TextView) v).getText())).performClick();
        assertEquals("中国银行", text(screen, R.id.et_bankName)); // the picker starts on the fourth

        EditText number = screen.findViewById(R.id.et_bankNo);
        ((EditText) screen.findViewById(R.id.et_name)).setText("张三");
        number.setText("43674200112233");
        // The 14-digit number is refused at submit.
        screen.findViewById(R.id.btn_next).performClick();
        assertEquals("请输入正确的银行卡号", ShadowToast.getTextOfLatestToast());
        number.setText("6222020200112233445"); // ICBC prefix, wrong check digit
        number.setText("4000000011223344550"); // right check digit, unknown prefix
        // The picked bank name is kept, since a number renames the bank only when it passes both
        // the check digit and the prefix lookup.
        assertEquals("中国银行", text(screen, R.id.et_bankName));
        number.setText(ICBC_CARD);
        // The accepted card replaces the picked name with the name of the card's own bank.
        assertEquals("工商银行", text(screen, R.id.et_bankName));
        screen.findViewById(R.id.btn_next).performClick();
        waitFor("saved", screen::isFinishing);
        assertEquals("银行卡绑定成功", ShadowToast.getTextOfLatestToast());
        Users.User user = Users.byPhone(PHONE);
        // Holder name, bank name and number are all saved on the server.
        assertEquals("张三 工商银行 " + ICBC_CARD, user.bankUserName + " " + user.bankName + " " + user.bankNum);
    }

    /** Job 8: nothing pending at first; a withdrawal lowers the balance and then shows as pending. */
    @Test
    public void withdrawalIsRequestedThenPending() throws Exception {
        MeDrawMoneyActivity screen = drawScreen();
        // A fresh user has no pending withdrawal.
        waitFor("nothing pending", () -> "没有待打款提现申请".equals(text(screen, R.id.txt_money_waitting)));
        assertEquals(ICBC_CARD, text(screen, R.id.txt_bankNum));
        EditText money = screen.findViewById(R.id.edit_money);
        money.setText("10.555"); // two decimals kept
        screen.findViewById(R.id.txt_sure).performClick();
        waitFor("requested", screen::isFinishing);
        assertEquals("申请成功，请加入qq群私聊群主", ShadowToast.getTextOfLatestToast());
        // 10.555 keeps 10.55, so 1055 cents come off 2500, leaving 1445 on the server and in local
        // storage.
        assertEquals(1445, Users.byPhone(PHONE).amount);
        assertEquals(1445, SharedPreUtil.getInstance().getAmount());

        MeDrawMoneyActivity again = open(MeDrawMoneyActivity.class, null);
        // Reopening the screen shows the pending amount and a trade number.
        waitFor("pending", () -> "¥10.55".equals(text(again, R.id.txt_money_waitting)));
        assertTrue(text(again, R.id.txt_order_no).startsWith("TX"));
    }

    /** Rule: over the balance is blocked on screen, and refused by the server when its balance fell. */
    @Test
    public void amountOverBalanceIsBlockedAndRefused() throws Exception {
        MeDrawMoneyActivity screen = drawScreen();
        EditText money = screen.findViewById(R.id.edit_money);
        money.setText("25.01");
        // 25.01 is one cent over the 25.00 balance, so the hint changes and the confirm button
        // stops taking clicks.
        assertEquals("金额已超可提现余额", text(screen, R.id.txt_account_money));
        assertFalse(screen.findViewById(R.id.txt_sure).isClickable());
        screen.findViewById(R.id.txt_draw_all_money).performClick();
        // Draw-all fills in the whole balance with two decimals.
        assertEquals("25.00", money.getText().toString());
        assertTrue(screen.findViewById(R.id.txt_sure).isClickable());

        // The server's balance drops to 1000 cents after the screen loaded, so only the server can
        // refuse the 25.00 request.
        Users.byPhone(PHONE).amount = 1000;
        screen.findViewById(R.id.txt_sure).performClick();
        waitFor("refused", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("提现金额超过可提现余额"));
        assertFalse(screen.isFinishing());
    }

    /** Rule: with the server down the error is shown and the screen stays. */
    @Test
    public void withdrawalWithTheServerDownShowsTheError() throws Exception {
        MeDrawMoneyActivity screen = drawScreen();
        waitFor("nothing pending", () -> "没有待打款提现申请".equals(text(screen, R.id.txt_money_waitting)));
        ((EditText) screen.findViewById(R.id.edit_money)).setText("1");
        // Stopping the server after the screen has loaded makes only the withdrawal request fail.
        StubServer.stop();
        try {
            // Toasts are cleared so that only a toast from this request ends the wait.
            ShadowToast.reset();
            screen.findViewById(R.id.txt_sure).performClick();
            waitFor("the error", () -> ShadowToast.getTextOfLatestToast() != null);
            assertFalse(screen.isFinishing());
        } finally {
            // Restarted in finally, so later tests get a running server even when an assertion
            // fails.
            StubServer.start();
        }
    }

    /** Rule: a lone "." is no amount (and no crash); 1.15 draws 115 cents, not 114. */
    @Test
    public void amountIsReadToTheCent() throws Exception {
        MeDrawMoneyActivity screen = drawScreen();
        EditText money = screen.findViewById(R.id.edit_money);
        // A lone point reads as no amount, so the button stays unclickable.
        money.setText(".");
        assertFalse(screen.findViewById(R.id.txt_sure).isClickable());
        money.setText("1.15");
        screen.findViewById(R.id.txt_sure).performClick();
        waitFor("requested", screen::isFinishing);
        // 1.15 × 100 in double arithmetic is just under 115, so truncating would draw 114; the
        // balance shows 115 cents taken.
        assertEquals(2500 - 115, Users.byPhone(PHONE).amount);
    }

    /** Job 9 and the mend: ten requests a page, newest first, and page 2 loads. */
    @Test
    public void historyPagesThroughRequests() throws Exception {
        TestSupport.signIn(PHONE);
        MeDrawHistoryActivity screen = open(MeDrawHistoryActivity.class, null);
        ListView list = screen.findViewById(R.id.listView);
        // The first page holds ten rows out of twelve requests.
        waitFor("page 1", () -> list.getCount() == 10);
        // Row 0 is the newest request, numbered from 1.
        assertEquals("1.|2024-03-12 10:00:00|已打款|金额：7.50元", texts(row(list, 0), R.id.txt_num, R.id.txt_date, R.id.txt_status, R.id.txt_money));
        assertEquals("已拒绝", text(row(list, 8), R.id.txt_status));

        SmartRefreshLayout refresh = screen.findViewById(R.id.smart_refresh_layout);
        // autoLoadMore is called only once the layout has gone back to idle.
        waitFor("idle", () -> refresh.getState() == RefreshState.None);
        refresh.autoLoadMore();
        // Page 2 adds the last two rows, numbered on from 11.
        waitFor("page 2", () -> list.getCount() == 12);
        assertEquals("11.", text(row(list, 10), R.id.txt_num));
        waitFor("idle", () -> refresh.getState() == RefreshState.None);
        refresh.autoLoadMore();
        // A third load finds nothing and says so in a toast.
        waitFor("end", () -> "没有更多数据".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Job 10: the rank orders users by income; my friends are those I recommended. */
    @Test
    public void rankAndFriendsComeFromUsers() throws Exception {
        Users.User rich = new Users.User();
        rich.phone = "13700137000";
        // 99900 cents shows as 999.00 and ranks this user first; parentB 100001 makes them a
        // friend of the seeded user.
        rich.totalAmount = 99900;
        rich.parentB = "100001";
        Users.add(rich);
        View me = me(PHONE);
        me.findViewById(R.id.relative_rank).performClick();
        // Three users are ranked, each phone masked in the middle.
        ListView rank = list(open(MeUserRankActivity.class, next(home)), 3);
        assertEquals("1.|137****7000|累计收入：999.00元", texts(row(rank, 0), R.id.txt_num, R.id.txt_phone, R.id.txt_money));

        me.findViewById(R.id.relative_friend).performClick();
        // Two friends: the other seeded phone first, then the user added here.
        ListView friends = list(open(MeUserRankActivity.class, next(home)), 2);
        assertEquals("139****9000", text(row(friends, 0), R.id.txt_phone));
        assertEquals("137****7000", text(row(friends, 1), R.id.txt_phone));
    }

    /** Job 11: "分享赚" shares the invite code; About opens the agreement and the privacy policy. */
    @Test
    public void shareCarriesInviteCodeAndAboutOpensTexts() throws Exception {
        MeDrawMoneyActivity draw = drawScreen();
        // The draw screen's right button leads to the share screen.
        draw.findViewById(R.id.btn_right).performClick();
        MeShareActivity share = open(MeShareActivity.class, next(draw));
        assertEquals("100001", text(share, R.id.txt_invite_code));
        share.findViewById(R.id.btn_share).performClick();
        // The share tap starts a chooser; the text to share sits in the chooser's EXTRA_INTENT.
        Intent sent = next(share).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains("100001"));

        MeAboutActivity about = open(MeAboutActivity.class, null);
        about.findViewById(R.id.txt_user).performClick();
        Activity agreement = open(MeAgreementActivity.class, next(about));
        // The agreement screen shows the app's agreement string resource.
        assertEquals(agreement.getString(R.string.me_agreement_text), text(agreement, R.id.txt_content));
        about.findViewById(R.id.txt_private).performClick();
        assertEquals(MePrivateActivity.class.getName(), next(about).getComponent().getClassName());
    }

    /** Job 12: the version row checks by hand (the update offer itself: BaseLibraryTest). */
    @Test
    public void versionRowChecksForUpdate() throws Exception {
        me(PHONE).findViewById(R.id.relative_version).performClick();
        // dialogText gives null until a dialog exists, so the wait goes on until the answer dialog
        // shows.
        waitFor("no update", () -> "没有检测到新版本".equals(dialogText(R.id.txt_dialog_title)));
    }

    /** Job 13: with ads on, the book tab's rating row opens the installed market's page. */
    @Test
    public void ratingRowOpensInstalledMarket() throws Exception {
        TestSupport.signIn(PHONE);
        // The ad status for the "official" market entry is switched on and ads are enabled
        // locally, so the rating row shows.
        CommonApi.market("official").adStatus = 1;
        SharedPreUtil.getInstance().setShowAd(true);
        // One market app is installed, so the rating dialog lists exactly one market.
        PackageInfo market = new PackageInfo();
        market.packageName = "com.xiaomi.market";
        market.applicationInfo = new ApplicationInfo();
        market.applicationInfo.packageName = market.packageName;
        shadowOf(getApplication().getPackageManager()).installPackage(market);
        home = open(HomeActivity.class, null);
        View comment = home.findViewById(R.id.relative_comment);
        assertEquals(View.VISIBLE, comment.getVisibility());
        comment.performClick();
        ListView markets = ShadowDialog.getLatestDialog().findViewById(R.id.list_view);
        assertEquals(1, markets.getCount());
        row(markets, 0).performClick();
        Intent opened = next(home);
        // The intent opens the app's own details link inside the installed market's package.
        assertEquals("market://details?id=com.ke.level.english", opened.getDataString());
        assertEquals("com.xiaomi.market", opened.getPackage());
    }

    /** Job 14: MeInfoActivity shows the profile; its rows open friends and gate withdrawal. */
    @Test
    public void meInfoShowsProfileAndRows() throws Exception {
        TestSupport.signIn(PHONE);
        shadowOf(getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MeInfoActivity info = open(MeInfoActivity.class, MeInfoActivity.getIntent(getApplication()));
        // The texts are read from the window's decor view.
        assertEquals("小明|¥25.00/123.45|非会员", texts(info.getWindow().getDecorView(), R.id.txt_nickName, R.id.txt_money, R.id.txt_vip_1));
        info.findViewById(R.id.relative_friend).performClick();
        // The friend row passes the friend type in the "type" extra.
        assertEquals(MeUserRankActivity.TYPE_FRIEND, next(info).getIntExtra("type", -1));
        info.findViewById(R.id.relative_draw_money).performClick();
        // With no bank name stored, the withdrawal row stops at the bank gate.
        assertEquals("绑定提款银行卡", dialogText(R.id.txt_dialog_title));
    }

    /** Job 15: MeInfoActivity's nickname row binds WeChat; without a profile the sign-in's error shows. */
    @Test
    public void meInfoBindsWechat() throws Exception {
        TestSupport.signIn("13900139000");
        shadowOf(getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MeInfoActivity info = open(MeInfoActivity.class, MeInfoActivity.getIntent(getApplication()));
        info.findViewById(R.id.relative_nickName).performClick();
        // With no profile property set, the first try fails.
        waitFor("sign-in error", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("失败："));

        System.setProperty(UMShareAPI.PROFILE_PROPERTY, "{\"uid\":\"wx-open-3\",\"unionid\":\"wx-union-3\",\"name\":\"阿青\","
                + "\"iconurl\":\"\",\"province\":\"浙江\",\"city\":\"杭州\",\"gender\":\"女\"}");
        // With a profile set, even one with an empty icon URL, the same tap binds.
        info.findViewById(R.id.relative_nickName).performClick();
        waitFor("bound", () -> "更新成功".equals(ShadowToast.getTextOfLatestToast()));
        Users.User user = Users.byPhone("13900139000");
        assertEquals("wx-open-3 阿青", user.openId + " " + user.nick);
    }

    // ---------------------------------------------------------------- helpers

    /** Signs in and opens the Me tab once the home screen's own login is answered. */
    private View me(String phone) throws Exception {
        TestSupport.signIn(phone);
        home = open(HomeActivity.class, HomeActivity.getIntent(getApplication(), 2));
        // Home logs in again by itself; waiting for that request lets the Me tab fill in before
        // its view is read.
        waitFor("home's login", () -> !StubServer.requests("user/user/loginByPhone").isEmpty());
        // Returns the view of the first MeFragement the manager holds, or throws when there is
        // none.
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MeFragement) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no Me tab");
    }

    /** The draw screen of the seed user with a bank card (balance ¥25.00). */
    private static MeDrawMoneyActivity drawScreen() throws Exception {
        // The bank fields are set on the server user before signIn, so the signed-in user already
        // has a card.
        Users.User user = Users.byPhone(PHONE);
        user.bankName = "工商银行";
        user.bankNum = ICBC_CARD;
        user.bankUserName = "张三";
        TestSupport.signIn(PHONE);
        return open(MeDrawMoneyActivity.class, null);
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() runs create, start and resume; a null intent is allowed.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    private static ListView list(Activity screen, int count) {
        ListView list = screen.findViewById(R.id.listView);
        waitFor(count + " rows", () -> list.getCount() == count);
        return list;
    }

    private static String dialogText(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Null when no dialog has been shown, so waitFor callers can poll before a dialog appears.
        return dialog == null ? null : ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static String texts(View view, int... ids) {
        StringBuilder texts = new StringBuilder();
        for (int id : ids) {
            // The separator goes before every text but the first.
            texts.append(texts.length() == 0 ? "" : "|").append(text(view, id));
        }
        return texts.toString();
    }
}
