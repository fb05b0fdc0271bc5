/*
 * Overlay holding one bubble view whose top margin is moved so the bubble is vertically centred on
 * a given y coordinate, with its text set at the same time.
 */
package com.galvivio.zzsport.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class FilterQuickSideBarTipsView extends RelativeLayout {

    private FilterQuickSideBarTipsItemView mTipsView;

    public FilterQuickSideBarTipsView(Context context) {
        this(context, null);
    }

    public FilterQuickSideBarTipsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilterQuickSideBarTipsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {

        mTipsView = new FilterQuickSideBarTipsItemView(context, attrs);

        RelativeLayout.LayoutParams params =
                new RelativeLayout.LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        LayoutParams.WRAP_CONTENT);

        this.addView(mTipsView, params);
    }

    /**
     * 设置索引气泡的文字和位置
     */
    public void setText(String text, int choose, float y) {
        mTipsView.setText(text);
        RelativeLayout.LayoutParams layoutParams = (LayoutParams) mTipsView.getLayoutParams();

        //设置Y值
        int tipsHeight = mTipsView.getTipsHeight();
        //如果没有设置Tips的高度就取TipsView的宽度，再取其1/2
        tipsHeight = tipsHeight <= 0 ? mTipsView.getMeasuredWidth() : tipsHeight;
        float offsetHeight = tipsHeight * 0.5f;

        // Centres the bubble on y. For example, y = 200 with a tips height of 60 gives a top
        // margin of 200 - 30 = 170.
        layoutParams.topMargin = (int) (y - offsetHeight);

        mTipsView.setLayoutParams(layoutParams);
    }

}
