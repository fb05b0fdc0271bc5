/*
 * Dialog that shows an expert plan page in a web view, loaded from the plaza URL plus the plan id.
 * It is registered on the default EventBus from onCreate until it is detached. While registered,
 * each HeightEvent resizes the web view. initView binds the custom layout, makes root taps dismiss
 * the dialog and attaches a JS bridge before loading. planId must be set before initView runs.
 */
package com.galvivio.zzsport.dialog

import android.app.Activity
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.lp.st.base.base.BaseDialog
import com.lp.st.base.utils.extention.setHeight
import com.lp.st.base.utils.extention.toSP
import com.lp.st.ui.utils.onClickDebounced
import com.galvivio.zzcommon.constants.UrlManage
import com.galvivio.zzcommon.event.HeightEvent
import com.galvivio.zzcommon.webview.X5WebView
import com.galvivio.zzcommon.webview.api.AppApi
import com.galvivio.zzcommon.webview.api.BaseJsApi
import com.galvivio.zzsport.R
import com.galvivio.zzsport.databinding.SportDialogEventExpertPlanDetailBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class EventExpertPlanDetailDialog(activity: Activity) : BaseDialog(activity) {

    var planId: Int = 0
    var binding: SportDialogEventExpertPlanDetailBinding? = null
    val baseUrl: String = UrlManage.getPlazaUrl() + "/program-detail/"

    override fun getCustomLayout(): Int = R.layout.sport_dialog_event_expert_plan_detail

    override fun getDialogName(): String = "EventExpertPlanDetailDialog"

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getHeight(heightEvent: HeightEvent) {
        // Height events that arrive before initView has bound the layout are dropped.
        val binding = binding ?: return
        // Posting delays reading flRoot's height until pending view work has run.
        binding.webView.post {
            val toSP = heightEvent.height.toSP()
            val screenHeight = binding.flRoot.height
            // Caps the page at the root height: a root of 800 and a converted height of 1200 give
            // 800.
            val height = if (screenHeight < toSP) screenHeight else toSP
            binding.webView.setHeight(height)
        }
    }

    override fun initView() {
        customView?.let { binding = DataBindingUtil.bind(it) }
        val binding = binding ?: return
        binding.flRoot.onClickDebounced { dismiss() }
        // The empty handler consumes taps on the content so they do not dismiss the dialog.
        binding.flContentWebview.onClickDebounced { }
        binding.webView.settings.builtInZoomControls = true // open zoom
        binding.webView.isHorizontalScrollBarEnabled = false
        binding.webView.isVerticalScrollBarEnabled = false
        binding.webView.webViewClient =
            X5WebView.InnerWebViewClient(
                binding.webView,
                EventExpertPlanDetailDialog::class.java.simpleName
            )
        val appApi: BaseJsApi = AppApi()
        binding.webView.addJavascriptObject(appApi, null)
        appApi.init(ownerActivity, binding.webView)
        // A planId of 0 means no plan was set, so nothing is loaded.
        if (planId != 0) {
            val url = baseUrl + planId
            binding.webView.loadUrl(url)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDetachedFromWindow() {
        // Unregistering here matches the register call in onCreate.
        super.onDetachedFromWindow()
        EventBus.getDefault().unregister(this)
    }
}
