/*
 * Draws a circular progress indicator: a full ring or disc in roundColor, then an arc in
 * progressColor whose sweep is updateProgress out of max. Colours, widths, style and start angle
 * come from XML attributes with defaults. onMeasure fixes the circle from the measured width.
 * setProgress animates updateProgress from 0 to the target and redraws on each frame, fed by the
 * srp_max and srp_current binding adapters.
 */
package com.galvivio.zzsport.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.databinding.BindingAdapter;

import com.galvivio.zzsport.R;

public class SimpleRoundProgress extends View {

    public static final int STROKE = 0;
    public static final int FILL = 1;
    public RectF oval;
    public int centerX = 0;
    public int radius = 0;
    ValueAnimator animator = null;
    private Paint paint;
    private int roundColor;
    private float roundWidth;
    private int progressColor;
    private float progressWidth;
    private int style;
    private int startAngle;
    private int max = 0;
    private float updateProgress = 0;
    private boolean isNoProgress = true;

    public SimpleRoundProgress(Context context) {
        this(context, null);
    }

    public SimpleRoundProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleRoundProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SimpleRoundProgress);
        roundColor = array.getColor(R.styleable.SimpleRoundProgress_srp_roundColor, Color.parseColor("#E1E5E6"));
        // Widths default to 6 px and progressWidth falls back to the ring width; the default start
        // angle of -90 is the top of the circle.
        roundWidth = array.getDimension(R.styleable.SimpleRoundProgress_srp_roundWidth, 6);
        progressColor = array.getColor(R.styleable.SimpleRoundProgress_srp_progressColor, Color.parseColor("#D0021B"));
        progressWidth = array.getDimension(R.styleable.SimpleRoundProgress_srp_progressWidth, roundWidth);
        style = array.getInt(R.styleable.SimpleRoundProgress_srp_style, STROKE);
        startAngle = array.getInt(R.styleable.SimpleRoundProgress_srp_startAngle, -90);
        array.recycle();
        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
        paint.setStrokeWidth(this.roundWidth);
        paint.setColor(roundColor);
        paint.setAntiAlias(true);
        // Style values other than the two constants leave Paint's default fill style.
        switch (style) {
            case STROKE:
                paint.setStyle(Paint.Style.STROKE);
                break;
            case FILL:
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
                break;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling stops a running animation from invalidating a detached view.
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(roundColor);
        paint.setStrokeWidth(roundWidth);
        canvas.drawCircle(centerX, centerX, radius, paint);
        paint.setColor(progressColor);
        paint.setStrokeWidth(progressWidth);
        float sweep_angle;
        // With max still 0 a fixed half circle is shown: 50*-360/100 = -180 degrees. max stays 100
        // afterwards, so later setProgress calls compare against 100.
        if (max == 0) {
            updateProgress = 50;
            max = 100;
            isNoProgress = true;
            sweep_angle = 50 * -360 / this.max;
        } else {
            isNoProgress = false;
            // A negative sweep draws counter-clockwise; for example, 25 of max 100 gives -90
            // degrees.
            sweep_angle = updateProgress * -360 / this.max;
        }
        switch (style) {
            case STROKE:
                canvas.drawArc(oval, startAngle, sweep_angle, false, paint);
                break;
            case FILL:
                // The filled sector starts at the negated angle, so the default -90 becomes 90,
                // the bottom of the circle.
                canvas.drawArc(oval, -startAngle, sweep_angle, true, paint);
                break;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The radius is pulled in by half the stroke so that the ring fits the width; both centre
        // coordinates use centerX, so the circle is placed from the width alone.
        centerX = getMeasuredWidth() / 2;
        radius = (int) (centerX - roundWidth / 2f);
        if (oval == null) {
            oval = new RectF(centerX - radius, centerX - radius, centerX + radius, centerX + radius);
        } else {
            oval.set(centerX - radius, centerX - radius, centerX + radius, centerX + radius);
        }

    }

    @BindingAdapter(value = "srp_max")
    public static void setProgressMax(SimpleRoundProgress simpleRoundProgress, int max) {
        if (simpleRoundProgress != null) {
            simpleRoundProgress.setMax(max);
        }
    }

    public synchronized void setMax(int max) {
        this.max = max;
        // postInvalidate allows this to be called off the UI thread.
        postInvalidate();
    }


    @BindingAdapter(value = "srp_current")
    public static void setProgress(SimpleRoundProgress simpleRoundProgress, int progress) {
        if (simpleRoundProgress != null) {
            simpleRoundProgress.setProgress(progress);
        }
    }

    public synchronized void setProgress(int progress) {
        // Values above max are ignored, so max must be set first; while max is 0 and nothing has
        // been drawn, any positive value is dropped.
        if (progress > max) return;
        {
            // A running animation is cancelled so that two never write updateProgress; each new
            // value animates linearly from 0 over 500 ms.
            if (this.animator != null && animator.isRunning()) {
                this.animator.cancel();
                this.animator = null;
            }
            this.animator = ValueAnimator.ofFloat(0, progress);
            this.animator.setDuration(500);
            this.animator.setInterpolator(new LinearInterpolator());
            this.animator.addUpdateListener(animation -> {
                updateProgress = (float) animation.getAnimatedValue();
                invalidate();
            });
            animator.start();
        }
    }

}
