/*
 * Goods listing model: data holds a page of ListBean rows with total and totalPage. Each row holds
 * text for the item, its region, server and credentials, ints for id, status and game_id, a string
 * type, and a list of PropsBean entries with type, end_time and name. Setters exist only for
 * goods_remark, title, login_name and rent on rows and for type and name on props, so those are
 * the only fields callers may rewrite after loading.
 */
package com.eldetix.waterstationseller.mine.bean;

import java.util.List;

public class MyGoodsListBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;
        private int total;
        private int totalPage;

        public List<ListBean> getList() {
            return list;
        }

        public int getTotal() {
            return total;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public static class ListBean {
            private String goods_remark;
            private String title;
            private String login_name;
            private String rent;
            private String img_url;
            private String sn;
            private String create_time;
            private String name;
            private String region;
            private String server;
            private String purchase_num;
            /**
             * The getter returns this same list, and a row without props leaves it null, so
             * iterate only after a null check.
             */
            private List<PropsBean> props;
            private int id;
            private int status;
            /**
             * type is a String on the row but an int on PropsBean, so the two cannot be compared
             * directly; one side must be converted first.
             */
            private String type;
            private int game_id;
            private String login_password;

            public String getGoods_remark() {
                return goods_remark;
            }

            /**
             * Replaces the stored remark in place; because getList() hands out the same row
             * objects, every holder of this row sees the new value.
             */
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

            public String getCreate_time() {
                return create_time;
            }

            public String getName() {
                return name;
            }

            public String getRegion() {
                return region;
            }

            public String getServer() {
                return server;
            }

            public String getPurchase_num() {
                return purchase_num;
            }

            public List<PropsBean> getProps() {
                return props;
            }

            public int getId() {
                return id;
            }

            public int getStatus() {
                return status;
            }

            public String getType() {
                return type;
            }

            public int getGame_id() {
                return game_id;
            }

            public String getLogin_password() {
                return login_password;
            }

            public static class PropsBean {
                private int type;
                /**
                 * end_time stays a raw string, so comparing it with a current time needs parsing
                 * by the caller.
                 */
                private String end_time;
                private String name;

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public String getEnd_time() {
                    return end_time;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }
    }
}
