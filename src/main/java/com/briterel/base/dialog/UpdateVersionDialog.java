/*
 * Shows a progress bar, a percentage and a transferred-of-total size, with sure and cancel buttons
 * reported through OnDialogLister. onCreate finds the bar, text views and buttons, and the caller
 * then feeds byte counts into updateProgress, which formats them with getSize. Cancel calls
 * onCancel and dismisses, while sure only calls onSure and leaves the dialog open. Outside touches
 * and the back key cannot close it.
 */
package com.briterel.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.briterel.base.R;

import java.math.BigDecimal;

public class UpdateVersionDialog extends Dialog {
    private ProgressBar bar_pogress;
    protected Button mBtn_sure;
    protected Button mBtn_cancel;
    protected TextView mTxt_progress;
    protected TextView mTxt_size;

    protected OnDialogLister listener;

    public UpdateVersionDialog(Context context, OnDialogLister l) {
        super(context, R.style.FullHeightDialog);
        this.listener = l;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_down_apk_new_version);
        Window dialogWindow = this.getWindow();
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        mTxt_progress = (TextView) findViewById(R.id.txt_dialog_progress);
        mTxt_size = (TextView) findViewById(R.id.txt_dialog_size);
        mBtn_sure = (Button) findViewById(R.id.btn_dialog_sure);
        mBtn_sure.setOnClickListener(new SureListener());
        mBtn_cancel = (Button) findViewById(R.id.btn_dialog_cancel);
        mBtn_cancel.setOnClickListener(new SureListener());
        bar_pogress = (ProgressBar) findViewById(R.id.progesss);
        this.setCanceledOnTouchOutside(false);

    }

    /**
     * Divides the byte count by 1024 until it falls below 1024, then rounds to two places. For
     * example, 512 gives "512.0Byte", 1536 gives "1.50KB" and 5242880 gives "5.00MB". Anything
     * from 1073741824 up gives an empty string.
     */
    private String getSize(double target) {
        double r1 = target / 1024;
        if (r1 < 1) {
            return target + "Byte";
        }
        double r2 = r1 / 1024;
        if (r2 < 1) {
            // Going through Double.toString lets the rounding work on the shortest decimal form of
            // the double rather than on its exact binary value.
            return new BigDecimal(Double.toString(r1)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        if (r2 / 1024 < 1) {
            return new BigDecimal(Double.toString(r2)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        return "";
    }

    /**
     * 单位 字节
     *
     * @param progress
     * @param currtenSize
     * @param totalSize
     */
    public void updateProgress(int progress, int currtenSize, int totalSize) {
        //设置进度条位置
        mTxt_progress.setText(progress + "%");
        // The views and the bar are assigned in onCreate, so this must come after the dialog is
        // created and, like any view update, run on the UI thread.
        mTxt_size.setText(getSize(currtenSize) + "/" + getSize(totalSize));
        bar_pogress.setProgress(progress);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Swallowing back means the cancel button is the only way for the user to close the
        // dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Registered on both buttons and branches by id. Only cancel dismisses, so after sure the
     * dialog stays up and can keep receiving updateProgress calls.
     */
    class SureListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.btn_dialog_cancel) {
                if (listener != null) {
                    listener.onCancel();
                }
                dismiss();
            } else if (id == R.id.btn_dialog_sure) {
                if (listener != null) {
                    listener.onSure();
                }
            }
        }
    }
}
