/*
 * Read-only wrapper for a list of DataBean groups, each carrying a title, a type string and a list
 * of HotGameSortData entries; any getter returns null for an unset field.
 */
package com.eldetix.waterstationseller.zuhaomodule.bean;

import java.util.List;

public class ZuHaoHotGameBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private List<HotGameSortData> list;
        private String type;

        public String getTitle() {
            return title;
        }

        public List<HotGameSortData> getList() {
            return list;
        }

        public String getType() {
            return type;
        }
    }
}
