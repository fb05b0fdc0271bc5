/*
 * Declares an empty final class that has no fields or methods.
 */
package com.galvivio.zzcommon.anr;

public final class AnrDialogHelper {
}
