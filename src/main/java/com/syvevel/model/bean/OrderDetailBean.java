/*
 * Holds the detail of one order as a tree of plain serializable beans: the outer object carries a
 * single InfoBean, which holds flat string fields plus lists of nested beans for progress steps,
 * reward steps, pictures and marketers. No method here computes or validates anything, and only
 * getSales_date and getReporting_template change what they return; every other accessor is a
 * direct get or set. Setters store the given reference and getters hand back that same reference,
 * so a list taken from a getter is shared with the bean. Every amount, time, coordinate and status
 * is kept as a String, so any parsing is left to callers.
 */
package com.syvevel.model.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * All order data sits inside InfoBean, so a reader must go through getInfo() first. On a freshly
 * constructed object info is null, and a chained call such as getInfo().getId() throws
 * NullPointerException until setInfo is called or the object is filled by deserialization. No
 * serialVersionUID is declared here or in the nested classes, so Java serialization computes one
 * from each class's structure. Adding, removing or renaming a member therefore makes bytes written
 * earlier fail to load, with InvalidClassException.
 */
public class OrderDetailBean implements Serializable {
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    /**
     * Replaces the whole detail at once. The previous InfoBean is dropped, not merged field by
     * field, so any value missing from the new one is lost.
     */
    public void setInfo(InfoBean info) {
        this.info = info;
    }

    /**
     * Static nested class, so it can be created and serialized without an enclosing
     * OrderDetailBean. Serializing an instance succeeds only if every List assigned to it is
     * itself serializable, as ArrayList is. The element beans declared below all implement
     * Serializable.
     */
    public static class InfoBean implements Serializable {
        /**
         * Accessor names mirror these underscore field names exactly; for example indent_code
         * pairs with getIndent_code and setIndent_code. A rename must update the field and both
         * accessors together.
         */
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
        private String brokerage_status;

        private String sub_status;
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
        /**
         * lat and lng are kept as text and never parsed here. An empty or malformed value only
         * fails later, when a caller converts it, for example with Double.parseDouble.
         */
        private String lat;
        private String lng;
        private String on_site_manage_real_name;
        private String on_site_manage_username;
        private String status_cn;
        private String sales_date; // 销售日期
        /**
         * Never returns null: a missing sales_date comes back as an empty string. Any other value,
         * including an empty one, is returned unchanged, so "x" stays "x". The field itself can
         * still hold null, because the setter stores whatever it is given.
         */
        public String getSales_date() {
            return sales_date == null ? "" : sales_date;
        }

        public void setSales_date(String sales_date) {
            this.sales_date = sales_date;
        }

        /**
         * Kept separately from market_list, and nothing here keeps the two in step. Setting one
         * leaves the other as it was, so they can disagree in length or content.
         */
        private List<String> marketers; // 营销人员真实姓名列表
        /**
         * Returns the stored list itself, or null if it was never set. Adding to the returned list
         * changes the bean.
         */
        public List<String> getMarketers() { return marketers; }
        public void setMarketers(List<String> marketers) { this.marketers = marketers; }

        private List<MarketListBean> market_list; // 营销人员名单列表
        private String cur_distance; // 目前和重点客户的距离

        public List<MarketListBean> getMarket_list() {
            return market_list;
        }

        public void setMarket_list(List<MarketListBean> market_list) {
            this.market_list = market_list;
        }

        /**
         * Progress steps in whatever order they were set. Nothing here sorts them by updateTime or
         * removes duplicates.
         */
        private List<IndentProcessListBean> indentProcessList; // 获取订单进度信息
        private LastPictureBean lastPicture; //  最后审核的通过订单和到店图片

        /**
         * May return null as well as an empty list, so callers that iterate must check for both.
         */
        public List<IndentProcessListBean> getIndentProcessList() {
            return indentProcessList;
        }

        public void setIndentProcessList(List<IndentProcessListBean> indentProcessList) {
            this.indentProcessList = indentProcessList;
        }

