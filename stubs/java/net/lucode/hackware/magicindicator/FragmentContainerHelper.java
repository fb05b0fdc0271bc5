// Stand-in for MagicIndicator 1.7.x (net.lucode.hackware.magicindicator, hackware1993; not served by
// the registry): only the members this app calls.
package net.lucode.hackware.magicindicator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * Drives MagicIndicators without a ViewPager (e.g. tabs switching fragments): a selection animates
 * the indicator from the old index to the new one by feeding it scroll events.
 */
public class FragmentContainerHelper {

    private static final int SCROLL_STATE_IDLE = 0;
    private static final int SCROLL_STATE_SETTLING = 2;

    private final List<MagicIndicator> indicators = new ArrayList<>();
    private ValueAnimator scrollAnimator;
    private int lastSelectedIndex;
    private int duration = 150;
    private Interpolator interpolator = new AccelerateDecelerateInterpolator();

    public FragmentContainerHelper() {
    }

    public FragmentContainerHelper(MagicIndicator magicIndicator) {
        indicators.add(magicIndicator);
    }

    public void attachMagicIndicator(MagicIndicator magicIndicator) {
        indicators.add(magicIndicator);
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator == null ? new AccelerateDecelerateInterpolator() : interpolator;
    }

    public void handlePageSelected(int selectedIndex) {
        handlePageSelected(selectedIndex, true);
    }

    public void handlePageSelected(int selectedIndex, boolean smooth) {
        if (lastSelectedIndex == selectedIndex) {
            return;
        }
        if (smooth) {
            if (scrollAnimator == null || !scrollAnimator.isRunning()) {
                dispatchScrollStateChanged(SCROLL_STATE_SETTLING);
            }
            dispatchPageSelected(selectedIndex);
            float from = lastSelectedIndex;
            if (scrollAnimator != null) {
                from = (Float) scrollAnimator.getAnimatedValue();
                scrollAnimator.cancel();
                scrollAnimator = null;
            }
            ValueAnimator animator = ValueAnimator.ofFloat(from, selectedIndex);
            animator.addUpdateListener(a -> {
                float value = (Float) a.getAnimatedValue();
                int position = (int) value;
                float offset = value - position;
                if (value < 0) {
                    position -= 1;
                    offset += 1f;
                }
                dispatchPageScrolled(position, offset, 0);
            });
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    dispatchScrollStateChanged(SCROLL_STATE_IDLE);
                    if (scrollAnimator == animation) {
                        scrollAnimator = null;
                    }
                }
            });
            animator.setInterpolator(interpolator);
            animator.setDuration(duration);
            scrollAnimator = animator;
            animator.start();
        } else {
            dispatchPageSelected(selectedIndex);
            if (scrollAnimator != null && scrollAnimator.isRunning()) {
                dispatchPageScrolled(lastSelectedIndex, 0f, 0);
            }
            dispatchScrollStateChanged(SCROLL_STATE_IDLE);
            dispatchPageScrolled(selectedIndex, 0f, 0);
        }
        lastSelectedIndex = selectedIndex;
    }

    private void dispatchPageSelected(int index) {
        for (MagicIndicator m : indicators) {
            m.onPageSelected(index);
        }
    }

    private void dispatchPageScrolled(int position, float offset, int offsetPixels) {
        for (MagicIndicator m : indicators) {
            m.onPageScrolled(position, offset, offsetPixels);
        }
    }

    private void dispatchScrollStateChanged(int state) {
        for (MagicIndicator m : indicators) {
            m.onPageScrollStateChanged(state);
        }
    }
}
