/*
 * Exercises account flows under Robolectric against the stub server: phone log-in, WeChat log-in
 * and registration, plain registration, un-registering, log-out, the VIP refresh at home start,
 * and the registration-details form. Tests fill fields, click, wait for the toast the app shows,
 * then read the outcome from SharedPreUtil, the server's Users records, screens started, or a
 * screen's fields through reflection. The WeChat profile is supplied as a system property under
 * UMShareAPI.PROFILE_PROPERTY and must be set before the WeChat click; tearDown clears it so it
 * cannot leak into the next test. nextStart builds the welcome screen to see where a fresh app
 * start leads.
 */
package com.ke.level.english.home.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.briterel.base.model.UserModel;
import com.briterel.base.tool.AddressTool;
import com.briterel.base.tool.SharedPreUtil;
import com.ke.level.english.MyApplication;
import com.ke.level.english.R;
import com.ke.level.english.TestSupport;
import com.umeng.socialize.UMShareAPI;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.time.Duration;
import java.time.LocalDate;
import java.util.List;

import stubserver.StubServer;
import stubserver.Users;

import static com.ke.level.english.TestSupport.find;
import static com.ke.level.english.TestSupport.text;
import static com.ke.level.english.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue 4: log in, WeChat sign-in, register, un-register, log out, the registration-details form. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @Before
    public void setUp() {
        // Every test talks to the server, so it is started before each one.
        TestSupport.startServer();
    }

    @After
    public void tearDown() {
        // Clearing the profile property keeps a WeChat identity set by one test from answering in
        // the next.
        System.clearProperty(UMShareAPI.PROFILE_PROPERTY);
    }

    // ---------------------------------------------------------------- log in, register

    @Test
    public void phoneLoginRefusesWrongPasswordThenLeadsHome() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((CheckBox) login.findViewById(R.id.check_agree)).setChecked(true);
        type(login, R.id.edit_phone, "13800138000");
        type(login, R.id.edit_pwd, "12345");
        login.findViewById(R.id.btn_login).performClick();
        // After the refusal the waiting dialog is gone and no member id was saved, so a failed
        // log-in leaves no session.
        awaitToast("登录失败，失败，密码错误");
        assertFalse(waiting());
        assertEquals(0, SharedPreUtil.getInstance().getMemberId());

        type(login, R.id.edit_pwd, "123456");
        // The same screen is reused: only the password changes and the second press succeeds.
        login.findViewById(R.id.btn_login).performClick();
        awaitToast("登录成功");
        assertEquals("100001", SharedPreUtil.getInstance().getUid());
        // The log-in screen opens the welcome screen and finishes itself.
        assertEquals(WecomeActivity.class.getName(), started(login));
        assertTrue(login.isFinishing());
        // A fresh start now leads home, which shows the session was stored.
        assertEquals(HomeActivity.class.getName(), nextStart());
    }

    @Test
    public void registerNeedsWeChatBindAndAFreePhone() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.txt_register).performClick();
        assertEquals(RegisterActivity.class.getName(), started(login));
        RegisterActivity screen = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ((CheckBox) screen.findViewById(R.id.check_agree)).setChecked(true);
        type(screen, R.id.edit_phone, "13900139000");
        type(screen, R.id.edit_pwd, "abc123");
        // The missing WeChat bind is caught before any request, so the toast is there at once
        // without waiting.
        screen.findViewById(R.id.btn_register).performClick();
        assertEquals("请先绑定微信", ShadowToast.getTextOfLatestToast());

        // The profile is set before the click, because the click is what reads it.
        weChat("wx-open-9", "阿强");
        screen.findViewById(R.id.image_wechat).performClick();
        // idle(0) runs the main-looper work already posted, so the nickname reaches the screen.
        idle(0);
        assertEquals("阿强", text(screen, R.id.txt_nick));
        // This phone is already registered on the server, so the server refuses it.
        screen.findViewById(R.id.btn_register).performClick();
        awaitToast("注册失败，失败，该手机号已注册");
        assertFalse(waiting());

        type(screen, R.id.edit_phone, "13700137000");
        screen.findViewById(R.id.btn_register).performClick();
        awaitToast("注册成功");
        // The server record is checked directly: WeChat id, nickname and password all come from
        // this screen.
        Users.User user = Users.byPhone("13700137000");
        assertEquals("wx-open-9", user.openId);
        assertEquals("阿强", user.nick);
        assertEquals("abc123", user.pwd);
        assertEquals(user.memberId, SharedPreUtil.getInstance().getMemberId());
        assertEquals(WecomeActivity.class.getName(), started(screen));
    }

    @Test
    public void weChatLoginWithKnownOpenId() {
        // This WeChat id belongs to an existing user with member id 1.
        weChat("wx-open-1", "小明");
        LoginActivity login = weChatLogin();
        awaitToast("登录成功");
        assertEquals(1, SharedPreUtil.getInstance().getMemberId());
        assertEquals(WecomeActivity.class.getName(), started(login));
    }

    @Test
    public void unregisteredWeChatOpensRegisterByWechatWhichRegistersIt() {
        weChat("wx-new", "阿华");
        LoginActivity login = weChatLogin();
        awaitToast("您的微信还没有注册，请先注册");
        // An unknown WeChat id sends the user to the WeChat registration screen with the id as the
        // openId extra.
        Intent open = shadowOf(login).getNextStartedActivity();
        assertEquals(RegisterByWechatActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("wx-new", open.getStringExtra("openId"));

        RegisterByWechatActivity screen = Robolectric.buildActivity(RegisterByWechatActivity.class, open).setup().get();
        assertEquals("请输入注册手机号", text(screen, R.id.txt_msg));
        ((CheckBox) screen.findViewById(R.id.check_agree)).setChecked(true);
        type(screen, R.id.edit_phone, "13700137000");
        type(screen, R.id.edit_pwd, "111111");
        screen.findViewById(R.id.btn_register).performClick();
        awaitToast("注册成功");
        Users.User user = Users.byOpenId("wx-new");
        assertEquals("13700137000", user.phone);
        assertEquals("阿华", user.nick);
        // The address is the profile's province and city joined by a space.
        assertEquals("浙江省 杭州市", user.address);
        assertEquals(user.memberId, SharedPreUtil.getInstance().getMemberId());
        assertEquals(WecomeActivity.class.getName(), started(screen));
    }

    @Test
    public void serverDownShowsTheErrorAndClosesTheWaitingDialog() throws Exception {
        // A session is stored first so the un-register screen has a phone, then the server is
        // stopped so every request below fails.
        TestSupport.signIn("13900139000");
        StubServer.stop();
        try {
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            ((CheckBox) login.findViewById(R.id.check_agree)).setChecked(true);
            type(login, R.id.edit_phone, "13800138000");
            type(login, R.id.edit_pwd, "123456");
            login.findViewById(R.id.btn_login).performClick();
            // The waiting dialog is up right after the click and must close once the request
            // fails; the toast is matched by prefix only, since the rest is the connection error.
            assertTrue(waiting());
            waitFor("the error toast", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("登录失败，"));
            assertFalse(waiting());

            // registering and un-registering end the same way
            RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
            ((CheckBox) register.findViewById(R.id.check_agree)).setChecked(true);
            type(register, R.id.edit_phone, "13700137000");
            type(register, R.id.edit_pwd, "abc123");
            weChat("wx-open-9", "阿强");
            register.findViewById(R.id.image_wechat).performClick();
            idle(0);
            register.findViewById(R.id.btn_register).performClick();
            assertTrue(waiting());
            waitFor("the register error", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("注册失败，"));
            assertFalse(waiting());

            UnRegisterActivity unRegister = Robolectric.buildActivity(UnRegisterActivity.class).setup().get();
            type(unRegister, R.id.edit_pwd, "654321");
            confirmUnRegister(unRegister);
            assertTrue(waiting());
            // For un-registering, only the closing of the waiting dialog is checked.
            waitFor("the un-register error", () -> !waiting());
        } finally {
            // Restarting in finally keeps later tests working even when an assertion above fails.
            StubServer.start();
        }
    }

    // ---------------------------------------------------------------- home start, un-register, log out

    @Test
    public void homeStartRefreshesTheVipDates() throws Exception {
        TestSupport.signIn("13800138000");
        assertFalse(MyApplication.isHasVip(true));
        String until = LocalDate.now().plusDays(30).toString();
        // The server record gains a first-level VIP date while StubServer.LOCK is held, so the
        // change does not race the running server.
        synchronized (StubServer.LOCK) {
            Users.byPhone("13800138000").vipDateOne = until;
        }
        // Building the home screen is enough: its start logs in again silently and copies the
        // server's VIP dates into preferences.
        Robolectric.buildActivity(HomeActivity.class).setup();
        waitFor("the silent re-login", () -> until.equals(SharedPreUtil.getInstance().getVipDateOne()));
        assertTrue(MyApplication.isHasVip(true));
    }

    @Test
    public void unRegisterRefusesWrongPasswordThenDeletesTheAccount() throws Exception {
        TestSupport.signIn("13900139000");
        UnRegisterActivity screen = Robolectric.buildActivity(UnRegisterActivity.class).setup().get();
        // The screen fills the phone from the stored session.
        assertEquals("13900139000", text(screen, R.id.edit_phone));
        type(screen, R.id.edit_pwd, "000000");
        confirmUnRegister(screen);
        awaitToast("失败，密码错误");
        assertFalse(waiting());
        // A wrong password leaves the account on the server.
        assertNotNull(Users.byPhone("13900139000"));

        type(screen, R.id.edit_pwd, "654321");
        confirmUnRegister(screen);
        awaitToast("注销成功成功");
        // An extra 200 ms of fake time lets the screen finish and the session clearing run.
        idle(200);
        assertNull(Users.byPhone("13900139000"));
        // The uid and member id are reset, so the next start leads to log-in.
        assertEquals("", SharedPreUtil.getInstance().getUid());
        assertEquals(0, SharedPreUtil.getInstance().getMemberId());
        assertTrue(screen.isFinishing());
        assertEquals(LoginActivity.class.getName(), nextStart());
    }

    @Test
    public void logOutShowsTheLoginScreen() throws Exception {
        TestSupport.signIn("13800138000");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tab_me).performClick();
        // Idling after switching to the me tab lets its fragment show the exit button before it is
        // clicked.
        idle(0);
        home.findViewById(R.id.btn_exit).performClick();
        assertEquals(LoginActivity.class.getName(), started(home));
        assertTrue(home.isFinishing());
        assertEquals("", SharedPreUtil.getInstance().getUid());
        assertEquals(LoginActivity.class.getName(), nextStart());
    }

    // ---------------------------------------------------------------- registration-details form

    @Test
    public void registerInfoFillsTheUserModel() {
        // This robot id passes the robot-id check, unlike the one in registerInfoChecksInOrder.
        RegisterInfoActivity screen = registerInfo("ROBOT12345");
        pickBirthday(screen);
        pickRegion(screen);
        type(screen, R.id.edit_nickName, "小李");
        type(screen, R.id.edit_pwd, "abc123");
        screen.findViewById(R.id.btn_register).performClick();
        // Everything but the sex choice is filled, so that check is the one that fails.
        assertEquals(" 请选性别", ShadowToast.getTextOfLatestToast());

        CheckBox boy = screen.findViewById(R.id.check_boy);
        CheckBox girl = screen.findViewById(R.id.check_girl);
        // Ticking the girl box unticks the boy box, so only one sex stays checked.
        boy.setChecked(true);
        girl.setChecked(true);
        assertFalse(boy.isChecked());
        screen.findViewById(R.id.btn_register).performClick();
        // userModel is filled only after every check passes; its fields are read by reflection.
        UserModel model = ReflectionHelpers.getField(screen, "userModel");
        assertEquals("13800138000", model.getPhone());
        assertEquals("abc123", ReflectionHelpers.getField(model, "pwd"));
        assertEquals("小李", model.getNick());
        // The birthday is the picker's first year, 20 years back from today, formatted yyyy-MM-dd.
        assertEquals(DateTime.now().minusYears(20).toString("yyyy-MM-dd"), model.getBirthday());
        assertEquals("女", model.getSex());
        // The model stores the three region names comma-separated, while the field shows them
        // space-separated.
        assertEquals("浙江省,杭州市,上城区", ReflectionHelpers.getField(model, "address"));
        assertEquals("浙江省 杭州市 上城区", text(screen, R.id.edit_address));
    }

    @Test
    public void registerInfoChecksInOrder() {
        // Each submit shows only the first failing check, so fixing one field at a time proves the
        // order: birthday, region, nickname, password, length, robot id.
        RegisterInfoActivity screen = registerInfo("12345");
        assertEquals("生日不能为空", submit(screen));
        pickBirthday(screen);
        assertEquals(" 请选所在省市", submit(screen));
        pickRegion(screen);
        assertEquals("昵称不能为空", submit(screen));
        type(screen, R.id.edit_nickName, "小李");
        assertEquals("登录密码不能为空", submit(screen));
        // " 12345 " is 7 characters untrimmed and would fit 6-12; it fails, so the length check
        // counts it trimmed, as 5.
        type(screen, R.id.edit_pwd, " 12345 ");
        assertEquals("登录密码只能6-12位", submit(screen));
        type(screen, R.id.edit_pwd, "123456");
        assertEquals(" 请输入正确的机器人ID", submit(screen));
        // Failing any check leaves userModel unset.
        assertNull(ReflectionHelpers.getField(screen, "userModel"));
    }

    /** Every city the region picker offers, with its last district, fills exactly that pick. */
    @Test
    public void regionPickerResolvesEachPickToItself() {
        RegisterInfoActivity screen = registerInfo("ROBOT12345");
        // The region data loads asynchronously; the wait holds until all 3 province area lists
        // exist.
        waitFor("the region data", () -> AddressTool.listItemArea.size() == 3);
        for (int province = 0; province < AddressTool.listItemPro.size(); province++) {
            for (int city = 0; city < AddressTool.listItemCity.get(province).size(); city++) {
                List<String> areas = AddressTool.listItemArea.get(province).get(city);
                screen.findViewById(R.id.edit_address).performClick();
                // Picking each city's last district covers the end of every district list.
                turnAndConfirm(province, city, areas.size() - 1);
                String cityName = AddressTool.listItemCity.get(province).get(city);
                String areaName = areas.get(areas.size() - 1);
                assertEquals(AddressTool.listItemPro.get(province) + " " + cityName + " " + areaName, text(screen, R.id.edit_address));
                // addressId holds three comma-separated ids; the third is the district id, which
                // must resolve back to the same city and district names.
                long areaId = Long.parseLong(((String) ReflectionHelpers.getField(screen, "addressId")).split(",")[2]);
                assertEquals(cityName + " " + areaName, AddressTool.queryCityByAreaId(areaId).getName() + " " + AddressTool.queryAreaById(areaId).getName());
            }
        }
    }

    // ---------------------------------------------------------------- helpers

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static void idle(long millis) {
        // Runs main-looper tasks due within the given fake time; 0 runs only what is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void awaitToast(String text) {
        // After the toast, 200 ms of fake time lets the work posted after it, such as starting the
        // next screen, run.
        waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
        idle(200);
    }

    /** Whether a waiting dialog is up. */
    private static boolean waiting() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Only a showing ProgressDialog counts, so picker and confirm dialogs are ignored.
            if (dialog instanceof ProgressDialog && dialog.isShowing()) {
                return true;
            }
        }
        return false;
    }

    /** The class of the last screen this one started. */
    private static String started(Activity screen) {
        String last = null;
        // Drains every recorded start and keeps the last one; returns null when the screen started
        // nothing.
        for (Intent next; (next = shadowOf(screen).getNextStartedActivity()) != null; ) {
            last = next.getComponent().getClassName();
        }
        return last;
    }

    /** The screen the next app start leads to (WecomeActivity's choice). */
    private static String nextStart() {
        // Marking the privacy agreement accepted lets the welcome screen go straight to its
        // choice, which it makes within 1100 ms of fake time.
        SharedPreUtil.getInstance().setAgreePrivate(true);
        WecomeActivity wecome = Robolectric.buildActivity(WecomeActivity.class).setup().get();
        idle(1100);
        return started(wecome);
    }

    /** The WeChat profile that the sign-in stand-in answers with. */
    private static void weChat(String openId, String name) {
        // The uid is the WeChat id and the unionid is that id with a prefix; province and city are
        // fixed.
        System.setProperty(UMShareAPI.PROFILE_PROPERTY, "{\"uid\":\"" + openId + "\",\"unionid\":\"u-" + openId
                + "\",\"name\":\"" + name + "\",\"iconurl\":\"\",\"province\":\"浙江省\",\"city\":\"杭州市\",\"gender\":\"男\"}");
    }

    private static LoginActivity weChatLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((CheckBox) login.findViewById(R.id.check_agree)).setChecked(true);
        login.findViewById(R.id.image_wechat).performClick();
        return login;
    }

    private static void confirmUnRegister(UnRegisterActivity screen) {
        screen.findViewById(R.id.btn_register).performClick();
        // The un-register press asks for confirmation in a dialog, whose confirm button sends the
        // request.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_sure).performClick();
    }

    private static RegisterInfoActivity registerInfo(String imei) {
        // The phone passed here is the one the model's phone check expects.
        Intent intent = RegisterInfoActivity.getIntent(RuntimeEnvironment.getApplication(), "13800138000", imei);
        return Robolectric.buildActivity(RegisterInfoActivity.class, intent).setup().get();
    }

    private static String submit(RegisterInfoActivity screen) {
        screen.findViewById(R.id.btn_register).performClick();
        // Returns the latest toast even if this press showed none, so a stale toast can be
        // returned.
        return ShadowToast.getTextOfLatestToast();
    }

    /** Birthday picker: the year wheel turned to its first year (20 years back), then confirmed. */
    private static void pickBirthday(RegisterInfoActivity screen) {
        screen.findViewById(R.id.image_birthday).performClick();
        turnAndConfirm(0);
    }

    /** Region picker: the province wheel turned to the second province (浙江省), then confirmed. */
    private static void pickRegion(RegisterInfoActivity screen) {
        waitFor("the region data", () -> AddressTool.listItemArea.size() == 3);
        screen.findViewById(R.id.edit_address).performClick();
        turnAndConfirm(1);
    }

    /** Turns the open picker's wheels, first to last, to these values as a user's scroll does, and presses 确定. */
    private static void turnAndConfirm(int... values) {
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The first NumberPicker's parent holds the wheels as ordered siblings, so the i-th child
        // is the i-th wheel.
        ViewGroup wheels = (ViewGroup) find(picker, v -> v instanceof NumberPicker).getParent();
        for (int i = 0; i < values.length; i++) {
            // NumberPicker's setValueInternal with notify true also fires the value-change
            // listener as a scroll does, which plain setValue does not.
            ReflectionHelpers.callInstanceMethod(wheels.getChildAt(i), "setValueInternal",
                    ClassParameter.from(int.class, values[i]), ClassParameter.from(boolean.class, true));
        }
        // The confirm button is found by its text, since no id is used for it here.
        find(picker, v -> v instanceof TextView && "确定".contentEquals(((TextView) v).getText())).performClick();
    }
}
