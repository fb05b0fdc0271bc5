/*
 * Binds a layout whose ConstraintLayout root holds fifteen child views looked up by id: a Group, a
 * CircleImageView, three ImageViews, two LinearLayouts, seven TextViews and a JumpWaveView. bind
 * checks each id in turn and throws a NullPointerException naming the first one that is absent.
 * myroot is not looked up; it is the root itself. inflate builds the view tree and then defers to
 * bind, so both ways of creating the binding run the same checks.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.zzcommon.widget.live.JumpWaveView;
import com.galvivio.zzentertainment.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemEleLiveContentViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group group;

  @NonNull
  public final CircleImageView ivAnchor;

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

  /**
   * Same object as rootView and as getRoot().
   */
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

  private ItemEleLiveContentViewBinding(@NonNull ConstraintLayout rootView, @NonNull Group group,
      @NonNull CircleImageView ivAnchor, @NonNull ImageView ivFun1, @NonNull ImageView ivGuestTeam,
      @NonNull ImageView ivHomeTeam, @NonNull LinearLayout llFun, @NonNull LinearLayout llTime,
      @NonNull ConstraintLayout myroot, @NonNull TextView tvAnchor,
      @NonNull TextView tvContestName, @NonNull TextView tvFun, @NonNull TextView tvGuestTeam,
      @NonNull TextView tvHomeTeam, @NonNull TextView tvPhase, @NonNull TextView tvScore,
      @NonNull JumpWaveView waveView) {
    this.rootView = rootView;
    this.group = group;
    this.ivAnchor = ivAnchor;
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEleLiveContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEleLiveContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params during inflation; attaching, when requested, happens
    // afterwards.
    View root = inflater.inflate(R.layout.item_ele_live_content_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEleLiveContentViewBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. Example: if tvPhase is absent, the twelve earlier lookups
    // succeed, id stays at R.id.tvPhase, tvScore and waveView are never searched, and the message
    // names tvPhase.
    int id;
    missingId: {
      // A Group is a ConstraintLayout helper view and is found like any other child.
      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.ivAnchor;
      // Assigned as CircleImageView, so a plain ImageView under ivAnchor throws ClassCastException
      // rather than the missing-id error.
      CircleImageView ivAnchor = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchor == null) {
        break missingId;
      }

      id = R.id.ivFun1;
      ImageView ivFun1 = ViewBindings.findChildViewById(rootView, id);
      if (ivFun1 == null) {
        break missingId;
      }

      id = R.id.ivGuestTeam;
      ImageView ivGuestTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivGuestTeam == null) {
        break missingId;
      }

      id = R.id.ivHomeTeam;
      ImageView ivHomeTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeTeam == null) {
        break missingId;
      }

      id = R.id.llFun;
      LinearLayout llFun = ViewBindings.findChildViewById(rootView, id);
      if (llFun == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      // myroot needs no lookup: it is the root cast to ConstraintLayout. id is left unchanged, so
      // a failed cast here is a ClassCastException, not the missing-id error.
      ConstraintLayout myroot = (ConstraintLayout) rootView;

      id = R.id.tvAnchor;
      TextView tvAnchor = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchor == null) {
        break missingId;
      }

      id = R.id.tvContestName;
      TextView tvContestName = ViewBindings.findChildViewById(rootView, id);
      if (tvContestName == null) {
        break missingId;
      }

      id = R.id.tvFun;
      TextView tvFun = ViewBindings.findChildViewById(rootView, id);
      if (tvFun == null) {
        break missingId;
      }

      id = R.id.tvGuestTeam;
      TextView tvGuestTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestTeam == null) {
        break missingId;
      }

      id = R.id.tvHomeTeam;
      TextView tvHomeTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeam == null) {
        break missingId;
      }

      id = R.id.tvPhase;
      TextView tvPhase = ViewBindings.findChildViewById(rootView, id);
      if (tvPhase == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.waveView;
      // Last check; the view under waveView must be a JumpWaveView or a subclass, or the
      // assignment throws ClassCastException.
      JumpWaveView waveView = ViewBindings.findChildViewById(rootView, id);
      if (waveView == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the root cast for rootView gives the same
      // object as myroot.
      return new ItemEleLiveContentViewBinding((ConstraintLayout) rootView, group, ivAnchor, ivFun1,
          ivGuestTeam, ivHomeTeam, llFun, llTime, myroot, tvAnchor, tvContestName, tvFun,
          tvGuestTeam, tvHomeTeam, tvPhase, tvScore, waveView);
    }
    // Turns the numeric id of the first absent view into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
