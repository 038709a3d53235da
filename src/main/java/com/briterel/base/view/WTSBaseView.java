/*
 * A plain View subclass that only passes the context on.
 */
package com.briterel.base.view;

import android.content.Context;
import android.view.View;

/**
 * WTSBaseView基础类
 */
public class WTSBaseView extends View {

	public WTSBaseView(Context mContext) {
		super(mContext);
	}

}
