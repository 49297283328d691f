/*
 * A read-only model of a list of orders. Each OrderListBean carries ids, status ints, text fields,
 * a tabs list and a nested MoneyBean of price figures. Absent lists and objects read as null and
 * absent ints as 0, so getMoney and getTabs need null checks before use.
 */
package com.eldetix.waterstationseller.mine.bean;

import java.util.List;

public class AccountManagerBean {
    private List<OrderListBean> order_list;

    public List<OrderListBean> getOrder_list() {
        return order_list;
    }

    public static class OrderListBean {
        /**
         * The only field in the class with a setter, so it is the one value that can change on an
         * existing item after it is built; every other value stays as delivered.
         */
        private int remain_time;
        private String goods_img_url;
        private String sn;
        private String create_time;
        private String hours;
        /**
         * Money values are text such as "12.50", so any arithmetic on them needs parsing first; a
         * null or non-numeric value makes that parsing fail.
         */
        private String order_money;
        private String title;
        private String start_time;
        private String end_time;
        /**
         * A list of plain strings that reads as null when absent, unlike the String[] tags in
         * CollectionBean.
         */
        private List<String> tabs;
        private int type;
        private int status;
        private int shfs;
        private String login_name;
        private String login_passwors;
        private String shq_url;
        private String unlock_code;
        private int id;
        private String goodsName;
        /**
         * A nested object that reads as null when absent, so its getters cannot be called without
         * a null check.
         */
        private MoneyBean money;
        private String refund_status;
        private String refund_desc;

        public int getRemain_time() {
            return remain_time;
        }

        public void setRemain_time(int remain_time) {
            this.remain_time = remain_time;
        }

        public String getGoods_img_url() {
            return goods_img_url;
        }

        public String getSn() {
            return sn;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getHours() {
            return hours;
        }

        public String getOrder_money() {
            return order_money;
        }

        public String getTitle() {
            return title;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public List<String> getTabs() {
            return tabs;
        }

        public int getType() {
            return type;
        }

        public int getStatus() {
            return status;
        }

        public int getShfs() {
            return shfs;
        }

        public String getLogin_name() {
            return login_name;
        }

        public String getLogin_passwors() {
            return login_passwors;
        }

        public String getShq_url() {
            return shq_url;
        }

        public String getUnlock_code() {
            return unlock_code;
        }

        public int getId() {
            return id;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public MoneyBean getMoney() {
            return money;
        }

        public String getRefund_status() {
            return refund_status;
        }

        public String getRefund_desc() {
            return refund_desc;
        }

        /**
         * Price figures for the order's item. They are held as text, apart from the two int
         * fields, is_deposit and start_hour.
         */
        public static class MoneyBean {
            private String rent;
            /**
             * An int here, whereas deposit beside it is text; the same name appears as a String in
             * CollectionBean.
             */
            private int is_deposit;
            private String deposit;
            private String five_money;
            private String ten_money;
            private String day_money;
            private String week_money;
            private int start_hour;

            public String getRent() {
                return rent;
            }

            public int getIs_deposit() {
                return is_deposit;
            }

            public String getDeposit() {
                return deposit;
            }

            public String getFive_money() {
                return five_money;
            }

            public String getTen_money() {
                return ten_money;
            }

            public String getDay_money() {
                return day_money;
            }

            public String getWeek_money() {
                return week_money;
            }

            public int getStart_hour() {
                return start_hour;
            }
        }
    }
}
