/*
 * Holds the adapter for the horizontal game row: the caller passes a list of games and the search
 * keyword to addDatas, which replaces the contents and notifies observers. getView binds each
 * game's icon through Glide into a rounded image view and sets its name with the keyword coloured.
 * The outer class cannot be instantiated and only contains the nested adapter.
 */
package com.eldetix.waterstationseller.mvp.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.bean.SearchDetailDean;

import java.util.ArrayList;
import java.util.List;

/**
 * Parts of the game row that the search result screen shows in a HorizontalListView above the
 * listings.
 */
public class HorizontalListViewSearch {

    /**
     * Not instantiable; only the nested adapter is used.
     */
    private HorizontalListViewSearch() {
    }

    /**
     * One cell per game found by the search: its icon and its name, with the searched words
     * marked in the name.
     */
    public static class HorizontalListViewAdapter extends BaseAdapter {
        private final Context mContext;
        private final LayoutInflater mInflater;
        /**
         * Owned list: addDatas copies the caller's elements, so later changes to the caller's list
         * do not show here.
         */
        private final List<SearchDetailDean.DataBean.GameListBean> mDatas = new ArrayList<>();
        /**
         * Never null; an empty keyword means nothing is highlighted.
         */
        private String mKeyword = "";

        public HorizontalListViewAdapter(Context context) {
            this.mContext = context;
            this.mInflater = LayoutInflater.from(context);
        }

        /**
         * Replaces the games with those of a new search and remembers its keyword.
         */
        public void addDatas(List<SearchDetailDean.DataBean.GameListBean> datas, String keyword) {
            // A null list clears the row and leaves it empty.
            mDatas.clear();
            if (datas != null) {
                mDatas.addAll(datas);
            }
            // A null keyword is stored as empty so markKeyword can skip highlighting.
            mKeyword = keyword == null ? "" : keyword;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return mDatas.size();
        }

        @Override
        public SearchDetailDean.DataBean.GameListBean getItem(int position) {
            return mDatas.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Ids are plain positions, which is what HorizontalListView passes to
            // performItemClick.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Inflates only when no view is passed in; a reused view carries its ViewHolder in its
            // tag. HorizontalListView always passes null, so each call there inflates.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.item_horizontal_game, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            SearchDetailDean.DataBean.GameListBean item = mDatas.get(position);
            // Shape and radius are set on every bind so they hold whether the view is new or
            // reused.
            holder.ivIcon.setType(ImageViewRoundOval.TYPE_ROUND);
            holder.ivIcon.setRoundRadius(20);
            // Glide loads the image URL asynchronously into the icon, with the request tied to
            // mContext.
            Glide.with(mContext).load(item.getImg_url()).into(holder.ivIcon);
            holder.tvName.setText(markKeyword(item.getName()));
            return convertView;
        }

        /** Colours the first occurrence of the keyword in the name. */
        private CharSequence markKeyword(String name) {
            if (name == null) {
                return "";
            }
            SpannableStringBuilder builder = new SpannableStringBuilder(name);
            // indexOf is case-sensitive and only the first match is coloured. Example: name "Water
            // Run" and keyword "Run" give start 6 and a span over 6..9.
            int start = TextUtils.isEmpty(mKeyword) ? -1 : name.indexOf(mKeyword);
            if (start >= 0) {
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps the colour from spreading to text inserted at
                // either edge of the match.
                builder.setSpan(new ForegroundColorSpan(Color.parseColor("#5B9DFF")), start,
                        start + mKeyword.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return builder;
        }

        static class ViewHolder {
            final ImageViewRoundOval ivIcon;
            final TextView tvName;

            /**
             * Finds both views once per inflated item so later binds skip findViewById.
             */
            ViewHolder(View root) {
                ivIcon = root.findViewById(R.id.iv_game_icon);
                tvName = root.findViewById(R.id.tv_game_name);
            }
        }
    }
}
