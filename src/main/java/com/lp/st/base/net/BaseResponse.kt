/*
 * Serializable holder of a reply's code, message and payload, all mutable.
 */
package com.lp.st.base.net

import java.io.Serializable

open class BaseResponse<T>() : Serializable {
    var code: Int = 0
    var message: String? = null
    var data: T? = null

    /**
     * Unlike the no-argument constructor, message defaults to empty text here rather than null.
     */
    constructor(code: Int = 0, message: String? = "", data: T? = null) : this() {
        this.code = code
        this.message = message
        this.data = data
    }

    override fun toString(): String =
        "BaseResponse{code=$code, message='$message', data=$data}"
}
