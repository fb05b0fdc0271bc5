/*
 * Binds the sport_dialog_select_event layout, whose root must be a ConstraintLayout, to typed
 * fields. Inflation always finishes in bind. bind looks up four required children by ID, takes the
 * root itself for the root field and builds the instance. A failed lookup ends in a
 * NullPointerException that names the absent ID.
 */
package com.galvivio.zzsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lp.st.base.list.BaseRecyclerView;
import com.galvivio.zzsport.R;

public final class SportDialogSelectEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout layout;

  /**
   * Holds the same object as rootView and exposes it publicly, while getRoot returns it through
   * the ViewBinding interface.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final BaseRecyclerView rvEvents;

  @NonNull
  public final View topView;

  @NonNull
  public final View viewBg;

  private SportDialogSelectEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout layout, @NonNull ConstraintLayout root, @NonNull BaseRecyclerView rvEvents,
      @NonNull View topView, @NonNull View viewBg) {
    this.rootView = rootView;
    this.layout = layout;
    this.root = root;
    this.rvEvents = rvEvents;
    this.topView = topView;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportDialogSelectEventBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets default layout params and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportDialogSelectEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, with the parent only supplying layout params. The addView below
    // does the attaching, so it happens once and bind receives the layout root.
    View root = inflater.inflate(R.layout.sport_dialog_select_event, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportDialogSelectEventBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // On a failed lookup, the break skips construction with id still holding the last ID looked
    // up; for example, a missing top_view leaves id equal to R.id.top_view.
    missingId: {
      id = R.id.layout;
      FrameLayout layout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // The root needs no lookup and cannot be missing; the cast throws ClassCastException if the
      // root is some other type.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.rvEvents;
      BaseRecyclerView rvEvents = (BaseRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvEvents == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      return new SportDialogSelectEventBinding((ConstraintLayout) rootView, layout, root, rvEvents,
          topView, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
