/*
 * Exception carrying a code, message and optional data; handleException keeps that code and
 * errorMessage in its ServiceException.
 */
package com.lp.st.base.net

class CustomException : Exception {
    var errorMessage = ""
    var code: Int = 0
    var data: Any? = null
    constructor() {
        errorMessage = ""
    }
    constructor(message: String) : super(message) {
        errorMessage = message
    }
    constructor(message: String, code: Int, data: Any?) : super(message) {
        this.code = code
        this.errorMessage = message
        this.data = data
    }
}
