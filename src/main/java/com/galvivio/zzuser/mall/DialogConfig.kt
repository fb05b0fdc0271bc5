package com.galvivio.zzuser.mall

/**
 * @description 弹框配置类
 */
data class DialogConfig(
    val title: String,           // 标题
    val message: String,         // 内容
    val actions: List<DialogAction>,  // 按钮配置
    val messageStyle: MessageStyle // 内容样式
)
