/*
 * Pages through deposit entries: data holds one page of deposit_list rows (order number, creation
 * time, money) and all_page, the page count.
 */
package com.eldetix.waterstationseller.mine.bean;

import java.util.ArrayList;

public class FreezeMoneyListBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Declared as ArrayList rather than List, so whatever fills it must supply that concrete
         * type; the getter returns the same instance.
         */
        private ArrayList<DepositListBean> deposit_list;
        private int all_page;

        public ArrayList<DepositListBean> getDeposit_list() {
            return deposit_list;
        }

        public int getAll_page() {
            return all_page;
        }

        public static class DepositListBean {
            private String order_sn;
            private String create_time;
            private String money;

            public String getOrder_sn() {
                return order_sn;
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
