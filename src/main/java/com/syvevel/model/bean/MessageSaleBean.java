/*
 * Holds sale messages with title, content, creation time, an id, an indentId and a read flag.
 * Apart from create_time its keys are camelCase, unlike the other message beans, so a deserializer
 * that matches by field name expects id, indentId and isRead exactly.
 */
package com.syvevel.model.bean;

import java.util.List;

/**
 * 销售消息列表
 */
public class MessageSaleBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String content;
        private String create_time;
        private String id;
        private String indentId;
        private String isRead;

        public String getId() {
            return id;
        }

        public String getIndentId() {
            return indentId;
        }

        public String getIsRead() {
            return isRead;
        }

        /**
         * Updates only this item's read flag in memory.
         */
        public void setIsRead(String isRead) {
            this.isRead = isRead;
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
