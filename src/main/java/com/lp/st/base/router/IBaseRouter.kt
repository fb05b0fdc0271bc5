/*
 * Declares a router contract whose only requirement is clearing data.
 */
package com.lp.st.base.router

interface IBaseRouter {
    fun clearData()
}
