/*
 * Holds building statistics as an int total plus a list of DataBean rows. Each row has an id, a
 * name and eleven String figures named by a grid of create, showings, trade and raise with Num,
 * Total and Deal suffixes; raise has no Deal field. Only total is numeric, and as a primitive it
 * reads 0 when never set, while the list and every row field read null until set. Figures held as
 * text must be parsed before use, for example Integer.parseInt("12") before adding rows together.
 */
package com.syvevel.model.bean;

import java.util.List;

/**
 * 楼盘数据统计
 */
public class BuildingCountBean {

    /**
     * total is an int, unlike every field in DataBean, so a value that was never set reads 0 and
     * cannot be told apart from a real total of zero.
     */
    private int total;
    /**
     * The list is stored and returned by reference with no copy and no null check, so callers
     * should handle a null list before iterating.
     */
    private List<DataBean> data;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One row per building. Its fields follow the pattern indent + stage + Num/Total/Deal, but
     * raise has only Num and Total. Code that loops over all three suffixes for every stage must
     * therefore skip indentRaiseDeal, which does not exist.
     */
    public static class DataBean {

        private String id;
        private String name;
        /**
         * The count fields are Strings. An empty or non-numeric value makes Integer.parseInt throw
         * NumberFormatException, so callers that parse need a fallback.
         */
        private String indentCreateNum;
        private String indentShowingsNum;
        private String indentTradeNum;
        private String indentRaiseNum;
        private String indentCreateTotal;
        private String indentShowingsTotal;
        private String indentTradeTotal;
        private String indentRaiseTotal;
        private String indentCreateDeal;
        private String indentShowingsDeal;
        private String indentTradeDeal;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIndentCreateNum() {
            return indentCreateNum;
        }

        public void setIndentCreateNum(String indentCreateNum) {
            this.indentCreateNum = indentCreateNum;
        }

        public String getIndentShowingsNum() {
            return indentShowingsNum;
        }

        public void setIndentShowingsNum(String indentShowingsNum) {
            this.indentShowingsNum = indentShowingsNum;
        }

        public String getIndentTradeNum() {
            return indentTradeNum;
        }

        public void setIndentTradeNum(String indentTradeNum) {
            this.indentTradeNum = indentTradeNum;
        }

        public String getIndentRaiseNum() {
            return indentRaiseNum;
        }

        public void setIndentRaiseNum(String indentRaiseNum) {
            this.indentRaiseNum = indentRaiseNum;
        }

        public String getIndentCreateTotal() {
            return indentCreateTotal;
        }

        public void setIndentCreateTotal(String indentCreateTotal) {
            this.indentCreateTotal = indentCreateTotal;
        }

        public String getIndentShowingsTotal() {
            return indentShowingsTotal;
        }

        public void setIndentShowingsTotal(String indentShowingsTotal) {
            this.indentShowingsTotal = indentShowingsTotal;
        }

        public String getIndentTradeTotal() {
            return indentTradeTotal;
        }

        public void setIndentTradeTotal(String indentTradeTotal) {
            this.indentTradeTotal = indentTradeTotal;
        }

        public String getIndentRaiseTotal() {
            return indentRaiseTotal;
        }

        public void setIndentRaiseTotal(String indentRaiseTotal) {
            this.indentRaiseTotal = indentRaiseTotal;
        }

        public String getIndentCreateDeal() {
            return indentCreateDeal;
        }

        public void setIndentCreateDeal(String indentCreateDeal) {
            this.indentCreateDeal = indentCreateDeal;
        }

        public String getIndentShowingsDeal() {
            return indentShowingsDeal;
        }

        public void setIndentShowingsDeal(String indentShowingsDeal) {
            this.indentShowingsDeal = indentShowingsDeal;
        }

        public String getIndentTradeDeal() {
            return indentTradeDeal;
        }

        public void setIndentTradeDeal(String indentTradeDeal) {
            this.indentTradeDeal = indentTradeDeal;
        }
    }
}
