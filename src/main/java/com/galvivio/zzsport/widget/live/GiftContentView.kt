/*
 * Shows a paged gift picker for a live room and handles sending gifts, including repeated "combo"
 * sends. Gifts from the view model's gift list are filtered by the coin of the selected wallet
 * balance and split into fixed-size pages. A ViewPager2 shows the pages, each a grid RecyclerView,
 * and a dot indicator follows the pager. Construction sets up layout, pager, click handlers and
 * indicator. The view model is fetched from the host context and bound on attach, when the wallet,
 * gift-list and combo-state subscriptions start; detach removes all of them. A gift selection
 * records its page and index for the combo button, which re-sends and floats a "+count" hint at a
 * cached spot.
 */
package com.galvivio.zzsport.widget.live

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.lp.st.base.base.AppManager
import com.lp.st.base.utils.blankj.PixelUtil
import com.lp.st.base.utils.extention.gone
import com.lp.st.base.utils.extention.invisible
import com.lp.st.base.utils.extention.toPX
import com.lp.st.base.utils.extention.visible
import com.lp.st.base.utils.isLandscape
import com.lp.st.ui.utils.onClickDebounced
import com.galvivio.zzcommon.source.balance.BalanceRepository
import com.galvivio.zzcommon.source.balance.getSelectBalance
import com.galvivio.zzcommon.source.live.model.GiftModel
import com.galvivio.zzcommon.utils.ThemeUtils
import com.galvivio.zzcommon.utils.ZZToastAlertUtil
import com.galvivio.zzcommon.utils.lifecycleOwner
import com.galvivio.zzsport.R
import com.galvivio.zzsport.databinding.SportGiftListFragmentBinding
import com.galvivio.zzsport.detail.fragment.live.LiveGiftAdapter
import com.galvivio.zzsport.detail.fragment.live.LiveGiftViewModel
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class GiftContentView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null
) : FrameLayout(context, attr, 0) {

    private lateinit var giftPageAdapter: GiftPageAdapter
    private lateinit var viewModel: LiveGiftViewModel
    /**
     * Kept so onDetachedFromWindow removes exactly the observer added on attach from the
     * repository-wide wallet LiveData.
     */
    private var walletObserver: Observer<Any?>? = null
    private var giftConnectionObserver: Observer<Any?>? = null
    /**
     * Stored so detach can stop delivery before the lifecycle-bound auto-dispose at ON_DESTROY.
     */
    private var giftListDisposable: Disposable? = null
    /**
     * Declared above init so it is inflated before the init block runs, and attached as this
     * FrameLayout's child.
     */
    private val binding: SportGiftListFragmentBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.sport_gift_list_fragment, this, true)

    /**
     * The landscape tweaks run first. initViewPager must create giftPageAdapter before any combo
     * click reads it.
     */
    init {
        if (isLandscape()) {
            initLandscape()
        }
        initViewPager()
        initListener()
        initIndicator()
    }

    /**
     * Every indicator radius and ratio is 3 and spacing is 2. Only the unselected color follows
     * night mode; the selected color is fixed.
     */
    private fun initIndicator() {
        binding.indicator.setIndicatorRadius(3.0f)
        binding.indicator.setIndicatorRatio(3.0f)
        binding.indicator.setIndicatorSelectedRatio(3.0f)
        binding.indicator.setIndicatorSelectedRadius(3.0f)
        binding.indicator.setIndicatorSpacing(2.0f)
        binding.indicator.setIndicatorStyle(1)
        if (ThemeUtils.isNightMode()) {
            binding.indicator.setIndicatorColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_424243
                )
            )
        } else {
            binding.indicator.setIndicatorColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_E4E4E4
                )
            )
        }

        binding.indicator.setIndicatorSelectorColor(ContextCompat.getColor(context, R.color.color_D42F21))
    }

    /**
     * In landscape the header is hidden, the landscape account row is shown, the bottom bar is
     * 48dp tall and the pager gets 50dp side padding.
     */
    private fun initLandscape() {
        binding.header.gone()
        binding.llAccountLand.visible()
        // The cast requires llCost to be a child of a RelativeLayout.
        val costLayoutParam = binding.llCost.layoutParams as RelativeLayout.LayoutParams
        costLayoutParam.addRule(RelativeLayout.START_OF, R.id.ll_input)
        // Removing the parent-start rule leaves START_OF ll_input as the only horizontal anchor.
        costLayoutParam.removeRule(RelativeLayout.ALIGN_PARENT_START)
        binding.llCost.layoutParams = costLayoutParam

        val bottomLayoutParam = binding.llBottom.layoutParams
        bottomLayoutParam.height = PixelUtil.dip2px(48f)
        binding.llBottom.layoutParams = bottomLayoutParam
        binding.viewPager.setPadding(
            PixelUtil.dip2px(50f),
            PixelUtil.dip2px(8f),
            PixelUtil.dip2px(50f),
            PixelUtil.dip2px(0f)
        )
    }

    @SuppressLint("AutoDispose", "CheckResult")
    private fun initListener() {
        binding.tvNumber.onClickDebounced {
        }

        // A normal send also removes any floating combo hints left in giftConContainer.
        binding.btnSend.onClickDebounced {
            binding.tvNumber.clearFocus()
            viewModel.sendGiftClickCommand.onClick(it)
            binding.giftConContainer.removeAllViews()
        }
        // 礼物连击命令
        binding.btnSendCon.onClickDebounced {

            // The button pulses 0.9 → 1.1 → 1.0 on both axes over 300ms.
            val animatorX = ObjectAnimator.ofFloat(it, "scaleX", 0.9f, 1.1f, 1.0f)
            val animatorY = ObjectAnimator.ofFloat(it, "scaleY", 0.9f, 1.1f, 1.0f)

            val animatorSet = AnimatorSet()
            animatorSet.playTogether(animatorX, animatorY)
            animatorSet.setDuration(300)
            animatorSet.start()
            binding.tvNumber.clearFocus()
            // btnSend is passed as the click source, so the view model gets the same view as a
            // normal send.
            viewModel.sendGiftClickCommand.onClick(binding.btnSend)
            //礼物连击提示文本
            val giftCount = viewModel.giftCountObservable.get()
            // The hint appears only when the visible page holds the selected gift. With no
            // selection getSelectedGiftPage returns -1, which never equals a pager index.
            if (binding.viewPager.currentItem != giftPageAdapter.getSelectedGiftPage()) {
                return@onClickDebounced
            }
            // A zero on either axis means no position was cached by a gift click, so there is
            // nowhere to place the hint.
            if (viewModel.giftViewPosition.first == 0f || viewModel.giftViewPosition.second == 0f) {
                return@onClickDebounced
            }
            val location = IntArray(2)
            binding.giftConContainer.getLocationOnScreen(location)
            val giftConHintView = GiftConHintView(context)
            // The hint is added invisible and positioned in post, so it shows only after it has
            // been attached and laid out at the cached coordinates.
            binding.giftConContainer.addView(giftConHintView)
            giftConHintView.invisible()
            giftConHintView.post {
                giftConHintView.x = viewModel.giftViewPosition.first.toFloat()
                giftConHintView.y = viewModel.giftViewPosition.second.toFloat()
                giftConHintView.setText("+${giftCount}")
                giftConHintView.visible()
            }
        }
        // Once the combo animation passes 90% progress, GONE is posted, and the observer in
        // onAttachedToWindow then leaves combo mode.
        binding.btnSendCon.addAnimatorUpdateListener {
            if (binding.btnSendCon.progress >= 0.9f) {
                viewModel.giftConnectionLiveData.postValue(View.GONE)
            }
        }

    }

    private fun initViewBinding() {
        // getViewModel also assigns the viewModel field, which the subscriptions in
        // onAttachedToWindow rely on.
        binding.setVariable(com.galvivio.zzsport.BR.viewModel, getViewModel())
    }

    private fun initViewPager() {

        // Every pager scroll event is passed on unchanged to the indicator.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                binding.indicator.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                binding.indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.indicator.onPageSelected(position)
            }
        })
        giftPageAdapter = GiftPageAdapter()
        binding.viewPager.adapter = giftPageAdapter

    }


    /**
     * Empty text, or text starting with "0" or ".", resets the count to 1. For example, "05" gives
     * 1 and "12" gives 12. Text that does not parse, such as "1.5" or "abc", throws
     * NumberFormatException, which is caught, and the count is left unchanged.
     */
    private fun onFinishInput(text: CharSequence = "") {
        if (text.isEmpty() || text.startsWith("0") || text.startsWith(".")) {
            viewModel.setGiftCount(1)
            return
        }
        try {
            val giftNum = text.toString().toInt()
            if (viewModel.giftCount == giftNum) {
                return
            }
            viewModel.setGiftCount(giftNum)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A new provider is built on every call. The factory runs only when the owner's store has no
     * LiveGiftViewModel, so repeated calls return the same instance. The context must be a
     * ViewModelStoreOwner, or the cast throws.
     */
    fun getViewModel(): LiveGiftViewModel {
        viewModel = ViewModelProvider((context as ViewModelStoreOwner),
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return LiveGiftViewModel() as T
                }
            }).get(LiveGiftViewModel::class.java)
        return viewModel
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Binding comes first so viewModel is assigned before any subscription uses it. Without a
        // lifecycle owner the method stops with no subscriptions.
        initViewBinding()
        val lifecycleOwner = context.lifecycleOwner() ?: return

        // The isAttachedToWindow guard skips wallet updates that arrive after detach but before
        // removal.
        BalanceRepository.getInstance().walletLiveData.observe(lifecycleOwner, Observer<Any?> {
            if (!isAttachedToWindow) return@Observer
            viewModel.setBalance()
        }.also { walletObserver = it })

        // Loading runs on io and results are delivered on the main thread. lifecycleOwner is
        // non-null past the early return, so disposal is tied to its ON_DESTROY.
        giftListDisposable = viewModel.giftList.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .`as`(
                if (lifecycleOwner != null) AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(
                        lifecycleOwner, Lifecycle.Event.ON_DESTROY
                    )
                ) else AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner as androidx.lifecycle.LifecycleOwner))
            ).subscribe({
                // A response with null data leaves the current pages untouched.
                it.data?.let { baseResponse ->
                    if (!isAttachedToWindow) return@subscribe
                    // 根据余额切换显示列表
                    //获取币种
                    val selectBalance =
                        BalanceRepository.getInstance().walletLiveData.value.getSelectBalance()
                    // For example, 10 gifts of which 6 match coinCode give 6 gifts: 2 pages in
                    // portrait (4 each) or 1 in landscape (8).
                    val result = mutableListOf<GiftModel>()
                    baseResponse.forEach { giftModel ->
                        if (giftModel.coin == selectBalance.coinCode) {
                            result.add(giftModel)
                        }
                    }
                    giftPageAdapter.setNewData(result)
                    // The page count is read after setNewData so the dots match the new pages.
                    binding.indicator.initIndicatorCount(giftPageAdapter.getPageSize())
                }
            }, {
                ZZToastAlertUtil.showError(AppManager.currentActivity(), it.message)
            })

        // VISIBLE enters combo mode, disabling plus/minus and starting the button animation. GONE
        // undoes this. Any other value is ignored.
        viewModel.giftConnectionLiveData.observe(lifecycleOwner, Observer<Any?> {
            when (it) {
                View.GONE -> {
                    binding.ivPlus.isClickable = true
                    binding.ivMin.isClickable = true
                    binding.btnSendCon.cancelAnimation()
                    viewModel.giftConnectionVis.set(View.GONE)

                }
                View.VISIBLE -> {
                    binding.ivPlus.isClickable = false
                    binding.ivMin.isClickable = false
                    binding.btnSendCon.playAnimation()
                    // The progress is set after playAnimation, so the run continues from 20%.
                    binding.btnSendCon.progress = 0.2f
                    viewModel.giftConnectionVis.set(View.VISIBLE)
                }
            }

        }.also { giftConnectionObserver = it })
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Each attach-time subscription is undone here, so a later reattach starts from scratch.
        binding.unbind()
        walletObserver?.let { BalanceRepository.getInstance().walletLiveData.removeObserver(it) }
        walletObserver = null
        giftConnectionObserver?.let { viewModel.giftConnectionLiveData.removeObserver(it) }
        giftConnectionObserver = null
        giftListDisposable?.dispose()
        giftListDisposable = null
        viewModel.clear()
    }


    fun setIndicatorVisible(visible: Boolean) {
        // With 0 or 1 page the call does nothing, so the indicator keeps its previous visibility.
        // Here elvis binds tighter than >.
        if (binding.viewPager.adapter?.itemCount ?: 0 > 1) {
            if (visible) {
                binding.indicator.visible()
            } else {
                binding.indicator.gone()
            }

        }
    }

    fun setRoomId(roomId: Int) {
        // getViewModel is used so the room id can be set before attach has assigned viewModel.
        getViewModel().roomId = roomId
    }

    /**
     * Each adapter item is a page. datas holds the full filtered list, and every page shows a
     * contiguous slice of it.
     */
    inner class GiftPageAdapter(
        private val datas: MutableList<GiftModel> = mutableListOf()
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


        /**
         * Set when non-empty data is replaced, and cleared when the last page rebinds in
         * onBindViewHolder.
         */
        private var newDataChanged = false
        private val GIFT_VERTICAL_COUNT = 4//竖屏每页礼物数量
        private val GIFT_LAND_COUNT = 8//横屏每页礼物数量
        private val GIFT_PAGE_LINE = 1//竖屏每页礼物排列行数

        /**
         * There are 8 gifts per page in landscape and 4×1 = 4 in portrait.
         */
        private fun getPageItemCount() =
            if (isLandscape()) GIFT_LAND_COUNT else GIFT_VERTICAL_COUNT * GIFT_PAGE_LINE

        //ViewPage单页选中礼物(position-index)
        @SuppressLint("UseSparseArrays")
        private val selectedItemGifts = SparseArray<Int>()
        /**
         * An empty list gives no pages, so the pager shows nothing.
         */
        override fun getItemCount(): Int {
            if (datas.isEmpty()) return 0
            return getPageSize()
        }

        /**
         * This is a ceiling division. In portrait, 10 gifts give 10/4 + 1 = 3 pages and 8 gifts
         * give 2.
         */
        fun getPageSize(): Int {
            val count = getPageItemCount()
            return if (datas.size % count == 0) {
                datas.size / count
            } else {
                datas.size / count + 1
            }
        }

        /**
         * The click handler keeps at most one entry, so key 0 is the page holding the selection.
         */
        fun getSelectedGiftPage(): Int {
            return if (selectedItemGifts.size() > 0) {
                selectedItemGifts.keyAt(0)
            } else {
                -1
            }

        }

        /**
         * The first bind of a holder creates its LiveGiftAdapter and click listener. Later binds
         * of a reused holder swap in the slice for the new position.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val recyclerView = holder.itemView as RecyclerView
            var subAdapter = recyclerView.adapter as? LiveGiftAdapter
            if (subAdapter == null) {
                val pageItemCount = getPageItemCount()
                // For example, page 2 in portrait starts at 8 and ends at min(size, 12); with 10
                // gifts it shows items 8 and 9.
                val start = position * pageItemCount
                val end = datas.size.coerceAtMost(start + pageItemCount)
                subAdapter = LiveGiftAdapter()
                subAdapter.setList(datas.subList(start, end))

                // adapterPosition is read at click time because the holder may since have been
                // rebound to another page.
                subAdapter.setOnItemClickListener { _, itemView, index ->
                    val pagePosition = holder.adapterPosition
                    // Picking a gift ends any running combo.
                    viewModel.giftConnectionLiveData.postValue(View.GONE)
                    subAdapter.setSelected(index)
                    //清除其他已选择礼物
                    if (selectedItemGifts.size() > 0) {
                        val key = selectedItemGifts.keyAt(0)
                        if (key != pagePosition) {
                            selectedItemGifts.remove(key)
                            notifyItemChanged(key)
                        }
                    }
                    viewModel.giftCountObservable.set(1)

                    // 这里在自动点完礼物后 计算点击礼物左边角坐标和TextView合适高度并缓存，供礼物连击需要时使用
                    val view =
                        subAdapter.getViewByPosition(index, R.id.iv_gift_icon)
                    view?.let {
                        // Neither lambda has a receiver, so width is this GiftContentView's width.
                        // For example, an item at (200, 0) with a 72×72 icon in a 360-wide view
                        // gives (236, -288).
                        viewModel.giftViewPosition = (
                            Pair(
                                itemView.x + it.width * 0.5f,
                                itemView.y + it.height - width
                            )
                        )
                    }
                    // 这里存入选中礼物model
                    viewModel.setSelectedGift(datas[pagePosition * pageItemCount + index])
                    //记录当前页选中位置
                    selectedItemGifts.put(pagePosition, index)
                }

                recyclerView.adapter = subAdapter
            } else {
                // Pages that already have a sub-adapter get the slice of their current position
                // swapped in. The flag stays set until the last page has rebound.
                val pageItemCount = getPageItemCount()
                val start = position * pageItemCount
                val end = datas.size.coerceAtMost(start + pageItemCount)
                subAdapter.setNewInstance(datas.subList(start, end))
                if (newDataChanged) {
                    if (position == itemCount - 1) {
                        newDataChanged = false
                    }
                }
                // selectedItemGifts holds at most one entry, so valueAt(0) is this page's selected
                // index.
                if (selectedItemGifts.indexOfKey(position) >= 0) {
                    subAdapter.setSelected(selectedItemGifts.valueAt(0))
                } else {
                    subAdapter.clearSelected()
                }

            }
        }

        /**
         * Each page is a grid with 8 columns in landscape or 4 in portrait, so a portrait page is
         * a single row.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val recyclerView = RecyclerView(context)
            val spanCount = if (isLandscape()) GIFT_LAND_COUNT else GIFT_VERTICAL_COUNT
            val layoutManager = GridLayoutManager(context, spanCount)
            recyclerView.layoutManager = layoutManager
            recyclerView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // With widthPixels 1080, 16f.toPX() = 48 and 72f.toPX() = 216, portrait gives (1080 -
            // 96 - 864) / 12 = 10, so the columns get left offsets of 0, 10, 20 and 30.
            val itemSpace =
                (resources.displayMetrics.widthPixels - 16f.toPX() * 2 - 72f.toPX() * spanCount) / ((spanCount - 1) * spanCount)
            recyclerView.addItemDecoration(
                SpaceItemDecoration(
                    itemSpace,
                    spanCount
                )
            )
            return object : RecyclerView.ViewHolder(recyclerView) {

            }

        }

        /**
         * 设置新的列表数据
         */
        fun setNewData(newData: List<GiftModel>) {

            // List equality is element-wise, so an identical list returns early and keeps the
            // current selection.
            if (datas == newData) return
            // Any new list clears selections, since the stored page/index pairs may no longer
            // point at the same gifts.
            selectedItemGifts.clear()
            if (datas.isNotEmpty()) {
                newDataChanged = true
                datas.clear()
            }

            datas.addAll(newData)
            // A full refresh is needed because the page count and every slice may change.
            notifyDataSetChanged()
        }

    }

    /**
     * 子RecyclerView 水平间距
     */
    class SpaceItemDecoration(private val space: Float, private val column: Int) :
        RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // The column comes from the adapter position, so each column's left offset grows by
            // one space step: in four columns, position 6 is column 2 with offset 2×space.
            val pos = parent.getChildAdapterPosition(view) % column
            outRect.left = (space * pos).toInt()

        }
    }
}
