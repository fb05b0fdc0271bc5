/*
 * Single-method callback for a back-key press that returns a boolean result.
 */
package com.lp.st.base.base;

@Deprecated
public interface OnKeyBackListener {
    boolean onKeyBack();
}
