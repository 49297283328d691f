/*
 * Read-only list of home tabs, each with a type, name, int id and image URL.
 */
package com.eldetix.waterstationseller.bean;

import java.util.List;

public class HomeTabBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * type is a String here, while similar beans use an int, so a JSON number arrives as its
         * text.
         */
        private String type;
        private String name;
        private int id;
        private String img_url;

        public String getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public int getId() {
            return id;
        }

        public String getImg_url() {
            return img_url;
        }
    }
}
