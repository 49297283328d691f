// Small working replacement for the date picker: year, month and day wheels.
package com.zyyoona7.picker.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zyyoona7.picker.ex.DayWheelView;
import com.zyyoona7.picker.ex.MonthWheelView;
import com.zyyoona7.picker.ex.YearWheelView;
import com.zyyoona7.picker.listener.OnDateSelectedListener;
import com.zyyoona7.wheel.WheelView;

import java.util.Calendar;
import java.util.Date;

/**
 * The wheels have their labels and start on today; the day wheel follows the length of the picked
 * month, and every change of the picked date is reported.
 */
public class BaseDatePickerView extends LinearLayout {

    private final YearWheelView yearWv;
    private final MonthWheelView monthWv;
    private final DayWheelView dayWv;
    private final TextView yearTv;
    private final TextView monthTv;
    private final TextView dayTv;
    private OnDateSelectedListener onDateSelectedListener;
    private boolean adjusting;

    public BaseDatePickerView(Context context) {
        this(context, null);
    }

    public BaseDatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        yearWv = new YearWheelView(context);
        monthWv = new MonthWheelView(context);
        dayWv = new DayWheelView(context);
        yearTv = label(context, "年");
        monthTv = label(context, "月");
        dayTv = label(context, "日");
        addWheel(yearWv, yearTv);
        addWheel(monthWv, monthTv);
        addWheel(dayWv, dayTv);

        Calendar today = Calendar.getInstance();
        adjusting = true;
        yearWv.setSelectedItemPosition(today.get(Calendar.YEAR) - YearWheelView.START_YEAR);
        monthWv.setSelectedItemPosition(today.get(Calendar.MONTH));
        dayWv.setDayCount(today.getActualMaximum(Calendar.DAY_OF_MONTH));
        dayWv.setSelectedItemPosition(today.get(Calendar.DAY_OF_MONTH) - 1);
        adjusting = false;

        WheelView.OnItemSelectedListener<Integer> changed = new WheelView.OnItemSelectedListener<Integer>() {
            @Override
            public void onItemSelected(WheelView<Integer> wheelView, Integer data, int position) {
                if (!adjusting) {
                    dateChanged();
                }
            }
        };
        yearWv.setOnItemSelectedListener(changed);
        monthWv.setOnItemSelectedListener(changed);
        dayWv.setOnItemSelectedListener(changed);
    }

    private static TextView label(Context context, String text) {
        TextView label = new TextView(context);
        label.setText(text);
        label.setGravity(Gravity.CENTER);
        return label;
    }

    private void addWheel(WheelView<Integer> wheel, TextView label) {
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** Fits the day wheel to the picked month and reports the picked date. */
    private void dateChanged() {
        adjusting = true;
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(getSelectedYear(), getSelectedMonth() - 1, 1);
        dayWv.setDayCount(month.getActualMaximum(Calendar.DAY_OF_MONTH));
        adjusting = false;
        if (onDateSelectedListener != null) {
            Calendar date = Calendar.getInstance();
            date.clear();
            date.set(getSelectedYear(), getSelectedMonth() - 1, getSelectedDay());
            onDateSelectedListener.onDateSelected(this, getSelectedYear(), getSelectedMonth(), getSelectedDay(),
                    date.getTime());
        }
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        onDateSelectedListener = listener;
    }

    public int getSelectedYear() {
        return yearWv.getSelectedItemData();
    }

    /** 1 to 12. */
    public int getSelectedMonth() {
        return monthWv.getSelectedItemData();
    }

    public int getSelectedDay() {
        return dayWv.getSelectedItemData();
    }

    public void setSelectedYear(int year) {
        yearWv.setSelectedItemPosition(year - YearWheelView.START_YEAR);
    }

    /** month is 1 to 12. */
    public void setSelectedMonth(int month) {
        monthWv.setSelectedItemPosition(month - 1);
    }

    public void setSelectedDay(int day) {
        dayWv.setSelectedItemPosition(day - 1);
    }

    public YearWheelView getYearWv() {
        return yearWv;
    }

    public MonthWheelView getMonthWv() {
        return monthWv;
    }

    public DayWheelView getDayWv() {
        return dayWv;
    }

    public TextView getYearTv() {
        return yearTv;
    }

    public TextView getMonthTv() {
        return monthTv;
    }

    public TextView getDayTv() {
        return dayTv;
    }

    /** Hides the day wheel and its label; the picked day stays as it was. */
    public void hideDayItem() {
        dayWv.setVisibility(View.GONE);
        dayTv.setVisibility(View.GONE);
    }

    public void setShowLabel(boolean show) {
        int visibility = show ? View.VISIBLE : View.GONE;
        yearTv.setVisibility(visibility);
        monthTv.setVisibility(visibility);
        dayTv.setVisibility(dayWv.getVisibility() == View.GONE ? View.GONE : visibility);
    }

    public void setTextSize(float size, boolean isSp) {
        yearWv.setTextSize(size, isSp);
        monthWv.setTextSize(size, isSp);
        dayWv.setTextSize(size, isSp);
    }

    public void setLineSpacing(float spacing, boolean isDp) {
        yearWv.setLineSpacing(spacing, isDp);
        monthWv.setLineSpacing(spacing, isDp);
        dayWv.setLineSpacing(spacing, isDp);
    }

    public void setAutoFitTextSize(boolean autoFit) {
        yearWv.setAutoFitTextSize(autoFit);
        monthWv.setAutoFitTextSize(autoFit);
        dayWv.setAutoFitTextSize(autoFit);
    }

    public void setNormalItemTextColor(int color) {
        yearWv.setNormalItemTextColor(color);
        monthWv.setNormalItemTextColor(color);
        dayWv.setNormalItemTextColor(color);
    }

    public void setSelectedItemTextColor(int color) {
        yearWv.setSelectedItemTextColor(color);
        monthWv.setSelectedItemTextColor(color);
        dayWv.setSelectedItemTextColor(color);
    }

    public void setTextBoundaryMargin(float margin, boolean isDp) {
        yearWv.setTextBoundaryMargin(margin, isDp);
        monthWv.setTextBoundaryMargin(margin, isDp);
        dayWv.setTextBoundaryMargin(margin, isDp);
    }

    public void setShowDivider(boolean show) {
        yearWv.setShowDivider(show);
        monthWv.setShowDivider(show);
        dayWv.setShowDivider(show);
    }

    public void setDividerColor(int color) {
        yearWv.setDividerColor(color);
        monthWv.setDividerColor(color);
        dayWv.setDividerColor(color);
    }

    public void setDividerHeight(float height, boolean isDp) {
        yearWv.setDividerHeight(height, isDp);
        monthWv.setDividerHeight(height, isDp);
        dayWv.setDividerHeight(height, isDp);
    }

    public void setDrawSelectedRect(boolean draw) {
        yearWv.setDrawSelectedRect(draw);
        monthWv.setDrawSelectedRect(draw);
        dayWv.setDrawSelectedRect(draw);
    }

    public void setCurved(boolean curved) {
        yearWv.setCurved(curved);
        monthWv.setCurved(curved);
        dayWv.setCurved(curved);
    }

    public void setRefractRatio(float ratio) {
        yearWv.setRefractRatio(ratio);
        monthWv.setRefractRatio(ratio);
        dayWv.setRefractRatio(ratio);
    }
}
