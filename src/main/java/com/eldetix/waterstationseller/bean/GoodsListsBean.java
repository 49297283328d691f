/*
 * One page of goods results. data carries page_count and page_size for paging, and goods_list
 * holds the items, each with display text, flags and image URL. Parsing fills every value, and the
 * getters only read them back.
 */
package com.eldetix.waterstationseller.bean;

import java.util.List;

public class GoodsListsBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int page_count;
        private int page_size;
        /**
         * Inside this file GoodsListBean resolves to the nested class below, not the empty
         * top-level class in the same package, because a member class shadows it by name.
         */
        private List<GoodsListBean> goods_list;

        public int getPage_count() {
            return page_count;
        }

        public int getPage_size() {
            return page_size;
        }

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        /**
         * Field types must follow the JSON. Gson reads a JSON number into a String field as text,
         * but an int field given non-numeric text makes parsing fail.
         */
        public static class GoodsListBean {
            private int id;
            private int type;
            private List<String> tabs;
            /**
             * Sale count, rent, start hour, deposit and no_play are kept as Strings, so callers
             * format or parse them themselves. is_top, is_vip and is_error_compensation are ints
             * that default to 0 when absent.
             */
            private String all_sale_nums;
            private String rent;
            private String title;
            private int member_id;
            private String img_url;
            private int is_top;
            private String start_hour;
            private String is_deposit;
            private int is_error_compensation;
            private int is_vip;
            private int system;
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

            public String getImg_url() {
                return img_url;
            }

            public int getIs_top() {
                return is_top;
            }

            public String getStart_hour() {
                return start_hour;
            }

            public String getIs_deposit() {
                return is_deposit;
            }

            public int getIs_error_compensation() {
                return is_error_compensation;
            }

            public int getIs_vip() {
                return is_vip;
            }

            public int getSystem() {
                return system;
            }

            public String getNo_play() {
                return no_play;
            }
        }
    }
}
