/*
 * Splash screen that decides whether the privacy consent dialog is needed and then sends the user
 * to the home or login screen. Without stored consent, it shows PrivateUserAgreeDialog 200 ms
 * after start, and only agreeing leads on to showAd(). With consent already stored, it calls
 * showAd() at once. showAd() starts the SDKs and, one second later, goToMainActivity() picks the
 * next screen from the stored member ID and uid, then closes this one.
 */
package com.ke.level.english.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.ke.level.english.MyApplication;
import com.ke.level.english.R;
import com.ke.level.english.home.tool.HomeHttpManger;
import com.ke.level.english.me.activity.MeAgreementActivity;
import com.ke.level.english.me.activity.MePrivateActivity;
import com.umeng.commonsdk.UMConfigure;
import com.briterel.base.activity.BaseActivity;
import com.briterel.base.dialog.PrivateUserAgreeDialog;
import com.briterel.base.tool.BaseHttpManger;
import com.briterel.base.tool.SharedPreUtil;
import com.briterel.base.tool.UiTool;
import com.briterel.base.tool.ViewUtil;

public class WecomeActivity extends BaseActivity {
    private FrameLayout mSplashContainer;
    private boolean mForceGoMain;

    private static final int AD_TIME_OUT = 4300;
    private String mCodeId = "SPLASH_CODE_ID_PLACEHOLDER";

    public static Intent getIntent(Context context) {
        return new Intent(context, WecomeActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.me_activity_wecome;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The dialog and every intent below use mContext.
        mContext = this;
        // The reply is ignored, so the flow below does not wait for it.
        HomeHttpManger.queryMarket(new BaseHttpManger.OnHttpObjectListener() {
            @Override
            public void onResult(String err, Object obj) {

            }
        });

        mSplashContainer = (FrameLayout) findViewById(R.id.ad);
        // The ad container stays hidden on every path shown.
        mSplashContainer.setVisibility(View.GONE);
        if (!SharedPreUtil.getInstance().isAgreePrivate()) {
            // The consent dialog is posted 200 ms later instead of being shown during initView.
            UiTool.postDelayed(new Runnable() {
                @Override
                public void run() {
                    SharedPreUtil.getInstance().setPrivateDialogCount();
                    try {
                        PrivateUserAgreeDialog dialog = new PrivateUserAgreeDialog(mContext, new PrivateUserAgreeDialog.OnPrivateUserAgreeDialogListener() {
                            @Override
                            public void gotoPrivate() {

                                startActivity(MePrivateActivity.getIntent(mContext, 1));

                            }

                            @Override
                            public void gotoAgree() {
                                startActivity(new Intent(WecomeActivity.this, MeAgreementActivity.class));
                            }

                            // Saving the flag makes isAgreePrivate true, so later launches skip
                            // the dialog and go straight to showAd().
                            @Override
                            public void doSure() {//同意

                                SharedPreUtil.getInstance().setAgreePrivate(true);
                                showAd();

                            }

                            @Override
                            public void doCancel() {
                                // Declining finishes with a cancel result and does not reach
                                // navigation or SDK setup.
                                finishWithResultCancel();
                            }
                        });

                        dialog.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e("t1", "2", e);
                        goToMainActivity();
                    }

                }
            }, 200);


        } else {
            showAd();
        }

    }

    /**
     * Starts the application SDK and UMConfigure only after consent exists, then navigates after
     * 1000 ms.
     */
    private void showAd() {
        MyApplication.getInstance().initSdk();
        UMConfigure.init(mContext, null, null, UMConfigure.DEVICE_TYPE_PHONE, null);
        UiTool.postDelayed(new Runnable() {
            @Override
            public void run() {
                goToMainActivity();
            }
        }, 1000);
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();

    }


    private void goToMainActivity() {
        // Home needs both a member ID above 0 and a non-empty uid; anything else, such as the
        // state UnRegisterActivity leaves behind, goes to login.
        if (SharedPreUtil.getInstance().getMemberId() > 0 && !ViewUtil.isEmptyString(SharedPreUtil.getInstance().getUid())) {
            startActivity(new Intent(mContext, HomeActivity.class));
            Log.i("t1", "********go to ******HomeActivity****");
        } else {
            Log.i("t1", "********go to ******LoginActivity****");
            startActivity(new Intent(mContext, LoginActivity.class));
        }
        // Finishing the splash keeps it off the back stack, so Back from the next screen does not
        // come back to it.
        finish();
    }


}
