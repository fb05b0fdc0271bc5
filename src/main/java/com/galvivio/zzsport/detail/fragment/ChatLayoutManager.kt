package com.galvivio.zzsport.detail.fragment

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.galvivio.zzcommon.source.login.helper.LoginHelper

class ChatLayoutManager(context: Context) : LinearLayoutManager(context) {
    // 作用：未登录时禁止纵向滚动
    override fun canScrollVertically(): Boolean {
        // This is checked on every scroll query, so logging in enables scrolling without a new
        // manager.
        return if (!LoginHelper.getInstance().isLogin) false else super.canScrollVertically()
    }
}
