/*
 * Holds the caller's fragment list by reference, so the list's current size sets the page count on
 * each getCount call.
 */
package com.eldetix.waterstationseller.mine.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of the blacklist screen: one fragment per page, in list order.
 */
public class BlackListViewPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;

    public BlackListViewPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // An out-of-range position throws from List.get. FragmentPagerAdapter calls this only for
        // pages whose fragment is not already in the FragmentManager.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
