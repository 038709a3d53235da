/*
 * Application subclass that, when the process starts, publishes itself, a main-thread Handler and
 * the main thread id through static fields. It also builds storage paths under the external files
 * directory and initialises OkGo. Every static field stays null or 0 until onCreate runs. It keeps
 * a list of live activities: BaseActivity adds itself in onCreate and removes itself in onDestroy,
 * and finishAllActivity walks a copy of that list.
 */
package com.briterel.base;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 应用基础类：保存应用实例、主线程Handler、文件目录和存活的Activity
 */
public class BaseManager extends Application {

	/**
	 * Set in onCreate, and read by both getInstance methods, so they return null before then.
	 */
	public static BaseManager mMyApplication;

	/**
	 * 根目录，以分隔符结尾
	 */
	public static String DIR_ROOT;
	/**
	 * 日志目录，以分隔符结尾
	 */
	public static String DIR_LOG;
	/**
	 * 对话记录文件
	 */
	public static String DIR_Talk;

	private static Handler mHandler;
	/**
	 * Application.onCreate runs on the main thread, so this is the main thread's id.
	 */
	private static int mMainThreadId;

	private List<Activity> activitys = new ArrayList<>();

	@Override
	public void onCreate() {
		super.onCreate();
		mMyApplication = this;
		mHandler = new Handler(Looper.getMainLooper());
		mMainThreadId = android.os.Process.myTid();

		DIR_ROOT = getExternalFilesDir(null).getAbsolutePath() + File.separator;
		DIR_LOG = DIR_ROOT + "log" + File.separator;
		// mkdirs also creates missing parents and does nothing when the directory already exists.
		new File(DIR_LOG).mkdirs();
		DIR_Talk = DIR_ROOT + "talk.txt";

		OkGo.getInstance().init(this);
	}

	public static BaseManager getInstance() {
		return mMyApplication;
	}

	public static Handler getHandler() {
		return mHandler;
	}

	public static int getMainThreadId() {
		return mMainThreadId;
	}

	public void addActivity(Activity activity) {
		activitys.add(activity);
	}

	public void removeActivity(Activity activity) {
		activitys.remove(activity);
	}

	/**
	 * 返回副本，调用者可以边遍历边finish
	 */
	public List<Activity> getActivitys() {
		return new ArrayList<>(activitys);
	}

	public void finishAllActivity() {
		for (Activity activity : getActivitys()) {
			activity.finish();
		}
	}
}
