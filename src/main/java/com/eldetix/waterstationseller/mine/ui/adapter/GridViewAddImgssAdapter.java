package com.eldetix.waterstationseller.mine.ui.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.eldetix.waterstationseller.R;

import java.io.File;
import java.util.List;

/**
 * Grid of picked image files followed by an add cell while fewer than maxImages files are held.
 * Each image cell has a delete button that removes the file from the list (the caller's own list,
 * which the adapter holds by reference), redraws the grid and reports the removed index so the
 * caller can drop its matching entry.
 */
public class GridViewAddImgssAdapter extends BaseAdapter {
    private final Context context;
    private final LayoutInflater inflater;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private List<File> datas;
    private int maxImages = 9;
    private OnReMoveDataClickListener onReMoveDataClickListener;

    public GridViewAddImgssAdapter(List<File> datas, Context context) {
        this.datas = datas;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public void setMaxImages(int maxImages) {
        this.maxImages = maxImages;
    }

    public void setOnNextClickListener(OnReMoveDataClickListener onReMoveDataClickListener) {
        this.onReMoveDataClickListener = onReMoveDataClickListener;
    }

    /**
     * Replaces the list and redraws. Callers also use this from worker threads after compressing a
     * photo, so the redraw is posted to the main thread.
     */
    public void notifyDataSetChanged(List<File> datas) {
        this.datas = datas;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Files plus one add cell, capped at maxImages: with max 5, two files give 3 cells and five
     * files give 5.
     */
    @Override
    public int getCount() {
        int size = datas == null ? 0 : datas.size();
        return size < maxImages ? size + 1 : maxImages;
    }

    @Override
    public Object getItem(int position) {
        return datas != null && position < datas.size() ? datas.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_publlish_grid, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (datas != null && position < datas.size()) {
            holder.ivimage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(context).load(datas.get(position)).into(holder.ivimage);
            holder.btdel.setVisibility(View.VISIBLE);
            holder.btdel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    datas.remove(position);
                    notifyDataSetChanged();
                    if (onReMoveDataClickListener != null) {
                        onReMoveDataClickListener.onReMove(position);
                    }
                }
            });
        } else {
            holder.ivimage.setScaleType(ImageView.ScaleType.FIT_XY);
            Glide.with(context).load(R.mipmap.add_img_default).into(holder.ivimage);
            holder.btdel.setVisibility(View.GONE);
            holder.btdel.setOnClickListener(null);
        }
        return convertView;
    }

    static class ViewHolder {
        final ImageView ivimage;
        final ImageView btdel;

        ViewHolder(View root) {
            ivimage = root.findViewById(R.id.iv_image);
            btdel = root.findViewById(R.id.bt_del);
        }
    }

    public interface OnReMoveDataClickListener {
        void onReMove(int position);
    }
}
