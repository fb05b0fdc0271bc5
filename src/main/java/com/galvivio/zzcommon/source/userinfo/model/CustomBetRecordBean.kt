/*
 * Serializable bet-record result: a SumBean, mutable ListBean rows and an integer total.
 */
package com.galvivio.zzcommon.source.userinfo.model

import java.io.Serializable

data class CustomBetRecordBean(
	val sum: SumBean,
	val list: MutableList<ListBean>,
	val total: Int
):Serializable {

}
