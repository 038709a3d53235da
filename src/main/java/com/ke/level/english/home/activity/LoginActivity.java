/*
 * Signs a user in either with phone and password or through WeChat authorization. Both buttons
 * first require the agreement checkbox to be ticked. The phone path runs login(), which validates
 * the fields and calls HomeHttpManger.loginByPhonePwd. The WeChat path runs bindWechat(), which
 * asks UMShareAPI for the WeChat profile; authListener.onComplete then hands that profile map to
 * loginByWechat, which posts it to HomeHttpManger.loginByWeChat. If that reply says the account is
 * not registered, the user is sent to RegisterByWechatActivity. A successful login on either path
 * opens WecomeActivity after 100 ms and closes every open activity.
 */
package com.ke.level.english.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import com.ke.level.english.MyApplication;
import com.ke.level.english.R;
import com.ke.level.english.home.tool.HomeHttpManger;
import com.ke.level.english.me.activity.MeAgreementActivity;
import com.ke.level.english.me.activity.MePrivateActivity;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.briterel.base.activity.BaseActivity;
import com.briterel.base.model.UserModel;
import com.briterel.base.tool.BaseHttpManger;
import com.briterel.base.tool.SharedPreUtil;
import com.briterel.base.tool.UiTool;
import com.briterel.base.tool.ViewUtil;
import com.briterel.base.tool.WtsStringUtil;

import java.util.HashMap;
import java.util.Map;

public class LoginActivity extends BaseActivity {

    private EditText editPhone;
    private EditText editPwd;
    private Button   btnLogin;
    /**
     * Gates both the phone login button and the WeChat icon; neither request starts while it is
     * unchecked.
     */
    private CheckBox check_agree;

