/*
 * Callback that reports, through one boolean, whether a requested permission was granted.
 */
package com.galvivio.zzcommon.utils.permission

/**
 * 权限是否同意
 */
interface OnPermissionResult {
    fun permissionResult(isOpen: Boolean)
}
