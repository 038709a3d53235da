/*
 * Lazily created singleton that clears Glide's memory cache at once and its disk cache on a new
 * background thread, then calls back on the UI thread through UiTool.
 */
package com.briterel.base.tool;

import android.content.Context;

import com.bumptech.glide.Glide;

/**
 * Glide 缓存清理
 */
public class GlideTool {

	private static GlideTool instance;

	public static GlideTool getInstance() {
		if (instance == null) {
			instance = new GlideTool();
		}
		return instance;
	}

	public interface OnClearOverListener {
		void onOver();
	}

	/**
	 * 在主线程调用：内存缓存马上清理，磁盘缓存在子线程清理，完成后在主线程回调 onOver
	 */
	public void clearImageAllCache(final Context context, final OnClearOverListener listener) {
		Glide.get(context).clearMemory();
		new Thread(new Runnable() {
			@Override
			public void run() {
				// clearDiskCache must run off the main thread; Glide throws if it is called on the
				// main thread.
				Glide.get(context).clearDiskCache();
				UiTool.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						listener.onOver();
					}
				});
			}
		}).start();
	}
}
