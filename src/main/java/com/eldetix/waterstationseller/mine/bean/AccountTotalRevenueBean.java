/*
 * A read-only revenue response. Its data object holds the overall totals and a list of per-item
 * rows. Absent text reads as null, and an absent list reads as null rather than empty, so getList
 * needs a null check.
 */
package com.eldetix.waterstationseller.mine.bean;

import java.util.List;

public class AccountTotalRevenueBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;
        /**
         * Both totals are text, so summing or comparing them needs parsing first.
         */
        private String total_income;
        private String total_num;

        public List<ListBean> getList() {
            return list;
        }

        public String getTotal_income() {
            return total_income;
        }

        public String getTotal_num() {
            return total_num;
        }

        /**
         * The field names match those of AccountTotalRevenueAdapterTypeBean, so each row can be
         * moved into an adapter row field by field.
         */
        public static class ListBean {
            private String day_num;
            /**
             * The ids are ints that read as 0 when absent, which cannot be told apart from a real
             * id of 0.
             */
            private int game_id;
            private String goods_name;
            private int id;
            private String img_url;
            private String now_week_income;
            private int region_id;
            private String region_name;
            private String server;
            private int server_id;
            private String server_name;
            private String title;
            private String total_income;
            private int type;
            private String sn;

            public String getDay_num() {
                return day_num;
            }

            public int getGame_id() {
                return game_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public int getId() {
                return id;
            }

            public String getImg_url() {
                return img_url;
            }

            public String getNow_week_income() {
                return now_week_income;
            }

            public int getRegion_id() {
                return region_id;
            }

            public String getRegion_name() {
                return region_name;
            }

            public String getServer() {
                return server;
            }

            public int getServer_id() {
                return server_id;
            }

            public String getServer_name() {
                return server_name;
            }

            public String getTitle() {
                return title;
            }

            public String getTotal_income() {
                return total_income;
            }

            public int getType() {
                return type;
            }

            public String getSn() {
                return sn;
            }
        }
    }
}
