// Stand-in for NewbieGuide 2.4.x (com.app.hubert.guide, not served by the registry): only the members
// this app calls.
package com.app.hubert.guide.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.HighlightOptions;

/**
 * The overlay of one page: fills with the page's background color, cuts a hole for every
 * highlight, shows the page layout and the highlights' relative guides. A tap on a highlight with
 * a click listener calls it; any other tap, or a tap on one of the page's dismiss ids, ends the
 * page.
 */
class GuideLayout extends FrameLayout {

    private final GuidePage page;
    private final Runnable onPageDone;
    private final Paint holePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float downX;
    private float downY;
    private boolean guidesAdded;

    GuideLayout(Context context, GuidePage page, Runnable onPageDone) {
        super(context);
        this.page = page;
        this.onPageDone = onPageDone;
        setWillNotDraw(false);
        setClickable(true);
        // The holes are cleared pixels, which needs a software layer.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        holePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        if (page.getLayoutResId() != 0) {
            View layout = LayoutInflater.from(context).inflate(page.getLayoutResId(), this, false);
            addView(layout);
            for (int id : page.getClickToDismissIds()) {
                View target = layout.findViewById(id);
                if (target != null) {
                    target.setOnClickListener(v -> onPageDone.run());
                }
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (!guidesAdded && getWidth() > 0) {
            guidesAdded = true;
            for (HighLight highLight : page.getHighLights()) {
                HighlightOptions options = highLight.getOptions();
                if (options != null && options.relativeGuide != null) {
                    addView(options.relativeGuide.getGuideLayout(this, highLight.getRectF(this)));
                }
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(page.getBackgroundColor());
        for (HighLight highLight : page.getHighLights()) {
            RectF rect = highLight.getRectF(this);
            switch (highLight.getShape()) {
                case CIRCLE:
                    canvas.drawCircle(rect.centerX(), rect.centerY(),
                            Math.max(rect.width(), rect.height()) / 2f, holePaint);
                    break;
                case OVAL:
                    canvas.drawOval(rect, holePaint);
                    break;
                case ROUND_RECTANGLE:
                    canvas.drawRoundRect(rect, highLight.getRound(), highLight.getRound(), holePaint);
                    break;
                case RECTANGLE:
                default:
                    canvas.drawRect(rect, holePaint);
                    break;
            }
            HighlightOptions options = highLight.getOptions();
            if (options != null && options.onHighlightDrewListener != null) {
                options.onHighlightDrewListener.onHighlightDrew(canvas, rect);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float slop = 10f * getResources().getDisplayMetrics().density;
                if (Math.abs(event.getX() - downX) < slop && Math.abs(event.getY() - downY) < slop) {
                    for (HighLight highLight : page.getHighLights()) {
                        HighlightOptions options = highLight.getOptions();
                        if (options != null && options.onClickListener != null
                                && highLight.getRectF(this).contains(event.getX(), event.getY())) {
                            options.onClickListener.onClick(this);
                            return true;
                        }
                    }
                    onPageDone.run();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
