/*
 * Gives typed access to the views of the sport_competition_category layout: a category TextView,
 * an ivArrow view and a ConstraintLayout named rlExpanded. It also holds one bindable
 * CompFirstLetterModel under the name viewModel. setViewModel is abstract, and getViewModel only
 * returns the stored field. Instances come from the inflate and bind factories, which pass the
 * layout id and a binding component to ViewDataBinding.
 */
package com.galvivio.zzsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzsport.R;
import com.galvivio.zzsport.champion.CompFirstLetterModel;

public abstract class SportCompetitionCategoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView competitionCategoryText;

  /**
   * Typed as View, so callers get only View methods unless they cast it.
   */
  @NonNull
  public final View ivArrow;

  @NonNull
  public final ConstraintLayout rlExpanded;

  /**
   * Null until it is set. getViewModel returns this reference as it is.
   */
  @Bindable
  protected CompFirstLetterModel mViewModel;

  protected SportCompetitionCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView competitionCategoryText, View ivArrow,
      ConstraintLayout rlExpanded) {
    // The three final view fields are assigned once here, in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.competitionCategoryText = competitionCategoryText;
    this.ivArrow = ivArrow;
    this.rlExpanded = rlExpanded;
  }

  /**
   * getViewModel reflects a new value only if the implementing class writes it to mViewModel.
   */
  public abstract void setViewModel(@Nullable CompFirstLetterModel viewModel);

  @Nullable
  public CompFirstLetterModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SportCompetitionCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component. When attachToRoot is true, the new root is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SportCompetitionCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SportCompetitionCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding registered for this layout id.
    // The component argument may be null.
    return ViewDataBinding.<SportCompetitionCategoryBinding>inflateInternal(inflater, R.layout.sport_competition_category, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SportCompetitionCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated without a parent and is not attached.
    return ViewDataBinding.<SportCompetitionCategoryBinding>inflateInternal(inflater, R.layout.sport_competition_category, null, false, component);
  }

  public static SportCompetitionCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SportCompetitionCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view was inflated from R.layout.sport_competition_category.
    return (SportCompetitionCategoryBinding)bind(component, view, R.layout.sport_competition_category);
  }
}
