/*
 * Home-screen networking and caching helper: each static method builds a parameter map, posts it
 * through the inherited doHttpPostRequestJson, and turns the reply into models or a status for the
 * caller's listener. Many requests add the install channel from UMUtils and the user's identity
 * read from SharedPreUtil. Several success handlers store the returned user with saveUserModel, so
 * the local login and VIP state follows the server. Book lists fetched by
 * queryEnglishBookListByType are written by saveToBookList to a file per version, type and index,
 * which queryEnglishBookListCache reads back. Image upload goes straight to OSS and returns a URL
 * built from the object key.
 */
package com.ke.level.english.home.tool;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.ke.level.english.MyApplication;
import com.ke.level.english.book.model.BookModel;
import com.ke.level.english.home.model.GroupModel;
import com.ke.level.english.home.model.MarketAdSettingModel;
import com.ke.level.english.home.model.VipPackageModel;
import com.umeng.commonsdk.utils.UMUtils;
import com.briterel.base.model.UserModel;
import com.briterel.base.tool.BaseHttpManger;
import com.briterel.base.tool.SharedPreUtil;
import com.briterel.base.tool.UiTool;
import com.briterel.base.tool.ViewUtil;
import com.briterel.base.tool.WtsStringUtil;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class HomeHttpManger extends BaseHttpManger {
    /**
     * Read once, when the class loads, from the "oss.endpoint" system property, with a built-in
     * default; setting the property later has no effect on uploads.
     */
    private static String mImgEndpoint = System.getProperty("oss.endpoint", "https://oss-cn-hangzhou.aliyuncs.com");

    /**
     * Delivers the cached list on the main thread through onPostExecute. A missing or unreadable
     * file is caught and gives an empty list, and so does an expired cache, so the listener cannot
     * tell a cold cache from an empty server list.
     */
    public static void queryEnglishBookListCache(final Context mContext, final int type,
                                                 final int index, final OnHttpObjectListener listener){
        new AsyncTask<Void, Void, List<BookModel>>(){
            @Override
            protected List<BookModel> doInBackground(Void... params) {
                // Built before the try block, so any exception still returns whatever entries were
                // parsed before the failure.
                List<BookModel> list = new ArrayList<>();
                try {
                    int versionCode = ViewUtil.getVersionCode(mContext);
                    // Must match the path built in saveToBookList exactly. For version 12, type 3
                    // and index 0 it ends in "/version_12_type_3_index_0.txt". Because the version
                    // code is part of the name, an app upgrade reads a new file and ignores the
                    // old caches.
                    String path = ViewUtil.getDirDownload(mContext) + "/version_" + versionCode + "_type_" + type + "_index_" + index + ".txt";
                    // GBK is the charset saveToBookList writes with; reading with any other
                    // charset would garble non-ASCII text in the stored JSON.
                    InputStreamReader isReader = new InputStreamReader(new FileInputStream(path), "GBK");
                    BufferedReader bufferedReader = new BufferedReader(isReader);
                    String str;
                    // Taken once before the loop, so every line is aged against the same moment.
                    long now = new Date().getTime();
                    while ((str = bufferedReader.readLine()) != null) {
                        str = str.trim();
                        // Skips blank lines, such as a trailing empty line after the last newline.
                        if(!ViewUtil.isEmptyString(str)){
                            JSONObject jsonObject = new JSONObject(str);
                            // Age in milliseconds of the "date" stamp that saveToBookList added. A
                            // line without the stamp reads as 0, so its age is the whole epoch
                            // time and the cache counts as stale.
                            long d = now - jsonObject.optLong("date");
                            // One stale line throws away the whole cache rather than only that
                            // entry. Example: with a duration of 60000 ms and a line stamped 90000
                            // ms ago, 90000 > 60000, so an empty list is returned.
                            if(d > SharedPreUtil.getInstance().getDuration()){
                                bufferedReader.close();
                                return new ArrayList<>();
                            }
                            BookModel bookModel = BookModel.instance(jsonObject);
                            list.add(bookModel);
                        }
                    }
                    bufferedReader.close();
                    isReader.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return list;
            }

            @Override
            protected void onPostExecute(List<BookModel> list) {
                super.onPostExecute(list);
                // Logs the type and how many cached entries were found.
                Log.i("t1", "获取缓冲数据：type:" + type + "  size:" + list.size());
                if(list != null){
                    listener.onResult(null, list);
                }
            }
        }.execute();
    }

    /**
     * Overwrites the cache file for this version, type and index with the raw server array, one
     * JSON object per line in GBK. Errors are only printed, so a failed write leaves a partial
     * file or no file, and the next cache read gives an empty list.
     */
    public static void saveToBookList(Context context, int type, int index, JSONArray array){
        int versionCode = ViewUtil.getVersionCode(context);
        String path = ViewUtil.getDirDownload(context) + "/version_" + versionCode + "_type_" + type + "_index_" + index + ".txt";
        try {
            // One timestamp shared by every entry, so all lines of a file expire together when
            // queryEnglishBookListCache checks them.
            long time = new Date().getTime();
            File file = new File(path);
            // Deleting first is required because the stream below opens in append mode; without
            // it, each save would add to the old lines and leave duplicates behind.
            file.delete();
            int size = array.length();
            Writer w = new BufferedWriter(new OutputStreamWriter(
                    new FileOutputStream(path, true), "GBK"));
            for(int i = 0; i<size; i++){
                JSONObject jsonObject = array.getJSONObject(i);
                // Puts the stamp into the array's own objects as well as into the written text, so
                // the caller's JSONArray also gains a "date" field.
                jsonObject.put("date", time);
                // A newline after each object keeps one object per line, which the line-by-line
                // reader depends on.
                w.write(jsonObject.toString() + "\n");
            }
            w.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the other requests, this one posts to a full URL rather than to a path relative to
     * the base server. Any lan value other than 0 is sent as "1". The reply is passed on
     * unchanged, with no parsing.
     */
    public static void httpTranslate(String text, int lan,
                                     final OnHttpResultListener listener){
        Map<String, Object> jsonParam = new HashMap<>();
        jsonParam.put("uid", SharedPreUtil.getInstance().getUid());
        jsonParam.put("imei", SharedPreUtil.getInstance().getImei());
        jsonParam.put("lan", lan == 0 ? "0" : "1");
        jsonParam.put("text", text);
        doHttpPostRequestJson(
                "http://api-host.example:9301/reader-ai/ocr/zuowenchina/tranlate",
                jsonParam, new OnHttpResultListener() {
                    @Override
                    public void onResult(String error, JSONObject json) {
                        listener.onResult(error, json);
                    }
                });
    }

    /**
     * Posts the channel, the member id and the recommending uid. On success the returned user is
     * stored and handed to the listener.
     */
    public static void bindRecommendUid(long memberId, String recommendUid,
                                        final OnHttpObjectListener listener){
        Map<String, Object> jsonParam = new HashMap<>();
        jsonParam.put("marketValue", "" + UMUtils.getChannel(MyApplication.getAppContext()));
        jsonParam.put("recommendUid", recommendUid);
        jsonParam.put("memberId", memberId);
        doHttpPostRequestJson(
                "user/user/bindRecommendUid",
                jsonParam, new OnHttpResultListener() {
                    @Override
                    public void onResult(String error, JSONObject json) {
                        // The early return comes before the save below, so with a null listener
                        // the returned user is never written to SharedPreUtil.
                        if (listener == null) return;
                        if (error == null) {
                            // A missing "returndata" reaches UserModel.instance as null, because
                            // optJSONObject returns null instead of throwing.
                            UserModel userModel = UserModel.instance(json.optJSONObject("returndata"));
                            if(listener != null){
                                SharedPreUtil.getInstance().saveUserModel(userModel);
                                listener.onResult(null, userModel);
                            }
                        } else {
                            listener.onResult(error, null);
                        }
                    }
                });
    }

    /**
     * Stores the channel's ad switches locally. The listener only gets a success or error signal,
     * never the model.
     */
    public static void queryMarket(final OnHttpObjectListener listener){
        Map<String, Object> jsonParam = new HashMap<>();
        jsonParam.put("marketValue", "" + UMUtils.getChannel(MyApplication.getAppContext()));
        doHttpPostRequestJson(
                "common/market/queryAppMarket",
                jsonParam, new OnHttpResultListener() {
                    @Override
                    public void onResult(String error, JSONObject json) {
                        if (listener == null) return;
                        if (error == null) {
                            JSONObject jsonObject = json.optJSONObject("returndata");
                            // With no "returndata" object the stored ad flags are left as they
                            // were, but the listener is still told it succeeded.
                            if(jsonObject != null){
                                MarketAdSettingModel marketAdSettingModel = MarketAdSettingModel.instance(jsonObject);
                                // Only the value 1 turns a flag on; 0, a missing field or any
                                // other number turns it off.
                                SharedPreUtil.getInstance().setShowAd(marketAdSettingModel.getAdStatus() == 1);
                                SharedPreUtil.getInstance().setShowAdVip(marketAdSettingModel.getAdVip() == 1);
                            }
                            listener.onResult(null, null);
                        } else {
                            listener.onResult(error, null);
                        }
                    }
                });
    }

    /**
     * Fetches one page of books for a type, returns the parsed list, and refreshes the on-disk
     * cache read by queryEnglishBookListCache.
     */
    public static void queryEnglishBookListByType(final Context mContext, final int type,
                                                  final int index, final OnHttpObjectListener listener){
        Map<String, Object> jsonParam = new HashMap<>();
        UMUtils.getChannel(MyApplication.getAppContext());
        jsonParam.put("type", "" + type);
        jsonParam.put("index", "" + index);
        doHttpPostRequestJson(
                "book/booklevel/queryLevelBookListByType",
                jsonParam, new OnHttpResultListener() {
                    @Override
                    public void onResult(String error, JSONObject json) {
                        if (listener == null) return;
                        if (error == null) {
                            JSONArray array = json.optJSONArray("returndata");
                            List<BookModel> list = new ArrayList<>();
                            if(array != null){
                                int size = array.length();
                                for(int i = 0; i < size; i++) {
                                    try {
                                        // Each element is parsed on its own, so one bad entry is
                                        // skipped and the rest still come through.
                                        JSONObject jsonObject = array.getJSONObject(i);
                                        BookModel bookModel = BookModel.instance(jsonObject);
                                        Log.i("t1", i + "--json:" + jsonObject.toString(1));
                                        list.add(bookModel);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                Log.i("t1", "从服务器上获取数据：type:" + type + "  size:" + list.size());
                                //将所有数据存入缓存中
                                saveToBookList(mContext, type, index, array);
                            }
                            // Runs even when "returndata" is missing, giving an empty list and
                            // leaving the old cache file in place.
                            listener.onResult(null, list);
                        } else {
                            listener.onResult(error, null);
                        }
                    }
                });
    }

    /**
     * Lists the VIP packages on sale. The listener always gets a non-null list.
     */
    public static void queryVipPackageListByShop(final OnHttpObjectListener listener){
        Map<String, Object> jsonParam = new HashMap<>();
        doHttpPostRequestJson(
                "vip/vippackage/queryVipPackageListByShop",
                jsonParam, new OnHttpResultListener() {
                    @Override
                    public void onResult(String error, JSONObject json) {
                        if (listener == null) return;
                        List<VipPackageModel> list = new ArrayList<>();
                        if (error == null) {
                            JSONArray array = json.optJSONArray("returndata");
                            if(array != null){
                                int size = array.length();
                                for(int i = 0; i < size; i++) {
                                    // optJSONObject returns null for an element that is not an
                                    // object, and that null goes straight to
                                    // VipPackageModel.instance.
                                    VipPackageModel vipPackageModel = VipPackageModel.instance(array.optJSONObject(i));
                                    list.add(vipPackageModel);
                                }
                            }
                            listener.onResult(null, list);
                        } else {
                            // On error the listener still gets the empty list instead of null, so
                            // callers can iterate without a null check.
                            listener.onResult(error, list);
                        }
                    }
                });
    }

    /**
     * Same pattern as queryVipPackageListByShop, for the active group offers: the list is empty on
     * error or when "returndata" is missing.
     */
    public static void queryGroupListOfDoingByShop(final OnHttpObjectListener listener){
        Map<String, Object> jsonParam = new HashMap<>();
        doHttpPostRequestJson(
                "vip/vippackage/queryGroupListOfDoingByShop",
                jsonParam, new OnHttpResultListener() {
                    @Override
                    public void onResult(String error, JSONObject json) {
                        if (listener == null) return;
                        List<GroupModel> list = new ArrayList<>();
                        if (error == null) {
                            JSONArray array = json.optJSONArray("returndata");
                            if(array != null){
                                int size = array.length();
                                for(int i = 0; i < size; i++) {
                                    GroupModel groupModel = GroupModel.instance(array.optJSONObject(i));
                                    list.add(groupModel);
                                }
                            }
                            listener.onResult(null, list);
                        } else {
                            listener.onResult(error, list);
                        }
                    }
                });
    }

    /**
     * Redeems a code for a VIP package as the stored user. On success the returned user, now with
     * updated VIP status, is stored before the listener is told.
     */
    public static void buyVipByCode(String code, long vipPackageId, final OnActionStringListener listener){
        Map<String, Object> jsonParam = new HashMap<>();
        // String concatenation turns a null code into the text "null" rather than leaving the
        // field out.
        jsonParam.put("code", "" + code);
        jsonParam.put("packageId", "" + vipPackageId);
        jsonParam.put("uid", SharedPreUtil.getInstance().getUid());
        jsonParam.put("phone", SharedPreUtil.getInstance().getPhone());
        doHttpPostRequestJson(
                "fee/buyVipCode",
                jsonParam, new OnHttpResultListener() {
                    @Override
                    public void onResult(String error, JSONObject json) {
                        if (listener == null) return;
                        if (error == null) {
                            UserModel userModel = UserModel.instance(json.optJSONObject("returndata"));
                            if(listener != null){
                                // Saved only when a listener exists, because of the early return
                                // above.
                                SharedPreUtil.getInstance().saveUserModel(userModel);
                                listener.onResult(null);
                            }
                            // Logs the full reply after the listener has already returned.
                            Log.i("t1", "buy vip wechat success: " + json.toString());
                        } else {
                            listener.onResult(error);
                        }
                    }
                });
    }

    //观看完视频获得vip
    public static void buyVipByRewardVideoAd(final OnActionStringListener listener){
        // No package id is sent; only the stored uid and phone identify who gets the reward.
        Map<String, Object> jsonParam = new HashMap<>();
        jsonParam.put("uid", SharedPreUtil.getInstance().getUid());
        jsonParam.put("phone", SharedPreUtil.getInstance().getPhone());
        doHttpPostRequestJson(
                "fee/buyVipByRewardVideoAd",
                jsonParam, new OnHttpResultListener() {
                    @Override
                    public void onResult(String error, JSONObject json) {
                        if (listener == null) return;
                        if (error == null) {
                            UserModel userModel = UserModel.instance(json.optJSONObject("returndata"));
                            if(listener != null){
                                SharedPreUtil.getInstance().saveUserModel(userModel);
                                listener.onResult(null);
                            }
                        } else {
                            listener.onResult(error);
                        }
                    }
                });
    }

    /**
     * Starts an in-app VIP purchase and hands the raw "returndata" object to the listener
     * unparsed; nothing is stored locally at this step.
     */
    public static void buyVipPackageFromApp(long memberId, long vipPackageId, String appId, int modelType,
                                            final OnHttpObjectListener listener){
        Map<String, Object> jsonParam = new HashMap<>();
        jsonParam.put("marketValue", "" + UMUtils.getChannel(MyApplication.getAppContext()));
        // Unlike buyVipByCode, the ids here are sent as numbers rather than strings.
        jsonParam.put("packageId", vipPackageId);
        jsonParam.put("memberId", memberId);
        jsonParam.put("model", modelType);
        jsonParam.put("appId", appId);
        doHttpPostRequestJson(
                "vip/vippackage/buyVipPackageFromApp",
                jsonParam, new OnHttpResultListener() {
                    @Override
                    public void onResult(String error, JSONObject json) {
                        if (listener == null) return;
                        if (error == null) {
                            JSONObject jsonObject = json.optJSONObject("returndata");
                            if(listener != null){
                                listener.onResult(null, jsonObject);
                            }
                        } else {
                            listener.onResult(error, null);
                        }
                    }
                });
    }

    /**
     * Cancels a group purchase by its pay order. The reply body is ignored and only success or the
     * error text reaches the listener.
     */
    public static void cancelGroupByPayOrderId(long memberId, long payOrderId,
                                               final OnActionListener listener){
        Map<String, Object> jsonParam = new HashMap<>();
        jsonParam.put("marketValue", "" + UMUtils.getChannel(MyApplication.getAppContext()));
        jsonParam.put("payOrderId", payOrderId);
        jsonParam.put("memberId", memberId);
        doHttpPostRequestJson(
                "vip/vippackage/cancelGroupByPayOrderId",
                jsonParam, new OnHttpResultListener() {
                    @Override
                    public void onResult(String error, JSONObject json) {
                        if (listener == null) return;
                        if (error == null) {
                            if(listener != null){
                                listener.onResult(null);
                            }
                        } else {
                            listener.onResult(error);
                        }
                    }
                });
    }

    /**
     * Group version of buyVipPackageFromApp: it sends a group id instead of a package id and model
     * type, and hands "returndata" back raw.
     */
    public static void buyVipPackageFromAppOfGroup(long memberId, long groupId, String appId,
                                                   final OnHttpObjectListener listener){
        Map<String, Object> jsonParam = new HashMap<>();
        jsonParam.put("marketValue", "" + UMUtils.getChannel(MyApplication.getAppContext()));
        jsonParam.put("groupId", groupId);
        jsonParam.put("memberId", memberId);
        jsonParam.put("appId", appId);
        doHttpPostRequestJson(
                "vip/vippackage/buyVipPackageFromAppOfGroup",
                jsonParam, new OnHttpResultListener() {
                    @Override
                    public void onResult(String error, JSONObject json) {
                        if (listener == null) return;
                        if (error == null) {
                            JSONObject jsonObject = json.optJSONObject("returndata");
                            if(listener != null){
                                listener.onResult(null, jsonObject);
                            }
                        } else {
                            listener.onResult(error, null);
                        }
                    }
                });
    }

    /**
     * Asks the server whether the order with this trade number has been paid. On success the
     * returned user, carrying any new VIP state, is stored, so call it after the payment flow
     * finishes.
     */
    public static void queryVipPackageBuyStatus(String outTradeNo, final OnActionStringListener listener){
        Map<String, Object> jsonParam = new HashMap<>();
        // A null trade number is sent as the text "null".
        jsonParam.put("outTradeNo", "" + outTradeNo);
        jsonParam.put("memberId", SharedPreUtil.getInstance().getMemberId());
        jsonParam.put("uid", SharedPreUtil.getInstance().getUid());
        jsonParam.put("channel", UMUtils.getChannel(MyApplication.getAppContext()));
        jsonParam.put("phone", SharedPreUtil.getInstance().getPhone());
        doHttpPostRequestJson(
                "vip/vippackage/queryVipPackageBuyStatus",
                jsonParam, new OnHttpResultListener() {
                    @Override
                    public void onResult(String error, JSONObject json) {
                        if (listener == null) return;
                        if (error == null) {
                            UserModel userModel = UserModel.instance(json.optJSONObject("returndata"));
                            if(listener != null){
                                SharedPreUtil.getInstance().saveUserModel(userModel);
                                listener.onResult(null);
                            }
                            Log.i("t1", "queryVipPackageBuyStatus: " + json.toString());
                        } else {
                            listener.onResult(error);
                        }
                    }
                });
    }

    /**
     * Reports a paid package to the server as the stored member. The server's updated user
     * replaces the local one.
     */
    public static void buyVipByMoney(long packageId, final OnActionStringListener listener){
        Map<String, Object> jsonParam = new HashMap<>();
        jsonParam.put("packageId", "" + packageId);
        jsonParam.put("memberId", SharedPreUtil.getInstance().getMemberId());
        jsonParam.put("uid", SharedPreUtil.getInstance().getUid());
        jsonParam.put("channel", UMUtils.getChannel(MyApplication.getAppContext()));
        jsonParam.put("phone", SharedPreUtil.getInstance().getPhone());
        doHttpPostRequestJson(
                "vip/vippackage/buyVipPackageSuccess",
                jsonParam, new OnHttpResultListener() {
                    @Override
                    public void onResult(String error, JSONObject json) {
                        if (listener == null) return;
                        if (error == null) {
                            UserModel userModel = UserModel.instance(json.optJSONObject("returndata"));
                            if(listener != null){
                                SharedPreUtil.getInstance().saveUserModel(userModel);
                                listener.onResult(null);
                            }
                            Log.i("t1", "buy vip wechat success: " + json.toString());
                        } else {
                            listener.onResult(error);
                        }
                    }
                });
    }

    /**
     * Adds the channel into the caller's own map, so the map passed in is changed. Success is
     * judged by the reply's "code" field matching SUCCESS_CODE, not by the error argument.
     */
    public static void loginByWeChat(Map<String, Object> jsonParam, final OnHttpObjectListener listener){
        jsonParam.put("channel", UMUtils.getChannel(MyApplication.getAppContext()));
        doHttpPostRequestJson(
                "user/user/loginByWechat",
                jsonParam, new OnHttpResultListener() {
                    @Override
                    public void onResult(String error, JSONObject json) {
                        try {
                            // getInt throws when "code" is missing or not numeric; the catch below
                            // turns that into an error string for the listener.
                            if (json != null && json.getInt("code") == SUCCESS_CODE) {
                                UserModel userModel = UserModel.instance(json.optJSONObject("returndata"));
                                // Stored before the listener check, so the user is saved even when
                                // no listener is given.
                                SharedPreUtil.getInstance().saveUserModel(userModel);
                                if(listener != null){
                                    listener.onResult(null, userModel);
                                }
                            } else {
                                if(listener != null){
                                    listener.onResult(error, null);
                                }
                            }
                        } catch (Exception e) {
                            if(listener != null){
                                listener.onResult("错误：" + e.getMessage(), null);
                            }
                        }
                    }
                });
    }

    /**
     * Logs in with only a phone number. A null phone falls back to the number saved in
     * SharedPreUtil.
     */
    public static void loginByPhone(String phone, final OnHttpObjectListener listener){
        Map<String, Object> jsonParam = new HashMap<>();
        jsonParam.put("channel", UMUtils.getChannel(MyApplication.getAppContext()));
        jsonParam.put("phone", phone == null ? SharedPreUtil.getInstance().getPhone() : phone);
        doHttpPostRequestJson(
                "user/user/loginByPhone",
                jsonParam, new OnHttpResultListener() {
                    @Override
                    public void onResult(String error, JSONObject json) {
                        try {
                            // Here success depends on the error argument, unlike loginByWeChat,
                            // which checks "code".
                            if (error == null) {
                                // getJSONObject, unlike optJSONObject, throws when "returndata" is
                                // missing, so that case reaches the listener as an error instead
                                // of producing an empty user.
                                JSONObject jsonObject = json.getJSONObject("returndata");
                                UserModel userModel = UserModel.instance(jsonObject);
                                SharedPreUtil.getInstance().saveUserModel(userModel);
                                if(listener != null){
                                    listener.onResult(null, userModel);
                                }
                            } else {
                                if(listener != null){
                                    listener.onResult(error, null);
                                }
                            }
                        } catch (Exception e) {
                            if(listener != null){
                                listener.onResult("错误：" + e.getMessage(), null);
                            }
                        }
                    }
                });
    }

    /**
     * Same flow as loginByPhone, with the password added to the request.
     */
    public static void loginByPhonePwd(String phone, String pwd, final OnHttpObjectListener listener){
        Map<String, Object> jsonParam = new HashMap<>();
        jsonParam.put("channel", UMUtils.getChannel(MyApplication.getAppContext()));
        jsonParam.put("phone", phone == null ? SharedPreUtil.getInstance().getPhone() : phone);
        jsonParam.put("pwd", pwd);
        doHttpPostRequestJson(
                "user/user/loginByPhoneAndPwd",
                jsonParam, new OnHttpResultListener() {
                    @Override
                    public void onResult(String error, JSONObject json) {
                        try {
                            if (error == null) {
                                JSONObject jsonObject = json.getJSONObject("returndata");
                                UserModel userModel = UserModel.instance(jsonObject);
                                SharedPreUtil.getInstance().saveUserModel(userModel);
                                if(listener != null){
                                    listener.onResult(null, userModel);
                                }
                            } else {
                                if(listener != null){
                                    listener.onResult(error, null);
                                }
                            }
                        } catch (Exception e) {
                            if(listener != null){
                                listener.onResult("错误：" + e.getMessage(), null);
                            }
                        }
                    }
                });
    }

    /**
     * Registers a phone and password and carries over any profile fields already stored locally.
     */
    public static void register(String phone, String pwd, final OnHttpObjectListener listener){
        Map<String, Object> jsonParam = new HashMap<>();
        jsonParam.put("channel", UMUtils.getChannel(MyApplication.getAppContext()));
        jsonParam.put("phone", phone == null ? SharedPreUtil.getInstance().getPhone() : phone);
        jsonParam.put("pwd", pwd);
        // Each optional field is sent only when its stored value is non-empty, so empty values
        // never overwrite server data.
        if(!WtsStringUtil.isEmpty(SharedPreUtil.getInstance().getAvatar())){
            jsonParam.put("avatar", SharedPreUtil.getInstance().getAvatar());
        }
        if(!WtsStringUtil.isEmpty(SharedPreUtil.getInstance().getNick())){
            jsonParam.put("nick", SharedPreUtil.getInstance().getNick());
        }
        if(!WtsStringUtil.isEmpty(SharedPreUtil.getInstance().getAddress())){
            jsonParam.put("address", SharedPreUtil.getInstance().getAddress());
        }
        if(!WtsStringUtil.isEmpty(SharedPreUtil.getInstance().getOpenId())){
            jsonParam.put("openId", SharedPreUtil.getInstance().getOpenId());
        }
        if(!WtsStringUtil.isEmpty(SharedPreUtil.getInstance().getUnionId())){
            jsonParam.put("unionId", SharedPreUtil.getInstance().getUnionId());
        }
        doHttpPostRequestJson(
                "user/user/register",
                jsonParam, new OnHttpResultListener() {
                    @Override
                    public void onResult(String error, JSONObject json) {
                        try {
                            // Success is checked by "code", as in loginByWeChat. On success the
                            // new user is stored and becomes the local login.
                            if (json != null && json.getInt("code") == SUCCESS_CODE) {
                                UserModel userModel = UserModel.instance(json.optJSONObject("returndata"));
                                SharedPreUtil.getInstance().saveUserModel(userModel);
                                if(listener != null){
                                    listener.onResult(null, userModel);
                                }
                            } else {
                                if(listener != null){
                                    listener.onResult(error, null);
                                }
                            }
                        } catch (Exception e) {
                            if(listener != null){
                                listener.onResult("错误：" + e.getMessage(), null);
                            }
                        }
                    }
                });
    }

    /**
     * Unlike the login methods, the phone is not replaced by the stored one when null; it is sent
     * as given. The reply body is ignored.
     */
    public static void unRegister(String phone, String pwd, final OnActionStringListener listener){
        Map<String, Object> jsonParam = new HashMap<>();
        jsonParam.put("channel", UMUtils.getChannel(MyApplication.getAppContext()));
        jsonParam.put("uid", SharedPreUtil.getInstance().getUid());
        jsonParam.put("phone", phone);
        jsonParam.put("pwd", pwd);
        doHttpPostRequestJson(
                "user/user/unRegister",
                jsonParam, new OnHttpResultListener() {
                    @Override
                    public void onResult(String error, JSONObject json) {
                        try {
                            // A reply whose "code" is not SUCCESS_CODE passes the error argument
                            // on.
                            if (json != null && json.getInt("code") == SUCCESS_CODE) {
                                if(listener != null){
                                    listener.onResult(null);
                                }
                            } else {
                                if(listener != null){
                                    listener.onResult(error);
                                }
                            }
                        } catch (Exception e) {
                            if(listener != null){
                                listener.onResult("错误：" + e.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * Asks the server to pay out an amount to the stored member. The returned user, with its
     * updated balance, is stored and returned.
     */
    public static void drawMoney(long amount, final OnHttpObjectListener listener){
        Map<String, Object> jsonParam = new HashMap<>();
        // Sent as a string; its unit is whatever the server expects for this field.
        jsonParam.put("amount", "" + amount);
        jsonParam.put("memberId", SharedPreUtil.getInstance().getMemberId());
        doHttpPostRequestJson(
                "pay/paydrawmoney/drawMoneyByMemberId",
                jsonParam, new OnHttpResultListener() {
                    @Override
                    public void onResult(String error, JSONObject json) {
                        try {
                            if (json != null && json.getInt("code") == SUCCESS_CODE) {
                                UserModel userModel = UserModel.instance(json.optJSONObject("returndata"));
                                if(listener != null){
                                    // Saved only when a listener is present, unlike the login
                                    // methods, which save first.
                                    SharedPreUtil.getInstance().saveUserModel(userModel);
                                    listener.onResult(null, userModel);
                                }
                            } else {
                                if(listener != null){
                                    listener.onResult(error, null);
                                }
                            }
                        } catch (Exception e) {
                            if(listener != null){
                                listener.onResult("错误：" + e.getMessage(), null);
                            }
                        }
                    }
                });
    }

    /**
     * Uploads a local JPEG straight to OSS with a new client made on each call. The listener gets
     * the object's URL on success or a fixed message on failure.
     */
    public static void upLoadAliYunImage(String filePath, final OnHttpObjectListener listener){
        // Temporary OSS credentials are fetched from a token service instead of being held in the
        // app.
        OSSAuthCredentialsProvider credentialProvider = new OSSAuthCredentialsProvider("http://api-host.example:9301/reader-ai/ali_token");

        ClientConfiguration conf = new ClientConfiguration();
        // 15 * 1000 ms is 15 seconds.
        conf.setConnectionTimeout(15 * 1000); // 连接超时
        // Up to two retries means at most three attempts per upload.
        conf.setMaxErrorRetry(2); // 失败后最大重试次数

        OSS oss = new OSSClient(MyApplication.getAppContext(), mImgEndpoint, credentialProvider, conf);
        // Key under "teach_avatar/" made of the device IMEI and the current time. Two uploads from
        // one device in the same time unit would get the same key, and the second would overwrite
        // the first.
        final String keys = "teach_avatar/" + SharedPreUtil.getInstance().getImei() + "_" + ViewUtil.getCurrentTime() + ".jpg";
        PutObjectRequest put = new PutObjectRequest("demo-bucket", keys, filePath);
        // Sets the content type explicitly so the object is stored and served as a JPEG whatever
        // the file's extension.
        final ObjectMetadata metadata = new ObjectMetadata();
        metadata.setContentType("image/jpeg");//设置上传图片类型
        put.setMetadata(metadata);
        // 设置可选的属性 - 上传进度回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                //currentSize：已经上传的字节数
                //totalSize：总字节数
            }
        });
        // Asynchronous put: this method returns at once and the result arrives only through the
        // callbacks below.
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Log.i("t1", result.toString());
                if(listener != null){
                    // The listener is posted to the UI thread on success and on failure, so it
                    // never runs on the upload callback's thread.
                    UiTool.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // 在主线程中返回上传后的图片地址
                            String url = "https://" + "demo-bucket" + ".oss.example/" + keys;
                            Log.i("t1", "url:" + url);
                            listener.onResult(null, url);
                        }
                    });
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // Request exception
                if (listener != null){
                    // The failure text is fixed and does not include the exception details; those
                    // go only to the log below.
                    UiTool.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            listener.onResult("上传失败", null);
                        }
                    });
                }
                // Either exception may be null depending on whether the failure came from the
                // client side or the service side, hence the separate checks.
                if (clientExcepion != null) {
                    // Client exception
                    Log.e("t1", "", clientExcepion);
                    clientExcepion.printStackTrace();
                }
                if (serviceException != null) {
                    // Service exception
                    Log.e("t1", "", serviceException);
                }
            }
        });
    }
}
