/*
 * Holds typed references to the views of the user_item_member_title layout and a bindable
 * UserTitleItemEntity item, and offers static inflate and bind entry points for that layout. The
 * overloads without a component pass DataBindingUtil's default component to the component-taking
 * versions. Those versions end in ViewDataBinding.inflateInternal or ViewDataBinding.bind, with
 * R.layout.user_item_member_title as the layout id. A concrete subclass supplies setItem and the
 * logic that turns the item into view updates. The item is kept in mItem and read back through
 * getItem.
 */
package com.galvivio.zzuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzcommon.source.userinfo.model.UserTitleItemEntity;
import com.galvivio.zzuser.R;

public abstract class UserItemMemberTitleBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView imglimitedTimeIcon;

  @NonNull
  public final LinearLayout itemCompletCdLay1;

  @NonNull
  public final LinearLayout itemCountLayout1;

  @NonNull
  public final LinearLayout itemCountLayout2;

  @NonNull
  public final ProgressBar itemPg1;

  @NonNull
  public final ProgressBar itemPg2;

  @NonNull
  public final TextView itemPgNumber1;

  @NonNull
  public final TextView itemPgNumber2;

  @NonNull
  public final TextView itemPgTitle1;

  @NonNull
  public final TextView itemPgTitle2;

  @NonNull
  public final ImageView itmeImgIcon;

  @NonNull
  public final TextView itmeValidityText;

  @NonNull
  public final TextView itmelabel;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView tvTitleButtom;

  /**
   * Last value passed to setItem; null until set, and null is accepted. The subclass reads it at
   * bind time, so changing it alone does not update any view.
   */
  @Bindable
  protected UserTitleItemEntity mItem;

  /**
   * Each view arrives already cast from the subclass's bindings array. _localFieldCount is the
   * number of observable slots the subclass tracks, and it is handed to ViewDataBinding unchanged.
   */
  protected UserItemMemberTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline1, Guideline guideline2, ImageView imglimitedTimeIcon,
      LinearLayout itemCompletCdLay1, LinearLayout itemCountLayout1, LinearLayout itemCountLayout2,
      ProgressBar itemPg1, ProgressBar itemPg2, TextView itemPgNumber1, TextView itemPgNumber2,
      TextView itemPgTitle1, TextView itemPgTitle2, ImageView itmeImgIcon,
      TextView itmeValidityText, TextView itmelabel, LinearLayout linearLayout2,
      TextView tvTitleButtom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.imglimitedTimeIcon = imglimitedTimeIcon;
    this.itemCompletCdLay1 = itemCompletCdLay1;
    this.itemCountLayout1 = itemCountLayout1;
    this.itemCountLayout2 = itemCountLayout2;
    this.itemPg1 = itemPg1;
    this.itemPg2 = itemPg2;
    this.itemPgNumber1 = itemPgNumber1;
    this.itemPgNumber2 = itemPgNumber2;
    this.itemPgTitle1 = itemPgTitle1;
    this.itemPgTitle2 = itemPgTitle2;
    this.itmeImgIcon = itmeImgIcon;
    this.itmeValidityText = itmeValidityText;
    this.itmelabel = itmelabel;
    this.linearLayout2 = linearLayout2;
    this.tvTitleButtom = tvTitleButtom;
  }

  /**
   * The subclass stores the item, marks it dirty and schedules a rebind, so view changes appear on
   * the next binding pass rather than at once.
   */
  public abstract void setItem(@Nullable UserTitleItemEntity Item);

  @Nullable
  public UserTitleItemEntity getItem() {
    return mItem;
  }

  @NonNull
  public static UserItemMemberTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout parameters, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserItemMemberTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserItemMemberTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserItemMemberTitleBinding>inflateInternal(inflater, R.layout.user_item_member_title, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UserItemMemberTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the row's layout parameters are not resolved
    // against any container.
    return ViewDataBinding.<UserItemMemberTitleBinding>inflateInternal(inflater, R.layout.user_item_member_title, null, false, component);
  }

  public static UserItemMemberTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserItemMemberTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of user_item_member_title, since bind looks the
    // binding up by that layout id.
    return (UserItemMemberTitleBinding)bind(component, view, R.layout.user_item_member_title);
  }
}
