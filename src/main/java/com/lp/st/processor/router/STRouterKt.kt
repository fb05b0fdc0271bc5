/*
 * Reified shortcut passing T's Java class to STRouter.service, e.g. STRouter.service<IHome>().
 */
package com.lp.st.processor.router

inline fun <reified T> STRouter.service() = STRouter.service<T>(T::class.java)
