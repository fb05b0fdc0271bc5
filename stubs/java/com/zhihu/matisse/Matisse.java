// Stand-in for Matisse 0.5.3 (com.zhihu.matisse image picker, not served by the registry): only the
// members this app calls.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Entry point: {@code Matisse.from(activityOrFragment).choose(types)...forResult(code)} opens the
 * picker, and the caller's onActivityResult reads the picked Uris with {@link #obtainResult}.
 */
public final class Matisse {

    /** Result extra: the picked Uris (ArrayList of Uri). */
    public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";

    private final WeakReference<Activity> activity;
    @Nullable
    private final WeakReference<Fragment> fragment;

    private Matisse(Activity activity, @Nullable Fragment fragment) {
        this.activity = new WeakReference<>(activity);
        this.fragment = fragment == null ? null : new WeakReference<>(fragment);
    }

    /** The result goes to the activity's onActivityResult. */
    public static Matisse from(Activity activity) {
        return new Matisse(activity, null);
    }

    /** The result goes to the fragment's onActivityResult. */
    public static Matisse from(Fragment fragment) {
        return new Matisse(fragment.getActivity(), fragment);
    }

    /** Starts a selection of the given media types. */
    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return new SelectionCreator(this, mimeTypes);
    }

    /** The Uris picked, in order; empty when the intent holds none. */
    public static List<Uri> obtainResult(Intent data) {
        List<Uri> result = new ArrayList<>();
        if (data == null) {
            return result;
        }
        ArrayList<Uri> selection = data.getParcelableArrayListExtra(EXTRA_RESULT_SELECTION);
        if (selection != null) {
            result.addAll(selection);
            return result;
        }
        // A raw picker result: several items in the clip data, or one in the data Uri.
        ClipData clipData = data.getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                Uri uri = clipData.getItemAt(i).getUri();
                if (uri != null) {
                    result.add(uri);
                }
            }
        } else if (data.getData() != null) {
            result.add(data.getData());
        }
        return result;
    }

    @Nullable
    Activity getActivity() {
        return activity.get();
    }

    @Nullable
    Fragment getFragment() {
        return fragment != null ? fragment.get() : null;
    }
}
