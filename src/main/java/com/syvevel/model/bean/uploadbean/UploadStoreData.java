/*
 * Builds the store-list request parameters that Gson turns into the request body; start and length
 * sit at the top level and extra_search nests the filters. Only setters exist because Gson reads
 * the fields directly, so each field name, the nested one included, becomes a JSON key exactly as
 * written.
 */
package com.syvevel.model.bean.uploadbean;

/**
 * 门店列表请求参数，由Gson转成请求体
 */
public class UploadStoreData {
    /**
     * All values are strings, so a start of "20" and a length of "10" serialize as quoted text
     * rather than numbers; Gson's default setup leaves out any field that is still null.
     */
    private String start;
    private String length;
    private extra_search extra_search;

    public void setStart(String start) {
        this.start = start;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public void setExtra_search(extra_search extra_search) {
        this.extra_search = extra_search;
    }

    /**
     * lat and lng are strings too, so coordinates go out in whatever text form the caller formats
     * them.
     */
    public static class extra_search {
        private String city_id;
        private String district_id;
        private String lat;
        private String lng;
        private String sort_type;

        public void setCity_id(String city_id) {
            this.city_id = city_id;
        }

        public void setDistrict_id(String district_id) {
            this.district_id = district_id;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public void setSort_type(String sort_type) {
            this.sort_type = sort_type;
        }
    }
}
