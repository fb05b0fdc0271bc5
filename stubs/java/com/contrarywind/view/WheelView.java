// Stand-in for the wheelview of Android-PickerView 4.1.x (com.contrarywind.view, not served by the
// registry): the view the app's picker layouts hold, with what the picker stand-in drives.
package com.contrarywind.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of text items: the item in the middle band (between the two divider lines) is
 * the selected one. Dragging scrolls it, a fling keeps it going, and it always settles on an
 * item, then tells its {@link OnItemSelectedListener}. Cyclic wheels wrap around.
 */
public class WheelView extends View {

    /** Told the index of the item the wheel settled on after the user moved it. */
    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private static final int VISIBLE_ITEMS = 5;

    private final Paint outPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float itemHeight;
    private final int touchSlop;

    private List<String> items = new ArrayList<>();
    @Nullable
    private String label;
    private boolean cyclic;
    @Nullable
    private OnItemSelectedListener onItemSelectedListener;

    /** Scroll in pixels: item i is centred when offset == i * itemHeight. */
    private float offset;
    private float lastY;
    private float downY;
    private boolean dragging;
    @Nullable
    private VelocityTracker velocityTracker;
    @Nullable
    private ValueAnimator settleAnimator;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18,
                context.getResources().getDisplayMetrics());
        outPaint.setTextSize(textSize);
        outPaint.setTextAlign(Paint.Align.CENTER);
        outPaint.setColor(0xFFA8A8A8);
        centerPaint.setTextSize(textSize * 1.05f);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        centerPaint.setColor(0xFF2A2A2A);
        dividerPaint.setColor(0xFFD5D5D5);
        dividerPaint.setStrokeWidth(Math.max(1f, context.getResources().getDisplayMetrics().density));
        itemHeight = textSize * 2.2f;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Replaces the items; the selection is clamped to the new list. */
    public void setItems(List<String> newItems) {
        int current = getCurrentItem();
        items = new ArrayList<>(newItems);
        setCurrentItem(Math.min(current, Math.max(0, items.size() - 1)));
    }

    public int getItemsCount() {
        return items.size();
    }

    public void setCurrentItem(int index) {
        cancelSettle();
        offset = items.isEmpty() ? 0 : Math.max(0, Math.min(index, items.size() - 1)) * itemHeight;
        invalidate();
    }

    /** Index of the item in the middle band. */
    public int getCurrentItem() {
        if (items.isEmpty()) {
            return 0;
        }
        int index = Math.round(offset / itemHeight);
        return cyclic ? floorMod(index, items.size()) : Math.max(0, Math.min(index, items.size() - 1));
    }

    public void setOnItemSelectedListener(@Nullable OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        setCurrentItem(getCurrentItem());
    }

    /** Unit drawn after the selected item, e.g. "年". */
    public void setLabel(@Nullable String label) {
        this.label = label;
        invalidate();
    }

    public void setTextColorOut(int color) {
        outPaint.setColor(color);
        invalidate();
    }

    public void setTextColorCenter(int color) {
        centerPaint.setColor(color);
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize((int) (itemHeight * VISIBLE_ITEMS), heightMeasureSpec);
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f;
        float bandTop = centerY - itemHeight / 2f;
        float bandBottom = centerY + itemHeight / 2f;
        canvas.drawLine(0, bandTop, getWidth(), bandTop, dividerPaint);
        canvas.drawLine(0, bandBottom, getWidth(), bandBottom, dividerPaint);
        if (items.isEmpty()) {
            return;
        }
        int first = (int) Math.floor((offset - centerY) / itemHeight) - 1;
        int last = (int) Math.ceil((offset + centerY) / itemHeight) + 1;
        int selected = Math.round(offset / itemHeight);
        float x = getWidth() / 2f;
        for (int i = first; i <= last; i++) {
            int index = i;
            if (cyclic) {
                index = floorMod(i, items.size());
            } else if (i < 0 || i >= items.size()) {
                continue;
            }
            // Items are drawn flat, one item height apart and all at the same size, whereas the
            // library's wheel draws them curved, as if on a turning drum.
            float itemCenter = centerY + i * itemHeight - offset;
            Paint paint = i == selected ? centerPaint : outPaint;
            String text = items.get(index);
            if (i == selected && label != null && !label.isEmpty()) {
                text = text + label;
            }
            float baseline = itemCenter - (paint.descent() + paint.ascent()) / 2f;
            canvas.drawText(text, x, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || items.isEmpty()) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                cancelSettle();
                downY = lastY = event.getY();
                dragging = false;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(event.getY() - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    scrollByPixels(lastY - event.getY());
                }
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float velocity = 0f;
                if (dragging) {
                    velocityTracker.computeCurrentVelocity(1000);
                    velocity = velocityTracker.getYVelocity();
                } else {
                    // A tap above or below the middle band moves one item that way.
                    float centerY = getHeight() / 2f;
                    if (Math.abs(event.getY() - centerY) > itemHeight / 2f) {
                        scrollByPixels(event.getY() - centerY);
                    }
                }
                settle(offset - velocity * 0.25f);
                recycleTracker();
                return true;
            case MotionEvent.ACTION_CANCEL:
                settle(offset);
                recycleTracker();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void scrollByPixels(float dy) {
        offset += dy;
        if (!cyclic) {
            float max = (items.size() - 1) * itemHeight;
            offset = Math.max(-itemHeight, Math.min(offset, max + itemHeight));
        }
        invalidate();
    }

    /** Animates to the item nearest to the target offset and reports it. */
    private void settle(float target) {
        int index = Math.round(target / itemHeight);
        if (!cyclic) {
            index = Math.max(0, Math.min(index, items.size() - 1));
        }
        float end = index * itemHeight;
        cancelSettle();
        ValueAnimator animator = ValueAnimator.ofFloat(offset, end);
        animator.setDuration((long) Math.min(600, 120 + Math.abs(end - offset) / itemHeight * 40));
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(a -> {
            offset = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(android.animation.Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                if (cancelled) {
                    return;
                }
                settleAnimator = null;
                if (cyclic && !items.isEmpty()) {
                    // Keep the offset within one turn.
                    offset = getCurrentItem() * itemHeight;
                }
                if (onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelected(getCurrentItem());
                }
            }
        });
        settleAnimator = animator;
        animator.start();
    }

    private void cancelSettle() {
        if (settleAnimator != null) {
            ValueAnimator animator = settleAnimator;
            settleAnimator = null;
            animator.cancel();
        }
    }

    private void recycleTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    private static int floorMod(int x, int m) {
        return ((x % m) + m) % m;
    }
}
