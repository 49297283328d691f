/*
 * Income listing model: data holds one page of ListBean rows plus paging numbers (total,
 * totalPage) and the summary strings profit_count and order_count. Each row describes a goods
 * entry with text fields, an int status and id, and profit and order-count strings. Only
 * goods_remark has a setter, so it is the one row field callers can rewrite after loading.
 */
package com.eldetix.waterstationseller.mine.bean;

import java.util.List;

public class IncomeBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;
        private int total;
        /**
         * total and totalPage are ints that default to 0, so an absent value reads as zero pages
         * and a loop bounded by totalPage runs no times.
         */
        private int totalPage;
        private String profit_count;
        /**
         * The summary counts are strings, not numbers, so callers must parse them; nothing here
         * computes them from list.
         */
        private String order_count;

        public List<ListBean> getList() {
            return list;
        }

        public int getTotal() {
            return total;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public String getProfit_count() {
            return profit_count;
        }

        public String getOrder_count() {
            return order_count;
        }

        public static class ListBean {
            private String goods_remark;
            private String img_url;
            private String sn;
            private String create_time;
            private String name;
            private String title;
            private String login_name;
            private String rent;
            private String purchase_num;
            private int status;
            /**
             * goods_profit and goods_order_num are text on each row, so a total across rows
             * requires parsing each value first.
             */
            private String goods_profit;
            private String goods_order_num;
            /**
             * The row id is an int, while sn is a separate text identifier; the two are read
             * independently.
             */
            private int id;

            public String getGoods_remark() {
                return goods_remark;
            }

            public void setGoods_remark(String goods_remark) {
                this.goods_remark = goods_remark;
            }

            public String getImg_url() {
                return img_url;
            }

            public String getSn() {
                return sn;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getName() {
                return name;
            }

            public String getTitle() {
                return title;
            }

            public String getLogin_name() {
                return login_name;
            }

            public String getRent() {
                return rent;
            }

            public String getPurchase_num() {
                return purchase_num;
            }

            public int getStatus() {
                return status;
            }

            public String getGoods_profit() {
                return goods_profit;
            }

            public String getGoods_order_num() {
                return goods_order_num;
            }

            public int getId() {
                return id;
            }
        }
    }
}
