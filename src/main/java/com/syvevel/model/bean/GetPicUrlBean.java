/*
 * Wraps a single picUrl string under info, read as getInfo().getPicUrl(), which throws if info is
 * null.
 */
package com.syvevel.model.bean;

/**
 * 图片地址前缀（我的页面头像用）
 */
public class GetPicUrlBean {
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {
        private String picUrl;

        public String getPicUrl() {
            return picUrl;
        }
    }
}
