/*
 * Holds building messages with title, content, creation time, message_user_id, a read flag and a
 * source_id. It mirrors the brokerage message bean, except that source_id stands where indent_id
 * does there.
 */
package com.syvevel.model.bean;

import java.util.List;

/**
 * 楼盘消息列表
 */
public class MessageBuildingBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String content;
        private String create_time;
        private String message_user_id;
        private String is_read;
        private String source_id;

        public String getMessage_user_id() {
            return message_user_id;
        }

        public String getIs_read() {
            return is_read;
        }

        /**
         * The only mutator in the item, so list code can flip the read flag locally; the value
         * stays whatever string the caller passes.
         */
        public void setIs_read(String is_read) {
            this.is_read = is_read;
        }

        public String getSource_id() {
            return source_id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
