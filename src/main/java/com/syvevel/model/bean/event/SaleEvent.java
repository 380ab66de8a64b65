/*
 * Holds one premises_id string, public and also reachable through its getter and setter; it is
 * null until set.
 */
package com.syvevel.model.bean.event;

public class SaleEvent {
    public String premises_id;

    public String getPremises_id() {
        return premises_id;
    }

    public void setPremises_id(String premises_id) {
        this.premises_id = premises_id;
    }
}
