/*
 * A round bubble that shows one letter for a side index. It fills a translucent dark circle and
 * draws bold white text centred on it. Its size is a 56dp square unless the parent's measure specs
 * say otherwise. setText stores the text and redraws.
 */
package com.galvivio.zzsport.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.lp.st.base.utils.blankj.PixelUtil;

/**
 * 索引气泡：FilterQuickSideBarTipsView 里的圆形气泡，居中显示当前触摸的字母。
 * The attrs of the outer tips view are accepted but not handed to View itself, so its android:id
 * is not copied onto this child.
 */
public class FilterQuickSideBarTipsItemView extends View {

    /** 气泡直径（px），也是 getTipsHeight 的值 */
    private final int mTipsHeight;
    private final Paint mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String mText = "";

    public FilterQuickSideBarTipsItemView(Context context, AttributeSet attrs) {
        super(context);
        // The diameter is converted from dp to pixels once, in the constructor, and is reused by
        // getTipsHeight and onMeasure.
        mTipsHeight = PixelUtil.dip2px(56);
        mBackgroundPaint.setColor(Color.parseColor("#CC333333"));
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextSize(PixelUtil.dip2px(24));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
    }

    /**
     * Null becomes "", and an empty string draws the circle with no text.
     */
    public void setText(String text) {
        mText = text == null ? "" : text;
        invalidate();
    }

    public int getTipsHeight() {
        return mTipsHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An exact spec wins, AT_MOST takes the smaller of the limit and the diameter, and
        // UNSPECIFIED gives the diameter, so width and height can differ.
        setMeasuredDimension(resolveSize(mTipsHeight, widthMeasureSpec),
                resolveSize(mTipsHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The smaller side sets the radius, so the circle always fits; for example 168x120 px
        // gives radius 60 at (84, 60).
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        canvas.drawCircle(cx, cy, radius, mBackgroundPaint);
        if (!TextUtils.isEmpty(mText)) {
            // For example, ascent -22 and descent 6 put the baseline at cy + 8.
            Paint.FontMetrics fm = mTextPaint.getFontMetrics();
            // Baseline that puts the text's vertical middle on cy.
            canvas.drawText(mText, cx, cy - (fm.ascent + fm.descent) / 2f, mTextPaint);
        }
    }
}
