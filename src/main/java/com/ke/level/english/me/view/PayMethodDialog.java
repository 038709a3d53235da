/*
 * Shows a full-screen dialog with two payment choices and reports the chosen one to a listener.
 * onCreate connects both rows and the backdrop to one click handler. That handler calls onPay with
 * 0 or 1 for a row, calls nothing for the backdrop, and then dismisses the dialog.
 */
package com.ke.level.english.me.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.ke.level.english.R;

public class PayMethodDialog extends Dialog {
    /**
     * May be null; the handler checks it before each onPay call.
     */
    OnPayMethodDialogListener listener;

    public PayMethodDialog(Context context, OnPayMethodDialogListener listener) {
        super(context, R.style.FullHeightDialog);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_pay_method);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        findViewById(R.id.relative_wechat).setOnClickListener(new DismissListener());
        findViewById(R.id.relative_code).setOnClickListener(new DismissListener());
        findViewById(R.id.bg_window).setOnClickListener(new DismissListener());
        // Turns off the default cancel paths, so only the click handler and the back key override
        // can close the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    // 监听返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the dialog on key down with no onPay call, even though the dialog is not
        // cancelable.
        if (keyCode == KeyEvent.KEYCODE_BACK) {// 关闭窗口
            dismiss();
            return true;
        }else
            return super.onKeyDown(keyCode, event);
    }

    class DismissListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // A backdrop tap falls through with no callback, and so does an unknown id; both still
            // reach dismiss below.
            switch (v.getId()) {
                case R.id.bg_window:
                    break;
                case R.id.relative_wechat:
                    if (listener != null)
                        listener.onPay(0);
                    break;
                case R.id.relative_code:
                    if (listener != null)
                        listener.onPay(1);
                    break;
                default:
                    break;
            }
            // Runs after every branch, so the dialog closes whether or not a choice was reported.
            dismiss();
        }

    }

    public interface OnPayMethodDialogListener{
        public void onPay(int type);
    }
}
