/*
 * A read-only model of a list of attributes. Each attribute has a name, a keyword, two int fields
 * and a nested value_list of name and id options. Absent ints read as 0 and an absent list reads
 * as null, so code that loops over value_list has to check for null.
 */
package com.eldetix.waterstationseller.issue.bean;

import java.util.List;

public class GameAttributeListBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        /**
         * An int rather than a boolean; when absent it reads as 0.
         */
        private int is_checkbox;
        private int acronym_order;
        private List<ValueListBean> value_list;
        private String keyword;

        public String getName() {
            return name;
        }

        public int getIs_checkbox() {
            return is_checkbox;
        }

        public int getAcronym_order() {
            return acronym_order;
        }

        public List<ValueListBean> getValue_list() {
            return value_list;
        }

        public String getKeyword() {
            return keyword;
        }

        /**
         * Has the same shape as SelectAttributeListBean's ValueListBean but is a separate class,
         * so one cannot be used in place of the other.
         */
        public static class ValueListBean {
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
