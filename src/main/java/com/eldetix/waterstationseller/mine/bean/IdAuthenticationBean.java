/*
 * Response holding code and msg strings plus a data object with realname and IDCard. Each of these
 * fields stays null unless it is set reflectively.
 */
package com.eldetix.waterstationseller.mine.bean;

public class IdAuthenticationBean {
    private String code;
    private DataBean data;
    private String msg;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {
        private String realname;
        private String IDCard;

        public String getRealname() {
            return realname;
        }

        public String getIDCard() {
            return IDCard;
        }
    }
}
