package com.galvivio.zzentertainment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.zzentertainment.R;

/**
 * This class contains references to the root layout and all the views
 * with an ID in entertainment_banner_item.xml.
 */
public final class EntertainmentBannerItemBinding implements ViewBinding {

  @NonNull 
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout bannerItemRooot;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivDefault;

  private EntertainmentBannerItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bannerItemRooot, @NonNull ImageView imageView,
      @NonNull ImageView ivDefault) {
    this.rootView = rootView;
    this.bannerItemRooot = bannerItemRooot;
    this.imageView = imageView;
    this.ivDefault = ivDefault;
  }

  @Override
  @NonNull 
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * The view must be a FrameLayout, or the cast throws. Children are looked up in order, and the
   * first missing one throws NullPointerException naming that id.
   */
  @NonNull 
  public static EntertainmentBannerItemBinding bind(@NonNull View view) {
    int id;
    missingId: {
        // The root itself serves as bannerItemRooot, so rootView and bannerItemRooot are the same
        // object.
        FrameLayout bannerItemRooot = (FrameLayout)view;
      
        // R.id.imageView
        id = R.id.imageView;
        ImageView imageView = ViewBindings.findChildViewById(view, id);
        if (imageView == null) {
              break missingId;
        }
      
        // R.id.iv_default
        id = R.id.iv_default;
        ImageView ivDefault = ViewBindings.findChildViewById(view, id);
        if (ivDefault == null) {
              break missingId;
        }
      
        return new EntertainmentBannerItemBinding((FrameLayout)view, bannerItemRooot, imageView, ivDefault);
    }
    // id still holds the id that failed, so the message names the missing view.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * Inflates a new view hierarchy from the specified xml resource.
   */
  @NonNull 
  public static EntertainmentBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_* attributes on the item's root are ignored.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new view hierarchy from the specified xml resource. Throws
   * {@link NullPointerException} if {@code parent} is null and {@code attachToParent} is true.
   */
  @NonNull 
  public static EntertainmentBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so bind gets the item's own root rather than the parent, while
    // the parent still supplies layout params. Attaching is done separately.
    View root = inflater.inflate(R.layout.entertainment_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

}
