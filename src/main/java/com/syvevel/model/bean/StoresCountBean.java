/*
 * Holds storeNum, angentNum and a list of Strings. The fields are public, so code can read or
 * replace them directly, bypassing the getters and setters.
 */
package com.syvevel.model.bean;

import java.util.ArrayList;

public class StoresCountBean {
    public String storeNum;
    public String angentNum;
    public ArrayList<String> list;

    public String getStoreNum() {
        return storeNum;
    }

    public void setStoreNum(String storeNum) {
        this.storeNum = storeNum;
    }

    public String getAngentNum() {
        return angentNum;
    }

    public void setAngentNum(String angentNum) {
        this.angentNum = angentNum;
    }

    public ArrayList<String> getList() {
        return list;
    }

    public void setList(ArrayList<String> list) {
        this.list = list;
    }
}
