/*
 * Presents a bottom-anchored pick list whose rows are bank entries, feedback types or plain
 * strings, depending on the type set. A caller obtains the dialog from launch and configures it
 * through chained setters. initView then reads that state, either showing an empty status view or
 * attaching MyAdapter. MyAdapter casts each element according to type, ticks the row at
 * currentPosition, and on a tap dismisses the dialog before reporting the position to the select
 * listener.
 */
package com.galvivio.zzcommon.dialog;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lp.st.base.base.BaseDialog;
import com.lp.st.base.image.ImageLoader;
import com.lp.st.base.utils.ScreenUtilsKt;
import com.lp.st.base.utils.UrlUtils;
import com.galvivio.zzcommon.R;
import com.galvivio.zzcommon.constants.UrlManage;
import com.galvivio.zzcommon.databinding.FundsDialogSelectBankLayoutBinding;
import com.galvivio.zzcommon.source.funds.model.PayMoneyResult;
import com.galvivio.zzcommon.source.userinfo.model.FeedBackType;

import java.util.ArrayList;
import java.util.List;

public class FundsListDialog extends BaseDialog {

    /**
     * Values for setType. They decide the class onBindViewHolder casts each element to:
     * BankListBean, FeedBackType or String, in that order. The default 0 means bank rows.
     */
    public static final int BANK_DIALOG = 0;
    public static final int LETTER_DIALOG = 1;
    public static final int NAME_DIALOG = 2;

    /**
     * A raw list whose element class must match type, or the cast in onBindViewHolder fails.
     */
    private List data = new ArrayList();
    private OnBackListener listener;
    private OnAddListener onAddListener;
    private OnClearListener onClearListener;
    /**
     * The item layout must contain iv_logo, tv_name and cb_select, and for bank rows also
     * bottomLine.
     */
    private @LayoutRes
    int itemLayout;
    private OnSelectListener onSelectListener;
    private String title;
    private int type;

    FundsDialogSelectBankLayoutBinding binding;
    /**
     * Defaults to 0, so the first row is ticked unless a caller sets another index.
     */
    private int currentPosition;

    /**
     * Private so instances come only from launch; gravity is set here, before any view is bound.
     */
    private FundsListDialog(Activity activity) {
        super(activity);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    public static FundsListDialog launch(FragmentActivity activity) {
        return new FundsListDialog(activity);
    }

    @Override
    public int getCustomLayout() {
        return R.layout.funds_dialog_select_bank_layout;
    }

    @Override
    protected String getDialogName() {
        return FundsListDialog.class.getName();
    }


    @Override
    public void initView() {
        // initView reads data, type, title and itemLayout, so the setters must be called before it
        // runs; if binding fails, nothing is set up.
        binding = DataBindingUtil.bind(getCustomView());
        if (binding == null) {
            return;
        }
        // Tapping the root layout closes the dialog.
        binding.flRootView.setOnClickListener(v -> dismiss());
        if (data == null || data.isEmpty()) {
            ViewGroup.LayoutParams layoutParams = binding.statusViewLayout.getLayoutParams();
            // With an empty list, the status area gets a fixed height of 70% of the screen (1400
            // px on a 2000 px screen) and shows the empty state; the title and adapter are never
            // set.
            layoutParams.height = (int) (ScreenUtilsKt.getScreenHeight() * 0.7);
            binding.statusViewLayout.setLayoutParams(layoutParams);
            binding.statusViewLayout.showEmpty("");
            return;
        }

        binding.statusViewLayout.showContent();
        binding.rvList.setHasFixedSize(true);
        binding.rvList.setAdapter(new MyAdapter());

        if (title != null) {
            binding.tvTitle.setText(title);
        }
        // Caps the list at 70% of the screen height and keeps it at least 35% tall; on a 2000 px
        // screen that is between 700 and 1400 px.
        binding.rvList.setMaxHeight((int) (ScreenUtilsKt.getScreenHeight() * 0.7));
        binding.rvList.setMinimumHeight((int) (ScreenUtilsKt.getScreenHeight() * 0.35));
    }

    public FundsListDialog setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        return this;
    }

    /**
     * A null or empty argument resets to a new empty list, while a non-empty one is appended, so
     * repeated calls accumulate items.
     */
    public FundsListDialog setData(List data) {
        if (data == null || data.isEmpty()) {
            this.data = new ArrayList();
            return this;
        }
        this.data.addAll(data);
        return this;
    }

