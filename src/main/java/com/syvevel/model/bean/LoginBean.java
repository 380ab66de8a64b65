/*
 * Keeps only role_type from the login reply, as a raw string.
 */
package com.syvevel.model.bean;

/**
 * 登录结果
 */
public class LoginBean {
    private String role_type;

    public String getRole_type() {
        return role_type;
    }
}
