/*
 * Shows a horizontal list of anchors and, after a 30-second countdown, opens the first one
 * automatically. setData stores the subscription info, reveals the view, hands the list to the
 * adapter and starts the countdown. When the countdown reaches zero, or an avatar is tapped,
 * jumpAnchor builds a DetailParam, stores it in DetailDataRepository and starts
 * EventDetailActivity. The view holders read and change the outer view's subscribeInfo, so a
 * subscribe tap updates the labels at once while LiveRepo sends the request. Rx subscriptions here
 * are bound to the view's lifetime through AutoDispose.
 */
package com.galvivio.zzsport.detail.fragment.video.anchor_offwork

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding2.view.RxView
import com.lp.st.base.image.ImageLoader
import com.lp.st.base.utils.blankj.PixelUtil
import com.lp.st.base.utils.extention.setHeight
import com.lp.st.base.utils.extention.visible
import com.lp.st.base.utils.rx.observeOnUI
import com.lp.st.base.utils.rx.subscribeIgnoreError
import com.galvivio.zzcommon.live.DetailDataRepository
import com.galvivio.zzcommon.source.live.LiveRepo
import com.galvivio.zzcommon.source.live.model.MoreAnchorsVO
import com.galvivio.zzcommon.source.live.model.SubscribeInfoModel
import com.galvivio.zzcommon.source.sport.detail.deta.DetailParam
import com.galvivio.zzsport.R
import com.galvivio.zzsport.databinding.SportItemAnchorOffworkLayoutBinding
import com.galvivio.zzsport.databinding.SportItemAnchorOffworkSubItemBinding
import com.galvivio.zzsport.detail.EventDetailActivity
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.ViewScopeProvider
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class VideoAnchorOffworkView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Created on first access, which happens in initViews during init.
     */
    private val adapter by lazy { VideoAnchorExitAdapter() }

    private var binding: SportItemAnchorOffworkLayoutBinding

    /**
     * Shared by every view holder; when null, bind leaves the subscribe controls as the layout
     * defines them.
     */
    private var subscribeInfo: SubscribeInfoModel? = null

    /**
     * Kept so a later setData or an avatar tap can cancel a pending automatic jump.
     */
    private var countDownDisposable: Disposable? = null

    init {
        isClickable = false

        binding = SportItemAnchorOffworkLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        // Must run after inflation because it configures binding.recyclerview.
        initViews()
    }

    // Counts down 30 seconds, then opens the given anchor
    private fun countDownToJumpFirstAnchor(anchor: MoreAnchorsVO?) {
        // The old timer is cancelled first, so repeated calls never leave two timers running; a
        // null anchor cancels without starting a new one.
        countDownDisposable?.dispose()
        if (anchor == null) return

        // Emits 0 at once and then one value per second; take(31) with the map gives 30 down to 0,
        // so the jump fires on the last emission about 30 s later. AutoDispose ends the stream
        // when the view detaches, so no jump happens after removal.
        countDownDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(31)
            .map { 30L - it }
            .observeOnUI()
            .`as`(AutoDispose.autoDisposable(ViewScopeProvider.from(this)))
            .subscribe {
                if (it <= 0L) jumpAnchor(anchor)
            }
    }

    private fun initViews() {
        binding.recyclerview.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerview.adapter = adapter
    }

    private fun jumpAnchor(anchor: MoreAnchorsVO) {
        // The chat room id joins the prefix, parentId and the host id with "|".
        val param = DetailParam(3, anchor.matchId).apply {
            typeInOpen = 1
            hostId = anchor.hostId
            chatroomId = getChIdPreText() + parentId + "|" + anchor.hostId
        }
        // Stored in the shared repository before the activity starts.
        DetailDataRepository.getInstance().detailParam = param
        EventDetailActivity.start(binding.root.context, param, null)
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // Landscape lets the list wrap its content and uses a 32 dp spacer; any other orientation
        // stretches the list to full width with a 12 dp spacer. This only runs on configuration
        // changes, not at first layout.
        if (newConfig?.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            binding.recyclerview.layoutParams = binding.recyclerview.layoutParams.apply {
                width = ConstraintLayout.LayoutParams.WRAP_CONTENT
            }
            binding.space.setHeight(PixelUtil.dip2px(32f))
        } else {
            binding.recyclerview.layoutParams = binding.recyclerview.layoutParams.apply {
                width = ConstraintLayout.LayoutParams.MATCH_PARENT
            }
            binding.space.setHeight(PixelUtil.dip2px(12f))
        }
    }

    fun setData(data: List<MoreAnchorsVO>, subscribeInfo: SubscribeInfoModel?) {
        this.subscribeInfo = subscribeInfo
        binding.root.visible()
        // An empty list still shows the view but leaves the adapter contents and any running
        // countdown as they were.
        if (data.isNotEmpty()) {
            adapter.submitList(data)
            // The first anchor in the list is the auto-jump target.
            countDownToJumpFirstAnchor(data.firstOrNull())
        }
    }

    fun setLockIconVisible(lockIconVisible: Boolean) {
        binding.icon.visibility = if (lockIconVisible) View.VISIBLE else View.GONE
    }

    /**
     * Declared inner so holders can use subscribeInfo, countDownDisposable and jumpAnchor of the
     * enclosing view.
     */
    inner class VideoAnchorExitAdapter : ListAdapter<MoreAnchorsVO, VideoAnchorExitAdapter.MyViewHolder>(object : DiffUtil.ItemCallback<MoreAnchorsVO>() {

        override fun areItemsTheSame(oldItem: MoreAnchorsVO, newItem: MoreAnchorsVO): Boolean {
            // A change in watcher count or sort makes DiffUtil treat the entry as a different item
            // rather than an updated one.
            return oldItem.hostId == newItem.hostId && oldItem.watcherCount == newItem.watcherCount && oldItem.sort == newItem.sort
        }

        override fun areContentsTheSame(oldItem: MoreAnchorsVO, newItem: MoreAnchorsVO): Boolean {
            return oldItem == newItem
        }

        /**
         * The bundle carries only the new popularity when it changed; an empty bundle becomes null
         * so no payload is sent.
         */
        override fun getChangePayload(oldItem: MoreAnchorsVO, newItem: MoreAnchorsVO): Any? {
            return Bundle().apply {
                if (oldItem.popularity != newItem.popularity) {
                    putInt("popularity", newItem.popularity)
                }
            }.run {
                if (isEmpty) null else this
            }
        }
    }) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
            // Inflated without a parent, so the item root's layout params come from the
            // RecyclerView.
            return MyViewHolder(SportItemAnchorOffworkSubItemBinding.inflate(LayoutInflater.from(parent.context)))
        }

        override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
            holder.bind(getItem(position))
        }

        inner class MyViewHolder(val binding: SportItemAnchorOffworkSubItemBinding) : RecyclerView.ViewHolder(binding.root) {

            private fun handlePlayedTime(context: Context, vo: MoreAnchorsVO): String {
                // For example, a playedTime of "45" becomes "45" followed by the localized minutes
                // string.
                return vo.playedTime + ContextCompat.getString(context, R.string.sport_minutes)
            }

            private fun updateSubscribeStatus(vo: MoreAnchorsVO) {
                // Subscribed only when the host id is in subscribeHostId; a null info or list
                // counts as not subscribed. The flag selects the label, a 7.4 or 10 dip text size,
                // and both drawables.
                val isSubscribed = subscribeInfo?.subscribeHostId?.contains(vo.hostId) == true
                binding.tvAnchorSubscribeText.text = if (isSubscribed) "已订阅" else "订阅"
                binding.tvAnchorSubscribeText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, if (isSubscribed) 7.4f else 10f)
                binding.ivAnchorSubscribe.setImageDrawable(ContextCompat.getDrawable(binding.root.context, (if (isSubscribed) R.drawable.sport_anchor_subscribe_done else R.drawable.sport_anchor_subscribe)))
                binding.ivAnchorSubscribeIcon.setImageDrawable(ContextCompat.getDrawable(binding.root.context, (if (isSubscribed) R.drawable.icon_anchor_subscribe_done else R.drawable.icon_anchor_subscribe)))
            }

            fun bind(vo: MoreAnchorsVO) {
                ImageLoader.getRequest().display(binding.root.context, binding.ivAnchorAvatarBg, vo.hostPictureImageUrl, 0)
                binding.tvLabel.text = vo.matchType
                binding.tvWatchCount.text = vo.getDisplayWatcherCount()
                binding.viewTime.visibility = if (!vo.isLiving) View.GONE else View.VISIBLE
                binding.tvAnchorName.text = vo.hostName
                binding.homeName.text = vo.homeName
                binding.awayName.text = vo.awayName

                if (subscribeInfo != null) updateSubscribeStatus(vo)

                // throttleFirst ignores further taps for one second after an accepted tap.
                RxView.clicks(binding.clSubscribeGroup)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .observeOnUI()
                    .subscribeIgnoreError {
                        // Toggle the subscription to this anchor
                        if (subscribeInfo?.subscribeHostId?.contains(vo.hostId) == true) {
                            // The request result is not awaited; the local set changes right away
                            // so the label flips before the server answers.
                            LiveRepo.liveUnsubscribe(34, -1, vo.hostId)
                                .`as`(AutoDispose.autoDisposable(ViewScopeProvider.from(this@VideoAnchorOffworkView)))
                                .subscribe()
                            // Minus and plus build a new collection that is assigned back, and the
                            // assignment is skipped when subscribeInfo is null.
                            subscribeInfo?.let { it.subscribeHostId = it.subscribeHostId - vo.hostId }
                        } else {
                            LiveRepo.liveSubscribe(34, -1, vo.hostId)
                                .`as`(AutoDispose.autoDisposable(ViewScopeProvider.from(this@VideoAnchorOffworkView)))
                                .subscribe()
                            subscribeInfo?.let { it.subscribeHostId = it.subscribeHostId + vo.hostId }
                        }
                        updateSubscribeStatus(vo)
                    }

                RxView.clicks(binding.clAnchorAvatarContainer)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .observeOnUI()
                    .subscribeIgnoreError {
                        // Cancelling the countdown first stops the automatic jump from opening
                        // another anchor after this manual choice.
                        countDownDisposable?.dispose()
                        jumpAnchor(vo)
                    }
            }
        }
    }
}
