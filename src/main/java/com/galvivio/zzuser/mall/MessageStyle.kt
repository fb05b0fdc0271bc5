package com.galvivio.zzuser.mall

/**
 * @description 弹框消息内容样式的枚举类
 */
enum class MessageStyle { Start, Center }
