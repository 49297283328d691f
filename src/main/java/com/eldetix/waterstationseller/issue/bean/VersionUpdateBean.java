/*
 * A read-only holder for version-check data: an int status, version text, an int version_code,
 * tips text and a url.
 */
package com.eldetix.waterstationseller.issue.bean;

public class VersionUpdateBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int status;
        private String version;
        /**
         * version is text while version_code is an int, so only version_code orders numerically:
         * 10 is greater than 9, whereas the text "10" sorts before "9".
         */
        private int version_code;
        private String tips;
        private String url;

        public int getStatus() {
            return status;
        }

        public String getVersion() {
            return version;
        }

        public int getVersion_code() {
            return version_code;
        }

        public String getTips() {
            return tips;
        }

        public String getUrl() {
            return url;
        }
    }
}
