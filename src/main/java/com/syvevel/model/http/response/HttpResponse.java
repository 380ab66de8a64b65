package com.syvevel.model.http.response;

/**
 * The envelope of every backend reply: {"code", "msg", "data"}. Code "200" means success.
 */
public class HttpResponse<T> {

    private String code;
    private String msg;
    private T data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
