/*
 * Saves a bitmap as a JPEG into the shared Pictures/qrcode collection through MediaStore, and can
 * open it in a viewer afterwards. saveToGallery inserts a pending row, streams the compressed
 * image into it, then clears IS_PENDING to publish it. pendingUri tracks a row that must be
 * deleted if an exception interrupts those steps. The outcome is reported both by the Boolean
 * result and by a toast on the current activity. RELATIVE_PATH and IS_PENDING exist from Android
 * 10 (API 29).
 */
package com.galvivio.zzfunds.utils

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import com.lp.st.base.base.AppManager
import com.lp.st.base.utils.blankj.StringUtils
import com.galvivio.zzcommon.utils.ZZToastAlertUtil
import com.galvivio.zzfunds.R

object ImageSaveUtil {

    private fun openImage(context: Context, uri: Uri) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(uri, "image/*")
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun saveToGallery(context: Context, bitmap: Bitmap, openAfterSave: Boolean = false): Boolean {
        var pendingUri: Uri? = null
        try {
            val timeStamp = System.currentTimeMillis()
            val fileName = "IMG_$timeStamp.jpg"
            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/qrcode")
                // IS_PENDING 1 keeps the new row hidden from other apps until its bytes are
                // written and the flag is cleared.
                put(MediaStore.MediaColumns.IS_PENDING, 1)
            }

            val resolver = context.contentResolver
            // A null insert returns false without showing any toast.
            val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues) ?: return false
            pendingUri = uri

            resolver.openOutputStream(uri)?.use { outputStream ->
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream)) {
                    // A failed compress removes the row and returns false without the failure
                    // toast.
                    resolver.delete(uri, null, null)
                    return false
                }
            }

            contentValues.clear()
            contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0)
            resolver.update(uri, contentValues, null, null)
            // Cleared once the image is published, so a later exception from the toast or viewer
            // does not delete the saved file.
            pendingUri = null
            ZZToastAlertUtil.showSuccess(AppManager.currentActivity(), StringUtils.getString(R.string.funds_toast_image_saved_album))
            if (openAfterSave) {
                openImage(context, uri)
            }
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            // runCatching stops a second failure during cleanup from escaping the catch block.
            pendingUri?.let { runCatching { context.contentResolver.delete(it, null, null) } }
            ZZToastAlertUtil.showError(AppManager.currentActivity(), StringUtils.getString(R.string.funds_toast_save_failed))
            return false
        }
    }
}
