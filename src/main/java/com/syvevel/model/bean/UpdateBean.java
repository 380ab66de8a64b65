/*
 * Holds the version-update reply: info carries the version string, the app download URL and a
 * description, each read through its getter; nothing in this class sets them.
 */
package com.syvevel.model.bean;

/**
 * 版本更新信息
 */
public class UpdateBean {
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {
        private String version;
        private String app_url;
        private String app_desc;

        public String getVersion() {
            return version;
        }

        public String getApp_url() {
            return app_url;
        }

        public String getApp_desc() {
            return app_desc;
        }
    }
}
