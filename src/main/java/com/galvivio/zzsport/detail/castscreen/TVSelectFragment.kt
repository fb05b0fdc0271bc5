/*
 * Shows a full-screen dialog that lists cast receivers from TVSelectViewModel's adapter and
 * connects the chosen one to a URL handed in through show. onViewCreated binds the fragment into
 * the layout, starts the view model's init, then wires the list, click handlers and helper margin
 * in initView. The dialog closes itself as soon as CastScreenUtil.serviceInfo emits a non-null
 * value.
 */
package com.galvivio.zzsport.detail.castscreen

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo
import com.lp.st.base.base.AppManager
import com.lp.st.base.dialog.VMDialogFragment
import com.lp.st.base.utils.blankj.PixelUtil
import com.lp.st.base.utils.blankj.RomUtils
import com.lp.st.base.utils.extention.getNavigationBarHeight
import com.galvivio.zzcommon.utils.castscreen.CastScreenUtil
import com.galvivio.zzcommon.webview.JumpUtils
import com.galvivio.zzsport.BR
import com.galvivio.zzsport.R
import com.galvivio.zzsport.databinding.FragmentSelectTvBinding

class TVSelectFragment : VMDialogFragment<FragmentSelectTvBinding>() {

    /**
     * Set by show before the dialog is displayed; list item taps do nothing while it is null.
     */
    private var url: String? = null

    private val viewModel: TVSelectViewModel by viewModels()

    /**
     * These listeners are public so the layout can reach them through binding.view.
     */
    val helper = View.OnClickListener {
        JumpUtils.jump("/airplay-tutorial")
    }

    val refresh = View.OnClickListener { viewModel.init() }

    val dismiss = View.OnClickListener { dismiss() }

    override fun getBindViewModel(): ViewModel = viewModel

    override fun getViewModelId(): Int = BR.viewModel

    override fun contentViewId(): Int = R.layout.fragment_select_tv

    override fun initView() {
        super.initView()
        binding.recyclerView.adapter = viewModel.adapter
        binding.recyclerView.setOnClickListener {
            viewModel.serviceInfo?.let {
                viewModel.connect(it, url!!)
            }
        }

        // Bottom margin is the navigation bar height plus 16dp when the bar shows, otherwise 16dp
        // alone, so the helper text sits above the bar.
        val layoutParams = binding.tvHelper.layoutParams as ConstraintLayout.LayoutParams
        activity?.let {
            if (isNavBarVisible(it)) {
                layoutParams.bottomMargin = it.getNavigationBarHeight() + PixelUtil.dip2px(16f)
            } else {
                layoutParams.bottomMargin = PixelUtil.dip2px(16f)
            }
            binding.tvHelper.layoutParams = layoutParams
        }

        // Observing with viewLifecycleOwner ties the observer to the view, and any non-null value
        // closes the dialog.
        CastScreenUtil.serviceInfo.observe(viewLifecycleOwner, {
            if (it != null) {
                dismiss()
            }
        })

        // The clicked item is cast to LelinkServiceInfo before connecting.
        viewModel.adapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position]
            url?.let { url -> viewModel.connect(item as LelinkServiceInfo, url) }
        }
    }

    override fun isFullScreen(): Boolean = true

    override fun isBgDark(): Boolean = false

    override fun onStart() {
        super.onStart()
        // The dialog's window gets a transparent background and match-parent size here, so the
        // content fills the screen.
        dialog?.let {
            val window = it.window
            if (window != null) {
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding.view must be set before initView so the layout's click bindings resolve to this
        // fragment's listeners.
        binding.view = this
        viewModel.init()
        initView()
    }

    /**
     * 判断底部底部虚拟栏是否可见
     */
    private fun isNavBarVisible(activity: Activity): Boolean {
        var hasNavBar = false;
        val decorView = activity.window.decorView as ViewGroup
        for (i in 0 until decorView.childCount) {
            val child: View = decorView.getChildAt(i)
            val id = child.id
            if (id != View.NO_ID) {
                // getResourceEntryName throws for ids without a resource name, so those fall back
                // to an empty string and never match.
                val resourceName = runCatching { activity.resources.getResourceEntryName(id) }.getOrDefault("")
                if ("navigationBarBackground" == resourceName &&
                        child.visibility == View.VISIBLE) {
                    hasNavBar = true;
                    break;
                }
            }
        }
        if (hasNavBar) {
            //虚拟导航栏在一些sumsung的手机上需要特殊判断
            if (RomUtils.isSamsung() && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {//虚拟导航栏是否开启手势模式
                try {
                    //虚拟导航栏开启
                    val hideNavBar = Settings.Global.getInt(AppManager.getsApplication().contentResolver, "navigationbar_hide_bar_enabled");
                    return hideNavBar == 0
                } catch (e: Exception) {
                }
            }
            // The bar counts as visible only while SYSTEM_UI_FLAG_HIDE_NAVIGATION is clear.
            val visible = (decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) == 0
            hasNavBar = if (visible ) true else false
        }
        return hasNavBar
    }
    companion object{
        @JvmStatic
        fun show(
                url: String) {
            // The current activity must be a FragmentActivity, and showNow adds the dialog at once
            // under the class's simple name.
            val activity = AppManager.currentActivity() as FragmentActivity
            TVSelectFragment().also {
                it.url = url
            }.showNow(activity.supportFragmentManager,
                    TVSelectFragment::class.java.simpleName)
        }
    }
}
