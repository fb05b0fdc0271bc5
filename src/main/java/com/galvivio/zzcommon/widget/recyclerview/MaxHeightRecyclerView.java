package com.galvivio.zzcommon.widget.recyclerview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.galvivio.zzcommon.R;

public class MaxHeightRecyclerView extends RecyclerView {

    private int mMaxHeight;

    /**
     * Reads no attributes, so no cap applies until setMaxHeight is called.
     */
    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    private void initialize(Context context, AttributeSet attrs) {
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);
        // Stays 0 (no cap) when the attribute is unset. match_parent and wrap_content come back
        // negative and also leave the cap off.
        mMaxHeight = attributes.getLayoutDimension(R.styleable.MaxHeightRecyclerView_maxHeight, mMaxHeight);
        attributes.recycle();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int newHeightSpec = heightSpec;
        // Limit the height to mMaxHeight when one is set
        if (mMaxHeight > 0) {
            // Replaces the parent's spec, so the cap holds even against a larger exact height;
            // a smaller parent limit still applies. Shorter content can still measure smaller.
            int cap = MeasureSpec.getMode(heightSpec) != MeasureSpec.UNSPECIFIED
                    ? Math.min(mMaxHeight, MeasureSpec.getSize(heightSpec)) : mMaxHeight;
            newHeightSpec = MeasureSpec.makeMeasureSpec(cap, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, newHeightSpec);
    }

    public void setMaxHeight(int maxHeight) {
        mMaxHeight = maxHeight;
        requestLayout();
    }

    public MaxHeightRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public MaxHeightRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context, attrs);
    }
}
