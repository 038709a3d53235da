/*
 * Stand-in for OkGo's com.lzy.okgo.request.PostRequest: a POST whose body is the JSON given to
 * upJson, else a multipart form of the added files, else a url-encoded form of the params.
 */
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.net.URLConnection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PostRequest<T> extends Request<T, PostRequest<T>> {

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private final Map<String, String> params = new LinkedHashMap<>();
    private String json;
    private String fileKey;
    private List<File> files;

    public PostRequest(String url) {
        super(url);
    }

    public PostRequest<T> params(Map<String, String> params) {
        if (params != null) {
            this.params.putAll(params);
        }
        return this;
    }

    public PostRequest<T> upJson(String json) {
        this.json = json;
        return this;
    }

    public PostRequest<T> addFileParams(String key, List<File> files) {
        this.fileKey = key;
        this.files = files;
        return this;
    }

    @Override
    protected okhttp3.Request.Builder generateRequest() {
        return new okhttp3.Request.Builder().url(url).post(body());
    }

    private RequestBody body() {
        if (json != null) {
            return RequestBody.create(JSON, json);
        }
        // The params are left out when files are sent here. OkGo's multipart body carries them as
        // form fields alongside the files.
        if (files != null) {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (File file : files) {
                String type = URLConnection.guessContentTypeFromName(file.getName());
                MediaType mediaType = MediaType.parse(type != null ? type : "application/octet-stream");
                multipart.addFormDataPart(fileKey, file.getName(), RequestBody.create(mediaType, file));
            }
            return multipart.build();
        }
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            form.add(param.getKey(), value(param));
        }
        return form.build();
    }

    /** A null param is sent empty. */
    private static String value(Map.Entry<String, String> param) {
        return param.getValue() == null ? "" : param.getValue();
    }
}
