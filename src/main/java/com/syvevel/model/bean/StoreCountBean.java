/*
 * Holds a total plus a list of per-store rows. Each row has an id, store_name and eleven
 * indent-prefixed values, all kept as Strings. Both classes implement Serializable, so a whole
 * StoreCountBean can be written with Java serialization. That needs every object it reaches,
 * including the List behind data, to be serializable as well.
 */
package com.syvevel.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape. Adding, removing
 * or retyping a field changes that value, and previously serialized bytes then fail to load with
 * InvalidClassException. The nested DataBean follows the same rule.
 */
public class StoreCountBean implements Serializable {

    private int total;
    /**
     * Serialized together with the outer object. If data is set to a List implementation that is
     * not Serializable, writeObject fails with NotSerializableException.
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
     * The Num and Total groups each have create, showings, trade and raise values, but the Deal
     * group has only create, showings and trade. Code that walks all four kinds must handle the
     * Deal column as three values.
     */
    public static class DataBean implements Serializable {

        private String id;
        private String store_name;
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

        public String getStore_name() {
            return store_name;
        }

        public void setStore_name(String store_name) {
            this.store_name = store_name;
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
