/*
 * Describes one refund under examination. It holds image lists from the refund request and from
 * the seller, numeric status and result codes, order identity and money, and status messages for
 * both sides. Fields are private with getters only, so the object is read-only once filled by
 * reflection.
 */
package com.eldetix.waterstationseller.mine.bean;

import java.util.List;

public class ExamineRefundBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<String> refund_img;
        private List<String> refund_seller_imgs;
        /**
         * This is an int, so when the source omits it the value is 0, which callers cannot tell
         * apart from an explicit 0.
         */
        private int admin_status;
        private String refund_id;
        private int refund_seller_result;
        private String name;
        private String order_sn;
        /**
         * Money and time values are stored as strings and returned unparsed, so numeric or date
         * use needs parsing by the caller.
         */
        private String order_money;
        private String rent_time;
        private String create_time;
        private String login_name;
        private String login_password;
        private String reson;
        private String desc;
        private String seller_status_msg;
        /**
         * Status codes are ints while the matching *_msg fields are separate strings; this class
         * does not link or derive one from the other, so each is read on its own.
         */
        private String admin_status_msg;

        public List<String> getRefund_img() {
            return refund_img;
        }

        public List<String> getRefund_seller_imgs() {
            return refund_seller_imgs;
        }

        public int getAdmin_status() {
            return admin_status;
        }

        public String getRefund_id() {
            return refund_id;
        }

        public int getRefund_seller_result() {
            return refund_seller_result;
        }

        public String getName() {
            return name;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public String getOrder_money() {
            return order_money;
        }

        public String getRent_time() {
            return rent_time;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getLogin_name() {
            return login_name;
        }

        public String getLogin_password() {
            return login_password;
        }

        public String getReson() {
            return reson;
        }

        public String getDesc() {
            return desc;
        }

        public String getSeller_status_msg() {
            return seller_status_msg;
        }

        public String getAdmin_status_msg() {
            return admin_status_msg;
        }
    }
}
