/*
 * Carries the detail of one record as a single InfoBean under info. The InfoBean holds flat String
 * fields, a String list of marketers and a list of IndentProcessListBean steps. Many field names
 * repeat those of OrderListBean.DataBean, but the classes share no type and nothing here copies
 * between them, so changing one field set leaves the other untouched. No value is parsed or
 * checked, and every list setter keeps the caller's list by reference.
 */
package com.syvevel.model.bean;

import java.util.ArrayList;
import java.util.List;

public class SalesDetailBean {

    /**
     * Null until setInfo is called. A chained call such as getInfo().getId() throws
     * NullPointerException before then.
     */
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    /**
     * Every String field starts as null and changes only through its setter, with no defaults or
     * derived values. Compared with OrderListBean.DataBean, it adds sale_hot, province_namme,
     * city_name, district_name and cur_distance. It has no picture lists, selection flag,
     * market_list, branch_name or apply_ fields.
     */
    public static class InfoBean {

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
        private String on_site_manage_id;
        private String sale_hot;
        private String store_name;
        private String customer_name;
        private String customer_phone;
        private String agent_real_name;
        private String agent_username;
        private String employee_ids;
        private String province_namme;
        private String city_name;
        private String district_name;
        private String on_site_manage_real_name;
        private String on_site_manage_username;
        /**
         * Held as text exactly as set. A caller that needs a number must parse it, and parsing
         * fails for null or non-numeric text.
         */
        private String cur_distance;
        private String status_cn;
        /**
         * Null until set. setIndentProcessList keeps the caller's list, so callers get steps back
         * in the order that list holds them, and later edits to it show through here.
         */
        private List<IndentProcessListBean> indentProcessList;

        /**
         * Stored separately from marketer_id, and this class never reconciles the two. One may be
         * set while the other is null.
         */
        private List<String> marketers;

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

        public String getOn_site_manage_id() {
            return on_site_manage_id;
        }

        public void setOn_site_manage_id(String on_site_manage_id) {
            this.on_site_manage_id = on_site_manage_id;
        }

        public String getSale_hot() {
            return sale_hot;
        }

        public void setSale_hot(String sale_hot) {
            this.sale_hot = sale_hot;
        }

        public String getStore_name() {
            return store_name;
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

        public String getEmployee_ids() {
            return employee_ids;
        }

        public void setEmployee_ids(String employee_ids) {
            this.employee_ids = employee_ids;
        }

        public String getProvince_namme() {
            return province_namme;
        }

        public void setProvince_namme(String province_namme) {
            this.province_namme = province_namme;
        }

        public String getCity_name() {
            return city_name;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }

        public String getDistrict_name() {
            return district_name;
        }

        public void setDistrict_name(String district_name) {
            this.district_name = district_name;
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

        public String getCur_distance() {
            return cur_distance;
        }

        public void setCur_distance(String cur_distance) {
            this.cur_distance = cur_distance;
        }

        public String getStatus_cn() {
            return status_cn;
        }

        public void setStatus_cn(String status_cn) {
            this.status_cn = status_cn;
        }

        public List<String> getMarketers() {
            return marketers;
        }

        public void setMarketers(List<String> marketers) {
            this.marketers = marketers;
        }

        public List<IndentProcessListBean> getIndentProcessList() {
            return indentProcessList;
        }

        /**
         * No copy or null check: the reference passed in is what getIndentProcessList later
         * returns.
         */
        public void setIndentProcessList(List<IndentProcessListBean> indentProcessList) {
            this.indentProcessList = indentProcessList;
        }

        /**
         * One step in indentProcessList: four String values and a list named pictureMD5List, all
         * null until set. It has no toString or equals of its own.
         */
        public static class IndentProcessListBean {

            /**
             * Set independently of InfoBean.id. Nothing here checks that a step's indentId matches
             * the record holding it.
             */
            private String indentId;
            private String status;
            private String statusName;
            private String updateTime;

            /**
             * Unlike OrderListBean.DataBean.picMd5List, this list starts as null and is not owned.
             * setPictureMD5List keeps the given reference, so getPictureMD5List can return null,
             * and a later change the caller makes to that list is visible here.
             */
            private ArrayList<String> pictureMD5List;

            public ArrayList<String> getPictureMD5List() {
                return pictureMD5List;
            }

            public void setPictureMD5List(ArrayList<String> pictureMD5List) {
                this.pictureMD5List = pictureMD5List;
            }

            public String getIndentId() {
                return indentId;
            }

            public void setIndentId(String indentId) {
                this.indentId = indentId;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getStatusName() {
                return statusName;
            }

            public void setStatusName(String statusName) {
                this.statusName = statusName;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }
        }
    }
}
