/*
 * Carries an upload token response: data holds a domainName and an upload_token, and msg holds the
 * server message. There are no setters, so getData can return null and callers must check it
 * before reading either nested value.
 */
package com.eldetix.waterstationseller.mine.bean;

public class QiNiuTokenBean {
    private DataBean data;
    private String msg;

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {
        private String domainName;
        private String upload_token;

        public String getDomainName() {
            return domainName;
        }

        public String getUpload_token() {
            return upload_token;
        }
    }
}
