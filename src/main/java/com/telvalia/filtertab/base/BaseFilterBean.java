package com.telvalia.filtertab.base;

import java.util.List;

/**
 * What the filter popups read from and write to an entry of their data: a group (an area, a
 * multi-select attribute) or one of its items. T is the type of the entry's children.
 */
public interface BaseFilterBean<T extends BaseFilterBean> {
    /** Id passed back in the filter result. */
    int getId();

    /** Text shown for the entry. */
    String getItemName();

    /** Title of a group, e.g. the attribute name of a multi-select group. */
    String getSortTitle();

    /**
     * Key of a group, passed back with each chosen item. For multi-select groups it also tells how
     * the group is chosen: "2" one item, anything else any number of items.
     */
    String getSortKey();

    /** 1 when the entry is chosen, 0 otherwise. */
    int getSelecteStatus();

    void setSelecteStatus(int selecteStatus);

    /** The entries under this one, or null when it has none. */
    List<T> getChildList();
}
