/*
 * Abstract data binding for the user_fragment_write_letter layout. It exposes its ten views as
 * final fields: the confirm button, the title and content inputs, an image, a list, the sub-type
 * container and the type, sub-type and number texts. It also holds a @Bindable
 * WriteLetterViewModel. The static factories follow the same pattern as the other bindings here.
 * Inflate overloads call ViewDataBinding.inflateInternal with R.layout.user_fragment_write_letter,
 * bind overloads call ViewDataBinding.bind, and the forms without a component use
 * DataBindingUtil.getDefaultComponent(). A subclass must implement setViewModel and perform the
 * actual binding.
 */
package com.galvivio.zzuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvivio.zzcommon.widget.ZZButton;
import com.galvivio.zzcommon.widget.ZZEditText;
import com.galvivio.zzuser.R;
import com.galvivio.zzuser.feedback.WriteLetterViewModel;

public abstract class UserFragmentWriteLetterBinding extends ViewDataBinding {
  @NonNull
  public final ZZButton btnComfirm;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ZZEditText etTitle;

  @NonNull
  public final ImageView ivPrizes;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout subTypeLayout;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSubType;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final LinearLayout tvTypeTitle;

  @Bindable
  protected WriteLetterViewModel mViewModel;

  /**
   * The view arguments are stored in the order given, so a subclass must pass them in the declared
   * order to land in the matching fields. _localFieldCount goes to ViewDataBinding to size its
   * observable slots.
   */
  protected UserFragmentWriteLetterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZZButton btnComfirm, EditText etContent, ZZEditText etTitle,
      ImageView ivPrizes, RecyclerView recyclerView, ConstraintLayout subTypeLayout, TextView tvNum,
      TextView tvSubType, TextView tvType, LinearLayout tvTypeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnComfirm = btnComfirm;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.ivPrizes = ivPrizes;
    this.recyclerView = recyclerView;
    this.subTypeLayout = subTypeLayout;
    this.tvNum = tvNum;
    this.tvSubType = tvSubType;
    this.tvType = tvType;
    this.tvTypeTitle = tvTypeTitle;
  }

  public abstract void setViewModel(@Nullable WriteLetterViewModel viewModel);

  @Nullable
  public WriteLetterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UserFragmentWriteLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Calls the four-argument form with the default DataBindingComponent, which is null unless one
    // was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserFragmentWriteLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserFragmentWriteLetterBinding>inflateInternal(inflater, R.layout.user_fragment_write_letter, root, attachToRoot, component);
  }

  @NonNull
  public static UserFragmentWriteLetterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserFragmentWriteLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the caller receives a detached root to add
    // to its own container.
    return ViewDataBinding.<UserFragmentWriteLetterBinding>inflateInternal(inflater, R.layout.user_fragment_write_letter, null, false, component);
  }

  public static UserFragmentWriteLetterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   */
  @Deprecated
  public static UserFragmentWriteLetterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated user_fragment_write_letter; DataBindingUtil uses
    // the layout id to pick the binding it creates.
    return (UserFragmentWriteLetterBinding)bind(component, view, R.layout.user_fragment_write_letter);
  }
}
