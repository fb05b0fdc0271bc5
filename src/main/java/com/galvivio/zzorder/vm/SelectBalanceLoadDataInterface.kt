/*
 * Declares one no-argument method, selectBalanceLoadData, for implementers to provide.
 */
package com.galvivio.zzorder.vm

interface SelectBalanceLoadDataInterface {

    fun selectBalanceLoadData()

}