    @Override
    protected void doBeforeSetLayout() {
        super.doBeforeSetLayout();
        setStatusBar(getResources().getColor(R.color.topBarBlue));
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initTopBar("登录", true);
        check_agree = findViewById(R.id.check_agree);

        // The queryMarket result is ignored by the empty callback. Any exception thrown while
        // issuing the call is caught and printed, so the rest of the view setup still runs.
        try {
            HomeHttpManger.queryMarket(new BaseHttpManger.OnHttpObjectListener() {
                @Override
                public void onResult(String error, Object obj) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        editPhone = findViewById(R.id.edit_phone);
        editPwd = findViewById(R.id.edit_pwd);
        btnLogin = findViewById(R.id.btn_login);
        // Prefills the phone field with the stored login name, but only when that name is
        // non-empty.
        if (!ViewUtil.isEmptyString(SharedPreUtil.getInstance().getLogingName())) {
            editPhone.setText(SharedPreUtil.getInstance().getLogingName());
        }
        setListeners();
        automHidenKeyBoard();
        findViewById(R.id.txt_service).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The agreement, privacy and register screens are started with request code 0, and
                // this class does not override onActivityResult.
                startActivityForResult(new Intent(mContext, MeAgreementActivity.class), 0);
            }
        });
        findViewById(R.id.txt_private).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivityForResult(new Intent(mContext, MePrivateActivity.class), 0);
            }
        });
        findViewById(R.id.txt_register).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivityForResult(new Intent(mContext, RegisterActivity.class), 0);
            }
        });
        findViewById(R.id.image_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!check_agree.isChecked()) {
                    showToast("请先同意用户服务协议和隐私协议");
                    return;
                }

                bindWechat();
            }
        });
    }

    /**
     * Only the login button is wired here; the WeChat icon and the text links are wired in
     * initView.
     */
    private void setListeners() {
        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!check_agree.isChecked()) {
                    showToast("请先同意用户服务协议和隐私协议");
                    return;
                }

                login();
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Maps the WeChat profile from the sharing SDK to request keys: uid becomes openId, unionid
     * becomes unionId, name becomes nick, iconurl becomes avatar, and province and city are joined
     * by one space into address (for example, province "Zhejiang" and city "Hangzhou" give
     * "Zhejiang Hangzhou"). A missing key yields null, and string concatenation turns a null
     * province or city into the text "null".
     */
    private void loginByWechat(Map<String, String> data) {
        showWaittingDialog("正在微信登录...");
        Map<String, Object> params = new HashMap<>();
        params.put("openId", data.get("uid"));
        params.put("unionId", data.get("unionid"));
        params.put("address", data.get("province") + " " + data.get("city"));
        params.put("nick", data.get("name"));
        params.put("avatar", data.get("iconurl"));
        HomeHttpManger.loginByWeChat(params, new BaseHttpManger.OnHttpObjectListener() {
            @Override
            public void onResult(String error, Object obj) {
                hidenWaittingDialog();

                // A null error means success, and obj is then cast to UserModel. An isNewRegister
                // value of 1 picks the registration toast; any other value picks the login toast.
                if (error == null) {
                    UserModel user = (UserModel) obj;
                    if (user.getIsNewRegister() == 1) {
                        showToast("注册成功");
                    } else {
                        showToast("登录成功");
                    }

                    // After 100 ms, the welcome screen is started first, then all tracked
                    // activities are finished, then this one ends with a cancel result.
                    UiTool.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            startActivity(new Intent(mContext, WecomeActivity.class));
                            MyApplication.getInstance().finishAllActivity();

                            finishWithResultCancel();
                        }
                    }, 100);
                } else {
                    // Only an error text containing "没注册" (not registered) leads to the
                    // registration screen. Any other error is shown verbatim.
                    if (error.contains("没注册")){
                        showToast("您的微信还没有注册，请先注册");
                        // Opens the WeChat registration screen with this WeChat profile, where a
                        // phone and password complete the sign-up.
                        startActivity(RegisterByWechatActivity.getIntent(mContext, RegisterByWechatActivity.Action_Register,
                                data.get("uid"), data.get("unionid"), data.get("name"), data.get("iconurl"),
                                data.get("province") + " " + data.get("city")));
                    }else{
                        showToast(error);
                    }
                }
            }
        });

    }

    /**
     * Checks run in this order: empty phone, mainland phone format, network availability, empty
     * password. The first check that fails shows a toast and returns before any request is sent.
     * The phone is trimmed before these checks run.
     */
    public void login() {
        String phone = editPhone.getText().toString().trim();

        if (ViewUtil.isEmptyString(phone)) {
            showToast("手机号不能为空");
            return;
        }

        if (!ViewUtil.isChinaPhone(phone)) {
            showToast("请输入正确的手机号");
            return;
        }

        if (!ViewUtil.checkNetWorkIsAvailable(mContext)) {
            ViewUtil.showToast(mContext, "您的手机网络不可用");
            return;
        }

        // The password is sent untrimmed, so surrounding spaces become part of it.
        String pwd = editPwd.getText().toString();
        if (WtsStringUtil.isEmpty(pwd)) {
            ViewUtil.showToast(mContext, "密码不能为空");
            return;
        }

        showWaittingDialog("正在登录...");
        HomeHttpManger.loginByPhonePwd(phone, pwd, new BaseHttpManger.OnHttpObjectListener() {
            @Override
            public void onResult(String error, Object obj) {
                hidenWaittingDialog();

                if (error == null) {
                    showToast("登录成功");

                    UiTool.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            startActivity(new Intent(mContext, WecomeActivity.class));
                            MyApplication.getInstance().finishAllActivity();
                            finishWithResultCancel();
                            // The dialog was already hidden when the callback started; this second
                            // call runs once the delayed navigation fires.
                            hidenWaittingDialog();
                        }
                    }, 100);
                } else {
                    hidenWaittingDialog();
                    showToast("登录失败，" + error);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }


    /**
     * Requires authorization when fetching user info. UMShareAPI then delivers the WeChat profile,
     * or an error or cancel, to authListener.
     */
    private void bindWechat() {
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(this).setShareConfig(config);
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener);
    }

    /**
     * On completion, the profile map goes to loginByWechat. On error or cancel, the listener only
     * shows a toast.
     */
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            loginByWechat(map);
            // This toast appears while the login request started just above is still in flight.
            Toast.makeText(mContext, "成功了", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            Toast.makeText(mContext, "失败：" + throwable.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            Toast.makeText(mContext, "取消了", Toast.LENGTH_LONG).show();
        }
    };
}
