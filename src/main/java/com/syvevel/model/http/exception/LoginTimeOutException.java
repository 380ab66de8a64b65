/*
 * Unchecked exception that carries only a message; CommonSubscriber treats it as a login timeout.
 */
package com.syvevel.model.http.exception;

/**
 * 自定义Throwable 处理exception
 */
public class LoginTimeOutException extends RuntimeException {
    public LoginTimeOutException(String resultMsg) {
        super(resultMsg);
    }
}
