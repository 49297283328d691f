/*
 * Wraps a single token string in a data object; token stays null until it is assigned
 * reflectively.
 */
package com.eldetix.waterstationseller.mine.bean;

public class DeviceDelCallBackBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String token;

        public String getToken() {
            return token;
        }
    }
}
