/*
 * Gives typed access to the domain-choice layout: five radio buttons and a title view as final
 * fields, plus a bindable DomainViewModel slot. Callers get an instance from inflate, which
 * inflates R.layout.login_activity_domain_choice, or from bind, which wraps a view already
 * inflated from that layout. Overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated overloads, and those do the work.
 */
package com.galvivio.zzlogin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzcommon.widget.TitleView;
import com.galvivio.zzlogin.R;
import com.galvivio.zzlogin.domain.DomainViewModel;

/**
 * Abstract because setViewModel has no body here; the inflate and bind calls return a concrete
 * subclass such as LoginActivityDomainChoiceBindingImpl.
 */
public abstract class LoginActivityDomainChoiceBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton radioRoot1;

  @NonNull
  public final RadioButton radioRoot2;

  @NonNull
  public final RadioButton radioRoot3;

  @NonNull
  public final RadioButton radioRoot4;

  @NonNull
  public final RadioButton radioRoot5;

  @NonNull
  public final TitleView titleView;

  /**
   * Stays null until the subclass's setViewModel stores a model, so getViewModel can return null.
   */
  @Bindable
  protected DomainViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable registration slots the base class tracks for this
   * binding.
   */
  protected LoginActivityDomainChoiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton radioRoot1, RadioButton radioRoot2, RadioButton radioRoot3,
      RadioButton radioRoot4, RadioButton radioRoot5, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioRoot1 = radioRoot1;
    this.radioRoot2 = radioRoot2;
    this.radioRoot3 = radioRoot3;
    this.radioRoot4 = radioRoot4;
    this.radioRoot5 = radioRoot5;
    this.titleView = titleView;
  }

  public abstract void setViewModel(@Nullable DomainViewModel viewModel);

  @Nullable
  public DomainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LoginActivityDomainChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginActivityDomainChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginActivityDomainChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<LoginActivityDomainChoiceBinding>inflateInternal(inflater, R.layout.login_activity_domain_choice, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LoginActivityDomainChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the root view itself.
    return ViewDataBinding.<LoginActivityDomainChoiceBinding>inflateInternal(inflater, R.layout.login_activity_domain_choice, null, false, component);
  }

  public static LoginActivityDomainChoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginActivityDomainChoiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which layout the view came from; the cast assumes that id
    // matches.
    return (LoginActivityDomainChoiceBinding)bind(component, view, R.layout.login_activity_domain_choice);
  }
}
