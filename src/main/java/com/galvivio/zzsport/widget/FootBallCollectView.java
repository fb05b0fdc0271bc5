/*
 * Shows a football match timeline with two team logos, a half-time progress bar and two rows of
 * small event icons placed along the bar by match minute. The data-binding adapter passes UIData
 * through setSafetyData into setData. setData clears old icons, loads the logos and places icons
 * through addEventView and addHostView. It then either animates the bar and rows once or shows
 * them in their final state. Icon placement needs the event row width, which is read after the
 * first layout pass and kept in a static field shared by every instance.
 */
package com.galvivio.zzsport.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.databinding.BindingAdapter;

import com.lp.st.base.image.ImageLoaderEntry;
import com.lp.st.base.utils.blankj.PixelUtil;
import com.galvivio.zzcommon.source.sport.thirdParty.TLiveData;
import com.galvivio.zzcommon.utils.CommonUtils;
import com.galvivio.zzsport.R;

import java.util.ArrayList;
import java.util.List;

public class FootBallCollectView extends FrameLayout {
    private long duration = 500;
    private ImageView ivHome, ivAway;
    private FrameLayout ll_awayEvent, ll_homeEvent;
    private FootBallProgressView footBallProgressView;

    public FootBallCollectView(Context context) {
        this(context, null);
    }

