/*
 * Wraps a single balance string inside data; balance is null until it is filled, and callers must
 * parse it before any arithmetic.
 */
package com.eldetix.waterstationseller.mine.bean;

public class MemberBalanceBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String balance;

        public String getBalance() {
            return balance;
        }
    }
}
