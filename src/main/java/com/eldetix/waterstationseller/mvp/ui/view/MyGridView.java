/*
 * A GridView that measures itself tall enough to show all of its rows instead of a scrollable
 * window.
 */
package com.eldetix.waterstationseller.mvp.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class MyGridView extends GridView
{
    public MyGridView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public MyGridView(Context context)
    {
        super(context);
    }

    public MyGridView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    /**
     * 该方法决定了GridView如何度量它的大小
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // Integer.MAX_VALUE >> 2 is the largest size that fits beside the MeasureSpec mode bits.
        // With AT_MOST, GridView adds up the height of every row up to that limit.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE>> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);// 父类使用新的规则来进行测量

    }
}
