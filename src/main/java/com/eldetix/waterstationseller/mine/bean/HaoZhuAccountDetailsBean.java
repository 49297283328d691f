/*
 * Detail record for a single listed item. It holds ints for id, status, type and game_id, text for
 * names, credentials, title, serial, prices and time, a tab list, and a list of props entries.
 * Everything is private with getters only, so callers read it after it is filled reflectively.
 */
package com.eldetix.waterstationseller.mine.bean;

import java.util.List;

public class HaoZhuAccountDetailsBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private int status;
        private int type;
        private int game_id;
        private String name;
        private String login_name;
        private String login_password;
        private String img_url;
        private String title;
        private String sn;
        /**
         * tab is a list of strings here, while MaxHaoDataBean keeps tab as a single string, so
         * check which shape a given model uses.
         */
        private List<String> tab;
        /**
         * rent, deposit and purchase_num are strings; parse them before comparing or summing,
         * because as text "10" sorts before "5".
         */
        private String rent;
        private String deposit;
        private String goods_remark;
        private String purchase_num;
        private String create_time;
        private List<PropsBean> props;

        public int getId() {
            return id;
        }

        public int getStatus() {
            return status;
        }

        public int getType() {
            return type;
        }

        public int getGame_id() {
            return game_id;
        }

        public String getName() {
            return name;
        }

        public String getLogin_name() {
            return login_name;
        }

        public String getLogin_password() {
            return login_password;
        }

        public String getImg_url() {
            return img_url;
        }

        public String getTitle() {
            return title;
        }

        public String getSn() {
            return sn;
        }

        public List<String> getTab() {
            return tab;
        }

        public String getRent() {
            return rent;
        }

        public String getDeposit() {
            return deposit;
        }

        public String getGoods_remark() {
            return goods_remark;
        }

        public String getPurchase_num() {
            return purchase_num;
        }

        public String getCreate_time() {
            return create_time;
        }

        public List<PropsBean> getProps() {
            return props;
        }

        /**
         * Each props entry carries its own type plus top_status and top_endtime; top_endtime stays
         * a raw string, so any time comparison needs parsing by the caller.
         */
        public static class PropsBean {
            private int type;
            private int top_status;
            private String top_endtime;

            public int getType() {
                return type;
            }

            public int getTop_status() {
                return top_status;
            }

            public String getTop_endtime() {
                return top_endtime;
            }
        }
    }
}
