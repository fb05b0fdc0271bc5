/*
 * Vertical letter index that draws a centred column of letters and turns touches into letter
 * selections. The letters come from a string-array resource or from setLetters. onDraw computes
 * mItemStartY, and dispatchTouchEvent depends on that value to map a touch y to a letter index, so
 * it stays 0 until the first draw. calculateLetter stores the selection and reports the letter,
 * its index and its y from getLetterTouchY to the listener. The listener also hears when touching
 * starts and stops.
 */
package com.galvivio.zzsport.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bigkoo.quicksidebar.listener.OnQuickSideBarTouchListener;
import com.lp.st.base.utils.blankj.PixelUtil;
import com.galvivio.zzsport.R;

import java.util.Arrays;
import java.util.List;

public class FilterQuickSideBarView extends View {

    /**
     * -1 means no letter is selected.
     */
    private int mChoose = -1;
    private List<String> mLetters;
    private Paint mPaint = new Paint();
    private Paint cirPaint = new Paint();

    /**
     * 高度
     */
    private int mHeight;
    /**
     * 宽度
     */
    private int mWidth;
    /**
     * 绘制文字的Y值
     */
    public float mItemStartY;
    /**
     * 单项文字的高度
     */
    public float mItemHeight;
    /**
     * 单项文字上下的间距
     */
    private float mItemVerticalSpacing;

    /**
     * 右侧边栏文字颜色
     */
    private int mTextColor;
    /**
     * 右侧边栏选中项文字颜色
     */
    private int mTextColorChoose;
    /**
     * 右侧边栏文字大小
     */
    private float mTextSize;
    /**
     * 右侧边栏选中项文字大小
     */
    private float mTextSizeChoose;

    private OnQuickSideBarTouchListener listener;

    public FilterQuickSideBarView(Context context) {
        this(context, null);
    }

