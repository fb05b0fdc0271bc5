/*
 * Empty final class in the blur package; it declares no members.
 */
package com.lp.st.base.view.blur;

public final class BlurUtils {
}
