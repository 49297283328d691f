package com.telvalia.filtertab.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.telvalia.filtertab.listener.OnFilterToViewListener;

import java.util.List;

/**
 * Popup opened by one tab of a FilterTabView. It holds the tab's data, position and popup type
 * and the listener that takes the user's choice back to the tab bar. The constructor builds the
 * content with initView() and then calls initSelectData(), so subclasses must not rely on their
 * own field initialisers inside those two methods. refreshData() redraws after setData().
 */
public abstract class BasePopupWindow extends PopupWindow {
    protected Context mContext;
    private List<BaseFilterBean> mData;
    private final int mPosition;
    private final int mFilterType;
    private final OnFilterToViewListener mOnFilterToViewListener;
    /** Whether the multi-select panel offers its ban and deposit rows for the current game. */
    private boolean mShowBan;
    private boolean mShowDeposit;
    private String mGameType = "";

    public BasePopupWindow(Context context, List data, int position, int filterType, OnFilterToViewListener listener) {
        super(context);
        this.mContext = context;
        this.mData = data;
        this.mPosition = position;
        this.mFilterType = filterType;
        this.mOnFilterToViewListener = listener;
        setContentView(initView());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable so the min/max and search fields can take the keyboard; a touch outside or
        // back closes the popup.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setInputMethodMode(INPUT_METHOD_NEEDED);
        initSelectData();
    }

    /** Builds and returns the popup's content. */
    public abstract View initView();

    /** Sets up the content's selection state and listeners once it is built. */
    public abstract void initSelectData();

    /** Redraws the content from the current data. */
    public abstract void refreshData();

    public Context getContext() {
        return mContext;
    }

    public List<BaseFilterBean> getData() {
        return mData;
    }

    /**
     * Replaces the data; call refreshData() to show it.
     */
    public void setData(List data) {
        this.mData = data;
    }

    /** Index of the tab that owns this popup. */
    public int getPosition() {
        return mPosition;
    }

    /** Kind of popup, see FilterInfoBean. */
    public int getFilterType() {
        return mFilterType;
    }

    public OnFilterToViewListener getOnFilterToViewListener() {
        return mOnFilterToViewListener;
    }

    /**
     * Switches an optional part of the panel on or off: type 7 the ban row, type 8 the deposit row.
     */
    public void setChooseData(int type, boolean show) {
        if (type == 7) {
            mShowBan = show;
        } else if (type == 8) {
            mShowDeposit = show;
        }
    }

    public boolean isShowBan() {
        return mShowBan;
    }

    public boolean isShowDeposit() {
        return mShowDeposit;
    }

    /** Records the game type ("1" mobile, "2" PC, ...) the data now belongs to. */
    public void updateGameType(String gameType) {
        this.mGameType = gameType;
    }
}
