/*
 * Carries two sets of filter options for building lists under one info object: housing types and
 * sale states, each entry an id with a display name. Callers reach them through getInfo, then
 * getPremisesType or getTypeList.
 */
package com.syvevel.model.bean;

import java.util.List;

/**
 * 楼盘筛选类型：小区类型和售卖状态
 */
public class BuildingsTypeBean {
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {
        private List<PremisesTypeBean> premisesType;
        private List<TypeListBean> typeList;

        public List<PremisesTypeBean> getPremisesType() {
            return premisesType;
        }

        public List<TypeListBean> getTypeList() {
            return typeList;
        }

        /**
         * PremisesTypeBean and TypeListBean have the same shape but are separate types, so a list
         * of one cannot be passed where the other is expected.
         */
        public static class PremisesTypeBean {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        public static class TypeListBean {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
