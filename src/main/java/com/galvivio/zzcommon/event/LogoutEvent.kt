package com.galvivio.zzcommon.event

/**
 * @Description: 注销登录刷新数据
 */
class LogoutEvent
