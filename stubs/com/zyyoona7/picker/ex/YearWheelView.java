// Small working replacement for the date picker: the wheel of years, 1900 to 2100.
package com.zyyoona7.picker.ex;

import android.content.Context;
import android.util.AttributeSet;

import com.zyyoona7.wheel.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * Fixed years here, unlike the library, whose setYearRange changes them.
 */
public class YearWheelView extends WheelView<Integer> {

    public static final int START_YEAR = 1900;
    public static final int END_YEAR = 2100;

    public YearWheelView(Context context) {
        this(context, null);
    }

    public YearWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        List<Integer> years = new ArrayList<>();
        for (int year = START_YEAR; year <= END_YEAR; year++) {
            years.add(year);
        }
        setData(years);
    }
}
