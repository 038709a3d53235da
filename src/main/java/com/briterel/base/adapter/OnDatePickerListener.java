/*
 * Callback that delivers one picked date both as a Date and as text.
 */
package com.briterel.base.adapter;

import java.util.Date;

/**
 * 日期选择回调，dateStr 为 yyyy-MM-dd
 */
public interface OnDatePickerListener {
	void onSelected(Date date, String dateStr);
}
