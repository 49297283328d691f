/*
 * Holds a chart response: data carries overall income and count totals plus a list of per-month
 * entries. No constructor or setter exists, so every field is filled only by reflective assignment
 * and otherwise stays null.
 */
package com.eldetix.waterstationseller.mine.bean;

import java.util.List;

public class ColumnarChartTypeBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String total_income;
        private String total_num;
        /**
         * The getter hands back this same list, so callers that add or remove entries change the
         * bean's contents.
         */
        private List<ListBean> list;

        public String getTotal_income() {
            return total_income;
        }

        public String getTotal_num() {
            return total_num;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String month;
            private String total_income;
            private String total_num;

            public String getMonth() {
                return month;
            }

            public String getTotal_income() {
                return total_income;
            }

            public String getTotal_num() {
                return total_num;
            }
        }
    }
}
