/*
 * Holds typed references to fifteen child views of the sports_view_menu layout under a
 * ConstraintLayout root, among them a tab layout, a recycler view, a tip counter view and several
 * text, image and linear-layout views. The two inflate methods create the view tree and pass its
 * root to bind. bind looks up every child by id in a fixed sequence and builds the binding only
 * when all are present; otherwise it throws a NullPointerException naming the first absent id. The
 * fields are final and set once in the private constructor, so a binding never changes after
 * creation.
 */
package com.galvivio.zzsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.lp.st.ui.view.TipTextView;
import com.galvivio.zzsport.R;

public final class SportsViewMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout headLayout;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final TextView ivFilterDate;

  @NonNull
  public final TextView ivFilterLeague;

  @NonNull
  public final ImageView ivSearchLeague;

  @NonNull
  public final LinearLayout llCollectTeam;

  @NonNull
  public final LinearLayout llExpand;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TipTextView teamCount;

  @NonNull
  public final TabLayout tlGameSyn;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvLeagues;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final Space viewSpace;

  /**
   * This constructor is reached only from bind, after every lookup has returned a non-null view,
   * so every field is non-null.
   */
  private SportsViewMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout headLayout, @NonNull ImageView ivExpand,
      @NonNull TextView ivFilterDate, @NonNull TextView ivFilterLeague,
      @NonNull ImageView ivSearchLeague, @NonNull LinearLayout llCollectTeam,
      @NonNull LinearLayout llExpand, @NonNull RecyclerView recyclerView,
      @NonNull TipTextView teamCount, @NonNull TabLayout tlGameSyn, @NonNull TextView tvExpand,
      @NonNull TextView tvLeagues, @NonNull TextView tvLine, @NonNull TextView tvTime,
      @NonNull Space viewSpace) {
    this.rootView = rootView;
    this.headLayout = headLayout;
    this.ivExpand = ivExpand;
    this.ivFilterDate = ivFilterDate;
    this.ivFilterLeague = ivFilterLeague;
    this.ivSearchLeague = ivSearchLeague;
    this.llCollectTeam = llCollectTeam;
    this.llExpand = llExpand;
    this.recyclerView = recyclerView;
    this.teamCount = teamCount;
    this.tlGameSyn = tlGameSyn;
    this.tvExpand = tvExpand;
    this.tvLeagues = tvLeagues;
    this.tvLine = tvLine;
    this.tvTime = tvTime;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind was given, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static SportsViewMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout parameters and the
    // view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportsViewMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. addView below does the attaching, and it throws
    // NullPointerException when attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.sports_view_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportsViewMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Example: if both iv_expand and tv_time are absent, the message names iv_expand, because it
    // is checked second and tv_time is checked fourteenth.
    missingId: {
      id = R.id.headLayout;
      LinearLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.iv_filter_date;
      // findChildViewById returns the view typed by this assignment, so a view with this id that
      // is not a TextView throws ClassCastException here rather than yielding null.
      TextView ivFilterDate = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterDate == null) {
        break missingId;
      }

      id = R.id.iv_filter_league;
      TextView ivFilterLeague = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterLeague == null) {
        break missingId;
      }

      id = R.id.iv_search_league;
      ImageView ivSearchLeague = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchLeague == null) {
        break missingId;
      }

      id = R.id.ll_collect_team;
      LinearLayout llCollectTeam = ViewBindings.findChildViewById(rootView, id);
      if (llCollectTeam == null) {
        break missingId;
      }

      id = R.id.ll_expand;
      LinearLayout llExpand = ViewBindings.findChildViewById(rootView, id);
      if (llExpand == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.teamCount;
      TipTextView teamCount = ViewBindings.findChildViewById(rootView, id);
      if (teamCount == null) {
        break missingId;
      }

      id = R.id.tl_game_syn;
      TabLayout tlGameSyn = ViewBindings.findChildViewById(rootView, id);
      if (tlGameSyn == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tv_leagues;
      TextView tvLeagues = ViewBindings.findChildViewById(rootView, id);
      if (tvLeagues == null) {
        break missingId;
      }

      id = R.id.tvLine;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_space;
      // Even the Space spacer is required, so a layout without view_space cannot be bound.
      Space viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new SportsViewMenuBinding((ConstraintLayout) rootView, headLayout, ivExpand,
          ivFilterDate, ivFilterLeague, ivSearchLeague, llCollectTeam, llExpand, recyclerView,
          teamCount, tlGameSyn, tvExpand, tvLeagues, tvLine, tvTime, viewSpace);
    }
    // getResourceName converts the numeric id to its package:type/name form, so the message names
    // the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
