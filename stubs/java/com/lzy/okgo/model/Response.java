/*
 * Stand-in for OkGo's com.lzy.okgo.model.Response: the converted body of a request, or its error.
 */
package com.lzy.okgo.model;

public class Response<T> {

    private final T body;
    private final int code;
    private final String message;

    public Response(T body, int code, String message) {
        this.body = body;
        this.code = code;
        this.message = message;
    }

    public T body() {
        return body;
    }

    /** HTTP status, -1 when no response arrived. */
    public int code() {
        return code;
    }

    /** HTTP reason phrase, or the failure's message when no response arrived. */
    public String message() {
        return message;
    }
}
