/*
 * Shows a match animation page in a WebView, with a bullet-comment toggle and an info popup laid
 * over it. Once the view exists, onViewCreated runs initPageParams, which wires the listeners and
 * then calls loadData to set up the WebView and pick the URL. The bullet-comment state is kept in
 * step between the button, SPUtils and ChatInputManager's shared LiveData. The binding lives only
 * from onCreateView to onDestroyView, so late callbacks read bindingOrNull instead of binding.
 */
package com.galvivio.zzsport.detail.fragment

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.graphics.Color
import android.net.http.SslError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import com.lp.st.base.fragment.BaseFragment
import com.lp.st.base.utils.blankj.SPUtils
import com.lp.st.base.utils.blankj.ToastUtils
import com.lp.st.base.utils.extention.toPX
import com.lp.st.base.utils.extention.visible
import com.lp.st.ui.utils.setVisibleOrGone
import com.galvivio.zzcommon.live.ChatInputManager
import com.galvivio.zzcommon.live.DetailDataRepository
import com.galvivio.zzcommon.source.CommonRepository
import com.galvivio.zzcommon.utils.ZZLanguageUtil
import com.galvivio.zzcommon.webview.LogUploadWebViewClient
import com.galvivio.zzsport.R
import com.galvivio.zzsport.databinding.SportMatchDetailFragmentTopWebviewBinding
import com.galvivio.zzsport.detail.EventDetailActivity
import com.galvivio.zzsport.detail.VideoUiControl
import com.galvivio.zzsport.dialog.StatementDataPopup
import com.galvivio.zzsport.manager.VideoManager
import com.galvivio.zzsport.widget.GestureView

class AnimFragment : BaseFragment(), GestureView.SimpleGestureListener {

    /**
     * Non-null only between onCreateView and onDestroyView; binding throws outside that window.
     */
    private var _binding: SportMatchDetailFragmentTopWebviewBinding? = null

    private val bindingOrNull get() = _binding

    val binding get() = _binding ?: throw IllegalStateException(
        "use binding should be after onCreateView() and before onDestroyView()"
    )

    private fun initPageParams() {
        // The observer uses viewLifecycleOwner, so this must run after onCreateView, which is why
        // it is called from onViewCreated.
        ChatInputManager.getInstance().danmuSwitchLiveData.observe(viewLifecycleOwner) {
            updateDanmuState(it)
        }
        binding.gestureViewAnim.addGestureListener(this)
        binding.imgDanmu.setOnClickListener {
            // isSelected holds the current state (true means open), so a click flips it: open
            // becomes closed and closed becomes open.
            val isOpen = binding.imgDanmu.isSelected
            if (isOpen) {
                updateDanmuState(false)
            } else {
                updateDanmuState(true)
            }
            // Saves the new state and posts it to the shared LiveData, so other observers follow;
            // this fragment's own observer then applies the same state again.
            SPUtils.getInstance().put("open_danma", !isOpen)
            ChatInputManager.getInstance().danmuSwitchLiveData.postValue(!isOpen)
        }

        binding.imgPrompt.setOnClickListener {
            activity?.let { act ->
                val view = StatementDataPopup(act)
                view.setOnDismissListener {
                    // Restores auto-hide of the video controls once the popup closes, undoing the
                    // false set below while it is open.
                    gestureUiControl?.autoHide = true
                }
                // toPX converts these offsets before they place the popup relative to imgPrompt.
                val xOff = 260.toPX()
                val yOff = -100.toPX()
                bindingOrNull?.imgPrompt?.let { it1 -> view.showAsUp(it1, xOff, yOff) }
                gestureUiControl?.autoHide = false
            }
        }

        binding.imgDanmu.setVisibleOrGone(ZZLanguageUtil.isChinese())

        loadData()
    }

