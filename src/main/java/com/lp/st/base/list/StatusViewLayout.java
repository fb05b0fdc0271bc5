/*
 * A frame layout that sorts its children into content and four status pages, and shows either all
 * content or exactly one status page. A child added through addView counts as content unless
 * pendingStatusView marks it as a status page during its own insertion. Status pages are created
 * on first request, start GONE, and are kept for reuse. Every switch goes through show, which
 * hides content while saving each child's visibility and restores it on the return to content. The
 * status given in XML is applied once inflation finishes.
 */
package com.lp.st.base.list;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.lp.st.base.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 多状态布局：包裹内容子 View，按状态在内容与 loading / 错误 / 空数据 / 无网络 页之间切换。
 * 状态值：0 loading，1 错误，2 空数据，3 内容，4 无网络。
 * 状态页按需从 sv_*_layout 指定的布局（未指定时用默认布局）加载；错误页与无网络页点击时触发重试监听。
 */
public class StatusViewLayout extends FrameLayout {

    public static final int STATUS_LOADING = 0;
    public static final int STATUS_ERROR = 1;
    public static final int STATUS_EMPTY = 2;
    public static final int STATUS_CONTENT = 3;
    public static final int STATUS_NETWORK = 4;

    @LayoutRes
    private final int loadLayoutId;
    @LayoutRes
    private final int errorLayoutId;
    @LayoutRes
    private final int emptyLayoutId;
    @LayoutRes
    private final int networkLayoutId;

    private View loadingView;
    private View errorView;
    private View emptyView;
    private View netWorkView;
    /**
     * Content children in the order they were added; status pages never enter this list.
     */
    private final List<View> contentViews = new ArrayList<>();
    /**
     * Visibility each content child had before a status page hid it; entries exist only while
     * content is hidden.
     */
    private final Map<View, Integer> savedVisibility = new HashMap<>();

    /**
     * Until onFinishInflate this holds the initial status requested in XML, not what is shown.
     */
    private int status = STATUS_CONTENT;
    @Nullable
    private CharSequence pendingEmptyText;
    @Nullable
    private OnClickListener onRetryListener;

    public StatusViewLayout(Context context) {
        this(context, null);
    }

