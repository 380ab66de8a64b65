/*
 * Nested detail record of one property. InfoBean carries id, name, address, distance, price,
 * coordinates, brokerage, protection periods, flags and the on-site manager. It also holds a
 * DetailInfoBean with carousel strings and text sections, house types grouped with their layouts,
 * and a list of activities. Java serialization throws NotSerializableException at the first
 * non-serializable object it reaches, so every nested class implements Serializable. The String
 * and List fields need nothing extra as long as the list instances are serializable too.
 */
package com.syvevel.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 楼盘详情（通过Intent传递，所以各层都可序列化）
 */
public class BuildingDetailBean implements Serializable {
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean implements Serializable {
        private String id;
        private String name;
        private String address;
        private String cur_distance;
        private String starting_price;
        /**
         * lat and lng are strings. Turning them into coordinates, including handling null or
         * non-numeric text, is left to callers.
         */
        private String lat;
        private String lng;
        private String sale_hot;
        private String on_site_manage_real_name;
        private String on_site_manage_username;
        private String brokerage;
        private String reporting_protection_period;
        private String showings_protection_period;
        private String contract_end_time;
        /**
         * is_on_sale, is_stop_report and is_owner work as flags but are typed String, so tests
         * must compare text rather than booleans.
         */
        private String is_on_sale;
        private String is_stop_report;
        private String is_owner;
        /**
         * detail_info, house_list and premisesActivity are null if never filled; nothing here
         * creates empty defaults.
         */
        private DetailInfoBean detail_info;
        /**
         * Groups layouts by type: each HouseListBean holds a type name and its own
         * HouseListChildBean list, which gives two levels.
         */
        private List<HouseListBean> house_list;
        private List<PremisesActivityBean> premisesActivity;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }

        public String getCur_distance() {
            return cur_distance;
        }

        public String getStarting_price() {
            return starting_price;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }

        public String getSale_hot() {
            return sale_hot;
        }

        public String getOn_site_manage_real_name() {
            return on_site_manage_real_name;
        }

        public String getOn_site_manage_username() {
            return on_site_manage_username;
        }

        public String getBrokerage() {
            return brokerage;
        }

        public String getReporting_protection_period() {
            return reporting_protection_period;
        }

        public String getShowings_protection_period() {
            return showings_protection_period;
        }

        public String getContract_end_time() {
            return contract_end_time;
        }

        public String getIs_on_sale() {
            return is_on_sale;
        }

        public String getIs_stop_report() {
            return is_stop_report;
        }

        public String getIs_owner() {
            return is_owner;
        }

        public DetailInfoBean getDetail_info() {
            return detail_info;
        }

        public List<HouseListBean> getHouse_list() {
            return house_list;
        }

        public List<PremisesActivityBean> getPremisesActivity() {
            return premisesActivity;
        }

        public static class DetailInfoBean implements Serializable {
            /**
             * A list of strings, kept in the order it was filled.
             */
            private List<String> carouse_list;
            private String show_rule;
            private String introduce;
            private String mating;

            public List<String> getCarouse_list() {
                return carouse_list;
            }

            public String getShow_rule() {
                return show_rule;
            }

            public String getIntroduce() {
                return introduce;
            }

            public String getMating() {
                return mating;
            }
        }

        /**
         * The name house_list is reused one level down; here it holds the layouts within one type.
         */
        public static class HouseListBean implements Serializable {
            private String house_type_name;
            private List<HouseListChildBean> house_list;

            public String getHouse_type_name() {
                return house_type_name;
            }

            public List<HouseListChildBean> getHouse_list() {
                return house_list;
            }

            /**
             * One layout with name, area and portrait strings. Area is not numeric, so sorting by
             * size needs parsing.
             */
            public static class HouseListChildBean implements Serializable {
                private String name;
                private String area;
                private String portrait;

                public String getName() {
                    return name;
                }

                public String getArea() {
                    return area;
                }

                public String getPortrait() {
                    return portrait;
                }
            }
        }

        /**
         * Holds only begin time, end time and content; unlike ActivityRecordBean rows, it has no
         * name or status.
         */
        public static class PremisesActivityBean implements Serializable {
            private String begin_time;
            private String end_time;
            private String content;

            public String getBegin_time() {
                return begin_time;
            }

            public String getEnd_time() {
                return end_time;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
