package com.lp.st.base.utils;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * Static fragment helpers for callers that hold a FragmentManager or just the fragment. The
 * default tag of an added fragment is its class's simple name, which is also what
 * findFragment(fm, Class) looks for. Transactions are committed allowing state loss. The
 * top-level functions in FragmentController.kt (addFragment, replaceFragment, ...) cover the
 * animated / back-stack cases.
 */
public final class FragmentController {

    private FragmentController() {
    }

    public static void add(FragmentManager fm, Fragment fragment, int containerId) {
        add(fm, fragment, containerId, defaultTag(fragment), false);
    }

    /**
     * isHide: add it hidden (e.g. a tab page that is shown later).
     */
    public static void add(FragmentManager fm, Fragment fragment, int containerId, boolean isHide) {
        add(fm, fragment, containerId, defaultTag(fragment), isHide);
    }

    public static void add(FragmentManager fm, Fragment fragment, int containerId, String tag) {
        add(fm, fragment, containerId, tag, false);
    }

    private static void add(FragmentManager fm, Fragment fragment, int containerId, String tag,
                            boolean isHide) {
        if (fm == null || fragment == null || fm.isDestroyed()) return;
        if (fragment.isAdded()) {
            // Already attached: only its visibility is brought in line.
            if (isHide) hide(fragment); else show(fragment);
            return;
        }
        androidx.fragment.app.FragmentTransaction ft = fm.beginTransaction()
                .add(containerId, fragment, TextUtils.isEmpty(tag) ? defaultTag(fragment) : tag);
        if (isHide) ft.hide(fragment);
        ft.commitAllowingStateLoss();
    }

    public static void remove(Fragment fragment) {
        FragmentManager fm = managerOf(fragment);
        if (fm == null) return;
        fm.beginTransaction().remove(fragment).commitAllowingStateLoss();
    }

    public static void hide(Fragment fragment) {
        FragmentManager fm = managerOf(fragment);
        if (fm == null) return;
        fm.beginTransaction().hide(fragment).commitAllowingStateLoss();
    }

    public static void show(Fragment fragment) {
        FragmentManager fm = managerOf(fragment);
        if (fm == null) return;
        fm.beginTransaction().show(fragment).commitAllowingStateLoss();
    }

    public static Fragment findFragment(FragmentManager fm, String tag) {
        if (fm == null || TextUtils.isEmpty(tag)) return null;
        return fm.findFragmentByTag(tag);
    }

    /**
     * By the default tag first, then any added fragment of exactly that class.
     */
    public static Fragment findFragment(FragmentManager fm, Class<? extends Fragment> cls) {
        if (fm == null || cls == null) return null;
        Fragment byTag = fm.findFragmentByTag(cls.getSimpleName());
        if (byTag != null) return byTag;
        List<Fragment> fragments = fm.getFragments();
        for (Fragment f : fragments) {
            if (f != null && f.getClass() == cls) return f;
        }
        return null;
    }

    /**
     * Adds fragment over the activity's content, on the back stack, so Back returns to what was
     * there before.
     */
    public static void addFragment(FragmentActivity activity, Fragment fragment) {
        if (activity == null || activity.isFinishing()) return;
        addFragment(activity.getSupportFragmentManager(), fragment, defaultTag(fragment));
    }

    public static void addFragment(FragmentManager fm, Fragment fragment, String tag) {
        if (fragment == null) return;
        FragmentControllerKt.addFragment(fm, fragment, android.R.id.content, true,
                TextUtils.isEmpty(tag) ? defaultTag(fragment) : tag);
    }

    /**
     * Replaces what is in the content container with fragment.
     */
    public static void replaceFragment(FragmentManager fm, Fragment fragment, String tag) {
        if (fragment == null) return;
        FragmentControllerKt.replaceFragment(fm, fragment, android.R.id.content,
                TextUtils.isEmpty(tag) ? defaultTag(fragment) : tag);
    }

    private static FragmentManager managerOf(Fragment fragment) {
        if (fragment == null || !fragment.isAdded()) return null;
        FragmentManager fm = fragment.getParentFragmentManager();
        return fm.isDestroyed() ? null : fm;
    }

    private static String defaultTag(Fragment fragment) {
        return fragment == null ? "" : fragment.getClass().getSimpleName();
    }
}
