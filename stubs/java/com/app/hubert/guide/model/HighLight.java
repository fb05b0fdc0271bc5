// Stand-in for NewbieGuide 2.4.x (com.app.hubert.guide, not served by the registry): only the members
// this app calls.
package com.app.hubert.guide.model;

import android.graphics.RectF;
import android.view.View;

import androidx.annotation.Nullable;

/** One highlighted area: a view (followed where it is) or a fixed rectangle in window coordinates. */
public final class HighLight {

    public enum Shape {
        CIRCLE, RECTANGLE, OVAL, ROUND_RECTANGLE
    }

    @Nullable
    private final View view;
    @Nullable
    private final RectF rectF;
    private final Shape shape;
    private final int round;
    @Nullable
    private final HighlightOptions options;

    HighLight(@Nullable View view, @Nullable RectF rectF, Shape shape, int round,
            @Nullable HighlightOptions options) {
        this.view = view;
        this.rectF = rectF;
        this.shape = shape;
        this.round = round;
        this.options = options;
    }

    /** The area in the coordinates of the given overlay view. */
    public RectF getRectF(View overlay) {
        int[] overlayLocation = new int[2];
        overlay.getLocationInWindow(overlayLocation);
        RectF result = new RectF();
        if (view != null) {
            int[] location = new int[2];
            view.getLocationInWindow(location);
            result.set(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
        } else if (rectF != null) {
            result.set(rectF);
        }
        result.offset(-overlayLocation[0], -overlayLocation[1]);
        return result;
    }

    public Shape getShape() {
        return shape;
    }

    /** Corner radius of ROUND_RECTANGLE, in pixels. */
    public int getRound() {
        return round;
    }

    @Nullable
    public HighlightOptions getOptions() {
        return options;
    }
}
