package com.galvivio.zzcommon.widget.choosePhotos

import android.Manifest
import android.app.Activity
import android.os.Build
import androidx.fragment.app.Fragment
import com.galvivio.zzcommon.utils.PermissionManager

/**
 * 选图/存图前的权限入口：相机与读图（Android 13+ 为 READ_MEDIA_IMAGES，更早为存储读写）权限齐备时
 * 直接执行回调；否则由 [fragment] 发起系统权限请求，结果回到它的 onRequestPermissionsResult，
 * 由调用方通过 PermissionManager.onRequestPermissionsResult 重新执行。
 */
object ImageSelector {

    private fun photoPermissions(): List<String> {
        val permissions = mutableListOf(Manifest.permission.CAMERA)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions += Manifest.permission.READ_MEDIA_IMAGES
        } else {
            permissions += Manifest.permission.READ_EXTERNAL_STORAGE
            // Writing to shared storage needs the permission only up to Android 9.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                permissions += Manifest.permission.WRITE_EXTERNAL_STORAGE
            }
        }
        return permissions
    }

    /**
     * Runs [onGranted] at once when every permission is already granted; otherwise asks for the
     * missing ones with [PermissionManager.PERMISSION_REQUEST_CODE].
     */
    fun selectPhoto(fragment: Fragment, onGranted: () -> Unit) {
        PermissionManager.requestPermissions(
            fragment,
            photoPermissions(),
            PermissionManager.PERMISSION_REQUEST_CODE,
            onGranted
        )
    }

    /** 权限被拒绝：提示并引导到系统设置页。 */
    fun onPermissionsDenied(activity: Activity) {
        PermissionManager.onPermissionsDenied(activity)
    }
}
