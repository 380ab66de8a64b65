/*
 * Holds two reward filter lists side by side, status and types, each entry an id with a display
 * name; unlike similar beans, they sit at the top level rather than under info.
 */
package com.syvevel.model.bean;

import java.util.List;

/**
 * 奖励筛选：状态和类型
 */
public class RewardTypeBean {
    private List<StatusBean> status;
    private List<TypesBean> types;

    public List<StatusBean> getStatus() {
        return status;
    }

    public List<TypesBean> getTypes() {
        return types;
    }

    public static class StatusBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Same shape as StatusBean, but a separate type.
     */
    public static class TypesBean {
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
