package com.lp.st.lpupgrade

/**
 * 网络异常exception
 */
class NetworkErrorException @JvmOverloads constructor(
    override val message: String? = null,
    override val cause: Throwable? = null
) : Throwable()
