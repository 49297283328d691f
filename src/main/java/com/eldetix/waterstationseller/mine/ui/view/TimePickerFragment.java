/*
 * Shows a bottom-anchored dialog that picks either one or two dates or one or two items from wheel
 * lists, then reports the choice as three strings. A Builder holds every option, and onCreateView
 * reads it once to set up either the date picker or the two list wheels. In date mode the picker's
 * selection callback writes formatted text into the start or end field, and tv_focuse decides
 * which one; tapping a field switches focus and moves the wheels to that field's date. Tapping OK
 * reads the field text or the wheels' selected items, passes them to OnSelectTimeListener when one
 * is set, and dismisses. onStart sizes and positions the dialog window each time it starts.
 */
package com.eldetix.waterstationseller.mine.ui.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.IntRange;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jess.arms.utils.MyLog;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.han.utils.utils.TimeUtils;
import com.eldetix.waterstationseller.mine.bean.CitysBean;
import com.zyyoona7.picker.DatePickerView;
import com.zyyoona7.picker.base.BaseDatePickerView;
import com.zyyoona7.picker.ex.DayWheelView;
import com.zyyoona7.picker.ex.MonthWheelView;
import com.zyyoona7.picker.ex.YearWheelView;
import com.zyyoona7.picker.listener.OnDateSelectedListener;
import com.zyyoona7.wheel.WheelView;

import java.util.Date;
import java.util.List;

/**
 * Instances come from Builder.buildr(). The no-argument constructor exists only for the fragment
 * manager's recreation, and such a recreated dialog closes itself.
 */
@SuppressLint("ValidFragment")
public class TimePickerFragment extends DialogFragment implements View.OnClickListener {
    /**
     * Set only by the Builder constructor; every branch of onCreateView and the OK handler reads
     * it, so it is null only for an instance the fragment manager recreated.
     */
    private Builder builder;
    private View frView;
    private WheelView mWheelView1;

    private WheelView mWheelView2;
    private TextView mTvCancel, mTvOk, mTvTitle, mTvCenterZhi, mTvSelectTime1, mTvSelectTime2, mTvSwitchDatMonth;
    private DatePickerView mDpPickerView;

    private LinearLayout mLlWheelViewLayout, mLlSelectChildLayout1, mLlSelectChildLayout2, mLlSwitchDayMonthLayout;
    private RelativeLayout mRlTitleLayout;
    private LinearLayout mLlSelectLayout;
    private View mVwSelectLine1, mVwSelectLine2, mVwHeaderLine;
    private Window window;

    private int select_color, normal_color;
    /**
     * May stay null; OK then just dismisses without reporting. It is not saved, so a recreated
     * dialog loses it.
     */
    private OnSelectTimeListener onSelectTimeListener;
    /**
     * 0 sends picker changes to the start field and 1 sends them to the end field; only tapping a
     * field changes it, and the value is read only when maxSelect is 2.
     */
    private int tv_focuse = 0;//切换时间标识
    /**
     * Copied from the builder in onCreateView and applied only to the two list wheels; the date
     * picker is set to flat regardless.
     */
    private boolean isSetCurved = true;//是否需要启动弧形优化滑动
    public TimePickerFragment() {
    }

    /**
     * Keeps the builder by reference, so setter calls made on it before onCreateView still take
     * effect.
     */
    public TimePickerFragment(Builder builder) {
        this.builder = builder;
    }

