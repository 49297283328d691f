/*
 * Read-only model of a complaint listing. The outer data field is a list of DataBean records, each
 * holding text for the item, its server and region, the nickname and the complaint content. Values
 * enter only through reflective field assignment, and any field absent from the source stays null.
 */
package com.eldetix.waterstationseller.mine.bean;

import java.util.List;

public class ComplaintManageBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String image;
        private String remark;
        /**
         * rent and deposit are kept as text, so callers must parse them before any arithmetic; a
         * value such as "12.50" is returned exactly as stored.
         */
        private String rent;
        private String deposit;
        private String goods_name;
        private String server_name;
        private String sn;
        private String title;
        private String region_name;
        private String nickname;
        private String content;

        public String getImage() {
            return image;
        }

        public String getRemark() {
            return remark;
        }

        public String getRent() {
            return rent;
        }

        public String getDeposit() {
            return deposit;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getServer_name() {
            return server_name;
        }

        public String getSn() {
            return sn;
        }

        public String getTitle() {
            return title;
        }

        public String getRegion_name() {
            return region_name;
        }

        public String getNickname() {
            return nickname;
        }

        public String getContent() {
            return content;
        }
    }
}
