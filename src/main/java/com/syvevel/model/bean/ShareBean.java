/*
 * Holds what sharing a building needs under info: jump_url, title, desc and pic_url, all strings.
 * getInfo returns null if info was never filled, so check it before reading the fields.
 */
package com.syvevel.model.bean;

/**
 * 楼盘分享信息
 */
public class ShareBean {
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {
        private String jump_url;
        private String title;
        private String desc;
        private String pic_url;

        public String getJump_url() {
            return jump_url;
        }

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public String getPic_url() {
            return pic_url;
        }
    }
}
