/*
 * Dialog that shows an advert's HTML content in a WebView. initView wraps the content in a body
 * with no margin, then rewrites every img tag through Jsoup so images fit the width. It loads the
 * result against the app's root URL so relative references resolve, and tapping the root view
 * closes the dialog.
 */
package com.galvivio.zzcommon.widget.recharge

import android.app.Activity
import android.graphics.Color
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.lp.st.base.base.AppManager
import com.lp.st.base.base.BaseDialog
import com.galvivio.zzcommon.R
import com.galvivio.zzcommon.constants.UrlManage
import com.galvivio.zzcommon.databinding.FundsDialogGameDetailBinding
import com.galvivio.zzcommon.source.other.model.AdvertData
import com.galvivio.zzcommon.webview.LogUploadWebViewClient
import org.jsoup.Jsoup

class GameImageDetailDialog(activity: Activity, private val imageBean: AdvertData) :
    BaseDialog(activity) {

    private lateinit var binding: FundsDialogGameDetailBinding

    override fun getDialogName(): String {
        return "GameImageDetailDialog"
    }

    override fun getCustomLayout(): Int {
        return R.layout.funds_dialog_game_detail
    }

    override fun initView() {
        binding = FundsDialogGameDetailBinding.bind(customView)

        binding.webView.setBackgroundColor(Color.TRANSPARENT)
        binding.webView.setHorizontalScrollBarEnabled(false)
        binding.webView.setVerticalScrollBarEnabled(false)
        val webSet = binding.webView.settings
        webSet.setDefaultTextEncodingName("UTF-8")
        // Returning true after the parent handler runs keeps the WebView from navigating to any
        // clicked link.
        binding.webView.webViewClient = object : LogUploadWebViewClient(GameImageDetailDialog::class.java.simpleName) {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                super.shouldOverrideUrlLoading(view, url)
                return true
            }
        }
        // Zero margin and padding let the content reach the dialog edges.
        val data = String.format("<body style='margin:0;padding:0'>%s</body>", imageBean.actionContent)
        val newData: String = getNewData(data)
        if (newData != null) {
            binding.webView.loadDataWithBaseURL(
                UrlManage.getRootUrl(),
                newData,
                "text/html; charset=UTF-8",
                null,
                null
            )
        }

        rootView.setOnClickListener {
            dismiss()
        }
    }

    private fun getNewData(data: String): String {
        val document = Jsoup.parse(data)
        val elements = document.select("img")
        for (element in elements) {
            // Each image gets both attributes and an inline style that caps its width at the
            // container and keeps its aspect ratio through automatic height.
            element.attr("max-width", "100%").attr("height", "auto")
            element.attr("style", "max-width:100%;height:auto")
        }
        return document.toString()
    }

    companion object {
        @JvmStatic
        fun start(imageBean: AdvertData) {
            // The current activity must be a FragmentActivity, or the cast throws.
            GameImageDetailDialog(AppManager.currentActivity() as FragmentActivity, imageBean).show()
        }
    }
}
