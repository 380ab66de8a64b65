package com.syvevel.model.http.exception;

/**
 * A backend reply with a failure code. The message is shown to the user; the code tells the
 * cases apart (login answers "203" when a captcha is needed).
 */
public class ApiException extends RuntimeException {

    private String code;

    public ApiException(String msg, String code) {
        super(msg);
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
