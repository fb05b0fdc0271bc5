/*
 * Runs the home screen: a collapsing app bar holding a top view, a tabbed title bar, and a
 * ViewPager2 whose pages are a game page, one or two sport event pages and a plaza web page.
 * onCreateView builds the page list, connects the title bar to the pager, and starts a polling
 * loop and live-state observers. onViewCreated then registers with EventBus, adds the app bar
 * offset listener and observes scroll-to-top LiveData; onDestroyView undoes the EventBus and
 * listener steps. selectedPosition, updated on each page change, decides which page refreshData,
 * the observers and the scroll-top button act on.
 */
package com.galvivio.sport.home;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.lp.st.base.fragment.BaseFragment;
import com.lp.st.base.looper.GlobalLooper;
import com.lp.st.base.utils.RxUtils;
import com.galvivio.sport.R;
import com.galvivio.zzcommon.constants.UrlManage;
import com.galvivio.zzcommon.event.Event;
import com.galvivio.zzcommon.event.SwipeState;
import com.galvivio.zzcommon.source.CommonRepository;
import com.galvivio.zzcommon.source.LastGameManager;
import com.galvivio.zzcommon.source.live.model.PlazaAnchorModel;
import com.galvivio.zzcommon.source.userinfo.UserRepository;
import com.galvivio.zzcommon.utils.CommonUtils;
import com.galvivio.zzcommon.widget.homeTitle.CannavaroPaulView;
import com.galvivio.zzcommon.widget.homeTitle.HomeTopView;
import com.galvivio.zzcommon.widget.hometab.MainTabViewExtKt;
import com.galvivio.zzentertainment.HomeGameFragment;
import com.galvivio.zzsport.stream.SportEventFragment;
import com.galvivio.zzsport.util.AppbarExKt;
import com.galvivio.zzsport.util.IRefreshByPoll;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment {

    /**
     * Index of the current pager page; stays 0 until the first onPageSelected callback and is read
     * by every method that targets "the current page".
     */
    public int selectedPosition;
    private HomeTitleBar titleBar;
    private AppBarLayout appBarLayout;
    /**
     * -1 marks "not measured yet"; the offset listener fills both heights on its first real change
     * and caches them, so later size changes of the top view are not picked up.
     */
    private float homeNoticeHeight = -1L;
    private float homeMenuHeight = -1L;
    private HomeTopView homeTopView;
    /**
     * Last scale published by the offset listener, kept so an unchanged scale is not posted again.
     */
    private float localScale = 0;
    /**
     * Offset from the previous callback; the listener ignores callbacks that report the same
     * offset.
     */
    private int lastVerticalOffset = 0;
    private List<BaseFragment> fragments;
    private ViewPager2 viewPager;
    private View ivClose;
    private View llContainer;
    private View cardContainer;
    private View cardContentView;
    private CannavaroPaulView cannavaroPaulView;
    private View ivScrollTop;
    private List<PlazaAnchorModel> plazaAnchorModels = new ArrayList<>();

    /**
     * Returns null before the list exists or when the index is out of range, so callers'
     * instanceof checks simply fail instead of throwing.
     */
    private Fragment getCurrentHomeFragment() {
        if (fragments == null || selectedPosition < 0 || selectedPosition >= fragments.size()) {
            return null;
        }
        return fragments.get(selectedPosition);
    }

    /**
     * Loads the message list with fixed arguments and hands its list to homeTopView; the
     * subscription is bound to this fragment through RxUtils and errors are only printed.
     */
    private void getMessage() {
        UserRepository.getInstance()
                .getMessageList(1, 20, 0)
                .as(RxUtils.bindLifecycle(this))
                .subscribe(
                        response -> homeTopView.showMessage(response.getData().getList()),
                        Throwable::printStackTrace
                );
    }

    /**
     * Only switches the top view into its money-loading state; called on every onResume.
     */
    private void getMoney() {
        homeTopView.setLoadingMoney();
    }

    /**
     * Each observer reads the other LiveData's current value so the title bar always receives both
     * flags, whichever one changed; a null value counts as false. Only the live switch posts a
     * LiveSwitchEvent, 1 for on and 0 for off.
     */
    private void initLiveObserve() {
        CommonRepository.getInstance().getLiveSwitchLiveData().observe(getViewLifecycleOwner(), state -> {
            Boolean hasAnyLiving = CommonRepository.getInstance().hasAnyLivingLiveData().getValue();
            EventBus.getDefault().post(new Event.LiveSwitchEvent(state ? 1 : 0));
            titleBar.updateLive(hasAnyLiving != null ? hasAnyLiving : false, state);
        });
        CommonRepository.getInstance().hasAnyLivingLiveData().observe(getViewLifecycleOwner(), state -> {
            Boolean liveSwitch = CommonRepository.getInstance().getLiveSwitchLiveData().getValue();
            titleBar.updateLive(state, liveSwitch != null ? liveSwitch : false);
        });
    }

    /**
     * Does nothing if the layout has no ivScrollTop. A click sends the current sport page back to
     * its first page, and other pages ignore it. Visibility then follows sportListIsTop: shown
     * only when a sport page is current and its list is not at the top.
     */
    private void initScrollTopButton() {
        if (ivScrollTop == null) {
            return;
        }

        ivScrollTop.setOnClickListener(v -> {
            Fragment current = getCurrentHomeFragment();
            if (current instanceof SportEventFragment) {
                try {
                    ((SportEventFragment) current).streamFragment.forceRefreshToFirstPage();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        MainTabViewExtKt.getSportListIsTopLiveData().observe(getViewLifecycleOwner(), isTop -> {
            if (isTop == null) {
                return;
            }
            setScrollTopButtonVisible(isCurrentSportFragment() && !isTop);
        });
        updateScrollTopButtonStateForCurrentPage();
    }

    private boolean isCurrentSportFragment() {
        return getCurrentHomeFragment() instanceof SportEventFragment;
    }

    /**
     * Any running animation is cancelled first so a show and a hide never overlap. Showing from
     * hidden starts at alpha 0 and scale 0.8 and grows to full over 180 ms.
     */
    private void setScrollTopButtonVisible(boolean visible) {
        if (ivScrollTop == null) {
            return;
        }
        ivScrollTop.animate().cancel();
        if (visible) {
            if (ivScrollTop.getVisibility() != View.VISIBLE) {
                ivScrollTop.setAlpha(0f);
                ivScrollTop.setScaleX(0.8f);
                ivScrollTop.setScaleY(0.8f);
                ivScrollTop.setVisibility(View.VISIBLE);
            }
            ivScrollTop.animate()
                    .alpha(1f)
                    .scaleX(1f)
                    .scaleY(1f)
                    .setDuration(180)
                    .start();
        } else {
            // A view that is already hidden needs no fade; a visible one fades and shrinks over
            // 160 ms and is set to GONE only at the end.
            if (ivScrollTop.getVisibility() != View.VISIBLE) {
                return;
            }
            ivScrollTop.animate()
                    .alpha(0f)
                    .scaleX(0.8f)
                    .scaleY(0.8f)
                    .setDuration(160)
                    .withEndAction(() -> ivScrollTop.setVisibility(View.GONE))
                    .start();
        }
    }

    /**
     * The loop is tied to this fragment through GlobalLooper. On each tick only the current page
     * is refreshed, and only if it is one of the first three and implements IRefreshByPoll; pages
     * at index 3 or beyond are never polled.
     */
    private void startPoll() {
        GlobalLooper.getInstance()
                .newBuilder(this)
                .period(1, 5, TimeUnit.SECONDS)
                .accept(() -> {
                    if (viewPager == null || fragments == null) {
                        return;
                    }
                    int currentItem = viewPager.getCurrentItem();
                    if ((currentItem == 0 || currentItem == 1 || currentItem == 2) && fragments.get(currentItem) instanceof IRefreshByPoll) {
                        ((IRefreshByPoll) fragments.get(currentItem)).refreshByPoll();
                    }
                })
                .start();
    }

    /**
     * For a sport page the stream is asked to report its top state, and the sportListIsTop
     * observer then sets the visibility. If that call throws, or the page is not a sport page, the
     * button is hidden at once.
     */
    private void updateScrollTopButtonStateForCurrentPage() {
        Fragment current = getCurrentHomeFragment();
        if (current instanceof SportEventFragment) {
            try {
                ((SportEventFragment) current).streamFragment.updateListIsTop();
            } catch (Exception e) {
                setScrollTopButtonVisible(false);
                e.printStackTrace();
            }
        } else {
            setScrollTopButtonVisible(false);
        }
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        // Messages are fetched on lazy load rather than on each resume.
        getMessage();
    }

    @SuppressLint("AutoDispose")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        View view = layoutInflater.inflate(R.layout.home_fragment, container, false);
        viewPager = view.findViewById(R.id.viewPager);
        titleBar = view.findViewById(R.id.titleBar);
        ivScrollTop = view.findViewById(R.id.ivScrollTop);
        homeTopView = view.findViewById(R.id.homeTopView);
        // The top view follows the fragment's own lifecycle, not the view lifecycle used by the
        // LiveData observers.
        homeTopView.registerLifecycleOwner(getLifecycle());
        homeTopView.launchCannavaroCarousel();
        appBarLayout = view.findViewById(R.id.appbarlayout);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                titleBar.selectTab(position, false);
                selectedPosition = position;
                // The game page and the plaza page force the app bar open. Every other page passes
                // true to appBarScroll, so only sport pages let the bar scroll away. Example with
                // OB on: position 2 is the second sport page, so scrolling is enabled and nothing
                // is expanded.
                if (position == 0 || position == MainTabViewExtKt.plazaPosition()) {
                    appBarLayout.setExpanded(true);
                }
                AppbarExKt.appBarScroll(appBarLayout, position != 0 && position != MainTabViewExtKt.plazaPosition(), layoutParams -> null);
                refreshData();
                updateScrollTopButtonStateForCurrentPage();
            }
        });
        // Page order is game, sport(3), optional sport(6), plaza, so the plaza sits at index 3
        // with OB enabled and at 2 without. refreshData and startPoll depend on this order.
        fragments = new ArrayList<>();
        fragments.add(HomeGameFragment.newInstance());
        fragments.add(SportEventFragment.newInstance(3));
        if (MainTabViewExtKt.isOBEnable()) {
            fragments.add(SportEventFragment.newInstance(6));
        }
        fragments.add(PlazaWebFragment.newInstance(UrlManage.getPlazaUrl()));
        MainTabViewExtKt.reduceDragSensitivity(viewPager, 2);
        titleBar.setupWithViewPager(viewPager, this, fragments);
        startPoll();
        initLiveObserve();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Mirrors the listener and EventBus registration made in onViewCreated.
        appBarLayout.removeOnOffsetChangedListener(appbarOnOffsetChanged);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        getMoney();
        // Re-applies the betTabPosition of the current page each time the fragment comes back to
        // the foreground.
        refreshData();
    }

    /**
     * Maps the selected page to betTabPosition: 0 gives 11, 1 gives 3, 2 gives 6 when OB is
     * enabled, and any other page (including the plaza at 2) falls back to 3. The values 3 and 6
     * match the arguments given to SportEventFragment.newInstance.
     */
    private void refreshData() {
        if (selectedPosition == 0) {
            LastGameManager.Companion.getInstance().betTabPosition.setValue(11);
        } else if (selectedPosition == 1) {
            LastGameManager.Companion.getInstance().betTabPosition.setValue(3);
        } else if (selectedPosition == 2 && MainTabViewExtKt.isOBEnable()) {
            LastGameManager.Companion.getInstance().betTabPosition.setValue(6);
        } else {
            LastGameManager.Companion.getInstance().betTabPosition.setValue(3);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // EventBus rejects a second registration of the same subscriber, so the check keeps a
        // recreated view from throwing here.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        appBarLayout.addOnOffsetChangedListener(appbarOnOffsetChanged);
        // When the flag is true, the current sport or game page is asked to report whether its
        // list is at the top. The guard only checks the upper bound of selectedPosition.
        MainTabViewExtKt.isRefreshSportListIsTopStatus().observe(getViewLifecycleOwner(), isTop -> {
            if (isTop == null) {
                return;
            }
            try {
                if (isTop && selectedPosition <= fragments.size() - 1) {
                    Fragment fragment = fragments.get(selectedPosition);
                    if (fragment instanceof SportEventFragment) {
                        ((SportEventFragment) fragment).streamFragment.updateListIsTop();
                    } else if (fragment instanceof HomeGameFragment) {
                        ((HomeGameFragment) fragment).updateListIsTop();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // Any non-null value triggers a scroll: a sport page is forced back to its first page and
        // the game page smooth-scrolls to position 0.
        MainTabViewExtKt.getSportListScrollToTop().observe(getViewLifecycleOwner(), scrollToTop -> {
            if (scrollToTop == null) {
                return;
            }
            try {
                if (selectedPosition <= fragments.size() - 1) {
                    Fragment fragment = fragments.get(selectedPosition);
                    if (fragment instanceof SportEventFragment) {
                        ((SportEventFragment) fragment).streamFragment.forceRefreshToFirstPage();
                    }
                    if (fragment instanceof HomeGameFragment) {
                        ((HomeGameFragment) fragment).smoothScrollToPositionZero();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        initScrollTopButton();
    }

    /**
     * Turns the collapse progress into a scale. Example: menu 300, notice 100 and visible gives a
     * height of 400; an offset of -100 leaves 300, so the scale is 0.75 and the published appbar
     * height is 400 × 0.75 = 300. SwipeState is true only at offset 0, when the bar is fully
     * expanded.
     */
    AppBarLayout.BaseOnOffsetChangedListener<AppBarLayout> appbarOnOffsetChanged = (appBarLayout, verticalOffset) -> {
        try {
            if (verticalOffset != lastVerticalOffset) {
                lastVerticalOffset = verticalOffset;
                EventBus.getDefault().post(new SwipeState(verticalOffset == 0));

                if (homeNoticeHeight == -1f) {
                    homeNoticeHeight = homeTopView.getNoticeHeight();
                }
                if (homeMenuHeight == -1f) {
                    homeMenuHeight = homeTopView.getMenuHeight();
                }
                float appBarLayoutHeight = homeMenuHeight;
                if (homeTopView.isVisibilityMessageRollView()) {
                    appBarLayoutHeight += homeNoticeHeight;
                }
                float trueHeight = appBarLayoutHeight - Math.abs(verticalOffset);

                // A height of 0 makes trueHeight zero or negative, so the scale falls to 0 and no
                // division by zero happens. Offsets past the full height also give 0.
                float scale = trueHeight > 0 ? trueHeight / appBarLayoutHeight : 0f;
                // The scale is formatted and parsed back before comparing, so tiny offset changes
                // that format to the same value are not published again.
                float newScale = Float.parseFloat(CommonUtils.formatDouble3(scale));
                if (localScale != newScale) {
                    localScale = newScale;
                    // The same scale goes to a LiveData (posted), to a shared holder that is set
                    // directly, and to the shared current appbar height.
                    MainTabViewExtKt.getSportScrollScaleLiveData().postValue(newScale);
                    MainTabViewExtKt.getSportScrollScale().set(newScale);
                    MainTabViewExtKt.getCurrentAppbarHeight().set(appBarLayoutHeight * newScale);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    };

    /**
     * Runs on the main thread and moves the title bar to the tab index carried by the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void turnMainPage(Event.SportTabEvent event) {
        titleBar.selectTab(event.getIndex(), false);
    }
}
