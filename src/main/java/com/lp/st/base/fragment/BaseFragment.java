/*
 * Fragment base that turns resume and hidden changes into lazy-load callbacks. The first visible
 * moment of each view calls lazyLoad, and later ones call afterLazyLoad. onDestroyView resets the
 * flag, so a recreated view starts over. Hidden changes are forwarded to child BaseFragments. The
 * Host methods report the attached activity and manager, and dismissSelf closes the page by
 * popping its own back-stack entry or removing it.
 */
package com.lp.st.base.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lp.st.base.activity.BaseActivity;

/**
 * Fragment 基类，提供懒加载：
 * 页面第一次对用户可见（resume 且未隐藏）时调用 {@link #lazyLoad()}，之后每次重新可见调用
 * {@link #afterLazyLoad()}；视图销毁后重置，重建视图会再次 lazyLoad。
 * 自身 hidden 状态变化时，会通过 {@link #onParentVisibilityChanged(boolean)} 通知子 BaseFragment。
 */
public class BaseFragment extends Fragment implements Host {

    /**
     * The TAG is the runtime subclass's simple name, not "BaseFragment".
     */
    public String TAG = getClass().getSimpleName();

    private boolean isLazyLoaded = false;

    public BaseFragment() {
    }

    @Override
    public void onResume() {
        super.onResume();
        dispatchVisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only becoming shown while resumed counts as visible; hiding dispatches nothing.
        if (!hidden && isResumed()) {
            dispatchVisible();
        }
        // Children get the parent's new hidden flag on both hide and show, whether or not this
        // fragment is resumed.
        for (Fragment child : getChildFragmentManager().getFragments()) {
            if (child instanceof BaseFragment) {
                ((BaseFragment) child).onParentVisibilityChanged(hidden);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the flag here makes the next view's first visible moment call lazyLoad again.
        isLazyLoaded = false;
    }

    private void dispatchVisible() {
        // Nothing happens before the view exists, while hidden, or when the pager's visibility
        // hint is false.
        if (isHidden() || !getUserVisibleHint() || getView() == null) {
            return;
        }
        if (!isLazyLoaded) {
            isLazyLoaded = true;
            lazyLoad();
        } else {
            afterLazyLoad();
        }
    }

    /**
     * 是否已执行过本次视图的 lazyLoad。
     */
    public boolean isLazyLoaded() {
        return isLazyLoaded;
    }

    /**
     * 页面第一次可见时调用一次。
     */
    public void lazyLoad() {
    }

    /**
     * lazyLoad 之后，页面每次重新可见时调用。
     */
    public void afterLazyLoad() {
    }

    /**
     * 父 Fragment 的 hidden 状态变化。
     */
    public void onParentVisibilityChanged(boolean hidden) {
    }

    public void initParams() {
    }

    public void initData() {
    }

    public void initViewObservable() {
    }

    public void setStatusBar() {
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, @Nullable Bundle bundle) {
        Activity activity = getActivity();
        // A fragment that is not attached has no activity, so the call quietly does nothing.
        if (activity == null || clz == null) {
            return;
        }
        Intent intent = new Intent(activity, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void startActivityForResult(Class<?> clz, @Nullable Bundle bundle, int requestCode) {
        Activity activity = getActivity();
        if (activity == null || clz == null) {
            return;
        }
        Intent intent = new Intent(activity, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    @Nullable
    @Override
    public BaseActivity getActivityWithinHost() {
        Activity activity = getActivity();
        return activity instanceof BaseActivity ? (BaseActivity) activity : null;
    }

    @NonNull
    @Override
    public FragmentManager getFragmentManagerWithinHost() {
        return getParentFragmentManager();
    }

    @Override
    public boolean isFinish() {
        Activity activity = getActivity();
        // Any missing activity, a finishing activity, or detachment counts as finished.
        return activity == null || activity.isFinishing() || isDetached() || !isAdded();
    }

    /**
     * 返回栈顶的记录是本页的（以本页 tag 命名）时出栈，否则直接从宿主中移除。
     */
    @Override
    public void dismissSelf() {
        if (isFinish()) {
            return;
        }
        FragmentManager fm = getParentFragmentManager();
        // Once state is saved, a back-stack pop would throw, so the dismiss is skipped and the
        // page stays.
        if (fm.isStateSaved()) {
            return;
        }
        int count = fm.getBackStackEntryCount();
        // Popping happens only if the top entry is named after this tag; a null name and a null
        // tag also count as equal.
        if (count > 0 && TextUtils.equals(fm.getBackStackEntryAt(count - 1).getName(), getTag())) {
            fm.popBackStack();
        } else {
            // Allowing state loss here is consistent with the stateSaved check above, which
            // already returned early.
            fm.beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