        /**
         * Returns null until setLastPicture is called; each of the three lists inside may also be
         * null on its own.
         */
        public LastPictureBean getLastPicture() {
            return lastPicture;
        }

        public void setLastPicture(LastPictureBean lastPicture) {
            this.lastPicture = lastPicture;
        }

        /**
         * Has a getter but no setter. In plain Java calls it is therefore filled only by
         * deserialization or other direct field access.
         */
        private String reporting_template; // 报备完成后手机提示模板
        /**
         * If reporting_template is null this returns an empty string. Otherwise it always ends
         * with one extra newline, even when the template already ends with one.
         */
        public String getReporting_template() {
            // The null test must come first because string concatenation would otherwise turn a
            // null field into the text null followed by a newline instead of an empty string.
            return reporting_template == null ? "" : reporting_template+"\n";
        }
        /**
         * 上传图片
         */
        private OilRewardPictureBean oilRewardPictures;

        /**
         * Same two lists as OilRewardPictureBean, but a distinct type, so an instance of one
         * cannot be assigned where the other is expected. In this file it is referenced from
         * OtherDataBean.
         */
        public static class PhotosBean implements Serializable {
            /**
             * receipt and scene are independent lists; either may be null while the other is set.
             */
            private List<String> receipt;  //发票
            private List<String> scene;  //现场
            public List<String> getReceipt() {
                return receipt;
            }

            public void setReceipt(List<String> receipt) {
                this.receipt = receipt;
            }

            public List<String> getScene() {
                return scene;
            }

            public void setScene(List<String> scene) {
                this.scene = scene;
            }
        }

        /**
         * Adds one level of nesting between a reward step and its photos. Reaching the scene
         * pictures from a step takes step.getOther_data().getPhotos().getScene(), and any hop may
         * be null.
         */
        public static class OtherDataBean implements Serializable {
            private PhotosBean photos;

            public PhotosBean getPhotos() {
                return photos;
            }

            public void setPhotos(PhotosBean photos) {
                this.photos = photos;
            }
        }

        /**
         * Held by InfoBean through getOilRewardPictures and setOilRewardPictures. Its receipt and
         * scene lists are filled independently.
         */
        public static class OilRewardPictureBean implements Serializable {
            private List<String> receipt;  //发票
            private List<String> scene;  //现场

            public List<String> getReceipt() {
                return receipt;
            }

            public void setReceipt(List<String> receipt) {
                this.receipt = receipt;
            }

            public List<String> getScene() {
                return scene;
            }

            public void setScene(List<String> scene) {
                this.scene = scene;
            }
        }

        /**
         * 获取带看处理进度
         */
        private List<RewardProcessListBean> showRewardProcessList;
        /**
         * Both this list and showRewardProcessList take RewardProcessListBean elements, so the two
         * reward flows share one step shape and can be handled by the same code.
         */
        private List<RewardProcessListBean> oilRewardProcessList;

        /**
         * Returns the stored list reference, or null if it was never set.
         */
        public List<RewardProcessListBean> getShowRewardProcessList() {
            return showRewardProcessList;
        }

        public void setShowRewardProcessList(List<RewardProcessListBean> showRewardProcessList) {
            this.showRewardProcessList = showRewardProcessList;
        }

        public List<RewardProcessListBean> getOilRewardProcessList() {
            return oilRewardProcessList;
        }

        public void setOilRewardProcessList(List<RewardProcessListBean> oilRewardProcessList) {
            this.oilRewardProcessList = oilRewardProcessList;
        }

        /**
         * Has the same four strings and other_data as RewardProcessListBean, but it is a separate
         * class. An instance of one cannot be put into a list typed for the other.
         */
        public static class OilRewardProcessListBean implements Serializable {
            private String status;
            private String type;
            private String desc;
            private String create_time;

            private OtherDataBean other_data;

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public OtherDataBean getOther_data() {
                return other_data;
            }

