/*
 * Holds the picture-upload result as a list of entries, each exposing a single base_name string
 * through its getter.
 */
package com.syvevel.model.bean;

import java.util.List;

/**
 * 图片上传结果
 */
public class UploadPicBean {
    private List<PicListBean> pic_list;

    public List<PicListBean> getPic_list() {
        return pic_list;
    }

    public static class PicListBean {
        private String base_name;

        public String getBase_name() {
            return base_name;
        }
    }
}
