/*
 * Backs a drop-down or list of regions: each row shows a region name centred in black 14-sp text
 * on white. The base ArrayAdapter is given only the layout, so getCount and getItem are overridden
 * to read from the list passed to the constructor.
 */
package com.eldetix.waterstationseller.issue.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.eldetix.waterstationseller.issue.bean.GoodsRegionListbean;

import java.util.ArrayList;
import java.util.List;

public class RegionSortAadapter extends ArrayAdapter {

    Context mContext;
    List<GoodsRegionListbean.DataBean.ListBean> datas = new ArrayList<>();
    private LayoutInflater inflater;
    private int res;

    public RegionSortAadapter(Context context, int res, List<GoodsRegionListbean.DataBean.ListBean> datas) {
        // The base class gets no items, so its own list stays empty and the overrides below are
        // what expose datas.
        super(context, res);
        this.inflater= LayoutInflater.from(context);
        this.res = res;
        this.datas=datas;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        if (convertView== null){
            // The layout passed as res must contain a TextView with the id android.R.id.text1,
            // which getView fills.
            view = inflater.inflate(res, null);
        }else{
            view = convertView;
        }
        TextView textView= (TextView) view.findViewById(android.R.id.text1);
        textView.setText(getItem(position).getName());
        // Colour, size, gravity and background are set on every bind, so recycled views are
        // restyled the same way.
        textView.setTextColor(Color.BLACK);
        textView.setTextSize(14);
        textView.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.WHITE);
        return view;
    }

    @Override
    public GoodsRegionListbean.DataBean.ListBean getItem(int position) {
        return datas.get(position);
    }

    /**
     * The row count comes from datas, so a null list passed to the constructor fails here.
     */
    @Override
    public int getCount() {
        return datas.size();
    }
}