    public FundsListDialog setItemLayout(@LayoutRes int itemLayout) {
        this.itemLayout = itemLayout;
        return this;
    }

    public FundsListDialog setOnAddListener(OnAddListener onAddListener) {
        this.onAddListener = onAddListener;
        return this;
    }

    public FundsListDialog setOnBackListener(OnBackListener onBackListener) {
        this.listener = onBackListener;
        return this;
    }

    public FundsListDialog setOnClearListener(OnClearListener onClearListener) {
        this.onClearListener = onClearListener;
        return this;
    }

    public FundsListDialog setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
        return this;
    }

    public FundsListDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public FundsListDialog setType(int type) {
        this.type = type;
        return this;
    }


    public class MyAdapter extends RecyclerView.Adapter {
        @Override
        public int getItemCount() {
            // A null list counts as zero rows.
            return data == null ? 0 : data.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            switch (type) {
                case FundsListDialog.BANK_DIALOG:
                    // Bank rows show the name and a logo whose URL is the configured image base
                    // plus the bank's logo path; a null URL becomes an empty string before
                    // reaching ImageLoader along with bank_default.
                    PayMoneyResult.BankListBean bankListBean = (PayMoneyResult.BankListBean) data.get(position);
                    itemViewHolder.tvName.setText(bankListBean.getBankName());
                    String url = UrlUtils.appendPath(UrlManage.getConfigImgUrl(), bankListBean.getBankLogo());
                    if (url == null) {
                        url = "";
                    }
                    ImageLoader.getInstance().display(getContext(), itemViewHolder.ivLogo, url, R.drawable.bank_default);
                    View bottomLine = itemViewHolder.view.findViewById(R.id.bottomLine);
                    // Both branches are set because holders are recycled; only the last row hides
                    // its bottom line.
                    if (position == data.size() - 1) {
                        bottomLine.setVisibility(View.GONE);
                    } else {
                        bottomLine.setVisibility(View.VISIBLE);
                    }
                    break;
                case FundsListDialog.LETTER_DIALOG:
                    // Feedback rows append a colon to the name and restyle the text as bold at
                    // size 14.
                    FeedBackType feedBackTypeBean = (FeedBackType) data.get(position);
                    itemViewHolder.tvName.setText(feedBackTypeBean.getName() + ":");
                    itemViewHolder.tvName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    itemViewHolder.tvName.setTextSize(14f);
                    break;
                case FundsListDialog.NAME_DIALOG:
                    String str = (String) data.get(position);
                    // String rows hide the logo view and show the string as the name.
                    itemViewHolder.ivLogo.setVisibility(View.GONE);
                    itemViewHolder.tvName.setText(str);
                    break;
            }
            // Set in both branches so a recycled holder never keeps a stale tick.
            if (position == currentPosition) {
                itemViewHolder.checkBox.setChecked(true);
            } else {
                itemViewHolder.checkBox.setChecked(false);
            }
            // Without a select listener a tap does nothing; with one, the dialog closes first and
            // then receives the holder's current adapter position.
            itemViewHolder.view.setOnClickListener(v -> {
                if (onSelectListener != null) {
                    FundsListDialog.this.dismiss();
                    onSelectListener.onSelect(itemViewHolder.getAdapterPosition());
                }
            });
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflates itemLayout with no parent, using the owner activity as the inflater's
            // context.
            View view = LayoutInflater.from(getOwnerActivity()).inflate(itemLayout, null, false);
            ItemViewHolder itemViewHolder = new ItemViewHolder(view);
            return itemViewHolder;
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public AppCompatImageView ivLogo;
        public AppCompatTextView tvName;
        public AppCompatCheckBox checkBox;
        public View view;

        /**
         * Looks up the views once per holder; a layout lacking one of these ids leaves that field
         * null.
         */
        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            this.ivLogo = itemView.findViewById(R.id.iv_logo);
            this.tvName = itemView.findViewById(R.id.tv_name);
            this.checkBox = itemView.findViewById(R.id.cb_select);
            view = itemView;
        }
    }


    public interface OnBackListener {
        void onBack();
    }

    public interface OnAddListener {
        void addClick();
    }

    public interface OnClearListener {
        void clearClick();
    }

    /**
     * Receives the adapter position of the tapped row after the dialog has been dismissed.
     */
    public interface OnSelectListener {
        void onSelect(int position);
    }


}
