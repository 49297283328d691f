/*
 * Holds a list of refund records under data with no paging counts, so as far as this type goes one
 * response is the whole list. Each ListBean shows an order's image, serial number, time, title,
 * money, hours, deposit, rent time and status.
 */
package com.eldetix.waterstationseller.mine.bean;

import java.util.List;

public class RefundRecordBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String img_url;
            private String sn;
            private String create_time;
            private String title;
            private String order_money;
            private String hours;
            private String deposit;
            private String rent_time;
            /**
             * status is an int here, unlike the String status of RefundManageBean.ListBean, and it
             * reads 0 when the response omits it, so 0 cannot be told apart from a missing value.
             */
            private int status;
            private int id;

            public String getImg_url() {
                return img_url;
            }

            public String getSn() {
                return sn;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getTitle() {
                return title;
            }

            public String getOrder_money() {
                return order_money;
            }

            public String getHours() {
                return hours;
            }

            public String getDeposit() {
                return deposit;
            }

            public String getRent_time() {
                return rent_time;
            }

            public int getStatus() {
                return status;
            }

            public int getId() {
                return id;
            }
        }
    }
}
