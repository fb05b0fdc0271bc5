/*
 * Wraps a string callback as a Function1, forwarding each entered code unchanged.
 */
package com.galvivio.zzfunds.withdraw

class FeeSmsSubmitLambda(private val submit: (String) -> Unit) : Function1<String, Unit> {
    override fun invoke(code: String) {
        submit(code)
    }
}
