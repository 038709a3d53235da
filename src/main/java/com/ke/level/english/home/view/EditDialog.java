/*
 * Shows a full-screen text-entry dialog with cancel and confirm buttons. One click listener serves
 * both buttons. Confirm passes non-empty text to the listener and then closes the dialog. Cancel,
 * or the back key, closes it without calling the listener.
 */
package com.ke.level.english.home.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import com.ke.level.english.R;
import com.briterel.base.tool.ViewUtil;

/**
 * 确定，取消弹窗
 */

public class EditDialog extends Dialog {
    OnEditDialogListener listener;
    private EditText editText;
    public EditDialog(Context context, OnEditDialogListener listener) {
        super(context,R.style.FullHeightDialog);
        this.listener = listener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_edit);
        Window window = getWindow();
        // Called after setContentView so the window is stretched to fill the screen in both
        // directions.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        editText = findViewById(R.id.edit_search);
        findViewById(R.id.btn_dialog_cancel).setOnClickListener(new DismissListener());
        findViewById(R.id.btn_dialog_sure).setOnClickListener(new DismissListener());
        // Touches outside and the default back handling no longer close the dialog; onKeyDown
        // below still dismisses it on back.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key and dismisses directly, without cancelling, so no cancel listener
        // runs.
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
                case R.id.btn_dialog_cancel:
                    dismiss();
                    break;
                case R.id.btn_dialog_sure:
                    String content = editText.getText().toString();
                    // When ViewUtil judges the text empty, a toast is shown and the method returns
                    // early, so the dialog stays open for more input.
                    if(ViewUtil.isEmptyString(content)){
                        ViewUtil.showToast(getContext(),"请输入内容");
                        return;
                    }
                    // The listener may be null; the dialog still closes in that case.
                    if (listener != null) {
                        listener.onSure(content);
                    }
                    dismiss();
                    break;
                default:
                    break;
            }
        }
    }

    public interface OnEditDialogListener {
        void onSure(String content);
    }
}
