/*
 * Declares how a toast-style alert is shown on an Activity and holds one replaceable process-wide
 * implementation. Callers describe the alert with a Params variant and pass it to show on
 * INSTANCE. Until init supplies another implementation, DefaultToastAlertUtil is used.
 */
package com.lp.st.base.utils.toast

import android.app.Activity
import androidx.annotation.StringRes
import java.io.Serializable

abstract class AbstractToastAlertUtil {

    /**
     * These are instance properties, not constants, so code reads them through an instance such as
     * INSTANCE.
     */
    val SUCCESS = 0
    val ERROR = 1
    val WARN = 2
    val MESSAGE = 3

    abstract fun show(
        activity: Activity,
        params: Params,
        onClick: ((params: Params) -> Unit)? = null
    )

    sealed class Params : Serializable {

        abstract val type: Int
        abstract val data: Serializable
        abstract val clickable: Boolean

        data class OnlyTextResId(
            override val type: Int,
            @StringRes override val data: Int,
            override val clickable: Boolean = false
        ) : Params()

        data class OnlyText(
            override val type: Int,
            override val data: String,
            override val clickable: Boolean = false
        ) : Params()

        data class Customized(
            override val type: Int,
            override val data: Serializable,
            override val clickable: Boolean = false
        ) : Params()
    }

    companion object {

        private var _instance: AbstractToastAlertUtil? = null

        /**
         * The getter rechecks _instance on every read, so a later init call reaches any caller
         * that reads INSTANCE again instead of keeping an earlier reference.
         */
        val INSTANCE: AbstractToastAlertUtil
            get() = _instance ?: DefaultToastAlertUtil

        @JvmStatic
        fun init(impl: AbstractToastAlertUtil) {
            _instance = impl
        }
    }
}
