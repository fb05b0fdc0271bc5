/*
 * Shows a chat overlay for a fun anchor's full-screen video, and init picks the portrait or
 * landscape list from orientation. Nothing appears until setParam runs: it attaches the adapter
 * and observes three LiveData sources, with this view as the lifecycle owner. Chat updates go
 * through setDanmuDataList, which uses the RecyclerView tag to tie the list to the current host.
 * Off-work events load other anchors into the off-work view, and mask results are passed to the
 * mask view.
 */
package com.galvivio.zzsport.widget.live

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lp.st.base.utils.extention.setPaddingStart
import com.lp.st.base.utils.extention.toPX
import com.galvivio.zzcommon.constants.UrlManage
import com.galvivio.zzcommon.live.imp.IVideoFragment
import com.galvivio.zzcommon.source.CommonRepository
import com.galvivio.zzcommon.source.eventData.model.message.MsgBean
import com.galvivio.zzcommon.source.live.LiveRepo
import com.galvivio.zzcommon.source.live.model.AnchorModel
import com.galvivio.zzsport.R
import com.galvivio.zzsport.databinding.ViewVideoUiFixFullScreenFunAnchorBinding
import com.galvivio.zzsport.detail.fragment.ChatDanmuAdapter
import com.galvivio.zzsport.detail.model.VideoMaskViewResult

@SuppressLint("ViewConstructor")
class FullScreenFunAnchorVideoUIFix(
    context: Context,
    val orientation: Int = 1,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LifecycleFrameLayout(context, attrs, defStyleAttr) {

    private var iVideoFragment: IVideoFragment? = null

    private val binding by lazy { ViewVideoUiFixFullScreenFunAnchorBinding.inflate(LayoutInflater.from(context), this, true) }

    /**
     * Both sizes are in dp and do not depend on rotation: the shorter display side is taken as the
     * width and the longer side as the height.
     */
    private var screenWidth = context.resources.displayMetrics.let { minOf(it.widthPixels, it.heightPixels) / it.density }.toInt()
    private var screenHeight = context.resources.displayMetrics.let { maxOf(it.widthPixels, it.heightPixels) / it.density }.toInt()

    private var danmaVideoRy: RecyclerView

    init {
        danmaVideoRy = if (orientation == 1) {
            binding.danmaVideoPort
        } else {
            // landscape: pad the list start by half of the space left beside a 16:9 video
            val w = (screenHeight - (screenWidth * 16f / 9f).toInt()).coerceAtLeast(0).toPX() / 2
            binding.danmaVideoLand.setPaddingStart(w)
            binding.danmaVideoLand
        }
        initListener()
    }

    private fun initListener() {

    }

    /**
     * Keeps the list at no more than maxLimit items and scrolled to the newest one. The tag holds
     * the host id from the previous call. While it matches, updates are incremental; otherwise the
     * whole list is replaced.
     */
    private fun setDanmuDataList(
        maxLimit: Int,
        dataList: List<MsgBean>,
        adapter: ChatDanmuAdapter,
        ryView: RecyclerView
    ) {
        // A missing host id becomes an empty string, so it matches the empty tag that setParam
        // sets.
        val targetHostId: Any? = iVideoFragment?.videoData?.value?.hostId ?: ""
        if (dataList.isNotEmpty() && targetHostId == ryView.tag.toString()) {
            if (adapter.itemCount == 0) {
                if (dataList.size > maxLimit) {
                    // Example: 8 items with a limit of 3 drops 5 and keeps the last 3.
                    adapter.setList(dataList.drop(dataList.size - maxLimit))
                } else {
                    adapter.setList(dataList)
                }
            } else {
                if (dataList.isNotEmpty()) {
                    val localLastItem = adapter.getItem(adapter.itemCount - 1)
                    val newLastItem = dataList.getOrNull(dataList.lastIndex)
                    // Only the newest message is appended per update, and only when it differs
                    // from the last shown item. Earlier new messages in the same batch are not
                    // added.
                    if (newLastItem != null && localLastItem != newLastItem) {
                        adapter.addData(newLastItem)
                    }
                }
            }
            // At most one item is removed here, which is enough after a single append to a full
            // list.
            if (adapter.itemCount > maxLimit) {
                adapter.removeAt(0)
            }
            ryView.scrollToPosition(adapter.itemCount - 1)
        } else {
            // Reached when the host changes or the list is empty. An empty list clears the adapter
            // and scrolls to position 0.
            adapter.setList(dataList)
            ryView.scrollToPosition(if (dataList.isNotEmpty()) dataList.size - 1 else 0)
        }
        // Remembers the host so that the next call takes the incremental path.
        ryView.tag = iVideoFragment?.videoData?.value?.hostId ?: ""
    }

    fun setParam(iVideoFragment: IVideoFragment, videoMaskViewResultLiveData: LiveData<VideoMaskViewResult>, anchorModel: AnchorModel) {
        this.iVideoFragment = iVideoFragment

        danmaVideoRy.layoutManager = LinearLayoutManager(context)
        danmaVideoRy.adapter = ChatDanmuAdapter().apply {
            bgResId = R.drawable.sport_shape_corner_100_80121212_bg
        }
        danmaVideoRy.tag = ""
        // it.second carries the message list. Messages of type 4 are left out, and only the last 3
        // (portrait) or 6 (landscape) are passed on.
        iVideoFragment.getChatroomDataSource().danmaDataListLiveData.observe(this) {
            val showChatCount = if (orientation == 1) 3 else 6
            setDanmuDataList(
                showChatCount,
                it.second.filterNot { msgBean -> msgBean.msgType == 4 }.takeLast(showChatCount),
                danmaVideoRy.adapter as ChatDanmuAdapter,
                danmaVideoRy
            )
        }

        iVideoFragment.getChatroomDataSource().ldAnchorOffwork.observe(this) {
            // Reacts only when the emitted off-work id equals this anchor's chId.
            if (anchorModel.chId == it) {
                val videoLineType =
                    if (UrlManage.isVerification()) "zzp3" else LiveRepo.ProjectPid.ZZ.value
                LiveRepo.getPlazaAllAnchors(this, videoLineType, LiveRepo.AnchorMatchSourceType.YJ_SPORT.value) {
                    val value = CommonRepository.getInstance().moreAnchorsWrapper.value
                    value?.let {
                        // The first 4 sport anchors are taken before the current anchor is
                        // filtered out by id, so only 3 remain if it was among them.
                        binding.anchorOffworkView.setData(
                            it.sportAnchors.take(4).map { model -> model.convertMoreAnchorsVO(model.hostName) }.filterNot { vo -> vo.hostId == anchorModel.id },
                            null
                        )
                    }
                }
            }
        }
        videoMaskViewResultLiveData.observe(this) {
            binding.videoMaskView.setVideoMaskViewResult(it, anchorModel)
        }
    }

}
