/*
 * Final class with no members or behaviour.
 */
package com.lp.st.base.jsbridge;

public final class JsBridgeUtils {
}
