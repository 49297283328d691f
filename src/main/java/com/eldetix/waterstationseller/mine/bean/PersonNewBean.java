/*
 * Holds a response of a code, a message and a DataBean that nests counts in two branches. The
 * seller branch has an order group and a goods group; the buyer branch has only an order group.
 * Every count is an int defaulting to 0, and each nested object is null until set, so readers must
 * null-check seller, buyer and their order and goods objects before reading counts. The class does
 * no arithmetic, and totals are stored as given.
 */
package com.eldetix.waterstationseller.mine.bean;

public class PersonNewBean {

    /**
     * Code kept as a String rather than a number; null until set.
     */
    private String code;
    private String msg;
    /**
     * When this is unset, getData returns null and none of the nested counts can be reached.
     */
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * A plain stored value; it is neither computed from nor checked against seller_total or
         * buyer_total.
         */
        private int total;
        private SellerBean seller;
        private BuyerBean buyer;

        /**
         * Returns null when the seller branch was never set.
         */
        public SellerBean getSeller() {
            return seller;
        }

        public void setSeller(SellerBean seller) {
            this.seller = seller;
        }

        /**
         * Returns null when the buyer branch was never set, which is independent of whether seller
         * is present.
         */
        public BuyerBean getBuyer() {
            return buyer;
        }

        public void setBuyer(BuyerBean buyer) {
            this.buyer = buyer;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public static class SellerBean {

            /**
             * Stored as given; it is not the sum of the order and goods counts below.
             */
            private int seller_total;
            /**
             * Null until set, in which case getOrder returns null.
             */
            private OrderBean order;
            private GoodsBean goods;

            public int getSeller_total() {
                return seller_total;
            }

            public void setSeller_total(int seller_total) {
                this.seller_total = seller_total;
            }

            public OrderBean getOrder() {
                return order;
            }

            public void setOrder(OrderBean order) {
                this.order = order;
            }

            public GoodsBean getGoods() {
                return goods;
            }

            public void setGoods(GoodsBean goods) {
                this.goods = goods;
            }

            /**
             * Has the same three fields as BuyerBean.OrderBeanX, but it is a separate type, so an
             * instance of one cannot be assigned where the other is expected.
             */
            public static class OrderBean {

                private int rent_num;
                private int finish_num;
                private int refund_num;

                public int getRent_num() {
                    return rent_num;
                }

                public void setRent_num(int rent_num) {
                    this.rent_num = rent_num;
                }

                public int getFinish_num() {
                    return finish_num;
                }

                public void setFinish_num(int finish_num) {
                    this.finish_num = finish_num;
                }

                public int getRefund_num() {
                    return refund_num;
                }

                public void setRefund_num(int refund_num) {
                    this.refund_num = refund_num;
                }
            }

            /**
             * Holds five counts; its rent_num is a separate field from OrderBean.rent_num, and
             * neither is copied to the other.
             */
            public static class GoodsBean {

                private int sale_num;
                private int rent_num;
                private int down_num;
                private int verify_num;
                private int refuse_num;

                /**
                 * Accessors here are declared in a different order from the fields; the order has
                 * no effect on behaviour.
                 */
                public int getRefuse_num() {
                    return refuse_num;
                }

                public void setRefuse_num(int refuse_num) {
                    this.refuse_num = refuse_num;
                }

                public int getVerify_num() {
                    return verify_num;
                }

                public void setVerify_num(int verify_num) {
                    this.verify_num = verify_num;
                }

                public int getSale_num() {
                    return sale_num;
                }

                public void setSale_num(int sale_num) {
                    this.sale_num = sale_num;
                }

                public int getRent_num() {
                    return rent_num;
                }

                public void setRent_num(int rent_num) {
                    this.rent_num = rent_num;
                }

                public int getDown_num() {
                    return down_num;
                }

                public void setDown_num(int down_num) {
                    this.down_num = down_num;
                }
            }
        }

        public static class BuyerBean {

            /**
             * A stored value only; it is not derived from the counts in order.
             */
            private int buyer_total;
            /**
             * The buyer branch has an order group but no goods group, unlike SellerBean.
             */
            private OrderBeanX order;

            public int getBuyer_total() {
                return buyer_total;
            }

            public void setBuyer_total(int buyer_total) {
                this.buyer_total = buyer_total;
            }

            public OrderBeanX getOrder() {
                return order;
            }

            public void setOrder(OrderBeanX order) {
                this.order = order;
            }

            /**
             * Matches SellerBean.OrderBean field for field, yet is a distinct class, so code
             * handling both needs separate handling or copying.
             */
            public static class OrderBeanX {

                private int rent_num;
                private int finish_num;
                private int refund_num;

                public int getRent_num() {
                    return rent_num;
                }

                public void setRent_num(int rent_num) {
                    this.rent_num = rent_num;
                }

                public int getFinish_num() {
                    return finish_num;
                }

                public void setFinish_num(int finish_num) {
                    this.finish_num = finish_num;
                }

                public int getRefund_num() {
                    return refund_num;
                }

                /**
                 * Accepts any int; no negative or range check is made.
                 */
                public void setRefund_num(int refund_num) {
                    this.refund_num = refund_num;
                }
            }
        }
    }
}
