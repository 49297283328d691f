/*
 * Read-only two-level region tree: data holds region_list, and each region has a name, id and
 * child entries with their own name and id.
 */
package com.eldetix.waterstationseller.bean;

import java.util.List;

public class GamesListBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<RegionListBean> region_list;

        public List<RegionListBean> getRegion_list() {
            return region_list;
        }

        /**
         * Child entries are one level deep; ChildBean has no list of its own, so deeper JSON
         * nesting is dropped.
         */
        public static class RegionListBean {
            private String name;
            private int id;
            private List<ChildBean> child;

            public String getName() {
                return name;
            }

            public int getId() {
                return id;
            }

            public List<ChildBean> getChild() {
                return child;
            }

            public static class ChildBean {
                private String name;
                private int id;

                public String getName() {
                    return name;
                }

                public int getId() {
                    return id;
                }
            }
        }
    }
}
