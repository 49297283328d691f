/*
 * Backs a grid of home tabs, each built from a rounded image and a title. Tapping the image starts
 * ScreenActivity with the tab name, the tab id as a string and a type code derived from the tab
 * type. A new view is inflated on every getView call, so convertView is never reused, and the
 * imageView and textView fields only hold the most recently built cell.
 */
package com.eldetix.waterstationseller.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.bean.HomeTabBean;
import com.eldetix.waterstationseller.mvp.ui.activity.ScreenActivity;
import com.eldetix.waterstationseller.mvp.ui.view.ImageViewRoundOval;

import java.util.List;

public class GridAdapter extends BaseAdapter {
    /**
     * Held by reference; getCount calls size() on it directly, so the list must not be null.
     */
    private List<HomeTabBean.DataBean> appList;
    private ImageViewRoundOval imageView;
    private TextView textView;
    private Context context;

    public GridAdapter(Context context, List<HomeTabBean.DataBean> appList) {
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
        // The position doubles as the id, so ids do not stay with an item when the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Overwriting convertView discards any recycled view the grid passes in.
        convertView = View.inflate(context, R.layout.hometabtotal, null);
        imageView = convertView.findViewById(R.id.im_msg);
        textView = convertView.findViewById(R.id.tv_title);
        imageView.setType(1);
        // 设置图片实际半径
        imageView.setRoundRadius(20);
        Glide.with(context).load(appList.get(position).getImg_url()).into(imageView);
        textView.setText(appList.get(position).getName());
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Intent intent = new Intent(new Intent(context, ScreenActivity.class));
                // Type mapping: phone gives 1, pc 2, video 3 and booster 4, while any other or
                // null type stays 0. The literal comes first, so a null type does not throw, and
                // matching is exact and case-sensitive, e.g. "Phone" yields 0.
                String typestr = "0";
                if ("phone".equals(appList.get(position).getType())){
                    typestr = "1";
                }else if ("pc".equals(appList.get(position).getType())){
                    typestr = "2";
                }else if ("video".equals(appList.get(position).getType())){
                    typestr = "3";
                }else if ("booster".equals(appList.get(position).getType())){
                    typestr = "4";
                }
                intent.putExtra("gameName",appList.get(position).getName());
                intent.putExtra("typestr", typestr);
                intent.putExtra("gametype", String.valueOf(appList.get(position).getId()));

                context.startActivity(intent);
            }
        });

        return convertView;
    }
}
