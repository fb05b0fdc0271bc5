package com.lp.st.base.utils.extention

/*
 * Function forms of Int.toPX() / Int.toSP(), kept in their own file because on the JVM they
 * have the same signature as the extensions.
 */

fun toPX(dp: Int): Int = dp.toPX()

fun toSP(sp: Int): Int = sp.toSP()
