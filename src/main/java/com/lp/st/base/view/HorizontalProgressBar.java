/*
 * Custom View that draws a horizontal bar in several layers. A background fills the view's padded
 * area, and an optional second-progress bar and the progress bar sit inside it, inset by the
 * padding attribute. When progress is zero it can draw an optional dot, and it can draw an
 * optional border. All settings are read once from styled attributes in the three-argument
 * constructor, to which the other constructors chain. The setters change a field and call
 * invalidate so that onDraw repaints. Every shape gets its corner radius from cornerRadius, and
 * the four Paints and the RectF are reused on each draw.
 */
package com.lp.st.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.lp.st.base.R;

/**
 * 水平进度条：背景条 + 进度条（可选第二进度、渐变、边框），形状由 zpb_show_mode 决定
 * （0 两端半圆，1 直角，2 圆角矩形，圆角为 zpb_round_rect_radius）。
 */
public class HorizontalProgressBar extends View {

    public static final int SHOW_MODE_ROUND = 0;
    public static final int SHOW_MODE_RECT = 1;
    public static final int SHOW_MODE_ROUND_RECT = 2;

    /**
     * Upper bound for clamp and the divisor that turns a progress value into a share of the inner
     * width.
     */
    private int max;
    private int progress;
    private int secondProgress;
    @ColorInt
    private int bgColor;
    @ColorInt
    private int progressColor;
    @ColorInt
    private int secondProgressColor;
    /**
     * Inset in pixels, on all four sides, between the background and the bars drawn inside it.
     */
    private int padding;
    private int showMode;
    /**
     * Used only when showMode is SHOW_MODE_ROUND_RECT, and then for the background, the bars and
     * the border alike.
     */
    private float roundRectRadius;
    private boolean openGradient;
    @ColorInt
    private int gradientFrom;
    @ColorInt
    private int gradientTo;
    private boolean openSecondGradient;
    @ColorInt
    private int secondGradientFrom;
    @ColorInt
    private int secondGradientTo;
    private boolean showSecondProgress;
    /**
     * When progress is zero or less, draws a circle as tall as the inner area at its left end.
     */
    private boolean showZeroPoint;
    private boolean drawBorder;
    private float borderWidth;
    @ColorInt
    private int borderColor;

    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint secondPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public HorizontalProgressBar(Context context) {
        this(context, null);
    }

