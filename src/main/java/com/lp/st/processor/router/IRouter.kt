/*
 * Declares two parameterless hooks, init and clearData, for implementers to provide.
 */
package com.lp.st.processor.router

interface IRouter {
    fun init()
    fun clearData()
}
