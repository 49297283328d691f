/*
 * Read-only result of binding a phone: a single data object holding the session token and the
 * user's id, telephone, nickname and image URL.
 */
package com.eldetix.waterstationseller.bean;

public class BindPhoneBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String token;
        private int id;
        private String telephone;
        private String nickname;
        private String img_url;

        public String getToken() {
            return token;
        }

        public int getId() {
            return id;
        }

        public String getTelephone() {
            return telephone;
        }

        public String getNickname() {
            return nickname;
        }

        public String getImg_url() {
            return img_url;
        }
    }
}
