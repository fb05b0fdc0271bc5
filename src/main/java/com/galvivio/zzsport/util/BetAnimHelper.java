/*
 * Bet-related view animations. multiplesAnim puts a red rounded copy sized like the target view on
 * top of it, in the root FrameLayout. The copy flies toward the coordinates from
 * ShopCartView.getEndXy(), shrinking and fading, and is removed once the animation ends.
 * viewShakeAnim wiggles a view by rotating it back and forth.
 */
package com.galvivio.zzsport.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;

import com.lp.st.ui.animation.BaseViewAnimator;
import com.lp.st.ui.animation.STAnimationConfig;
import com.galvivio.zzcommon.utils.thread.AppExecutors;
import com.galvivio.zzcommon.widget.RoundImageView;
import com.galvivio.zzcommon.widget.ShopCartView;
import com.galvivio.zzsport.R;

public class BetAnimHelper {
    /**
     * Width threshold in pixels. Targets wider than this get their flight end point shifted left.
     */
    public static int minW;

    public static void multiplesAnim(View targetView) {
        // Runs on the main thread because it adds views to the hierarchy and starts view
        // animations.
        AppExecutors.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // Proceeds only when the root is a FrameLayout, because the copy is placed with
                // FrameLayout margins. For any other root type nothing happens.
                if (targetView.getRootView() instanceof FrameLayout) {
                    int[] endLocation = ShopCartView.getEndXy();
                    ViewGroup contentView = (ViewGroup) targetView.getRootView();
                    RoundImageView roundImageView = new RoundImageView(targetView.getContext());
                    roundImageView.setBackgroundResource(R.drawable.shape_red_fill_r8);
                    int[] startLocation = new int[2];
                    targetView.getLocationInWindow(startLocation);
                    // The copy matches the target's measured size and is placed at the target's
                    // window location, so it starts exactly over the target.
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(targetView.getMeasuredWidth(), targetView.getMeasuredHeight());
                    params.leftMargin = startLocation[0];
                    params.topMargin = startLocation[1];
                    contentView.addView(roundImageView, params);
                    // The translation is the offset from the start to the end point. A start of
                    // (100, 800) and an end of (600, 50) give x = 500 and y = -750.
                    float y = (endLocation[1] - startLocation[1]);
                    float x = (endLocation[0] - startLocation[0]);
                    // For a 300px-wide target above minW, x drops by 100px, a third of the width.
                    if (targetView.getMeasuredWidth() > minW) {
                        x = x - (targetView.getMeasuredWidth() / 3F);
                    }

                    // In 400ms with an accelerating curve, the copy moves by (x, y), fades to 0.3
                    // alpha and scales to 20%.
                    roundImageView.animate().translationX(x).translationY(y).setDuration(400)
                            .alpha(0.3f)
                            .scaleX(0.2f)
                            .scaleY(0.2f)
                            .setInterpolator(new AccelerateInterpolator())
                            .setListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationCancel(Animator animation) {
                                    super.onAnimationCancel(animation);

                                }

                                // Removes the temporary copy once the flight completes, so
                                // repeated taps do not pile up views in the root.
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    super.onAnimationEnd(animation);
                                    contentView.removeView(roundImageView);
                                }

                                @Override
                                public void onAnimationPause(Animator animation) {
                                    super.onAnimationPause(animation);

                                }

                                @Override
                                public void onAnimationRepeat(Animator animation) {
                                    super.onAnimationRepeat(animation);

                                }

                                @Override
                                public void onAnimationResume(Animator animation) {
                                    super.onAnimationResume(animation);

                                }

                                @Override
                                public void onAnimationStart(Animator animation) {
                                    super.onAnimationStart(animation);
                                }
                            }).start();
                }
            }
        });


    }

    /**
     * A null view is ignored. Otherwise the view rotates 0 → -30 → 0 → 30 → 0 degrees over 300ms,
     * through the STAnimationConfig animator.
     */
    public static void viewShakeAnim(View view) {
        if (view == null) {
            return;
        }
        STAnimationConfig.withYourself(new BaseViewAnimator() {
            @Override
            protected void prepare(View target) {
                getAnimatorAgent().playTogether(
                        ObjectAnimator.ofFloat(target, "rotation", 0, -30, 0, 30, 0)
                );
            }
        }).duration(300).playOn(view);
    }
}
