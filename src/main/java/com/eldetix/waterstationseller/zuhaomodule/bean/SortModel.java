/*
 * Holds an id, name, sortLetters string and image; id, name and sortLetters have setters, but
 * image has only a getter, so it stays null unless filled by other means.
 */
package com.eldetix.waterstationseller.zuhaomodule.bean;

public class SortModel {
    private int id;
    private String name;
    private String sortLetters;
    private String image;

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

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    public String getImage() {
        return image;
    }
}
