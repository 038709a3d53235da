/*
 * Stand-in for OkGo's base callback (com.lzy.okgo.callback.AbsCallback), shared by StringCallback
 * and FileCallback. Every method but convertResponse is called on the main thread.
 */
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public abstract class AbsCallback<T> {

    /** Before the request goes out. */
    public void onStart(Request<T, ? extends Request> request) {
    }

    /** A 2xx response, its body converted. */
    public abstract void onSuccess(Response<T> response);

    /** A non-2xx response (code and reason phrase), or a failure with code -1. */
    public void onError(Response<T> response) {
    }

    /** After onSuccess or onError. */
    public void onFinish() {
    }

    /** While a body is being written (FileCallback). */
    public void downloadProgress(Progress progress) {
    }

    /** Turns a 2xx response into the body; runs on the network thread. */
    public abstract T convertResponse(okhttp3.Response response) throws Exception;

    /** The body that onError gets for a non-2xx response; runs on the network thread. */
    public T convertErrorBody(okhttp3.Response response) throws Exception {
        return null;
    }
}
