package com.galvivio.zzcommon.http.net

import com.lp.st.base.utils.blankj.GsonUtils
import com.lp.st.base.utils.extention.Otherwise
import com.lp.st.base.utils.extention.WithData
import com.galvivio.zzcommon.utils.LogUploadHelper

class ApiResultHandler(
    private val isFromLoop: Boolean,
    private val entry: CheckEntry
) : (CheckEntry) -> Unit {
    override fun invoke(result: CheckEntry) {
        // Only upload the result when the check was not triggered by the loop
        if (isFromLoop) {
            Otherwise
        } else {
            // Uploads the entry given at construction as JSON; the result argument is not read.
            LogUploadHelper.logSimple(GsonUtils.toJson(entry))
            WithData(Unit)
        }
    }
}
