/*
 * Holds one page of order records: an int total and a list of DataBean rows. Each row is a flat
 * set of String fields plus two picture lists, a selection flag and a nested list of
 * MarketListBean entries. Nothing here parses or checks values: amounts, dates and ids stay as the
 * strings they were set with, and callers convert them. The lists passed to setData and
 * setMarket_list are stored by reference, while the picture setters copy into lists the row owns.
 * So the two kinds of list behave differently when the caller's list changes later.
 */
package com.syvevel.model.bean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class OrderListBean {

    /**
     * Defaults to 0 and is set separately from data. Nothing here ties it to data.size(), so a
     * total of 45 alongside a 10-row data list is a valid state.
     */
    private int total;
    /**
     * Null until setData is called. The setter keeps the caller's list itself, so adding to that
     * list afterwards also changes what getData returns.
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
     * One order row. Every field except picList, picMd5List, market_list and isSelect is a String
     * that starts as null and changes only through its own setter. There are no defaults, derived
     * values or cross-field checks.
     */
    public static class DataBean {

        private String id;
        private String indent_code;
        private String customer_id;
        private String premises_id;
        private String agent_id;
        private String intermediary_store;
        private String room_number;
        private String total_amount;
        private String contract_number;
        private String contract_date;
        private String housing_consultant_name;
        private String appointment_time;
        private String status;
        private String last_update_time;
        private String create_time;
        private String license_plate_num;
        private String haven_raise;
        private String haven_order;
        private String marketer_id;
        private String resident_id;
        private String project_id;
        private String premises_name;
        private String hidden_digits;
        private String store_name;
        private String branch_name;
        private String customer_name;
        private String customer_phone;
        private String agent_real_name;
        private String agent_username;
        private String apply_oil_money_applicable;
        private String on_site_manage_id;
        private String employee_ids;
        private String on_site_manage_real_name;
        private String on_site_manage_username;
        private String status_cn;
        //提交图片
        private ArrayList<File> picList = new ArrayList<>();
        /**
         * Like picList above, this list is created when the row is constructed and is never
         * replaced. So getPicMd5List never returns null, and a reference taken earlier still sees
         * the effect of later setPicMd5List calls.
         */
        private ArrayList<String> picMd5List = new ArrayList<>();
        /**
         * Unlike the two picture lists, this starts as null, and setMarket_list stores the
         * caller's list rather than copying it.
         */
        private List<MarketListBean> market_list;

        //补充优惠券信息
        private String apply_show_status;
        /**
         * These coupon strings and apply_show_status are stored independently. No method here
         * compares them, combines them or relates them to apply_oil_money_applicable.
         */
        private String apply_show_time;
        private String apply_show_money;
        private String apply_oil_status;
        private String apply_oil_time;
        private String apply_oil_money;

        /**
         * The only primitive field in the row, defaulting to false. Because the getter is isSelect
         * and the setter is setSelect, JavaBeans introspection sees the property as select, not
         * isSelect.
         */
        private boolean isSelect;

        /**
         * Returns the owned list itself, not a copy, so a caller's add or remove edits this row
         * directly.
         */
        public ArrayList<String> getPicMd5List() {
            return picMd5List;
        }

        /**
         * Replaces the contents in place: it clears the owned list and then copies every element
         * of the argument. For example, if the row holds [a, b], a call with [c] leaves exactly
         * [c], and later edits to the passed list do not reach the row. The argument must not be
         * null, because addAll throws NullPointerException after clear has already emptied the
         * list.
         */
        public void setPicMd5List(ArrayList<String> picMd5List) {
            this.picMd5List.clear();
            this.picMd5List.addAll(picMd5List);
        }

        /**
         * Also returns the owned list itself. It is never null because the field is filled at
         * construction.
         */
        public ArrayList<File> getPicList() {
            return picList;
        }

        /**
         * Same copy-in rule as setPicMd5List: if the row holds files f1 and f2, a call with a list
         * holding f3 leaves exactly [f3]. Nothing here keeps picList and picMd5List the same
         * length or in matching order, because each setter touches only its own list.
         */
        public void setPicList(ArrayList<File> picList) {
            this.picList.clear();
            this.picList.addAll(picList);
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public String getApply_show_status() {
            return apply_show_status;
        }

        public void setApply_show_status(String apply_show_status) {
            this.apply_show_status = apply_show_status;
        }

        public String getApply_show_time() {
            return apply_show_time;
        }

        public void setApply_show_time(String apply_show_time) {
            this.apply_show_time = apply_show_time;
        }

        public String getApply_show_money() {
            return apply_show_money;
        }

        public void setApply_show_money(String apply_show_money) {
            this.apply_show_money = apply_show_money;
        }

        public String getApply_oil_status() {
            return apply_oil_status;
        }

        public void setApply_oil_status(String apply_oil_status) {
            this.apply_oil_status = apply_oil_status;
        }

        public String getApply_oil_time() {
            return apply_oil_time;
        }

        public void setApply_oil_time(String apply_oil_time) {
            this.apply_oil_time = apply_oil_time;
        }

        public String getApply_oil_money() {
            return apply_oil_money;
        }

        public void setApply_oil_money(String apply_oil_money) {
            this.apply_oil_money = apply_oil_money;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIndent_code() {
            return indent_code;
        }

        public void setIndent_code(String indent_code) {
            this.indent_code = indent_code;
        }

        public String getCustomer_id() {
            return customer_id;
        }

        public void setCustomer_id(String customer_id) {
            this.customer_id = customer_id;
        }

        public String getPremises_id() {
            return premises_id;
        }

        public void setPremises_id(String premises_id) {
            this.premises_id = premises_id;
        }

        public String getAgent_id() {
            return agent_id;
        }

        public void setAgent_id(String agent_id) {
            this.agent_id = agent_id;
        }

        public String getIntermediary_store() {
            return intermediary_store;
        }

        public void setIntermediary_store(String intermediary_store) {
            this.intermediary_store = intermediary_store;
        }

        public String getRoom_number() {
            return room_number;
        }

        public void setRoom_number(String room_number) {
            this.room_number = room_number;
        }

        public String getTotal_amount() {
            return total_amount;
        }

        public void setTotal_amount(String total_amount) {
            this.total_amount = total_amount;
        }

        public String getContract_number() {
            return contract_number;
        }

        public void setContract_number(String contract_number) {
            this.contract_number = contract_number;
        }

        public String getContract_date() {
            return contract_date;
        }

        public void setContract_date(String contract_date) {
            this.contract_date = contract_date;
        }

        public String getHousing_consultant_name() {
            return housing_consultant_name;
        }

        public void setHousing_consultant_name(String housing_consultant_name) {
            this.housing_consultant_name = housing_consultant_name;
        }

        public String getAppointment_time() {
            return appointment_time;
        }

        public void setAppointment_time(String appointment_time) {
            this.appointment_time = appointment_time;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getLast_update_time() {
            return last_update_time;
        }

        public void setLast_update_time(String last_update_time) {
            this.last_update_time = last_update_time;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getLicense_plate_num() {
            return license_plate_num;
        }

        public void setLicense_plate_num(String license_plate_num) {
            this.license_plate_num = license_plate_num;
        }

        public String getHaven_raise() {
            return haven_raise;
        }

        public void setHaven_raise(String haven_raise) {
            this.haven_raise = haven_raise;
        }

        public String getHaven_order() {
            return haven_order;
        }

        public void setHaven_order(String haven_order) {
            this.haven_order = haven_order;
        }

        public String getMarketer_id() {
            return marketer_id;
        }

        public void setMarketer_id(String marketer_id) {
            this.marketer_id = marketer_id;
        }

        public String getResident_id() {
            return resident_id;
        }

        public void setResident_id(String resident_id) {
            this.resident_id = resident_id;
        }

        public String getProject_id() {
            return project_id;
        }

        public void setProject_id(String project_id) {
            this.project_id = project_id;
        }

        public String getPremises_name() {
            return premises_name;
        }

        public void setPremises_name(String premises_name) {
            this.premises_name = premises_name;
        }

        public String getHidden_digits() {
            return hidden_digits;
        }

        public void setHidden_digits(String hidden_digits) {
            this.hidden_digits = hidden_digits;
        }

        public String getStore_name() {
            return store_name;
        }

        public String getBranch_name() {
            return branch_name;
        }

        public void setStore_name(String store_name) {
            this.store_name = store_name;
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

        public String getApply_oil_money_applicable() {
            return apply_oil_money_applicable;
        }

        public void setApply_oil_money_applicable(String apply_oil_money_applicable) {
            this.apply_oil_money_applicable = apply_oil_money_applicable;
        }

        public String getOn_site_manage_id() {
            return on_site_manage_id;
        }

        public void setOn_site_manage_id(String on_site_manage_id) {
            this.on_site_manage_id = on_site_manage_id;
        }

        public String getEmployee_ids() {
            return employee_ids;
        }

        public void setEmployee_ids(String employee_ids) {
            this.employee_ids = employee_ids;
        }

        public String getOn_site_manage_real_name() {
            return on_site_manage_real_name;
        }

        public void setOn_site_manage_real_name(String on_site_manage_real_name) {
            this.on_site_manage_real_name = on_site_manage_real_name;
        }

        public String getOn_site_manage_username() {
            return on_site_manage_username;
        }

        public void setOn_site_manage_username(String on_site_manage_username) {
            this.on_site_manage_username = on_site_manage_username;
        }

        public String getStatus_cn() {
            return status_cn;
        }

        public void setStatus_cn(String status_cn) {
            this.status_cn = status_cn;
        }

        public List<MarketListBean> getMarket_list() {
            return market_list;
        }

        /**
         * Stores the argument as given, null included. getMarket_list may therefore return null,
         * and it shares the list with whoever passed it in.
         */
        public void setMarket_list(List<MarketListBean> market_list) {
            this.market_list = market_list;
        }

        @Override
        public String toString() {
            // Builds a one-line dump by string concatenation. String fields appear in single
            // quotes, so an unset field prints as 'null' inside quotes. market_list, isSelect and
            // the two picture lists appear unquoted through their own toString. Fields follow this
            // method's order, not declaration order. For a row with only id 7 set, the text begins
            // DataBean{id='7', indent_code='null', contains market_list=null and ends
            // isSelect=false, picList=[], picMd5List=[]}. The output includes whatever
            // customer_name and customer_phone the row holds.
            return "DataBean{" +
                    "id='" + id + '\'' +
                    ", indent_code='" + indent_code + '\'' +
                    ", customer_id='" + customer_id + '\'' +
                    ", premises_id='" + premises_id + '\'' +
                    ", agent_id='" + agent_id + '\'' +
                    ", intermediary_store='" + intermediary_store + '\'' +
                    ", room_number='" + room_number + '\'' +
                    ", total_amount='" + total_amount + '\'' +
                    ", contract_number='" + contract_number + '\'' +
                    ", contract_date='" + contract_date + '\'' +
                    ", housing_consultant_name='" + housing_consultant_name + '\'' +
                    ", appointment_time='" + appointment_time + '\'' +
                    ", status='" + status + '\'' +
                    ", last_update_time='" + last_update_time + '\'' +
                    ", create_time='" + create_time + '\'' +
                    ", license_plate_num='" + license_plate_num + '\'' +
                    ", haven_raise='" + haven_raise + '\'' +
                    ", haven_order='" + haven_order + '\'' +
                    ", marketer_id='" + marketer_id + '\'' +
                    ", resident_id='" + resident_id + '\'' +
                    ", project_id='" + project_id + '\'' +
                    ", premises_name='" + premises_name + '\'' +
                    ", hidden_digits='" + hidden_digits + '\'' +
                    ", store_name='" + store_name + '\'' +
                    ", customer_name='" + customer_name + '\'' +
                    ", customer_phone='" + customer_phone + '\'' +
                    ", agent_real_name='" + agent_real_name + '\'' +
                    ", agent_username='" + agent_username + '\'' +
                    ", on_site_manage_id='" + on_site_manage_id + '\'' +
                    ", employee_ids='" + employee_ids + '\'' +
                    ", on_site_manage_real_name='" + on_site_manage_real_name + '\'' +
                    ", on_site_manage_username='" + on_site_manage_username + '\'' +
                    ", status_cn='" + status_cn + '\'' +
                    ", market_list=" + market_list +
                    ", apply_show_status='" + apply_show_status + '\'' +
                    ", apply_show_time='" + apply_show_time + '\'' +
                    ", apply_show_money='" + apply_show_money + '\'' +
                    ", apply_oil_status='" + apply_oil_status + '\'' +
                    ", apply_oil_time='" + apply_oil_time + '\'' +
                    ", apply_oil_money='" + apply_oil_money + '\'' +
                    ", isSelect=" + isSelect +
                    ", picList=" + picList +
                    ", picMd5List=" + picMd5List +
                    '}';
        }

        /**
         * One entry of market_list: four independent String fields, all null until set. It
         * overrides neither toString nor equals, so DataBean.toString shows each entry as the
         * default Object text of class name, @ and hexadecimal hash code. Two entries with equal
         * fields also compare unequal.
         */
        public static class MarketListBean {

            private String employee_id;
            private String username;
            private String real_name;
            private String uid;

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public String getEmployee_id() {
                return employee_id;
            }

            public void setEmployee_id(String employee_id) {
                this.employee_id = employee_id;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getReal_name() {
                return real_name;
            }

            public void setReal_name(String real_name) {
                this.real_name = real_name;
            }
        }
    }
}