            public void setOther_data(OtherDataBean other_data) {
                this.other_data = other_data;
            }
        }

        /**
         * One step in a reward flow. Its status, type, desc and create_time are passed through
         * unchanged, and other_data links the photos attached to that step. Its create_time
         * belongs to the step and is separate from InfoBean's own create_time.
         */
        public static class RewardProcessListBean implements Serializable {
            private String status;
            private String type;
            private String desc;
            private String create_time;

            /**
             * May be null when a step carries no photos; callers reaching into it must check
             * first.
             */
            private OtherDataBean other_data;

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public OtherDataBean getOther_data() {
                return other_data;
            }

            public void setOther_data(OtherDataBean other_data) {
                this.other_data = other_data;
            }
        }



        /**
         * 油费申请金额待结算
         */
        private String apply_oil_money_applicable;

        /**
         * Stored independently of apply_oil_money. Nothing here derives one from the other or
         * checks that they agree.
         */
        public String getApply_oil_money_applicable() {
            return apply_oil_money_applicable;
        }

        public void setApply_oil_money_applicable(String apply_oil_money_applicable) {
            this.apply_oil_money_applicable = apply_oil_money_applicable;
        }

        /**
         * 跟客`状态：apply_show_status`
         */
        private String apply_show_status;

        /**
         * 跟客`日期：apply_show_time`
         */
        private String apply_show_time;

        /**
         * 跟客`最终结算带看，金额：apply_show_money`
         */
        private String apply_show_money;

        /**
         * 油费状态：apply_oil_status
         */
        private String apply_oil_status;

        /**
         * 油费申请时间：apply_oil_time
         */
        private String apply_oil_time;

        /**
         * 油费申请金额：apply_oil_money
         */
        private String apply_oil_money;

        /**
         * brokerage_amount, brokerage_settled_amount and brokerage_unsettled_amount are stored
         * independently, and nothing checks that settled plus unsettled equals the total. Values
         * of 100, 60 and 30 are accepted as they are.
         */
        private String brokerage_amount; //  佣金（业务的底单金额）
        private String brokerage_mark; //佣金申请失败备注

        private String trade_note; // 交易备注（成交）
        /**
         * No computation here links sales_price, housing_area and total_amount; each holds
         * whatever was last set.
         */
        private String sales_price; // 成交单价
        private String housing_area; // 实际成交面积

        /**
         * Reads a field declared further down the class. Java lets a field be used anywhere in its
         * class regardless of declaration order, so accessor position has no effect.
         */
        public String getBrokerage_settled_amount() {
            return brokerage_settled_amount;
        }

        public void setBrokerage_settled_amount(String brokerage_settled_amount) {
            this.brokerage_settled_amount = brokerage_settled_amount;
        }

        public String getBrokerage_unsettled_amount() {
            return brokerage_unsettled_amount;
        }

        public void setBrokerage_unsettled_amount(String brokerage_unsettled_amount) {
            this.brokerage_unsettled_amount = brokerage_unsettled_amount;
        }

        public String getBrokerage_mark() {
            return brokerage_mark;
        }

        public void setBrokerage_mark(String brokerage_mark) {
            this.brokerage_mark = brokerage_mark;
        }

        /**
         * Returns null until the setter is called; there is no empty default.
         */
        public OilRewardPictureBean getOilRewardPictures() {
            return oilRewardPictures;
        }

        public void setOilRewardPictures(OilRewardPictureBean oilRewardPictures) {
            this.oilRewardPictures = oilRewardPictures;
        }

        /**
         * Declares two String fields in one statement. Both start as null and have separate
         * accessors above.
         */
        private String  brokerage_settled_amount, brokerage_unsettled_amount; // 已结算金额，待结算金额

        public String getSales_price() {
            return sales_price;
        }

        public void setSales_price(String sales_price) {
            this.sales_price = sales_price;
        }

        public String getTrade_note() {
            return trade_note;
        }

