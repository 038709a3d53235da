/*
 * A placeholder view for empty data: it inflates view_data_null into itself, and setMsg changes
 * the text shown.
 */
package com.briterel.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.briterel.base.R;

/**
 * 数据为空时显示的视图
 */
public class DataNullView extends WTSBaseFrameLayout {

	private TextView txtMsg;

	public DataNullView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The base AttributeSet constructor leaves mContext unset, so it is assigned before
		// initView inflates with it.
		mContext = context;
		initView();
	}

	public DataNullView(Context context, ListView lv) {
		super(context);
		mContext = context;
		initView();
	}

	/**
	 * 设置 消息
	 */
	public void setMsg(String msg) {
		txtMsg.setText(msg);
	}

	@Override
	protected void initView() {
		View view = LayoutInflater.from(mContext).inflate(
				R.layout.view_data_null, null, false);
		addView(view);
		// txtMsg is only looked up here, so setMsg needs initView to have run.
		txtMsg = (TextView) view.findViewById(R.id.txt_msg);
	}

}
