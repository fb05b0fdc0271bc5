/*
 * Holds typed references to fifteen views of the sports_view_menu_new layout under a LinearLayout
 * root; one of them is a binding for an included search bar rather than a plain view. The inflate
 * methods create the tree and pass its root to bind. bind checks each id in a fixed order and
 * wraps the search bar's view in SportViewSportSearchMotionBinding. It then either builds the
 * binding or throws a NullPointerException naming the first id it could not find. All fields are
 * final and set once in the private constructor.
 */
package com.galvivio.zzsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.galvivio.zzsport.R;

public final class SportsViewMenuNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout headLayout;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final LinearLayout ivFilterDate;

  @NonNull
  public final TextView ivFilterDateTxt;

  @NonNull
  public final LinearLayout ivFilterLeague;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final LinearLayout layTop;

  @NonNull
  public final LinearLayout llExpand;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This field holds the nested binding object rather than a view; bind builds it from the view
   * found by the searchBar id.
   */
  @NonNull
  public final SportViewSportSearchMotionBinding searchBar;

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

  /**
   * This constructor is called only from bind, once every lookup has succeeded, so no field can be
   * null.
   */
  private SportsViewMenuNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headLayout, @NonNull ImageView ivExpand,
      @NonNull LinearLayout ivFilterDate, @NonNull TextView ivFilterDateTxt,
      @NonNull LinearLayout ivFilterLeague, @NonNull ImageView ivSort,
      @NonNull LinearLayout layTop, @NonNull LinearLayout llExpand,
      @NonNull RecyclerView recyclerView, @NonNull SportViewSportSearchMotionBinding searchBar,
      @NonNull TabLayout tlGameSyn, @NonNull TextView tvExpand, @NonNull TextView tvLeagues,
      @NonNull TextView tvLine, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.headLayout = headLayout;
    this.ivExpand = ivExpand;
    this.ivFilterDate = ivFilterDate;
    this.ivFilterDateTxt = ivFilterDateTxt;
    this.ivFilterLeague = ivFilterLeague;
    this.ivSort = ivSort;
    this.layTop = layTop;
    this.llExpand = llExpand;
    this.recyclerView = recyclerView;
    this.searchBar = searchBar;
    this.tlGameSyn = tlGameSyn;
    this.tvExpand = tvExpand;
    this.tvLeagues = tvLeagues;
    this.tvLine = tvLine;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportsViewMenuNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is left detached and its root layout attributes are not turned into
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportsViewMenuNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. addView below does, and it throws NullPointerException if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.sports_view_menu_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportsViewMenuNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Example: with both iv_sort and tv_time missing, the message names iv_sort, which is checked
    // sixth, well before tv_time.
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
      // The assignment types iv_filter_date as LinearLayout, so a view of another type with this
      // id throws ClassCastException here.
      LinearLayout ivFilterDate = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterDate == null) {
        break missingId;
      }

      id = R.id.iv_filter_date_txt;
      TextView ivFilterDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterDateTxt == null) {
        break missingId;
      }

      id = R.id.iv_filter_league;
      LinearLayout ivFilterLeague = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterLeague == null) {
        break missingId;
      }

      id = R.id.iv_sort;
      ImageView ivSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
        break missingId;
      }

      id = R.id.lay_top;
      LinearLayout layTop = ViewBindings.findChildViewById(rootView, id);
      if (layTop == null) {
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

      id = R.id.searchBar;
      // The search bar is looked up as a plain View because only its presence is checked here;
      // typed access comes from the nested binding on the next line.
      View searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }
      // The nested binding is built before tl_game_syn and the later ids are checked, so it is
      // discarded if one of those is missing.
      SportViewSportSearchMotionBinding binding_searchBar = SportViewSportSearchMotionBinding.bind(searchBar);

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

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new SportsViewMenuNewBinding((LinearLayout) rootView, headLayout, ivExpand,
          ivFilterDate, ivFilterDateTxt, ivFilterLeague, ivSort, layTop, llExpand, recyclerView,
          binding_searchBar, tlGameSyn, tvExpand, tvLeagues, tvLine, tvTime);
    }
    // getResourceName gives the package:type/name form of the absent id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
