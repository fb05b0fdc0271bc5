/*
 * Sealed branch result; boolean is true in Otherwise, false in WithData.
 */
package com.lp.st.base.utils.extention

sealed class Ext<out T>(val boolean: Boolean)
