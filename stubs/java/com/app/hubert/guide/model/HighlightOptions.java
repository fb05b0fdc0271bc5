// Stand-in for NewbieGuide 2.4.x (com.app.hubert.guide, not served by the registry): only the members
// this app calls.
package com.app.hubert.guide.model;

import android.view.View;

import androidx.annotation.Nullable;

import com.app.hubert.guide.listener.OnHighlightDrewListener;

/** Extras of one highlight: a click action, a guide view placed beside it, custom drawing. */
public final class HighlightOptions {

    @Nullable
    public final View.OnClickListener onClickListener;
    @Nullable
    public final RelativeGuide relativeGuide;
    @Nullable
    public final OnHighlightDrewListener onHighlightDrewListener;

    private HighlightOptions(Builder builder) {
        this.onClickListener = builder.onClickListener;
        this.relativeGuide = builder.relativeGuide;
        this.onHighlightDrewListener = builder.onHighlightDrewListener;
    }

    public static class Builder {
        private View.OnClickListener onClickListener;
        private RelativeGuide relativeGuide;
        private OnHighlightDrewListener onHighlightDrewListener;

        /** Called when the highlighted area is tapped. */
        public Builder setOnClickListener(View.OnClickListener listener) {
            this.onClickListener = listener;
            return this;
        }

        public Builder setRelativeGuide(RelativeGuide relativeGuide) {
            this.relativeGuide = relativeGuide;
            return this;
        }

        public Builder setOnHighlightDrewListener(OnHighlightDrewListener listener) {
            this.onHighlightDrewListener = listener;
            return this;
        }

        public HighlightOptions build() {
            return new HighlightOptions(this);
        }
    }
}
