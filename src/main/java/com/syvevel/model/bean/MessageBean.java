package com.syvevel.model.bean;

/**
 * A reply that carries only a message for the user.
 */
public class MessageBean {

    private String message;

    public String getMessage() {
        return message;
    }
}
