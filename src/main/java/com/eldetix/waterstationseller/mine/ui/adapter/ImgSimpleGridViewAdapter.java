/*
 * BaseAdapter that shows the image URLs of one DrawBackReasonBean entry, picked by the index
 * mPoint, as rounded image cells in a grid. Tapping a cell starts ImageEnlargeActivity with that
 * entry's whole image list and the tapped index. The list and index come from the three-argument
 * constructor or from addData. With the context-only constructor, getCount stays 0 until addData
 * is called.
 */
package com.eldetix.waterstationseller.mine.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bumptech.glide.Glide;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.mine.bean.DrawBackReasonBean;
import com.eldetix.waterstationseller.mine.ui.activity.ImageEnlargeActivity;
import com.eldetix.waterstationseller.mvp.ui.view.ImageViewRoundOval;

import java.util.ArrayList;
import java.util.List;

public class ImgSimpleGridViewAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<DrawBackReasonBean.DataBean> datas;
    private OnReMoveDataClickListener onReMoveDataClickListener;
        // 当前显示图片所属的数据下标
        int mPoint=0;

    public ImgSimpleGridViewAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }
    public ImgSimpleGridViewAdapter ( List<DrawBackReasonBean.DataBean> datas, int position,Context context) {
        this.datas = datas;
        this.context = context;
        this.mPoint = position;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the list reference and the selected index together, then redraws, so the grid
     * switches to another entry's images.
     */
    public void addData (List<DrawBackReasonBean.DataBean> datas, int position){
        this.datas = datas;
        this.mPoint = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The count is the number of images of the selected entry, for example 3 URLs give 3
        // cells. A null list gives 0, and mPoint must be a valid index into datas.
        return datas !=null?datas.get(mPoint).getImg().size():0;
    }

    @Override
    public Object getItem(int position) {
        return datas.get(mPoint).getImg().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_slample_img, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Glide loads the URL at this position of the selected entry into the cell's image view.
        Glide.with(context).load(datas.get(mPoint).getImg().get(position)).into(holder.ivimage);
        holder.ivimage.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Intent intent = new Intent(context, ImageEnlargeActivity.class);
                // The cast makes the call resolve to the Serializable overload of putExtra, and it
                // requires the image list to actually be an ArrayList.
                intent.putExtra("images", (ArrayList<String>) datas.get(mPoint).getImg() );
                // The tapped index travels under the key "pos" next to the full list under
                // "images".
                intent.putExtra("pos", position);
                context.startActivity(intent);
            }
        });


        return convertView;
    }


    public class ViewHolder {

        public final View root;
        public final ImageViewRoundOval ivimage;


        /**
         * The image view is set up with type 1 and radius 20 once, when the cell is inflated, so
         * recycled cells keep that setup without redoing it.
         */
        public ViewHolder(View root) {
            ivimage = (ImageViewRoundOval) root.findViewById(R.id.iv_image);
            ivimage.setType(1);
            ivimage.setRoundRadius(20);
            this.root = root;
        }
    }

    public void setOnNextClickListener(OnReMoveDataClickListener onReMoveDataClickListener){
        this.onReMoveDataClickListener=onReMoveDataClickListener;
    }

    public interface OnReMoveDataClickListener{
        void onReMove(int position );
    }
}