    /**
     * Must be called before the user taps OK for the choice to be reported.
     */
    public void setOnSelectTimeListener(OnSelectTimeListener onSelectTimeListener) {
        this.onSelectTimeListener = onSelectTimeListener;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returning null here leaves no content; the dialog then closes itself without reading any
        // builder field.
        if (builder == null) {
            dismissAllowingStateLoss();
            return null;
        }
        // Window features must be requested before the dialog gets its content, which is why this
        // precedes inflation.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        frView = inflater.inflate(R.layout.dialog_screen_wheelview, null);
        initView(frView);

        select_color = getActivity().getResources().getColor(R.color.color_333333); //选中字体颜色（黑色）
        normal_color = getActivity().getResources().getColor(R.color.color_999999); //非选中字体颜色（灰色）

        // Only the list wheels use this value.
        isSetCurved=builder.isCurved;

        // Date mode configures the picker; the else branch configures the two list wheels instead
        // and hides the picker.
        if (builder.isSelectTime){
            mDpPickerView.setTextSize(builder.textSize, true);
            mDpPickerView.setLineSpacing(8, true);
            mDpPickerView.setAutoFitTextSize(true);
            // -1 marks "no colour set" and falls back to the grey or dark resource; an opaque
            // white colour int also equals -1, so it gets the same fallback.
            mDpPickerView.setNormalItemTextColor(builder.normalColor==-1? getActivity().getResources().getColor(R.color.color_999999):builder.normalColor);
            mDpPickerView.setSelectedItemTextColor(builder.selectColor==-1?getActivity().getResources().getColor(R.color.color_333333):builder.selectColor);
            mDpPickerView.setTextBoundaryMargin(builder.textMargin, true);
            mDpPickerView.setShowDivider(true);
            mDpPickerView.getDayTv().setGravity(Gravity.CENTER);
            mDpPickerView.getMonthTv().setGravity(Gravity.CENTER);
            mDpPickerView.getYearTv().setGravity(Gravity.CENTER);
            mDpPickerView.setDividerColor(getResources().getColor(R.color.color_ECECEC));
            mDpPickerView.setDividerHeight(0.4f, true);
            mDpPickerView.setDrawSelectedRect(false);
            mDpPickerView.setCurved(false);
            mDpPickerView.setRefractRatio(0.9f);
            mDpPickerView.setShowLabel(false);
            YearWheelView yearWheelView=mDpPickerView.getYearWv();
            MonthWheelView monthWheelView=mDpPickerView.getMonthWv();
            DayWheelView dayWheelView=mDpPickerView.getDayWv();
            // Year and month are printed unpadded; the day format pads to two digits, so day 5
            // shows as "05".
            yearWheelView.setIntegerNeedFormat("%d年");
            monthWheelView.setIntegerNeedFormat("%d月　");
            dayWheelView.setIntegerNeedFormat("%02d日");
            mDpPickerView.setOnDateSelectedListener(new OnDateSelectedListener() {
                @Override
                public void onDateSelected(BaseDatePickerView view, int year, int month, int dayOfMonth, Date time) {
                    // Each branch builds "year.MM" or "year.MM.dd", padding one-digit values with
                    // a leading zero: month 3 becomes "03", month 11 stays "11". With two fields,
                    // tv_focuse chooses the target field.
                    if(builder.maxSelect==2){
                        if (tv_focuse==0) {
                            if(builder.hideDay)mTvSelectTime1.setText(year + "." + (month <= 9 ? ("0" + month) : month));
                            else
                                mTvSelectTime1.setText(year + "." + (month <= 9 ? ("0" + month) : month) + "." + (dayOfMonth <= 9 ? ("0" + dayOfMonth) : dayOfMonth));
                        } else {
                            if(builder.hideDay) mTvSelectTime2.setText(year + "." + (month <= 9 ? ("0" + month) : month));
                            else
                                mTvSelectTime2.setText(year + "." + (month <= 9 ? ("0" + month) : month) + "." + (dayOfMonth <= 9 ? ("0" + dayOfMonth) : dayOfMonth));

                        }
                    }else if(builder.maxSelect==1){
                        // Without the day/month switch, hideDay alone fixes the format; with the
                        // switch, the day wheel's current visibility decides it, so the text
                        // follows the mode the user last toggled.
                        if(!builder.isSwitchDayToMonth){
                            if(builder.hideDay)mTvSelectTime1.setText(year + "." + (month <= 9 ? ("0" + month) : month));
                            else
                                mTvSelectTime1.setText(year + "." + (month <= 9 ? ("0" + month) : month) + "." + (dayOfMonth <= 9 ? ("0" + dayOfMonth) : dayOfMonth));
                        }else {
                            if(mDpPickerView.getDayWv().getVisibility()==View.GONE){
                                mTvSelectTime1.setText(year + "." + (month <= 9 ? ("0" + month) : month));
                            }else {
                                mTvSelectTime1.setText(year + "." + (month <= 9 ? ("0" + month) : month) + "." + (dayOfMonth <= 9 ? ("0" + dayOfMonth) : dayOfMonth));
                            }
                        }
                    }
                }
            });
            // Sets the start field's default before the maxSelect branch below; for maxSelect 1
            // that branch overwrites it with the current date or month.
            if(builder.hideDay){
                mDpPickerView.hideDayItem();
                mTvSelectTime1.setText(TimeUtils.getNowTime("yyyy.MM"));
            }else {
                mTvSelectTime1.setText(TimeUtils.getYesterdayTime());
            }
            // The end field defaults to today, or the current month with hideDay. stampToDate is
            // given seconds, so milliseconds are divided by 1000.
            mTvSelectTime2.setText(builder.hideDay ? TimeUtils.getNowTime("yyyy.MM") : TimeUtils.stampToDate(System.currentTimeMillis() / 1000, "yyyy.MM.dd"));
            // Deferred until the picker has been laid out. The runnable reads the start field when
            // it runs, so it sees any text set later in this method. Text with fewer than three
            // dot-separated parts, as in month-only mode, is skipped, and the wheels keep their
            // own initial selection.
            mDpPickerView.post(new Runnable() {
                @Override
                public void run() {
                if(!TextUtils.isEmpty(mTvSelectTime1.getText().toString())&&mTvSelectTime1.getText().toString().split("[.]").length>2){
                    MyLog.e(this,"mTvSelectTime1值为："+mTvSelectTime1.getText().toString());
                    // Splitting "yyyy.MM.dd" on a literal dot gives year, month and day;
                    // Integer.valueOf drops the padding, so "07" becomes 7.
                    mDpPickerView.setSelectedYear(Integer.valueOf(mTvSelectTime1.getText().toString().split("[.]")[0]));
                    mDpPickerView.setSelectedMonth(Integer.valueOf(mTvSelectTime1.getText().toString().split("[.]")[1]));
                    mDpPickerView.setSelectedDay(Integer.valueOf(mTvSelectTime1.getText().toString().split("[.]")[2]));
                }
            }
        });
            mTvTitle.setText(builder.title);
            mRlTitleLayout.setVisibility(builder.isShowTitleLayout ? View.VISIBLE : View.GONE);
            mLlSelectLayout.setVisibility(builder.isShowSelectLayout ? View.VISIBLE : View.GONE);
            mVwHeaderLine.setVisibility(builder.isShowTitleLayout ? View.VISIBLE : View.GONE);
            // Single-date mode hides the separator and the end field, so only the start field is
            // shown and reported.
            if (builder.maxSelect == 1) {
                mTvCenterZhi.setVisibility(View.GONE);
                mLlSelectChildLayout2.setVisibility(View.GONE);
                if(builder.hideDay){
                    mDpPickerView.hideDayItem();
                    mTvSelectTime1.setText(TimeUtils.getNowTime("yyyy.MM"));
                }else {
                    mTvSelectTime1.setText(TimeUtils.getNowTime("yyyy.MM.dd"));
                }
                // With the switch shown, defaultDay chooses the starting mode: false hides the day
                // wheel and shows month text, true keeps the day wheel and shows full-date text.
                // The text here comes from the picker's current selection, not from the defaults
                // set above.
                if(builder.isSwitchDayToMonth) {
                    mLlSwitchDayMonthLayout.setVisibility(View.VISIBLE);
                    MyLog.e(this, "设置默认的日月切换为" + builder.defaultDay);
                    if (!builder.defaultDay) {
                        mTvSwitchDatMonth.setText("按日选择");
                        mTvSelectTime1.setText(mDpPickerView.getSelectedYear() + "." + (mDpPickerView.getSelectedMonth() <= 9 ? ("0" + mDpPickerView.getSelectedMonth()) : mDpPickerView.getSelectedMonth()));
                        dayWheelView.setVisibility(View.GONE);
                    } else {
                        mTvSwitchDatMonth.setText("按月选择");
                        mTvSelectTime1.setText(mDpPickerView.getSelectedYear() + "." + (mDpPickerView.getSelectedMonth() <= 9 ? ("0" + mDpPickerView.getSelectedMonth()) : mDpPickerView.getSelectedMonth()) + "." + (mDpPickerView.getSelectedDay() <= 9 ? ("0" + mDpPickerView.getSelectedDay()) : mDpPickerView.getSelectedDay()));
                        dayWheelView.setVisibility(View.VISIBLE);
                    }
                }
            }else{
                int maxSelect=builder.maxSelect;
            }
        }else {
            // Uses the same styling as the date picker, but curvature follows the builder's
            // setting.
            mWheelView1.setTextSize(builder.textSize, true);
            mWheelView1.setLineSpacing(8, true);
            mWheelView1.setAutoFitTextSize(true);
            mWheelView1.setNormalItemTextColor(builder.normalColor==-1? getActivity().getResources().getColor(R.color.color_999999):builder.normalColor);
            mWheelView1.setSelectedItemTextColor(builder.selectColor==-1?getActivity().getResources().getColor(R.color.color_333333):builder.selectColor);
            mWheelView1.setTextBoundaryMargin(builder.textMargin, true);
            mWheelView1.setShowDivider(true);
            mWheelView1.setDividerColor(getResources().getColor(R.color.color_ECECEC));
            mWheelView1.setDividerHeight(0.4f, true);
            mWheelView1.setDrawSelectedRect(false);
            mWheelView1.setCurved(isSetCurved);
            mWheelView1.setRefractRatio(0.9f);

            mWheelView2.setTextSize(builder.textSize, true);
            mWheelView2.setLineSpacing(8, true);
            mWheelView2.setAutoFitTextSize(true);
            mWheelView2.setNormalItemTextColor(builder.normalColor==-1? getActivity().getResources().getColor(R.color.color_999999):builder.normalColor);
            mWheelView2.setSelectedItemTextColor(builder.selectColor==-1?getActivity().getResources().getColor(R.color.color_333333):builder.selectColor);
            mWheelView2.setTextBoundaryMargin(builder.textMargin, true);
            mWheelView2.setShowDivider(true);
            mWheelView2.setDividerColor(getResources().getColor(R.color.color_ECECEC));
            mWheelView2.setDividerHeight(0.4f, true);
            mWheelView2.setDrawSelectedRect(false);
            mWheelView2.setCurved(isSetCurved);
            mWheelView2.setRefractRatio(0.9f);

            // When the first wheel lands on a province item, the second wheel is refilled with
            // that province's cities. Items of any other type leave the second wheel unchanged.
            mWheelView1.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(WheelView wheelView, Object o, int i) {
                    if(o instanceof CitysBean.DataBean.ProvinceBean){//第一项选择
                        mWheelView2.setData(((CitysBean.DataBean.ProvinceBean)o).getCity());
                    }
                }
            });

