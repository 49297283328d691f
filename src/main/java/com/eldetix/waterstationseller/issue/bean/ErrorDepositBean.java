/*
 * A read-only holder whose data object has three text fields: error_deposit_num, balance and
 * error_deposit. Because they are strings, any arithmetic on them needs parsing first, and absent
 * fields read as null.
 */
package com.eldetix.waterstationseller.issue.bean;

public class ErrorDepositBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String error_deposit_num;
        private String balance;
        private String error_deposit;

        public String getError_deposit_num() {
            return error_deposit_num;
        }

        public String getBalance() {
            return balance;
        }

        public String getError_deposit() {
            return error_deposit;
        }
    }
}
