package com.lp.st.ui.alerter

/**
 * What an alert's view initializer may do with the alert showing it.
 */
public interface STAlerterInterface {
    /** Dismisses the alert (with its exit animation). */
    public fun cancel()
}
