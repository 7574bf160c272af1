// Replacement for the OkGo library (not served): the result handed to a callback.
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

    /** HTTP 状态码；没有响应时为 -1 */
    public int code() {
        return code;
    }

    public String message() {
        return message;
    }
}
