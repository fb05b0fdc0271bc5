/*
 * Shows the chat send-filter rules as a full-screen dialog whose list comes from the repository's
 * chatGetRuleData, via ChatSendFilterData.createDataList and ChatSendFilterAdapter. initView reads
 * the lateinit binding, so it must run after onCreateView has assigned it, or the access throws.
 * In landscape the panel is narrowed to a fixed width, the background is not dimmed and the bottom
 * spacer is taller. The recharge link logs the match context, dismisses, switches the main page to
 * its recharge tab and finishes some open activities.
 */
package com.galvivio.zzsport.detail.fragment.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.lp.st.base.base.AppManager
import com.lp.st.base.dialog.BaseDialog
import com.lp.st.base.utils.isLandscape
import com.lp.st.base.utils.extention.setHeight
import com.lp.st.base.utils.extention.setWidth
import com.lp.st.base.utils.extention.toPX
import com.lp.st.processor.router.STRouter
import com.galvivio.zzcommon.event.Event
import com.galvivio.zzcommon.live.DetailChatRoomRepository
import com.galvivio.zzcommon.live.imp.IChatroomHelper
import com.galvivio.zzcommon.router.IAppRouter
import com.galvivio.zzcommon.utils.RechargeLogUtil
import com.galvivio.zzcommon.webview.WebViewActivity
import com.galvivio.zzsport.R
import com.galvivio.zzsport.databinding.SportDialogChatSendFilterBinding
import com.galvivio.zzsport.detail.fragment.chat.data.ChatSendFilterData

/**
 * The repository may be null. Then the list stays empty, and the recharge log uses 34 for the
 * source and empty strings for the match id and host id.
 */
class ChatSendFilterDialog @JvmOverloads constructor(val data: DetailChatRoomRepository? = null) : BaseDialog() {

    lateinit var binding: SportDialogChatSendFilterBinding

    override fun contentViewId(): Int = R.layout.sport_dialog_chat_send_filter

    /**
     * Dims the background only in portrait.
     */
    override fun isBgDark() = !isLandscape()

    override fun isFullScreen() = true


    override fun initView() {
        super.initView()
        // Landscape uses a 375 dp wide panel with rounded corners and a transparent 50 dp bottom
        // spacer, while portrait keeps the layout width and uses a 29 dp spacer.
        if (isLandscape()) {
            binding.contentLayout.setWidth(375.toPX())
            binding.contentLayout.setBackgroundResource(R.drawable.shape_fill_ffffff_1e1e1e_r8)
            binding.bottomLine.setBackgroundColor(ContextCompat.getColor(requireContext(),R.color.transparent))
            binding.bottomLine.setHeight(50.toPX())
        } else {
            binding.bottomLine.setHeight(29.toPX())
        }
        // Tapping the root and tapping the confirm button both only dismiss; nothing is saved from
        // the list.
        binding.root.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.tvSure.setOnClickListener {
            dismissAllowingStateLoss()
        }

        binding.ryFilter.layoutManager = LinearLayoutManager(context)
        val adapter = ChatSendFilterAdapter()
        adapter.setOnItemChildClickListener { _, view, _ ->
            when (view.id) {
                R.id.tvGoRechard -> {
                    // The log is written before dismissing and navigating. Each match field falls
                    // back separately when the repository or its chatroomMatchParams is null.
                    RechargeLogUtil.saveLogType(
                        RechargeLogUtil.LogType.TypeChat,
                        data?.chatroomMatchParams?.getMatchSource() ?: 34,
                        data?.chatroomMatchParams?.matchId ?: "",
                        data?.chatroomMatchParams?.hostId ?: "",
                    )
                    dismissAllowingStateLoss()
                    // After selecting the recharge tab, it finishes a WebViewActivity if
                    // AppManager finds one, and then the current activity only if it implements
                    // IChatroomHelper.
                    STRouter.service(IAppRouter::class.java).selectTab(Event.TurnMainPageEvent(Event.TurnMainPageEvent.INDEX_RECHARGE))
                    AppManager.getActivity(WebViewActivity::class.java)?.finish()
                    val activity = AppManager.currentActivity()
                    if (activity is IChatroomHelper) {
                        activity.finish()
                    }
                }
            }
        }
        binding.ryFilter.adapter = adapter
        // When there is no repository or no rule data, setList is never called and the list stays
        // empty.
        data?.chatGetRuleData?.let { data ->
            adapter.setList(ChatSendFilterData.createDataList(data))
        }
    }

    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View? {
        // Inflated without attaching to the parent, because the fragment attaches the returned
        // root itself.
        binding = SportDialogChatSendFilterBinding.inflate(layoutInflater, viewGroup, false)
        return binding.root
    }

}
