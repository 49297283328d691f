/*
 * Read-only holder of an id, name and top_url; only getters exist, so none of these methods sets
 * the fields.
 */
package com.eldetix.waterstationseller.zuhaomodule.bean;

public class MobileGameSortData {
    private int id;
    private String name;
    private String top_url;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTop_url() {
        return top_url;
    }
}
