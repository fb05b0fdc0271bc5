/*
 * Binds the last tag of a search history row. It inflates the layout, looks up the arrow area, two
 * UIBgButton views and the arrow image by id, and holds them in final fields. Both inflate
 * overloads end in bind, the one place views are resolved, and getRoot returns the top
 * ConstraintLayout.
 */
package com.galvivio.zzsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lp.st.ui.button.UIBgButton;
import com.galvivio.zzsport.R;

public final class SportItemSearchHistoryTagLastBinding implements ViewBinding {

	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final ConstraintLayout areaArrow;

	@NonNull
	public final UIBgButton btnArrowText;

	@NonNull
	public final UIBgButton btnSearchText;

	@NonNull
	public final ImageView ivArrow;

	private SportItemSearchHistoryTagLastBinding(@NonNull final ConstraintLayout rootView,
			@NonNull final ConstraintLayout areaArrow,
			@NonNull final UIBgButton btnArrowText,
			@NonNull final UIBgButton btnSearchText,
			@NonNull final ImageView ivArrow) {
		this.rootView = rootView;
		this.areaArrow = areaArrow;
		this.btnArrowText = btnArrowText;
		this.btnSearchText = btnSearchText;
		this.ivArrow = ivArrow;
	}

	@NonNull
	@Override
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static SportItemSearchHistoryTagLastBinding inflate(@NonNull LayoutInflater inflater) {
		// With no parent, the layout gets no parent layout params and is not attached.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static SportItemSearchHistoryTagLastBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable final ViewGroup parent,
			final boolean attachToParent) {
		// The layout is inflated with attach false so the parent's layout params still apply, then
		// attached by hand. parent must be non-null when attachToParent is true.
		View root = inflater.inflate(R.layout.sport_item_search_history_tag_last, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static SportItemSearchHistoryTagLastBinding bind(@NonNull View rootView) {
		int id;
		// Each lookup stores its id first, so breaking out on the first missing view leaves id
		// naming that view for the exception message.
		missingId: {
			id = R.id.area_arrow;
			ConstraintLayout areaArrow = ViewBindings.findChildViewById(rootView, id);
			if (areaArrow == null) {
				break missingId;
			}

			id = R.id.btn_arrow_text;
			UIBgButton btnArrowText = ViewBindings.findChildViewById(rootView, id);
			if (btnArrowText == null) {
				break missingId;
			}

			id = R.id.btn_search_text;
			UIBgButton btnSearchText = ViewBindings.findChildViewById(rootView, id);
			if (btnSearchText == null) {
				break missingId;
			}

			id = R.id.iv_arrow;
			ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
			if (ivArrow == null) {
				break missingId;
			}

			// The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
			return new SportItemSearchHistoryTagLastBinding((ConstraintLayout) rootView, areaArrow,
					btnArrowText, btnSearchText, ivArrow);
		}
		// Reached only when a lookup returned null. getResourceName turns the failing id into its
		// full resource name for the message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
