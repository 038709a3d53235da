/*
 * An abstract FrameLayout base that holds a context, a few default text strings and an empty
 * onLoadMore hook. It also has initViewByLayout, which inflates a layout into itself. The base
 * never calls initView; each subclass shown calls it from its own constructor.
 */
package com.briterel.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 基础类
 */
public abstract class WTSBaseFrameLayout extends FrameLayout {

	protected abstract void initView();

	protected String UNKNOW = "未知";
	protected String LOADING = "数据加载中..";
	protected String DOING = "处理中..";
	protected String MATCH_NO_DATA_MSG = "没有数据？\n赶紧催催吧!";

	/**
	 * 加载更多,子类按需重写
	 */
	protected void onLoadMore() {
	}

	protected Context mContext;

	public WTSBaseFrameLayout(Context context) {
		super(context);
		this.mContext = context;
	}

	/**
	 * Unlike the one-argument constructor, this leaves mContext null, so subclasses must assign it
	 * before inflating.
	 */
	public WTSBaseFrameLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	protected void initViewByLayout(int layoutId) {
		// This inflates with mContext, so a null context makes LayoutInflater.from fail.
		View v = LayoutInflater.from(mContext).inflate(layoutId, null, false);
		addView(v);
	}

}
