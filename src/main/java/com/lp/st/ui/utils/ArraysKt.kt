/*
 * Returns elements at the given indices in order; bad indices throw IndexOutOfBoundsException.
 */
package com.lp.st.ui.utils

internal fun <T> List<T>.pullIndices(indices: IntArray): List<T> {
  val output = mutableListOf<T>()
  indices.forEach { output += this[it] }
  return output
}
