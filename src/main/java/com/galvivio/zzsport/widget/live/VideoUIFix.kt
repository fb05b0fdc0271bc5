/*
 * Shows the latest chat danmaku messages of the current video as a short scrolling list over the
 * player. The constructor picks the portrait or landscape RecyclerView from orientation. setParam
 * must run next: it keeps the IVideoFragment, installs a ChatDanmuAdapter and observes the
 * chatroom's danmaDataListLiveData with this view as lifecycle owner. Each emission is filtered,
 * trimmed and merged into the adapter by setDanmuDataList, which uses the RecyclerView's tag to
 * remember which hostId the list last belonged to.
 */
package com.galvivio.zzsport.widget.live

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lp.st.base.utils.extention.setPaddingStart
import com.lp.st.base.utils.extention.toPX
import com.galvivio.zzcommon.live.VideoViewData
import com.galvivio.zzcommon.live.imp.IVideoFragment
import com.galvivio.zzcommon.source.eventData.model.message.MsgBean
import com.galvivio.zzsport.R
import com.galvivio.zzsport.databinding.ViewVideoUiFixBinding
import com.galvivio.zzsport.detail.fragment.ChatDanmuAdapter

class VideoUIFix(
    context: Context,
    val orientation: Int = Configuration.ORIENTATION_PORTRAIT,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LifecycleFrameLayout(context, attrs, defStyleAttr) {
    private var danmaVideoRy: RecyclerView
    /**
     * Display size in dp, taken as the short and long sides, so both values are the same whichever
     * way the device is rotated when the view is built.
     */
    private var screenWidth: Int = context.resources.displayMetrics.run { (minOf(widthPixels, heightPixels) / density).toInt() }
    private var screenHeight: Int = context.resources.displayMetrics.run { (maxOf(widthPixels, heightPixels) / density).toInt() }
    private var iVideoFragment: IVideoFragment? = null

    init {
        val binding = ViewVideoUiFixBinding.inflate(LayoutInflater.from(context), this, true)
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            danmaVideoRy = binding.danmaVideoPort
        } else {
            // Half of the height left over after a 16:9 width, in dp. For example, screenHeight 800
            // and screenWidth 360 give 360 * 16 / 9 = 640, leaving 160 before toPX and halving.
            val marginStart = (screenHeight - (screenWidth * 16f / 9f).toInt()).coerceAtLeast(0).toPX() / 2
            binding.danmaVideoLand.setPaddingStart(marginStart)
            danmaVideoRy = binding.danmaVideoLand
        }
        initListener()
    }

    private fun initListener() {

    }

    private fun setDanmuDataList(
        maxLimit: Int,
        dataList: List<MsgBean>,
        adapter: ChatDanmuAdapter,
        ryView: RecyclerView
    ) {
        val roomId = when (val videoData = iVideoFragment?.videoData?.value) {
            is VideoViewData -> videoData.hostId
            else -> ""
        }
        // Only a non-empty list for the same host as the previous update is merged; a host change
        // or an empty list falls to the else branch and replaces the contents outright.
        if (dataList.isNotEmpty() && roomId == ryView.tag.toString()) {
            if (adapter.itemCount == 0) {
                if (dataList.size > maxLimit) {
                    adapter.setList(dataList.drop((dataList.size - maxLimit)))
                } else {
                    adapter.setList(dataList)
                }
            } else if (dataList.isNotEmpty()) {
                // Only the newest message is compared and appended, at most one per emission. With
                // maxLimit 3, items [a, b, c] and a new list [b, c, d], d differs from c and is
                // added, then the removeAt below drops a.
                val itemData = adapter.getItem(adapter.itemCount - 1)
                val listData = dataList.getOrNull(dataList.lastIndex)
                if (null != listData) {
                    if (itemData != listData)
                        adapter.addData(listData)
                }
            }
            if (adapter.itemCount > maxLimit) {
                adapter.removeAt(0)
            }
            ryView.scrollToPosition(adapter.itemCount - 1)
        } else {
            adapter.setList(dataList)
            ryView.scrollToPosition(if (dataList.isNotEmpty()) dataList.size - 1 else 0)
        }

        // Recorded after every update so the next emission can tell whether the host changed; a
        // null or non-VideoViewData value stores an empty string.
        ryView.tag = when (val videoData = this@VideoUIFix.iVideoFragment?.videoData?.value) {
            is VideoViewData -> videoData.hostId
            else -> ""
        }
    }

    fun setParam(iVideoFragment: IVideoFragment) {
        this.iVideoFragment = iVideoFragment
        // 配置弹幕列表
        danmaVideoRy.layoutManager = LinearLayoutManager(context)
        danmaVideoRy.adapter =
            ChatDanmuAdapter().apply {
                bgResId = R.drawable.sport_shape_corner_100_80121212_bg
            }
        // Empty before the first emission, so that emission replaces the list unless the current
        // hostId is also empty.
        danmaVideoRy.tag = ""
        iVideoFragment.getChatroomDataSource().danmaDataListLiveData.observe(this@VideoUIFix) {
            // Portrait shows up to 3 messages and landscape up to 6; messages with msgType 4 are
            // dropped before the newest ones are taken.
            val maxCount = if (orientation == Configuration.ORIENTATION_PORTRAIT) 3 else 6
            setDanmuDataList(
                maxCount,
                it.second.filter { bean -> bean.msgType != 4 }
                    .takeLast(maxCount),
                danmaVideoRy.adapter as ChatDanmuAdapter,
                danmaVideoRy
            )
        }
    }
}
