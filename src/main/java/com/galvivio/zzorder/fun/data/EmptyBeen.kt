/*
 * Carries one integer height and no other data.
 */
package com.galvivio.zzorder.`fun`.data

class EmptyBeen(val height: Int)
