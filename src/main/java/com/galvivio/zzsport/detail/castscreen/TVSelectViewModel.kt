/*
 * Drives a cast-target picker. init sets up CastScreenUtil and, once its callback fires, browses
 * for devices. The browse result switches three observable visibility flags between the loading,
 * empty and list states and fills the adapter, while browse errors go to an alert on the current
 * activity. connect links to a chosen device and then starts playback of the given URL.
 */
package com.galvivio.zzsport.detail.castscreen

import android.view.View
import androidx.databinding.ObservableInt
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo
import com.lp.st.base.base.AppManager
import com.lp.st.base.utils.blankj.ToastUtils
import com.lp.st.base.viewmodel.BaseViewModel
import com.galvivio.zzcommon.utils.ZZToastAlertUtil
import com.galvivio.zzcommon.utils.castscreen.CastScreenUtil

open class TVSelectViewModel : BaseViewModel() {

    var serviceInfo: LelinkServiceInfo? = null

    val adapter = ListAdapter()

    /**
     * Starts in the loading state, which is the same state browse sets before each search.
     */
    val loadingVisible = ObservableInt(View.VISIBLE)
    val emptyVisible = ObservableInt(View.GONE)
    val successVisible = ObservableInt(View.GONE)

    fun init() {
        CastScreenUtil.init {
            browse()
        }
    }

    private fun browse() {
        loadingVisible.set(View.VISIBLE)
        emptyVisible.set(View.GONE)
        successVisible.set(View.GONE)
        CastScreenUtil.browse({
            loadingVisible.set(View.GONE)
            if (it.isEmpty()) {
                emptyVisible.set(View.VISIBLE)
                successVisible.set(View.GONE)
            } else {
                emptyVisible.set(View.GONE)
                successVisible.set(View.VISIBLE)
                adapter.setList(it)
            }
        }, {
            it?.apply {
                ZZToastAlertUtil.showError(AppManager.currentActivity(), this)
            }

        })
    }

    fun connect(info: LelinkServiceInfo, url: String) {
        CastScreenUtil.connect(info, {
            var src = url
            if (src.isNotEmpty() && src.startsWith("https")) {
                //这里把https转换成http协议
                src = src.replaceFirst("https", "http")
            }
            CastScreenUtil.startPlayMedia(src, false, 102)
        }, {
            it?.apply {
                ToastUtils.showShort(this)
            }
        })
    }
}
