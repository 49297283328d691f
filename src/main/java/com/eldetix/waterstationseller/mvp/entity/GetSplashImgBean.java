/*
 * Splash-image reply with two levels of data. The outer data block holds a start_refresh string
 * and a list of entries, each with a title, an img_url and a location_url.
 */
package com.eldetix.waterstationseller.mvp.entity;

import java.util.List;

public class GetSplashImgBean {
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        private String start_refresh;
        /**
         * This is null when the reply carries no list, so check it before iterating.
         */
        private List<DataBean> data;

        public String getStart_refresh() {
            return start_refresh;
        }

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private String title;
            private String location_url;
            private String img_url;

            public String getTitle() {
                return title;
            }

            public String getLocation_url() {
                return location_url;
            }

            public String getImg_url() {
                return img_url;
            }
        }
    }
}
