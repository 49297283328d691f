/*
 * Wraps a response whose data holds a list of strings for guide images; both data and list stay
 * null until filled from outside, since there are no setters.
 */
package com.eldetix.waterstationseller.mine.bean;

import java.util.List;

public class OrderInfoGuideImagesBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<String> list;

        public List<String> getList() {
            return list;
        }
    }
}
