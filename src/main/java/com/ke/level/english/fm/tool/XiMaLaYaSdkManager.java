/*
 * Wraps the app's HTTP layer for audio catalogue queries, with three listener interfaces. Each
 * public method first returns silently on a null listener and reports a Chinese error when the
 * network is down. The category, album and track queries then post a parameter map to a relative
 * endpoint and turn the "returndata" list into model objects. Album and track pages share
 * onPageResult, which also hands back the page totals in a map under key names chosen by the
 * caller.
 */
package com.ke.level.english.fm.tool;

import android.util.Log;

import com.ke.level.english.MyApplication;
import com.ke.level.english.fm.model.FMXiMaLaYaAlbumModel;
import com.ke.level.english.fm.model.FMXiMaLaYaCategoryModel;
import com.ke.level.english.fm.model.FMXiMaLaYaChapterModel;
import com.briterel.base.tool.BaseHttpManger;
import com.briterel.base.tool.ViewUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class XiMaLaYaSdkManager {

    /**
     * Callers get either an error text with an empty list, or a null error with the parsed items.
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
     * The map carries paging totals alongside the list. On a network, HTTP or parse failure, the
     * map and the list are both null.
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
            // Passes an empty list, not null, so list callers can iterate without a null check.
            listListener.onResult("您的网络不可用。", new ArrayList<>());
            return;
        }
        // The category endpoint takes no parameters, so the posted map stays empty.
        Map<String, Object> map = new HashMap<>();
        Log.i("t1", "queryAllCategorys");
        BaseHttpManger.doHttpPostRequestJson("ximalaya/categories", map, new BaseHttpManger.OnHttpResultListener() {
            @Override
            public void onResult(String err, JSONObject jsonObj) {
                List<FMXiMaLaYaCategoryModel> list = new ArrayList<>();
                if (err == null) {
                    try {
                        // Expects {"returndata":{"list":[...]}}. A missing key or an element that
                        // is not an object throws JSONException and drops into the catch.
                        JSONArray array = jsonObj.getJSONObject("returndata").getJSONArray("list");
                        for (int i = 0; i < array.length(); i++) {
                            list.add(new FMXiMaLaYaCategoryModel(array.getJSONObject(i)));
                        }
                    } catch (JSONException e) {
                        err = "json解析出错" + e.getLocalizedMessage();
                        // Discards items parsed before the failing element, so an error never
                        // comes with a partial list.
                        list.clear();
                    }
                }
                // Runs on success, HTTP error and parse error alike. On an HTTP error the list is
                // empty.
                listListener.onResult(err, list);
            }
        });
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
        Map<String, Object> map = new HashMap<>();
        // Both values go into the posted map, so the server decides which slice of albums comes
        // back.
        map.put("categoryId", categoryId);
        map.put("page", page);
        BaseHttpManger.doHttpPostRequestJson("ximalaya/albums", map, new BaseHttpManger.OnHttpResultListener() {
            @Override
            public void onResult(String err, JSONObject jsonObj) {
                // Album pages report their totals under "totalPage" and "totalCout".
                onPageResult(err, jsonObj, true, "totalPage", "totalCout", listListener);
            }
        });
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
        Map<String, Object> map = new HashMap<>();
        map.put("albumId", albumId);
        map.put("page", page);
        BaseHttpManger.doHttpPostRequestJson("ximalaya/tracks", map, new BaseHttpManger.OnHttpResultListener() {
            @Override
            public void onResult(String err, JSONObject jsonObj) {
                // Track pages report their totals under "total_page" and "total_count", though
                // both read the same server fields.
                onPageResult(err, jsonObj, false, "total_page", "total_count", listListener);
            }
        });
    }

    /**
     * 分页结果：returndata 的 list 转成专辑或章节，totalPage 和 totalCount 以 Integer 放进 map，
     * 键名按调用的界面读取的写。失败时 map 和 list 都是 null
     */
    private static void onPageResult(String err, JSONObject jsonObj, boolean isAlbum, String totalPageKey, String totalCountKey, OnXiMaLaYaMapListListener listListener) {
        // Both start null, so an HTTP error passes nulls straight through to the listener.
        Map<String, Object> pageMap = null;
        List<Object> list = null;
        if (err == null) {
            try {
                JSONObject data = jsonObj.getJSONObject("returndata");
                JSONArray array = data.getJSONArray("list");
                // The list is created only after returndata and its list have been found.
                list = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    // isAlbum picks the model class for each element. The list is typed Object so
                    // it can hold either class.
                    list.add(isAlbum ? new FMXiMaLaYaAlbumModel(array.getJSONObject(i)) : new FMXiMaLaYaChapterModel(array.getJSONObject(i)));
                }
                pageMap = new HashMap<>();
                // getInt throws if a total is missing or not numeric, which also throws away the
                // parsed list. For example, {"list":[...],"totalPage":3,"totalCount":25} on an
                // album query gives {totalPage=3, totalCout=25}.
                pageMap.put(totalPageKey, data.getInt("totalPage"));
                pageMap.put(totalCountKey, data.getInt("totalCount"));
            } catch (JSONException e) {
                err = "json解析出错" + e.getLocalizedMessage();
                // Resets both so that a partly built map or list is never delivered together with
                // an error.
                pageMap = null;
                list = null;
            }
        }
        listListener.onResult(err, pageMap, list);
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
