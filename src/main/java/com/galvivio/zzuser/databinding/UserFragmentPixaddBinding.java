/*
 * Holds typed references to the five views of the user_fragment_pixadd layout (a ZZButton, two
 * ZZEditText inputs, a LinearLayout and a TextView) and to an AddPixViewModel. Static inflate
 * overloads add the default binding component and end in ViewDataBinding.inflateInternal with this
 * layout's ID, and bind wraps an already inflated view. The concrete subclass implements
 * setViewModel, and getViewModel returns the stored field, which is null until assigned.
 */
package com.galvivio.zzuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzcommon.widget.ZZButton;
import com.galvivio.zzcommon.widget.ZZEditText;
import com.galvivio.zzuser.R;
import com.galvivio.zzuser.bindPIX.AddPixViewModel;

public abstract class UserFragmentPixaddBinding extends ViewDataBinding {
  @NonNull
  public final ZZButton btnConfirm;

  /**
   * The inputs are the project's ZZEditText rather than a plain EditText, so callers can reach
   * that widget's methods without casting.
   */
  @NonNull
  public final ZZEditText inputPixName;

  @NonNull
  public final ZZEditText pixAddr;

  @NonNull
  public final LinearLayout selsePix;

  @NonNull
  public final TextView txPixType;

  /**
   * Read back unchanged by getViewModel, so it is null until a model has been assigned.
   */
  @Bindable
  protected AddPixViewModel mViewModel;

  /**
   * The views are already cast when they arrive, and the final fields are assigned only here.
   * _localFieldCount goes to the superclass as the number of observable fields.
   */
  protected UserFragmentPixaddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZZButton btnConfirm, ZZEditText inputPixName, ZZEditText pixAddr, LinearLayout selsePix,
      TextView txPixType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.inputPixName = inputPixName;
    this.pixAddr = pixAddr;
    this.selsePix = selsePix;
    this.txPixType = txPixType;
  }

  public abstract void setViewModel(@Nullable AddPixViewModel viewModel);

  @Nullable
  public AddPixViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UserFragmentPixaddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserFragmentPixaddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserFragmentPixaddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the root is neither attached nor sized by a
    // container's layout params.
    return ViewDataBinding.<UserFragmentPixaddBinding>inflateInternal(inflater, R.layout.user_fragment_pixadd, null, false, component);
  }

  @Deprecated
  @NonNull
  public static UserFragmentPixaddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here. A non-null root with attachToRoot true adds the inflated view
    // to that root.
    return ViewDataBinding.<UserFragmentPixaddBinding>inflateInternal(inflater, R.layout.user_fragment_pixadd, root, attachToRoot, component);
  }

  public static UserFragmentPixaddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserFragmentPixaddBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the superclass returns for this layout ID.
    return (UserFragmentPixaddBinding)bind(component, view, R.layout.user_fragment_pixadd);
  }
}
