package com.galvivio.zzcommon.widget.choosePhotos

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import java.io.File

/**
 * 把选图结果的 Uri 转成可读文件。file:// 直接返回对应文件；content:// 复制到缓存目录
 * （cache/choose_photos）后返回副本。读取失败返回 null。Does disk I/O: call it off the main thread.
 */
@JvmName("uriToFileFallbackOf")
fun Context.uriToFileFallback(uri: Uri): File? = uriToFileFallback(this, uri)

/**
 * Same as [Context.uriToFileFallback], with the context as the first argument.
 */
fun uriToFileFallback(context: Context, uri: Uri): File? {
    return try {
        when (uri.scheme) {
            ContentResolver.SCHEME_FILE -> uri.path?.let { File(it) }?.takeIf { it.exists() }
            ContentResolver.SCHEME_CONTENT, ContentResolver.SCHEME_ANDROID_RESOURCE -> copyToCache(context, uri)
            null -> uri.path?.let { File(it) }?.takeIf { it.exists() }
            else -> copyToCache(context, uri)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

private fun copyToCache(context: Context, uri: Uri): File? {
    val resolver = context.contentResolver
    val dir = File(context.cacheDir, "choose_photos").apply { mkdirs() }
    val target = File(dir, "${System.currentTimeMillis()}_${displayName(context, uri)}")
    val input = resolver.openInputStream(uri) ?: return null
    input.use { source ->
        target.outputStream().use { sink -> source.copyTo(sink) }
    }
    return target.takeIf { it.length() > 0 }
}

/** A file name for the copy: the provider's display name, or one made from the MIME type. */
private fun displayName(context: Context, uri: Uri): String {
    val queried = runCatching {
        context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) cursor.getString(0) else null
        }
    }.getOrNull()
    if (!queried.isNullOrBlank()) {
        // Keeps only the last path segment, so a name cannot point outside the cache folder.
        return queried.substringAfterLast('/')
    }
    val extension = context.contentResolver.getType(uri)
        ?.let { MimeTypeMap.getSingleton().getExtensionFromMimeType(it) }
        ?: "jpg"
    return "image.$extension"
}
