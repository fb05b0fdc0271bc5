package com.galvivio.zzuser.mall

/**
 * @description 弹框按钮配置：文字、样式和点击回调（点击后弹框随即关闭）
 */
data class DialogAction(
    val text: String,          // 按钮文字
    val style: ActionStyle,    // 按钮样式
    val onClick: () -> Unit    // 点击回调
)
