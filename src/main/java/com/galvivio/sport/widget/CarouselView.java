/*
 * A banner carousel that wraps a ViewPager and an IndicatorView, fills pages from a `DataBean`
 * list through `CarouselAdapter2`, and advances one page every 6 seconds on a main-thread Handler.
 * With more than one item, `setData` starts the pager near `Integer.MAX_VALUE / 2` at a multiple
 * of the item count, and every pager position maps to an item as position % count. A finger down
 * pauses rolling and lifting it resumes. Detaching from the window stops rolling and clears the
 * handler. Each constructor runs `init`, `initView`, `initData` and `initListener` in that order,
 * and the handler and runnable exist only after `initData`.
 */
package com.galvivio.sport.widget;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.galvivio.sport.R;
import com.galvivio.zzcommon.source.other.model.DialogCommonResult;
import com.galvivio.zzcommon.widget.IndicatorView;
import com.galvivio.zzcommon.widget.recharge.CarouselAdapter2;

import java.util.List;

public class CarouselView extends FrameLayout implements ViewPager.OnPageChangeListener {


    private ViewPager mViewPager;
    /**
     * Holds the raw pager position, not the item index; the item index is this value modulo the
     * list size.
     */
    private int currentItem = 0;
    private CarouselAdapter2 mAdapter = null;
    private Handler mHandler = null;
    private AutoRollRunnable mAutoRollRunnable = null;
    private boolean isAutoPlay = true;
    IndicatorView mIndicatorView;
    List<DialogCommonResult.DataBean> messageList;
    /**
     * False from finger down until up, cancel or outside. While false, `onPageScrolled` leaves the
     * indicator unchanged.
     */
    boolean touchUp = true;
    private Context mContext;


    public interface HeaderViewClickListener {
        void HeaderViewClick(int index);
    }

    public CarouselView(Context context) {
        this(context, null);
    }

