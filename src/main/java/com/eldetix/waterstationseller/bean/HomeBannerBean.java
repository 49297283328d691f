/*
 * Read-only list of home banners. Each has an int location_type, a location URL, a goods name and
 * an image URL, and is read straight from the JSON.
 */
package com.eldetix.waterstationseller.bean;

import java.util.List;

public class HomeBannerBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int location_type;
        private String location_url;
        private String goods_name;
        private String img_url;

        public int getLocation_type() {
            return location_type;
        }

        public String getLocation_url() {
            return location_url;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getImg_url() {
            return img_url;
        }
    }
}