        public void setTrade_note(String trade_note) {
            this.trade_note = trade_note;
        }

        public String getBrokerage_amount() {
            return brokerage_amount;
        }

        public void setBrokerage_amount(String brokerage_amount) {
            this.brokerage_amount = brokerage_amount;
        }

        public String getHousing_area() {
            return housing_area;
        }

        public void setHousing_area(String housing_area) {
            this.housing_area = housing_area;
        }

        /**
         * The apply_show and apply_oil accessors are plain pass-throughs; none of them converts
         * the money values or the times.
         */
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

        /**
         * Like most accessors that follow, a plain pass-through that returns null when the value
         * was never set, unlike getSales_date.
         */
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

        /**
         * getStatus sits apart from setStatus further down, but both use the same field.
         */
        public String getStatus() {
            return status;
        }

        /**
         * This field has only a getter. With no setter it stays null unless filled by
         * deserialization or other direct field access.
         */
        public String getBrokerage_status() {
            return brokerage_status;
        }

        /**
         * sub_status is set independently of status; nothing here keeps the pair consistent.
         */
        public String getSub_status() {
            return sub_status;
        }

        public void setSub_status(String sub_status) {
            this.sub_status = sub_status;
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

        /**
         * InfoBean's own create_time, distinct from the create_time on each reward step.
         */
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

        /**
         * A single String, not a list like market_list; any splitting into separate ids is left to
         * the caller.
         */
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

        /**
         * Returns the raw text, so an empty string and null reach the caller unchanged.
         */
        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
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

        /**
         * Returns null when unset; unlike getSales_date it has no empty-string default.
         */
        public String getCur_distance() {
            return cur_distance;
        }

        public void setCur_distance(String cur_distance) {
            this.cur_distance = cur_distance;
        }

        /**
         * Stored separately from status and set on its own. No mapping between the two happens
         * here.
         */
        public String getStatus_cn() {
            return status_cn;
        }

        public void setStatus_cn(String status_cn) {
            this.status_cn = status_cn;
        }


        /**
         * One entry of indentProcessList. indentId is stored per step, so steps in one list could
         * carry different ids; nothing here checks them against InfoBean.id.
         */
        public static class IndentProcessListBean implements Serializable {
            private String status; // 状态cn
            private String statusName; // 状态名
            private String updateTime; // 时间
            private String indentId;  // 订单号
            /**
             * Declared as ArrayList rather than List, so the setter accepts only ArrayList
             * instances. A caller holding another List type must copy it into an ArrayList first.
             */
            private ArrayList<String> pictureMD5List;
            /**
             * Returns the live ArrayList. Changes made through it are visible to every holder of
             * this step.
             */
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

        /**
         * Three independent lists of picture ids. Any of them may be null or empty, and none is
         * derived from the others.
         */
        public static class LastPictureBean implements Serializable {
            private List<String> showPictureList; // 到店图片ID列表
            private List<String> orderPictureList; // 通过订单图片id
            private List<String> tradePictureList; // 成交凭证图片ID列表

            public List<String> getShowPictureList() {
                return showPictureList;
            }

            public void setShowPictureList(List<String> showPictureList) {
                this.showPictureList = showPictureList;
            }

            public List<String> getOrderPictureList() {
                return orderPictureList;
            }

            public void setOrderPictureList(List<String> orderPictureList) {
                this.orderPictureList = orderPictureList;
            }

            public List<String> getTradePictureList() {
                return tradePictureList;
            }

            public void setTradePictureList(List<String> tradePictureList) {
                this.tradePictureList = tradePictureList;
            }
        }

        /**
         * One entry of market_list, holding uid, employee_id, username and real_name side by side.
         * Its real_name values are not linked to the separate marketers list.
         */
        public static class MarketListBean implements Serializable{
            private String uid; // 用户id
            private String employee_id; // 营销人员id
            private String username; // 账号
            private String real_name; // 真实姓名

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
