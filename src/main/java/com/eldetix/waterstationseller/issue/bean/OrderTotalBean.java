/*
 * Wraps data.total as an int; an absent field reads as 0, the same as a real total of zero.
 */
package com.eldetix.waterstationseller.issue.bean;

public class OrderTotalBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int total;

        public int getTotal() {
            return total;
        }
    }
}
