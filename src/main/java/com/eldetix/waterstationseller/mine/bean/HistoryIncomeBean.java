/*
 * List of titled entries, each with money and order_num held as floats.
 */
package com.eldetix.waterstationseller.mine.bean;

import java.util.List;

public class HistoryIncomeBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private float money;
        /**
         * This count is held as a float, so casting to int truncates (2.9f becomes 2), and values
         * past 2^24 lose exactness.
         */
        private float order_num;
        private String title;

        public float getMoney() {
            return money;
        }

        public float getOrder_num() {
            return order_num;
        }

        public String getTitle() {
            return title;
        }
    }
}
