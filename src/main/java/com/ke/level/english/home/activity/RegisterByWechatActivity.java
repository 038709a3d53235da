/*
 * Finishes a WeChat-based sign-up by collecting a phone and password for a WeChat profile received
 * from the caller. Callers build the launch Intent with the static getIntent, which packs an
 * action code and the profile strings as extras. initView reads those extras back into fields, and
 * registerByWechat validates the input and sends phone, password and profile together to
 * HomeHttpManger.loginByWeChat. On success it opens WecomeActivity and closes every open activity.
 */
package com.ke.level.english.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.ke.level.english.MyApplication;
import com.ke.level.english.R;
import com.ke.level.english.home.tool.HomeHttpManger;
import com.ke.level.english.me.activity.MeAgreementActivity;
import com.ke.level.english.me.activity.MePrivateActivity;
import com.briterel.base.activity.BaseActivity;
import com.briterel.base.tool.BaseHttpManger;
import com.briterel.base.tool.SharedPreUtil;
import com.briterel.base.tool.UiTool;
import com.briterel.base.tool.ViewUtil;

import java.util.HashMap;
import java.util.Map;

public class RegisterByWechatActivity extends BaseActivity {

    /**
     * Action codes carried in the "action" extra. This class only compares against
     * Action_Register, which changes the hint text.
     */
    public static final int Action_Register = 1;
    public static final int Action_Bind = 2;
    private static final int REQUEST_CODE = 5;

    private EditText editPhone;
    private EditText editPwd;
    private Button   btnRegister;
    private TextView txtMsg;
    private CheckBox check_agree;
    private int      action;
    private String   openId;
    private String   unionId;
    private String   nick;
    private String   avatar;
    private String   address;

    /**
     * This static overload takes extra parameters, so it does not replace Activity.getIntent();
     * initView still reads the real launch Intent. The extra keys written here must match the ones
     * read there.
     */
    public static Intent getIntent(Context mContext, int action, String openId, String unionId, String nick, String avatar, String address) {
        Intent intent = new Intent(mContext, RegisterByWechatActivity.class);
        intent.putExtra("action", action);
        intent.putExtra("openId", openId);
        intent.putExtra("unionId", unionId);
        intent.putExtra("nick", nick);
        intent.putExtra("avatar", avatar);
        intent.putExtra("address", address);

        return intent;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initTopBar("注册", true);
        check_agree = findViewById(R.id.check_agree);

        // If the action extra is missing, the action defaults to Action_Register. Any missing
        // string extra comes back as null and is sent as null.
        action = getIntent().getIntExtra("action", Action_Register);
        openId = getIntent().getStringExtra("openId");
        unionId = getIntent().getStringExtra("unionId");
        nick = getIntent().getStringExtra("nick");
        avatar = getIntent().getStringExtra("avatar");
        address = getIntent().getStringExtra("address");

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
        txtMsg = findViewById(R.id.txt_msg);
        btnRegister = findViewById(R.id.btn_register);
        if (!ViewUtil.isEmptyString(SharedPreUtil.getInstance().getLogingName())) {
            editPhone.setText(SharedPreUtil.getInstance().getLogingName());
        }
        // Sets the hint only for registration; any other action keeps the layout's default text.
        if (action == Action_Register) {
            txtMsg.setText("请输入注册手机号");
        }
        setListeners();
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
    }

    private void setListeners() {
        btnRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                registerByWechat();
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Checks run in this order: agreement checkbox, empty phone, mainland phone format, empty
     * password, network. The first failure shows a toast and returns.
     */
    public void registerByWechat() {
        if (!check_agree.isChecked()) {
            showToast("请先同意用户服务协议和隐私协议");
            return;
        }

        String phone = editPhone.getText().toString();
        String pwd = editPwd.getText().toString();
        if (ViewUtil.isEmptyString(phone)) {
            showToast("手机号不能为空");
            return;
        }

        if (!ViewUtil.isChinaPhone(phone)) {
            showToast("请输入正确的手机号");
            return;
        }
        // Trimmed only after the format check, so the validator sees the raw input.
        phone = phone.trim();

        if (ViewUtil.isEmptyString(pwd)) {
            showToast("密码不能为空");
            return;
        }

        if (!ViewUtil.checkNetWorkIsAvailable(mContext)) {
            ViewUtil.showToast(mContext, "您的手机网络不可用");
            return;
        }

        showWaittingDialog("正在注册...");
        // Unlike the login screen, the password is trimmed before it is sent.
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone.trim());
        params.put("pwd", pwd.trim());
        params.put("openId", openId);
        params.put("unionId", unionId);
        params.put("nick", nick);
        params.put("avatar", avatar);
        params.put("address", address);
        params.put("phone", phone);
        // Registration goes through the same WeChat login endpoint, now with phone and pwd added
        // to the profile fields.
        HomeHttpManger.loginByWeChat(params, new BaseHttpManger.OnHttpObjectListener() {
            @Override
            public void onResult(String error, Object obj) {
                hidenWaittingDialog();

                if (error == null) {
                    showToast("注册成功");
                    UiTool.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            startActivity(new Intent(mContext, WecomeActivity.class));
                            MyApplication.getInstance().finishAllActivity();
                            finishWithResultCancel();
                        }
                    }, 100);
                } else {
                    // Errors are shown verbatim, and the user stays on the form to retry.
                    showToast(error);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        // Shares its layout with RegisterActivity, so every id looked up in this class, including
        // txt_msg, must exist in activity_register.
        return R.layout.activity_register;
    }
}
