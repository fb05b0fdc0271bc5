/*
 * Draws a two-half match bar: grey tracks on either side of a centred HT label, with red reached
 * segments drawn over them. Progress from 0 to 50 fills the first track and from 50 to 100 the
 * second, mirrored in right-to-left layouts. onDraw recomputes the track length from the current
 * width before the reached part is drawn, and setProgress triggers a redraw.
 */
package com.galvivio.zzsport.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.lp.st.base.utils.blankj.PixelUtil;
import com.galvivio.zzsport.R;

/**
 * Description: 足球动画
 */
public class FootBallProgressView extends View {
    private float textSize = 25f;
    /**
     * Bar thickness is 4dp, computed once for the class; offsetHeight is half of it, so each bar
     * spans 2dp on each side of the vertical centre.
     */
    private static int progressHeight = PixelUtil.dip2px(4);
    private static int offsetHeight = progressHeight / 2;
    private static String text = "HT";
    private float progress;
    private Paint mPaint;
    private Paint mTextPaint;
    private float textWidth;
    private RectF mReachedRectF = new RectF(0, 0, 0, 0);
    /**
     * Length of one grey track, set in onDraw as half of the width left over after the label.
     */
    private float htLeng;

    public FootBallProgressView(Context context) {
        this(context, null);
    }

    public FootBallProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public FootBallProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        this.textSize = dip2px(context, 10);
    }


    private void onDrawprogress(Canvas canvas) {
        float progressL;
        float progressR;

        // Zero or negative progress draws nothing here, which leaves only the grey tracks.
        if (progress <= 0) {
            return;
        }

        boolean isRTL = getLayoutDirection() == LAYOUT_DIRECTION_RTL;

        // The first half is capped at 50, so its fill is htLeng*min(progress,50)/50; in
        // right-to-left layouts it grows leftward from the right edge.
        if (isRTL) {
            float progrss = progress <= 50 ? progress : 50;
            float f = progrss / 50;
            progressL = getWidth() - htLeng * f;
        } else {
            progressL = 0;
        }
        if (isRTL) {
            progressR = getWidth();
        } else {
            float progrss = progress <= 50 ? progress : 50;
            float f = progrss / 50;
            progressR = htLeng * f;
        }
        mReachedRectF.left = progressL;
        mReachedRectF.top = getHeight() / 2 - offsetHeight;
        mReachedRectF.right = progressR;
        mReachedRectF.bottom = getHeight() / 2 + offsetHeight;
        mPaint.setColor(ContextCompat.getColor(getContext(), R.color.color_D42F21));
        canvas.drawRoundRect(mReachedRectF, 10, 10, mPaint);
        // Above 50 the second track fills as well. Example: width 300 and textWidth 30 give htLeng
        // 135, so progress 75 fills 0 to 135 and then 165 to 232.5.
        if (progress > 50) {
            float f = (progress - 50) / 50;
            if (isRTL) {
                progressL = htLeng - htLeng * f;
            } else {
                progressL = htLeng + textWidth;
            }
            if (isRTL) {
                progressR = htLeng;
            } else {
                progressR = htLeng + textWidth + htLeng * f;
            }
            mReachedRectF.left = progressL;
            mReachedRectF.top = getHeight() / 2 - offsetHeight;
            mReachedRectF.right = progressR;
            mReachedRectF.bottom = getHeight() / 2 + offsetHeight;
            canvas.drawRoundRect(mReachedRectF, 10, 10, mPaint);
        }
    }


    /**
     * dip转px
     */
    public float dip2px(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // The 0.5 stays in the result because a float is returned; 4dp at density 2 gives 8.5.
        return (pxValue * scale + 0.5f);
    }

    public float getTextWidth() {
        return textWidth;
    }

    public void init() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.FILL);

        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.color_1F2022_FAFAFA));
        mTextPaint.setTextSize(textSize);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
        // The reserved label width includes 4dp of padding beyond the measured text.
        textWidth = mTextPaint.measureText(text) + dip2px(getContext(), 4);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // This must be computed before onDrawprogress, which reads it, and it follows the current
        // width.
        htLeng = (getWidth() - textWidth) / 2;
        //绘制未完成部分
        mPaint.setColor(ContextCompat.getColor(getContext(), R.color.color_E4E4E4_424243));
        mReachedRectF.left = 0;
        mReachedRectF.top = getHeight() / 2 - offsetHeight;
        mReachedRectF.right = htLeng;
        mReachedRectF.bottom = getHeight() / 2 + offsetHeight;
        canvas.drawRoundRect(mReachedRectF, 10, 10, mPaint);

        mReachedRectF.left = htLeng + textWidth;
        mReachedRectF.top = getHeight() / 2 - offsetHeight;
        mReachedRectF.right = getWidth();
        mReachedRectF.bottom = getHeight() / 2 + offsetHeight;
        canvas.drawRoundRect(mReachedRectF, 10, 10, mPaint);

        Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
        float top = fontMetrics.top;
        float bottom = fontMetrics.bottom;
        // Puts the baseline so that the text's top-to-bottom box is centred on the midline: half
        // the box height below the centre, minus the descent.
        float baseLineY = getHeight() / 2 + ((bottom - top) / 2 - bottom);
        canvas.drawText(text, getWidth() / 2, baseLineY, mTextPaint);

        onDrawprogress(canvas);
    }


    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

}
