/*
 * Holds the result of creating a recharge order: a code string and, under data, the new order_id
 * and its money amount as a string.
 */
package com.eldetix.waterstationseller.mine.bean;

public class RechargeOrderBean {
    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * order_id reads 0 if absent, so a value of 0 cannot be told apart from a missing id.
         */
        private int order_id;
        private String money;

        public int getOrder_id() {
            return order_id;
        }

        public String getMoney() {
            return money;
        }
    }
}
