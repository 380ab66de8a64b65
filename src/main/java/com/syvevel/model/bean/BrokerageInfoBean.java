/*
 * Carries the full detail of one commission record in twenty flat String fields: premises,
 * customer, agent, store and developer details, several amount figures, marks, a spotted indicator
 * and a status code with its display name. Each field has a plain getter and setter pair with no
 * validation, conversion or default, so every field is null until set and any text is accepted.
 * Because amounts stay as text, "3000" and "3000.00" are different Strings here. Any arithmetic
 * relating the total, settling, settled and unsettled amounts must happen in the caller after
 * parsing.
 */
package com.syvevel.model.bean;

/**
 * 佣金详情
 */
public class BrokerageInfoBean {

    /**
     * id is a String, so any code matching records by id must compare with equals(), not ==.
     */
    private String id;
    private String premises_name;
    private String customer_name;
    /**
     * customer_phone is stored as text, so a leading zero or a "+" prefix survives, which a
     * numeric type would lose.
     */
    private String customer_phone;
    private String agent_real_name;
    private String agent_username;
    private String store_name;
    /**
     * The amount fields below are independent Strings. Nothing here keeps total_amount equal to
     * the sum of the settling, settled and unsettled parts, so a reader must not assume it.
     */
    private String total_amount;
    private String settling_amount;
    private String settled_amount;
    private String unsettled_amount;
    private String settlement_amount;
    private String is_spotted;
    private String mark;
    /**
     * developer and the three developer_ fields after it are set separately from the general
     * amount and mark fields; no code here copies one group into the other.
     */
    private String developer;
    private String developer_settled_amount;
    private String developer_unsettled_amount;
    private String developer_mark;
    private String status;
    /**
     * status_name sits beside status but the two are not linked, so setting one leaves the other
     * unchanged.
     */
    private String status_name;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPremises_name() {
        return premises_name;
    }

    public void setPremises_name(String premises_name) {
        this.premises_name = premises_name;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public String getCustomer_phone() {
        return customer_phone;
    }

    public void setCustomer_phone(String customer_phone) {
        this.customer_phone = customer_phone;
    }

    public String getAgent_real_name() {
        return agent_real_name;
    }

    public void setAgent_real_name(String agent_real_name) {
        this.agent_real_name = agent_real_name;
    }

    public String getAgent_username() {
        return agent_username;
    }

    public void setAgent_username(String agent_username) {
        this.agent_username = agent_username;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    public String getSettling_amount() {
        return settling_amount;
    }

    public void setSettling_amount(String settling_amount) {
        this.settling_amount = settling_amount;
    }

    public String getSettled_amount() {
        return settled_amount;
    }

    public void setSettled_amount(String settled_amount) {
        this.settled_amount = settled_amount;
    }

    public String getUnsettled_amount() {
        return unsettled_amount;
    }

    public void setUnsettled_amount(String unsettled_amount) {
        this.unsettled_amount = unsettled_amount;
    }

    public String getSettlement_amount() {
        return settlement_amount;
    }

    public void setSettlement_amount(String settlement_amount) {
        this.settlement_amount = settlement_amount;
    }

    public String getIs_spotted() {
        return is_spotted;
    }

    public void setIs_spotted(String is_spotted) {
        this.is_spotted = is_spotted;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public String getDeveloper() {
        return developer;
    }

    public void setDeveloper(String developer) {
        this.developer = developer;
    }

    public String getDeveloper_settled_amount() {
        return developer_settled_amount;
    }

    public void setDeveloper_settled_amount(String developer_settled_amount) {
        this.developer_settled_amount = developer_settled_amount;
    }

    public String getDeveloper_unsettled_amount() {
        return developer_unsettled_amount;
    }

    public void setDeveloper_unsettled_amount(String developer_unsettled_amount) {
        this.developer_unsettled_amount = developer_unsettled_amount;
    }

    public String getDeveloper_mark() {
        return developer_mark;
    }

    public void setDeveloper_mark(String developer_mark) {
        this.developer_mark = developer_mark;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus_name() {
        return status_name;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }
}
