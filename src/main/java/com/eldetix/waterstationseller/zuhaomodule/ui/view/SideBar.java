/*
 * Index bar that splits its height, less padding, evenly among the 27 labels, drawing one label
 * per row. It maps a touch's Y back to a row by the same division. The field choose holds the
 * highlighted row, or -1 for none, and drawing, touch handling and letterChanged all share it. On
 * each touch step (down, move, then up or cancel) the OnTouchingChangedListener hears first, while
 * the letter listener and the hint view hear only when the row under the finger changes.
 * letterChanged sets the highlight from outside without notifying anyone.
 */
package com.eldetix.waterstationseller.zuhaomodule.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Vertical A-Z (and #) index bar. Touching or dragging over it reports the letter under the
 * finger, highlights it and shows it in the hint TextView given to setTextView until the finger
 * lifts.
 */
public class SideBar extends View {
    /**
     * The array order is both the drawing order from top to bottom and the index a touch maps to,
     * so "#" is the bottom row.
     */
    public static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L",
            "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    /**
     * -1 means no letter is highlighted.
     */
    private int choose = -1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private TextView mTextDialog;
    private OnTouchingLetterChangedListener onTouchingLetterChangedListener;
    private OnTouchingChangedListener onTouchingChangedListener;

    public SideBar(Context context) {
        super(context);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The view that shows the touched letter in large type while the bar is being touched.
     */
    public void setTextView(TextView mTextDialog) {
        this.mTextDialog = mTextDialog;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.onTouchingLetterChangedListener = listener;
    }

    public void setOnTouchingChangedListener(OnTouchingChangedListener listener) {
        this.onTouchingChangedListener = listener;
    }

    /**
     * Highlights the letter at index; an index outside the bar clears the highlight.
     */
    public void letterChanged(int index) {
        // Any index outside 0..26 becomes -1, so letterChanged(27) clears the highlight. A redraw
        // is requested only when the value actually changes.
        int newChoose = index >= 0 && index < LETTERS.length ? index : -1;
        if (newChoose != choose) {
            choose = newChoose;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        int width = getWidth();
        float singleHeight = (float) height / LETTERS.length;
        // Text height is 80% of a row, capped at 12sp. For example, a 540 px bar gives 20 px rows
        // and at most 16 px text.
        float textSize = Math.min(singleHeight * 0.8f,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        paint.setTextSize(textSize);
        for (int i = 0; i < LETTERS.length; i++) {
            boolean chosen = i == choose;
            paint.setColor(chosen ? Color.parseColor("#5B9DFF") : Color.parseColor("#666666"));
            paint.setTypeface(chosen ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            float x = width / 2f - paint.measureText(LETTERS[i]) / 2f;
            // The baseline sits at the row centre plus a third of the text size, so the glyph
            // looks vertically centred. For example, row 0 with no padding, 20 px rows and 16 px
            // text gives 10 + 5.33 = 15.33.
            float y = getPaddingTop() + singleHeight * i + singleHeight / 2f + textSize / 3f;
            canvas.drawText(LETTERS[i], x, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Uses the same division as onDraw: a 540 px bar touched at y = 100 gives 100 / 540 * 27 =
        // 5, which is "F". An unmeasured bar gives -1, which touchLetter ignores.
        int index = height <= 0 ? -1 : (int) ((event.getY() - getPaddingTop()) / height * LETTERS.length);
        switch (action) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                choose = -1;
                invalidate();
                if (mTextDialog != null) {
                    mTextDialog.setVisibility(View.INVISIBLE);
                }
                if (onTouchingChangedListener != null) {
                    onTouchingChangedListener.onTouchingUp();
                }
                return true;
            case MotionEvent.ACTION_DOWN:
                if (onTouchingChangedListener != null) {
                    onTouchingChangedListener.onTouchingDown();
                }
                // Clearing the highlight first lets touchLetter report the letter again, even when
                // the finger lands on the one already highlighted.
                letterChanged(-1);
                touchLetter(index);
                return true;
            default:
                if (onTouchingChangedListener != null) {
                    onTouchingChangedListener.onTouchingMove();
                }
                touchLetter(index);
                return true;
        }
    }

    private void touchLetter(int index) {
        if (index < 0 || index >= LETTERS.length || index == choose) {
            return;
        }
        choose = index;
        invalidate();
        if (mTextDialog != null) {
            mTextDialog.setText(LETTERS[index]);
            mTextDialog.setVisibility(View.VISIBLE);
        }
        if (onTouchingLetterChangedListener != null) {
            onTouchingLetterChangedListener.onTouchingLetterChanged(LETTERS[index]);
        }
    }

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }

    public interface OnTouchingChangedListener {
        void onTouchingDown();

        void onTouchingUp();

        void onTouchingMove();
    }
}
