/*
 * Draws the 27 entries of LETTERS spread evenly over the view's padded height and maps the Y
 * position of a touch to one of them. The field choose holds the highlighted index, or -1 for
 * none, and both drawing and touch handling use it. onTouchEvent reports each new letter to the
 * listener and to the hint TextView. letterChanged lets outside code set the highlight without
 * calling the listener.
 */
package com.telvalia.filtertab.view;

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
 * Vertical A-Z (and #) index bar beside the sorted item list. Touching or dragging over it
 * reports the letter under the finger and shows it in the hint TextView until the finger lifts.
 */
public class SideBar extends View {
    public static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L",
            "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private int choose = -1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private TextView mTextDialog;
    private OnTouchingLetterChangedListener onTouchingLetterChangedListener;

    public SideBar(Context context) {
        super(context);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTextView(TextView mTextDialog) {
        this.mTextDialog = mTextDialog;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.onTouchingLetterChangedListener = listener;
    }

    /**
     * Highlights the letter at index; an index outside the bar clears the highlight.
     */
    public void letterChanged(int index) {
        int newChoose = index >= 0 && index < LETTERS.length ? index : -1;
        if (newChoose != choose) {
            choose = newChoose;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Each letter gets an equal row. The text size is 80% of a row but never more than 12sp,
        // so a padded height of 540 px gives 20 px rows and text of at most 16 px.
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        float singleHeight = (float) height / LETTERS.length;
        float textSize = Math.min(singleHeight * 0.8f,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        paint.setTextSize(textSize);
        for (int i = 0; i < LETTERS.length; i++) {
            boolean chosen = i == choose;
            paint.setColor(chosen ? Color.rgb(91, 157, 255) : Color.parseColor("#666666"));
            paint.setTypeface(chosen ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            float x = getWidth() / 2f - paint.measureText(LETTERS[i]) / 2f;
            // Placing the baseline at the middle of the row plus a third of the text size roughly
            // centres each glyph in its row.
            float y = getPaddingTop() + singleHeight * i + singleHeight / 2f + textSize / 3f;
            canvas.drawText(LETTERS[i], x, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // The index is the fraction of the padded height times 27, truncated. With a height of
        // 540, a touch 270 px below the top padding gives 13, which is "N". A zero height gives
        // -1, so nothing is reported.
        int index = height <= 0 ? -1 : (int) ((event.getY() - getPaddingTop()) / height * LETTERS.length);
        switch (event.getAction()) {
            // Lifting or cancelling the touch clears the highlight and hides the hint, but it does
            // not call the listener.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                choose = -1;
                invalidate();
                if (mTextDialog != null) {
                    mTextDialog.setVisibility(View.INVISIBLE);
                }
                return true;
            // There is no break here: ACTION_DOWN resets choose and falls into the default branch,
            // so the letter under the finger is reported even when it matches the last one.
            case MotionEvent.ACTION_DOWN:
                letterChanged(-1);
            default:
                // Only a change of letter is reported, so dragging within one row fires once.
                // Positions off the bar keep the last letter shown.
                if (index >= 0 && index < LETTERS.length && index != choose) {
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
                // Returning true for every action keeps the later move and up events of the
                // gesture coming to this view.
                return true;
        }
    }

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }
}
