/*
 * EditText subclass that limits input to four numeric characters and paints its own boxes instead
 * of the text. Each text change triggers a redraw and a callback to the InputListener, if one is
 * set. onDraw then reads the current text length to decide how many boxes get a dot.
 */
package com.eldetix.waterstationseller.mine.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;

/**
 * Digit-only input drawn as a row of boxes, one per digit, each filled digit shown as a dot. It
 * takes at most four digits and tells its listener about every change.
 */
public class PasswordInputView extends AppCompatEditText {
    /**
     * Sets the length filter, the number of boxes drawn and the length at which complete turns
     * true.
     */
    private static final int PASSWORD_LENGTH = 4;

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused by every onDraw call, so drawing allocates no rectangle.
     */
    private final RectF box = new RectF();
    private final float boxSpacing;
    private final float dotRadius;
    private InputListener inputListener;

    public PasswordInputView(Context context) {
        this(context, null);
    }

    public PasswordInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(PASSWORD_LENGTH)});
        setCursorVisible(false);
        setBackground(null);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()));
        borderPaint.setColor(Color.parseColor("#CCCCCC"));
        dotPaint.setColor(Color.parseColor("#333333"));
        boxSpacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        dotRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics());
    }

    public void setInputListener(InputListener inputListener) {
        this.inputListener = inputListener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        invalidate();
        if (inputListener != null) {
            // The listener gets every change, deletions included, with complete true only at
            // exactly four characters.
            inputListener.onInputChanged(text.toString(), text.length() == PASSWORD_LENGTH);
        }
    }

    /**
     * super.onDraw is never called, so the EditText's own text and hint are not drawn; only the
     * boxes and dots appear.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // The box side is the smaller of the height and an equal share of the width left after the
        // gaps. With width 300, height 40 and a 30px gap it is min(40, 52.5) = 40. The next line
        // then centres the row by offsetting it (300 - 160 - 90) / 2 = 25.
        float size = Math.min(height, (width - boxSpacing * (PASSWORD_LENGTH - 1)) / PASSWORD_LENGTH);
        float startX = getPaddingLeft() + (width - size * PASSWORD_LENGTH - boxSpacing * (PASSWORD_LENGTH - 1)) / 2f;
        float top = getPaddingTop() + (height - size) / 2f;
        // The length filter keeps this at four or less, so no dot is drawn outside a box.
        int filled = getText() == null ? 0 : getText().length();
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            float left = startX + i * (size + boxSpacing);
            box.set(left, top, left + size, top + size);
            canvas.drawRoundRect(box, size / 8f, size / 8f, borderPaint);
            if (i < filled) {
                canvas.drawCircle(box.centerX(), box.centerY(), dotRadius, dotPaint);
            }
        }
    }

    public interface InputListener {
        /**
         * @param password the digits typed so far
         * @param complete true once all four digits are there
         */
        void onInputChanged(String password, boolean complete);
    }
}
