/*
 * Holds a paged list of records under data, with totalPage and total counts. Each ListBean names a
 * goods title and id, a prop and its id, a creation time, a money string and a name.
 */
package com.eldetix.waterstationseller.mine.bean;

import java.util.List;

public class TopRecordListBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;
        private int totalPage;
        private int total;

        public List<ListBean> getList() {
            return list;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public int getTotal() {
            return total;
        }

        public static class ListBean {
            private String title;
            private String prop;
            private String create_time;
            /**
             * goods_id and props_id are ints that read 0 when absent, so 0 also stands for a
             * missing link.
             */
            private int goods_id;
            private int props_id;
            /**
             * money stays a string, so any sum needs parsing first.
             */
            private String money;
            private String name;

            public String getTitle() {
                return title;
            }

            public String getProp() {
                return prop;
            }

            public String getCreate_time() {
                return create_time;
            }

            public int getGoods_id() {
                return goods_id;
            }

            public int getProps_id() {
                return props_id;
            }

            public String getMoney() {
                return money;
            }

            public String getName() {
                return name;
            }
        }
    }
}
