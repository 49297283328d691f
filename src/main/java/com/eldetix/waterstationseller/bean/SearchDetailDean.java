/*
 * Search results page: data holds the page count, the page size, and two lists, games and goods.
 * Either list is null if the response leaves it out.
 */
package com.eldetix.waterstationseller.bean;

import java.util.List;

public class SearchDetailDean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * all_page is snake_case while pageSize is camelCase; Gson matches each name exactly, so
         * the JSON must use "pageSize" for that key.
         */
        private int all_page;
        private int pageSize;
        private List<GameListBean> game_list;
        /**
         * Resolves to the nested GoodsListBean below, which shadows the empty top-level class of
         * the same name.
         */
        private List<GoodsListBean> goods_list;

        public int getAll_page() {
            return all_page;
        }

        public int getPageSize() {
            return pageSize;
        }

        public List<GameListBean> getGame_list() {
            return game_list;
        }

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        /**
         * Same field set as the goods items in GoodsListsBean and HomeNumberBean, repeated as its
         * own class, so a field added to one does not reach the others.
         */
        public static class GoodsListBean {
            private int id;
            private int type;
            private List<String> tabs;
            private String title;
            private String all_sale_nums;
            private String rent;
            private int member_id;
            private String img_url;
            private String start_hour;
            private String is_deposit;
            private int is_error_compensation;
            private int system;
            private int is_vip;
            private int is_top;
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

            public String getTitle() {
                return title;
            }

            public String getAll_sale_nums() {
                return all_sale_nums;
            }

            public String getRent() {
                return rent;
            }

            public int getMember_id() {
                return member_id;
            }

            public String getImg_url() {
                return img_url;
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

            public int getSystem() {
                return system;
            }

            public int getIs_vip() {
                return is_vip;
            }

            public int getIs_top() {
                return is_top;
            }

            public String getNo_play() {
                return no_play;
            }
        }

        /**
         * Unlike HomeTabOther's game entry, this one also carries an int type, which is 0 when
         * absent.
         */
        public static class GameListBean {
            private String name;
            private int type;
            private int id;
            private String img_url;

            public String getName() {
                return name;
            }

            public int getType() {
                return type;
            }

            public int getId() {
                return id;
            }

            public String getImg_url() {
                return img_url;
            }
        }
    }
}
