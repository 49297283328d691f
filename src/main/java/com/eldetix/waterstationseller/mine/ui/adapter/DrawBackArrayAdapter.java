/*
 * Adapts a list of drawback reason beans for ArrayAdapter-based widgets. The count comes from the
 * list given to the three-argument constructor, and each item is reported as that bean's content.
 */
package com.eldetix.waterstationseller.mine.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ArrayAdapter;

import com.eldetix.waterstationseller.mine.bean.DrawBackReasonBean;

import java.util.List;

public class DrawBackArrayAdapter  extends ArrayAdapter {

    Context mContext;
    List<DrawBackReasonBean.DataBean> datas;

    public DrawBackArrayAdapter(@NonNull Context context, int resource) {
        super(context, resource);
    }
    public DrawBackArrayAdapter(Context context, int textViewResourceId,
                                List<DrawBackReasonBean.DataBean> dataList) {
        super(context,textViewResourceId,dataList);
        this.mContext = context;
        datas = dataList;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Nullable
    @Override
    public Object getItem(int position) {
        // Returns the content text rather than the bean, so ArrayAdapter's default row view
        // displays this text.
        return datas.get(position).getContent();
    }


}
