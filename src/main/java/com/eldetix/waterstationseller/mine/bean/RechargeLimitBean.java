/*
 * Describes recharge limits under data. count and withdrawals_num are ints that read 0 when
 * absent, while recharge_limit is kept as a String, so callers must parse it before doing
 * arithmetic.
 */
package com.eldetix.waterstationseller.mine.bean;

public class RechargeLimitBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int count;
        private String recharge_limit;
        private int withdrawals_num;

        public int getCount() {
            return count;
        }

        public String getRecharge_limit() {
            return recharge_limit;
        }

        public int getWithdrawals_num() {
            return withdrawals_num;
        }
    }
}
