package com.galvivio.zzfunds.utils

import android.app.Dialog
import java.util.Collections
import java.util.WeakHashMap

/**
 * 封装二次弹窗
 */
object DialogProxy {
    /**
     * 已记录的弹窗
     */
    private val tips: MutableSet<Dialog> = Collections.newSetFromMap(WeakHashMap<Dialog, Boolean>())

    /**
     * 关闭所有弹窗
     */
    fun dismissAllDialog() {
        tips.forEach {
            // A dismiss that throws is swallowed so the remaining dialogs are still closed and the
            // list is still cleared.
            runCatching {
                if (it.isShowing) {
                    it.dismiss()
                }
            }
        }
        tips.clear()
    }

    /**
     * 处理弹窗
     * @param function Function0<DialogType> 创建弹窗的方法
     * @return DialogType
     */
    fun <DialogType : Dialog> handle(function: () -> DialogType): DialogType {
        // Dialogs are held weakly here, so one that nothing else references can be freed before dismissAllDialog runs.
        return function().also {
            tips.add(it)
        }
    }
}
