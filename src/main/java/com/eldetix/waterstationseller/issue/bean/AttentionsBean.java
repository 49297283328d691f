/*
 * A read-only holder whose data object carries one content string; nothing in the class sets its
 * fields.
 */
package com.eldetix.waterstationseller.issue.bean;

public class AttentionsBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String content;

        public String getContent() {
            return content;
        }
    }
}
