// Stand-in for Android-PickerView 4.1.x (com.bigkoo.pickerview, not served by the registry): only the
// members this app calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/** Told the picked date when the picker is confirmed. */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
