/*
 * Shows a full-screen offer dialog with three choices: buy through WeChat, get access by watching
 * a reward video, or cancel. Its text starts as MyApplication.showVipInfo() and can be replaced
 * afterward. The reward-video choice is hidden when SharedPreUtil reports that ads are off. Each
 * choice dismisses the dialog, and only the first two call the listener.
 */
package com.ke.level.english.home.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.ke.level.english.MyApplication;
import com.ke.level.english.R;
import com.briterel.base.tool.SharedPreUtil;

/**
 * vip购买弹窗
 */
public class VipBuyMsgDialog extends Dialog {
    private OnVipBuyMsgDialogListener listener;
    private TextView txtMsg;

    public VipBuyMsgDialog(Context context, OnVipBuyMsgDialogListener listener) {
        super(context, R.style.FullHeightDialog);
        this.listener = listener;
    }

    /**
     * txtMsg is assigned only in onCreate, which runs the first time the dialog is shown, so this
     * must be called after show().
     */
    public void setTextMsg(String msg) {
        txtMsg.setText(msg);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_vip_buy);
        Window window = getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        txtMsg = findViewById(R.id.txt_msg);
        // Sets the default message; a later setTextMsg or setMsg call replaces it.
        txtMsg.setText(MyApplication.showVipInfo());
        findViewById(R.id.relative_wechat).setOnClickListener(new DismissListener());
        findViewById(R.id.relative_code).setOnClickListener(new DismissListener());
        findViewById(R.id.relative_cancel).setOnClickListener(new DismissListener());
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        // When isShowAd() returns false, the reward-video row is removed from the layout, so that
        // listener method can no longer be reached.
        if(!SharedPreUtil.getInstance().isShowAd()) {
            findViewById(R.id.relative_code).setVisibility(View.GONE);
        }
    }

    /**
     * Behaves the same as setTextMsg and has the same requirement that show() has already run.
     */
    public void setMsg(String msg) {
        txtMsg.setText(msg);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key dismisses the dialog even though setCancelable(false) was called, and the
        // listener is not told.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    class DismissListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                // The listener is called before dismiss, so it can still use the dialog while
                // reacting.
                case R.id.relative_wechat:
                    if (listener != null) {
                        listener.onWechatBuy();
                    }
                    dismiss();
                    break;
                case R.id.relative_code:
                    if (listener != null) {
                        listener.onRewardVideoBuy();
                    }
                    dismiss();
                    break;
                // Cancel only closes the dialog and calls neither listener method.
                case R.id.relative_cancel:
                    dismiss();
                    break;
                default:
                    break;
            }
        }
    }

    public interface OnVipBuyMsgDialogListener {
        void onWechatBuy();

        void onRewardVideoBuy();
    }
}
