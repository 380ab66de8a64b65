/*
 * Has no state, so every instance carries identical information.
 */
package com.syvevel.model.bean.event;

public class LoginTimeOutEvent {
    /**
     * 描述：登录超时
     */
}
