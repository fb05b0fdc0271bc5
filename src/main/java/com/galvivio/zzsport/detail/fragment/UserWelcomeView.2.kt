package com.galvivio.zzsport.detail.fragment

import java.util.ArrayDeque

/**
 * Returns null on an empty deque instead of throwing like removeFirst does.
 */
private fun <T> ArrayDeque<T>.removeFirstOrNull(): T? {
    return if (this.isEmpty()) null else removeFirst()
}