    private fun loadData() {
        // Only sportId 1 and 2 get a fixed background; any other value, including the -1 fallback,
        // keeps the layout's background.
        if (sportId == 1) {
            binding.animRootContainer.setBackgroundColor(Color.parseColor("#508E6D"))
            binding.loadBg.setBackgroundColor(Color.parseColor("#508E6D"))
        }
        if (sportId == 2) {
            binding.animRootContainer.setBackgroundColor(Color.parseColor("#D9B470"))
            binding.loadBg.setBackgroundColor(Color.parseColor("#D9B470"))
        }
        // 准备活动动画数据
        init(binding.animWebView)
        binding.animWebView.webViewClient = object :
            LogUploadWebViewClient(AnimFragment::class.java.simpleName) {
            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                // Cancelling aborts any load that hits an SSL error, so the page stays blank
                // behind the loading background.
                handler?.cancel()
            }
        }
        binding.animWebView.setLayerType(WebView.LAYER_TYPE_HARDWARE, null)
        binding.animWebView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                if (newProgress == 100) {
                    // The callback can arrive after onDestroyView, so bindingOrNull is used and
                    // nothing happens once the binding is gone.
                    bindingOrNull?.let {
                        // Fades the loading cover from opaque to transparent over 300 ms once
                        // progress reaches 100.
                        val animator = ObjectAnimator.ofFloat(it.loadBg, "alpha", 1f, 0f)
                        animator.duration = 300L
                        animator.start()
                    }
                }
            }
        }
        // The lookup uses -1 when realSportBusiness is missing and "-1" when parentId is missing.
        var url = CommonRepository.getInstance().getAnimal(
            DetailDataRepository.getInstance().detailParam?.realSportBusiness ?: -1,
            parentId
        )
        val eventUrl = DetailDataRepository.getInstance().detailEventAllDate?.detailEvent?.animationUrl

        // The repository URL wins and the event's animationUrl is only a fallback; for example, an
        // empty animUrl with an eventUrl of "x" loads "x". If neither is usable, a toast is shown
        // and the WebView is not made visible.
        if (url != null && url.animUrl.isNotEmpty() || !eventUrl.isNullOrEmpty()) {
            if (url != null && url.animUrl.isNotEmpty()) {
                binding.animWebView.loadUrl(url.animUrl)
            } else {
                binding.animWebView.loadUrl(eventUrl ?: "")
            }
            binding.animWebView.visible()
        } else {
            ToastUtils.showShort(getString(R.string.sport_toast_no_get_animation_link))
        }

        // 关闭视频悬浮窗（如需要）
        VideoManager.instance.maybeNeedCloseFloatViewOfVideoView()

    }

    /**
     * 更新弹幕状态
     */
    private fun updateDanmuState(isOpen: Boolean) {
        // The icon shows the action a tap will take: the close icon is shown while comments are
        // open.
        if (isOpen) {
            binding.imgDanmu.setImageResource(R.drawable.sport_ic_danmu_close)
            binding.imgDanmu.isSelected = true
        } else {
            binding.imgDanmu.setImageResource(R.drawable.sport_ic_danmu_open)
            binding.imgDanmu.isSelected = false
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun init(mWebView: WebView) {
        mWebView.webChromeClient = WebChromeClient()
        // Sets JavaScript, DOM storage, wide viewport and caching for the page; zoom and its
        // controls are turned off.
        mWebView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        mWebView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
        val webSettings = mWebView.settings
        webSettings.javaScriptEnabled = true   //支持js
        webSettings.domStorageEnabled = true   //开启本地的存储
        webSettings.useWideViewPort = true    //将图片调整到适应webView
        webSettings.loadWithOverviewMode = true
        webSettings.setSupportZoom(false)  //不支持缩放
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT    //开启缓存机制
        webSettings.allowFileAccess = true // 允许访问文件
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        //  自动加载图片
        webSettings.loadsImagesAutomatically = true
        webSettings.displayZoomControls = false
        webSettings.defaultTextEncodingName = "utf-8"

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = SportMatchDetailFragmentTopWebviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Detaches the gesture listener and the chrome client and stops loading before the binding
        // is dropped, so no callback reaches a destroyed view.
        bindingOrNull?.let {
            it.gestureViewAnim.removeGestureListener(this)
            with(it.animWebView) {
                webChromeClient = null
                this.stopLoading()
            }
        }
        _binding = null
        super.onDestroyView()
    }

    override fun onSingleClick(view: GestureView?) {
        super.onSingleClick(view)
        // Toggles the video controls on a tap, but only while the control reports enabled.
        gestureUiControl?.apply {
            if (enabled) {
                if (isShow) autoHideView() else autoShowView()
            }
        }
    }

    /**
     * Null when the host is not EventDetailActivity, so every use goes through ?. and does nothing
     * in that case.
     */
    private val gestureUiControl: VideoUiControl? get() = (activity as? EventDetailActivity)?.gestureVideoUiControl

    private val parentId get() = DetailDataRepository.getInstance().detailParam?.parentId ?: "-1"

    private val sportId get() = DetailDataRepository.getInstance().detailEventAllDate?.detailEvent?.sportId ?: -1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initPageParams()
    }

}