    public StatusViewLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatusViewLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StatusViewLayout, defStyleAttr, 0);
        try {
            // Each page falls back to the library's default layout when its attribute is not set.
            loadLayoutId = a.getResourceId(R.styleable.StatusViewLayout_sv_load_layout, R.layout.status_view_layout_load);
            errorLayoutId = a.getResourceId(R.styleable.StatusViewLayout_sv_error_layout, R.layout.status_view_layout_error);
            emptyLayoutId = a.getResourceId(R.styleable.StatusViewLayout_sv_empty_layout, R.layout.status_view_layout_empty);
            networkLayoutId = a.getResourceId(R.styleable.StatusViewLayout_sv_network_layout, R.layout.status_view_layout_no_network);
            status = a.getInt(R.styleable.StatusViewLayout_sv_status, STATUS_CONTENT);
        } finally {
            a.recycle();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // When the initial status is not content, the inflated XML children were already hidden by
        // addView; setStatus now creates and shows the matching page.
        int initial = status;
        status = STATUS_CONTENT;
        setStatus(initial);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // Status pages are excluded through pendingStatusView, and a child already listed is not
        // added twice.
        if (child != pendingStatusView && !contentViews.contains(child)) {
            contentViews.add(child);
            // A child added while a status page is up is hidden at once, and its visibility is
            // saved for the return to content.
            if (status != STATUS_CONTENT) {
                savedVisibility.put(child, child.getVisibility());
                child.setVisibility(GONE);
            }
        }
    }

    @Override
    public void removeView(View view) {
        super.removeView(view);
        // Forgets the child in both content maps, so later switches neither hide nor restore it;
        // for a status page both calls find nothing.
        contentViews.remove(view);
        savedVisibility.remove(view);
    }

    public int getStatus() {
        return status;
    }

    /**
     * 按状态值切换，未知值按内容处理。
     */
    public void setStatus(int status) {
        // Unknown values fall through to content; e.g. setStatus(7) shows content and leaves
        // status at 3.
        switch (status) {
            case STATUS_LOADING:
                showLoading();
                break;
            case STATUS_ERROR:
                showError();
                break;
            case STATUS_EMPTY:
                showEmpty();
                break;
            case STATUS_NETWORK:
                showNetWork();
                break;
            case STATUS_CONTENT:
            default:
                showContent();
                break;
        }
    }

    public void showLoading() {
        status = STATUS_LOADING;
        show(getLoadingView());
    }

    public void showError() {
        status = STATUS_ERROR;
        show(getErrorView());
    }

    public void showEmpty() {
        status = STATUS_EMPTY;
        show(getEmptyView());
    }

    /**
     * 显示空数据页；text 为空时保留布局中的默认文案。
     */
    public void showEmpty(@Nullable CharSequence text) {
        if (text != null && text.length() > 0) {
            setEmptyText(text);
        }
        showEmpty();
    }

    public void showNetWork() {
        status = STATUS_NETWORK;
        show(getNetWorkView());
    }

    public void showContent() {
        status = STATUS_CONTENT;
        show(null);
    }

    /**
     * 设置空数据页的文案（布局中 id 为 warn 的 TextView）。
     */
    public void setEmptyText(@Nullable CharSequence text) {
        // Kept so the text can be applied when the empty page is first created; if the page
        // already exists, it is set now.
        pendingEmptyText = text;
        if (emptyView != null) {
            applyEmptyText();
        }
    }

    private void applyEmptyText() {
        // A null text keeps what the layout's warn view already shows; a warn view that is missing
        // or is not a TextView is skipped.
        if (pendingEmptyText == null || emptyView == null) {
            return;
        }
        View warn = emptyView.findViewById(R.id.warn);
        if (warn instanceof TextView) {
            ((TextView) warn).setText(pendingEmptyText);
        }
    }

    /**
     * 错误页、无网络页被点击时回调。
     */
    public void setOnRetryListener(@Nullable OnClickListener listener) {
        onRetryListener = listener;
    }

    public View getLoadingView() {
        if (loadingView == null) {
            loadingView = inflateStatusView(loadLayoutId);
        }
        return loadingView;
    }

    /**
     * 用给定的 View 替换加载页。
     */
    public void setLoadingView(View view) {
        if (loadingView != null) {
            removeView(loadingView);
        }
        view.setVisibility(GONE);
        pendingStatusView = view;
        // Uses the view's own layout params when it has them, otherwise the frame's default
        // params.
        super.addView(view, -1, view.getLayoutParams() != null
                ? view.getLayoutParams() : generateDefaultLayoutParams());
        pendingStatusView = null;
        loadingView = view;
        // The replacement is shown at once only if loading is the current state; otherwise it
        // waits, hidden.
        if (status == STATUS_LOADING) {
            show(loadingView);
        }
    }

    /**
     * 用给定的 View 替换错误页，点击时同样触发重试监听。
     */
    public void setmErrorView(View view) {
        if (errorView != null) {
            removeView(errorView);
        }
        view.setVisibility(GONE);
        view.setOnClickListener(this::onRetryClick);
        pendingStatusView = view;
        super.addView(view, -1, view.getLayoutParams() != null
                ? view.getLayoutParams() : generateDefaultLayoutParams());
        pendingStatusView = null;
        errorView = view;
        if (status == STATUS_ERROR) {
            // Like the loading page, the replacement becomes visible only when error is the
            // current state.
            show(errorView);
        }
    }

    public View getErrorView() {
        if (errorView == null) {
            errorView = inflateStatusView(errorLayoutId);
            // Error and no-network pages share one click path that reads onRetryListener at click
            // time, so a listener set after the page exists still applies.
            errorView.setOnClickListener(this::onRetryClick);
        }
        return errorView;
    }

    public View getEmptyView() {
        if (emptyView == null) {
            emptyView = inflateStatusView(emptyLayoutId);
            // Applies any text set before the page existed.
            applyEmptyText();
        }
        return emptyView;
    }

    public View getNetWorkView() {
        if (netWorkView == null) {
            netWorkView = inflateStatusView(networkLayoutId);
            netWorkView.setOnClickListener(this::onRetryClick);
        }
        return netWorkView;
    }

    private void onRetryClick(View view) {
        if (onRetryListener != null) {
            onRetryListener.onClick(view);
        }
    }

    private View inflateStatusView(@LayoutRes int layoutId) {
        // Inflated with this layout as parent so the frame's layout params are generated, but not
        // attached; the addView below attaches it.
        View view = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        view.setVisibility(GONE);
        // 先标记为状态页，再加入，避免被当成内容 View
        pendingStatusView = view;
        super.addView(view, -1, view.getLayoutParams() != null
                ? view.getLayoutParams() : generateDefaultLayoutParams());
        pendingStatusView = null;
        return view;
    }

    /**
     * Set only while a status page is being inserted; addView compares each child against it.
     */
    @Nullable
    private View pendingStatusView;

    /**
     * 只显示 target（为 null 时显示内容），其余状态页隐藏。
     * 内容 View 隐藏前记住各自的可见性，回到内容时恢复。
     */
    private void show(@Nullable View target) {
        // E.g. content A is VISIBLE and B is GONE: showing loading saves {A: VISIBLE, B: GONE} and
        // hides both; showContent restores A and leaves B GONE. A second status switch keeps the
        // first saved values instead of recording GONE.
        for (View content : contentViews) {
            if (target == null) {
                Integer visibility = savedVisibility.remove(content);
                if (visibility != null) {
                    content.setVisibility(visibility);
                }
            } else {
                if (!savedVisibility.containsKey(content)) {
                    savedVisibility.put(content, content.getVisibility());
                }
                content.setVisibility(GONE);
            }
        }
        // Pages not yet created are null and skipped.
        View[] statusViews = {loadingView, errorView, emptyView, netWorkView};
        for (View view : statusViews) {
            if (view != null) {
                view.setVisibility(view == target ? VISIBLE : GONE);
            }
        }
        if (target != null) {
            // Brought to the front so the page draws above every content child.
            target.bringToFront();
        }
    }
}
