/*
 * Reads a status flag nested under data; isStatus returns false when the flag is absent, but
 * getData returns null if data itself is missing.
 */
package com.eldetix.waterstationseller.mine.bean;

public class PasswordStatusBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private boolean status;

        public boolean isStatus() {
            return status;
        }
    }
}
