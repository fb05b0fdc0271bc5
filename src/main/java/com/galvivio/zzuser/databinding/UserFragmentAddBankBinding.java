/*
 * Declares the view fields and the view-model variable for the user_fragment_add_bank data-binding
 * layout, and leaves the binding logic to a concrete subclass. The static inflate and bind methods
 * all go through ViewDataBinding: the overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads that take one. Those call inflateInternal or bind with
 * this layout id, and either call creates the concrete binding. mViewModel is the shared state:
 * the subclass writes it in setViewModel, and getViewModel reads it.
 */
package com.galvivio.zzuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzcommon.widget.ZZButton;
import com.galvivio.zzcommon.widget.ZZEditText;
import com.galvivio.zzcommon.widget.coin.CoinListView;
import com.galvivio.zzuser.R;
import com.galvivio.zzuser.bindcard.AddBankViewModel;

public abstract class UserFragmentAddBankBinding extends ViewDataBinding {
  /**
   * The public final view fields are set once in the constructor from views the subclass has
   * already found, and never reassigned.
   */
  @NonNull
  public final ZZButton btnConfirm;

  @NonNull
  public final ZZEditText inputIFSCCode;

  @NonNull
  public final ZZEditText inputLayoutName;

  @NonNull
  public final ImageView ivBankLogo;

  @NonNull
  public final ConstraintLayout llSelectBank;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final AppCompatTextView tvNameTips;

  @NonNull
  public final CoinListView viewCoin;

  @NonNull
  public final ZZEditText zzEditTextCard;

  @Bindable
  protected AddBankViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the concrete class
   * passes 3, one for each ObservableInt it registers.
   */
  protected UserFragmentAddBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZZButton btnConfirm, ZZEditText inputIFSCCode, ZZEditText inputLayoutName,
      ImageView ivBankLogo, ConstraintLayout llSelectBank, TextView textView4,
      TextView tvBankName, TextView tvName, AppCompatTextView tvNameTips, CoinListView viewCoin,
      ZZEditText zzEditTextCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.inputIFSCCode = inputIFSCCode;
    this.inputLayoutName = inputLayoutName;
    this.ivBankLogo = ivBankLogo;
    this.llSelectBank = llSelectBank;
    this.textView4 = textView4;
    this.tvBankName = tvBankName;
    this.tvName = tvName;
    this.tvNameTips = tvNameTips;
    this.viewCoin = viewCoin;
    this.zzEditTextCard = zzEditTextCard;
  }

  /**
   * Each implementation stores the model in mViewModel and schedules a rebind, so views update on
   * the next binding pass and not at once.
   */
  public abstract void setViewModel(@Nullable AddBankViewModel viewModel);

  @Nullable
  public AddBankViewModel getViewModel() {
    // Returns the last model set, which may be null.
    return mViewModel;
  }

  @NonNull
  public static UserFragmentAddBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserFragmentAddBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static UserFragmentAddBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserFragmentAddBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding; the generic type parameter
    // supplies the return type without a cast.
    return ViewDataBinding.<UserFragmentAddBankBinding>inflateInternal(inflater, R.layout.user_fragment_add_bank, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UserFragmentAddBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload, with no parent and no attaching.
    return ViewDataBinding.<UserFragmentAddBankBinding>inflateInternal(inflater, R.layout.user_fragment_add_bank, null, false, component);
  }

  @Deprecated
  public static UserFragmentAddBankBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view's layout is user_fragment_add_bank, so the binding created for
    // that layout is this subclass.
    return (UserFragmentAddBankBinding)bind(component, view, R.layout.user_fragment_add_bank);
  }
}
