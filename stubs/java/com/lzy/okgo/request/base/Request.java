/*
 * Stand-in for OkGo's com.lzy.okgo.request.base.Request: url and headers of a request, sent
 * through okhttp3 either at once (execute()) or with a callback (execute(callback)).
 */
package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;

public abstract class Request<T, R extends Request> {

    protected final String url;
    private final Map<String, String> headers = new LinkedHashMap<>();

    protected Request(String url) {
        this.url = url;
    }

    /** The tag would only serve to cancel requests, which nothing does. */
    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        return (R) this;
    }

    /** A null value sends no such header. */
    @SuppressWarnings("unchecked")
    public R headers(String key, String value) {
        if (value != null) {
            headers.put(key, value);
        }
        return (R) this;
    }

    /** The okhttp3 request: method, url and body of this kind of request. */
    protected abstract okhttp3.Request.Builder generateRequest();

    private okhttp3.Request build() {
        okhttp3.Request.Builder builder = generateRequest();
        for (Map.Entry<String, String> header : headers.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        return builder.build();
    }

    /** Sends the request on the calling thread. */
    public okhttp3.Response execute() throws IOException {
        return OkGo.getInstance().getOkHttpClient().newCall(build()).execute();
    }

    /** Sends the request in the background; the callback hears of it on the main thread. */
    public void execute(final AbsCallback<T> callback) {
        final OkGo okGo = OkGo.getInstance();
        okGo.runOnMain(new Runnable() {
            @Override
            public void run() {
                callback.onStart(Request.this);
            }
        });
        okhttp3.Request request;
        try {
            request = build();
        } catch (RuntimeException e) {
            deliverError(callback, failure(e));
            return;
        }
        okGo.getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverError(callback, failure(e));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response raw) {
                try {
                    if (raw.isSuccessful()) {
                        final Response<T> response = new Response<>(callback.convertResponse(raw), raw.code(), raw.message());
                        okGo.runOnMain(new Runnable() {
                            @Override
                            public void run() {
                                callback.onSuccess(response);
                                callback.onFinish();
                            }
                        });
                    } else {
                        deliverError(callback, new Response<>(callback.convertErrorBody(raw), raw.code(), raw.message()));
                    }
                } catch (Exception e) {
                    deliverError(callback, failure(e));
                } finally {
                    raw.close();
                }
            }
        });
    }

    private Response<T> failure(Exception e) {
        String message = e.getMessage() != null ? e.getMessage() : e.toString();
        return new Response<>(null, -1, message);
    }

    private void deliverError(final AbsCallback<T> callback, final Response<T> response) {
        OkGo.getInstance().runOnMain(new Runnable() {
            @Override
            public void run() {
                callback.onError(response);
                callback.onFinish();
            }
        });
    }
}
