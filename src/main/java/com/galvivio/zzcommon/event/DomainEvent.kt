package com.galvivio.zzcommon.event

import kotlin.jvm.JvmOverloads

/**
 * @Description: 域名状态同步事件
 */
class DomainEvent @JvmOverloads constructor(val state:Int = 0, val reason:String = "")
