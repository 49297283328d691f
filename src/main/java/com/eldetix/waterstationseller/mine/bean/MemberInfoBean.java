/*
 * Member profile model. DataBean mixes account identity fields, int flags, balance and vip data,
 * income strings for today, week, month and total, a beCollectedNum count and a nested message
 * summary. MessageBean splits counts between a buyer side with order counts and a seller side with
 * order and goods counts. Only account has a setter; everything else is read-only once filled
 * reflectively. Any missing nested object stays null, so each level must be checked before reading
 * deeper.
 */
package com.eldetix.waterstationseller.mine.bean;

public class MemberInfoBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String account;
        private String nickname;
        /**
         * sex and youth_model are ints that default to 0, so an absent value and an explicit 0
         * read the same.
         */
        private int sex;
        private String ini_account;
        private String telephone;
        private String introduction;
        private String img_url;
        private int youth_model;
        /**
         * Balance and income figures are strings, so they can be combined only after parsing;
         * added as text, today "3.5" and week "10" would concatenate to "3.510".
         */
        private String balance;
        private int is_vip;
        private String vip_endtime;
        private String today;
        private String week;
        private String month;
        private String total;
        private int beCollectedNum;
        /**
         * Reading a seller goods count goes through getMessage().getSeller().getGoods(). A null at
         * any step throws NullPointerException, because none of these getters substitutes a
         * default.
         */
        private MessageBean message;

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getNickname() {
            return nickname;
        }

        public int getSex() {
            return sex;
        }

        public String getIni_account() {
            return ini_account;
        }

        public String getTelephone() {
            return telephone;
        }

        public String getIntroduction() {
            return introduction;
        }

        public String getImg_url() {
            return img_url;
        }

        public int getYouth_model() {
            return youth_model;
        }

        public String getBalance() {
            return balance;
        }

        public int getIs_vip() {
            return is_vip;
        }

        public String getVip_endtime() {
            return vip_endtime;
        }

        public String getToday() {
            return today;
        }

        public String getWeek() {
            return week;
        }

        public String getMonth() {
            return month;
        }

        public String getTotal() {
            return total;
        }

        public int getBeCollectedNum() {
            return beCollectedNum;
        }

        public MessageBean getMessage() {
            return message;
        }

        public static class MessageBean {
            /**
             * This total is an int stored independently of the buyer and seller counts; nothing
             * here sums those counts, so it need not equal their total.
             */
            private int total;
            private BuyerBean buyer;
            private SellerBean seller;

            public int getTotal() {
                return total;
            }

            public BuyerBean getBuyer() {
                return buyer;
            }

            public SellerBean getSeller() {
                return seller;
            }

            /**
             * BuyerBean.OrderBean and SellerBean.OrderBean below have identical fields but are
             * different types. One cannot be assigned to the other, so code must name the full
             * nesting.
             */
            public static class BuyerBean {
                private OrderBean order;

                public OrderBean getOrder() {
                    return order;
                }

                public static class OrderBean {
                    private int finish_num;
                    private int rent_num;
                    private int refund_num;

                    public int getFinish_num() {
                        return finish_num;
                    }

                    public int getRent_num() {
                        return rent_num;
                    }

                    public int getRefund_num() {
                        return refund_num;
                    }
                }
            }

            public static class SellerBean {
                private OrderBean order;
                private GoodsBean goods;

                public OrderBean getOrder() {
                    return order;
                }

                public GoodsBean getGoods() {
                    return goods;
                }

                public static class OrderBean {
                    private int finish_num;
                    private int rent_num;
                    private int refund_num;

                    public int getFinish_num() {
                        return finish_num;
                    }

                    public int getRent_num() {
                        return rent_num;
                    }

                    public int getRefund_num() {
                        return refund_num;
                    }
                }

                /**
                 * Goods counts exist only on the seller side: verify, refuse, sale and down
                 * numbers, each an int that defaults to 0.
                 */
                public static class GoodsBean {
                    private int verify_num;
                    private int refuse_num;
                    private int sale_num;
                    private int down_num;

                    public int getVerify_num() {
                        return verify_num;
                    }

                    public int getRefuse_num() {
                        return refuse_num;
                    }

                    public int getSale_num() {
                        return sale_num;
                    }

                    public int getDown_num() {
                        return down_num;
                    }
                }
            }
        }
    }
}
