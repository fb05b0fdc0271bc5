/*
 * RecyclerView that disables overscroll glow in every constructor, can switch off its item
 * animations, and scales vertical fling speed by a settable factor that defaults to 1.
 */
package com.lp.st.base.list;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

public class BaseRecyclerView extends RecyclerView {
    public BaseRecyclerView(@NonNull Context context) {
        super(context);
        setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    public BaseRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    public BaseRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    /**
     * Needs a non-null item animator that is a SimpleItemAnimator, which the default
     * DefaultItemAnimator is; zero durations make adds, moves, changes and removals instant.
     */
    public void closeDefaultAnimator() {
        getItemAnimator().setAddDuration(0);
        getItemAnimator().setChangeDuration(0);
        getItemAnimator().setMoveDuration(0);
        getItemAnimator().setRemoveDuration(0);
        ((SimpleItemAnimator) getItemAnimator()).setSupportsChangeAnimations(false);
    }

    /**
     * Multiplier for vertical fling velocity only; values below 1 shorten flings and values above
     * 1 lengthen them.
     */
    private double scale = 1;

    public void setScale(double scale) {
        this.scale = scale;
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        // Example: velocityY 3000 with scale 0.5 becomes 1500; the cast truncates toward zero, and
        // horizontal velocity passes through unchanged.
        return super.fling(velocityX, (int) (velocityY * scale));
    }
}
