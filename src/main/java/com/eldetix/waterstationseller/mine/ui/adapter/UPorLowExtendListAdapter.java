/*
 * Feeds an expandable list with one group header ("道具列表", the prop list) whose children are a
 * goods item's props. The constructor pads that list so it holds both a pin prop (type 2) and a
 * trade-volume prop (type 1). getChildView draws each prop with an icon and either its end time or
 * a "购买" (buy) label. Group and child views are reused through view tags.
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
import com.eldetix.waterstationseller.mine.bean.MyGoodsListBean;

import java.util.ArrayList;
import java.util.List;

public class UPorLowExtendListAdapter extends BaseExpandableListAdapter {

    private Context mContext;
    List<MyGoodsListBean.DataBean.ListBean.PropsBean> propsList = new ArrayList<>();


    /**
     * Only one group exists, so getGroupCount is 1 and the group index passed to the other methods
     * is always 0.
     */
    public String[] groupString = {"道具列表"};

    /**
     * @param mContext 上下文对象
     * @param propsBean 道具列表
     */
    public UPorLowExtendListAdapter(Context mContext, List<MyGoodsListBean.DataBean.ListBean.PropsBean> propsBean) {
        this.mContext = mContext;
        // The list is kept by reference, so any placeholders are added to the caller's own list.
        // Each placeholder is inserted at index 0. An empty list becomes [pin type 2, trade type
        // 1], because the second insert pushes the first down. A single type 1 prop gets a pin
        // placeholder ahead of it, and a single type 2 prop gets a trade placeholder ahead of it.
        // Placeholders have no end time, so they render as buy prompts. Null lists and lists of
        // two or more props are left as they are.
        this.propsList = propsBean;
        // 道具列表缺少置顶或交易量时,补上对应的占位项
        if (propsList != null && propsList.size() == 0) {
            MyGoodsListBean.DataBean.ListBean.PropsBean propsBean1 = new MyGoodsListBean.DataBean.ListBean.PropsBean();
            propsBean1.setName("交易量");
            propsBean1.setType(1);
            propsList.add(0,propsBean1);

            MyGoodsListBean.DataBean.ListBean.PropsBean propsBean2 = new MyGoodsListBean.DataBean.ListBean.PropsBean();
            propsBean2.setName("置顶");
            propsBean2.setType(2);
            propsList.add(0,propsBean2);
        }else if (propsList != null && propsList.size() == 1){
            if (1 == propsList.get(0).getType()){
                MyGoodsListBean.DataBean.ListBean.PropsBean propsBean2 = new MyGoodsListBean.DataBean.ListBean.PropsBean();
                propsBean2.setName("置顶");
                propsBean2.setType(2);
                propsList.add(0,propsBean2);
            }else if (2 == propsList.get(0).getType()){
                MyGoodsListBean.DataBean.ListBean.PropsBean propsBean1 = new MyGoodsListBean.DataBean.ListBean.PropsBean();
                propsBean1.setName("交易量");
                propsBean1.setType(1);
                propsList.add(0,propsBean1);
            }
        }
    }

    // 返回一级列表的个数
    @Override
    public int getGroupCount() {
        return groupString.length;
    }

    //返回每个二级列表的个数
    @Override
    public int getChildrenCount(int i) {
        // A null list yields no children, so getChildView is not asked to draw from it.
        if (propsList != null) {
            return propsList.size();
        } else {
            return 0;
        }
    }

    // 返回一级列表的每个Item项
    @Override
    public Object getGroup(int i) {
        return groupString[i];
    }

    //返回二级列表的每个Item项
    @Override
    public MyGoodsListBean.DataBean.ListBean.PropsBean getChild(int i, int i1) {
        // The group index is ignored because all children belong to the single group.
        return propsList.get(i1);
    }

    //是否有稳定的id
    @Override
    public boolean hasStableIds() {
        return true;
    }

    // 返回一级列表的view
    @Override
    public View getGroupView(int i, boolean b, View view, ViewGroup viewGroup) {
        GroupViewHolder groupViewHolder;
        // A recycled view carries its holder in its tag, which avoids repeating the inflate and
        // lookups.
        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_extend_parent_uporlow, viewGroup, false);
            groupViewHolder = new GroupViewHolder();
            groupViewHolder.tvProps = (TextView) view.findViewById(R.id.tv_props);
            view.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) view.getTag();
        }
        groupViewHolder.tvProps.setText(groupString[i]);
        return view;
    }

    // 返回二级列表的view
    @Override
    public View getChildView(int i, int i1, boolean b, View view, ViewGroup viewGroup) {
        ChildViewHolder childViewHolder;

        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_extend_child_uporlow, viewGroup, false);
            childViewHolder = new ChildViewHolder();
            childViewHolder.iVPropImg = (ImageView) view.findViewById(R.id.iv_prop_img);
            childViewHolder.tvPropNmae = (TextView) view.findViewById(R.id.tv_prop_name);
            childViewHolder.tvEndTime = (TextView) view.findViewById(R.id.tv_end_time);
            view.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) view.getTag();
        }

        // A null end time marks a prop that was not bought. Such a prop shows "购买" on the
        // shape_remark_bg background. A bought prop shows its expiry and clears the background
        // with resource 0, which is needed when a recycled view last showed a buy prompt.
        if (2 == propsList.get(i1).getType()) {
            childViewHolder.iVPropImg.setImageResource(R.mipmap.img_prop);
            childViewHolder.tvPropNmae.setText("置顶道具");
            if (propsList.get(i1).getEnd_time() != null ){
                childViewHolder.tvEndTime.setText("到期时间:  " + propsList.get(i1).getEnd_time());
                childViewHolder.tvEndTime.setBackgroundResource(0);
            } else {
                childViewHolder.tvEndTime.setText("购买");
                childViewHolder.tvEndTime.setBackgroundResource(R.drawable.shape_remark_bg);
            }
        } else if (1 == propsList.get(i1).getType()) {
            childViewHolder.iVPropImg.setImageResource(R.mipmap.img_volume);
            if (propsList.get(i1).getEnd_time() != null ){
                childViewHolder.tvPropNmae.setText("交 易 量: " + propsList.get(i1).getName());
                childViewHolder.tvEndTime.setText("到期时间:  " + propsList.get(i1).getEnd_time());
                childViewHolder.tvEndTime.setBackgroundResource(0);
            } else {
                childViewHolder.tvPropNmae.setText("交 易 量");
                childViewHolder.tvEndTime.setText("购买");
                childViewHolder.tvEndTime.setBackgroundResource(R.drawable.shape_remark_bg);
            }
        }
        return view;
    }

    // 返回一级列表的Id
    @Override
    public long getGroupId(int i) {
        // Ids are the positions themselves, so the single group's id is 0.
        return i;
    }

    // 返回二级列表的Id
    @Override
    public long getChildId(int i, int i1) {
        return i1;
    }

    // 设置二级列表是否可选中
    @Override
    public boolean isChildSelectable(int i, int i1) {
        return true;
    }


    // 二级列表的ViewHolder
    static class ChildViewHolder {
        ImageView iVPropImg;
        TextView tvPropNmae;
        TextView tvEndTime;
    }

    // 一级列表的ViewHolder
    static class GroupViewHolder {
        TextView tvProps;
    }

}
