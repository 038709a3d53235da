/*
 * Static helpers for Android UI work: converting between dp and pixels with the app's display
 * density, and running work on the main thread through BaseManager's handler. Others size a
 * ListView to its full content, read the screen size, and write a bitmap or a view snapshot to a
 * file. The helpers keep no state of their own and depend on BaseManager's application,
 * main-thread id and handler being set up.
 */
package com.briterel.base.tool;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.briterel.base.BaseManager;

import java.io.File;
import java.io.FileOutputStream;

public class UiTool {

    /**
     * The stream is opened inside the outer try, so a missing directory or unwritable path is
     * printed rather than thrown. An existing file at the path is overwritten.
     */
    protected static void saveBitmap(String path, Bitmap bitmap) {
        try {
            File outputFile = new File(path);
            FileOutputStream outputFileStream;
            outputFileStream = new FileOutputStream(outputFile);
            // The quality of 100 gives maximum JPEG quality. Any failure is only printed; the
            // stream is closed either way.
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputFileStream);
                outputFileStream.flush();
            } finally {
                outputFileStream.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 在UI线程执行run方法
     *
     * @param r runnable
     */
    public static void runOnUiThread(Runnable r) {
        // 如果当前线程是UI线程，那么直接执行
        if (android.os.Process.myTid() == BaseManager.getMainThreadId()) {
            // The kernel thread id is compared with the main-thread id stored by BaseManager. If
            // the caller is off the main thread and no handler exists, r never runs.
            r.run();
        } else if (BaseManager.getHandler() != null) {
            // 如果当前线程不是UI线程（在子线程中），则通过UI线程的Handler执行
            BaseManager.getHandler().post(r);
        }
    }

    /**
     * 获取资源
     */
    public static Resources getResource() {
        return BaseManager.mMyApplication.getResources();
    }

    /**
     * dp -> px
     */
    public static int dip2px(int dip) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 3 dp at density 1.5 gives 4.5
        // + 0.5 = 5.0, so 5 px.
        float density = getResource().getDisplayMetrics().density;
        int px = (int) (dip * density + 0.5F);
        return px;
    }

    /**
     * px -> dp
     */
    public static int px2dip(int px) {
        float density = getResource().getDisplayMetrics().density;
        // Same rounding in reverse: 5 px at density 1.5 gives 3.33 + 0.5 = 3.83, so 3 dp.
        int dp = (int) (px / density + 0.5F);
        return dp;
    }

    /**
     * 延时任务
     */
    public static void postDelayed(Runnable r, int delayTime) {
        // The delay is in milliseconds, and the runnable is posted through the handler even when
        // called from the main thread.
        BaseManager.getHandler().postDelayed(r, delayTime);
    }

    // 根据所有子项的高度设置ListView的高度
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }

        int totalHeight = 0;
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) { // listAdapter.getCount()返回数据项的数目
            // Passing null as convertView builds a fresh view for each item. measure(0, 0) uses
            // spec 0, which is UNSPECIFIED with size 0, so each item reports its natural height.
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(0, 0); // 计算子项View 的宽高
            totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Dividers appear only between items, giving count - 1 of them, and none for an empty
        // adapter.
        params.height = totalHeight + (listView.getDividerHeight() * Math.max(listAdapter.getCount() - 1, 0));
        // For example, 3 items of 100 px with a 2 px divider give 300 + 2 * 2 = 304 px. Setting
        // the params makes the list request a new layout at that height.
        listView.setLayoutParams(params);
    }

    /**
     * 获取屏幕的宽和高
     */
    public static int[] getScreenSize(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;   // 屏幕宽(像素,如:480px)
        int screenHeight = dm.heightPixels; // 屏幕高(像素,如:800p)
        // The array is ordered {width, height}, both in pixels.
        return new int[]{screenWidth, screenHeight};
    }


    /**
     * 对指定的View进行截图
     *
     * @param view            需要截图的View
     * @param screenShotDirPath 保存截图的文件夹路径
     * @throws Exception 抛出异常
     */
    public static void takeScreenShot(View view, String screenShotDirPath)
            throws Exception {
        // The drawing cache stays enabled after this method returns; the bitmap comes from the
        // view's own cache.
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap bitmap = view.getDrawingCache();
        try {
            File dir = new File(screenShotDirPath);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // Always the same file name, so each call replaces the previous snapshot. PNG is
            // lossless, so compress ignores the quality of 90.
            File file = new File(screenShotDirPath + File.separator
                    + "viewshot.png");
            FileOutputStream fos = new FileOutputStream(file);
            try {
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);
            } finally {
                fos.close();
            }
        } catch (Exception e) {
            // Logs the cause, which prints as "null" when there is none, then rethrows. Unlike
            // saveBitmap, the caller sees the failure.
            Log.e("TakeViewShot", String.valueOf(e.getCause()));
            e.printStackTrace();
            throw e;
        }
    }

}
