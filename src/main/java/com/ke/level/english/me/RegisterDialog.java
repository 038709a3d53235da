/*
 * Full-screen dialog that asks for a mainland China mobile number and hands a valid one to the
 * caller's OnRegisterDialogListener. It can't be cancelled by touching outside or pressing back,
 * so only its two buttons close it. The confirm button closes it only after the number passes
 * isChinaPhoneLegal.
 */
package com.ke.level.english.me;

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
import com.briterel.base.tool.WtsStringUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/************************************************************
 *
 * 注册手机号输入弹窗
 */

public class RegisterDialog extends Dialog {

      OnRegisterDialogListener listener;
      
      public RegisterDialog(Context context, OnRegisterDialogListener l) { super(context, R.style.FullHeightDialog); this.listener = l; }
      
      
      
      @Override protected void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState);
            
            // The title feature must be requested before setContentView, or the window refuses it.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.dialog_register);
            // The layout is forced to fill the screen after the content is set, so the window
            // covers the whole display.
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);

            editPhone = findViewById(R.id.edit_phone);
            
            setCancelable(false);
            setCanceledOnTouchOutside(false);
            
            // Both buttons share one listener class, which tells them apart by view id.
            findViewById(R.id.btn_dialog_sure).setOnClickListener(new DismissListener());
            findViewById(R.id.btn_dialog_cancel).setOnClickListener(new DismissListener());

      }

      private EditText editPhone;
      class DismissListener implements View.OnClickListener {
            @Override public void onClick(View v) {
                  switch(v.getId()) {
                        case R.id.btn_dialog_cancel:
                              dismiss();
                              break;
                        case R.id.btn_dialog_sure:

                              // An invalid number shows a toast and returns without dismissing, so
                              // the user can correct it. A valid number is passed to the listener,
                              // if one was given, before the dialog closes.
                              String str_phone = editPhone.getText().toString();
                              if (!isChinaPhoneLegal(str_phone)){
                                  ViewUtil.showToast(getContext(),"请输入正确的手机号");
                                  return;
                              }
                              if (listener != null) listener.onPhone(str_phone);
                              dismiss();
                              break;
                  }
            }
      }

    /**

     * 校验大陆手机号码

     */

    public static boolean isChinaPhoneLegal(String str) {
        // Null or empty input is rejected before the pattern is compiled.
        if (WtsStringUtil.isEmpty(str)) return false;
        // Accepts exactly 11 digits: a 13x, 15x except 154, 18 with 0, 2, 3 or 5 to 9, 17 with 0
        // to 8, or 147 prefix, then eight digits, e.g. 13812345678.
        Pattern p = Pattern.compile("^((13[0-9])|(15[0-35-9])|(18[0235-9])|(17[0-8])|(147))\\d{8}$");
        Matcher m = p.matcher(str);

        return m.matches();
    }


      @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
            // Returning true swallows the back key, so only the cancel button can dismiss the
            // dialog.
            if(keyCode == KeyEvent.KEYCODE_BACK) return true;
            return super.onKeyDown (keyCode, event);
      }



      /**
       * Called only with a number that has already passed isChinaPhoneLegal.
       */
      public static interface OnRegisterDialogListener {
            public void onPhone(String str_phone);
      }
      
      
      
}
