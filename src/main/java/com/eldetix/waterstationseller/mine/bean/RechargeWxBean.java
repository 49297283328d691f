/*
 * Holds the parameters returned for starting an app payment: a code string and, under data, the
 * app id, partner id, prepay id, nonce string, timestamp and signature.
 */
package com.eldetix.waterstationseller.mine.bean;

public class RechargeWxBean {
    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String appid;
        private String partnerid;
        private String prepayid;
        private String noncestr;
        /**
         * timestamp is a long, unlike the other fields, and reads 0 when absent; all six fields
         * are only read here and never changed, so what a caller passes on is exactly what
         * arrived.
         */
        private long timestamp;
        private String sign;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
