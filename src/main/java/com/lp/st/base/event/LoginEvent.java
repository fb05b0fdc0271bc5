/*
 * Event object carrying a single public int status, set when it is constructed.
 */
package com.lp.st.base.event;

public class LoginEvent {
    public int status;

    public LoginEvent(int status) {
        this.status = status;
    }
}
