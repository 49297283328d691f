/*
 * Read-only page of messages. The outer data holds total_page and an inner data list. Each entry
 * carries a title, time, content, msg_type and the order, refund and goods ids that
 * NewsIntentUtils uses to pick a page to open.
 */
package com.eldetix.waterstationseller.bean;

import java.util.List;

public class NesMessageBean {
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    /**
     * Named DataBeanX because its own list is also called data; the JSON nests two "data" keys.
     */
    public static class DataBeanX {
        private int total_page;
        private List<DataBean> data;

        public int getTotal_page() {
            return total_page;
        }

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private String title;
            private String create_time;
            private String content;
            /**
             * NewsIntentUtils compares this string against fixed values, so it must keep the
             * server's exact spelling.
             */
            private String msg_type;
            /**
             * These ids default to 0 when absent. NewsIntentUtils treats 0 in order_id or
             * refund_id as missing and opens nothing.
             */
            private int order_id;
            private int refund_id;
            private int goods_id;

            public String getTitle() {
                return title;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getContent() {
                return content;
            }

            public String getMsg_type() {
                return msg_type;
            }

            public int getOrder_id() {
                return order_id;
            }

            public int getRefund_id() {
                return refund_id;
            }

            public int getGoods_id() {
                return goods_id;
            }
        }
    }
}
