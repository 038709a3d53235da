/*
 * Downloads an installer package to a file and asks a server for version data, passing the results
 * to listener interfaces. The download streams into a fixed file name in the download directory
 * and reports progress as a whole percent. The version check posts the installed version code
 * through the inherited JSON request helper and turns the returndata object into a model.
 */
package com.briterel.base.tool;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.briterel.base.BaseManager;
import com.briterel.base.model.ApkVersionModel;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * ApkHttpManager 负责版本检查和安装包下载。
 * 它既提供版本信息查询接口，也提供将安装包下载到下载目录的能力，
 * 是应用升级流程的统一网络入口
 */
public class ApkHttpManager extends BaseHttpManger {


    /**
     * 下载安装包。
     *
     * @param context 上下文对象
     * @param url 请求地址
     * @param listener 回调监听器
     */
    public static void downloadApk(final Context context, String url, final OnDownloadListener listener) {
        // The request carries the tag tt, which OkGo can use to cancel it; each download
        // overwrites level.apk in the directory from ViewUtil.getDirDownload.
        OkGo.<File>get(url).tag("tt")
                .execute(new FileCallback(ViewUtil.getDirDownload(context), "level.apk") {  //文件下载时，需要指定下载的文件目录和文件名


                    @Override
                    public void onStart( com.lzy.okgo.request.base.Request<File, ? extends com.lzy.okgo.request.base.Request> request) {
                        super.onStart(request);
                        android.util.Log.i("t1","开始下载文件DDDDD");
                    }

                    @Override
                    public void onSuccess(Response<File> response) {
                        android.util.Log.i("t1","下载文件成功DDDDD"+response.body().length());
                        if(listener!=null) {
                            // A null error passed to onResult means the download succeeded;
                            // onError passes a message instead.
                            listener.onResult(null);
                        }
                    }



                    @Override
                    public void onFinish() {
                        super.onFinish();
                        android.util.Log.i("t1","下载文件完成DDDDD");

                        if(listener!=null) {
                            // onFinish is passed on separately from onResult, so listeners should
                            // not treat it as the success signal.
                            listener.onFinish();
                        }

                    }

                    @Override
                    public void onError(Response<File> response) {
                        super.onError(response);
                        android.util.Log.i("t1","下载文件出错DDDDD"+response.message());
                        if(listener!=null) {
                            listener.onResult("下载文件出错:"+response.message());
                        }
                    }

                    @Override
                    public void downloadProgress(Progress progress) {
                        super.downloadProgress(progress);
                        float current = progress.currentSize * 1.0f ;
						// If totalSize is 0 or unknown, the fraction is 0. Normally, for
						// example, 512 of 2048 bytes gives 0.25, which becomes 25.
						float fraction = progress.totalSize > 0 ? current / progress.totalSize : 0 ;

                        // The cast truncates, so 99.9 percent is reported as 99.
                        int percent = (int) (fraction * 100f) ;

                        if(listener!=null) {
							listener.onProgress(percent,progress.currentSize,progress.totalSize);
                        }

                        android.util.Log.i("t1" , "文件下载的进度:  " + fraction * 100f +  "  " + ":" + progress.currentSize + "   total: " + progress.totalSize + "  " + fraction * 100f * 100f);
                    }
                });
    }

    /**
     * 检查版本。
     *
     * @param listener 回调监听器
     */
    public static void checkVersion(final OnHttpObjectListener listener) {

        String api = "common/version/findAppVersionModel";
        Map<String,Object> params = new HashMap<>();
        // The server receives the installed version code and answers with data about a version for
        // it.
        params.put("versionCode", ViewUtil.getVersionCode(BaseManager.mMyApplication));

        doHttpPostRequestJson(api,params, new OnHttpResultListener() {
            @Override
            public void onResult(String error, JSONObject root) {
                if(listener == null){
                    return ;
                }
                if(error == null) {
                    // On success the model is built from the returndata object of the response
                    // root; any error string is passed on with a null model.
                    JSONObject json = root.optJSONObject("returndata");
                    listener.onResult(null, ApkVersionModel.instance(json));
                }else{
                    listener.onResult(error,null);
                }
            }
        });
    }

    /**
     * Receives progress as a whole percent with byte counts, a separate finish call, and a result
     * whose null error means the download succeeded.
     */
    public interface OnDownloadListener {

        void onProgress(int percent, long currentSize, long totalSize);
        void onFinish();
        void onResult(String error);

    }
}
