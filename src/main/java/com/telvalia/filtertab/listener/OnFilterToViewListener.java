package com.telvalia.filtertab.listener;

import com.telvalia.filtertab.FilterResultBean;

/**
 * How a popup hands the user's choice to the tab bar that opened it.
 */
public interface OnFilterToViewListener {
    void onFilterToView(FilterResultBean resultBean);
}
