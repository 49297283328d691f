/*
 * Pages a ViewPager through a list of ready-made WebViews, where each page's key object is the
 * WebView itself.
 */
package com.eldetix.waterstationseller.mvp.ui.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.util.List;

public class PopWebviewAdapter extends PagerAdapter {
    private List<WebView> dataLists;

    public PopWebviewAdapter(List<WebView> list) {
        // The list is held by reference, so the caller's changes to it alter getCount and must be
        // followed by notifyDataSetChanged.
        this.dataLists = list;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(dataLists.get(position));
    }
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The WebView is inserted at index 0 and returned, which lets isViewFromObject match pages
        // by identity.
        container.addView(dataLists.get(position), 0);
        return dataLists.get(position);
    }
    @Override
    public int getCount() {
        return dataLists.size();
    }
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
