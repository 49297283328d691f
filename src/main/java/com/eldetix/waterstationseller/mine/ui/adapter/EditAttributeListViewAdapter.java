/*
 * Lists SortModel attribute values for one keyword at a time and tracks which rows are selected
 * for each keyword. Selections are kept in two forms: row positions in clickMap, used for
 * highlighting, and id strings in saveMap, which the caller reads back. updateListView loads a new
 * list and seeds selected positions from mensValueList. setClickPosition toggles a row, allowing
 * several selections when is_checkbox is 1 and at most one when it is 0. resetClickMap clears both
 * maps. When acronym_order is 1, a letter header appears on the first row of each sort-letter
 * group, using the SectionIndexer methods.
 */
package com.eldetix.waterstationseller.mine.ui.adapter;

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

public class EditAttributeListViewAdapter extends BaseAdapter implements SectionIndexer {
    private Context mContext;
    /**
     * 1 allows several selected rows per keyword and 0 keeps at most one. For any other value,
     * setClickPosition changes nothing.
     */
    int is_checkbox = 0;
    /**
     * 1 enables letter headers and section lookup; otherwise both section methods return -1.
     */
    int acronym_order = 0;
    /**
     * record the selection states of the list items
     */
    Map<String, List<Integer>> clickMap = new HashMap<>();
    /**
     * Maps each keyword to its selected ids as strings. Whenever clickMap has an entry for a
     * keyword, setClickPosition expects this map to have one too.
     */
    Map<String, List<String>> saveMap = new HashMap<>();
    /**
     * Fresh lists are made by each updateListView and resetClickMap. They become the map entries
     * on the first click for a keyword that has no clickMap entry.
     */
    List<Integer> positions;
    List<String> savePositions;
    boolean isAlreadyClick = false;
    OnLetterChangedListener mListener;
    String keyword;
    List<GameAttributeListBean.DataBean.ValueListBean> valueList;
    /**
     * Keeps the caller's map itself, so selections made here, and clears done by resetClickMap,
     * show up in the caller's map.
     */
    public EditAttributeListViewAdapter(Context context,Map<String, List<String>> map) {
        this.mContext = context;
        this.saveMap=map;

    }

    /**
     * the list items
     */
    private List<SortModel> list = null;

    public void updateListView(List<SortModel> list,String keyword, int is_checkbox, int acronym_order,List<GameAttributeListBean.DataBean.ValueListBean>
            valueList,List<String> mensValueList) {
        this.list = list;
        this.keyword = keyword;
        this.is_checkbox=is_checkbox;
        this.acronym_order=acronym_order;
        this.valueList=valueList;
        positions=new ArrayList<>();
        savePositions=new ArrayList<>();
        // Ids are compared as strings. Example: rows with ids 5, 7, 9 and mensValueList ["7"] give
        // positions [1].
        for (int i = 0; i < list.size(); i++) {
            if(mensValueList!=null) {
                if(mensValueList.contains(String.valueOf(list.get(i).getId()))){
                    positions.add(i);
                }
            }
        }

        //原saveMap已存在此组数据
        if(saveMap.get(keyword)!=null){
            // Seeded positions are copied into clickMap only when saveMap already holds this
            // keyword and at least one row matched; otherwise any earlier clickMap entry for the
            // keyword stays.
            if(positions!=null&&positions.size()>0){
                clickMap.put(keyword,positions);
            }
        }


        notifyDataSetChanged();
    }
    /**
     * Multi mode: a click adds the row to both maps, or removes it if it was already selected. The
     * row index and its id string always change together.
     */
    public void setClickPosition(int position) {
        if (1==is_checkbox) {
            if (clickMap.get(keyword) != null) {
                //点击过了，取消点击状态
                if (clickMap.get(keyword).contains(position)) {
                    // The cast makes remove work by value rather than by index; remove(3) without
                    // it would drop the fourth element instead of the value 3.
                    clickMap.get(keyword).remove((Object) position);
                    saveMap.get(keyword).remove(String.valueOf(list.get(position).getId()));
                    isAlreadyClick = true;
                    notifyDataSetChanged();
                } else {
                    clickMap.get(keyword).add(position);
                    saveMap.get(keyword).add(String.valueOf(list.get(position).getId()));
                    notifyDataSetChanged();
                }

            } else {
                // First click for this keyword: the shared positions and savePositions lists
                // become the map entries, so later clicks change those same lists.
                positions.add(position);
                clickMap.put(keyword,positions);
                savePositions.add(String.valueOf(list.get(position).getId()));
                saveMap.put(keyword,savePositions);

                notifyDataSetChanged();
            }
        }else if(0==is_checkbox){
            if (clickMap.get(keyword) != null) {
                //点击过了，取消点击状态
                if (clickMap.get(keyword).contains(position)) {
                    clickMap.get(keyword).remove((Object) position);
                    saveMap.get(keyword).remove(String.valueOf(list.get(position).getId()));
                } else {
                    // Single mode: clearing before adding keeps exactly one selection, while
                    // clicking the already selected row leaves none.
                    clickMap.get(keyword).clear();
                    saveMap.get(keyword).clear();
                    clickMap.get(keyword).add(position);
                    saveMap.get(keyword).add(String.valueOf(list.get(position).getId()));
                }
                notifyDataSetChanged();

            } else {
                positions.add(position);
                clickMap.put(keyword,positions);
                savePositions.add(String.valueOf(list.get(position).getId()));
                saveMap.put(keyword,savePositions);

                notifyDataSetChanged();
            }
        }
    }

