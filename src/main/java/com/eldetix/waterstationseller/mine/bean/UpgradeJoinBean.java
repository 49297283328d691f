/*
 * Holds contact details under data: one wx_url string plus four string lists for email, buyer_qq,
 * seller_qq and qq_service.
 */
package com.eldetix.waterstationseller.mine.bean;

import java.util.List;

public class UpgradeJoinBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String wx_url;
        /**
         * Each list reads null, not empty, when the response leaves it out, so callers must check
         * each one separately before showing it.
         */
        private List<String> email;
        private List<String> buyer_qq;
        private List<String> seller_qq;
        private List<String> qq_service;

        public String getWx_url() {
            return wx_url;
        }

        public List<String> getEmail() {
            return email;
        }

        public List<String> getBuyer_qq() {
            return buyer_qq;
        }

        public List<String> getSeller_qq() {
            return seller_qq;
        }

        public List<String> getQq_service() {
            return qq_service;
        }
    }
}
