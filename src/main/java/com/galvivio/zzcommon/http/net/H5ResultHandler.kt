package com.galvivio.zzcommon.http.net

import com.lp.st.base.utils.blankj.GsonUtils
import com.lp.st.base.utils.extention.Otherwise
import com.lp.st.base.utils.extention.WithData
import com.galvivio.zzcommon.utils.LogUploadHelper

class H5ResultHandler(
    private val isFromLoop: Boolean,
    private val entry: CheckEntry
) : (Pair<CheckEntry, String>) -> Unit {
    override fun invoke(pair: Pair<CheckEntry, String>) {
        // Only upload the result when the check was not triggered by the loop
        if (isFromLoop) {
            Otherwise
        } else {
            // Uploads the entry given at construction as JSON; the pair argument is not read.
            LogUploadHelper.logSimple(GsonUtils.toJson(entry))
            WithData(Unit)
        }
    }
}
