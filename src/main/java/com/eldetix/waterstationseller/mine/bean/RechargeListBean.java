/*
 * Holds one page of recharge records: data carries the rows together with all_page, the page count
 * reported with them.
 */
package com.eldetix.waterstationseller.mine.bean;

import java.util.ArrayList;

public class RechargeListBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Declared as ArrayList rather than List, so callers can pass it straight to code that
         * needs that concrete type; it is null, not empty, when the response omits it.
         */
        private ArrayList<RechargeDataListBean> recharge_list;
        private int all_page;

        public ArrayList<RechargeDataListBean> getRecharge_list() {
            return recharge_list;
        }

        public int getAll_page() {
            return all_page;
        }

        /**
         * One recharge row; sn, create_time and money are all strings, kept exactly as received.
         */
        public static class RechargeDataListBean {
            private String sn;
            private String create_time;
            private String money;

            public String getSn() {
                return sn;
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
