package com.lp.st.ui.alerter

import android.view.Gravity

/**
 * Where an alert's window sits; [value] is the window gravity.
 */
public sealed class STAlerterGravity(public val value: Int) {

    /**
     * At the top of the screen. Unless [fitsSystemWindows], the alert may draw under the status
     * bar.
     */
    public class TOP(public val fitsSystemWindows: Boolean = false) : STAlerterGravity(Gravity.TOP)

    /** At the bottom of the screen. */
    public class BOTTOM : STAlerterGravity(Gravity.BOTTOM)
}
