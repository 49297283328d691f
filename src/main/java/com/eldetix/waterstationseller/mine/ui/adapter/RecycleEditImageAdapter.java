/*
 * Backs an editable image grid: each string in mData is loaded by Glide into a cell with a delete
 * button, and while the count is below maxImages one add cell follows the images. Drags reported
 * through ItemTouchHelperAdapter reorder mData in place, and delete taps remove items through
 * onItemDismiss. The constructor's list is stored, not copied, so getmData returns the reordered,
 * shrunk list. Taps on any cell and long presses on image cells go to the OnItemOnclikListener,
 * which must be set before the first touch.
 */
package com.eldetix.waterstationseller.mine.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.issue.ui.interfacetool.ItemDragHelperCallback;

import java.util.ArrayList;
import java.util.Collections;

public class RecycleEditImageAdapter extends RecyclerView.Adapter<RecycleEditImageAdapter.MyViewHolder> implements ItemDragHelperCallback.ItemTouchHelperAdapter {

    public OnItemOnclikListener mOnClikListener;
    /**
     * Upper bound on cells; getItemCount and onItemDismiss compare against it to decide whether
     * the add cell shows.
     */
    private int maxImages = 3;
    ArrayList<String> mData;

    Context context;
    LayoutInflater mInflater;
    Boolean flag;
    //glide options

    RequestOptions options = null;

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
//        首先回调的是 int fromPosition, int toPosition 是开始的位置和结束的位置
        if (fromPosition < mData.size() && toPosition < mData.size()) {
            // Reached only when both positions are image indices, so the add cell can't be dragged
            // or dropped onto. Adjacent swaps shift every item in between by one, as
            // notifyItemMoved expects: moving 0 to 2 in [a,b,c] gives [b,a,c], then [b,c,a].
            if (fromPosition < toPosition) {
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(mData, i, i + 1);
                }
            } else {
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(mData, i, i - 1);
                }
            }
            notifyItemMoved(fromPosition, toPosition);
        }
    }

    @Override
    public void onItemDismiss(int position) {
        mData.remove(position);
        notifyItemRemoved(position);
        // True only when the list was full, with no add cell, before this removal; with maxImages
        // 3, three images drop to two and the add cell appears at position 2.
        if (mData.size() == maxImages - 1) {
            // The add cell comes back at the end, so the cell count stays the same
            notifyItemInserted(mData.size());
        }
    }


    public interface OnItemOnclikListener {
        void OnItemClik(View view, int position);

        void OnItemLongClik(View view, int position);
    }

    public RecycleEditImageAdapter(ArrayList<String> mData, Context context) {

        this.mData = mData;
        this.context = context;
        mInflater = LayoutInflater.from(context);
        flag = true;
        options = new RequestOptions()
                .placeholder(R.mipmap.ic_default)
                .fallback(R.mipmap.ic_default)
                .error(R.mipmap.ic_default);
        notifyDataSetChanged();

    }

    public ArrayList<String> getmData() {
        return mData;
    }

    public void setmData(ArrayList<String> mData) {
        this.mData = mData;
    }

    /**
     * Neither this nor deletesmData notifies the RecyclerView, so the caller must refresh
     * afterwards.
     */
    public void addsmData(String data) {
        this.mData.add(data);
    }

    public void deletesmData(int position) {
        this.mData.remove(position);
    }

    public void SetOnClikListener(OnItemOnclikListener listener) {
        mOnClikListener = listener;

    }

    public void notifyDataSetChanged(ArrayList<String> mData) {
        this.mData = mData;
        this.notifyDataSetChanged();
    }

    public int getMaxImages() {
        return maxImages;
    }

    public void setMaxImages(int maxImages) {
        this.maxImages = maxImages;
    }

    //创建需要加载的viewHolder（相当于item）
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_publlish_grid, parent, false);
        return new MyViewHolder(view);
    }


    //对控件绑定数据

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // Indices below the list size are images with a delete button; the one index past the end
        // is the add cell, drawn with no delete button.
        if (mData != null && (position < mData.size())) {
            Glide.with(context).load(mData.get(position)).apply(options).into(holder.ivimage);
            holder.btdel.setVisibility(View.VISIBLE);
        } else {
            Glide.with(context).load(R.mipmap.add_img_default).into(holder.ivimage);
            holder.ivimage.setScaleType(ImageView.ScaleType.FIT_XY);
            holder.btdel.setVisibility(View.GONE);
        }


        holder.ivimage.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Passes the live adapter position, so a tap on the add cell arrives as
                // mData.size() and the listener can tell it from an image.
                mOnClikListener.OnItemClik(v, holder.getAdapterPosition());
            }
        });

        holder.ivimage.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Consumes the long press here so the listener only ever receives image positions.
                if (holder.getAdapterPosition() == mData.size()) {
                    //position==mData.size()为最后一张+图
                    return true;
                }
                mOnClikListener.OnItemLongClik(v, holder.getAdapterPosition());
                return true;
            }
        });


        // Re-enabled on every bind because holders are recycled; the click handler disables it so
        // one holder can't dismiss twice.
        holder.btdel.setClickable(true);//防止用户暴力操作，连点两下，图片崩溃
        holder.btdel.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                holder.btdel.setClickable(false);
                onItemDismiss(holder.getAdapterPosition());
            }
        });

    }

    /*图片数量未达到maxImages时，多显示一张添加图标；达到后不显示添加图标*/
    @Override
    public int getItemCount() {

        // Image count plus one add cell, capped at maxImages: with maxImages 3, two images give 3
        // cells, three images give 3 with no add cell, and an empty list gives only the add cell.
        int count = (mData == null || mData.size() == 0) ? 1 : mData.size() + 1;
        return count > maxImages ? mData.size() : count;

    }


    /**
     * 标记是否修改图片数据
     * @param change
     */
    public void changeAllImg(Boolean change) {
        this.flag = change;
    }


    //自定义MyViewHolder继承RecyclerView.ViewHolder
    //相当于我们着手写Adapter的时候里面的ViewHolder,只不过现在得单独拿出来写了。
    class MyViewHolder extends RecyclerView.ViewHolder {

        public final View root;
        public final ImageView ivimage;
        public final ImageView btdel;

        public MyViewHolder(View root) {

            super(root);
            ivimage = root.findViewById(R.id.iv_image);
            btdel = root.findViewById(R.id.bt_del);
            this.root = root;
        }
    }

}
