/*
 * Deletes the signed-in account. initView fills in the stored phone number and wires the button to
 * a confirmation dialog, and confirming calls unRegister(). unRegister() checks the input and the
 * network, shows a waiting dialog and calls HomeHttpManger.unRegister. A null reply counts as
 * success: the stored session values are cleared after a short delay and every activity tracked by
 * BaseManager is finished.
 */
package com.ke.level.english.home.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.ke.level.english.R;
import com.ke.level.english.home.tool.HomeHttpManger;
import com.briterel.base.BaseManager;
import com.briterel.base.activity.BaseActivity;
import com.briterel.base.dialog.OnDialogLister;
import com.briterel.base.tool.BaseHttpManger;
import com.briterel.base.tool.SharedPreUtil;
import com.briterel.base.tool.UiTool;
import com.briterel.base.tool.ViewUtil;

public class UnRegisterActivity extends BaseActivity {

    private static final int REQUEST_CODE = 5;
    private Button btnRegister;
    private EditText editPhone, editPwd;


    @Override
    protected void doBeforeSetLayout() {
        super.doBeforeSetLayout();
        // Runs before the layout is set, so the status bar colour is applied before any view is
        // inflated.
        setStatusBar(getResources().getColor(R.color.topBarBlue));
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_un_register;
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        initTopBar("注销帐号", true);

        try {
            // The reply is ignored. The try only catches exceptions thrown while starting the
            // call, not errors reported later to the callback.
            HomeHttpManger.queryMarket(new BaseHttpManger.OnHttpObjectListener() {
                @Override
                public void onResult(String err, Object obj) {


                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        editPhone = findViewById(R.id.edit_phone);
        editPwd = findViewById(R.id.edit_pwd);
        btnRegister = findViewById(R.id.btn_register);
        // The stored phone is filled in only when it is present; the password field always starts
        // empty.
        if (!ViewUtil.isEmptyString(SharedPreUtil.getInstance().getPhone())) {
            editPhone.setText(SharedPreUtil.getInstance().getPhone());
        }
        setListeners();
        automHidenKeyBoard();

    }

    private void setListeners() {

        btnRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the confirm button goes on to unRegister(); cancelling does nothing.
                ViewUtil.showTowBtnDialog(mContext, "提示", "账号注销后不可恢复，您确定注销该账号吗？", "取消", "确定注销", new OnDialogLister() {
                    @Override
                    public void onSure() {
                        unRegister();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Checks run in order: phone empty, password empty, phone format, then network. Input is
     * trimmed only after the format check, so isChinaPhone sees the raw text.
     */
    public void unRegister() {
        String phone = editPhone.getText().toString();
        String pwd = editPwd.getText().toString();
        if (ViewUtil.isEmptyString(phone)) {
            showToast("手机号不能为空");
            return;
        }
        if (ViewUtil.isEmptyString(pwd)) {
            showToast("验证码不能为空");
            return;
        }
        if (!ViewUtil.isChinaPhone(phone)) {
            showToast("请输入正确的手机号");
            return;
        }
        phone = phone.trim();
        pwd = pwd.trim();
        if (!ViewUtil.checkNetWorkIsAvailable(mContext)) {
            ViewUtil.showToast(mContext, "您的手机网络不可用");
            return;
        }
        // The callback hides this dialog first, for both success and failure.
        showWaittingDialog("正在注销...");

        HomeHttpManger.unRegister(phone, pwd, new BaseHttpManger.OnActionStringListener() {
            @Override
            public void onResult(String message) {
                hidenWaittingDialog();
                // A null message means success; any other message is the error text and is shown
                // as is.
                if (message == null) {
                    showToast("注销成功成功");
                    // Clearing waits 100 ms. Setting memberId to 0 and uid to null makes the
                    // splash screen's check send the next launch to the login screen.
                    UiTool.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            SharedPreUtil.getInstance().setToken(null);
                            SharedPreUtil.getInstance().setPhone(null);
                            SharedPreUtil.getInstance().setUid(null);
                            SharedPreUtil.getInstance().setPwd(null);
                            SharedPreUtil.getInstance().setMemberId(0L);
                            // Finishes every activity BaseManager tracks, then this one, so no
                            // screen from the deleted account is left open.
                            for (Activity activity : BaseManager.getInstance().getActivitys()) {
                                activity.finish();
                            }
                            finish();
                        }
                    }, 100);

                } else {
                    showToast(message);
                }
            }
        });
    }

}
