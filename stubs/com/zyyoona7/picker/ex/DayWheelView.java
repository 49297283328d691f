// Small working replacement for the date picker: the wheel of the days of the picked month.
package com.zyyoona7.picker.ex;

import android.content.Context;
import android.util.AttributeSet;

import com.zyyoona7.wheel.WheelView;

import java.util.ArrayList;
import java.util.List;

public class DayWheelView extends WheelView<Integer> {

    private int dayCount;

    public DayWheelView(Context context) {
        this(context, null);
    }

    public DayWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDayCount(31);
    }

    /** Shows the days 1 to count, keeping the picked day where it still exists. */
    public void setDayCount(int count) {
        if (count == dayCount) {
            return;
        }
        dayCount = count;
        List<Integer> days = new ArrayList<>();
        for (int day = 1; day <= count; day++) {
            days.add(day);
        }
        setData(days);
    }
}
