/*
 * Static networking and file-logging helpers built on OkGo. Most methods post JSON or form data to
 * paths under the mutable baseUrl, add identity fields read from SharedPreUtil, and hand results
 * to one of the listener interfaces declared here. Asynchronous calls send successful HTTP
 * responses through responseSuccess, which parses the body and checks its code field against
 * SUCCESS_CODE. Failures go through responseErr or an inline equivalent that reports the status
 * code and body. postToDorflyDownMp3Server and the okhttp3.Response overload of
 * doHttpPostRequestJson block instead, so Android forbids them on the main thread; the save
 * methods append text or JSON lines to files in GBK.
 */
package com.briterel.base.tool;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.briterel.base.BaseManager;
import com.briterel.base.model.EnglishTalkModel;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseHttpManger {
    /**
     * Compared with the code field inside the JSON body in responseSuccess, not with the HTTP
     * status; the blocking doHttpPostRequestJson compares it with the HTTP status instead.
     */
    protected static final int SUCCESS_CODE = 200;
    /**
     * Public and non-final, so it can be repointed at runtime. httpPost, httpGet and the JSON
     * posts append their relative path to it directly, and since it ends with a slash, paths are
     * joined without a leading one.
     */
    public static String baseUrl = "http://www.app-server.example:9101/keke-english/";
    /**
     * Sent as the shop field of the JSON requests; httpGet writes the same value as the string
     * "3".
     */
    public static final int shop = 3;

    protected static final String NO_DATA_ERR = "系统错误";
    protected static final String UNKONW_ERR = "未知错误";
    protected static final String RESULT = "returndata";
    /**
     * Key of the server's error text, read with optString so that a missing key does not throw.
     */
    protected static final String MSG = "errMsg";
    protected static final int PAGE_SIZE = 10;

    /**
     * err is null on success. When err is set, jsonObj is the parsed body if the server returned a
     * failure code, or null if transport or parsing failed.
     */
    public interface OnHttpResultListener {
        void onResult(String err, JSONObject jsonObj);
    }

    public interface OnHttpPageListListener {
        void onResult(String err, boolean canLoadMore, Object list);
    }

    public interface OnHttpObjectListener {
        void onResult(String err, Object obj);
    }

    /**
     * Used by downloadApk: onProgress receives 1 at start, 0 to 100 during the transfer and 100 in
     * onFinish, and onResult(null) marks success.
     */
    public interface OnActionListener {
        void onResult(String err);

        void onProgress(int i);
    }

    public interface OnActionStringListener {
        void onResult(String err);
    }

    public interface OnHttpTwoListener {
        void onResult(String err, Object obj1, Object obj2);
    }

    /**
     * Absolute path of the last downloaded APK, set by downloadApk on success.
     */
    private static String mBasePath;

    /**
     * Appends the text plus CRLF to a.txt under BaseManager.DIR_LOG in GBK, opening and closing
     * the file on every call. Failures are only printed.
     */
    public static void saveToSDCardByPath(String text) {
        try {
            Log.i("t1", text);
            BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(BaseManager.DIR_LOG + "a.txt", true), "GBK"));
            bw.write(text + "\r\n");
            bw.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends one JSON object per line (ask, answer, start time) to the given path. Append mode
     * makes repeated calls build up a line-delimited log.
     */
    public static void saveToEnglishTalk(String path, EnglishTalkModel reqInfo) {
        try {
            org.json.JSONObject mResultObject = new org.json.JSONObject();
            mResultObject.put("textAsk", reqInfo.getTextAsk());
            mResultObject.put("textAnswer", reqInfo.getTextAnswer());
            mResultObject.put("startTime", reqInfo.getStartTime());
            BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(path, true), "GBK"));
            bw.write(mResultObject.toString() + "\n");
            bw.close();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Same record format as the path overload, written to the fixed BaseManager.DIR_Talk file.
     */
    public static void saveToEnglishTalk(EnglishTalkModel reqInfo) {
        try {
            org.json.JSONObject mResultObject = new org.json.JSONObject();
            mResultObject.put("textAsk", reqInfo.getTextAsk());
            mResultObject.put("textAnswer", reqInfo.getTextAnswer());
            mResultObject.put("startTime", reqInfo.getStartTime());
            BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(BaseManager.DIR_Talk, true), "GBK"));
            bw.write(mResultObject.toString() + "\n");
            bw.close();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }


    /**
     * Posts the word, together with uid, imei, device and shop, as a JSON body authorized with the
     * stored token. The outcome reaches listener through responseSuccess or responseErr.
     */
    public static void queryEnglishWord(String word, final OnHttpResultListener listener) {
        String url = "http://read.app-server.example:8389/read/word/queryEnglishWord";
        Map<String, Object> param = new HashMap<>();
        param.put("uid", SharedPreUtil.getInstance().getUid());
        param.put("imei", SharedPreUtil.getInstance().getImei());
        param.put("word", word);
        param.put("device", "0");
        param.put("shop", shop);
        // JSONObject(Map) keeps each value's type, so shop goes out as a number and device as a
        // string.
        String json = new JSONObject(param).toString();
        Log.i("t1", "" + new JSONObject(param).toString());

        OkGo.<String>post(url)
                .headers("Authorization", SharedPreUtil.getInstance().getToken()).upJson(json).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                responseSuccess(response, listener);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                responseErr(response, listener);
            }

            @Override
            public void onStart(com.lzy.okgo.request.base.Request<String, ? extends com.lzy.okgo.request.base.Request> request) {
                super.onStart(request);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    /*
     * lan 0 为中译英  1为英译中
     * */
    public static void httpTranslateDorfly(String word, boolean isChinese, final OnHttpResultListener listener) {
        String url = "http://read.app-server.example:8389/read/write/tranlate";
        Map<String, Object> param = new HashMap<>();
        param.put("uid", SharedPreUtil.getInstance().getUid());
        param.put("imei", SharedPreUtil.getInstance().getImei());
        param.put("lan", isChinese ? "0" : "1");
        param.put("text", word);
        if (!param.keySet().contains("imei")) {
            param.put("imei", SharedPreUtil.getInstance().getImei());
        }
        if (!param.keySet().contains("uid")) {
            param.put("uid", SharedPreUtil.getInstance().getUid());
        }
        param.put("device", "0");
        param.put("shop", shop);
        String json = new JSONObject(param).toString();
        Log.i("t1", "" + new JSONObject(param).toString());

        OkGo.<String>post(url)
                .headers("Authorization", SharedPreUtil.getInstance().getToken()).upJson(json).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                responseSuccess(response, listener);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                responseErr(response, listener);
            }

            @Override
            public void onStart(com.lzy.okgo.request.base.Request<String, ? extends com.lzy.okgo.request.base.Request> request) {
                super.onStart(request);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    /**
     * Full endpoint used as it stands by httpPostFileTensorflow, not joined to baseUrl; its query
     * string already carries a parameter.
     */
    public final static String Tensorflow_IP = "http://tensorflow.app-server.example?lan=EnpTextOnly";

    /**
     * An HTTP success alone is not enough: the body must parse as JSON with an integer code field.
     * Code 200 gives onResult(null, root). Code 500 gives an error text built from errMsg, plus
     * the same root. A non-JSON body or a missing code throws JSONException and gives a
     * parse-error text with null. Nothing is parsed when listener is null.
     */
    private static void responseSuccess(Response<String> response, OnHttpResultListener listener) {
        String body = response.body();
        if (listener != null) {
            try {
                JSONObject dataObjRoot = new JSONObject(body);
                int code = dataObjRoot.getInt("code");
                if (code == SUCCESS_CODE) {
                    listener.onResult(null, dataObjRoot);
                } else {
                    listener.onResult("失败，" + dataObjRoot.optString(MSG), dataObjRoot);
                }
                Log.i("t1", "" + dataObjRoot);
            } catch (JSONException e) {
                e.printStackTrace();
                listener.onResult("json解析出错" + e.getLocalizedMessage().toString(), null);
            }
        }
    }

    /**
     * Joins the HTTP status and the raw body into the error text, for example 404 followed by the
     * body. A null response gets a fixed no-response message, and jsonObj is null in both cases.
     */
    private static void responseErr(Response<String> response, OnHttpResultListener listener) {
        if (response != null) {
            String body = response.body();
            if (listener != null) {
                listener.onResult(response.code() + " " + body, null);
            }
        } else {
            if (listener != null) {
                listener.onResult("服务器没响应", null);
            }
        }
    }

    /**
     * Blocking POST of content to baseUrl itself, with 5-second connect and read timeouts. Returns
     * the reply lines joined without line breaks, or null on any exception, so callers must tell
     * null apart from an empty reply.
     */
    public static String postToDorflyDownMp3Server(String content) {
        PrintWriter out = null;
        BufferedReader in = null;
        String result = "";
        try {
            URL realUrl = new URL(baseUrl);
            // 打开和URL之间的连接
            URLConnection conn = realUrl.openConnection();
            // 设置通用的请求属性
            conn.setRequestProperty("Content-Type", "text/json");
            conn.setReadTimeout(5000);
            conn.setConnectTimeout(5000);
            // 发送POST请求必须设置如下两行
            conn.setDoOutput(true);
            conn.setDoInput(true);
            // 获取URLConnection对象对应的输出流

            System.out.println(content);
            out = new PrintWriter(conn.getOutputStream());
            // 发送请求参数
            out.print(new String(content.getBytes(), "UTF-8"));
            // flush输出流的缓冲
            out.flush();
            // 定义BufferedReader输入流来读取URL的响应
            in = new BufferedReader(
                    new InputStreamReader(conn.getInputStream()));
            String line = "";
            // readLine strips line terminators, so a multi-line reply is joined into one string.
            while ((line = in.readLine()) != null) {
                result += line;
            }
            result = new String(result);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            // Both streams are closed in finally, so they are released on success and on error
            // alike.
            if (out != null) {
                out.close();
            }
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    /**
     * Sends params as form fields, not JSON, to baseUrl plus url, or to baseUrl alone when url is
     * empty. url also serves as the OkGo tag, so OkGo can cancel requests by that tag.
     */
    public static void httpPost(String url, Map<String, String> params, final OnHttpResultListener listener) {
        String real_url = baseUrl;
        if (!TextUtils.isEmpty(url)) {
            real_url = baseUrl + url;
        }
        Log.i("t1", real_url);
        if (params != null) {
            Log.i("t1", "" + new JSONObject(params).toString());
        }
        OkGo.<String>post(real_url).tag(url).params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        responseSuccess(response, listener);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        String body = response.body();
                        if (listener != null) {
                            listener.onResult(response.code() + " " + body, null);
                        }
                    }

                    @Override
                    public void onStart(com.lzy.okgo.request.base.Request<String, ? extends com.lzy.okgo.request.base.Request> request) {
                        super.onStart(request);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }
                });
    }


    /**
     * Blocking variant: adds identity and channel fields to the caller's map, so the map changes,
     * and posts it as JSON with the given token. It returns the raw response only when the HTTP
     * status equals SUCCESS_CODE, and the caller then owns that response and must close it. Any
     * other status is closed here and null is returned, as happens for any exception.
     */
    public static okhttp3.Response doHttpPostRequestJson(String path, String token, Map<String, Object> params) {
        try {
            // params must be mutable and non-null; otherwise the call throws inside the try and
            // null is returned.
            params.put("imei", SharedPreUtil.getInstance().getImei());
            params.put("shop", shop);
            params.put("memberId", SharedPreUtil.getInstance().getMemberId());
            params.put("payChanel", "wxappandroid");

            params.put("device", "0");

            PostRequest post = OkGo.<String>post(baseUrl + path).headers("Authorization", token).
                    upJson(new JSONObject(params).toString());
            okhttp3.Response response = post.execute();
            if (response != null && response.code() == SUCCESS_CODE) {
                return response;
            }
            if (response != null) {
                response.close();
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Mutates params: uid is added only when absent, while device, shop, memberId and payChanel
     * always overwrite what the caller set. A url starting with http is used as a full URL, and
     * anything else is appended to baseUrl.
     */
    public static void doHttpPostRequestJson(String url, Map<String, Object> params, final OnHttpResultListener listener) {
        if (!params.keySet().contains("uid")) {
            params.put("uid", SharedPreUtil.getInstance().getUid());
        }
        params.put("device", "0");
        params.put("shop", shop);
        params.put("memberId", SharedPreUtil.getInstance().getMemberId());
        params.put("payChanel", "wxappandroid");

        String json = new JSONObject(params).toString();
        Log.i("t1", "" + new JSONObject(params).toString());
        String fullUrl = baseUrl + url;
        // For example, a path like user/info becomes baseUrl followed by user/info, while a
        // complete http or https address bypasses baseUrl.
        if (url.startsWith("http")) {
            fullUrl = url;
        }
        OkGo.<String>post(fullUrl)
                .headers("Authorization", SharedPreUtil.getInstance().getToken())
                .headers("Content-Type", "application/json")
                .headers("Accept-Charset", "UTF-8")
                .upJson(json).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                responseSuccess(response, listener);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                responseErr(response, listener);
            }

            @Override
            public void onStart(com.lzy.okgo.request.base.Request<String, ? extends com.lzy.okgo.request.base.Request> request) {
                super.onStart(request);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    /**
     * Uploads the single file at path as the multipart field image to Tensorflow_IP, with no token
     * or identity fields. The reply goes through the same code check as the other calls, so the
     * server must also answer with code 200.
     */
    public static void httpPostFileTensorflow(String path, final OnHttpResultListener listener) {
        List<File> lists = new ArrayList<>();
        lists.add(new File(path));
        OkGo.<String>post(Tensorflow_IP)
                .addFileParams("image", lists)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        responseSuccess(response, listener);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        responseErr(response, listener);
                    }

                    @Override
                    public void onStart(com.lzy.okgo.request.base.Request<String, ? extends com.lzy.okgo.request.base.Request> request) {
                        super.onStart(request);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }
                });
    }


    /**
     * Adds shop, memberId and payChanel to params, so params must be non-null and mutable, then
     * builds the query string by hand. Each value is encoded with Uri.encode, while keys are
     * appended raw. For example, a map holding q = "a b" yields q=a%20b among the three added
     * pairs, in the map's iteration order.
     */
    public static void httpGet(String url, Map<String, String> params, final OnHttpResultListener listener) {
        params.put("shop", "3");
        params.put("memberId", "" + SharedPreUtil.getInstance().getMemberId());
        params.put("payChanel", "wxappandroid");
        String real_url = baseUrl;
        if (!TextUtils.isEmpty(url)) {
            real_url = baseUrl + url;
        }
        if (params != null && !params.isEmpty()) {
            real_url += "?";
            // The first pair follows the question mark directly; each later pair is prefixed with
            // an ampersand.
            boolean isFirstParam = true;
            for (String key : params.keySet()) {
                if (isFirstParam) {
                    real_url += key;
                    isFirstParam = false;
                } else {
                    real_url += "&" + key;
                }
                real_url += "=" + Uri.encode(params.get(key));
            }
        }

        Log.i("t1", real_url);
        if (params != null) {
            Log.i("t1", "" + new JSONObject(params).toString());
        }

        OkGo.<String>get(real_url).tag(url).
                execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        responseSuccess(response, listener);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        responseErr(response, listener);
                    }

                    @Override
                    public void onStart(com.lzy.okgo.request.base.Request<String, ? extends com.lzy.okgo.request.base.Request> request) {
                        super.onStart(request);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }
                });
    }

    public static void doBaiduOcr(final Context c, String picPath, final OnHttpObjectListener listener) {
    }

    /**
     * Fails fast with a network message when ViewUtil reports no connectivity, so no request is
     * queued. This endpoint uses its own body success code 20000 and a message field, and on a
     * server failure it passes null as jsonObj, unlike responseSuccess.
     */
    public static void httpEnglishSmartGet(String text, final OnHttpResultListener listener) {
        if (!ViewUtil.checkNetWorkIsAvailable(BaseManager.mMyApplication)) {
            if (listener != null) {
                listener.onResult("请检查您的手机网络状况。", null);
            }
            return;
        }
        // text is URI-encoded into the query, and the full URL also serves as the OkGo tag.
        String url = "http://read.app-server.example:8389/read/word/querySmartEnglish?text=" + Uri.encode(text);
        OkGo.<String>get(url).tag(url)
                .headers("Authorization", SharedPreUtil.getInstance().getToken())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        if (listener != null) {
                            try {
                                JSONObject dataObjRoot = new JSONObject(body);
                                int code = dataObjRoot.optInt("code");
                                if (code == 20000) {
                                    listener.onResult(null, dataObjRoot);
                                } else {
                                    listener.onResult(dataObjRoot.optString("message"), null);
                                }
                                Log.i("t1", "" + dataObjRoot);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                listener.onResult("json解析出错" + e.getLocalizedMessage().toString(), null);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        String body = response.body();
                        if (listener != null) {
                            listener.onResult(response.code() + " " + body, null);
                        }
                    }

                    @Override
                    public void onStart(com.lzy.okgo.request.base.Request<String, ? extends com.lzy.okgo.request.base.Request> request) {
                        super.onStart(request);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }
                });


    }

    /**
     * Saves the content at url as day.apk in BaseManager.DIR_ROOT, always under that same name.
     * onProgress gets 1 at start, the computed percentage during the transfer and 100 in onFinish,
     * which does not check the outcome. onResult gets null on success and an error message on
     * failure.
     */
    public static void downloadApk(String url, final OnActionListener listener) {
        OkGo.<File>get(url).tag("tt")
                .execute(new FileCallback(BaseManager.DIR_ROOT, "day.apk") {
                    @Override
                    public void onStart(com.lzy.okgo.request.base.Request<File, ? extends com.lzy.okgo.request.base.Request> request) {
                        super.onStart(request);
                        Log.i("t1", "开始下载文件DDDDD");
                        if (listener != null)
                            listener.onProgress(1);
                    }

                    @Override
                    public void onSuccess(Response<File> response) {
                        Log.i("t1", "下载文件成功DDDDD" + response.body().length());
                        mBasePath = response.body().getAbsolutePath();
                        if (listener != null) {
                            listener.onResult(null);
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();

                        Log.i("t1", "下载文件完成DDDDD");
                        if (listener != null)
                            listener.onProgress(100);
                    }

                    @Override
                    public void onError(Response<File> response) {
                        super.onError(response);
                        Log.i("t1", "下载文件出错DDDDD" + response.message());
                        if (listener != null) {
                            listener.onResult("下载文件出错:" + response.message());
                        }
                    }

                    @Override
                    public void downloadProgress(Progress progress) {
                        super.downloadProgress(progress);
                        // An unknown total size (zero or less) reports 0. Otherwise, for example,
                        // 2,500,000 of 10,000,000 bytes gives 25.0, cast to 25 before onProgress.
                        float percent = progress.totalSize > 0 ? progress.currentSize * 1.0f / progress.totalSize * 100f : 0;
                        if (listener != null) {
                            listener.onProgress((int) percent);
                        }
                        Log.i("t1", "文件下载的进度:  " + percent + "  :" + progress.currentSize + "   total: " + progress.totalSize + "  " + percent * 100);
                    }
                });
    }

}
