/*
 * Accumulates text in one SpannableStringBuilder and remembers where the last appended piece
 * starts and ends. Each style method lays a span over just that range through applySpan. Click
 * spans also give the bound TextView a link movement method when it has none. get returns the
 * builder without touching any view, while create also sets it on the view passed to with. Both
 * hand out the same builder, so later appends change text already returned.
 */
package com.lp.st.base.utils.blankj;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

/**
 * Builds styled text piece by piece. Every style call applies to the piece appended just before
 * it: append("a").append("b").setForegroundColor(red) colours only "b". Built with with(TextView),
 * create() also puts the text into that view.
 */
public final class SpanUtils {

    private final TextView mTextView;
    private final SpannableStringBuilder mBuilder = new SpannableStringBuilder();
    /**
     * These hold the range of the latest append. Both stay 0 before any append, so a style call
     * made first does nothing.
     */
    private int mLastStart = 0;
    private int mLastEnd = 0;

    public SpanUtils() {
        this(null);
    }

    private SpanUtils(TextView textView) {
        mTextView = textView;
    }

    public static SpanUtils with(TextView textView) {
        return new SpanUtils(textView);
    }

    public SpanUtils append(CharSequence text) {
        // Null is appended as empty text, which gives an empty range that later style calls skip.
        CharSequence piece = text == null ? "" : text;
        mLastStart = mBuilder.length();
        mBuilder.append(piece);
        mLastEnd = mBuilder.length();
        return this;
    }

    public SpanUtils setForegroundColor(@ColorInt int color) {
        return applySpan(new ForegroundColorSpan(color));
    }

    /**
     * isSp: size in sp (scaled with the user font setting) instead of px.
     */
    public SpanUtils setFontSize(int size, boolean isSp) {
        return applySpan(new AbsoluteSizeSpan(size, isSp));
    }

    public SpanUtils setFontSize(int size) {
        return setFontSize(size, false);
    }

    public SpanUtils setTypeface(@NonNull Typeface typeface) {
        return applySpan(new CustomTypefaceSpan(typeface));
    }

    /**
     * Makes the last piece clickable, drawn in color (underlined when underline). A view given to
     * with() gets a link movement method so the click reaches the listener.
     */
    public SpanUtils setClickSpan(@ColorInt final int color, final boolean underline,
                                  final View.OnClickListener listener) {
        // A movement method is set only when the view has none; one already set is left as it is.
        if (mTextView != null && mTextView.getMovementMethod() == null) {
            mTextView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        return applySpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint paint) {
                // The span sets the colour and underline on the paint for its range when drawn.
                paint.setColor(color);
                paint.setUnderlineText(underline);
            }

            @Override
            public void onClick(@NonNull View widget) {
                if (listener != null) {
                    listener.onClick(widget);
                }
            }
        });
    }

    public SpannableStringBuilder get() {
        return mBuilder;
    }

    public SpannableStringBuilder create() {
        if (mTextView != null) {
            mTextView.setText(mBuilder);
        }
        return mBuilder;
    }

    private SpanUtils applySpan(Object span) {
        // Empty ranges are skipped: after append("") on 5 characters, start and end are both 5, so
        // no span is set.
        if (mLastEnd > mLastStart) {
            // EXCLUSIVE_EXCLUSIVE keeps the span from spreading over text inserted at either edge
            // later.
            mBuilder.setSpan(span, mLastStart, mLastEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    private static final class CustomTypefaceSpan extends TypefaceSpan {

        private final Typeface newType;

        CustomTypefaceSpan(Typeface type) {
            // The family name is never used, because both hooks below set the Typeface directly.
            super("");
            newType = type;
        }

        @Override
        public void updateDrawState(@NonNull TextPaint textPaint) {
            apply(textPaint, newType);
        }

        @Override
        public void updateMeasureState(@NonNull TextPaint paint) {
            apply(paint, newType);
        }

        private static void apply(Paint paint, Typeface tf) {
            Typeface oldTypeface = paint.getTypeface();
            int oldStyle = oldTypeface == null ? 0 : oldTypeface.getStyle();
            // Style bits the old typeface has and tf lacks are faked. An old BOLD_ITALIC (3) over
            // a plain tf gives fake 3, so the text gets fake bold and a -0.25 skew.
            int fake = oldStyle & ~tf.getStyle();
            if ((fake & Typeface.BOLD) != 0) {
                paint.setFakeBoldText(true);
            }
            if ((fake & Typeface.ITALIC) != 0) {
                paint.setTextSkewX(-0.25f);
            }
            paint.setTypeface(tf);
        }
    }
}
