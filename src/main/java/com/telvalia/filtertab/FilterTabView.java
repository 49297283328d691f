package com.telvalia.filtertab;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.telvalia.filtertab.base.BaseFilterBean;
import com.telvalia.filtertab.base.BasePopupWindow;
import com.telvalia.filtertab.listener.OnFilterToViewListener;
import com.telvalia.filtertab.listener.OnSelectResultListener;
import com.telvalia.filtertab.popupwindow.AreaSelectPopupWindow;
import com.telvalia.filtertab.popupwindow.MulSelectPopupwindow;
import com.telvalia.filtertab.popupwindow.SingleSelectPopupWindow;
import com.telvalia.filtertab.util.SpUtils;
import com.telvalia.filtertab.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Bar of filter tabs. Each tab opens its popup under the bar; what the user chooses there comes
 * back through onFilterToView, is shown on the tab (the chosen name, in the main colour) and is
 * passed on to the OnSelectResultListener.
 */
public class FilterTabView extends LinearLayout implements OnFilterToViewListener {
    private static final int COLOR_NORMAL = Color.parseColor("#333333");

    private final List<TextView> mTabs = new ArrayList<>();
    private final List<BasePopupWindow> mPops = new ArrayList<>();
    private OnSelectResultListener mOnSelectResultListener;

    public FilterTabView(Context context) {
        this(context, null);
    }

    public FilterTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setBackgroundColor(Color.WHITE);
    }

    /**
     * Adds the tab at position with a popup of popupType (see FilterInfoBean) over data. gameType
     * is the game type ("1" mobile, "2" PC, ...) the multi-select panel shows its optional rows
     * for. A tab without a name shows what it filters.
     */
    public void addFilterItem(String tabName, List data, int popupType, int position, String gameType) {
        BasePopupWindow pop;
        switch (popupType) {
            case 0:
                pop = new AreaSelectPopupWindow(getContext(), data, position, popupType, this);
                break;
            case 3:
                pop = new MulSelectPopupwindow(getContext(), data, position, popupType, this, gameType);
                break;
            default:
                pop = new SingleSelectPopupWindow(getContext(), data, position, popupType, this);
                break;
        }
        final TextView tab = new TextView(getContext());
        tab.setText(TextUtils.isEmpty(tabName) ? defaultName(popupType) : tabName);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tab.setTextColor(COLOR_NORMAL);
        tab.setGravity(Gravity.CENTER);
        tab.setSingleLine(true);
        int padding = Utils.dp2px(getContext(), 12);
        tab.setPadding(0, padding, 0, padding);
        tab.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        final int index = position;
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showPop(index);
            }
        });
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                tab.setSelected(false);
            }
        });
        if (position < mPops.size()) {
            mPops.set(position, pop);
            removeView(mTabs.get(position));
            mTabs.set(position, tab);
            addView(tab, position);
        } else {
            mPops.add(pop);
            mTabs.add(tab);
            addView(tab);
        }
    }

    public void setOnSelectResultListener(OnSelectResultListener listener) {
        this.mOnSelectResultListener = listener;
    }

    /**
     * Colour of chosen tabs and of the popups' accents.
     */
    public void setColorMain(int color) {
        SpUtils.getInstance(getContext()).setColorMain(color);
        for (int i = 0; i < mTabs.size(); i++) {
            TextView tab = mTabs.get(i);
            if (tab.getCurrentTextColor() != COLOR_NORMAL) {
                tab.setTextColor(color);
            }
        }
    }

    /** The popup of the tab at position. */
    public BasePopupWindow getPop(int position) {
        return mPops.get(position);
    }

    /**
     * Shows name on the tab at position and marks item selectIndex of its popup as the chosen one.
     * highlight 1 shows the tab in the main colour, 0 in the normal one.
     */
    public void setTabName(int position, int selectIndex, String name, int highlight) {
        mTabs.get(position).setText(name);
        mTabs.get(position).setTextColor(highlight == 1 ? SpUtils.getInstance(getContext()).getColorMain() : COLOR_NORMAL);
        BasePopupWindow pop = mPops.get(position);
        List<BaseFilterBean> data = pop.getData();
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                data.get(i).setSelecteStatus(i == selectIndex ? 1 : 0);
            }
        }
        pop.refreshData();
    }

    private void showPop(int position) {
        BasePopupWindow pop = mPops.get(position);
        if (pop.isShowing()) {
            pop.dismiss();
            return;
        }
        for (BasePopupWindow other : mPops) {
            if (other.isShowing()) {
                other.dismiss();
            }
        }
        // The popup fills the screen below the bar.
        int[] location = new int[2];
        getLocationOnScreen(location);
        int height = getResources().getDisplayMetrics().heightPixels - location[1] - getHeight();
        if (height > 0) {
            pop.setHeight(height);
        }
        mTabs.get(position).setSelected(true);
        pop.showAsDropDown(this);
    }

    @Override
    public void onFilterToView(FilterResultBean resultBean) {
        int position = resultBean.getPopupIndex();
        if (position >= 0 && position < mTabs.size()) {
            TextView tab = mTabs.get(position);
            int mainColor = SpUtils.getInstance(getContext()).getColorMain();
            if (resultBean.getPopupType() == 3) {
                boolean filtered = (resultBean.getSelectList() != null && !resultBean.getSelectList().isEmpty())
                        || !TextUtils.isEmpty(resultBean.getMinimum()) || !TextUtils.isEmpty(resultBean.getMaximum())
                        || "1".equals(resultBean.getIsBan()) || !TextUtils.isEmpty(resultBean.getIsDeposit());
                tab.setTextColor(filtered ? mainColor : COLOR_NORMAL);
            } else if (!TextUtils.isEmpty(resultBean.getName())) {
                tab.setText(resultBean.getName());
                tab.setTextColor(mainColor);
            }
        }
        if (mOnSelectResultListener != null) {
            mOnSelectResultListener.onSelectResult(resultBean);
        }
    }

    private static String defaultName(int popupType) {
        switch (popupType) {
            case 0:
                return "区服";
            case 3:
                return "筛选";
            default:
                return "排序";
        }
    }
}
