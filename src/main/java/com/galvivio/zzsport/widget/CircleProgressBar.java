/*
 * Draws a ring progress indicator: a full background circle in ringColorBg, then a two-colour
 * gradient arc whose sweep is currentProgress / totalProgress of a full turn. The constructor
 * reads the XML attributes first and then builds the one shared Paint from them. Progress changes
 * come either through the data-binding adapter or through setProgress(int), and both schedule a
 * redraw. onDraw reuses the same Paint for both arcs by switching its shader between them.
 */
package com.galvivio.zzsport.widget;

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

import androidx.databinding.BindingAdapter;

import com.galvivio.zzsport.R;

public class CircleProgressBar extends View {

    private float totalProgress = 100;
    private float currentProgress;
    private Paint ringPaint;
    private float strokeWidth;
    private int ringColorBg;
    private int colorArray[];

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
        initVariable();
    }

    /**
     * Reads the styled attributes once and recycles the TypedArray. When an attribute is absent,
     * the defaults are a stroke of 10 px, progress 10 and total 100.
     */
    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray typeArray = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.SportCircleProgressbar,
                0, 0);
        strokeWidth = typeArray.getDimension(R.styleable.SportCircleProgressbar_cpStrokeWidth, 10);
        ringColorBg = typeArray.getColor(R.styleable.SportCircleProgressbar_cpRingColorBg, Color.parseColor("#D1D1D1"));

        int colorStart = typeArray.getColor(R.styleable.SportCircleProgressbar_cpRingColorStart, Color.parseColor("#1758F1"));
        int colorEnd = typeArray.getColor(R.styleable.SportCircleProgressbar_cpRingColorEnd, Color.parseColor("#37DBE0"));
        colorArray = new int[]{colorStart, colorEnd};

        currentProgress = typeArray.getFloat(R.styleable.SportCircleProgressbar_cpCurrentProgress, 10);
        totalProgress = typeArray.getFloat(R.styleable.SportCircleProgressbar_cpTotalProgress, 100);
        typeArray.recycle();
    }

    /**
     * Must run after initAttrs, because it copies strokeWidth and ringColorBg into the paint.
     */
    private void initVariable() {
        ringPaint = new Paint();
        ringPaint.setAntiAlias(true);
        ringPaint.setDither(true);  // 抗抖动
        ringPaint.setColor(ringColorBg);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeCap(Paint.Cap.ROUND);  // 画笔的形状
        ringPaint.setStrokeWidth(strokeWidth);
    }

    /**
     * Data-binding adapter for app:cpCurrentProgress. A null view is ignored, and postInvalidate
     * lets this be called off the UI thread.
     */
    @BindingAdapter("cpCurrentProgress")
    public static void setProgress(CircleProgressBar circleProgressBar, float progress) {
        if (circleProgressBar != null) {
            circleProgressBar.currentProgress = progress;
            circleProgressBar.postInvalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insets the oval by a full stroke width on every side, so the stroke, which is centred on
        // the oval's outline, stays inside the view bounds.
        RectF oval = new RectF(strokeWidth + 0, strokeWidth + 0, getWidth() - strokeWidth, getHeight() - strokeWidth);

        // Clears the gradient left on the shared paint by the previous frame, so the background
        // ring is drawn in the plain ringColorBg colour.
        ringPaint.setShader(null);
        canvas.drawArc(oval, 0, 360, false, ringPaint);

        // Both checks together reduce to currentProgress > 0, so zero or negative progress draws
        // only the background ring.
        if (currentProgress >= 0 && currentProgress > 0) {
            LinearGradient progressLinearGradient = new LinearGradient(0, getHeight(), getWidth(), 0, colorArray,
                    null, Shader.TileMode.REPEAT);

            ringPaint.setShader(progressLinearGradient);

            // Starts at the top (-90°) and uses a negative sweep, so the arc runs
            // counter-clockwise. For example, 25 of 100 gives a sweep of -90°, a quarter ring from
            // the top to the left side.
            canvas.drawArc(oval, -90, -(currentProgress / totalProgress) * 360, false, ringPaint);
        }
    }

    /**
     * Integer variant of the binding adapter with the same effect.
     */
    public void setProgress(int progress) {
        currentProgress = progress;
        postInvalidate();
    }

}
