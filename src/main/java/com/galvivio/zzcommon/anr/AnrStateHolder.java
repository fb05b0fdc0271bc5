/*
 * Declares an empty final class that holds no state and has no methods.
 */
package com.galvivio.zzcommon.anr;

public final class AnrStateHolder {
}
