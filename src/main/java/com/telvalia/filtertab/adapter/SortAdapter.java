package com.telvalia.filtertab.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.telvalia.filtertab.R;
import com.telvalia.filtertab.base.SortModel;
import com.telvalia.filtertab.util.SpUtils;

import java.util.List;

/**
 * Pinyin-sorted item list of the multi-select popup's second page. Rows whose id is among the
 * chosen ids are marked. A letter header is shown above the first row of each letter; the section
 * of a row is the char code of its sort letter.
 */
public class SortAdapter extends BaseAdapter implements SectionIndexer {
    private final Context mContext;
    private List<SortModel> list;
    private List<Integer> selectedIds;

    public SortAdapter(Context context, List<SortModel> list, List<Integer> selectedIds) {
        this.mContext = context;
        this.list = list;
        this.selectedIds = selectedIds;
    }

    /** Marks the rows of the given ids as chosen and redraws. */
    public void updateListView(List<Integer> selectedIds) {
        this.selectedIds = selectedIds;
        notifyDataSetChanged();
    }

    /** Shows new rows (e.g. search hits) with the given chosen ids. */
    public void updateDatas(List<SortModel> list, List<Integer> selectedIds) {
        this.list = list;
        this.selectedIds = selectedIds;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_filter_sort, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        SortModel model = list.get(position);
        if (position == getPositionForSection(getSectionForPosition(position))) {
            holder.tvLetter.setVisibility(View.VISIBLE);
            holder.tvLetter.setText(model.getSortLetters());
        } else {
            holder.tvLetter.setVisibility(View.GONE);
        }
        holder.tvName.setText(model.getName());
        boolean chosen = selectedIds != null && selectedIds.contains(model.getId());
        int mainColor = SpUtils.getInstance(mContext).getColorMain();
        holder.tvName.setTextColor(chosen ? mainColor : 0xFF333333);
        holder.tvCheck.setTextColor(mainColor);
        holder.tvCheck.setVisibility(chosen ? View.VISIBLE : View.INVISIBLE);
        return convertView;
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    /** Char code of the row's sort letter; 0 for an empty list. */
    @Override
    public int getSectionForPosition(int position) {
        if (list == null || list.isEmpty()) {
            return 0;
        }
        return list.get(position).getSortLetters().charAt(0);
    }

    /** First row filed under the letter with that char code, or -1 when there is none. */
    @Override
    public int getPositionForSection(int section) {
        if (list == null || list.isEmpty()) {
            return 0;
        }
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getSortLetters().toUpperCase().charAt(0) == section) {
                return i;
            }
        }
        return -1;
    }

    static class ViewHolder {
        final TextView tvLetter;
        final TextView tvName;
        final TextView tvCheck;

        ViewHolder(View root) {
            tvLetter = root.findViewById(R.id.tv_filter_catalog);
            tvName = root.findViewById(R.id.tv_filter_sort_name);
            tvCheck = root.findViewById(R.id.tv_filter_check);
        }
    }
}
