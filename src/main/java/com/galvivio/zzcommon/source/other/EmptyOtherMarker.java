/*
 * Declares an empty final class with no fields or methods.
 */
package com.galvivio.zzcommon.source.other;

public final class EmptyOtherMarker {
}
