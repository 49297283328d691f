/*
 * Plain data holder for one entry of the hot_list array in the game list response. Its snake_case
 * field names match the keys in the sample response shown in ZuHaoMobileGameBean.
 */
package com.eldetix.waterstationseller.zuhaomodule.bean;

public class MobileGameHotData {
    /**
     * A primitive int, so an entry that never gets an id reads as 0, not null.
     */
    private int id;

    private String name;
    private String top_url;
    private String fenlei_url;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTop_url() {
        return top_url;
    }

    public void setTop_url(String top_url) {
        this.top_url = top_url;
    }

    public String getFenlei_url() {
        return fenlei_url;
    }

    public void setFenlei_url(String fenlei_url) {
        this.fenlei_url = fenlei_url;
    }

    @Override
    public String toString() {
        // Only the string fields are quoted, and unset ones print as null.
        return "MobileGameHotData{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", top_url='" + top_url + '\'' +
                ", fenlei_url='" + fenlei_url + '\'' +
                '}';
    }
}
