package com.telvalia.filtertab.base;

/**
 * Row of the pinyin-sorted item list: the item's name and id and the letter it is filed under.
 */
public class SortModel {
    private String name;
    private int id;
    private String sortLetters;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }
}
