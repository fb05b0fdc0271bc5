package com.galvivio.zzcommon.widget.layoutmanager;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A vertical carousel: items follow each other {@code itemSpace} px apart; the current item is
 * full size and opaque, the others shrink (down to {@link #MIN_SCALE}) and fade the farther they
 * are from it.
 */
public class CarouselLayoutManager extends ViewPagerLayoutManager {

    private static final float MIN_SCALE = 0.8f;
    private static final float MIN_ALPHA = 0.4f;

    public CarouselLayoutManager(Context context, int itemSpace) {
        this(context, itemSpace, RecyclerView.VERTICAL);
    }

    public CarouselLayoutManager(Context context, int itemSpace, int orientation) {
        super(context, orientation, itemSpace);
    }

    @Override
    protected void setItemViewProperty(View itemView, float targetOffset) {
        int interval = getInterval();
        float fraction = interval <= 0 ? 0f : Math.min(1f, Math.abs(targetOffset) / interval);
        float scale = 1f - (1f - MIN_SCALE) * fraction;
        itemView.setScaleX(scale);
        itemView.setScaleY(scale);
        itemView.setAlpha(1f - (1f - MIN_ALPHA) * fraction);
    }
}
