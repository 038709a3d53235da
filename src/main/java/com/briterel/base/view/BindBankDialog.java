/*
 * A full-screen, title-less modal dialog with a title, an optional message and a confirm and a
 * cancel button, reporting the tap to an OnDialogLister. onCreate inflates the layout and looks up
 * every view field, so the setters only work once onCreate has run (show() triggers it); before
 * that the fields are null. Each button calls the listener, if one was given, and then dismisses.
 * Outside touches and the back key do not close it.
 */
package com.briterel.base.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Spanned;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.briterel.base.R;
import com.briterel.base.dialog.OnDialogLister;
import com.briterel.base.tool.ViewUtil;

public class BindBankDialog extends Dialog {

	protected Button mBtn_sure;
	protected Button mBtn_cancel;
	protected TextView mTxt_title;
	protected TextView mTxt_msg;

	protected OnDialogLister listener;

	public BindBankDialog(Context context, OnDialogLister listener) {
		super(context, R.style.FullHeightDialog);
		this.listener = listener;
	}

	/**
	 * 设置标题消息
	 * 
	 * @param title
	 * @param msg
	 * @param gravity
	 */
	public void setDialogTitleMsg(String title, String msg, int gravity) {

		// The title is always centred here, while only the message uses the caller's gravity.
		mTxt_title.setText(title);
		mTxt_title.setGravity(Gravity.CENTER);

		mTxt_msg.setText(msg);
		mTxt_msg.setGravity(gravity);

		// The text is set before the check, so an empty or null message is hidden rather than
		// shown as a blank line.
		if (ViewUtil.isEmptyString(msg)) {
			mTxt_msg.setVisibility(View.GONE);
		} else {
			mTxt_msg.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Passing a Spanned keeps its styling; both title overloads left-align, unlike
	 * setDialogTitleMsg.
	 */
	public void setDialogTitle(Spanned title) {

		mTxt_title.setText(title);
		mTxt_title.setGravity(Gravity.LEFT);

	}

	/**
	 * 设置标题
	 * 
	 * @param title
	 */
	public void setDialogTitle(String title) {

		mTxt_title.setText(title);
		mTxt_title.setGravity(Gravity.LEFT);

	}

	public void setDialogButtonMsg(String sure, String cancel) {
		// A null label leaves the text from the layout unchanged.
		if (sure != null) {
			mBtn_sure.setText(sure);
		}

		if (cancel != null) {
			mBtn_cancel.setText(cancel);
		}
	}

	public void setSingleBtnDialog(String sure) {
		mBtn_sure.setText(sure);
		// No method here makes the cancel button visible again.
		mBtn_cancel.setVisibility(View.GONE);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_tow_btn);
		// setLayout comes after setContentView so the window fills the screen.
		getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);

		mBtn_sure = (Button) findViewById(R.id.btn_dialog_sure);
		mBtn_sure.setOnClickListener(new android.view.View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (listener != null) {
					listener.onSure();
				}
				// The listener runs before dismiss, while the dialog is still showing.
				dismiss();
			}
		});

		mBtn_cancel = (Button) findViewById(R.id.btn_dialog_cancel);
		mBtn_cancel.setOnClickListener(new android.view.View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (listener != null) {
					listener.onCancel();
				}
				dismiss();
			}
		});

		mTxt_title = (TextView) findViewById(R.id.txt_dialog_title);
		mTxt_msg = (TextView) findViewById(R.id.txt_dialog_msg);

		// Outside touches are ignored, so the dialog closes only through a button.
		setCanceledOnTouchOutside(false);

	}

	// 设置返回按钮无效
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning true consumes the back key, so it neither cancels nor dismisses.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

}
