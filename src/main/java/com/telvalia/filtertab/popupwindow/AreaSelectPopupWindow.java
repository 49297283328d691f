/*
 * Builds a two-list panel on top of BasePopupWindow: initView() inflates the layout and attaches
 * both adapters, and initSelectData(), run afterwards by the base constructor, picks the group to
 * show and wires the clicks. mShownParent is the state both adapters share: the left list
 * highlights that index and the right list shows that group's children. A choice goes through
 * choose(), which rewrites the selection status of every group and item, sends a FilterResultBean
 * to the tab bar's listener and dismisses the popup.
 */
package com.telvalia.filtertab.popupwindow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.telvalia.filtertab.FilterResultBean;
import com.telvalia.filtertab.R;
import com.telvalia.filtertab.base.BaseFilterBean;
import com.telvalia.filtertab.base.BasePopupWindow;
import com.telvalia.filtertab.listener.OnFilterToViewListener;
import com.telvalia.filtertab.util.SpUtils;

import java.util.List;

/**
 * Two-level choice (popup type 0), e.g. a region and its servers. The left list holds the groups
 * and the right one the items of the group touched last. Choosing an item sends the group's id as
 * itemId, the item's id as childId and the item's name; a group without items is chosen directly,
 * with childId 0.
 */
public class AreaSelectPopupWindow extends BasePopupWindow {
    /**
     * Assigned by initView() while the super constructor runs.
     */
    private ListView mParentList;
    private ListView mChildList;
    private View mOutside;
    private ParentAdapter mParentAdapter;
    private ChildAdapter mChildAdapter;
    /** Group whose items the right list shows. */
    private int mShownParent;

    public AreaSelectPopupWindow(Context context, List data, int position, int filterType, OnFilterToViewListener listener) {
        super(context, data, position, filterType, listener);
    }

    @Override
    public View initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.popup_filter_area, null, false);
        mParentList = view.findViewById(R.id.lv_filter_parent);
        mChildList = view.findViewById(R.id.lv_filter_child);
        mOutside = view.findViewById(R.id.v_filter_outside);
        mParentAdapter = new ParentAdapter();
        mChildAdapter = new ChildAdapter();
        mParentList.setAdapter(mParentAdapter);
        mChildList.setAdapter(mChildAdapter);
        return view;
    }

    @Override
    public void initSelectData() {
        // Opens on the first chosen group so its items are visible, or on group 0 when none is
        // chosen.
        mShownParent = chosenParent();
        mOutside.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mParentList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped group becomes the shown one even when it is chosen at once below,
                // since choose() redraws with it.
                mShownParent = position;
                BaseFilterBean group = getData().get(position);
                List<BaseFilterBean> children = group.getChildList();
                // A group with no items is a final choice, reported with childId 0.
                if (children == null || children.isEmpty()) {
                    choose(group, null);
                    return;
                }
                // Otherwise only the highlight and the right-hand list change; nothing is marked
                // chosen until an item is tapped.
                mParentAdapter.notifyDataSetChanged();
                mChildAdapter.notifyDataSetChanged();
            }
        });
        mChildList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The right list always shows the children of mShownParent, so the tapped position
                // indexes that group's list.
                BaseFilterBean group = getData().get(mShownParent);
                List<BaseFilterBean> children = group.getChildList();
                choose(group, children.get(position));
            }
        });
    }

    /**
     * Marks the group and item as the only chosen ones, reports them and closes the popup.
     */
    private void choose(BaseFilterBean group, BaseFilterBean child) {
        List<BaseFilterBean> data = getData();
        // Every other group and item in all groups is cleared, so one group and at most one item
        // stay marked; with child null no item stays marked.
        for (BaseFilterBean each : data) {
            each.setSelecteStatus(each == group ? 1 : 0);
            List<BaseFilterBean> children = each.getChildList();
            if (children != null) {
                for (BaseFilterBean item : children) {
                    item.setSelecteStatus(item == child ? 1 : 0);
                }
            }
        }
        // Both lists are redrawn with the new marks before the popup closes.
        mParentAdapter.notifyDataSetChanged();
        mChildAdapter.notifyDataSetChanged();
        FilterResultBean result = new FilterResultBean();
        result.setPopupIndex(getPosition());
        result.setPopupType(getFilterType());
        result.setItemId(group.getId());
        // Example: group id 10 with item id 3 sends itemId 10, childId 3 and the item's name; the
        // group alone sends itemId 10, childId 0 and the group's name.
        result.setChildId(child == null ? 0 : child.getId());
        result.setName(child == null ? group.getItemName() : child.getItemName());
        // Called without a null check, so this popup needs a listener.
        getOnFilterToViewListener().onFilterToView(result);
        dismiss();
    }

    /** The first chosen group, or 0. */
    private int chosenParent() {
        // Null data gives 0, the same as no chosen group.
        List<BaseFilterBean> data = getData();
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getSelecteStatus() == 1) {
                    return i;
                }
            }
        }
        return 0;
    }

    @Override
    public void refreshData() {
        // After setData() the shown group is picked again from the new data's selection state.
        mShownParent = chosenParent();
        mParentAdapter.notifyDataSetChanged();
        mChildAdapter.notifyDataSetChanged();
    }

    private View bindText(View convertView, ViewGroup parent, BaseFilterBean item, boolean highlighted) {
        // Both lists only ever get views from this method, so a recycled convertView is always a
        // TextView from item_filter_text and the cast holds.
        TextView textView = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(R.layout.item_filter_text, parent, false));
        textView.setText(item.getItemName());
        textView.setTextColor(highlighted ? SpUtils.getInstance(getContext()).getColorMain() : 0xFF333333);
        return textView;
    }

    private class ParentAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return getData() == null ? 0 : getData().size();
        }

        @Override
        public Object getItem(int position) {
            return getData().get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The left list highlights the shown group, not the stored selection, so tapping a
            // group moves the highlight before anything is chosen.
            View view = bindText(convertView, parent, getData().get(position), position == mShownParent);
            // White marks the shown group; the others are transparent so the list's own background
            // shows through.
            view.setBackgroundColor(position == mShownParent ? 0xFFFFFFFF : 0x00000000);
            return view;
        }
    }

    private class ChildAdapter extends BaseAdapter {
        private List<BaseFilterBean> children() {
            List<BaseFilterBean> data = getData();
            // An index past the end, such as 0 on an empty list, yields null, and getCount() turns
            // that into 0 rows.
            if (data == null || mShownParent >= data.size()) {
                return null;
            }
            return data.get(mShownParent).getChildList();
        }

        @Override
        public int getCount() {
            List<BaseFilterBean> children = children();
            return children == null ? 0 : children.size();
        }

        @Override
        public Object getItem(int position) {
            return children().get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            BaseFilterBean item = children().get(position);
            // The right list highlights by each item's own stored status, so a chosen item is
            // marked again whenever its group is shown.
            return bindText(convertView, parent, item, item.getSelecteStatus() == 1);
        }
    }
}
