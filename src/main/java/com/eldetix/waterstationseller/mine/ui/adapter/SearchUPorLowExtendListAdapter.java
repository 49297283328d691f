/*
 * Shows one expandable group whose children are prop beans, with each child's image and label
 * chosen by its type. Before display, the constructor pads the list with placeholder beans so that
 * type 1 and type 2 entries both appear when it starts with zero items or one. The padding is
 * added directly to the list the caller passed in.
 */
package com.eldetix.waterstationseller.mine.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.mine.bean.SearchMyGoodsListBean;

import java.util.ArrayList;
import java.util.List;

public class SearchUPorLowExtendListAdapter extends BaseExpandableListAdapter {

    /**
     * The constructor replaces this initial list with the caller's own. A null argument stays
     * null, and getChildrenCount then reports 0.
     */
    List<SearchMyGoodsListBean.DataBean.ListBean> propsList = new ArrayList<>();
    public String[] groupString = {"道具列表"};
    private Context mContext;

    public SearchUPorLowExtendListAdapter(Context context, List<SearchMyGoodsListBean.DataBean.ListBean> propsList) {
        this.mContext = context;
        this.propsList =propsList;
        // An empty list gets a type 1 bean and then a type 2 bean, each inserted at index 0, which
        // leaves [type 2, type 1].
        if (this.propsList !=null &&this.propsList.size() ==0){//如果没有置顶卡和音量卡就显示两种广告组件
            SearchMyGoodsListBean.DataBean.ListBean searchList = new SearchMyGoodsListBean.DataBean.ListBean();//音量卡广告位
            searchList.setType(1);
            this.propsList.add(0,searchList);

            SearchMyGoodsListBean.DataBean.ListBean searchList2 = new SearchMyGoodsListBean.DataBean.ListBean();//置顶卡广告位
            searchList2.setType(2);
            this.propsList.add(0,searchList2);

        }else if(this.propsList !=null && this.propsList.size() ==1){
            if (1 == this.propsList.get(0).getType()){
                SearchMyGoodsListBean.DataBean.ListBean searchList = new SearchMyGoodsListBean.DataBean.ListBean();//置顶卡广告位
                searchList.setType(2);
                this.propsList.add(0,searchList);
            }else if (2 == this.propsList.get(0).getType()){
                SearchMyGoodsListBean.DataBean.ListBean searchList = new SearchMyGoodsListBean.DataBean.ListBean();//音量卡广告位
                searchList.setType(1);
                this.propsList.add(0,searchList);
            }
        }
    }

    @Override
    public int getGroupCount() {
        // groupString has one entry, so there is always exactly one group.
        return groupString.length;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return propsList != null ? propsList.size() : 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupString[groupPosition];
    }

    @Override
    public SearchMyGoodsListBean.DataBean.ListBean getChild(int groupPosition, int childPosition) {
        // groupPosition is ignored because every child belongs to the single group.
        return propsList.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are plain positions, so they stay stable only while the list is not reordered.
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder = null;
        // An inflated view keeps its holder in the tag, so a recycled convertView skips the
        // findViewById lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_extend_parent_uporlow, parent, false);
            holder = new GroupViewHolder();
            holder.tvProps = convertView.findViewById(R.id.tv_props);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        holder.tvProps.setText(groupString[groupPosition]);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_extend_child_uporlow, parent, false);
            holder = new ChildViewHolder();
            holder.iVPropImg = convertView.findViewById(R.id.iv_prop_img);
            holder.tvPropNmae = convertView.findViewById(R.id.tv_prop_name);
            holder.tvEndTime = convertView.findViewById(R.id.tv_end_time);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }

        // Type 2 and type 1 each set both the image and the name. Other types leave
        // the recycled view unchanged.
        if (2 == propsList.get(childPosition).getType()) {
            holder.iVPropImg.setImageResource(R.mipmap.img_prop);
            holder.tvPropNmae.setText("置顶道具");
        } else if (1 == propsList.get(childPosition).getType()) {
            holder.iVPropImg.setImageResource(R.mipmap.img_volume);
            holder.tvPropNmae.setText("交 易 量");
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * 道具子项的holder
     */
    static class ChildViewHolder {
        ImageView iVPropImg;
        TextView tvPropNmae;
        TextView tvEndTime;
    }

    static class GroupViewHolder {
        TextView tvProps;
    }
}
