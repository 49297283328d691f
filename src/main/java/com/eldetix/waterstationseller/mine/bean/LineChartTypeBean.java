/*
 * Same shape as ColumnarChartTypeBean, except for an extra w string and the lack of month on
 * entries. It holds totals plus a list of points, each with income and count strings.
 */
package com.eldetix.waterstationseller.mine.bean;

import java.util.List;

public class LineChartTypeBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String w;
        private String total_income;
        private String total_num;
        private List<ListBean> list;

        public String getW() {
            return w;
        }

        public String getTotal_income() {
            return total_income;
        }

        public String getTotal_num() {
            return total_num;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * These entries carry no label of their own, unlike the columnar entries with month, so
         * within this class a point is placed only by its position in the list.
         */
        public static class ListBean {
            private String total_income;
            private String total_num;

            public String getTotal_income() {
                return total_income;
            }

            public String getTotal_num() {
                return total_num;
            }
        }
    }
}
