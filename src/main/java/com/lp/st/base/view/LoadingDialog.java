/*
 * Shows a loading indicator in a transparent, undimmed dialog: a looping Lottie animation from
 * assets, or a platform ProgressBar when no animation path resolves. The path comes from the
 * constructor or, if that is empty, from the static globeAnimateSrc, and the static width and
 * height are read when each dialog builds its view in onCreate. applyDismissType turns the stored
 * dismiss type into the Dialog's cancel flags, at construction and on each setDissmissType call.
 * onStart and onStop play and cancel the animation, so it runs only while the dialog is shown.
 */
package com.lp.st.base.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.lp.st.base.R;

/**
 * 全局 loading 弹窗：透明背景，中间一个 Lottie 动画（assets 中的 json，未设置时退回系统 ProgressBar）。
 * 动画文件与大小可通过静态字段全局配置，dismiss 方式由 {@link #setDissmissType(int)} 决定。
 */
public class LoadingDialog extends Dialog {

    /** 返回键可关闭，点击外部不关闭 */
    public static final int DISMISS_TYPE_BACK = 0;
    /** 返回键与点击外部都不能关闭，只能由代码关闭 */
    public static final int DISMISS_TYPE_NONE = 1;
    /** 返回键与点击外部都可关闭 */
    public static final int DISMISS_TYPE_ANY = 2;

    /** 全局默认的 Lottie 动画（assets 路径） */
    public static String globeAnimateSrc;
    /** 动画宽高（px），0 或以下表示包裹内容 */
    public static int width;
    public static int height;

    /**
     * Resolved once in the constructor; when it is null or empty, onCreate builds a ProgressBar
     * instead of a Lottie view.
     */
    @Nullable
    private final String animateSrc;
    private int dismissType = DISMISS_TYPE_BACK;
    /**
     * Set only in the Lottie branch of onCreate, so it stays null for the ProgressBar case and
     * before the view is created; onStart and onStop check for that.
     */
    @Nullable
    private LottieAnimationView lottieView;

    public LoadingDialog(@NonNull Context context) {
        this(context, null);
    }

    public LoadingDialog(@NonNull Context context, @Nullable String animateSrc) {
        super(context, R.style.transparent_dialog);
        // An empty argument falls back to the global source just as null does; if both are empty
        // the dialog shows the ProgressBar.
        this.animateSrc = TextUtils.isEmpty(animateSrc) ? globeAnimateSrc : animateSrc;
        // The field initializer has already set DISMISS_TYPE_BACK by this point, so a dialog that
        // is never configured closes on back but not on an outside touch.
        applyDismissType();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setDimAmount(0f);
        }
        FrameLayout container = new FrameLayout(getContext());
        // Example: width 300 and height 0 give a view 300 px wide whose height wraps its content,
        // centred in the container.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                width > 0 ? width : FrameLayout.LayoutParams.WRAP_CONTENT,
                height > 0 ? height : FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER);
        View content;
        if (!TextUtils.isEmpty(animateSrc)) {
            LottieAnimationView view = new LottieAnimationView(getContext());
            view.setId(R.id.lottieView);
            // 动画文件缺失或损坏时不显示动画，而不是抛异常
            view.setFailureListener(result -> {
            });
            view.setAnimation(animateSrc);
            view.setRepeatCount(LottieDrawable.INFINITE);
            lottieView = view;
            content = view;
        } else {
            ProgressBar progressBar = new ProgressBar(getContext());
            progressBar.setId(R.id.loading_progress);
            content = progressBar;
        }
        container.addView(content, lp);
        setContentView(container);
    }

    /**
     * 设置关闭方式，见 DISMISS_TYPE_*；未知值按 {@link #DISMISS_TYPE_BACK} 处理。
     */
    public LoadingDialog setDissmissType(int type) {
        dismissType = type;
        applyDismissType();
        return this;
    }

    public int getDissmissType() {
        return dismissType;
    }

    private void applyDismissType() {
        switch (dismissType) {
            case DISMISS_TYPE_NONE:
                setCancelable(false);
                setCanceledOnTouchOutside(false);
                break;
            case DISMISS_TYPE_ANY:
                setCancelable(true);
                setCanceledOnTouchOutside(true);
                break;
            case DISMISS_TYPE_BACK:
            default:
                setCancelable(true);
                setCanceledOnTouchOutside(false);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // In the code-only type this consumes the back key before the Dialog's own handling sees
        // it; every other type falls through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && dismissType == DISMISS_TYPE_NONE) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (lottieView != null) {
            lottieView.playAnimation();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (lottieView != null) {
            lottieView.cancelAnimation();
        }
    }
}
