/*
 * Displays rows of three strings each, taking the row count from the first list and filling each
 * row's three text views from the same index in each of the three lists. RecyclerViewDialog builds
 * it from its builder's lists, and the framework calls onCreateViewHolder, then onBindViewHolder,
 * for each visible position.
 */
package com.eldetix.waterstationseller.han.utils.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eldetix.waterstationseller.R;

import java.util.List;

public class RecyclerViewDialogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Sets the row count, and list2 and list3 are read at the same indices, so each needs at least
     * as many entries as list1 or binding throws IndexOutOfBoundsException.
     */
    private List<String> list1;
    private List<String> list2;
    private List<String> list3;

    public RecyclerViewDialogAdapter(Context context, List<String> list1, List<String> list2, List<String> list3) {
        this.context = context;
        this.list1 = list1;
        this.list2 = list2;
        this.list3 = list3;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        final View view = LayoutInflater.from(context).inflate(R.layout.item_dialog_recyclerview_item, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever returns a MyViewHolder.
        final MyViewHolder holder = (MyViewHolder) viewHolder;
        holder.tv1.setText(list1.get(position));
        holder.tv2.setText(list2.get(position));
        holder.tv3.setText(list3.get(position));
    }

    @Override
    public int getItemCount() {
        // Only list1 is counted, so an empty list1 yields no rows.
        return list1.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder{

        TextView tv1;
        TextView tv2;
        TextView tv3;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv1 = itemView.findViewById(R.id.recyclerview_dialog_item_tv1);
            tv2 = itemView.findViewById(R.id.recyclerview_dialog_item_tv2);
            tv3 = itemView.findViewById(R.id.recyclerview_dialog_item_tv3);
        }
    }

    @Override
    public int getItemViewType(int position) {

        return position;
    }
}
