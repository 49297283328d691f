/*
 * Draws a TextView's text itself so that wrapped lines fill the full view width. onDraw takes the
 * line breaks from the TextView's own Layout. Each line is then either spread out character by
 * character through drawScaledText or drawn left-aligned; the last line and lines ending in a
 * newline are left-aligned. onDraw sets mViewWidth and mLineY and drawScaledText reads them, so
 * drawScaledText is only meaningful inside that loop.
 */
package com.eldetix.waterstationseller.mine.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * description：自定义两端对齐
 */
@SuppressLint("AppCompatCustomView")
public class MyTextView extends TextView {
    private int mViewWidth;
    //这个变量记录Y轴
    private int mLineY;

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * super.onDraw is not called, so only the lines painted here appear on screen.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        TextPaint paint = getPaint();
        paint.setColor(getCurrentTextColor());
        paint.drawableState = getDrawableState();
        mViewWidth = getMeasuredWidth();
        String text = getText().toString();
        mLineY = 0;
        // The first baseline sits one text size below the top of the view, and padding is not
        // added.
        mLineY += getTextSize();
        Layout layout = getLayout();
        // getLayout() is null before the TextView has been laid out, so nothing is drawn until
        // then.
        if (layout == null) {
            return;
        }
        Paint.FontMetrics fm = paint.getFontMetrics();
        // textHeight表示每一行文字所占的高度
        int textHeight = (int) ((int) Math.ceil(fm.descent - fm.ascent) * layout.getSpacingMultiplier() + layout.getSpacingAdd());
        for (int i = 0; i < layout.getLineCount(); i++) {
            //获得每一行的起止位置
            int lineStart = layout.getLineStart(i);
            int lineEnd = layout.getLineEnd(i);
            //获得行宽，用这个行宽来计算需要对齐的每个字符间的大小
            float width = StaticLayout.getDesiredWidth(text, lineStart, lineEnd, getPaint());
            //        下面是画字符串，i小于行数长度减一时，这些行都要两端对齐。而最后一行需要左对齐
            String line = text.substring(lineStart, lineEnd);
            if (i < layout.getLineCount() - 1) {
                //如果这一行的最后一个字符不是回车符"\n"，那么这行就需要X轴两端对齐
                if (needScale(line)) {
                    drawScaledText(canvas, lineStart, line, width);
                } else {
                    //以回车符结尾的行， 只需要左边对齐写字就行了
                    canvas.drawText(line, 0, mLineY, paint);
                }
            } else {
                //如果是最后一行， 只需要左边对齐写字就行了
                canvas.drawText(line, 0, mLineY, paint);
            }
            mLineY += textHeight;
        }
    }

    /**
     * 功能描述：X轴两端对齐地逐个画出一行中的字符
     * ＜p＞
     * 1.若为段落首行，先画两个空格，并跳过前三个字符
     * 2.若以两个全角空格开头，先把它们画出来
     * 3.其余字符单独画出，每画一个字符累加字符宽度和字符间距
     * ＜／p＞
     *
     * @param canvas
     * @param lineStart
     * @param line
     * @param lineWidth 这一行文字的总宽度
     */
    private void drawScaledText(Canvas canvas, int lineStart, String line, float lineWidth) {
        //将第一行文字空两格
        float mD = 0;
        // lineWidth still measures the whole original line, even though two spaces are drawn here
        // and the first three characters are then dropped.
        if (isFirstLineOfParagraph(lineStart, line)) {
            String blank = "  ";
            canvas.drawText(blank, 0, mLineY, getPaint());
            float bw = StaticLayout.getDesiredWidth(blank, getPaint());
            //空两格后从第四个字符开始处理
            mD += bw;
            line = line.substring(3);
        }
        int gaps = line.length() - 1;
        int start = 2;
        if (line.length() > 2 &&  //如果这行以两个 0x3000 字符开头
                line.charAt(0) == 12288 &&
                line.charAt(1) == 12288) {
            String blank = line.substring(0, 2);
            float bw = StaticLayout.getDesiredWidth(blank, getPaint());
            canvas.drawText(blank, mD, mLineY, getPaint());
            mD += bw;
        } else {
            start = 0;
        }
        //获得两个字符之间的间距 ，interval就是间距
        float interval = (mViewWidth - lineWidth) / (gaps - start);
        // Spare width is shared between the gaps. With a 300 px view, a 270 px line of 10
        // characters and start 0, interval is 30 / 9 ≈ 3.33 px, so the last character ends near
        // 270 + 9 × 3.33 = 300 px.
        for (int i = start; i < line.length(); i++) {
            //获得字符串，然后，获得字符串的长度
            String letter = String.valueOf(line.charAt(i));
            float lw = StaticLayout.getDesiredWidth(letter, getPaint());
            canvas.drawText(letter, mD, mLineY, getPaint());
            //然后就是加一个字符串的长度加一个空格间距
            mD += (lw + interval);
        }
    }

    private boolean isFirstLineOfParagraph(int lineStart, String line) {
        return line.length() > 3 && line.charAt(0) == ' ' && line.charAt(1) == ' ';
    }

    /**
     * 功能描述：判断一行文字的最后一个字符是否为回车符 * @param line 分好行的文本
     *
     * @return 如果这行的文字的最后一个字符是回车符"\n"，那么就不需要X轴拉伸，不需要对齐
     */
    private boolean needScale(String line) {
        if (line == null || line.length() == 0) {
            return false;
        } else {
            // Layout line ranges include the newline of a hard break, so such lines end in '\n'
            // and are drawn left-aligned. Null or empty input is also treated as not needing
            // stretching.
            return line.charAt(line.length() - 1) != '\n';
        }
    }

}
