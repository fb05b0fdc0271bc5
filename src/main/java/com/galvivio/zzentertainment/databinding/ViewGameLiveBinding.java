/*
 * Declares typed view references for the view_game_live layout on top of the data binding
 * library's ViewDataBinding. It is abstract, so the static inflate and bind methods never
 * construct it themselves. They go through ViewDataBinding, which yields the concrete binding
 * registered for that layout. Overloads without a component argument fill in DataBindingUtil's
 * default component. Eighteen views are exposed as public final fields, set once by the protected
 * constructor that a subclass calls.
 */
package com.galvivio.zzentertainment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvivio.zzcommon.widget.live.JumpWaveView;
import com.galvivio.zzentertainment.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ViewGameLiveBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final Group group;

  @NonNull
  public final CircleImageView ivAnchor;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFun1;

  @NonNull
  public final ImageView ivGuestTeam;

  @NonNull
  public final ImageView ivHomeTeam;

  @NonNull
  public final LinearLayout llFun;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final ConstraintLayout myroot;

  @NonNull
  public final TextView tvAnchor;

  @NonNull
  public final TextView tvContestName;

  @NonNull
  public final TextView tvFun;

  @NonNull
  public final TextView tvGuestTeam;

  @NonNull
  public final TextView tvHomeTeam;

  @NonNull
  public final TextView tvPhase;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final JumpWaveView waveView;

  /**
   * The subclass supplies every view and _localFieldCount, the number of observable fields the
   * base class tracks; each view parameter is stored in the field of the same name.
   */
  protected ViewGameLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardContainer, Group group, CircleImageView ivAnchor, ImageView ivClose,
      ImageView ivFun1, ImageView ivGuestTeam, ImageView ivHomeTeam, LinearLayout llFun,
      LinearLayout llTime, ConstraintLayout myroot, TextView tvAnchor, TextView tvContestName,
      TextView tvFun, TextView tvGuestTeam, TextView tvHomeTeam, TextView tvPhase, TextView tvScore,
      JumpWaveView waveView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContainer = cardContainer;
    this.group = group;
    this.ivAnchor = ivAnchor;
    this.ivClose = ivClose;
    this.ivFun1 = ivFun1;
    this.ivGuestTeam = ivGuestTeam;
    this.ivHomeTeam = ivHomeTeam;
    this.llFun = llFun;
    this.llTime = llTime;
    this.myroot = myroot;
    this.tvAnchor = tvAnchor;
    this.tvContestName = tvContestName;
    this.tvFun = tvFun;
    this.tvGuestTeam = tvGuestTeam;
    this.tvHomeTeam = tvHomeTeam;
    this.tvPhase = tvPhase;
    this.tvScore = tvScore;
    this.waveView = waveView;
  }

  @NonNull
  public static ViewGameLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the component overload below with no parent and no attach, using the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewGameLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewGameLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates view_game_live into parent, attaching when asked, and returns the
    // binding the library creates for that layout with the given component.
    return ViewDataBinding.<ViewGameLiveBinding>inflateInternal(inflater, R.layout.view_game_live, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ViewGameLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root to a
    // container.
    return ViewDataBinding.<ViewGameLiveBinding>inflateInternal(inflater, R.layout.view_game_live, null, false, component);
  }

  public static ViewGameLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGameLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up or creates the binding for view using the view_game_live layout id;
    // the cast expects that binding to be of this type.
    return (ViewGameLiveBinding)bind(component, view, R.layout.view_game_live);
  }
}
