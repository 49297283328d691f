/*
 * Runs an image-picking grid: each file in mData shows as a picture with a delete button, and a
 * trailing add slot follows while there are fewer than maxImages files. Through
 * ItemDragHelperCallback it reorders files on drag and removes them on dismiss, keeping the add
 * slot out of moves. Taps and long presses are handed to OnItemOnclikListener with the adapter
 * position, and the add slot's position equals the file count.
 */
package com.eldetix.waterstationseller.issue.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.issue.ui.interfacetool.ItemDragHelperCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public class RecycleAddImageAdapter extends RecyclerView.Adapter<RecycleAddImageAdapter.MyViewHolder> implements ItemDragHelperCallback.ItemTouchHelperAdapter {
    LayoutInflater mInflater;
    ArrayList<File> mData;
    Context context;

    public void setMaxImages(int maxImages) {
        this.maxImages = maxImages;
    }

    public int getMaxImages() {
        return maxImages;
    }

    /**
     * The add slot is hidden once the file count reaches this limit. Changing it does not refresh
     * the grid by itself.
     */
    private int maxImages = 3;

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Both ends must lie inside the file list, so the add slot can neither be dragged nor used
        // as a target. The adjacent swaps shift the rows in between, so moving 0 to 2 on [a, b, c]
        // gives [b, c, a].
        if (fromPosition < mData.size() && toPosition < mData.size()){
            if (fromPosition < toPosition){
                for (int i = fromPosition; i < toPosition; i++){
                    Collections.swap(mData, i, i + 1);
                }
            }else {
                for (int i = fromPosition; i > toPosition; i--){
                    Collections.swap(mData, i, i - 1);
                }
            }
            notifyItemMoved(fromPosition, toPosition);
        }


    }

    @Override
    public void onItemDismiss(int position) {
        //remove item
        mData.remove(position);
        notifyItemRemoved(position);
        // With maxImages 3 and three files, deleting one leaves two files plus the add slot, so
        // getItemCount stays at 3.
        if (mData.size() == maxImages - 1) {
            // The add slot comes back at the end, so the row count stays the same
            notifyItemInserted(mData.size());
        }
    }

    /**
     * Returns the adapter's own list, so changes made through it show in the grid after the next
     * refresh.
     */
    public ArrayList<File> getmData() {
        return mData;
    }

    /**
     * Does not notify the view; the notifyDataSetChanged(ArrayList) overload swaps the list and
     * refreshes.
     */
    public void setmData(ArrayList<File> mData) {
        this.mData = mData;
    }

    public void addsmData(File data) {
        this.mData.add(data);
    }

    /**
     * The int parameter selects removal by index. Like addsmData, it leaves refreshing to the
     * caller.
     */
    public void deletesmData(int data) {
        this.mData.remove(data);
    }


    public interface OnItemOnclikListener{
        void OnItemLongClik(View view, int position);
        void OnItemClik(View view,int position);

    }
    /**
     * Has to be set before the grid is touched, because the click handlers call it without a null
     * check.
     */
    public OnItemOnclikListener mOnClikListener;
    public void SetOnClikListener(OnItemOnclikListener clikistener){
        this.mOnClikListener=clikistener;
    }


    public RecycleAddImageAdapter(ArrayList<File> data, Context context){
        this.mData=data;
        this.context=context;
        mInflater = LayoutInflater.from(context);

        flag=true;
        notifyDataSetChanged();
    }

    /**
     * Swaps in a new list and redraws every row.
     */
    public void notifyDataSetChanged(ArrayList<File> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        View inflate = mInflater.inflate(R.layout.item_publlish_grid, parent, false);
        return new MyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder( final MyViewHolder holder, int position) {


        // Any position at or past the file count is the add slot: it gets the default add picture
        // and no delete button.
        if (mData == null||position>=mData.size()) {
            Glide.with(context).load(R.mipmap.add_img_default).into(holder.ivimage);
            holder.ivimage.setScaleType(ImageView.ScaleType.FIT_XY);
            holder.btdel.setVisibility(View.GONE);
        }else{
            Glide.with(context).load(mData.get(position)).into(holder.ivimage);
            holder.btdel.setVisibility(View.VISIBLE);

        }

        holder.ivimage.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Passes the position of the row at the time of the tap, so a row that has moved
                // since binding still reports its current place.
                mOnClikListener.OnItemClik(v,holder.getAdapterPosition());
            }
        });
        holder.ivimage.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // A long press on the add slot is consumed without telling the listener; returning
                // true keeps an ordinary click from following it.
                if(holder.getAdapterPosition()==mData.size()){
                    return true;
                }
                    mOnClikListener.OnItemLongClik(v,holder.getAdapterPosition());
                return true;
            }
        });
        // Re-enabled on every bind because a recycled holder may still be disabled from an earlier
        // delete tap.
        holder.btdel.setClickable(true);
        holder.btdel.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Disabled at once so that a second tap during the removal cannot remove another
                // file.
                holder.btdel.setClickable(false);
                mOnClikListener.OnItemClik(v,holder.getAdapterPosition());
                onItemDismiss(holder.getAdapterPosition());
            }
        });
    }

    /**
     * Counts the files plus one add slot, and drops the slot when that would exceed maxImages.
     * With a limit of 3, two files give 3 rows (the last is the slot) and three files also give 3
     * rows with no slot.
     */
    @Override
    public int getItemCount() {
        int size=1;
        if (mData != null) {
            size = mData.size() + 1;
        }
        if (size > maxImages) {
            return mData.size();
        } else {
            return size;
        }
    }
    Boolean flag ;

    public void changeAllImg(Boolean flag){
        this.flag=flag;
    }

    class MyViewHolder extends RecyclerView.ViewHolder{
        public final ImageView ivimage;
        public final ImageView btdel;
        public final View root;
        public MyViewHolder(View itemView) {
            super(itemView);
            ivimage=itemView.findViewById(R.id.iv_image);
            btdel=itemView.findViewById(R.id.bt_del);
            root=itemView;

        }
    }
}
