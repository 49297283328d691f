/*
 * Shows the rows of one attribute group in a ListView and tracks which rows the user has picked,
 * with optional first-letter headers. updateListView must run before any click, because it sets
 * the current list, the keyword naming the group, the single- or multi-select mode and the fresh
 * lists that a first click registers. Each pick is recorded twice under the keyword: clickMap
 * holds row positions, which getView uses to colour rows, and saveMap holds the matching row ids
 * for the caller to read. Both maps can be passed in at construction, so picks made earlier can be
 * restored.
 */
package com.eldetix.waterstationseller.issue.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.issue.bean.GameAttributeListBean;
import com.eldetix.waterstationseller.zuhaomodule.bean.SortModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AttributeListViewAdapter extends BaseAdapter implements SectionIndexer {
    /**
     * Stays null until updateListView runs, so getCount reports 0 rows before then.
     */
    private List<SortModel> list = null;
    private Context mContext;
    int thisPosition;
    int is_checkbox = 0; //是否多选 1;
    int acronym_order = 0; //是否有缩写 1;
    String keyword; // 跟列表的值
    List<GameAttributeListBean.DataBean.ValueListBean> valueList; //  全部集合

    Map<String, List<Integer>> clickMap = new HashMap<>(); // 记录点击值
    Map<String, List<Integer>> saveMap = new HashMap<>(); // 记录选中 返回的id
    /**
     * These two lists go into clickMap and saveMap the first time a keyword gets a click.
     * updateListView and resetClickMap replace them, so a later keyword starts with its own lists
     * rather than adding to an earlier keyword's.
     */
    List<Integer> positions ;
    List<Integer> savePositions ;

    /**
     * Keeps clickMap and saveMap as they are, so picks made under other keywords survive while a
     * different group is shown.
     */
    public void updateListView(List<SortModel> list, String keyword, int is_checkbox,
                               int acronym_order, List<GameAttributeListBean.DataBean.ValueListBean> valueList) {
        this.list = list;
        this.keyword = keyword;
        this.is_checkbox = is_checkbox;
        this.acronym_order = acronym_order;
        this.valueList = valueList;
        positions = new ArrayList<>();
        savePositions = new ArrayList<>();
        notifyDataSetChanged();
    }

    boolean isAlreadyClick =false;
    /**
     * Toggles the row in the current keyword's lists and keeps the position list and the id list
     * in step. In multi-select a row is added or removed on its own; in single-select a new row
     * clears both lists first, so at most one stays. For example, in single mode with [2] picked,
     * clicking 5 gives [5] and clicking 5 again gives []. An is_checkbox value other than 0 or 1
     * changes nothing.
     */
    public void setClickPosition(int position){

        if(1==is_checkbox){ //多选

            if (null != clickMap && clickMap.get(keyword) != null) {

                if (clickMap.get(keyword).contains(position)) {
                    // The Integer cast makes remove drop the matching value rather than the
                    // element at that index, so removing position 3 does not remove the fourth
                    // entry.
                    clickMap.get(keyword).remove((Integer)position); //再次点击就移除选择
                    saveMap.get(keyword).remove((Integer)list.get(position).getId());
                    isAlreadyClick = true;
                    notifyDataSetChanged();
                } else {
                    clickMap.get(keyword).add(position);
                    saveMap.get(keyword).add(list.get(position).getId());
                    notifyDataSetChanged();
                }

            } else {

                // First pick for this keyword: the lists made by updateListView are registered
                // under it.
                positions.add(position);
                clickMap.put(keyword, positions);
                savePositions.add(list.get(position).getId());
                saveMap.put(keyword, savePositions);
                notifyDataSetChanged();

            }

        }else if(0==is_checkbox){ //单选

            if (null != clickMap && clickMap.get(keyword) != null) {

                if (!clickMap.get(keyword).contains(position)) {

                    // Clearing both lists before adding is what keeps single-select down to one
                    // entry.
                    clickMap.get(keyword).clear();
                    saveMap.get(keyword).clear();

                    clickMap.get(keyword).add(position);
                    saveMap.get(keyword).add(list.get(position).getId());

                }else {
                    clickMap.get(keyword).remove((Integer)position); //再次点击就移除选择
                    saveMap.get(keyword).remove((Integer)list.get(position).getId());
                }


                notifyDataSetChanged();

            } else {
                positions.add(position);
                clickMap.put(keyword, positions);
                savePositions.add(list.get(position).getId());
                saveMap.put(keyword, savePositions);
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Drops the picks for every keyword and starts new lists, so nothing stays linked to the maps
     * that were cleared.
     */
    public void resetClickMap(){
        clickMap.clear();
        saveMap.clear();
        positions = new ArrayList<>();
        savePositions = new ArrayList<>();
        notifyDataSetChanged();

    }

    /**
     * Returns the map the adapter uses, not a copy, so a caller's changes show on the next redraw.
     */
    public Map<String, List<Integer>> getClickMap() {
        return clickMap;
    }

    public Map<String, List<Integer>> getSaveMap(){
        return saveMap;
    }

    /**
     * The first map is used as the saved-id map and the second as the click-position map. Either
     * is used directly when non-null, so later picks also appear in the caller's maps.
     */
    public AttributeListViewAdapter(Context mContext, Map<String, List<Integer>> map, Map<String, List<Integer>> clickMap) {
        this.mContext = mContext;
        if(null != map){
            this.saveMap = map;
        }

        if(null != clickMap){
            this.clickMap = clickMap;
        }

    }

    @Override
    public int getCount() {
        if(null != list){
            return list.size();
        }else{
            return 0;
        }

    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position is used as the id.
        return position;
    }

    @Override
    public View getView(int position, View view, final ViewGroup viewGroup) {
        ViewHolder viewHolder;
        final SortModel mContent = list.get(position);

        // Only newly inflated rows do the view lookups; recycled rows reuse the holder stored in
        // the tag.
        if (view == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.attribute_sort_item, null);
            viewHolder.tvTitle = view.findViewById(R.id.tv_attribute_name);
            viewHolder.tvLetter = view.findViewById(R.id.catalog);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // The section is the character code of the row's first sort letter, or -1 when headers are
        // off.
        int section = getSectionForPosition(position);
        if(1 == acronym_order){
            // The header shows only on the first row of its letter group. This relies on the list
            // being sorted so that each letter's rows sit together.
            if (position == getPositionForSection(section)) {
                viewHolder.tvLetter.setVisibility(View.VISIBLE);
                viewHolder.tvLetter.setText(mContent.getSortLetters());
            } else {
                viewHolder.tvLetter.setVisibility(View.GONE);
            }
        }else {
            viewHolder.tvLetter.setVisibility(View.GONE);

        }

        viewHolder.tvTitle.setText(this.list.get(position).getName());

        // Selection is matched by position, so a colour is correct only while the list order is
        // the same as when the row was picked.
        if(null != clickMap){
           if (clickMap.get(keyword)!= null && clickMap.get(keyword).contains(position)) {
               viewHolder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.colorTotal));

           }else {
               viewHolder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.color99));
           }
        }

        return view;
    }

    final static class ViewHolder {
        TextView tvLetter;
        TextView tvTitle;
    }

    /**
     * No section labels are returned; sections here are character codes rather than indexes into
     * an array.
     */
    @Override
    public Object[] getSections() {
        return null;
    }

    public interface OnLetterChangedListener {
        void onLetterChanged(int section);
    }

    OnLetterChangedListener mListener;

    public void setOnLetterChangedListener(OnLetterChangedListener mListener) {
        this.mListener = mListener;
    }

    /**
     * Returns the code of the first sort letter, for example 66 for a row sorted under "B".
     */
    @Override
    public int getSectionForPosition(int position) {
        if (1 == acronym_order) {
            return list.get(position).getSortLetters().charAt(0);
        } else {
            return -1;
        }
    }

    /**
     * Scans the rows from the top and returns the first whose upper-cased first letter has the
     * given code. Returns 0 for an empty list and -1 when headers are off or no row matches.
     */
    @Override
    public int getPositionForSection(int sectionIndex) {
        if (list.isEmpty()) return 0;
        if (1 == acronym_order) {
            for (int i = 0; i < getCount(); i++) {
                String sortStr = list.get(i).getSortLetters().toUpperCase();
                char firstChar = sortStr.charAt(0);
                if (firstChar == sectionIndex) {
                    return i;
                }
            }
            return -1;
        } else {
            return -1;
        }
    }

    /**
     * Upper-cases the first character of the trimmed text: " apple" gives "A", while anything
     * outside A–Z, such as "1x", gives "#".
     */
    private String getAlpha(String str) {
        String sortStr = str.trim().substring(0, 1).toUpperCase();
        if (sortStr.matches("[A-Z]")) {
            return sortStr;
        } else {
            return "#";
        }
    }
}
