package com.galvivio.zzcommon.utils

import android.app.Activity

/**
 * Error toast on this activity (see ZZToastAlertUtil.showError).
 */
fun Activity.showErrorToast(content: CharSequence?) {
    ZZToastAlertUtil.showError(this, content)
}

/**
 * Success toast on this activity (see ZZToastAlertUtil.showSuccess).
 */
fun Activity.showSuccessToast(content: CharSequence?) {
    ZZToastAlertUtil.showSuccess(this, content)
}
