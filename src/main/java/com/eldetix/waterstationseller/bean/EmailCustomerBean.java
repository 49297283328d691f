/*
 * Read-only wrapper whose data object carries one email string, null when the key is absent.
 */
package com.eldetix.waterstationseller.bean;

public class EmailCustomerBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String email;

        public String getEmail() {
            return email;
        }
    }
}
