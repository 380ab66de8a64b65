/*
 * Holds unread message counts per kind under info: sale, premises, clearing and inform. The counts
 * are strings, so a caller testing for zero or adding them up must parse each one first.
 */
package com.syvevel.model.bean;

/**
 * 各类未读消息数
 */
public class MsgUnreadNumBean {
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {
        private String saleNum;
        private String premisesNum;
        private String clearingNum;
        private String informNum;

        public String getSaleNum() {
            return saleNum;
        }

        public String getPremisesNum() {
            return premisesNum;
        }

        public String getClearingNum() {
            return clearingNum;
        }

        public String getInformNum() {
            return informNum;
        }
    }
}
