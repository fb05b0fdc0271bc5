// Stand-in for Android-PickerView 4.1.x (com.bigkoo.pickerview, not served by the registry): only the
// members this app calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Gets the inflated custom layout, to wire its own buttons. */
public interface CustomListener {
    void customLayout(View v);
}
