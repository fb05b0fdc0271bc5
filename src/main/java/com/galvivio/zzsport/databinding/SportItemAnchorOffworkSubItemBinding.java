/*
 * Holds typed references to the fifteen child views of the sport_item_anchor_offwork_sub_item
 * layout and to its FrameLayout root, so callers reach them without repeated lookups. An instance
 * comes either from inflate, which inflates the layout and hands its root to bind, or from bind on
 * a view that is already inflated. bind looks up every child by id in a fixed order and throws
 * NullPointerException naming the first id it cannot find, so an instance exists only when every
 * view is present.
 */
package com.galvivio.zzsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.zzsport.R;

public final class SportItemAnchorOffworkSubItemBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts whatever view it receives to FrameLayout,
   * so the layout's root must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public view field is final and set once by the constructor, which bind reaches only after
   * every lookup returned a view, so none is null on a live instance.
   */
  @NonNull
  public final TextView awayName;

  @NonNull
  public final ConstraintLayout clAnchorAvatarContainer;

  @NonNull
  public final ConstraintLayout clSubscribeGroup;

  @NonNull
  public final TextView homeName;

  @NonNull
  public final ImageView ivAnchorAvatarBg;

  @NonNull
  public final ImageView ivAnchorSubscribe;

  @NonNull
  public final ImageView ivAnchorSubscribeIcon;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final TextView tvAnchorName;

  @NonNull
  public final TextView tvAnchorSubscribeText;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvPlayedTime;

  @NonNull
  public final TextView tvVS;

  @NonNull
  public final TextView tvWatchCount;

  @NonNull
  public final LinearLayout viewTime;

  /**
   * Private, so bind is the only way to build an instance; the parameter order must match the
   * order in which bind passes the views it found.
   */
  private SportItemAnchorOffworkSubItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView awayName, @NonNull ConstraintLayout clAnchorAvatarContainer,
      @NonNull ConstraintLayout clSubscribeGroup, @NonNull TextView homeName,
      @NonNull ImageView ivAnchorAvatarBg, @NonNull ImageView ivAnchorSubscribe,
      @NonNull ImageView ivAnchorSubscribeIcon, @NonNull ImageView ivLabel,
      @NonNull TextView tvAnchorName, @NonNull TextView tvAnchorSubscribeText,
      @NonNull TextView tvLabel, @NonNull TextView tvPlayedTime, @NonNull TextView tvVS,
      @NonNull TextView tvWatchCount, @NonNull LinearLayout viewTime) {
    this.rootView = rootView;
    this.awayName = awayName;
    this.clAnchorAvatarContainer = clAnchorAvatarContainer;
    this.clSubscribeGroup = clSubscribeGroup;
    this.homeName = homeName;
    this.ivAnchorAvatarBg = ivAnchorAvatarBg;
    this.ivAnchorSubscribe = ivAnchorSubscribe;
    this.ivAnchorSubscribeIcon = ivAnchorSubscribeIcon;
    this.ivLabel = ivLabel;
    this.tvAnchorName = tvAnchorName;
    this.tvAnchorSubscribeText = tvAnchorSubscribeText;
    this.tvLabel = tvLabel;
    this.tvPlayedTime = tvPlayedTime;
    this.tvVS = tvVS;
    this.tvWatchCount = tvWatchCount;
    this.viewTime = viewTime;
  }

  /**
   * Returns the view given to bind; when the instance came from inflate, this is the layout's own
   * root and never the parent.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and is attached
   * nowhere; the caller adds it.
   */
  @NonNull
  public static SportItemAnchorOffworkSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportItemAnchorOffworkSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachment is wanted: LayoutInflater then returns the
    // layout's own root instead of parent, which is what bind needs, while a non-null parent still
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.sport_item_anchor_offwork_sub_item, parent, false);
    // Attachment happens here instead, after inflation; with attachToParent true the caller must
    // pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportItemAnchorOffworkSubItemBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the first view in this
    // order that was absent.
    int id;
    // Each check breaks out of this labeled block at the first missing view, which skips
    // construction and falls through to the exception below.
    missingId: {
      id = R.id.awayName;
      TextView awayName = ViewBindings.findChildViewById(rootView, id);
      if (awayName == null) {
        break missingId;
      }

      id = R.id.clAnchorAvatarContainer;
      ConstraintLayout clAnchorAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (clAnchorAvatarContainer == null) {
        break missingId;
      }

      id = R.id.clSubscribeGroup;
      ConstraintLayout clSubscribeGroup = ViewBindings.findChildViewById(rootView, id);
      if (clSubscribeGroup == null) {
        break missingId;
      }

      id = R.id.homeName;
      TextView homeName = ViewBindings.findChildViewById(rootView, id);
      if (homeName == null) {
        break missingId;
      }

      id = R.id.ivAnchorAvatarBg;
      ImageView ivAnchorAvatarBg = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchorAvatarBg == null) {
        break missingId;
      }

      id = R.id.ivAnchorSubscribe;
      ImageView ivAnchorSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchorSubscribe == null) {
        break missingId;
      }

      id = R.id.ivAnchorSubscribeIcon;
      ImageView ivAnchorSubscribeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchorSubscribeIcon == null) {
        break missingId;
      }

      id = R.id.ivLabel;
      ImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.tvAnchorName;
      TextView tvAnchorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchorName == null) {
        break missingId;
      }

      id = R.id.tvAnchorSubscribeText;
      TextView tvAnchorSubscribeText = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchorSubscribeText == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvPlayedTime;
      TextView tvPlayedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayedTime == null) {
        break missingId;
      }

      id = R.id.tvVS;
      TextView tvVS = ViewBindings.findChildViewById(rootView, id);
      if (tvVS == null) {
        break missingId;
      }

      id = R.id.tvWatchCount;
      TextView tvWatchCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchCount == null) {
        break missingId;
      }

      id = R.id.viewTime;
      LinearLayout viewTime = ViewBindings.findChildViewById(rootView, id);
      if (viewTime == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a FrameLayout.
      return new SportItemAnchorOffworkSubItemBinding((FrameLayout) rootView, awayName,
          clAnchorAvatarContainer, clSubscribeGroup, homeName, ivAnchorAvatarBg, ivAnchorSubscribe,
          ivAnchorSubscribeIcon, ivLabel, tvAnchorName, tvAnchorSubscribeText, tvLabel,
          tvPlayedTime, tvVS, tvWatchCount, viewTime);
    }
    // Turns the numeric id into its resource name, so a missing tvVS is reported by a name ending
    // in id/tvVS rather than by a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
