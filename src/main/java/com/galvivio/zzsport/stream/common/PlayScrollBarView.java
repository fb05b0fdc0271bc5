/*
 * Custom view that draws a thin rounded track with a fixed-width thumb over it, to show a
 * horizontal scroll position. The thumb's place comes from the static scale. Because scale is
 * static, every instance reads it, and setProgress on any instance moves the thumb for all of
 * them.
 */
package com.galvivio.zzsport.stream.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.lp.st.base.utils.blankj.PixelUtil;
import com.galvivio.zzsport.R;

/**
 * 进度条
 * 描述：自定义View
 */

public class PlayScrollBarView extends View {

    private Paint mPaint; // 画笔
    private RectF mReachedRectF; // 已经满足进度矩形
    private int barWidth = PixelUtil.dip2px(14f);
    /**
     * Half of the 4dp bar thickness. The track and thumb span from the vertical center minus this
     * to the center plus this.
     */
    private int offsetHeight = PixelUtil.dip2px(4f) / 2;
    private int corners;// 圆角
    /**
     * Shared by all instances. init resets it to 0 whenever AdapterConstantKt.streamScrollX is 0.
     */
    public static float scale;//进度

    public PlayScrollBarView(Context context) {
        this(context, null);
    }

    public PlayScrollBarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public PlayScrollBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        corners = PixelUtil.dip2px(10);// 圆角10dp
        mReachedRectF = new RectF(0, 0, 0, 0);
        init();
    }


    /**
     * Slides the thumb across the free width, where scale 0 puts it at the left edge and 1 at the
     * right. With width 300px, barWidth 42px and scale 0.5, the thumb runs from 129 to 171. A
     * negative scale is reset to 0 before use.
     */
    private void onDrawprogress(Canvas canvas) {
        if (scale < 0 ) {
            scale = 0;
        }
        mReachedRectF.left = (getWidth() - barWidth) * scale;
        mReachedRectF.top = (getHeight() / 2) - offsetHeight;
        mReachedRectF.right = mReachedRectF.left + barWidth;
        mReachedRectF.bottom = (getHeight() / 2) + offsetHeight;
        mPaint.setColor(ContextCompat.getColor(getContext(), R.color.color_C2C2C2_767679));

        canvas.drawRoundRect(mReachedRectF, corners, corners, mPaint);
    }

    /**
     * 初始化
     */
    public void init() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.FILL);
        if(AdapterConstantKt.streamScrollX == 0){
            scale = 0;
        }
    }

    /**
     * The track is painted first and the thumb is painted after it. This order keeps the thumb
     * visible, because it reuses the same RectF and paint.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        mPaint.setColor(ContextCompat.getColor(getContext(), R.color.color_E4E4E4_424243));
        mReachedRectF.left = 0;
        mReachedRectF.top = (getHeight() / 2) - offsetHeight;
        mReachedRectF.right = getWidth();
        mReachedRectF.bottom = (getHeight() / 2) + offsetHeight;

        canvas.drawRoundRect(mReachedRectF, corners, corners, mPaint);
        onDrawprogress(canvas);
    }

    /**
     * Stores the new position in the shared static scale and requests a redraw of this view.
     */
    public void setProgress(float progress) {
        scale = progress;
        invalidate();
    }
}
