package com.galvivio.zzcommon.source.userinfo.model

import java.io.Serializable

/**
 * 系统公告详情 (/user/notice/detail). Requesting it marks the notice read on the server; the app
 * reads no field of the reply.
 */
class MessageDetailEntity : Serializable
