/*
 * Reply wrapper whose data block carries a single img string, null until set.
 */
package com.eldetix.waterstationseller.mvp.entity;

public class PublicNumberBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String img;

        public String getImg() {
            return img;
        }
    }
}
