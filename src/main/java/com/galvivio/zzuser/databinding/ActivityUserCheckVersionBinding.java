/*
 * Declares the data-binding type for the activity_user_check_version layout: a version label, two
 * WebViews and a bindable CheckVersionViewModel variable. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. When no component
 * is given, DataBindingUtil's default component is used. A concrete subclass supplies setViewModel
 * and the code that pushes model values onto the views.
 */
package com.galvivio.zzuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzuser.R;
import com.galvivio.zzuser.version.CheckVersionViewModel;

public abstract class ActivityUserCheckVersionBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCurVersion;

  @NonNull
  public final WebView webViewContent;

  @NonNull
  public final WebView webViewDescription;

  /**
   * Holds the model last passed to setViewModel. getViewModel returns it, and it stays null until
   * one is set.
   */
  @Bindable
  protected CheckVersionViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observable-field listeners, one slot per
   * field the subclass may register.
   */
  protected ActivityUserCheckVersionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCurVersion, WebView webViewContent, WebView webViewDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCurVersion = tvCurVersion;
    this.webViewContent = webViewContent;
    this.webViewDescription = webViewDescription;
  }

  public abstract void setViewModel(@Nullable CheckVersionViewModel viewModel);

  @Nullable
  public CheckVersionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityUserCheckVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, so root, attachToRoot and the component are handled in
    // one place.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserCheckVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserCheckVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the returned root is unattached, and the caller must add it to a window
    // or view.
    return ViewDataBinding.<ActivityUserCheckVersionBinding>inflateInternal(inflater, R.layout.activity_user_check_version, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityUserCheckVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserCheckVersionBinding>inflateInternal(inflater, R.layout.activity_user_check_version, root, attachToRoot, component);
  }

  public static ActivityUserCheckVersionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserCheckVersionBinding bind(@NonNull View view, @Nullable Object component) {
    // bind wraps a view tree already inflated from this layout and inflates nothing. The cast
    // assumes the view came from activity_user_check_version.
    return (ActivityUserCheckVersionBinding)bind(component, view, R.layout.activity_user_check_version);
  }
}
