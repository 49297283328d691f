/*
 * A read-only paged list of entries in data.list, with a total count beside it. Each ListBean
 * describes one item by int ids and flags, text fields and a String[] tags array. Absent text
 * reads as null and absent ints as 0, so a flag that is 0 may also mean the field was missing.
 */
package com.eldetix.waterstationseller.mine.bean;

import java.util.List;

public class CollectionBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;
        /**
         * Reads as 0 when absent, which cannot be told apart from an empty result.
         */
        private int total;

        public List<ListBean> getList() {
            return list;
        }

        public int getTotal() {
            return total;
        }

        public static class ListBean {
            /**
             * goods_id is an int, while sn beside it is text.
             */
            private int goods_id;
            private int type;
            private String sn;
            private String status_name;
            private String img_url;
            private int system;
            private String no_play;
            private String start_hour;
            /**
             * Text here, whereas MoneyBean in AccountManagerBean holds is_deposit as an int, so
             * the two cannot be compared directly.
             */
            private String is_deposit;
            private String trade_num;
            private String rent;
            private String can_sale_time;
            private String beCollectedNum;
            /**
             * top, is_shang and is_error_compensation are ints that read as 0 when absent.
             */
            private int top;
            private int is_shang;
            private int is_error_compensation;
            /**
             * An array rather than a List, so it has a fixed length and reads as null when absent.
             */
            private String[] tags;
            private String title;

            public int getGoods_id() {
                return goods_id;
            }

            public int getType() {
                return type;
            }

            public String getSn() {
                return sn;
            }

            public String getStatus_name() {
                return status_name;
            }

            public String getImg_url() {
                return img_url;
            }

            public int getSystem() {
                return system;
            }

            public String getNo_play() {
                return no_play;
            }

            public String getStart_hour() {
                return start_hour;
            }

            public String getIs_deposit() {
                return is_deposit;
            }

            public String getTrade_num() {
                return trade_num;
            }

            public String getRent() {
                return rent;
            }

            public String getCan_sale_time() {
                return can_sale_time;
            }

            /**
             * Held as text, so a numeric count has to be parsed from it.
             */
            public String getBeCollectedNum() {
                return beCollectedNum;
            }

            public int getTop() {
                return top;
            }

            public int getIs_shang() {
                return is_shang;
            }

            public int getIs_error_compensation() {
                return is_error_compensation;
            }

            public String[] getTags() {
                return tags;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
