/*
 * Carries the data for the personal page in two parts: info holds the user's portrait hash, real
 * name, branch, username and role, and total holds store, building and indent counts. Either part
 * is null if the source left it out, so callers should check getInfo and getTotal before chaining.
 */
package com.syvevel.model.bean;

/**
 * 我的页面：个人信息和统计数
 */
public class MineInfoBean {
    private InfoBean info;
    private TotalBean total;

    public InfoBean getInfo() {
        return info;
    }

    public TotalBean getTotal() {
        return total;
    }

    public static class InfoBean {
        /**
         * Holds only the md5 string as received; this class builds no image address from it.
         */
        private String portrait_md5;
        private String real_name;
        private String branch_name;
        private String username;
        /**
         * The same raw role_type string that LoginBean carries.
         */
        private String role_type;

        public String getPortrait_md5() {
            return portrait_md5;
        }

        public String getReal_name() {
            return real_name;
        }

        public String getBranch_name() {
            return branch_name;
        }

        public String getUsername() {
            return username;
        }

        public String getRole_type() {
            return role_type;
        }
    }

    public static class TotalBean {
        /**
         * Every count is a String, not a number, so callers must parse it and handle null or
         * non-numeric values before any arithmetic; for display it can be shown as it is.
         */
        private String storeTotalNum;
        private String storeMonthAddNum;
        private String storeMonthClaimNum;
        private String storeFollowNum;
        private String premisesTotalNum;
        private String premisesMonthAddNum;
        private String indentCreateNum;
        private String indentShowingsNum;
        private String indentOrderNum;
        private String indentTradeNum;
        private String indentClearingNum;

        public String getStoreTotalNum() {
            return storeTotalNum;
        }

        public String getStoreMonthAddNum() {
            return storeMonthAddNum;
        }

        public String getStoreMonthClaimNum() {
            return storeMonthClaimNum;
        }

        public String getStoreFollowNum() {
            return storeFollowNum;
        }

        public String getPremisesTotalNum() {
            return premisesTotalNum;
        }

        public String getPremisesMonthAddNum() {
            return premisesMonthAddNum;
        }

        public String getIndentCreateNum() {
            return indentCreateNum;
        }

        public String getIndentShowingsNum() {
            return indentShowingsNum;
        }

        public String getIndentOrderNum() {
            return indentOrderNum;
        }

        public String getIndentTradeNum() {
            return indentTradeNum;
        }

        public String getIndentClearingNum() {
            return indentClearingNum;
        }
    }
}
