/*
 * Shows a list of common-problem titles in a RecyclerView, with one item_problem row per
 * ComProblemBean.DataBean. notifyAdapter sets or extends the list and redraws every row. A row tap
 * reports the row's current adapter position, together with the whole list, to the listener set
 * through setOnItemClickListener.
 */
package com.eldetix.waterstationseller.mine.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.bean.ComProblemBean;

import java.util.ArrayList;
import java.util.List;

public class ProblemAdapter extends RecyclerView.Adapter<ProblemAdapter.ViewHolder> {

    private OnItemClickListener mOnItemClickListener;
    private OnLongItemClickListener mOnLongItemClickListener;
    private List<ComProblemBean.DataBean> mProblemList;
    private Context context;
    private String mac;

    public ProblemAdapter(Context context) {
        this.context = context;
    }

    /**
     * With isAdd false the list reference is replaced; with true the items are appended to the
     * current list, so the first call needs false. Either way every row is redrawn.
     */
    public void notifyAdapter(List<ComProblemBean.DataBean> list, boolean isAdd) {
        if (!isAdd) {
            mProblemList = list;
        } else {
            mProblemList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Creates an empty list on first use so callers never get null. Later appends through
     * notifyAdapter go into this same list.
     */
    public List<ComProblemBean.DataBean> getMyLiveList() {
        if (mProblemList == null) {
            mProblemList = new ArrayList<>();
        }
        return mProblemList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_problem, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Returns zero until a list has been set.
        return mProblemList != null ? mProblemList.size() : 0;
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // getAdapterPosition is used instead of position so the row reads its current index. The
        // click reads it again at tap time.
        ComProblemBean.DataBean problemBean = mProblemList.get(holder.getAdapterPosition());
        holder.mTvTitle.setText(problemBean.getTitle());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // The listener must be set before the first tap, because it is called without a
                // null check.
                mOnItemClickListener.onItemClickListener(holder.getAdapterPosition(), mProblemList);
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public void setOnLongItemClickListener(OnLongItemClickListener mOnLongItemClickListener) {
        this.mOnLongItemClickListener = mOnLongItemClickListener;
    }

    public void setEmpty(int size) {
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView mTvTitle;

        public ViewHolder(View view) {
            super(view);
            mTvTitle = view.findViewById(R.id.tv_title);
        }
    }

    // 整个条目的监听事件
    public interface OnItemClickListener {
        /**
         * Receives the tapped index and the adapter's live list, so the tapped entry is
         * list.get(position).
         */
        void onItemClickListener(int position, List<ComProblemBean.DataBean> mProblemList);
    }

    public interface OnLongItemClickListener {
        void onLongItemClick(int position);
    }
}
