/*
 * Holds the data for a listing. data has a list of goods and a list of props, and msg holds the
 * server message. Each goods entry carries a title, rent, rent times, an id and a nested has list.
 * Each prop carries a name, a money string and an id.
 */
package com.eldetix.waterstationseller.mine.bean;

import java.util.List;

public class TopListBean {
    private DataBean data;
    private String msg;

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {
        private List<GoodsBean> goods;
        private List<PropsListBean> props_list;

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public List<PropsListBean> getProps_list() {
            return props_list;
        }

        public static class GoodsBean {
            private String title;
            private String rent;
            private String rent_times;
            /**
             * has is a list nested inside each goods entry, so a reader walks two levels, goods
             * and then has; either list reads null when absent.
             */
            private List<HasBean> has;
            private int id;

            public String getTitle() {
                return title;
            }

            public String getRent() {
                return rent;
            }

            public String getRent_times() {
                return rent_times;
            }

            public List<HasBean> getHas() {
                return has;
            }

            public int getId() {
                return id;
            }

            public static class HasBean {
                private int type;
                private String name;
                /**
                 * end_time is a string, so comparing it with a clock needs parsing first.
                 */
                private String end_time;

                public int getType() {
                    return type;
                }

                public String getName() {
                    return name;
                }

                public String getEnd_time() {
                    return end_time;
                }
            }
        }

        public static class PropsListBean {
            private String props_name;
            /**
             * money is a string, while id is an int that reads 0 when absent.
             */
            private String money;
            private int id;

            public String getProps_name() {
                return props_name;
            }

            public String getMoney() {
                return money;
            }

            public int getId() {
                return id;
            }
        }
    }
}
