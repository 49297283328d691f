/*
 * Read-only goods list for the home page. Unlike GoodsListsBean it has no paging counts: data
 * holds only goods_list.
 */
package com.eldetix.waterstationseller.bean;

import java.util.List;

public class HomeNumberBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * As in GoodsListsBean, GoodsListBean here means the nested class, which shadows the
         * top-level one of that name.
         */
        private List<GoodsListBean> goods_list;

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        /**
         * Carries the same fields as the item in GoodsListsBean, in a different order. Gson
         * matches by name, so order has no effect, but the two classes must be edited separately.
         */
        public static class GoodsListBean {
            private int id;
            private int type;
            private List<String> tabs;
            private String all_sale_nums;
            private String rent;
            private String title;
            private int member_id;
            private String start_hour;
            private String img_url;
            private String is_deposit;
            private int is_error_compensation;
            private int system;
            private int is_top;
            private int is_vip;
            private String no_play;

            public int getId() {
                return id;
            }

            public int getType() {
                return type;
            }

            public List<String> getTabs() {
                return tabs;
            }

            public String getAll_sale_nums() {
                return all_sale_nums;
            }

            public String getRent() {
                return rent;
            }

            public String getTitle() {
                return title;
            }

            public int getMember_id() {
                return member_id;
            }

            public String getStart_hour() {
                return start_hour;
            }

            public String getImg_url() {
                return img_url;
            }

            public String getIs_deposit() {
                return is_deposit;
            }

            public int getIs_error_compensation() {
                return is_error_compensation;
            }

            public int getSystem() {
                return system;
            }

            public int getIs_top() {
                return is_top;
            }

            public int getIs_vip() {
                return is_vip;
            }

            public String getNo_play() {
                return no_play;
            }
        }
    }
}
