/*
 * Holds three income strings for today, week and month inside data. Each is returned as stored, so
 * numeric use needs parsing and a null check.
 */
package com.eldetix.waterstationseller.mine.bean;

public class MemberIncomeBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String today;
        private String week;
        private String month;

        public String getToday() {
            return today;
        }

        public String getWeek() {
            return week;
        }

        public String getMonth() {
            return month;
        }
    }
}
