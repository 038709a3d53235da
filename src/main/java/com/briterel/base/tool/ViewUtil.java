/*
 * Static helpers for screens: toasts, a network check, two-button and one-button dialogs built on
 * TwoBtnDialog, and app storage folders. They also cover package version lookup, date parsing and
 * formatting, phone number matching, a shared Gson instance, a year-month-day picker and a hit
 * test for hiding the keyboard. The Gson instance is the only state shared between callers.
 */
package com.briterel.base.tool;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.briterel.base.adapter.OnDatePickerListener;
import com.briterel.base.dialog.OnDialogLister;
import com.briterel.base.dialog.OnDialogSureLister;
import com.briterel.base.view.TwoBtnDialog;
import com.google.gson.Gson;

import org.joda.time.DateTime;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 常用的界面和工具方法
 */
public class ViewUtil {

	private static Gson gson = new Gson();

	public static boolean isEmptyString(String str) {
		// True for null as well as ""; a string of spaces counts as non-empty.
		return TextUtils.isEmpty(str);
	}

	public static void showToast(Context context, String msg) {
		Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
	}

	/**
	 * 网络是否可用
	 */
	public static boolean checkNetWorkIsAvailable(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		// getActiveNetworkInfo returns null when there is no default network, which makes this
		// false.
		return info != null && info.isConnected();
	}

	/**
	 * 两个按钮的对话框，cancel 为左边取消按钮的文字，sure 为确定按钮的文字
	 */
	public static void showTowBtnDialog(Context context, String title, String msg, String cancel, String sure, OnDialogLister listener) {
		TwoBtnDialog dialog = new TwoBtnDialog(context, listener);
		// 控件在 onCreate 中才绑定，所以先 show 再设置文字
		dialog.show();
		dialog.setDialogTitleMsg(title, msg, Gravity.CENTER);
		// The argument order is sure and then cancel, the reverse of this method's parameter
		// order.
		dialog.setDialogButtonMsg(sure, cancel);
	}

	/**
	 * 只有一个确定按钮的对话框
	 */
	public static void showSingleBtnDialog(Context context, String title, String msg, String sure, final OnDialogSureLister listener) {
		// Wraps the one-button listener so a cancel is ignored and only onSure is passed on.
		TwoBtnDialog dialog = new TwoBtnDialog(context, new OnDialogLister() {
			@Override
			public void onSure() {
				listener.onSure();
			}

			@Override
			public void onCancel() {
			}
		});
		dialog.show();
		dialog.setDialogTitleMsg(title, msg, Gravity.CENTER);
		dialog.setSingleBtnDialog(sure);
	}

	/**
	 * 下载目录，结尾没有分隔符
	 */
	public static String getDirDownload(Context context) {
		return getDir(context, Environment.DIRECTORY_DOWNLOADS);
	}

	/**
	 * 图片目录，结尾没有分隔符
	 */
	public static String getDirPic(Context context) {
		return getDir(context, Environment.DIRECTORY_PICTURES);
	}

	private static String getDir(Context context, String type) {
		// Returns a folder under the app's external files area with no trailing separator; callers
		// add their own, as MyApplication does with "/".
		return context.getExternalFilesDir(type).getAbsolutePath();
	}

	public static int getVersionCode(Context context) {
		try {
			PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			return info.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			return 0;
		}
	}

	/**
	 * 版本名称
	 */
	public static String getVersion(Context context) {
		try {
			PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			return info.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			return "";
		}
	}

	/**
	 * 解析失败返回 null
	 */
	public static Date stringToDate(String str, String pattern) {
		try {
			// A new SimpleDateFormat is made on each call because instances are not thread-safe.
			// Catching Exception also turns a null str or an invalid pattern into null. Lenient
			// parsing rolls an out-of-range month over into the next year, and any text after a
			// valid date is ignored.
			return new SimpleDateFormat(pattern).parse(str);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * date 为 null 时返回空字符串
	 */
	public static String dateToString(Date date, String pattern) {
		if (date == null) {
			return "";
		}
		// Formats in the device's default time zone and locale.
		return new SimpleDateFormat(pattern).format(date);
	}

	/**
	 * 中国大陆手机号：1开头，第二位3-9，共11位
	 */
	public static boolean isChinaPhone(String phone) {
		// Throws if phone is null. A number whose second digit is 2 fails, and so does anything of
		// ten or twelve digits.
		return phone.matches("^1[3-9]\\d{9}$");
	}

	public static Gson getGson() {
		return gson;
	}

	/**
	 * 年月日选择器，范围从 minDate 到 maxYear 年的今天，current 为 yyyy-MM-dd 时默认选中它
	 */
	public static void showDateYearMoneyDayPicker(Context context, String current, DateTime minDate, int maxYear, final OnDatePickerListener listener) {
		final String pattern = "yyyy-MM-dd";
		// Defaults to now; a blank or unparseable current keeps that default.
		Calendar selectedDate = Calendar.getInstance();
		if (!isEmptyString(current)) {
			Date date = stringToDate(current, pattern);
			if (date != null) {
				selectedDate.setTime(date);
			}
		}
		Calendar startDate = Calendar.getInstance();
		startDate.setTime(minDate.toDate());
		Calendar endDate = Calendar.getInstance();
		// Only the year is changed, so when maxYear is the current year the range ends at the
		// present moment.
		endDate.set(Calendar.YEAR, maxYear);

		TimePickerView timePickerView = new TimePickerBuilder(context, new OnTimeSelectListener() {
			@Override
			public void onTimeSelect(Date date, View v) {
				// The Date is formatted again with the same pattern, so dateStr has the same form
				// that current is parsed with.
				listener.onSelected(date, new SimpleDateFormat(pattern).format(date));
			}
		})
				.setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
				.setCancelText("取消")
				.setSubmitText("确定")
				.setContentTextSize(19)
				.setTitleSize(20)
				.setTitleText("")
				.setOutSideCancelable(true)
				.isCyclic(false)
				.setTitleColor(Color.parseColor(ColorConstant.colorTitleText))
				.setSubmitColor(Color.parseColor(ColorConstant.colorTileGreen))
				.setCancelColor(Color.parseColor(ColorConstant.colorEditText))
				.setTitleBgColor(Color.parseColor(ColorConstant.itemWhiteGray))
				.setDate(selectedDate)
				.setRangDate(startDate, endDate)
				.setLabel("年", "月", "日", "", "", "")
				.isDialog(false)
				.build();
		timePickerView.show();
	}

	/**
	 * 焦点在输入框上，且点击位置在输入框外面时返回 true
	 */
	public static boolean isShouldHideInput(View v, MotionEvent event) {
		if (v instanceof EditText) {
			int[] location = {0, 0};
			// The box is in window coordinates, so event must be in window coordinates too, as it
			// is in an Activity's dispatchTouchEvent. The comparisons are strict: a field at left
			// 100 with width 200 covers x from 101 to 299, so a touch at x 100 or x 350 returns
			// true.
			v.getLocationInWindow(location);
			int left = location[0];
			int top = location[1];
			int right = left + v.getWidth();
			int bottom = top + v.getHeight();
			return !(event.getX() > left && event.getX() < right
					&& event.getY() > top && event.getY() < bottom);
		}
		// When the focused view is not an EditText, this never asks for the keyboard to be hidden.
		return false;
	}

	/**
	 * 当前时间，如 20240517103015123
	 */
	public static String getCurrentTime() {
		// The width is always 17 digits, so these strings sort in time order.
		return new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date());
	}
}
