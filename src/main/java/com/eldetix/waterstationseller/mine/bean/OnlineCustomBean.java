/*
 * Holds two strings inside data, hx and work_time; both stay null until they are assigned, so
 * check them before use.
 */
package com.eldetix.waterstationseller.mine.bean;

public class OnlineCustomBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String hx;
        private String work_time;

        public String getHx() {
            return hx;
        }

        public String getWork_time() {
            return work_time;
        }
    }
}
