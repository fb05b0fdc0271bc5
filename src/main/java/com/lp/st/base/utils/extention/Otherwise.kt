/*
 * Singleton no-data case, for which otherwise() runs its fallback block.
 */
package com.lp.st.base.utils.extention

object Otherwise : Ext<Nothing>(true)
