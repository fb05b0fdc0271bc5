/*
 * Tells whether a remote result, compared with the cached one, is kept.
 */
package com.lp.st.base.utils.rx;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface Selector<T> {
  boolean test(@NonNull T cacheResult, @Nullable T result);
}
