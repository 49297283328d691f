/*
 * Holds a paged search result of goods under data, with total and page_count counts. Each ListBean
 * describes one goods entry, including its title, remark, rent, deposit, image, tabs, type,
 * status, sales and login details. Only goods_remark, title, login_name, rent and type have
 * setters, so callers can edit those in place while everything else stays as received.
 */
package com.eldetix.waterstationseller.mine.bean;

import java.util.List;

public class SearchMyGoodsListBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;
        private int total;
        /**
         * page_count has a different name from totalPage and all_page in the other list beans, so
         * paging code cannot read them all through one shared name.
         */
        private int page_count;

        public List<ListBean> getList() {
            return list;
        }

        public int getTotal() {
            return total;
        }

        public int getPage_count() {
            return page_count;
        }

        public static class ListBean {
            private String goods_remark;
            private String title;
            /**
             * login_name and login_password are plain strings on this object. login_name has a
             * setter but login_password has only a getter, so it can be read but not changed
             * through this class.
             */
            private String login_name;
            private String rent;
            private String img_url;
            private String sn;
            private String name;
            /**
             * tab reads null, not empty, when absent.
             */
            private List<String> tab;
            private int type;
            private String deposit;
            /**
             * status and type are ints that read 0 when absent; type has a setter but status does
             * not.
             */
            private int status;
            private String sales;
            private int id;
            private int game_id;
            private String login_password;

            public String getGoods_remark() {
                return goods_remark;
            }

            public void setGoods_remark(String goods_remark) {
                this.goods_remark = goods_remark;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getLogin_name() {
                return login_name;
            }

            public void setLogin_name(String login_name) {
                this.login_name = login_name;
            }

            public String getRent() {
                return rent;
            }

            public void setRent(String rent) {
                this.rent = rent;
            }

            public String getImg_url() {
                return img_url;
            }

            public String getSn() {
                return sn;
            }

            public String getName() {
                return name;
            }

            public List<String> getTab() {
                return tab;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getDeposit() {
                return deposit;
            }

            public int getStatus() {
                return status;
            }

            public String getSales() {
                return sales;
            }

            public int getId() {
                return id;
            }

            public int getGame_id() {
                return game_id;
            }

            public String getLogin_password() {
                return login_password;
            }
        }
    }
}
