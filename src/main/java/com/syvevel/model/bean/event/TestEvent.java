/*
 * Carries a single string, stored by the constructor in the public str field and left writable
 * afterwards.
 */
package com.syvevel.model.bean.event;

/**
 * 描述：事件实体
 */
public class TestEvent {
    public String str;
    public TestEvent(String s) {
        this.str=s;
    }

}
