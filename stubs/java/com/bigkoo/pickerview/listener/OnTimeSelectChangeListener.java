// Stand-in for Android-PickerView 4.1.x (com.bigkoo.pickerview, not served by the registry): only the
// members this app calls.
package com.bigkoo.pickerview.listener;

import java.util.Date;

/** Told the date each time a wheel settles on a new value. */
public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
