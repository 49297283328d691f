/*
 * Holds a list of relet entries placed directly under data rather than wrapped in an object; each
 * entry has hours, goods_money as a string and two long time values.
 */
package com.eldetix.waterstationseller.mine.bean;

import java.util.List;

public class ReletListBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String hours;
        private String goods_money;
        /**
         * start_time and use_end_time are longs that read 0 when absent; their unit is whatever
         * the server sends.
         */
        private long start_time;
        private long use_end_time;

        public String getHours() {
            return hours;
        }

        public String getGoods_money() {
            return goods_money;
        }

        public long getStart_time() {
            return start_time;
        }

        public long getUse_end_time() {
            return use_end_time;
        }
    }
}
