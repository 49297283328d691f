/*
 * A read-only balance response with two levels named data. The outer data (DataBeanX) holds the
 * balance text, total_count, page_count and an inner data list of records. getData().getData()
 * therefore yields the records, each with remark, create_time and money text.
 */
package com.eldetix.waterstationseller.mine.bean;

import java.util.List;

public class BalanceDetailBean {
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        private String balance;
        /**
         * Two separate counts: the total number of records and the number of pages; both read as 0
         * when absent.
         */
        private int total_count;
        private int page_count;
        /**
         * Reads as null when absent, so it needs a null check before iterating.
         */
        private List<DataBean> data;

        public String getBalance() {
            return balance;
        }

        public int getTotal_count() {
            return total_count;
        }

        public int getPage_count() {
            return page_count;
        }

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private String remark;
            private String create_time;
            private String money;

            public String getRemark() {
                return remark;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getMoney() {
                return money;
            }
        }
    }
}
