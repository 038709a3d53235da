/*
 * Shows a full-screen member purchase dialog that lists a price and two discounted prices, and
 * reports which of three rows was tapped. onCreate builds the three texts from the price passed to
 * the constructor. The three rows and the backdrop share one click handler: a row calls the
 * listener with 1, 2 or 3, the backdrop calls nothing, and every tap then dismisses the dialog.
 */
package com.ke.level.english.me.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.ke.level.english.R;
import com.briterel.base.tool.FormatUtil;

public class PayMemberNumDialog extends Dialog {
    /**
     * Receives the row number chosen; it may be null, and each call site checks for that before
     * using it.
     */
    OnPayMemberDialogListener listener;
    /**
     * Price in hundredths of the displayed unit, because onCreate divides it by 100 before
     * formatting.
     */
    private long price;
    private TextView txt1,txt2,txt3;

    public PayMemberNumDialog(Context context,long price, OnPayMemberDialogListener listener) {
        super(context, R.style.FullHeightDialog);
        this.listener = listener;
        this.price = price;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_pay_member);
        // MATCH_PARENT in both directions, so the backdrop view covers the whole screen and
        // catches outside taps.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        txt1 = (TextView) findViewById(R.id.txt_des_1);
        txt2 = (TextView) findViewById(R.id.txt_des_2);
        txt3 = (TextView) findViewById(R.id.txt_des_3);
        // For price 9900 the three lines get 99.0, about 84.15 (times 0.85) and about 74.25 (times
        // 0.75), passed to formatMoney; float math can leave small rounding errors.
        txt1.setText(FormatUtil.formatMoney(price / 100.0f) + "元");
        txt2.setText(FormatUtil.formatMoney(price * 0.85f / 100.0f) + "元,您可以呼叫好友注册后在团购列表中参团即可享受85折");
        txt3.setText(FormatUtil.formatMoney(price * 0.75f / 100.0f) + "元,您可以呼叫好友注册后团购列表中参团即可享受75折");
        // All four views use the same handler, which decides what to do from the clicked view's
        // id.
        findViewById(R.id.relative_1).setOnClickListener(new DismissListener());
        findViewById(R.id.relative_2).setOnClickListener(new DismissListener());
        findViewById(R.id.relative_3).setOnClickListener(new DismissListener());
        findViewById(R.id.bg_window).setOnClickListener(new DismissListener());
        // Blocks the default back and outside-touch cancel, so closing goes only through the
        // handler and the onKeyDown override.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    // 监听返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the dialog on key down, even though it is not cancelable, and sends no
        // onMember callback.
        if (keyCode == KeyEvent.KEYCODE_BACK) {// 关闭窗口
            dismiss();
            return true;
        }else
            return super.onKeyDown(keyCode, event);
    }

    /**
     * Calls the listener for a row tap, then always dismisses, so a row reports its number at most
     * once per dialog.
     */
    class DismissListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.bg_window:
                    break;
                case R.id.relative_1:
                    if (listener != null)
                        listener.onMember(1);
                    break;
                case R.id.relative_2:
                    if (listener != null)
                        listener.onMember(2);
                    break;
                case R.id.relative_3:
                    if (listener != null)
                        listener.onMember(3);
                    break;
                default:
                    break;
            }
            dismiss();
        }

    }

    public interface OnPayMemberDialogListener{
        public void onMember(int type);
    }
}
