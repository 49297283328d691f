/*
 * Paged list of money records: a code string, then data with ListBean rows and a pages count. Each
 * row has id, update_time, remark and money strings and an int is_return.
 */
package com.eldetix.waterstationseller.mine.bean;

import java.util.List;

public class NumOwnerFreezeBean {
    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;
        private int pages;

        public List<ListBean> getList() {
            return list;
        }

        public int getPages() {
            return pages;
        }

        public static class ListBean {
            /**
             * This id is a String, unlike the int ids in other models of this package, so it must
             * be compared with equals rather than ==.
             */
            private String id;
            private String update_time;
            private String remark;
            /**
             * is_return is an int flag; a missing value reads as 0, which cannot be told apart
             * from an explicit 0.
             */
            private int is_return;
            private String money;

            public String getId() {
                return id;
            }

            public String getUpdate_time() {
                return update_time;
            }

            public String getRemark() {
                return remark;
            }

            public int getIs_return() {
                return is_return;
            }

            public String getMoney() {
                return money;
            }
        }
    }
}
