/*
 * Callback that receives the position of a tab when it is selected.
 */
package com.galvivio.sport.main

interface OnTabSelectedListener {
    fun select(position: Int)
}
