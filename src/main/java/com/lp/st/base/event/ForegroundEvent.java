/*
 * Event object holding a single public boolean, isForeground, set when it is constructed.
 */
package com.lp.st.base.event;

public class ForegroundEvent {
    public boolean isForeground;

    public ForegroundEvent(boolean isForeground) {
        this.isForeground = isForeground;
    }
}
