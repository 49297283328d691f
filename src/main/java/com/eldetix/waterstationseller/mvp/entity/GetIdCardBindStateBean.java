/*
 * Reply shape for identity-card binding state: top-level code and msg strings plus a nested data
 * block with is_mark, realname and IDCard, read only through getters. An unset data block reads as
 * null, and an unset is_mark reads as 0.
 */
package com.eldetix.waterstationseller.mvp.entity;

public class GetIdCardBindStateBean {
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
        private int is_mark;
        private String realname;
        private String IDCard;

        public int getIs_mark() {
            return is_mark;
        }

        public String getRealname() {
            return realname;
        }

        public String getIDCard() {
            return IDCard;
        }
    }
}