    public CarouselView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        mContext = context;
        // Only this constructor swaps a wrapping context that is not themed for its base context,
        // which is then used for inflation and the adapter.
        if (context instanceof ContextWrapper && !(context instanceof ContextThemeWrapper)) {
            mContext = ((ContextWrapper) context).getBaseContext();
        }
        init(context, attributeSet);
        initView();
        initData();
        initListener();
    }

    public CarouselView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        mContext = context;
        init(context, attributeSet);
        initView();
        initData();
        initListener();
    }

    private void init(Context context, AttributeSet attributeSet) {
        if (null != attributeSet) {
            TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.RollHeaderView);
            typedArray.recycle();
        }
    }

    private void initView() {
        View.inflate(mContext, R.layout.home_main_activity_banner_view, this);
        mViewPager = findViewById(R.id.vp);
        mIndicatorView = findViewById(R.id.indicator);
        mIndicatorView.setIndicatorRadius(3);
        mIndicatorView.setIndicatorSelectedRatio(6f);
        mIndicatorView.setIndicatorSelectedRadius(3);
        mIndicatorView.setIndicatorSpacing(2);
        mIndicatorView.setIndicatorColor(getContext().getResources().getColor(R.color.color_E4E4E4));
        mIndicatorView.setIndicatorSelectorColor(getContext().getResources().getColor(R.color.color_D42F21));
        mIndicatorView.setIndicatorStyle(1);
    }

    /**
     * Binding to the main looper makes each auto-roll step call `setCurrentItem` on the UI thread,
     * whichever thread called `startRoll`.
     */
    private void initData() {
        mAutoRollRunnable = new AutoRollRunnable();
        mHandler = new Handler(Looper.getMainLooper());
    }

    private void initListener() {
        mViewPager.addOnPageChangeListener(this);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (!isAutoPlay) {
            return super.dispatchTouchEvent(ev);
        }

        // A finger down pauses auto-roll. Up, cancel or outside resumes it when there is more than
        // one item, so a gesture taken over by a parent does not leave rolling stopped.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchUp = false;
                stopRoll();
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
            case MotionEvent.ACTION_UP:
                touchUp = true;
                if (messageList != null && messageList.size() > 1) {
                    startRoll();
                }
                break;
        }

        return super.dispatchTouchEvent(ev);
    }

    /**
     * `stopRoll` resets the running flag, so a later `startRoll` after reattaching posts again
     * instead of being skipped as already running.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopRoll();
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
        mIndicatorView.onPageScrollStateChanged(arg0);
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
        if (!touchUp) {
            return;
        }
        int count = messageList == null ? 0 : messageList.size();
        if (count > 0) {
            // The raw position can be around a billion, so it is reduced modulo count before it
            // reaches the indicator, which only knows count dots.
            int position = arg0 % count;
            mIndicatorView.onPageScrolled(position, arg1, arg2);
        }
    }

    @Override
    public void onPageSelected(int position) {
        currentItem = position;
        int count = messageList == null ? 0 : messageList.size();
        // This shows the indicator again if it was hidden while the list still has more than one
        // item.
        if (count > 1) {
            if (mIndicatorView.getVisibility() == GONE) {
                mIndicatorView.setVisibility(VISIBLE);
            }
        }
        if (count > 0) {
            mIndicatorView.onPageSelected(position % count);
        }
    }

    /**
     * `messageList` must be non-null because its size is read at once. An empty list sets an empty
     * adapter, stops rolling and returns early, without touching the indicator or the offscreen
     * limit.
     */
    public void setData(List<DialogCommonResult.DataBean> messageList, Runnable runnable) {
        this.messageList = messageList;
        mAdapter = new CarouselAdapter2(mContext, messageList, messageList.size(), runnable);

        mViewPager.setAdapter(mAdapter);
        mViewPager.setPageTransformer(true, new ZoomOutPageTransformer());
        if (messageList.size() > 1) {
            // For more than one item, this start and the one below happen together, and the second
            // is a no-op because `isRunning` is already true.
            startRoll();
        } else {
            stopRoll();
        }
        int count = messageList.size();
        if (count > 1) {
            // start in the middle of a very large range so the pager can scroll endlessly both ways
            int position = Integer.MAX_VALUE / 2;
            // `MAX_VALUE / 2` is 1073741823. With count 4, 1073741823 % 4 = 3, so the pager starts
            // at 1073741820, which maps to item 0.
            mViewPager.setCurrentItem(position - position % count, false);
            startRoll();
            mIndicatorView.initIndicatorCount(count);
            mIndicatorView.setVisibility(View.VISIBLE);
        } else if (count == 1) {
            mViewPager.setCurrentItem(0, false);
            mIndicatorView.setVisibility(View.GONE);
        } else {
            return;
        }
        updateBannerState();
    }

    private void updateBannerState() {
        int count = messageList == null ? 0 : messageList.size();
        // This clamps the limit to the range 1 to 3: for example, 2 items give 2 and 5 items give
        // 3.
        mViewPager.setOffscreenPageLimit(Math.min(3, Math.max(1, count)));
        mViewPager.setFocusable(true);
    }

    public void startRoll() {
        mAutoRollRunnable.start();
    }

    /**
     * Any exception from stopping is caught and printed, so callers such as the touch handler
     * never see it.
     */
    public void stopRoll() {
        try {
            mAutoRollRunnable.stop();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reposts itself every 6000 ms while `isRunning` is set. `run` checks the flag, so a callback
     * already running after `stop` neither advances nor reposts.
     */
    private class AutoRollRunnable implements Runnable {
        boolean isRunning = false;

        @Override
        public void run() {
            if (isRunning) {
                // This advances one raw position with the ViewPager's default smooth scroll. The
                // endless range means it does not wrap within any realistic time.
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1);
                mHandler.postDelayed(this, 6000);
            }
        }

        public void start() {
            if (!isRunning) {
                isRunning = true;
                // Removing any pending post first keeps at most one callback queued.
                mHandler.removeCallbacks(this);
                mHandler.postDelayed(this, 6000);
            }
        }

        void stop() {
            if (isRunning) {
                mHandler.removeCallbacks(this);
                isRunning = false;
            }
        }
    }
}