    /**
     * Clears every keyword's selection, including the caller's saveMap, and makes fresh lists so
     * old entries are not reused.
     */
    public void resetClickMap(){
        clickMap.clear();
        saveMap.clear();
        positions = new ArrayList<>();
        savePositions = new ArrayList<>();
        notifyDataSetChanged();
    }
    public  Map<String,List<String>> getSaveMap(){
        return saveMap;
    }

    @Override
    public int getCount() {
        return list != null ? list.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the item id.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        final SortModel mContent = list.get(position);
        // Inflates and caches the two views only for new rows; recycled rows reuse the holder
        // stored in the tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).
                    inflate(R.layout.attribute_sort_item, null);
            viewHolder.tvTitle = convertView.findViewById(R.id.tv_attribute_name);
            viewHolder.tvLetter = convertView.findViewById(R.id.catalog);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        int section = getSectionForPosition(position);
        // Example with sort letters A, A, B: section 'A' first appears at row 0 and 'B' at row 2,
        // so only those rows show a header.
        if (1==acronym_order&&position == getPositionForSection(section)) {
            viewHolder.tvLetter.setVisibility(View.VISIBLE);
            viewHolder.tvLetter.setText(mContent.getSortLetters());
        } else {
            viewHolder.tvLetter.setVisibility(View.GONE);
        }
        viewHolder.tvTitle.setText(this.list.get(position).getName());


        // Selected rows of the current keyword use colorTotal; every other row uses color99.
        if(clickMap.get(keyword) != null) {
            if (clickMap.get(keyword).contains(position)) {
                viewHolder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.colorTotal));
            } else {
                viewHolder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.color99));
            }
        }else{
            viewHolder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.color99));
        }


        return convertView;
    }

    public void setOnLetterChangedListener(OnLetterChangedListener listener) {
        mListener = listener;
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    /**
     * Get the position according to the alphabet to jumping in list view
     */
    @Override
    public int getPositionForSection(int section) {
        if (1==acronym_order) {
            for (int i = 0; i < getCount(); i++) {
                // Linear scan that returns the first row whose upper-cased first sort letter
                // equals the section's character code, or -1 if none matches.
                String sortStr = list.get(i).getSortLetters().toUpperCase();
                char firstChar = sortStr.charAt(0);
                if (firstChar == section) {
                    return i;
                }
            }

            return -1;
        }
        return -1;
    }

    /**
     * Get the word letters first appeared according to the specified position
     */
    @Override
    public int getSectionForPosition(int position) {
        if (1==acronym_order) {
            // Returns the first sort letter as its character code, so "B" gives 66.
            return list.get(position).getSortLetters().charAt(0);
        }
        return -1;
    }

    /**
     * get Alpha
     */
    private String getAlpha(String str) {
        String sortStr = str.trim().substring(0, 1).toUpperCase();
        if (sortStr.matches("[A-Z]")) {
            return sortStr;
        } else {
            return "#";
        }
    }

    static final class ViewHolder {
        TextView tvLetter;
        TextView tvTitle;
    }

    //检测当前被触摸到的字母
    public interface OnLetterChangedListener {
        void onLetterChanged(int position);
    }

}