            // List mode hides the date fields and the picker and shows the wheel container.
            mLlSelectLayout.setVisibility(View.GONE);
            mDpPickerView.setVisibility(View.GONE);
            mLlWheelViewLayout.setVisibility(View.VISIBLE);

            // Both lists show two linked wheels. Otherwise only the first wheel is filled, and the
            // OK handler then treats its selected item as a String.
            if(builder.stringList!=null&&builder.stringList2!=null){
                mWheelView1.setVisibility(View.VISIBLE);
                mWheelView2.setVisibility(View.VISIBLE);
                mWheelView1.setData(builder.stringList);
                mWheelView1.setTextSize(builder.textSize,true);
                mWheelView2.setData(builder.stringList2);
                mWheelView2.setTextSize(builder.textSize,true);
            }else {
                mWheelView1.setVisibility(View.VISIBLE);
                mWheelView1.setData(builder.stringList);
                mWheelView1.setTextSize(builder.textSize,true);
            }
        }
        return frView;
    }
    /**
     * Binds the layout's views and routes clicks from both buttons, both date fields and the
     * day/month switch to onClick.
     */
    public void initView(View view) {
        mRlTitleLayout = view.findViewById(R.id.rl_title_layout);
        mTvSelectTime1 = view.findViewById(R.id.tv_select_time1);
        mVwSelectLine1 = view.findViewById(R.id.tv_select_line1);
        mTvSelectTime2 = view.findViewById(R.id.tv_select_time2);
        mVwSelectLine2 = view.findViewById(R.id.tv_select_line2);
        mLlSelectLayout = view.findViewById(R.id.ll_select_layout);
        mWheelView1 = view.findViewById(R.id.wheelview);
        mWheelView2 = view.findViewById(R.id.wheelview2);
        mLlWheelViewLayout = view.findViewById(R.id.ll_wheelView);
        mDpPickerView = view.findViewById(R.id.dpv_default);

        mTvCancel = view.findViewById(R.id.tv_cancel);
        mTvTitle = view.findViewById(R.id.tv_title);
        mTvOk = view.findViewById(R.id.tv_ok);
        mVwHeaderLine = view.findViewById(R.id.header_line);
        mTvCenterZhi = view.findViewById(R.id.tv_center_zhi);
        mLlSelectChildLayout1 = view.findViewById(R.id.ll_select_child_layout1);
        mLlSelectChildLayout2 = view.findViewById(R.id.ll_select_child_layout2);
        mLlSwitchDayMonthLayout = view.findViewById(R.id.ll_switch_day_month);
        mTvSwitchDatMonth = view.findViewById(R.id.tv_switch_day_month);

        mTvCancel.setOnClickListener(this);
        mTvOk.setOnClickListener(this);
        mTvSelectTime1.setOnClickListener(this);
        mTvSelectTime2.setOnClickListener(this);
        mLlSwitchDayMonthLayout.setOnClickListener(this);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // Passes the click to the GrowingIO SDK before handling it.
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.ll_switch_day_month://切换日月按钮选择器
                // Toggles between day and month selection. The day wheel's visibility is the mode
                // flag, and the label names the mode a further tap would switch to. The start
                // field is rebuilt from the picker's current selection in the new format.
                if(mDpPickerView.getDayWv().getVisibility()==View.VISIBLE){
                    mTvSwitchDatMonth.setText("按日选择");
                    mTvSelectTime1.setText(mDpPickerView.getSelectedYear() + "." + (mDpPickerView.getSelectedMonth() <= 9 ? ("0" + mDpPickerView.getSelectedMonth()) : mDpPickerView.getSelectedMonth()));
                    mDpPickerView.getDayWv().setVisibility(View.GONE);
                }else {
                    mTvSwitchDatMonth.setText("按月选择");
                    mTvSelectTime1.setText(mDpPickerView.getSelectedYear() + "." + (mDpPickerView.getSelectedMonth() <= 9 ? ("0" + mDpPickerView.getSelectedMonth()) : mDpPickerView.getSelectedMonth()) + "." + (mDpPickerView.getSelectedDay() <= 9 ? ("0" + mDpPickerView.getSelectedDay()) : mDpPickerView.getSelectedDay()));
                    mDpPickerView.getDayWv().setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_cancel:
                dismissAllowingStateLoss();
                break;
            case R.id.tv_ok:
                // With no listener the dialog still dismisses below without reporting anything.
                if(onSelectTimeListener!=null){
                    if(builder.isSelectTime){
                        // Two-date mode reports start and end; one-date mode reports the start
                        // text as both values. Other maxSelect values report nothing, and the
                        // third argument is empty in date mode.
                        if(builder.maxSelect==2){
                            onSelectTimeListener.callBackTime(mTvSelectTime1.getText().toString(),mTvSelectTime2.getText().toString(),"");
                        }else if(builder.maxSelect==1){
                            onSelectTimeListener.callBackTime(mTvSelectTime1.getText().toString(),mTvSelectTime1.getText().toString(),"");
                        }
                    }else {
                        // In two-list mode the wheels must hold province and city beans for these
                        // casts to succeed. If no city is selected, "0" goes as the city id and
                        // the third string holds only the province name; otherwise it holds the
                        // province name followed by the city name.
                        if(builder.stringList!=null&&builder.stringList2!=null){
                            if((CitysBean.DataBean.ProvinceBean.CityBean)mWheelView2.getSelectedItemData()!=null){
                                onSelectTimeListener.callBackTime(String.valueOf(((CitysBean.DataBean.ProvinceBean)mWheelView1.getSelectedItemData()).getId()),
                                        String.valueOf(((CitysBean.DataBean.ProvinceBean.CityBean)mWheelView2.getSelectedItemData()).getId()),
                                        ((CitysBean.DataBean.ProvinceBean)mWheelView1.getSelectedItemData()).getName()+((CitysBean.DataBean.ProvinceBean.CityBean)mWheelView2.getSelectedItemData()).getName());
                            }else {
                                onSelectTimeListener.callBackTime(String.valueOf(((CitysBean.DataBean.ProvinceBean)mWheelView1.getSelectedItemData()).getId()),
                                        "0",
                                        ((CitysBean.DataBean.ProvinceBean)mWheelView1.getSelectedItemData()).getName());
                            }
                        }else {
                            // Single-list mode sends the selected item as the third string, so
                            // that list must contain Strings.
                            onSelectTimeListener.callBackTime("","", (String) mWheelView1.getSelectedItemData());
                        }
                    }
                }
                dismiss();
                break;
            case R.id.tv_select_time1:
                // Makes the start field the picker's target and highlights it while the end field
                // goes back to the normal colour. The posted runnable moves the wheels to the date
                // already in the field, but only when the field holds a full year.month.day.
                tv_focuse = 0;
                mTvSelectTime1.setTextColor(getResources().getColor(R.color.color_158BF9));
                mVwSelectLine1.setBackgroundColor(getResources().getColor(R.color.color_158BF9));
                mTvSelectTime2.setTextColor(getResources().getColor(R.color.color_333333));
                mVwSelectLine2.setBackgroundColor(getResources().getColor(R.color.color_333333));
                if(!TextUtils.isEmpty(mTvSelectTime1.getText().toString())&&mTvSelectTime1.getText().toString().split("[.]").length>2){
                    mDpPickerView.post(new Runnable() {
                        @Override
                        public void run() {
                            mDpPickerView.setSelectedYear(Integer.valueOf(mTvSelectTime1.getText().toString().split("[.]")[0]));
                            mDpPickerView.setSelectedMonth(Integer.valueOf(mTvSelectTime1.getText().toString().split("[.]")[1]));
                            mDpPickerView.setSelectedDay(Integer.valueOf(mTvSelectTime1.getText().toString().split("[.]")[2]));
                        }
                    });
                }
                break;
            case R.id.tv_select_time2:
                // Mirror of the start-field case for the end field; later picker changes go to the
                // end text.
                tv_focuse = 1;
                mTvSelectTime2.setTextColor(getResources().getColor(R.color.color_158BF9));
                mVwSelectLine2.setBackgroundColor(getResources().getColor(R.color.color_158BF9));
                mTvSelectTime1.setTextColor(getResources().getColor(R.color.color_333333));
                mVwSelectLine1.setBackgroundColor(getResources().getColor(R.color.color_333333));
                if(!TextUtils.isEmpty(mTvSelectTime2.getText().toString())&&mTvSelectTime2.getText().toString().split("[.]").length>2){
                    mDpPickerView.post(new Runnable() {
                        @Override
                        public void run() {
                            mDpPickerView.setSelectedYear(Integer.valueOf(mTvSelectTime2.getText().toString().split("[.]")[0]));
                            mDpPickerView.setSelectedMonth(Integer.valueOf(mTvSelectTime2.getText().toString().split("[.]")[1]));
                            mDpPickerView.setSelectedDay(Integer.valueOf(mTvSelectTime2.getText().toString().split("[.]")[2]));
                        }
                    });
                }
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog window is styled here on each start: transparent background so the layout's
        // own corners show, pinned to the bottom at full screen width, with an input-method slide
        // animation and a 40 percent background dim.
        window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = getResources().getDisplayMetrics().widthPixels;
        window.setWindowAnimations(android.R.style.Animation_InputMethod);
        lp.dimAmount = 0.40f;// 0 - 1的范围,值越大，背景越暗
        window.setAttributes(lp);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Collects options with chainable setters; buildr() hands this same object to the new
     * fragment, which reads it only when its view is created.
     */
    public static class Builder {
        boolean isShowTitleLayout = true;
        boolean isShowSelectLayout = true;
        String title = "";
        float textSize = 18;
        float textMargin = 33;
        /**
         * Element types must match what onClick casts: province beans and city beans when both
         * lists are set, Strings when only the first list is set.
         */
        List<? extends Object> stringList,stringList2;
        /**
         * -1 for either colour means the resource default is used; maxSelect starts at 2, so date
         * mode shows start and end fields unless it is changed.
         */
        int selectColor = -1,normalColor=-1,maxSelect=2;
        boolean isSelectTime=true;
        boolean isCurved=true;
        boolean isSwitchDayToMonth=false;
        boolean hideDay=false;
        boolean defaultDay=true;

        public Builder setHideTitleLayout() {
            isShowTitleLayout = false;
            return this;
        }
        public Builder setHideSelectLayout() {
            isShowSelectLayout = false;
            return this;
        }
        public Builder setTitleText(String title) {
            this.title = title;
            return this;
        }
        public Builder setSelectTextColor(int selectColor) {
            this.selectColor = selectColor;
            return this;
        }
        public Builder setNormalTextColor(int normalColor) {
            this.normalColor = normalColor;
            return this;
        }
        /**
         * The int is stored as a float and passed to the wheels along with a true flag.
         */
        public Builder setTextSize(int textSize) {
            this.textSize = textSize;
            return this;
        }
        public Builder setCurved(boolean curved) {
            this.isCurved = curved;
            return this;
        }
        public Builder setTextMargin(int textMargin) {
            this.textMargin = textMargin;
            return this;
        }
        public Builder setMaxSelect(@IntRange(from = 1, to = 2) int maxSelect) {
            this.maxSelect = maxSelect;
            return this;
        }
        public Builder setSelectTime(boolean isSelectTime) {
            this.isSelectTime = isSelectTime;
            return this;
        }
        /**
         * Has an effect only when maxSelect is 1 and date mode is on, where it shows the day/month
         * toggle.
         */
        public Builder setShowSwitchDayToMonth(boolean isSwitchDayToMonth) {
            this.isSwitchDayToMonth = isSwitchDayToMonth;
            return this;
        }
        /**
         * Read only when the day/month switch is shown; false starts the dialog in month mode.
         */
        public Builder setDefaultDay(boolean defaultDay) {
            this.defaultDay = defaultDay;
            return this;
        }
        public Builder setList(List<? extends Object> stringList) {
            this.stringList = stringList;
            return this;
        }
        /**
         * Hides the day wheel and makes both date fields use year.month text.
         */
        public Builder setHideDay (boolean hideDay){
            this.hideDay=hideDay;
            return this;
        }
        public Builder setList2(List<? extends Object> stringList2) {
            this.stringList2 = stringList2;
            return this;
        }
        /**
         * Each call creates a new fragment that shares this builder.
         */
        public TimePickerFragment buildr() {
            return new TimePickerFragment(this);
        }
    }


    /**
     * 执行选择回调接口
     * 如果选择了单选/双选，第一项即为开始时间结束时间。
     */
    public interface OnSelectTimeListener {
        /**
         * Date mode passes start text, end text and an empty string. Two-list mode passes province
         * id, city id or "0", and the joined names. Single-list mode passes two empty strings and
         * the selected item.
         */
        void callBackTime(String time1, String time2, String time3);
    }
}
