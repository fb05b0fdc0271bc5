package com.galvivio.zzuser;

import static com.galvivio.testsupport.AppTestSupport.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;


import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;


/** What the user-centre tests share: opening screens as the app does, dialogs, rows of the flat layouts. */
final class UserTestSupport {

    private UserTestSupport() {
    }

    /** The screen the current activity started last, built and set up. */
    static <T extends Activity> ActivityController<T> next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("a screen was started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    static FragmentActivity host() {
        return Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    static View dialogRoot() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d == null || !d.isShowing() ? null : d.getWindow().getDecorView();
    }

    /** Taps the item of a RecyclerView (under root) that shows the text, as a finger would. */
    static boolean clickItem(View root, String text) {
        TextView tv = findText(root, text);
        if (tv == null) return false;
        View v = tv;
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        com.galvivio.testsupport.AppTestSupport.tap(v);
        return true;
    }

    @SuppressWarnings("unchecked")
    static <F extends Fragment> F fragment(FragmentActivity a, Class<F> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return (F) f;
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Types into the edit field inside the view with this id. */
    static void type(View root, int id, String text) {
        findEdit(root.findViewById(id)).setText(text);
    }

    /** The first shown TextView under root whose whole text is the given text, or null. */
    static TextView exact(View root, String text) {
        if (root instanceof TextView tv && text.contentEquals(tv.getText()) && tv.isShown()) return tv;
        if (root instanceof ViewGroup g) {
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView found = exact(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The row a label belongs to: the nearest earlier sibling (or the view itself) that listens for clicks. */
    static View rowOf(View label) {
        ViewGroup parent = (ViewGroup) label.getParent();
        for (int i = parent.indexOfChild(label); i >= 0; i--) {
            if (parent.getChildAt(i).hasOnClickListeners()) return parent.getChildAt(i);
        }
        throw new AssertionError("no row for " + label);
    }

    static EditText findEdit(View root) {
        if (root instanceof EditText e && e.isShown()) return e;
        if (root instanceof ViewGroup g) {
            for (int i = 0; i < g.getChildCount(); i++) {
                EditText e = findEdit(g.getChildAt(i));
                if (e != null) return e;
            }
        }
        return null;
    }
}
