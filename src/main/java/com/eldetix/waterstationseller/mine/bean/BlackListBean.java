/*
 * A read-only paged list. data holds three int counts (totalPage, total and count) and a list of
 * entries, each with a long create_time, a nickname, an image url and an int buyer_id. Absent ints
 * read as 0 and an absent list as null.
 */
package com.eldetix.waterstationseller.mine.bean;

import java.util.List;

public class BlackListBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * totalPage, total and count are separate values in the data; all three read as 0 when
         * absent.
         */
        private int totalPage;
        private int total;
        private List<ListBean> list;
        private int count;

        public int getTotalPage() {
            return totalPage;
        }

        public int getTotal() {
            return total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public int getCount() {
            return count;
        }

        public static class ListBean {
            /**
             * A long, whereas the create_time fields in the other beans here are text; it reads as
             * 0 when absent.
             */
            private long create_time;
            private String nickname;
            private String img_url;
            /**
             * An int id that reads as 0 when absent.
             */
            private int buyer_id;

            public long getCreate_time() {
                return create_time;
            }

            public String getNickname() {
                return nickname;
            }

            public String getImg_url() {
                return img_url;
            }

            public int getBuyer_id() {
                return buyer_id;
            }
        }
    }
}
