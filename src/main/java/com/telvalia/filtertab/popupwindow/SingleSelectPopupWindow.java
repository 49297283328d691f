/*
 * Shows filter options as a list in a popup and lets the user pick one. initView inflates the
 * layout and attaches the adapter, and initSelectData wires the clicks. Both initSelectData and
 * refreshData use fields that stay null until initView has run. A tap on a row rewrites the
 * selection flags in the shared data list, repaints the rows, sends a FilterResultBean to the
 * listener and closes the popup. A tap on the outside view only closes the popup.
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
 * Single-choice list (popup types 1 and 2), e.g. a sort order. A tap chooses the item, sends its
 * id and name to the tab bar and closes the popup.
 */
public class SingleSelectPopupWindow extends BasePopupWindow {
    private ListView mListView;
    private View mOutside;
    private ItemAdapter mAdapter;

    public SingleSelectPopupWindow(Context context, List data, int position, int filterType, OnFilterToViewListener listener) {
        super(context, data, position, filterType, listener);
    }

    @Override
    public View initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.popup_filter_single, null, false);
        mListView = view.findViewById(R.id.lv_filter_single);
        mOutside = view.findViewById(R.id.v_filter_outside);
        mAdapter = new ItemAdapter();
        mListView.setAdapter(mAdapter);
        return view;
    }

    @Override
    public void initSelectData() {
        mOutside.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The selection is stored in the beans themselves: the tapped row gets status 1
                // and every other row gets 0, so tapping row 2 of 4 leaves the flags 0,0,1,0.
                List<BaseFilterBean> data = getData();
                for (int i = 0; i < data.size(); i++) {
                    data.get(i).setSelecteStatus(i == position ? 1 : 0);
                }
                // Rows take their colour from these flags in getView, so the list must be redrawn
                // after the flags change.
                mAdapter.notifyDataSetChanged();
                BaseFilterBean item = data.get(position);
                FilterResultBean result = new FilterResultBean();
                // getPosition() is not the tapped row, which is the local position; the row is
                // sent as its item id and name instead.
                result.setPopupIndex(getPosition());
                result.setPopupType(getFilterType());
                result.setItemId(item.getId());
                result.setName(item.getItemName());
                getOnFilterToViewListener().onFilterToView(result);
                dismiss();
            }
        });
    }

    @Override
    public void refreshData() {
        mAdapter.notifyDataSetChanged();
    }

    private class ItemAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // Null data gives an empty list instead of an exception.
            return getData() == null ? 0 : getData().size();
        }

        @Override
        public Object getItem(int position) {
            return getData().get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position serves as the id; the click handler reads the bean's own id
            // instead.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is reused as it is, so the root of the item layout must be a TextView
            // for this cast to work.
            TextView textView = (TextView) (convertView != null ? convertView
                    : LayoutInflater.from(getContext()).inflate(R.layout.item_filter_text, parent, false));
            BaseFilterBean item = getData().get(position);
            textView.setText(item.getItemName());
            // Chosen rows use the main colour stored through SpUtils; all other rows use a fixed
            // opaque dark grey.
            textView.setTextColor(item.getSelecteStatus() == 1
                    ? SpUtils.getInstance(getContext()).getColorMain() : 0xFF333333);
            return textView;
        }
    }
}
