/*
 * Binds search result goods into rows and highlights the first match of the current search text in
 * each title. The text is stored through setMsg and read during convert. The rest of the row
 * (price, sales, cover, tags, badges) follows the same rules as the home list rows, with every
 * badge set on each bind because view holders may be reused.
 */
package com.eldetix.waterstationseller.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.support.annotation.LayoutRes;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.bean.SearchDetailDean;
import com.eldetix.waterstationseller.mvp.ui.view.ImageViewRoundOval;
import com.eldetix.waterstationseller.mvp.ui.view.LabelsView;
import com.eldetix.waterstationseller.utils.SPUtils;

import java.util.List;

/**
 * 首页回显推荐的商品的
 */
public class SearchRecommendAdapter extends BaseQuickAdapter<SearchDetailDean.DataBean.GoodsListBean, BaseViewHolder> {
    /**
     * Starts empty, so until setMsg is called no title is highlighted: indexOf("") is 0 and the
     * end index is also 0.
     */
    private String  searchstr="";
    public SearchRecommendAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    /**
     * Only rows bound after this call use the new text; rows already on screen change only when
     * they are rebound. Passing null would make trim() in convert throw.
     */
    public void setMsg(String searchstr) {
        this.searchstr = searchstr;
    }

    @Override
    public SearchDetailDean.DataBean.GoodsListBean getItem(int position) {
        return super.getItem(position);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void convert(BaseViewHolder helper, SearchDetailDean.DataBean.GoodsListBean item) {
        List<String> label1 = item.getTabs();
        String lable = item.getTitle();
        //查找开始下标
        int startIndext = lable.indexOf(searchstr.trim());
        //查找结束下标
        int endIndext = searchstr.trim().length()+startIndext;

        SpannableStringBuilder builder = new SpannableStringBuilder(lable);
        // A missing match gives -1 and an empty search gives start equal to end; both skip the
        // span. Only the first occurrence is colored.
        if (startIndext>=0&&startIndext!=endIndext){
            // SPAN_EXCLUSIVE_INCLUSIVE lets text inserted at the span's end take the highlight
            // too, while text inserted at its start does not.
            builder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_5B9DFF)), startIndext , endIndext, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }

        helper.setText(R.id.tv_title, builder).
                setText(R.id.Tvprice, "¥" + item.getRent()).
                setText(R.id.tvnumber, mContext.getResources().getString(R.string.str_sales_volume) + item.getAll_sale_nums());
        // The whole title is colored after the span is built. The ForegroundColorSpan still wins
        // over the matched range, so the highlight survives this call.
        if (item.getMember_id() == (Integer) SPUtils.get(mContext, "VVregister", "VVuserid", 0)) {
            helper.setTextColor(R.id.tv_title, mContext.getResources().getColor(R.color.colorFF));
        } else {
            helper.setTextColor(R.id.tv_title, mContext.getResources().getColor(R.color.color_575757));
        }
        ImageViewRoundOval msg = (ImageViewRoundOval) helper.getView(R.id.im_msg);
        msg.setType(1);
        msg.setRoundRadius(20);
        Glide.with(mContext).load(item.getImg_url()).into(msg);
        LabelsView labelsView = (LabelsView) helper.getView(R.id.labels);
        labelsView.setLabels(label1);
        TextView tv_labels = (TextView) helper.getView(R.id.tv_labels);
        tv_labels.setText(joinText(label1));
        helper.setText(R.id.tvstarttime, item.getStart_hour() + "小时起租");
        if ("是".equals(item.getIs_deposit())) {
            helper.getView(R.id.tvadmission).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tvadmission).setVisibility(View.VISIBLE);
        }
        if (item.getIs_error_compensation() == 0) {
            helper.getView(R.id.isaccompany).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.isaccompany).setVisibility(View.VISIBLE);
        }
        // Reset to visible, then set by system: 1 shows the Android icon, 2 shows the iOS icon,
        // and any other value hides the badge.
        helper.getView(R.id.tv_hot).setVisibility(View.VISIBLE);
        if (item.getSystem() == 1) {
            helper.getView(R.id.tv_hot).setBackgroundResource(R.mipmap.icon_android);
        } else if (item.getSystem() == 2) {
            helper.getView(R.id.tv_hot).setBackgroundResource(R.mipmap.icon_ios);
        } else {
            helper.getView(R.id.tv_hot).setVisibility(View.GONE);
        }
        //是否是商家
        if (item.getIs_vip() == 0) {
            helper.getView(R.id.ismerchant).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.ismerchant).setVisibility(View.VISIBLE);
        }
        //是否置顶
        if (item.getIs_top() == 0) { //不是
            helper.getView(R.id.istop).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.istop).setVisibility(View.VISIBLE);
        }
        //是否停玩
        if ("1".equals(item.getNo_play())) {
            helper.getView(R.id.tv_Stop).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_Stop).setVisibility(View.GONE);
        }
    }

    /**
     * Joins entries with "/" between them and none at the end: ["a","b"] gives "a/b", and an empty
     * list gives "". The list must be non-null.
     */
    public String joinText(List<String> list) {
        String res = "";
        for (int i = 0; i < list.size(); i++) {
            String s = list.get(i);
            if (i == list.size() - 1) {
                res += s;
            } else {
                res += s + "/";
            }
        }
        return res;
    }

}
