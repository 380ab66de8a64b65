/*
 * Wraps a single InfoBean holding four pending-order counts as Strings. info is null until set, so
 * callers must null-check getInfo() before reaching the counts, and each count also starts as
 * null.
 */
package com.syvevel.model.bean;

/**
 * 待我处理订单数
 */
public class OrderCountBean {

    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public static class InfoBean {
        private String auditDealNum;//待我审核订单数
        private String showDealNum;//待我报备带看单数
        private String raiseDealNum;//待我垫佣单数
        /**
         * tradeDealNum has the same String form as the three counts above and, like them, is not
         * parsed or validated here.
         */
        private String tradeDealNum;

        public String getAuditDealNum() {
            return auditDealNum;
        }

        public void setAuditDealNum(String auditDealNum) {
            this.auditDealNum = auditDealNum;
        }

        public String getShowDealNum() {
            return showDealNum;
        }

        public void setShowDealNum(String showDealNum) {
            this.showDealNum = showDealNum;
        }

        public String getRaiseDealNum() {
            return raiseDealNum;
        }

        public void setRaiseDealNum(String raiseDealNum) {
            this.raiseDealNum = raiseDealNum;
        }

        public String getTradeDealNum() {
            return tradeDealNum;
        }

        public void setTradeDealNum(String tradeDealNum) {
            this.tradeDealNum = tradeDealNum;
        }
    }
}
