package com.galvivio.zzsport.detail.castscreen

/**
 * 投屏成功/退出投屏的通知事件
 */
data class PausePlayEvent(val boolean: Boolean)
