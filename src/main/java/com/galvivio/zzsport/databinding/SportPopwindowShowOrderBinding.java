/*
 * Holds the views of the sport_popwindow_show_order layout, whose root is a RelativeLayout
 * containing a confirm button, content and bottom containers, an order RecyclerView, a
 * StatusViewLayout, a protocol TextView and an outside view. inflate builds the tree detached,
 * attaches it to the parent when asked, and passes it to bind. bind finds the seven children one
 * after another and stops at the first absent one, so the error names exactly one id even when
 * several are missing. The root itself is exposed twice, as getRoot() and as the rlRoot field.
 */
package com.galvivio.zzsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lp.st.base.list.StatusViewLayout;
import com.galvivio.zzsport.R;

public final class SportPopwindowShowOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final LinearLayout containerContent;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RecyclerView rvOrderList;

  @NonNull
  public final StatusViewLayout statusLayout;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final View viewOutside;

  private SportPopwindowShowOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnConfirm, @NonNull LinearLayout containerContent,
      @NonNull LinearLayout llBottom, @NonNull RelativeLayout rlRoot,
      @NonNull RecyclerView rvOrderList, @NonNull StatusViewLayout statusLayout,
      @NonNull TextView tvProtocol, @NonNull View viewOutside) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.containerContent = containerContent;
    this.llBottom = llBottom;
    this.rlRoot = rlRoot;
    this.rvOrderList = rvOrderList;
    this.statusLayout = statusLayout;
    this.tvProtocol = tvProtocol;
    this.viewOutside = viewOutside;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportPopwindowShowOrderBinding bind(@NonNull View rootView) {
    int id;
    // Seven ids are checked in this order: btn_confirm, container_content, ll_bottom, rvOrderList,
    // status_layout, tvProtocol, view_outside; the first null lookup decides the reported id.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.container_content;
      LinearLayout containerContent = ViewBindings.findChildViewById(rootView, id);
      if (containerContent == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      // rlRoot is not searched for: it is the root cast to RelativeLayout, so it can never be
      // missing and is the same object that getRoot() returns.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.rvOrderList;
      RecyclerView rvOrderList = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderList == null) {
        break missingId;
      }

      id = R.id.status_layout;
      // The generic result of findChildViewById is cast on assignment, so a view of another class
      // under status_layout throws ClassCastException rather than reporting a missing id.
      StatusViewLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.tvProtocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.view_outside;
      // viewOutside is typed as plain View, so whatever widget carries view_outside is accepted.
      View viewOutside = ViewBindings.findChildViewById(rootView, id);
      if (viewOutside == null) {
        break missingId;
      }

      // The root is passed both as rootView and as rlRoot, giving two fields that refer to one
      // view.
      return new SportPopwindowShowOrderBinding((RelativeLayout) rootView, btnConfirm,
          containerContent, llBottom, rlRoot, rvOrderList, statusLayout, tvProtocol, viewOutside);
    }
    // id still holds the value set just before the failed lookup, so the message names that view,
    // for example the resource name of status_layout when only it is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SportPopwindowShowOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportPopwindowShowOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent for layout parameters but never attaches, so the returned root is
    // the inflated RelativeLayout and not the parent.
    View root = inflater.inflate(R.layout.sport_popwindow_show_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
