/*
 * Presents the user-agreement and privacy consent text as a full-screen dialog that the user can
 * leave only through its two buttons. onCreate wires the buttons to doSure and doCancel, each
 * followed by dismiss. It builds the message as a SpannableStringBuilder with two tappable,
 * colored ranges that call gotoAgree and gotoPrivate without closing the dialog. Outside touches
 * and the back key are both blocked.
 */
package com.briterel.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.briterel.base.R;

public class PrivateUserAgreeDialog extends Dialog {
    protected Button mBtn_sure;
    protected Button mBtn_cancel;
    protected TextView mTxt_title;
    protected TextView mTxt_msg;

    protected OnPrivateUserAgreeDialogListener listener;

    public PrivateUserAgreeDialog(Context context, OnPrivateUserAgreeDialogListener l) {
        super(context, R.style.FullHeightDialog);
        this.listener = l;
    }


    /**
     * gotoAgree and gotoPrivate fire from the links and leave the dialog open. doSure and doCancel
     * fire from the buttons just before the dialog closes.
     */
    public interface OnPrivateUserAgreeDialogListener {
        void gotoAgree();

        void gotoPrivate();

        void doCancel();

        void doSure();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_private_user_agree);
        Window dialogWindow = this.getWindow();
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        mBtn_sure = findViewById(R.id.btn_dialog_sure);
        mBtn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener) {
                    listener.doSure();
                }
                dismiss();
            }
        });
        mBtn_cancel = findViewById(R.id.btn_dialog_cancel);
        mBtn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener) {
                    listener.doCancel();
                }
                dismiss();
            }
        });
        mTxt_title = findViewById(R.id.txt_dialog_title);
        mTxt_msg = findViewById(R.id.txt_dialog_msg);
        // The span offsets below are fixed character indices into this text, so any change to the
        // wording must move them to match.
        SpannableStringBuilder ss = new SpannableStringBuilder();
        ss.append("请你务必审慎阅读、充分理解“用户协议”和“隐私政策”各条款,包括但不限于:为了向你提供良好的服务,我们需要收集你的设备信息、操作日志等个人信息。你可以在“设置”中查看、变更、删除个人信息并管理你的授权。你可阅读“用户协议”和“隐私政策”了解详细信息。如你同意,请点击“同意”开始接受我们的服务。");
        // 第13位至第19位为“用户协议”链接
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (null != listener) {
                    listener.gotoAgree();
                }
            }
        }, 13, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 第20位至第26位为“隐私政策”链接
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (null != listener) {
                    listener.gotoPrivate();
                }
            }
        }, 20, 26, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        mTxt_msg.setText(ss);
        // Each color span covers the same range as one clickable span, so both links show in the
        // same color.
        int linkColor = Color.parseColor("#ff33b5e5");
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(linkColor);
        ss.setSpan(foregroundColorSpan, 13, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(linkColor), 20, 26, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what routes taps on the text to the ClickableSpan handlers. The
        // text is then set again so the view gets the builder with all four spans in place.
        mTxt_msg.setMovementMethod(LinkMovementMethod.getInstance());
        mTxt_msg.setText(ss);

        // Combined with the back-key override below, this leaves the two buttons as the only way
        // for the user to close the dialog.
        this.setCanceledOnTouchOutside(false);

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key stops the dialog from being cancelled without doSure or doCancel
        // being called. Other keys keep the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
