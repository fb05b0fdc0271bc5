@file:JvmName("LineUpBeanKt")

package com.galvivio.zzcommon.source.push.model

// 篮球球员球衣图片URL前缀
const val PLAYER_LOGO_HODT_BASKET = "https://cdn.sportnanoapi.com/basketball/player/"

// 足球球员球衣图片URL前缀
const val PLAYER_LOGO_HOST_FOOTBALL = "http://cdn.sportnanoapi.com/football/player/"
