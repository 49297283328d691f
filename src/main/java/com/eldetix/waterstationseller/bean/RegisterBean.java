/*
 * Registration result: a string code and message on the outer object, plus data holding the token
 * and a nested user info object. Compare BindPhoneBean, where the same user fields sit directly
 * beside the token.
 */
package com.eldetix.waterstationseller.bean;

public class RegisterBean {
    private String msg;
    private String code;
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * The token and the user info are separate fields, so a response with info but no token leaves
     * getToken null.
     */
    public static class DataBean {
        private String token;
        private InfoBean info;

        public String getToken() {
            return token;
        }

        public InfoBean getInfo() {
            return info;
        }

        public static class InfoBean {
            private int id;
            private String telephone;
            private String nickname;
            private String img_url;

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
}
