/*
 * Registers an account with phone and password, but only after a WeChat account has been bound on
 * this screen. Tapping the WeChat icon, with the agreement checkbox ticked, requests the WeChat
 * profile. authListener.onComplete then calls bindWechat, which stores the profile fields in
 * SharedPreUtil, shows the avatar and nick, and sets isBindWechat. register() validates the input
 * and refuses to proceed until isBindWechat is true. It then calls HomeHttpManger.register with
 * the phone and password; on success it opens WecomeActivity and closes every open activity.
 */
package com.ke.level.english.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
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
import com.briterel.base.tool.BaseHttpManger;
import com.briterel.base.tool.ImageManger;
import com.briterel.base.tool.SharedPreUtil;
import com.briterel.base.tool.UiTool;
import com.briterel.base.tool.ViewUtil;
import com.briterel.base.tool.WtsStringUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.Map;

public class RegisterActivity extends BaseActivity {


    private EditText editPhone;
    private EditText editPwd;
    private Button btnRegister;
    private CheckBox check_agree;
    /**
     * Stays empty until bindWechat loads the stored WeChat avatar into it.
     */
    private CircleImageView imageAvatar;
    private TextView txtNick;

    @Override
    protected void doBeforeSetLayout() {
        super.doBeforeSetLayout();
        setStatusBar(getResources().getColor(R.color.topBarBlue));
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initTopBar("注册", true);
        check_agree = findViewById(R.id.check_agree);


        // The queryMarket result is ignored. Any exception raised while issuing the call is
        // caught, so setup continues.
        try {
            HomeHttpManger.queryMarket(new BaseHttpManger.OnHttpObjectListener() {
                @Override
                public void onResult(String error, Object obj) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        imageAvatar = findViewById(R.id.image_avatar);
        txtNick = findViewById(R.id.txt_nick);
        editPhone = findViewById(R.id.edit_phone);
        editPwd = findViewById(R.id.edit_pwd);
        btnRegister = findViewById(R.id.btn_register);
        // Prefills the phone field with the stored login name when that name is non-empty.
        if (!ViewUtil.isEmptyString(SharedPreUtil.getInstance().getLogingName())) {
            editPhone.setText(SharedPreUtil.getInstance().getLogingName());
        }
        automHidenKeyBoard();

        findViewById(R.id.txt_service).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivityForResult(new Intent(mContext, MeAgreementActivity.class), 0);
            }
        });
        findViewById(R.id.txt_private).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivityForResult(new Intent(mContext, MePrivateActivity.class), 0);
            }
        });
        btnRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The agreement checkbox must be ticked before register() runs. The WeChat icon
                // below applies the same rule.
                if (!check_agree.isChecked()) {
                    showToast("请先同意用户服务协议和隐私协议");
                    return;
                }

                register();
            }
        });

        findViewById(R.id.image_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!check_agree.isChecked()) {
                    showToast("请先同意用户服务协议和隐私协议");
                    return;
                }
                // Same authorization setup as the login screen, but the result goes to this
                // class's authListener, whose onComplete binds the profile instead of logging in.
                UMShareConfig config = new UMShareConfig();
                config.isNeedAuthOnGetUserInfo(true);
                UMShareAPI.get(mContext).setShareConfig(config);
                UMShareAPI.get(mContext).getPlatformInfo(RegisterActivity.this, SHARE_MEDIA.WEIXIN, authListener);

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Checks run in this order: empty phone, mainland phone format, network, empty password, then
     * the WeChat binding. The first failure shows a toast and returns.
     */
    public void register() {
        String phone = editPhone.getText().toString();

        if (ViewUtil.isEmptyString(phone)) {
            showToast("手机号不能为空");
            return;
        }

        if (!ViewUtil.isChinaPhone(phone)) {
            showToast("请输入正确的手机号");
            return;
        }
        // The phone is trimmed only after the format check, so isChinaPhone sees the raw text and
        // the request gets the trimmed value.
        phone = phone.trim();

        if (!ViewUtil.checkNetWorkIsAvailable(mContext)) {
            ViewUtil.showToast(mContext, "您的手机网络不可用");
            return;
        }

        String pwd = editPwd.getText().toString();
        if (WtsStringUtil.isEmpty(pwd)) {
            ViewUtil.showToast(mContext, "密码不能为空");
            return;
        }

        // isBindWechat turns true only inside bindWechat. The request below passes only the phone
        // and password.
        if (!isBindWechat) {
            ViewUtil.showToast(mContext, "请先绑定微信");
            return;
        }

        showWaittingDialog("正在注册...");
        HomeHttpManger.register(phone, pwd, new BaseHttpManger.OnHttpObjectListener() {
            @Override
            public void onResult(String error, Object obj) {
                hidenWaittingDialog();

                if (error == null) {
                    showToast("注册成功");

                    // After 100 ms, the welcome screen is started, all tracked activities are
                    // finished, and this one closes with plain finish() rather than a cancel
                    // result.
                    UiTool.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            startActivity(new Intent(mContext, WecomeActivity.class));
                            MyApplication.getInstance().finishAllActivity();
                            finish();
                            hidenWaittingDialog();
                        }
                    }, 100);
                } else {
                    hidenWaittingDialog();
                    showToast("注册失败，" + error);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    /**
     * This plain field is not saved in the instance state, so a recreated activity starts unbound
     * and needs the WeChat step again.
     */
    private boolean isBindWechat = false;

    /**
     * On completion, the profile goes to bindWechat and a bound toast appears. On error or cancel,
     * the listener only toasts and the flag stays false.
     */
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            bindWechat(map);
            Toast.makeText(mContext, "绑定成功", Toast.LENGTH_LONG).show();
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

    /**
     * Uses the same key mapping as the login screen: uid, unionid, name and iconurl, plus province
     * and city joined by a space into the address. Each value is written to SharedPreUtil, and the
     * avatar and nick views are then read back from there.
     */
    private void bindWechat(Map<String, String> data) {
        Map<String, String> params = new HashMap<>();
        params.put("openId", data.get("uid"));
        params.put("unionId", data.get("unionid"));
        params.put("address", data.get("province") + " " + data.get("city"));
        params.put("nick", data.get("name"));
        params.put("avatar", data.get("iconurl"));

        SharedPreUtil.getInstance().setOpenId(data.get("uid"));
        SharedPreUtil.getInstance().setUnionId(data.get("unionid"));
        SharedPreUtil.getInstance().setAddress(data.get("province") + " " + data.get("city"));
        SharedPreUtil.getInstance().setNick(data.get("name"));
        SharedPreUtil.getInstance().setAvatar(data.get("iconurl"));


        // The avatar is loaded from the stored URL, with the default avatar mipmap passed as the
        // placeholder. The nick replaces the layout text only when it is non-empty.
        ImageManger.loadImage(mContext, imageAvatar, SharedPreUtil.getInstance().getAvatar(), R.mipmap.avatar_default);
        if (!WtsStringUtil.isEmpty(SharedPreUtil.getInstance().getNick())) {
            txtNick.setText(SharedPreUtil.getInstance().getNick());
        }

        isBindWechat = true;
    }

}
