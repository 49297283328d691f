package com.eldetix.waterstationseller.mvp.ui.view;

/**
 * Called by JDTabLayout when the user taps a tab.
 */
public interface OnTabSelectedListener {
    void onTabSelected(int position);
}
