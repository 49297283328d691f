/*
 * Read-only list of choice groups. Each group has an int type, a name, two int settings and a list
 * of id/name options. Int fields missing from the JSON stay 0, and missing strings and lists stay
 * null.
 */
package com.eldetix.waterstationseller.bean;

import java.util.List;

public class GameChooseListBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * is_checkbox and acronym_order are plain ints copied from the JSON; nothing in this class
     * interprets them.
     */
    public static class DataBean {
        private int type;
        private String name;
        private int is_checkbox;
        private int acronym_order;
        private List<ValueBean> value;

        public int getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public int getIs_checkbox() {
            return is_checkbox;
        }

        public int getAcronym_order() {
            return acronym_order;
        }

        public List<ValueBean> getValue() {
            return value;
        }

        public static class ValueBean {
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
