/*
 * Fills a grid of search categories: each cell shows a HomeTabBean entry's name and a Glide-loaded
 * image in a rounded view of type 1 with radius 20.
 */
package com.eldetix.waterstationseller.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.bean.HomeTabBean;
import com.eldetix.waterstationseller.mvp.ui.view.ImageViewRoundOval;

import java.util.List;

public class SearchAdapter extends BaseAdapter {
    private Context context;
    private List<HomeTabBean.DataBean> appList;
    /**
     * These fields are overwritten on every getView call, so they only point to the views of the
     * most recently built cell.
     */
    private TextView textView;
    private ImageViewRoundOval imageView;

    public SearchAdapter(Context context, List<HomeTabBean.DataBean> appList) {
        this.context = context;
        this.appList = appList;
    }

    @Override
    public int getCount() {
        return appList.size();
    }

    @Override
    public Object getItem(int position) {
        return appList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // convertView is not reused here. Each call inflates a fresh searchgrid layout, so the
        // cost grows with every scroll or refresh.
        View view = View.inflate(context, R.layout.searchgrid, null);
        imageView = (ImageViewRoundOval) view.findViewById(R.id.im_msg);
        textView = (TextView) view.findViewById(R.id.tv_title);
        imageView.setType(1);
        imageView.setRoundRadius(20);
        // The entry is looked up again by position for both the image URL and the name; the
        // position must be within appList.
        Glide.with(context).load(appList.get(position).getImg_url()).into(imageView);
        textView.setText(appList.get(position).getName());
        return view;
    }
}
