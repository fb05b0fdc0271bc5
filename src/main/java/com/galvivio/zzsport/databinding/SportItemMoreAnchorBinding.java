/*
 * Binds the more-anchor row layout by plain id lookup, with no variables and no rebinding. inflate
 * creates the tree and hands it to bind. bind finds each of the sixteen child views and builds the
 * holder through the private constructor. If any view is missing, the lookup ends with an
 * exception that names that view's id.
 */
package com.galvivio.zzsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.zzsport.R;

/**
 * Binds sport_item_more_anchor. One row of the more-anchors list: anchor, league, teams with scores, live and played-time chips.
 */
public final class SportItemMoreAnchorBinding implements ViewBinding {
  /**
   * Private; callers reach the root through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView ivAvatar;

  @NonNull
  public final android.widget.ImageView ivAwayLogo;

  @NonNull
  public final android.widget.ImageView ivHomeLogo;

  @NonNull
  public final android.widget.ImageView ivLeagueLogo;

  @NonNull
  public final android.widget.ImageView ivWatchIcon;

  @NonNull
  public final android.widget.LinearLayout llPlayedChip;

  @NonNull
  public final android.widget.LinearLayout llWatchChip;

  @NonNull
  public final android.widget.TextView tvAnchorName;

  @NonNull
  public final android.widget.TextView tvAwayName;

  @NonNull
  public final android.widget.TextView tvAwayScore;

  @NonNull
  public final android.widget.TextView tvHomeName;

  @NonNull
  public final android.widget.TextView tvHomeScore;

  @NonNull
  public final android.widget.TextView tvLeagueName;

  @NonNull
  public final android.widget.TextView tvLiveTag;

  @NonNull
  public final android.widget.TextView tvPlayedTime;

  @NonNull
  public final android.widget.TextView tvWatchCount;

  /**
   * Private, so every instance comes from bind, after each view has been checked for non-null.
   */
  private SportItemMoreAnchorBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView ivAvatar, @NonNull android.widget.ImageView ivAwayLogo, @NonNull android.widget.ImageView ivHomeLogo, @NonNull android.widget.ImageView ivLeagueLogo, @NonNull android.widget.ImageView ivWatchIcon, @NonNull android.widget.LinearLayout llPlayedChip, @NonNull android.widget.LinearLayout llWatchChip, @NonNull android.widget.TextView tvAnchorName, @NonNull android.widget.TextView tvAwayName, @NonNull android.widget.TextView tvAwayScore, @NonNull android.widget.TextView tvHomeName, @NonNull android.widget.TextView tvHomeScore, @NonNull android.widget.TextView tvLeagueName, @NonNull android.widget.TextView tvLiveTag, @NonNull android.widget.TextView tvPlayedTime, @NonNull android.widget.TextView tvWatchCount) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivAwayLogo = ivAwayLogo;
    this.ivHomeLogo = ivHomeLogo;
    this.ivLeagueLogo = ivLeagueLogo;
    this.ivWatchIcon = ivWatchIcon;
    this.llPlayedChip = llPlayedChip;
    this.llWatchChip = llWatchChip;
    this.tvAnchorName = tvAnchorName;
    this.tvAwayName = tvAwayName;
    this.tvAwayScore = tvAwayScore;
    this.tvHomeName = tvHomeName;
    this.tvHomeScore = tvHomeScore;
    this.tvLeagueName = tvLeagueName;
    this.tvLiveTag = tvLiveTag;
    this.tvPlayedTime = tvPlayedTime;
    this.tvWatchCount = tvWatchCount;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    // Returns the same view that was passed to bind, so the binding and the inflated tree stay
    // paired.
    return rootView;
  }

  @NonNull
  public static SportItemMoreAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root receives no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportItemMoreAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when attaching, so the returned root is the row itself
    // rather than the parent; the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.sport_item_more_anchor, parent, false);
    if (attachToParent) {
      // Added by hand after inflating, so the binding wraps the row in both cases; attachToParent
      // true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportItemMoreAnchorBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the view that was
    // not found.
    int id;
    // Labelled block: any lookup that returns null breaks out to the error path below, and only a
    // complete set of views reaches the return.
    missingId: {
      id = R.id.ivAvatar;
      // Searches below the root for the id. The lookup order decides which id is reported when
      // several are absent: with both ivAvatar and tvWatchCount missing, ivAvatar is named.
      android.widget.ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivAwayLogo;
      android.widget.ImageView ivAwayLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAwayLogo == null) {
        break missingId;
      }

      id = R.id.ivHomeLogo;
      android.widget.ImageView ivHomeLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeLogo == null) {
        break missingId;
      }

      id = R.id.ivLeagueLogo;
      android.widget.ImageView ivLeagueLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLeagueLogo == null) {
        break missingId;
      }

      id = R.id.ivWatchIcon;
      android.widget.ImageView ivWatchIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWatchIcon == null) {
        break missingId;
      }

      id = R.id.llPlayedChip;
      android.widget.LinearLayout llPlayedChip = ViewBindings.findChildViewById(rootView, id);
      if (llPlayedChip == null) {
        break missingId;
      }

      id = R.id.llWatchChip;
      android.widget.LinearLayout llWatchChip = ViewBindings.findChildViewById(rootView, id);
      if (llWatchChip == null) {
        break missingId;
      }

      id = R.id.tvAnchorName;
      android.widget.TextView tvAnchorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchorName == null) {
        break missingId;
      }

      id = R.id.tvAwayName;
      android.widget.TextView tvAwayName = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayName == null) {
        break missingId;
      }

      id = R.id.tvAwayScore;
      android.widget.TextView tvAwayScore = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayScore == null) {
        break missingId;
      }

      id = R.id.tvHomeName;
      android.widget.TextView tvHomeName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeName == null) {
        break missingId;
      }

      id = R.id.tvHomeScore;
      android.widget.TextView tvHomeScore = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeScore == null) {
        break missingId;
      }

      id = R.id.tvLeagueName;
      android.widget.TextView tvLeagueName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeagueName == null) {
        break missingId;
      }

      id = R.id.tvLiveTag;
      android.widget.TextView tvLiveTag = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTag == null) {
        break missingId;
      }

      id = R.id.tvPlayedTime;
      android.widget.TextView tvPlayedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayedTime == null) {
        break missingId;
      }

      id = R.id.tvWatchCount;
      android.widget.TextView tvWatchCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchCount == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new SportItemMoreAnchorBinding((android.widget.LinearLayout) rootView, ivAvatar, ivAwayLogo, ivHomeLogo, ivLeagueLogo, ivWatchIcon, llPlayedChip, llWatchChip, tvAnchorName, tvAwayName, tvAwayScore, tvHomeName, tvHomeScore, tvLeagueName, tvLiveTag, tvPlayedTime, tvWatchCount);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so binding a view that lacks one of these ids fails here
    // rather than at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
