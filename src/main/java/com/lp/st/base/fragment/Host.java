package com.lp.st.base.fragment;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.lp.st.base.activity.BaseActivity;

/**
 * 页面宿主相关的能力：所在的 Activity、所在的 FragmentManager，以及关闭自身。
 */
public interface Host {
    /**
     * 所在的 BaseActivity，不是 BaseActivity 或已分离时为 null。
     */
    @Nullable
    BaseActivity getActivityWithinHost();

    /**
     * 承载当前页面的 FragmentManager（父 Fragment 的 child manager 或 Activity 的 manager）。
     */
    FragmentManager getFragmentManagerWithinHost();

    /**
     * 宿主已结束或本页已分离。
     */
    boolean isFinish();

    /**
     * 关闭当前页面。
     */
    void dismissSelf();
}
