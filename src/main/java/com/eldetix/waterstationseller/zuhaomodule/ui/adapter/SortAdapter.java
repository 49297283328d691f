/*
 * Feeds a ListView of SortModel entries, each with a rounded image, a name and a letter header
 * that appears only on the first entry of its letter group. Sections are the char codes of each
 * entry's sort letters. getSectionForPosition yields the code for a row, and getPositionForSection
 * scans from the top for the first row with that code, so getView shows the header only where both
 * agree. This grouping expects entries with the same sort letter to be adjacent. updateListView
 * replaces the list and refreshes the view.
 */
package com.eldetix.waterstationseller.zuhaomodule.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.mvp.ui.view.ImageViewRoundOval;
import com.eldetix.waterstationseller.zuhaomodule.bean.SortModel;

import java.util.List;

public class SortAdapter extends BaseAdapter implements SectionIndexer {
    private List<SortModel> list = null;
    private Context mContext;
    /**
     * Uses the default icon while loading, for a null image URL, and on failed loads.
     */
    RequestOptions options = null;

    public SortAdapter(Context mContext, List<SortModel> list) {
        this.mContext = mContext;
        this.list = list;
        options = new RequestOptions().placeholder(R.mipmap.ic_default).
                fallback(R.mipmap.ic_default).error(R.mipmap.ic_default);
    }

    /**
     * 当ListView数据发生变化时,调用此方法来更新ListView
     */
    public void updateListView(List<SortModel> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public int getCount() {
        // Requires a non-null list.
        return this.list.size();
    }

    public Object getItem(int position) {
        return list.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View view, ViewGroup arg2) {
        ViewHolder viewHolder = null;
        final SortModel mContent = list.get(position);
        // A new row is inflated only when no recycled view is passed in; the holder stored as the
        // view's tag saves repeated findViewById calls on reuse.
        if (view == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.sort_item, null);
            viewHolder.ivImage = (ImageViewRoundOval) view.findViewById(R.id.sort_image);
            viewHolder.tvTitle = (TextView) view.findViewById(R.id.sort_title);
            viewHolder.tvLetter = (TextView) view.findViewById(R.id.catalog);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        //根据position获取分类的首字母的Char ascii值
        int section = getSectionForPosition(position);

        //如果当前位置等于该分类首字母的Char的位置 ，则认为是第一次出现
        if (position == getPositionForSection(section)) {
            // For sort letters A, A, B: row 0 has section 65 and the first row for 65 is 0, so its
            // header shows. Row 1 also maps to 0, so its header hides. Row 2 has section 66, found
            // first at 2, so its header shows.
            viewHolder.tvLetter.setVisibility(View.VISIBLE);
            viewHolder.tvLetter.setText(mContent.getSortLetters());
        } else {
            // Hiding is needed on every bind, since a recycled view may still show a header from
            // an earlier row.
            viewHolder.tvLetter.setVisibility(View.GONE);
        }
        Glide.with(mContext).load(list.get(position).getImage()).apply(options).into(viewHolder.ivImage);
        viewHolder.tvTitle.setText(this.list.get(position).getName());
        return view;
    }

    public interface OnLetterChangedListener {
        public void onLetterChanged(int index);
    }

    OnLetterChangedListener mListener;

    public void setOnLetterChangedListener(OnLetterChangedListener mListener) {
        this.mListener = mListener;
    }

    /**
     * 提取英文的首字母，非英文字母用#代替。
     */
    private String getAlpha(String str) {
        // Requires a string that is non-empty after trimming, or substring throws. For " league"
        // this gives "L"; for "3k" it gives "#".
        String sortStr = str.trim().substring(0, 1).toUpperCase();
        // 正则表达式，判断首字母是否是英文字母
        if (sortStr.matches("[A-Z]")) {
            return sortStr;
        } else {
            return "#";
        }
    }


    final static class ViewHolder {
        ImageViewRoundOval ivImage;
        TextView tvTitle;
        TextView tvLetter;
    }


    @Override
    public Object[] getSections() {
        return null;
    }

    /**
     * 根据ListView的当前位置获取分类的首字母的Char ascii值
     */
    public int getSectionForPosition(int position) {

        // An empty list maps every position to section 0 without reading an entry.
        if (list.isEmpty()) {
            return 0;
        }
        // Returns the first sort letter as its char code, so "B" gives 66; the sort letters must
        // be non-empty.
        return list.get(position).getSortLetters().charAt(0);
    }

    /**
     * 根据ListView的当前位置得到名称第一个字符
     */
    public String getSectionForName(int position) {

        if (list.isEmpty()) {
            return "";
        }
        // Returns only the first character of the name, as a string; the name must be non-empty.
        return list.get(position).getName().substring(0, 1);
    }

    @Override
    public int getPositionForSection(int section) {

        if (list.isEmpty()) {
            return 0;
        }
        // A linear scan from the top. Each sort letter is uppercased before the compare, so a
        // lowercase sort letter still matches an uppercase section code.
        for (int i = 0; i < getCount(); i++) {
            String sortStr = list.get(i).getSortLetters();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }

        // -1 means no row has a sort letter starting with that code.
        return -1;
    }
}
