package com.telvalia.filtertab;

import java.util.List;

/**
 * One tab of a FilterTabView: its title, the kind of popup it opens and the popup's data.
 * Popup types: 0 two-level area list, 1 and 2 single-choice list, 3 multi-select panel.
 */
public class FilterInfoBean {
    private String tabName;
    private int popupType;
    private List filterData;

    public FilterInfoBean(String tabName, int popupType, List filterData) {
        this.tabName = tabName;
        this.popupType = popupType;
        this.filterData = filterData;
    }

    public String getTabName() {
        return tabName;
    }

    public int getPopupType() {
        return popupType;
    }

    public List getFilterData() {
        return filterData;
    }
}
