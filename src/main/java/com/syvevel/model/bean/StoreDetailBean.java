/*
 * Holds one store's full details under info: location, contacts, bank account, size figures and
 * md5 hashes of three documents. Both the outer class and InfoBean implement Serializable, because
 * writing the outer object also writes info, and a non-serializable type there would make Java
 * serialization throw NotSerializableException. All fields are Strings, which are themselves
 * serializable.
 */
package com.syvevel.model.bean;

import java.io.Serializable;

/**
 * 门店详情（通过Bundle和Intent传递，所以可序列化）
 */
public class StoreDetailBean implements Serializable {
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    /**
     * Any field added here must be serializable too, or serializing the whole detail fails at
     * runtime.
     */
    public static class InfoBean implements Serializable {
        private String store_id;
        private String store_name;
        private String province_namme;
        private String city_name;
        private String district_name;
        private String address;
        private String communicator_real_name;
        private String communicator_phone;
        /**
         * Kept apart from communicator_phone, so the store's own number and the contact's number
         * can differ.
         */
        private String store_mobile;
        private String account_name;
        private String bank;
        private String bank_card;
        private String population_size;
        private String square;
        /**
         * The three _md5 fields keep only the hash strings as received; this class turns none of
         * them into a file or an address.
         */
        private String enterprise_license_md5;
        private String account_opening_license_md5;
        private String cooperative_agreements_md5;

        public String getStore_id() {
            return store_id;
        }

        public String getStore_name() {
            return store_name;
        }

        public String getProvince_namme() {
            return province_namme;
        }

        public String getCity_name() {
            return city_name;
        }

        public String getDistrict_name() {
            return district_name;
        }

        public String getAddress() {
            return address;
        }

        public String getCommunicator_real_name() {
            return communicator_real_name;
        }

        public String getCommunicator_phone() {
            return communicator_phone;
        }

        public String getStore_mobile() {
            return store_mobile;
        }

        public String getAccount_name() {
            return account_name;
        }

        public String getBank() {
            return bank;
        }

        public String getBank_card() {
            return bank_card;
        }

        public String getPopulation_size() {
            return population_size;
        }

        public String getSquare() {
            return square;
        }

        public String getEnterprise_license_md5() {
            return enterprise_license_md5;
        }

        public String getAccount_opening_license_md5() {
            return account_opening_license_md5;
        }

        public String getCooperative_agreements_md5() {
            return cooperative_agreements_md5;
        }
    }
}
