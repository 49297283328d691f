/*
 * A read-only list of entries, each with an int type, a keyword and a value_list of id and name
 * pairs; an absent value_list reads as null.
 */
package com.eldetix.waterstationseller.issue.bean;

import java.util.List;

public class SelectAttributeListBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int type;
        /**
         * Each option carries an int id for lookups and a name for display.
         */
        private List<ValueListBean> value_list;
        private String keyword;

        public int getType() {
            return type;
        }

        public List<ValueListBean> getValue_list() {
            return value_list;
        }

        public String getKeyword() {
            return keyword;
        }

        public static class ValueListBean {
            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
