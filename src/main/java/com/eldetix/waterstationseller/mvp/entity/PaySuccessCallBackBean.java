/*
 * Payment-success reply whose data block holds three int fields: type, shfs and order_id. An unset
 * field reads as 0, so a real 0 cannot be told apart from an absent value.
 */
package com.eldetix.waterstationseller.mvp.entity;

public class PaySuccessCallBackBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int type;
        private int shfs;
        private int order_id;

        public int getType() {
            return type;
        }

        public int getShfs() {
            return shfs;
        }

        public int getOrder_id() {
            return order_id;
        }
    }
}
