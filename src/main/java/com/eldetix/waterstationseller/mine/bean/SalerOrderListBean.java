/*
 * Holds a seller's order list response: a code string and, under data, the order rows. Each
 * OrderListBean describes one order with its goods, serial number, times, tabs, type, hours, money
 * and refund state. Most fields are read-only, but server and remain_time have setters, so a
 * caller can change them in place after the list arrives.
 */
package com.eldetix.waterstationseller.mine.bean;

import java.util.List;

public class SalerOrderListBean {
    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<OrderListBean> order_list;

        public List<OrderListBean> getOrder_list() {
            return order_list;
        }

        public static class OrderListBean {
            private String server;
            /**
             * remain_time is an int that reads 0 when absent. Its setter overwrites the value on
             * this same object, so any list or view holding the object sees the new value.
             */
            private int remain_time;
            private String goods_img_url;
            private String sn;
            private String create_time;
            private String goods_name;
            private String period;
            /**
             * tabs is null, not empty, when the response leaves it out, so callers must check it
             * before iterating.
             */
            private List<String> tabs;
            private int type;
            private String hours;
            private String order_money;
            /**
             * refund_status and refund_desc are strings that read null when the response carries
             * no such data for the order.
             */
            private String refund_status;
            private String refund_desc;
            private int id;
            private int goods_id;

            public String getServer() {
                return server;
            }

            public void setServer(String server) {
                this.server = server;
            }

            public int getRemain_time() {
                return remain_time;
            }

            public void setRemain_time(int remain_time) {
                this.remain_time = remain_time;
            }

            public String getGoods_img_url() {
                return goods_img_url;
            }

            public String getSn() {
                return sn;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getPeriod() {
                return period;
            }

            public List<String> getTabs() {
                return tabs;
            }

            public int getType() {
                return type;
            }

            public String getHours() {
                return hours;
            }

            public String getOrder_money() {
                return order_money;
            }

            public String getRefund_status() {
                return refund_status;
            }

            public String getRefund_desc() {
                return refund_desc;
            }

            public int getId() {
                return id;
            }

            public int getGoods_id() {
                return goods_id;
            }
        }
    }
}
