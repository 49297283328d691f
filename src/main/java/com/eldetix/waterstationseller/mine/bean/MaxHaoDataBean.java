/*
 * Membership offer data: an int is_vip, end_time text, and a list of ListBean options, each with a
 * month count, tab, type, price, money and text.
 */
package com.eldetix.waterstationseller.mine.bean;

import java.util.List;

public class MaxHaoDataBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * is_vip is an int rather than a boolean, so callers compare it against a number; an
         * absent value reads as 0.
         */
        private int is_vip;
        private String end_time;
        private List<ListBean> list;

        public int getIs_vip() {
            return is_vip;
        }

        public String getEnd_time() {
            return end_time;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            /**
             * month is an int while price and money are strings, so deriving a figure per month
             * needs money parsed first; for example, "30" over 3 months gives 10.
             */
            private int month;
            private String tab;
            private int type;
            private String price;
            private String money;
            private String text;

            public int getMonth() {
                return month;
            }

            public String getTab() {
                return tab;
            }

            public int getType() {
                return type;
            }

            public String getPrice() {
                return price;
            }

            public String getMoney() {
                return money;
            }

            public String getText() {
                return text;
            }
        }
    }
}
