/*
 * Provides a fixed catalogue of selectable avatar heads, each an id paired with a drawable, and
 * maps a stored id to its drawable. Selection is held in the plain field bSelect, and borderColor
 * and showIconMethod derive the border colour and icon visibility from it. Because bSelect is not
 * observable, showIconMethod must be called again after bSelect changes.
 */
package com.galvivio.zzcommon.source.userinfo.model

import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableInt
import com.lp.st.base.base.AppManager
import com.galvivio.zzcommon.R
import com.galvivio.zzcommon.source.login.helper.LoginHelper
import java.io.Serializable

class HeadInfo(id: String, imgId: Int) : Serializable {
    var id: String
    var imgId: Int
    var bSelect: Boolean = false

    var showIcon = ObservableInt(View.GONE)

    fun borderColor(): Int {
        return if (bSelect) {
            ContextCompat.getColor(
                AppManager.getTopActivityOrApp(), R.color.color_D42F21
            )
        } else {
            ContextCompat.getColor(
                AppManager.getTopActivityOrApp(), R.color.transparent
            )
        }
    }

    fun showIconMethod() {
        if (bSelect) {
            showIcon.set(View.VISIBLE)
        } else {
            showIcon.set(View.GONE)
        }
    }

    /**
     * Needed because id and imgId are declared without initializers.
     */
    init {
        this.id = id
        this.imgId = imgId

    }

    companion object {
        /**
         * Unmatched or null ids fall back to the first catalogue entry, id "16", not "0".
         */
        fun getHead(id: String?): HeadInfo {
            return getHeads().firstOrNull { headInfo: HeadInfo -> headInfo.id == id }
                ?: getHeads()[0]
        }

        /**
         * Builds new instances on every call, so a bSelect set on a returned head is not seen by
         * later calls.
         */
        fun getHeads(): List<HeadInfo> {
            val list: MutableList<HeadInfo> = ArrayList()
            list.add(HeadInfo("16", R.drawable.h17))
            list.add(HeadInfo("17", R.drawable.h18))
            list.add(HeadInfo("0", R.drawable.h1))
            list.add(HeadInfo("1", R.drawable.h2))
            list.add(HeadInfo("2", R.drawable.h3))
            list.add(HeadInfo("3", R.drawable.h4))
            list.add(HeadInfo("4", R.drawable.h5))
            list.add(HeadInfo("5", R.drawable.h6))
            list.add(HeadInfo("6", R.drawable.h7))
            list.add(HeadInfo("7", R.drawable.h8))
            list.add(HeadInfo("8", R.drawable.h9))
            list.add(HeadInfo("9", R.drawable.h10))
            list.add(HeadInfo("10", R.drawable.h11))
            list.add(HeadInfo("11", R.drawable.h12))
            list.add(HeadInfo("12", R.drawable.h13))
            list.add(HeadInfo("13", R.drawable.h14))
            list.add(HeadInfo("14", R.drawable.h15))
            list.add(HeadInfo("15", R.drawable.h16))

            return list
        }

        /**
         * For example, a logged-out user or an empty headUrl gets ic_head_default, while a
         * logged-in user with "3" gets h4.
         */
        fun getResIdById(headUrl: String?): Int {
            return if (LoginHelper.getInstance().isLogin && !TextUtils.isEmpty(headUrl)) {
                getHead(headUrl).imgId
            } else R.drawable.ic_head_default
        }
    }
}