    public FilterQuickSideBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilterQuickSideBarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {

        mLetters = Arrays.asList(context.getResources().getStringArray(R.array.quickSideBarLetters));

        mTextColor = ContextCompat.getColor(context, android.R.color.black);
        mTextColorChoose = ContextCompat.getColor(context, android.R.color.black);
        mTextSize = context.getResources().getDimensionPixelSize(R.dimen.textSize_quicksidebar);
        mTextSizeChoose = context.getResources().getDimensionPixelSize(R.dimen.textSize_quicksidebar_choose);
        // The default item height of 16 is in raw pixels unless the attribute overrides it, while
        // the spacing is converted from dp. The spacing has no attribute.
        mItemHeight = 16;//默认字符的高度为16
        mItemVerticalSpacing = PixelUtil.dip2px(8.0F);//字符之间的间距为8dp

        /**
         * 获取自定义属性
         */
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.FilterQuickSideBarView);
            mTextColor = typedArray.getColor(R.styleable.FilterQuickSideBarView_sidebarTextColor, mTextColor);
            mTextColorChoose = typedArray.getColor(R.styleable.FilterQuickSideBarView_sidebarTextColorChoose, mTextColorChoose);
            mTextSize = typedArray.getDimension(R.styleable.FilterQuickSideBarView_sidebarTextSize, mTextSize);
            mTextSizeChoose = typedArray.getDimension(R.styleable.FilterQuickSideBarView_sidebarTextSizeChoose, mTextSizeChoose);
            mItemHeight = typedArray.getDimension(R.styleable.FilterQuickSideBarView_sidebarItemHeight, mItemHeight);
            typedArray.recycle();
        }
    }

    /**
     * Y of the last ACTION_DOWN, compared on ACTION_UP to tell a tap from a drag.
     */
    private float downY = 0;

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        final int action = event.getAction();
        final float y = event.getY();
        final int oldChoose = mChoose;
        // Example: with mItemStartY 100 and step 40, y = 185 gives 85 / 40 = 2.125, truncated to
        // index 2. Truncation toward zero also maps a y up to one step above the column to index
        // 0. Indices past the end are rejected in calculateLetter.
        final int c = (int) ((y - mItemStartY) / getItemStep());// 触摸位置对应的字母索引

        switch (action) {
            case MotionEvent.ACTION_UP:
                if (listener != null) {
                    // Only a release at exactly the press y counts as a tap. It selects the
                    // letter, and the end-of-touch callback is delayed by 100 ms so the tap stays
                    // visible.
                    if ( downY == y) {
                        calculateLetter(c);
                        //添加一个延时让用户察觉到属于点击事件
                        postDelayed(()->listener.onLetterTouching(false), 100);
                    } else {
                        listener.onLetterTouching(false);
                    }
                }
                invalidate();
                break;
            default:
                // For down, move and cancel, the listener is notified only when the index changes.
                if (oldChoose != c) {
                    calculateLetter(c);
                    invalidate();
                }
                if (event.getAction() ==  MotionEvent.ACTION_CANCEL ) {
                    if (listener != null) {
                        listener.onLetterTouching(false);
                    }
                } else if (event.getAction() == MotionEvent.ACTION_DOWN ) {
                    downY = y;
                    // This runs after the selection step above, so a press leaves nothing
                    // highlighted. The next move then differs from -1 and re-selects and
                    // re-notifies the same letter.
                    mChoose = -1;
                    if (listener != null) {
                        listener.onLetterTouching(true);
                    }
                }
                break;
        }
        // Consuming every event keeps the rest of the gesture coming to this view.
        return true;

    }

    /**
     * 计算索引的字母
     */
    private void calculateLetter(int n) {

        // Out-of-range indices leave the previous selection unchanged.
        if (n >= mLetters.size() || n < 0) {
            return;
        }

        mChoose = n;
        if (listener == null) {
            return;
        }
        listener.onLetterChanged(mLetters.get(mChoose), mChoose, getLetterTouchY(mChoose));
    }

    public OnQuickSideBarTouchListener getListener() {
        return listener;
    }

    public List<String> getLetters() {
        return mLetters;
    }

    /**
     * 设置设置快速索引被选中的索引值
     */
    public void setChoosed(int mChoose) {
        this.mChoose = mChoose;
        invalidate();
    }

    /**
     * 获取间距（包括Item高度和正下方的间距）
     */
    public float getItemStep() {
        return mItemHeight + mItemVerticalSpacing;
    }

    /**
     * Returns the top of the letter's glyph centred in its slot, or mItemStartY for an invalid
     * index. Example: index 2, step 40, item height 16, glyph height 12 and start 100 give 80 + 2
     * + 100 = 182.
     */
    public float getLetterTouchY(int chooseMIndex ) {

        if (chooseMIndex >= mLetters.size() || chooseMIndex < 0) {
            return mItemStartY;
        }

        Rect bounds = new Rect();
        mPaint.getTextBounds(mLetters.get(chooseMIndex), 0, mLetters.get(chooseMIndex).length(), bounds);
        float letterHeight = bounds.height();
        return (chooseMIndex * getItemStep() + ((int) ((mItemHeight - letterHeight) * 0.5)) + mItemStartY);

    }

    /**
     * 设置索引的字符列表
     */
    public void setLetters(List<String> letters) {
        this.mLetters = letters;
        invalidate();
    }

    /**
     * 设置索引监听器
     */
    public void setOnQuickSideBarTouchListener(OnQuickSideBarTouchListener listener) {
        this.listener = listener;
    }

    /**
     * Caches the measured size for onDraw's centring.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mHeight = getMeasuredHeight();
        mWidth = getMeasuredWidth();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float singleHeight = getItemStep();//获取每一个字母的高度

        // 算出Y的起始位置，使字母表垂直居中显示
        int contentHeight = Math.max(0, mHeight - getPaddingTop() - getPaddingBottom());
        // Centres the column within the padding. For example, a 600 px content height and 10
        // letters at step 40 give (600 - 400) / 2 = 100. When the letters are taller than the
        // view, the max clamps the offset to 0 and the column starts at the top padding.
        mItemStartY = getPaddingTop() + (Math.max(0.0f, (contentHeight - (singleHeight) * mLetters.size()) / 2));
        for (int i = 0; i < mLetters.size(); i++) {

            mPaint.setColor(mTextColor);
            mPaint.setAntiAlias(true);
            mPaint.setTextSize(mTextSize);
            // 选中的状态
            if (i == mChoose) {
                mPaint.setColor(mTextColorChoose);
                mPaint.setTextSize(mTextSizeChoose);
            }
            Rect bounds = new Rect();
            mPaint.getTextBounds(mLetters.get(i), 0, mLetters.get(i).length(), bounds);
            float letterWidth = bounds.width();
            float xPos = (int) ((mWidth - letterWidth) * 0.5);
            // Baseline placed half of (item height + glyph height) below the slot top, which
            // vertically centres the glyph in its slot.
            float yPos = ((i) * singleHeight) + ((int) ((mItemHeight + bounds.height()) * 0.5)) + mItemStartY;

            if (i == mChoose) {
                cirPaint.setStyle(Paint.Style.FILL);
                cirPaint.setAntiAlias(true);
                cirPaint.setColor(getResources().getColor(R.color.color_D42F21));
                // The selection circle is drawn before the text, so the letter sits on top of it.
                // It has an 8 dp radius, centred 4 dp above the baseline.
                canvas.drawCircle(mWidth / 2.0F, yPos - PixelUtil.dip2px(4.0F), PixelUtil.dip2px(8.0F), cirPaint);
            }

            canvas.drawText(mLetters.get(i), xPos, yPos, mPaint);
            // Both paints are reset after each letter, so every setting is reapplied at the top of
            // the loop.
            mPaint.reset();
            cirPaint.reset();
        }
    }

}
