/*
 * Read-only holder of an image URL, name and id, listed inside ZuHaoHotGameBean.DataBean; it has
 * no setters.
 */
package com.eldetix.waterstationseller.zuhaomodule.bean;

public class HotGameSortData {
    private String img_url;
    private String name;
    private int id;

    public String getImg_url() {
        return img_url;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }
}
