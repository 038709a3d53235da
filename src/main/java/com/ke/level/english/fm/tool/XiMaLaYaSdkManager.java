package com.ke.level.english.fm.tool;

import android.util.Log;

import com.ke.level.english.MyApplication;
import com.briterel.base.tool.ViewUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Static query entry points. Each returns without any callback when the listener is null. When the
 * network is down, each reports "您的网络不可用。" synchronously on the calling thread.
 */
public class XiMaLaYaSdkManager {

    /**
     * errorMsg is null on success. Callers should test it before using the list.
     */
    public interface OnXiMaLaYaListListener {

        /**
         * @param errorMsg error message or null
         * @param list     result
         */
        <T> void onResult(String errorMsg, List<T> list);
    }

    public interface OnXiMaLaYaObjectListener {

        /**
         * @param errorMsg error message or null
         * @param object   result
         */
        <T> void onResult(String errorMsg, T object);
    }

    /**
     * Delivers a map next to the list. On failure both may be null, so errorMsg must be checked
     * first.
     */
    public interface OnXiMaLaYaMapListListener {

        /**
         * @param errorMsg error message or null
         * @param object   result
         * @param list     result
         */
        <T> void onResult(String errorMsg, Map<String, Object> object, List<T> list);
    }

    /**
     * 查询所有的【分类】目录
     *
     * @param listListener
     */
    public static void queryAllCategorys(final OnXiMaLaYaListListener listListener) {
        if (listListener == null) {
            return;
        }
        if (!ViewUtil.checkNetWorkIsAvailable(MyApplication.getAppContext())) {
            // The list variant reports an empty list rather than null, so callers can iterate
            // without a null check.
            listListener.onResult("您的网络不可用。", new ArrayList<>());
            return;
        }
        Map<String, String> map = new HashMap<>();
        Log.i("t1", "queryAllCategorys");
    }

    /**
     * 获取专辑信息
     *
     * @param key
     * @param page
     * @param listListener
     */
    public static void queryAlumsByKey(String key, final int page, final OnXiMaLaYaMapListListener listListener) {
        if (listListener == null) {
            return;
        }
        if (!ViewUtil.checkNetWorkIsAvailable(MyApplication.getAppContext())) {
            // The map-list variants pass null for both map and list when the network is down.
            listListener.onResult("您的网络不可用。", null, null);
            return;
        }
    }

    /**
     * 查询专辑
     *
     * @param categoryId
     * @param page
     * @param listListener
     */
    public static void queryAlumByCategoryId(String categoryId, final int page, final OnXiMaLaYaMapListListener listListener) {
        if (listListener == null) {
            return;
        }
        if (!ViewUtil.checkNetWorkIsAvailable(MyApplication.getAppContext())) {
            listListener.onResult("您的网络不可用。", null, null);
            return;
        }
        Log.i("t1", "queryAlumByCategoryId page:" + page);
    }

    /**
     * 按照专辑查询章节
     *
     * @param albumId
     * @param page
     * @param listListener
     */
    public static void queryChaptersByAlblumId(String albumId, final int page, final OnXiMaLaYaMapListListener listListener) {
        if (listListener == null) {
            return;
        }
        if (!ViewUtil.checkNetWorkIsAvailable(MyApplication.getAppContext())) {
            listListener.onResult("您的网络不可用。", null, null);
            return;
        }
    }

    /**
     * 按照专辑查询章节
     *
     * @param albumId
     * @param trackId
     * @param listListener
     */
    public static void queryChaptersByAlblumIdAndChapterId(String albumId, long trackId, final OnXiMaLaYaMapListListener listListener) {
        if (listListener == null) {
            return;
        }
        if (!ViewUtil.checkNetWorkIsAvailable(MyApplication.getAppContext())) {
            listListener.onResult("您的网络不可用。", null, null);
            return;
        }
    }

    /**
     * 按照分类和关键字查询章节
     *
     * @param categoryId
     * @param key
     * @param page
     * @param listListener
     */
    public static void queryChaptersByCategoryIdAndKey(String categoryId, String key, final int page, final OnXiMaLaYaMapListListener listListener) {
        if (listListener == null) {
            return;
        }
        if (!ViewUtil.checkNetWorkIsAvailable(MyApplication.getAppContext())) {
            listListener.onResult("您的网络不可用。", null, null);
            return;
        }
        Log.i("t1", "queryChaptersByCategoryIdAndKey  key:" + key + "  page:" + page);
    }

}
