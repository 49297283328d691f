/*
 * Lists device records, each with an id, model, mac and uniq_id, plus a selection flag that
 * callers can toggle.
 */
package com.eldetix.waterstationseller.mine.bean;

import java.util.List;

public class DeciveManagerBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String model;
        private String mac;
        private String uniq_id;
        /**
         * This field is public and is also reached through isSelect() and setSelect(); both paths
         * touch the same field, which starts as false.
         */
        public boolean isSelect;

        public int getId() {
            return id;
        }

        public String getModel() {
            return model;
        }

        public String getMac() {
            return mac;
        }

        public String getUniq_id() {
            return uniq_id;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
}