    public FootBallCollectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FootBallCollectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is inflated without a parent and added with explicit params, so it fills the
        // width, wraps its height and is centred vertically.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.sport_view_football_collect, null);
        footBallProgressView = inflate.findViewById(R.id.customProgressView);
        ll_awayEvent = inflate.findViewById(R.id.ll_awayEvent);
        ll_homeEvent = inflate.findViewById(R.id.ll_homeEvent);
        ivHome = inflate.findViewById(R.id.iv_home);
        ivAway = inflate.findViewById(R.id.iv_away);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        addView(inflate, layoutParams);
    }

    /**
     * Width in pixels of the away event row, read from the first layout and then shared by every
     * instance because it is static; zero means not yet measured, which makes setData defer icon
     * placement.
     */
    private static int eventWidth = 0;

    /**
     * Icon placement waiting for the first layout pass, if any.
     */
    private Runnable pendingEventAdd;

    /**
     * Maps each event's status code to its icon; codes other than the eight listed are skipped,
     * and an empty list adds nothing.
     */
    private void addEventView(List<TLiveData> tLiveDatas) {
        if (!CommonUtils.isEmpty(tLiveDatas)) {
            for (TLiveData tLiveData : tLiveDatas) {
                if (tLiveData.statusCode == 1) {//进球
                    addHostView(tLiveData.time, R.drawable.icon_fb_eventtype_goal, tLiveData.homeOrAway);
                } else if (tLiveData.statusCode == 8) {//点球 进球
                    addHostView(tLiveData.time, R.drawable.icon_fb_eventtype_penalty, tLiveData.homeOrAway);
                } else if (tLiveData.statusCode == 17) {//乌龙球
                    addHostView(tLiveData.time, R.drawable.icon_fb_eventtype_own_goal, tLiveData.homeOrAway);
                }else if (tLiveData.statusCode == 15) {//两黄一红
                    addHostView(tLiveData.time, R.drawable.icon_fb_eventtype_twoyellow_to_red, tLiveData.homeOrAway);
                } else if (tLiveData.statusCode == 9) {//换人
                    addHostView(tLiveData.time, R.drawable.icon_fb_eventtype_change_person, tLiveData.homeOrAway);
                } else if (tLiveData.statusCode == 2) {//角球
                    addHostView(tLiveData.time, R.drawable.icon_fb_eventtype_corner, tLiveData.homeOrAway);
                } else if (tLiveData.statusCode == 3) {//黄牌
                    addHostView(tLiveData.time, R.drawable.icon_fb_eventtype_yellow_card, tLiveData.homeOrAway);
                } else if (tLiveData.statusCode == 4) {//红牌
                    addHostView(tLiveData.time, R.drawable.icon_fb_eventtype_red_card, tLiveData.homeOrAway);
                }
            }
        }
    }

    /**
     * 进度条动画
     */
    private void progressAnimator(int totalTime) {
        // Counts from 0 to totalTime over the shared duration and pushes each frame's integer into
        // the bar, so the bar grows from empty to the current value.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, totalTime);
        valueAnimator.setDuration(duration);
        valueAnimator.addUpdateListener(animation -> {
            int v = (int) animation.getAnimatedValue();
            footBallProgressView.setProgress(v);
        });
        valueAnimator.start();
    }

    /**
     * 列表动画
     */
    private void translationAnimator() {
        // The array is never filled, so element 1 is 0: the away row slides from -20 px down to 0
        // and the home row from +20 px up to 0 while both fade in.
        int[] outLocation = new int[2];
        ObjectAnimator ivAwayTra = ObjectAnimator.ofFloat(ll_awayEvent, "translationY",outLocation[1] - 20,outLocation[1]);
        ObjectAnimator ivAwayAlpha = ObjectAnimator.ofFloat(ll_awayEvent, "alpha", 0f, 1f);

        ObjectAnimator ivHomeTra = ObjectAnimator.ofFloat(ll_homeEvent, "translationY", outLocation[1] + 20,outLocation[1]);
        ObjectAnimator ivHomeAlpha = ObjectAnimator.ofFloat(ll_homeEvent, "alpha", 0f, 1f);


        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(ivAwayTra, ivAwayAlpha,ivHomeTra, ivHomeAlpha);
        animatorSet.setDuration(duration);
        animatorSet.start();
    }


    /**
     * 添加事件
     *
     * @param mTotalProgress 计时
     * @param iconId         图标
     * @param index          添加方 1主 2 客
     */
    public void addHostView(float mTotalProgress, @DrawableRes int iconId, int index) {
        ImageView imageView = new ImageView(getContext());
        imageView.setImageResource(iconId);
        // Icons are a fixed 12dp square, and the same size is subtracted from the margin so that
        // the icon's end edge, not its start, sits at the event minute.
        int size = PixelUtil.dip2px(12f);
        float htLeng = footBallProgressView.getTextWidth();
        // wSize is the length of one half of the row once the label width is taken out, matching
        // the two tracks on either side of the HT label.
        float subtractWidth = eventWidth - htLeng;
        float wSize = subtractWidth / 2;
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Minutes past 45 go beyond the label. Example with eventWidth 300 px, label 20 px and
        // size 36 px: wSize is 140, minute 30 gives round(93.3)-36 = 57, and minute 60 gives
        // round(20+140+46.7)-36 = 171.
        if (mTotalProgress > 45) {
            mTotalProgress = mTotalProgress - 45;
            float f = mTotalProgress / 45;
            layoutParams.setMarginStart(Math.round(htLeng + wSize + wSize * f) - size);
        } else {
            float f = mTotalProgress / 45;
            layoutParams.setMarginStart(Math.round(wSize * f) - size);
        }
        // Early minutes give a negative margin after the icon size is subtracted, so the start is
        // clamped to the row edge.
        if (layoutParams.getMarginStart() < 0) {
            layoutParams.setMarginStart(0);
        }
        layoutParams.height = size;
        layoutParams.width = size;
        if (index == 1) {
            ll_homeEvent.addView(imageView, layoutParams);
        }else{
            ll_awayEvent.addView(imageView, layoutParams);
        }
    }


    public void setData(UIData uiData) {
        // Nothing is updated when the context is an activity that has already been destroyed.
        if (getContext() instanceof Activity) {
            if (((Activity) getContext()).isDestroyed()) {
                return;
            }
        }
        footBallProgressView.setProgress(0);
        ll_homeEvent.removeAllViews();
        ll_awayEvent.removeAllViews();
        ImageLoaderEntry.getRequest().display(ivHome.getContext(), ivHome, uiData.homeLogo);
        ImageLoaderEntry.getRequest().display(ivAway.getContext(), ivAway, uiData.awayLogo);
        // A placement still queued from an earlier bind is dropped first, so two binds before
        // layout do not add icons twice; it has to be removed from ll_homeEvent, the view it was
        // posted to.
        ll_homeEvent.removeCallbacks(pendingEventAdd);
        pendingEventAdd = null;
        // Before the first layout the width is unknown, so placement runs after layout, once
        // ll_awayEvent has a real width to store.
        if (eventWidth == 0) {
            pendingEventAdd = () -> {
                pendingEventAdd = null;
                eventWidth = ll_awayEvent.getWidth();
                addEventView(uiData.tLiveDatas);
            };
            ll_homeEvent.post(pendingEventAdd);
        } else {
            addEventView(uiData.tLiveDatas);
        }
        // Rows start hidden so the fade-in can reveal them; the branch without animation shows
        // them at once.
        ll_awayEvent.setAlpha(0f);
        ll_homeEvent.setAlpha(0f);
        //首次弹出进度动画
        if (uiData.animator) {
            // The first display waits 200 ms and then animates. Clearing the flag on the shared
            // UIData means later binds of the same object show the final state without animating.
            ll_awayEvent.postDelayed(() -> {
                startAnimator(uiData.currentTime);
                uiData.animator = false;
            }, 200);
        } else {
            footBallProgressView.setProgress(uiData.currentTime);
            ll_awayEvent.setAlpha(1f);
            ll_homeEvent.setAlpha(1f);
        }

    }

    public static class UIData {
        public String homeName = "", awayName = "", awayLogo = "", homeLogo = "";
        public boolean animator = false;
        public int currentTime;
        public List<TLiveData> tLiveDatas = new ArrayList<>();
    }

    /**
     * A null value clears the bar and both rows; any exception from setData is caught and printed.
     */
    public void setSafetyData(UIData uiData) {
        try {
            if(uiData==null){
                footBallProgressView.setProgress(0);
                ll_homeEvent.removeAllViews();
                ll_awayEvent.removeAllViews();
            }else{
                setData(uiData);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void startAnimator(int progress) {
        progressAnimator(progress);
        translationAnimator();
    }


    @BindingAdapter(requireAll = false, value = {"footBallCollectView_data"})
    public static void setFootBallCollectViewData(FootBallCollectView footBallCollectView, UIData uiData) {
        footBallCollectView.setSafetyData(uiData);
    }

}
