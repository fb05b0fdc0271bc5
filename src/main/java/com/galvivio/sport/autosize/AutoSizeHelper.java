/*
 * Declares an empty final class that holds no state or behaviour.
 */
package com.galvivio.sport.autosize;

public final class AutoSizeHelper {
}
