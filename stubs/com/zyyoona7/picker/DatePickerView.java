// Small working replacement for the date picker: the year, month and day wheels side by side.
package com.zyyoona7.picker;

import android.content.Context;
import android.util.AttributeSet;

import com.zyyoona7.picker.base.BaseDatePickerView;

public class DatePickerView extends BaseDatePickerView {

    public DatePickerView(Context context) {
        this(context, null);
    }

    public DatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
