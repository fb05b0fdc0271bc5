/*
 * Declares the data-binding holder for funds_dialog_select_wallet, exposing five views as final
 * fields that a subclass sets through the protected constructor. The inflate overloads pass this
 * layout id to ViewDataBinding.inflateInternal, and the bind overloads pass it to
 * ViewDataBinding.bind. In both cases the library creates the concrete binding registered for the
 * layout and the result is cast to this type. Overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.galvivio.zzfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvivio.zzfunds.R;

public abstract class FundsDialogSelectWalletBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final ImageView ivCoinLogo;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvCoinName;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * The view fields are final and assigned only here, after super has stored the root and the
   * local field count.
   */
  protected FundsDialogSelectWalletBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnEdit, ImageView ivCoinLogo, RecyclerView recyclerview,
      TextView tvCoinName, TextView tvDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEdit = btnEdit;
    this.ivCoinLogo = ivCoinLogo;
    this.recyclerview = recyclerview;
    this.tvCoinName = tvCoinName;
    this.tvDialogTitle = tvDialogTitle;
  }

  @NonNull
  public static FundsDialogSelectWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FundsDialogSelectWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both root and attachToRoot go to the library unchanged, so whether the view is attached
    // depends on them.
    return ViewDataBinding.<FundsDialogSelectWalletBinding>inflateInternal(inflater, R.layout.funds_dialog_select_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static FundsDialogSelectWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FundsDialogSelectWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, so the returned root is detached.
    return ViewDataBinding.<FundsDialogSelectWalletBinding>inflateInternal(inflater, R.layout.funds_dialog_select_wallet, null, false, component);
  }

  public static FundsDialogSelectWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FundsDialogSelectWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the library maps this layout id to a subclass of this type.
    return (FundsDialogSelectWalletBinding)bind(component, view, R.layout.funds_dialog_select_wallet);
  }
}
