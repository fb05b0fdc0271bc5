/*
 * Positions a separate thumb view so its vertical translation follows the RecyclerView's scroll
 * position. attach registers a scroll listener and posts a first update, each scroll calls
 * updateThumb, and detach removes the listener.
 */
package com.galvivio.zzcommon.widget.recyclerview;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class FixedThumbScrollbar {
    private final RecyclerView rv;
    private final View thumb;
    private final boolean alwaysShowWhenScrollable;

    public FixedThumbScrollbar(RecyclerView rv, View thumb, boolean alwaysShowWhenScrollable) {
        this.rv = rv;
        this.thumb = thumb;
        this.alwaysShowWhenScrollable = alwaysShowWhenScrollable;
    }

    public void attach() {
        rv.addOnScrollListener(listener);
        // Posted so the first update runs on a later UI pass, after attach returns.
        rv.post(() -> updateThumb(null));
    }

    public void detach() {
        rv.removeOnScrollListener(listener);
    }

    private final RecyclerView.OnScrollListener listener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            updateThumb(null);
        }
    };

    public void updateThumb(Boolean show) {
        int range = rv.computeVerticalScrollRange();
        int extent = rv.computeVerticalScrollExtent();
        int offset = rv.computeVerticalScrollOffset();

        boolean canScroll = range > extent;
        // A non-null show overrides the automatic rule; null shows the thumb only when content
        // overflows and alwaysShowWhenScrollable is set.
        boolean shouldShow = show != null ? show : (canScroll && alwaysShowWhenScrollable);

        thumb.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
        if (!shouldShow) return;

        int trackHeight = rv.getHeight() - thumb.getHeight();
        if (trackHeight <= 0) return;

        // Map the scroll position onto the free space left for the thumb
        float ratio = offset * 1.0f / Math.max((range - extent), 1);
        // Example: offset 300, range 1000, extent 400 gives ratio 0.5, so a 500px track places the
        // thumb at 250px.
        float targetY = trackHeight * ratio;
        thumb.setTranslationY(targetY);
    }
}
