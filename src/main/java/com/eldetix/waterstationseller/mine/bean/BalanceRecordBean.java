/*
 * A read-only response with a text code at the top level and data holding a list of records
 * (status_name, create_time, fund_money text) plus totalPage.
 */
package com.eldetix.waterstationseller.mine.bean;

import java.util.ArrayList;

public class BalanceRecordBean {
    /**
     * code is a String, so it has to be compared with equals rather than ==.
     */
    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Declared as ArrayList rather than List, so getList's result can be passed where an
         * ArrayList is required; it reads as null when absent.
         */
        private ArrayList<ListBean> list;
        private int totalPage;

        public ArrayList<ListBean> getList() {
            return list;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public static class ListBean {
            private String status_name;
            private String create_time;
            private String fund_money;

            public String getStatus_name() {
                return status_name;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getFund_money() {
                return fund_money;
            }
        }
    }
}
