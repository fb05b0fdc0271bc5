/*
 * Shows an upgrade prompt built from an UpgradeResult passed through the arguments bundle. Layout,
 * view ids, colors, URLs and callbacks all come from the static UpgradeProcessor.upgradeParam,
 * which must be set before the fragment is created. onCreate reports STATUS_SHOW_DIALOG and
 * onCreateView inflates the configured layout. onViewCreated applies force-update mode and
 * styling, then refresh() fills the release notes into a WebView or a caller-supplied TextView.
 * Clicks download, cancel, open a link or run a customer command. onDismiss saves the checkbox
 * state and reports STATUS_NEW_CANCEL unless requiresCallbackCancelStatus was cleared first.
 */
package com.lp.st.lpupgrade;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import com.lp.st.base.utils.blankj.SPUtils;
import com.lp.st.upgrade.R;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public class UpgradeDialogFragment extends DialogFragment {

    public static final String TAG = UpgradeDialogFragment.class.getSimpleName();
    /**
     * Mirrors the last setCancelable value. onCreate passes it to setCancelable, so it must be set
     * before the dialog is created to take effect; with the default false, back press and outside
     * touch do not close the dialog.
     */
    public boolean bIsBackable = false;
    private TextView tv_version;
    private TextView tv_hint;
    private TextView tv_link;
    private WebView wv_msg;
    private View rl_content;
    private ImageView ivTop;
    private TextView tv_download;
    private TextView tv_cancel;
    private TextView tv_customer;
    private ImageView ivCustomer;
    private UpgradeResult upgradeResult;
    private CheckBox checkBox;
    /**
     * Set only by newInstance and not stored in the arguments bundle, so a fragment recreated by
     * the system has it null and a download click just dismisses.
     */
    private OnClickListener onClickListener;
    private TextView tv_checkBoxHint;
    /**
     * Set in onViewCreated and cleared by a download click or a missing bundle; while it is true,
     * onDismiss sends STATUS_NEW_CANCEL once and then clears it.
     */
    private boolean requiresCallbackCancelStatus;

    public UpgradeDialogFragment() {
    }

    /**
     * Reads the UpgradeResult that newInstance stored under its simple class name. With no
     * arguments it dismisses without a cancel report, and upgradeResult stays null.
     */
    private void getUpgradeResult() {
        if (getArguments() == null) {
            requiresCallbackCancelStatus = false;
            dismiss();
            return;
        }
        upgradeResult = (UpgradeResult) getArguments().getSerializable(UpgradeResult.class.getSimpleName());
    }

    /**
     * The result goes into the arguments bundle so it survives recreation, whereas the listener is
     * only assigned to the field.
     */
    public static UpgradeDialogFragment newInstance(UpgradeResult upgradeResult, OnClickListener listener) {
        UpgradeDialogFragment fragment = new UpgradeDialogFragment();
        fragment.onClickListener = listener;
        Bundle bundle = new Bundle();
        bundle.putSerializable(UpgradeResult.class.getSimpleName(), upgradeResult);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Uses the system display density and truncates the product; for example, 23 dp at density
     * 2.75 gives 63.25, which becomes 63 px.
     */
    private int dpToPx(int dp) {
        float density = getResources().getSystem().getDisplayMetrics().density;
        return (int) (dp * density);
    }

    /**
     * Gives every element of the release-notes HTML the upgrade_color_wb_text color through its
     * inline style, then serializes the document back. On any exception, such as a detached
     * context or null content, it returns the raw content instead.
     */
    private String parseHtml() {
        try {
            int mWebViewColor = ContextCompat.getColor(requireContext(), R.color.upgrade_color_wb_text);
            // Masking drops the alpha byte so the value formats as six hex digits; for example,
            // 0xFF1A1C2A becomes #1A1C2A.
            mWebViewColor = mWebViewColor & 0xffffff;
            String htmlText = String.format("#%06X", mWebViewColor);
            Document doc = Jsoup.parse(upgradeResult.getContent());
            String newStyle = "color: " + htmlText + ";";
            // getAllElements includes body itself, so the body also receives the color and
            // descendants without their own style inherit it.
            for (Element element : doc.body().getAllElements()) {
                String existingStyle = element.attr("style");
                // An element with no style gets only the color, and one whose style lacks the text
                // "color" gets it appended. Any style containing "color", including
                // background-color, is left unchanged.
                if (existingStyle.isEmpty()) {
                    element.attr("style", newStyle);
                } else if (!existingStyle.contains("color")) {
                    element.attr("style", existingStyle + " " + newStyle);
                }
            }
            String content = doc.html();
            return content;
        } catch (Exception exception) {
            return upgradeResult.getContent();
        }
    }


    /**
     * Sets the version text, then fills the content area. With a caller-supplied viewContent
     * TextView, the WebView is swapped for a ScrollView holding that TextView, which shows the
     * content as plain text. Otherwise the recolored HTML is loaded into the WebView, with baseUrl
     * as the base for relative links.
     */
    private void refresh() {
        tv_version.setText(upgradeResult.getVersion());


        if (UpgradeProcessor.upgradeParam.viewContent != null) {
            ViewGroup.LayoutParams layoutParams = wv_msg.getLayoutParams();
            TextView textView = UpgradeProcessor.upgradeParam.viewContent;

            ScrollView scrollView = new ScrollView(getContext());
            scrollView.setLayoutParams(layoutParams);

            textView.setText(upgradeResult.getContent());

            // Set layout parameters for textView if needed
            textView.setTextSize(16);
            // The supplied TextView is always forced to 16sp and this fixed color, overriding
            // whatever it was configured with.
            textView.setTextColor(Color.parseColor("#1A1C2A"));
            textView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            // Replace webView with scrollView in its parent
            ViewGroup parent = (ViewGroup) wv_msg.getParent();
            // The index is taken before removal so the ScrollView lands in the WebView's old
            // position and keeps its layout params.
            int index = parent.indexOfChild(wv_msg);
            parent.removeView(wv_msg);

            // Add textView to scrollView, and scrollView to the parent
            if (textView.getParent() != null) {
                ((ViewGroup) textView.getParent()).removeView(textView);
            }
            // The TextView is first detached from any earlier parent, because addView throws if a
            // child already has one. The same instance in upgradeParam is reused by every later
            // dialog.
            scrollView.addView(textView);
            parent.addView(scrollView, index);
        } else {


            // The charset is carried in the MIME type, so the separate encoding and history URL
            // arguments are null.
            wv_msg.loadDataWithBaseURL(UpgradeProcessor.upgradeParam.baseUrl, parseHtml(), "text/html; charset=UTF-8", null, null);
            if (getContext() != null) {
                wv_msg.setBackgroundColor(getContext().getResources().getColor(R.color.upgrade_color_bg));
            }
        }

    }

    /**
     * Re-anchors iv_download's top 23 dp below check_box for an optional update, or below
     * tv_download for a forced one where the checkbox is hidden. It edits a cloned constraint set
     * and reapplies it, so rl_content must be a ConstraintLayout containing these ids.
     */
    void anchorDownloadTop(ConstraintLayout constraintLayout, boolean belowCheckBox) {
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(constraintLayout);
        constraintSet.clear(R.id.iv_download, ConstraintSet.TOP);
        int topTargetId = belowCheckBox
                ? R.id.check_box
                : R.id.tv_download;
        constraintSet.connect(R.id.iv_download, ConstraintSet.TOP, topTargetId, ConstraintSet.BOTTOM);
        constraintSet.setMargin(R.id.iv_download, ConstraintSet.TOP, dpToPx(23));
        constraintSet.applyTo(constraintLayout);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setCancelable goes through the override below, which keeps bIsBackable in sync.
        setStyle(STYLE_NO_FRAME, R.style.UpgradeDialogTheme);
        setCancelable(bIsBackable);
        // Nothing can be built without the shared param, so the dialog is dismissed without a
        // cancel report.
        if (UpgradeProcessor.upgradeParam == null) {
            requiresCallbackCancelStatus = false;
            dismiss();
            return;
        }
        if (UpgradeProcessor.upgradeParam.upgradeCallback != null) {
            UpgradeProcessor.upgradeParam.upgradeCallback.status(UpgradeCallback.Code.STATUS_SHOW_DIALOG, "");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        if (UpgradeProcessor.upgradeParam == null) {
            return null;
        }
        // The layout and every id come from upgradeDialogIdConfig, so a custom layout must contain
        // all the ids looked up here. The listeners and later styling use these views without null
        // checks.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, UpgradeProcessor.upgradeParam.upgradeDialogIdConfig.getLayoutId(), container, false);
        View view = binding.getRoot();
        tv_version = view.findViewById(UpgradeProcessor.upgradeParam.upgradeDialogIdConfig.getTvVersionId());
        rl_content = view.findViewById(UpgradeProcessor.upgradeParam.upgradeDialogIdConfig.getRlContentId());
        tv_link = view.findViewById(UpgradeProcessor.upgradeParam.upgradeDialogIdConfig.getTvLinkId());
        wv_msg = view.findViewById(UpgradeProcessor.upgradeParam.upgradeDialogIdConfig.getWvMsgId());
        tv_download = view.findViewById(UpgradeProcessor.upgradeParam.upgradeDialogIdConfig.getTvDownloadId());
        tv_hint = view.findViewById(UpgradeProcessor.upgradeParam.upgradeDialogIdConfig.getTvHintId());
        ivCustomer = view.findViewById(UpgradeProcessor.upgradeParam.upgradeDialogIdConfig.getIvCustomerId());
        tv_cancel = view.findViewById(UpgradeProcessor.upgradeParam.upgradeDialogIdConfig.getTvCancelId());
        tv_customer = view.findViewById(UpgradeProcessor.upgradeParam.upgradeDialogIdConfig.getTvCustomerId());
        ivTop = view.findViewById(UpgradeProcessor.upgradeParam.upgradeDialogIdConfig.getIvTopId());
        checkBox = view.findViewById(UpgradeProcessor.upgradeParam.upgradeDialogIdConfig.getCheckBoxId());
        tv_checkBoxHint = view.findViewById(UpgradeProcessor.upgradeParam.upgradeDialogIdConfig.getCheckBoxTvId());

        // All four clickable views share onViewClick, which dispatches by comparing the view id
        // with the configured ids.
        tv_download.setOnClickListener(onViewClick);
        tv_cancel.setOnClickListener(onViewClick);
        tv_link.setOnClickListener(onViewClick);
        tv_customer.setOnClickListener(onViewClick);
        return view;
    }

    /**
     * Download dismisses after notifying the listener, and cancel records the choice and
     * dismisses. Link opens a browser and customer runs a command; both of these leave the dialog
     * open.
     */
    private final View.OnClickListener onViewClick = view -> {
        if (view.getId() == UpgradeProcessor.upgradeParam.upgradeDialogIdConfig.getTvDownloadId()) {
            if (onClickListener != null) {
                onClickListener.onDownload();
            }
            // Cleared before dismiss so onDismiss sends no cancel report for a download.
            requiresCallbackCancelStatus = false;
            dismiss();
        } else if (view.getId() == UpgradeProcessor.upgradeParam.upgradeDialogIdConfig.getTvCancelId()) {
            // Stores a boolean under the version string itself: false when the box is checked and
            // true when it is not. Because the flag stays set on this path, onDismiss still
            // reports STATUS_NEW_CANCEL.
            if (checkBox.isChecked()) {
                SPUtils.getInstance().put(upgradeResult.getVersion(), false);
            } else {
                SPUtils.getInstance().put(upgradeResult.getVersion(), true);
            }
            SPUtils.getInstance().put(UpgradeConstants.CACHE_APP_VERSION, upgradeResult.getVersion());

            dismiss();
        } else if (view.getId() == UpgradeProcessor.upgradeParam.upgradeDialogIdConfig.getTvLinkId()) {
            String downloadH5;
            // Prefers downloadH5 and falls back to baseUrl when it is null or empty.
            if (!TextUtils.isEmpty(UpgradeProcessor.upgradeParam.downloadH5)) {
                downloadH5 = UpgradeProcessor.upgradeParam.downloadH5;
            } else {
                downloadH5 = UpgradeProcessor.upgradeParam.baseUrl;
            }
            Uri content_url = Uri.parse(downloadH5);
            Intent intent = new Intent(Intent.ACTION_VIEW, content_url);
            startActivity(intent);
        } else if (view.getId() == UpgradeProcessor.upgradeParam.upgradeDialogIdConfig.getTvCustomerId()) {
            // The customer command is optional; with none set, the click does nothing.
            Runnable customerCommand = UpgradeProcessor.upgradeParam.customerCommand;
            if (customerCommand != null) {
                customerCommand.run();
            }
        }
    };

    @SuppressLint("ResourceAsColor")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set before getUpgradeResult so that a missing bundle can clear it again.
        requiresCallbackCancelStatus = true;
        getUpgradeResult();
        // 1 为强制更新：隐藏取消按钮和勾选框
        if (upgradeResult.getUpdateType() == 1) {
            // Forced mode shows tv_hint in place of the cancel button, so the user can only
            // download, follow the link or contact the customer option.
            tv_cancel.setVisibility(View.GONE);
            tv_hint.setVisibility(View.VISIBLE);
            checkBox.setVisibility(View.GONE);
            tv_checkBoxHint.setVisibility(View.GONE);
            anchorDownloadTop((ConstraintLayout) rl_content, false);
        } else {
            anchorDownloadTop((ConstraintLayout) rl_content, true);
        }

        // With isDebug, a long press on the root view dismisses the dialog.
        if (UpgradeProcessor.upgradeParam.isDebug) {
            view.setOnLongClickListener(v -> {
                dismiss();
                return false;
            });
        }

        // Resource and color fields default to 0, which means unset; the layout's own background
        // stays in place.
        if (UpgradeProcessor.upgradeParam.contentBgSrc > 0) {
            if (getContext() != null) {
                rl_content.setBackground(AppCompatResources.getDrawable(getContext(), UpgradeProcessor.upgradeParam.contentBgSrc));
            }
        }

        // A cancel drawable resource takes priority over a cancel color; when both are 0, the
        // layout's background is kept.
        if (UpgradeProcessor.upgradeParam.cancleBgDrawableSrc != 0) {
            tv_cancel.setBackgroundResource(UpgradeProcessor.upgradeParam.cancleBgDrawableSrc);
        } else if (UpgradeProcessor.upgradeParam.cancleBgSrc != 0) {
            tv_cancel.setBackground(UpgradeUtil.getColorDrawable(UpgradeProcessor.upgradeParam.cancleBgSrc, UpgradeProcessor.upgradeParam.btnRadio));
        }

        // Each text color applies only when it is nonzero, so a fully transparent black (0) cannot
        // be chosen this way.
        if (UpgradeProcessor.upgradeParam.linkColor != 0) {
            tv_link.setTextColor(UpgradeProcessor.upgradeParam.linkColor);
        }
        if (UpgradeProcessor.upgradeParam.customerTextColor != 0) {
            tv_customer.setTextColor(UpgradeProcessor.upgradeParam.customerTextColor);
        }
        if (UpgradeProcessor.upgradeParam.hintTextColor != 0) {
            tv_hint.setTextColor(UpgradeProcessor.upgradeParam.hintTextColor);
        }
        if (UpgradeProcessor.upgradeParam.downloadTextColor != 0) {
            tv_download.setTextColor(UpgradeProcessor.upgradeParam.downloadTextColor);
        }

        // The top image is always set, falling back to upgradeParam's default ic_default_empty.
        ivTop.setImageResource(UpgradeProcessor.upgradeParam.dialogTopIc);


        // The download button's background is always replaced using themeColor and the btnRadio
        // corner value.
        tv_download.setBackground(UpgradeUtil.getColorDrawable(UpgradeProcessor.upgradeParam.themeColor, UpgradeProcessor.upgradeParam.btnRadio));

        if (UpgradeProcessor.upgradeParam.customerDrawable != 0) {
            if (getContext() != null) {
                ivCustomer.setImageDrawable(AppCompatResources.getDrawable(getContext(), UpgradeProcessor.upgradeParam.customerDrawable));
            }
        }
        // Restores the checkbox from CACHE_CHECK_BOX, which onDismiss writes each time a dialog
        // closes.
        checkBox.setChecked(SPUtils.getInstance().getBoolean(UpgradeConstants.CACHE_CHECK_BOX, false));

        // Runs last because it needs the views found in onCreateView and upgradeResult from
        // getUpgradeResult.
        refresh();
    }

    /**
     * Clears isUpdate on the shared param whenever the fragment detaches, whether it was dismissed
     * or destroyed.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        if (UpgradeProcessor.upgradeParam != null) {
            UpgradeProcessor.upgradeParam.isUpdate = false;
        }
    }

    /**
     * Keeps bIsBackable equal to whatever cancelable state was last applied.
     */
    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        this.bIsBackable = cancelable;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Saves USER_PAGE_SHOW as false and the checkbox state on every dismissal. The cancel
        // report is sent here and only while the flag is still set.
        if (getDialog() != null) {
            SPUtils.getInstance().put(UpgradeConstants.USER_PAGE_SHOW, false);
            SPUtils.getInstance().put(UpgradeConstants.CACHE_CHECK_BOX, checkBox.isChecked());
            if (requiresCallbackCancelStatus) {
                if (UpgradeProcessor.upgradeParam.upgradeCallback != null) {
                    // Cleared before the callback runs, so a repeated onDismiss cannot report the
                    // cancel twice.
                    requiresCallbackCancelStatus = false;
                    UpgradeProcessor.upgradeParam.upgradeCallback.status(UpgradeCallback.Code.STATUS_NEW_CANCEL,
                            "取消升级");
                }
            }
        }
    }

    /**
     * Supplied to newInstance; onDownload runs before the dialog dismisses itself.
     */
    public interface OnClickListener {
        void onDownload();
    }
}
