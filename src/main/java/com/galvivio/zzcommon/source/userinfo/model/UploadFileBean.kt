package com.galvivio.zzcommon.source.userinfo.model

import java.io.Serializable

/**
 * 文件上传结果: fileId is sent back with forms (comma-joined for several files), path is the
 * server address of the file.
 */
data class UploadFileBean(
    val fileId: String? = null,
    val path: String? = null
) : Serializable
