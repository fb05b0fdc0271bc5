/*
 * A dialog whose window holds a FrameLayout root wrapping one inflated content view. Subclasses
 * shape it through hooks: the layout id, full-screen and cancel flags, and initView. onCreate
 * reads those hooks in order, builds the views, makes the window transparent and full-width, then
 * calls initView. When no Activity is passed, the top activity from AppManager is used.
 */
package com.lp.st.base.base;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lp.st.base.R;

/**
 * 基于 Activity 的通用对话框：根布局 {@link #getRootView()} 是一个铺满窗口的容器，
 * 里面放由 {@link #getCustomLayout()} 加载的内容 {@link #getCustomView()}；创建完成后调用 {@link #initView()}。
 */
public abstract class BaseDialog extends Dialog implements IBaseDialog {

    @Nullable
    protected final Activity activity;
    private FrameLayout rootView;
    private View customView;

    public BaseDialog(@Nullable Activity activity) {
        // With a null argument, the current top activity becomes the window context.
        super(activity != null ? activity : AppManager.currentActivity(), R.style.dialog_base);
        // The same fallback is stored so that show() checks the activity that actually hosts the
        // window.
        this.activity = activity != null ? activity : AppManager.currentActivity();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(isCancel());
        setCanceledOnTouchOutside(isCancelOutside());
        rootView = new FrameLayout(getContext());
        // A non-zero initLayout() wins over getCustomLayout(); the default here returns 0.
        int layoutId = initLayout() != 0 ? initLayout() : getCustomLayout();
        // Passing rootView without attaching lets the XML root's layout params resolve against a
        // FrameLayout before addView.
        customView = LayoutInflater.from(getContext()).inflate(layoutId, rootView, false);
        rootView.addView(customView);
        setContentView(rootView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                isFullScreen() ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = getWindow();
        if (window != null) {
            // The transparent background leaves only the custom view's own drawing visible.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = window.getAttributes();
            // The width is always match-parent, and the height follows isFullScreen like the
            // content params above.
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = isFullScreen() ? WindowManager.LayoutParams.MATCH_PARENT : WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
        // initView runs last, so getCustomView() and the window settings are already in place.
        initView();
    }

    /**
     * 页面已结束时不显示。
     */
    @Override
    public void show() {
        // Showing on a finishing or destroyed activity would fail with a bad window token, so the
        // call is dropped instead; a null activity is not guarded.
        if (activity != null && (activity.isFinishing() || activity.isDestroyed())) {
            return;
        }
        super.show();
    }

    /**
     * 用于区分弹窗（如弹窗队列、埋点），默认为类名。
     */
    @NonNull
    protected String getDialogName() {
        return getClass().getName();
    }

    public View getCustomView() {
        return customView;
    }

    public FrameLayout getRootView() {
        return rootView;
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public boolean isCancelOutside() {
        return true;
    }

    @Override
    public boolean isCancel() {
        return true;
    }

    /**
     * 为 0 时使用 getCustomLayout()。
     */
    @Override
    public int initLayout() {
        return 0;
    }
}
