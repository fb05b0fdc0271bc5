/*
 * Subscriber callback that accepts Unit and does nothing.
 */
package com.galvivio.zzcommon.http.net

internal object UnitNoOpConsumer : Function1<Unit, Unit> {
    override fun invoke(unit: Unit) {
        // 空实现
    }
}