    public HorizontalProgressBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.HorizontalProgressBar, defStyleAttr, 0);
        try {
            max = a.getInteger(R.styleable.HorizontalProgressBar_zpb_max, 100);
            progress = a.getInteger(R.styleable.HorizontalProgressBar_zpb_progress, 0);
            secondProgress = a.getInteger(R.styleable.HorizontalProgressBar_zpb_second_progress, 0);
            bgColor = a.getColor(R.styleable.HorizontalProgressBar_zpb_bg_color, 0xFFE5E5E5);
            progressColor = a.getColor(R.styleable.HorizontalProgressBar_zpb_pb_color, 0xFF3F8CFF);
            secondProgressColor = a.getColor(R.styleable.HorizontalProgressBar_zpb_second_pb_color, 0x803F8CFF);
            padding = a.getDimensionPixelSize(R.styleable.HorizontalProgressBar_zpb_padding, 0);
            showMode = a.getInt(R.styleable.HorizontalProgressBar_zpb_show_mode, SHOW_MODE_ROUND);
            roundRectRadius = a.getDimension(R.styleable.HorizontalProgressBar_zpb_round_rect_radius, 0f);
            openGradient = a.getBoolean(R.styleable.HorizontalProgressBar_zpb_open_gradient, false);
            // The gradient ends default to the flat color, so turning the gradient on without
            // colors still draws a single color.
            gradientFrom = a.getColor(R.styleable.HorizontalProgressBar_zpb_gradient_from, progressColor);
            gradientTo = a.getColor(R.styleable.HorizontalProgressBar_zpb_gradient_to, progressColor);
            openSecondGradient = a.getBoolean(R.styleable.HorizontalProgressBar_zpb_open_second_gradient, false);
            secondGradientFrom = a.getColor(R.styleable.HorizontalProgressBar_zpb_second_gradient_from, secondProgressColor);
            secondGradientTo = a.getColor(R.styleable.HorizontalProgressBar_zpb_second_gradient_to, secondProgressColor);
            showSecondProgress = a.getBoolean(R.styleable.HorizontalProgressBar_zpb_show_second_progress, false);
            showZeroPoint = a.getBoolean(R.styleable.HorizontalProgressBar_zpb_show_zero_point, false);
            drawBorder = a.getBoolean(R.styleable.HorizontalProgressBar_zpb_draw_border, false);
            borderWidth = a.getDimension(R.styleable.HorizontalProgressBar_zpb_border_width, 1f);
            borderColor = a.getColor(R.styleable.HorizontalProgressBar_zpb_border_color, Color.GRAY);
        } finally {
            a.recycle();
        }
        // Only the border is stroked; the other paints keep the default fill style.
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    public void setProgress(int progress) {
        // With max 100, a value of 130 becomes 100 and -5 becomes 0.
        this.progress = clamp(progress);
        invalidate();
    }

    public void setBgColor(@ColorInt int color) {
        bgColor = color;
        invalidate();
    }

    /**
     * 设置进度颜色（关闭渐变）。
     */
    public void setProgressColor(@ColorInt int color) {
        progressColor = color;
        // drawBar prefers the gradient when it is on, so it is switched off here for the new color
        // to show.
        openGradient = false;
        invalidate();
    }

    private int clamp(int value) {
        return Math.max(0, Math.min(value, max));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        // Nothing is drawn when the view's own padding leaves no width or height.
        if (right <= left || bottom <= top) {
            return;
        }
        // In round mode a height of 20 gives a radius of 10, which makes semicircular ends.
        float radius = cornerRadius(bottom - top);

        bgPaint.setColor(bgColor);
        rect.set(left, top, right, bottom);
        canvas.drawRoundRect(rect, radius, radius, bgPaint);

        // For a 200 by 20 area with padding 2, the inner area is 196 wide and 16 high.
        float innerLeft = left + padding;
        float innerTop = top + padding;
        float innerRight = right - padding;
        float innerBottom = bottom - padding;
        float innerWidth = innerRight - innerLeft;
        float innerRadius = cornerRadius(innerBottom - innerTop);

        // The second bar is drawn first, so the main progress bar paints over it.
        if (showSecondProgress && secondProgress > 0) {
            drawBar(canvas, secondPaint, innerLeft, innerTop, innerWidth * secondProgress / max, innerBottom,
                    innerRadius, openSecondGradient, secondGradientFrom, secondGradientTo, secondProgressColor);
        }
        if (progress > 0) {
            // The int product is divided as a float: progress 30 of 100 over 196 pixels gives
            // 58.8.
            float width = innerWidth * progress / max;
            // 圆头模式下进度太短时至少画成一个圆点，避免变形
            if (showMode == SHOW_MODE_ROUND) {
                // Progress 1 gives 1.96 pixels, which is raised to the height of 16 so the two
                // rounded ends form a circle.
                width = Math.max(width, innerBottom - innerTop);
            }
            // The cap keeps a width raised to the bar height from running past the right edge.
            drawBar(canvas, progressPaint, innerLeft, innerTop, Math.min(width, innerWidth), innerBottom,
                    innerRadius, openGradient, gradientFrom, gradientTo, progressColor);
        } else if (showZeroPoint) {
            // progressPaint may still hold a gradient shader from an earlier bar draw, so it is
            // cleared before the color is set.
            progressPaint.setShader(null);
            progressPaint.setColor(progressColor);
            float d = innerBottom - innerTop;
            canvas.drawCircle(innerLeft + d / 2, innerTop + d / 2, d / 2, progressPaint);
        }

        if (drawBorder) {
            borderPaint.setStrokeWidth(borderWidth);
            borderPaint.setColor(borderColor);
            // A stroke is centred on its path. Insetting by half the width (1 for a width of 2)
            // keeps the whole border inside the padded area.
            float half = borderWidth / 2;
            rect.set(left + half, top + half, right - half, bottom - half);
            canvas.drawRoundRect(rect, radius, radius, borderPaint);
        }
    }

    private void drawBar(Canvas canvas, Paint paint, float left, float top, float width, float bottom,
                         float radius, boolean gradient, int from, int to, int color) {
        if (gradient) {
            // The gradient spans only the bar's own width, so the end color always falls at the
            // bar's right end; a new shader is made on each draw.
            paint.setShader(new LinearGradient(left, top, left + width, top, from, to, Shader.TileMode.CLAMP));
        } else {
            paint.setShader(null);
            paint.setColor(color);
        }
        rect.set(left, top, left + width, bottom);
        canvas.drawRoundRect(rect, radius, radius, paint);
    }

    /**
     * Round mode and any value without its own case give half the height, which yields a full
     * semicircle at each end.
     */
    private float cornerRadius(float height) {
        switch (showMode) {
            case SHOW_MODE_RECT:
                return 0f;
            case SHOW_MODE_ROUND_RECT:
                return roundRectRadius;
            case SHOW_MODE_ROUND:
            default:
                return height / 2f;
        }
    }
}
