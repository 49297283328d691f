/*
 * Models a server reply as a status code, a message and a data section that groups five
 * sub-records: goods, login, order, recharge and withdraw. Each of the five nested classes has the
 * same four fields with the same types: identity_status, identity_time, is_mandatory and mark.
 * They are still separate classes, so a change to one shape must be repeated in the other four by
 * hand. All members are plain fields with getters and setters and no logic or validation, so ints
 * start at 0 and references at null until set.
 */
package com.eldetix.waterstationseller.mvp.entity;

import java.util.List;

public class GetOpenRealNameStateBean {
    /**
     * Status code of the reply; it stays 0 until set, so an unset object cannot be told apart from
     * one whose code was set to 0.
     */
    private int code;
    /**
     * Null until set; callers reading nested sections such as getData().getLogin() must check each
     * level, since nothing here creates these objects.
     */
    private DataBean data;
    /**
     * Message text of the reply; null until set.
     */
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Groups five sections that can each be null on their own; each setter replaces only its own
     * section and leaves the other four as they were.
     */
    public static class DataBean {
        private GoodsBean goods;
        private LoginBean login;
        private OrderBean order;
        private RechargeBean recharge;
        private WithdrawBean withdraw;

        public GoodsBean getGoods() {
            return goods;
        }

        public void setGoods(GoodsBean goods) {
            this.goods = goods;
        }

        public LoginBean getLogin() {
            return login;
        }

        public void setLogin(LoginBean login) {
            this.login = login;
        }

        public OrderBean getOrder() {
            return order;
        }

        public void setOrder(OrderBean order) {
            this.order = order;
        }

        public RechargeBean getRecharge() {
            return recharge;
        }

        public void setRecharge(RechargeBean recharge) {
            this.recharge = recharge;
        }

        public WithdrawBean getWithdraw() {
            return withdraw;
        }

        public void setWithdraw(WithdrawBean withdraw) {
            this.withdraw = withdraw;
        }

        /**
         * Same four-field shape as the other sections of DataBean; identity_status is held as a
         * String, while is_mandatory and mark are ints.
         */
        public static class WithdrawBean {
            private String identity_status;
            /**
             * getIdentity_time returns this same list object and setIdentity_time keeps the
             * caller's reference, so changing the list afterwards changes what this bean holds.
             */
            private List<String> identity_time;
            /**
             * Primitive ints, so a value that was never set reads as 0 rather than null.
             */
            private int is_mandatory;
            private int mark;

            public String getIdentity_status() {
                return identity_status;
            }

            public void setIdentity_status(String identity_status) {
                this.identity_status = identity_status;
            }

            public int getMark() {
                return mark;
            }

            public void setMark(int mark) {
                this.mark = mark;
            }

            public int getIs_mandatory() {
                return is_mandatory;
            }

            public void setIs_mandatory(int is_mandatory) {
                this.is_mandatory = is_mandatory;
            }

            public List<String> getIdentity_time() {
                return identity_time;
            }

            public void setIdentity_time(List<String> identity_time) {
                this.identity_time = identity_time;
            }
        }

        /**
         * Shares the field set of WithdrawBean but is a distinct type, so values cannot be
         * assigned across sections without copying them field by field.
         */
        public static class RechargeBean {
            private String identity_status;
            private List<String> identity_time;
            private int is_mandatory;
            private int mark;

            public String getIdentity_status() {
                return identity_status;
            }

            public void setIdentity_status(String identity_status) {
                this.identity_status = identity_status;
            }

            public int getMark() {
                return mark;
            }

            public void setMark(int mark) {
                this.mark = mark;
            }

            public int getIs_mandatory() {
                return is_mandatory;
            }

            public void setIs_mandatory(int is_mandatory) {
                this.is_mandatory = is_mandatory;
            }

            public List<String> getIdentity_time() {
                return identity_time;
            }

            public void setIdentity_time(List<String> identity_time) {
                this.identity_time = identity_time;
            }
        }

        /**
         * Same four fields as the other sections; the getters return the stored values directly,
         * with no conversion.
         */
        public static class OrderBean {
            private String identity_status;
            private List<String> identity_time;
            private int is_mandatory;
            private int mark;

            public String getIdentity_status() {
                return identity_status;
            }

            public void setIdentity_status(String identity_status) {
                this.identity_status = identity_status;
            }

            public int getMark() {
                return mark;
            }

            public void setMark(int mark) {
                this.mark = mark;
            }

            public int getIs_mandatory() {
                return is_mandatory;
            }

            public void setIs_mandatory(int is_mandatory) {
                this.is_mandatory = is_mandatory;
            }

            public List<String> getIdentity_time() {
                return identity_time;
            }

            public void setIdentity_time(List<String> identity_time) {
                this.identity_time = identity_time;
            }
        }

        /**
         * Same four fields as the other sections, kept as a separate class for DataBean's login
         * slot.
         */
        public static class LoginBean {
            private String identity_status;
            private List<String> identity_time;
            private int is_mandatory;
            private int mark;

            public String getIdentity_status() {
                return identity_status;
            }

            public void setIdentity_status(String identity_status) {
                this.identity_status = identity_status;
            }

            public int getMark() {
                return mark;
            }

            public void setMark(int mark) {
                this.mark = mark;
            }

            public int getIs_mandatory() {
                return is_mandatory;
            }

            public void setIs_mandatory(int is_mandatory) {
                this.is_mandatory = is_mandatory;
            }

            public List<String> getIdentity_time() {
                return identity_time;
            }

            public void setIdentity_time(List<String> identity_time) {
                this.identity_time = identity_time;
            }
        }

        /**
         * Same four fields as the other sections; as elsewhere, the identity_time list is shared
         * by reference rather than copied.
         */
        public static class GoodsBean {
            private String identity_status;
            private List<String> identity_time;
            private int is_mandatory;
            private int mark;

            public String getIdentity_status() {
                return identity_status;
            }

            public void setIdentity_status(String identity_status) {
                this.identity_status = identity_status;
            }

            public int getMark() {
                return mark;
            }

            public void setMark(int mark) {
                this.mark = mark;
            }

            public int getIs_mandatory() {
                return is_mandatory;
            }

            public void setIs_mandatory(int is_mandatory) {
                this.is_mandatory = is_mandatory;
            }

            public List<String> getIdentity_time() {
                return identity_time;
            }

            public void setIdentity_time(List<String> identity_time) {
                this.identity_time = identity_time;
            }
        }
    }
}
