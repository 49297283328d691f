/*
 * Order detail model. DataBean gathers int ids, type and status codes, goods and pricing text,
 * access fields, buyer identity, a tabs list and a list of RefundBean records. Each refund record
 * carries its request and audit image lists, reason and description, an int status, two status
 * messages and a seller result code. All fields are private with getters only, so the object is
 * read-only once filled reflectively.
 */
package com.eldetix.waterstationseller.mine.bean;

import java.util.List;

public class OrderDetailBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * refund_id defaults to 0 when it is not supplied. It is stored separately from the refund
         * list, and nothing here checks that the two agree.
         */
        private int refund_id;
        private int type;
        private int status;
        private int id;
        private String goods_name;
        private String img_url;
        private String rent;
        private String deposit;
        /**
         * The list may hold several refund records or be null, and the getter returns it without
         * copying, so edits to it change this bean.
         */
        private List<RefundBean> refund;
        private int shfs;
        private String login_name;
        private String shq_url;
        private String login_passwors;
        private String unlock_code;
        private String buyer_name;
        private String status_txt;
        private int buyer_id;
        /**
         * use_end_time is an int, while create_time in RefundBean is a string, so the two need
         * different handling before any comparison.
         */
        private int use_end_time;
        private List<String> tabs;
        /**
         * order_money, rent, deposit, hours and period are strings, so any arithmetic needs
         * parsing first; added as text, "2" and "3" concatenate to "23".
         */
        private String order_money;
        private String hours;
        private String period;
        private String sn;
        private String user;

        public int getRefund_id() {
            return refund_id;
        }

        public int getType() {
            return type;
        }

        public int getStatus() {
            return status;
        }

        public int getId() {
            return id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getImg_url() {
            return img_url;
        }

        public String getRent() {
            return rent;
        }

        public String getDeposit() {
            return deposit;
        }

        public List<RefundBean> getRefund() {
            return refund;
        }

        public int getShfs() {
            return shfs;
        }

        public String getLogin_name() {
            return login_name;
        }

        public String getShq_url() {
            return shq_url;
        }

        public String getLogin_passwors() {
            return login_passwors;
        }

        public String getUnlock_code() {
            return unlock_code;
        }

        public String getBuyer_name() {
            return buyer_name;
        }

        public String getStatus_txt() {
            return status_txt;
        }

        public int getBuyer_id() {
            return buyer_id;
        }

        public int getUse_end_time() {
            return use_end_time;
        }

        public List<String> getTabs() {
            return tabs;
        }

        public String getOrder_money() {
            return order_money;
        }

        public String getHours() {
            return hours;
        }

        public String getPeriod() {
            return period;
        }

        public String getSn() {
            return sn;
        }

        public String getUser() {
            return user;
        }

        public static class RefundBean {
            private List<String> imgs;
            /**
             * imgs and audit_imgs are independent lists, and either may be null or empty
             * regardless of the other.
             */
            private List<String> audit_imgs;
            private String create_time;
            private String reson;
            private String desc;
            /**
             * status and refund_seller_result are ints that default to 0. The paired message
             * fields are separate strings that this class never derives from them.
             */
            private int status;
            private String seller_status_msg;
            private String admin_status_msg;
            private int refund_seller_result;

            public List<String> getImgs() {
                return imgs;
            }

            public List<String> getAudit_imgs() {
                return audit_imgs;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getReson() {
                return reson;
            }

            public String getDesc() {
                return desc;
            }

            public int getStatus() {
                return status;
            }

            public String getSeller_status_msg() {
                return seller_status_msg;
            }

            public String getAdmin_status_msg() {
                return admin_status_msg;
            }

            public int getRefund_seller_result() {
                return refund_seller_result;
            }
        }
    }
}
