package com.eldetix.waterstationseller.mine.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.eldetix.waterstationseller.R;

import java.util.List;

/**
 * Grid of refund images loaded from their URLs. It holds no list until notifyDataSetChanged(list)
 * gives one, and shows nothing for a null list. Taps are left to the grid's item click listener.
 */
public class ExamineRefundImgAdapter extends BaseAdapter {
    private final Context context;
    private final LayoutInflater inflater;
    private List<String> datas;

    public ExamineRefundImgAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the image URLs and redraws the grid.
     */
    public void notifyDataSetChanged(List<String> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return datas != null ? datas.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_slample_img, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Glide.with(context).load(datas.get(position)).into(holder.ivimage);
        return convertView;
    }

    static class ViewHolder {
        final ImageView ivimage;

        ViewHolder(View root) {
            ivimage = root.findViewById(R.id.iv_image);
        }
    }
}
