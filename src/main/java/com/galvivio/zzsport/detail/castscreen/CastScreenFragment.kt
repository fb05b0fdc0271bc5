/*
 * Shows a cast-to-TV control panel over the detail screen and moves it between full-panel and
 * floating-window modes. Once CastScreenUtil reports a chosen device, the panel opens, local
 * playback is paused through PausePlayEvent, and a back callback is registered. Back, or the zoom
 * button, runs close(). close() hides the panel and, while the cast is playing, posts true to the
 * shared show flag so initObserve shows the floating window. Tapping that window posts false and
 * calls check(), which reopens the panel.
 */
package com.galvivio.zzsport.detail.castscreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import com.lp.st.base.fragment.BaseFragment
import com.lp.st.base.utils.SingleLiveData
import com.lp.st.base.utils.blankj.ToastUtils
import com.lp.st.base.utils.extention.gone
import com.lp.st.base.utils.extention.visible
import com.galvivio.zzcommon.utils.castscreen.CastScreenUtil
import com.galvivio.zzsport.R
import com.galvivio.zzsport.databinding.FragmentCastScreenBinding
import com.galvivio.zzsport.detail.EventDetailActivity
import org.greenrobot.eventbus.EventBus

class CastScreenFragment : BaseFragment() {

    /**
     * A single lazily created callback, so close() can remove the same object that
     * handleBackPressedOnFullscreen registers and check() can register it again.
     */
    private val onBackPressedCallback by lazy {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                close()
            }
        }
    }
    private var instance: CastScreenFragment? = null
    /**
     * Built on first use and null if no activity is attached then, so the safe calls on it do
     * nothing in that case.
     */
    private val castScreenFloat: CastScreenFloat? by lazy {
        activity?.let {
            CastScreenFloat(it) {
                show.postValue(false)
                val requireActivity = requireActivity()
                if (requireActivity is EventDetailActivity)
                    requireActivity.controlAppBarScroll(false)
                check()
            }
        }
    }
    private lateinit var binding: FragmentCastScreenBinding

    companion object {
        const val TAG = "CastScreenFragment"
        /**
         * Held in the companion, so every instance observes the same flag: true shows the floating
         * window and false closes it.
         */
        val show = SingleLiveData<Boolean>()

        @JvmStatic
        fun newInstance() =
            CastScreenFragment().apply {
                instance = this
            }
    }

    /**
     * Reopens the panel after the floating window is tapped; with no device selected, the status
     * text is left unchanged.
     */
    internal fun check() {
        handleBackPressedOnFullscreen()
        binding.content.visible()
        binding.zoom.visible()
        if (CastScreenUtil.serviceInfo.value == null) return
        binding.tvStatus.text =
            if (CastScreenUtil.isPlay.value == true)
                getString(R.string.now_playing, CastScreenUtil.serviceInfo.value?.name ?: "")
            else
                getString(R.string.video_cast_error)
    }

    /**
     * The floating window appears only when a device is set and isPlay is true, so a failed cast
     * just hides the panel.
     */
    internal fun close() {
        binding.content.gone()
        onBackPressedCallback.remove()
        if (CastScreenUtil.serviceInfo.value != null && CastScreenUtil.isPlay.value == true) {
            show.postValue(true)
        }
        val requireActivity = requireActivity()
        if (requireActivity is EventDetailActivity) {
            if (requireActivity.videoAnimViewControl.curShowIndex == -1)
                requireActivity.controlAppBarScroll(true)
        }
    }

    /**
     * Bound to viewLifecycleOwner, so the dispatcher drops the callback when the view is
     * destroyed.
     */
    private fun handleBackPressedOnFullscreen() {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )
    }

    private fun initListener() {
        // A non-null value means a device was chosen; zoom stays hidden until the isPlay observer
        // shows it.
        CastScreenUtil.serviceInfo.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            EventBus.getDefault().post(PausePlayEvent(false))
            handleBackPressedOnFullscreen()
            binding.content.visible()
            binding.root.requestFocus()
            binding.root.isFocusableInTouchMode = true
            binding.zoom.gone()
            binding.tvStatus.text = getString(R.string.video_casting)
        }
        // Goes through the dispatcher so the registered callback runs close(), the same path as a
        // system back press.
        binding.zoom.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        binding.exit.setOnClickListener {
            // On success the panel is closed through the back dispatcher and local playback is
            // told to resume; on failure the message is shown as a toast.
            CastScreenUtil.disconnect({
                requireActivity().onBackPressedDispatcher.onBackPressed()
                EventBus.getDefault().post(PausePlayEvent(true))
            }) { ToastUtils.showShort(it) }
        }
        binding.change.setOnClickListener {
            // An empty URL is passed when playerInfo is null.
            TVSelectFragment.show(CastScreenUtil.playerInfo?.url ?: "")
        }

        // Updates are ignored while no device is selected.
        CastScreenUtil.isPlay.observe(viewLifecycleOwner) {
            if (CastScreenUtil.serviceInfo.value == null) return@observe
            EventBus.getDefault().post(PausePlayEvent(false))
            binding.zoom.visible()
            binding.tvStatus.text = if (it)
                getString(R.string.now_playing, CastScreenUtil.serviceInfo.value?.name ?: "")
            else
                getString(R.string.video_cast_error)
        }
    }


    private fun initObserve() {
        show.observe(viewLifecycleOwner) { shown ->
            if (shown) castScreenFloat?.show() else {
                castScreenFloat?.close()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCastScreenBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListener()
        initObserve()
    }
}
