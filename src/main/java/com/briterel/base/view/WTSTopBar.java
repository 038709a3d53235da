/*
 * A top navigation bar inflated from wts_top_bar, with a back button, a title and a right-hand
 * slot. The slot holds either a text button or an image button inside a container. The constructor
 * sets mContext and then calls initView, which inflates, binds the views and hides the whole
 * right-hand slot. The add methods then reveal one of the two. Both listener setters ignore null,
 * so a listener cannot be cleared through them.
 */
package com.briterel.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.briterel.base.R;
import com.briterel.base.tool.ViewUtil;

/**
 * 顶部的导航栏
 */
public class WTSTopBar extends WTSBaseFrameLayout {

	private ImageButton mBtnComeback;

	private TextView mTxtTitle;

	private Button mBtnRight;

	private ImageView mImageRight;

	private FrameLayout mLinearRight;

	private Button btnPosition;

	private ImageView imageMariginRight;

	public WTSTopBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		// mContext must be set before initView, because initViewByLayout inflates with it and the
		// base constructor leaves it null.
		mContext = context;
		initView();
	}

	public Button getBtnPosition() {
		return btnPosition;
	}

	public void setBtnPosition(Button btnPosition) {
		// This only swaps the stored reference; the button in the layout is not replaced.
		this.btnPosition = btnPosition;
	}

	/**
	 * 初始化内容
	 */
	protected void initView() {

		initViewByLayout(R.layout.wts_top_bar);

		mBtnComeback = (ImageButton) findViewById(R.id.btn_comeback);

		mBtnRight = (Button) findViewById(R.id.btn_right);

		mTxtTitle = (TextView) findViewById(R.id.txt_title);

		mImageRight = (ImageView) findViewById(R.id.image_right);

		mLinearRight = (FrameLayout) findViewById(R.id.linear_right);

		btnPosition = (Button) findViewById(R.id.txt_postion);

		imageMariginRight = (ImageView) findViewById(R.id.image_margin_right);

		// Only the right-hand slot starts hidden; the back button and title keep the layout's own
		// visibility.
		setBtnGone();
	}

	/**
	 * 隐藏所有的btn
	 */
	private void setBtnGone() {
		mLinearRight.setVisibility(View.GONE);
		mImageRight.setVisibility(View.GONE);
		mBtnRight.setVisibility(View.GONE);
	}

	/**
	 * 设置topbar 的title
	 */
	public void setTitle(String title) {
		// A null or empty title is ignored, so the previous text stays.
		if (!ViewUtil.isEmptyString(title)) {
			mTxtTitle.setText(title);
		}
	}

	/**
	 * 获取topbar 的title
	 */
	public TextView getmTxtTitle() {
		return mTxtTitle;
	}

	/**
	 * 获取topbar 的右边按钮
	 */
	public Button getmBtnRight() {
		return mBtnRight;
	}

	/**
	 * 在右边添加一个文本按钮,调用本方法会立即见效
	 */
	public void addRightBtn(String rightStr, boolean isLastOne) {
		mBtnRight.setVisibility(View.VISIBLE);
		mBtnRight.setText(rightStr);
		mLinearRight.setVisibility(View.VISIBLE);
		mImageRight.setVisibility(View.GONE);
		// For example, isLastOne true hides the spacer image at the right edge, and false shows
		// it.
		if (isLastOne) {
			imageMariginRight.setVisibility(View.GONE);
		} else {
			imageMariginRight.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 在右边添加一个图片按钮,调用本方法会立即见效
	 */
	public void addRightImageBtn(int resId) {
		// This hides the text button, so the last add call decides which right-hand button shows.
		mLinearRight.setVisibility(View.VISIBLE);
		mImageRight.setVisibility(View.VISIBLE);
		mImageRight.setImageResource(resId);
		mBtnRight.setVisibility(View.GONE);
	}

	/**
	 * 判断后退按钮是否要显示,调用本方法会立即见效
	 */
	public void setComebackBtnVisiable(boolean flag) {
		mBtnComeback.setVisibility(flag ? View.VISIBLE : View.GONE);
	}

	/**
	 * 后退按钮的监听事件,调用本方法会立即见效
	 */
	public void setComebackBtnLister(OnClickListener lister) {

		// The listener goes on both the back container and the button, so a tap on either fires
		// it.
		if (lister != null) {
			findViewById(R.id.linear_comeback).setOnClickListener(lister);
			findViewById(R.id.btn_comeback).setOnClickListener(lister);
		}
	}

	/**
	 * 右边按钮的监听事件,调用本方法会立即见效
	 */
	public void setRightBtnLister(OnClickListener lister) {

		if (lister != null) {
			// Setting it on the container too makes taps anywhere in the right-hand slot fire the
			// same listener, whichever button is shown.
			mBtnRight.setOnClickListener(lister);
			mLinearRight.setOnClickListener(lister);
		}
	}

}
