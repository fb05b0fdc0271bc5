/*
 * Shows the signed-in user's emoji groups as ViewPager2 pages, with the tab strip chosen by
 * orientation: a MagicIndicator navigator in portrait, or a column of image buttons in landscape.
 * Groups come from SportDataCenter once per process and are cached in the companion object. Each
 * instance then builds two parallel lists, tab icon URLs and one EmojiCustomFragment per group,
 * from that cache. refreshEmojiPages rebuilds the tabs, attaches a fresh adapter and jumps to page
 * 0. Both lists must stay the same length, since the adapter counts titles but indexes fragments.
 */
package com.galvivio.zzsport.detail.emoji

import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.lp.st.base.fragment.BaseFragment
import com.lp.st.base.net.BaseResponse
import com.lp.st.base.utils.extention.gone
import com.lp.st.base.utils.extention.otherwise
import com.lp.st.base.utils.extention.setTopMargin
import com.lp.st.base.utils.extention.toPX
import com.lp.st.base.utils.extention.visible
import com.lp.st.base.utils.extention.withData
import com.lp.st.base.utils.isLandscape
import com.lp.st.ui.utils.onClickDebounced
import com.galvivio.zzcommon.constants.UrlManage
import com.galvivio.zzcommon.live.ChatInputManager
import com.galvivio.zzcommon.source.emoji.EmojiData
import com.galvivio.zzcommon.source.emoji.EmojiGroup
import com.galvivio.zzcommon.source.login.helper.LoginHelper
import com.galvivio.zzcommon.source.sport.SportDataCenter
import com.galvivio.zzcommon.utils.DrawableUtil
import com.galvivio.zzcommon.utils.ViewPager2Helper
import com.galvivio.zzcommon.utils.ZZToastAlertUtil
import com.galvivio.zzsport.R
import com.galvivio.zzsport.databinding.SportFragmentEmojiContainerBinding
import com.galvivio.zzsport.detail.emoji.emojicustom.EmojiCustomFragment
import com.galvivio.zzsport.detail.emoji.utils.MagicTitleView
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * Class Description :emoji表情容器
 *
 */
class EmojiContainerFragment : BaseFragment() {

    private lateinit var binding: SportFragmentEmojiContainerBinding
    /**
     * One entry per page: a String icon URL or an Int drawable id, read by the indicator adapter
     * each time it asks for a count or a title.
     */
    private var titles: MutableList<Any> = mutableListOf()
    /**
     * Page fragments in the same order as titles; the adapter returns these stored instances
     * rather than creating new ones.
     */
    private var fragments: MutableList<androidx.fragment.app.Fragment> = mutableListOf()
    /**
     * Buttons this instance added to the landscape container, kept so a later rebuild can remove
     * them before adding new ones.
     */
    private val landscapeCustomTabList: MutableList<ImageButton> = mutableListOf()
    companion object {
        // Up to five non-empty groups, sorted by ascending sort value; it is cleared and refilled
        // only by a successful non-empty response.
        @JvmStatic
        val emojiCustomList:MutableList<EmojiGroup> by lazy { mutableListOf<EmojiGroup>() }
        // Maps each emoji's imageId to its emojiSize for every emoji in the response, including
        // groups dropped by the five-group limit.
        @JvmStatic
        val emojiSizeMap:MutableMap<String,Int> by lazy { mutableMapOf<String,Int>() }
        @JvmStatic
        fun newInstance(): EmojiContainerFragment {
            return EmojiContainerFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SportFragmentEmojiContainerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pages are built only after loading finishes or from the cache, so the view stays empty
        // until then.
        getEmojiImgList()

        (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE).withData { binding.line.gone() }
    }

    /**
     * 获取全部的表情图标
     */
    private fun getEmojiImgList() {
        // Without a login there is no request and no page build, so the tabs and pager stay empty.
        if (!LoginHelper.getInstance().isLogin){
            return
        }
        // The group and size caches live in the companion object, so every instance in the process
        // shares them. A non-empty list skips the request and builds this instance's titles and
        // fragments from the cached groups.
        if(emojiCustomList.isEmpty()){
            // Runs on the io scheduler, delivers on the main thread, and is disposed at this
            // fragment's ON_DESTROY, so callbacks never touch a destroyed view.
            SportDataCenter.getInstance().getEmojiImgList()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle, Lifecycle.Event.ON_DESTROY)))
                    .subscribe({ item: BaseResponse<EmojiData>? ->
                        item?.data?.let { it ->
                            emojiSizeMap.clear()
                            // The size map is rebuilt before the group check, so an empty group
                            // list still clears it.
                            it.emojiGroupList.flatMap { it.emojiList }.associateTo(emojiSizeMap) { emoji -> emoji.imageId to emoji.emojiSize }
                            it.emojiGroupList.isNotEmpty().withData {
                                emojiCustomList.clear()
                                // Example: groups A (sort 2), B (sort 1) and an empty C give the
                                // cache [B, A]; C is dropped by the filter and only the first five
                                // remain after sorting.
                                it.emojiGroupList
                                        .filter { group -> group.emojiList.isNotEmpty() }
                                        .sortedBy { group -> group.sort }
                                        .take(5)
                                        .map { group -> emojiCustomList.add(group) }
                                getNormalTitlesAndFragments()
                            }.otherwise {
                                // An empty group list leaves the previous cache as it was and
                                // builds no pages; a null body does nothing at all.
                                activity?.let { activity -> ZZToastAlertUtil.showError(activity, activity.getString(R.string.sport_toast_no_emoji)) }
                            }
                        }
                    }, {
                        // Any request error shows a generic toast and leaves the cache empty, so
                        // the next instance will request again.
                        activity?.let { activity -> ZZToastAlertUtil.showError(activity, activity.getString(R.string.sport_toast_unknown_exception)) }
                    })
        }else{
            getNormalTitlesAndFragments()
        }

    }

    /**
     * 默认情况下 初始化的底部tab及fragment
     */
    private fun getNormalTitlesAndFragments(){
        // Fresh lists replace the old ones, so repeated calls never append duplicate pages.
        titles = mutableListOf()
        fragments = mutableListOf()
        emojiCustomList.isNotEmpty().withData {
            // Titles and fragments are added in the same step, so index i in both lists refers to
            // the same group; with the cache [B, A], page 0 is B.
            emojiCustomList.map { item -> if(item.emojiList.isNotEmpty()){ titles.add(UrlManage.getChatEmojiLogo(item.imageId)) ;fragments.add(EmojiCustomFragment.newInstance(item))} }
        }
        refreshEmojiPages()
    }

    private fun initIndicator() {
        val commonNavigator = CommonNavigator(context)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // Counted live from titles, so the navigator must be rebuilt after the lists are
                // replaced.
                return titles.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.setColors(ContextCompat.getColor(context, R.color.color_FF9900))
                indicator.lineHeight = toPX(2).toFloat()
                indicator.lineWidth = toPX(30).toFloat()
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                // An Int entry is treated as a drawable resource and a String as a URL to load;
                // any other value gives a title view with no image.
                val titleRes = titles[index] ?: R.drawable.sport_icon_emoji_title

                val simplePagerTitleViewMagic = MagicTitleView(context)
                if (titleRes is Int){
                    simplePagerTitleViewMagic.setImageResource(titleRes)
                }

                if (titleRes is String){
                    Glide.with(context)
                            .asDrawable()
                            .load(titleRes)
                            .into(object : CustomTarget<Drawable>() {
                                override fun onResourceReady(resource: Drawable, transition: com.bumptech.glide.request.transition.Transition<in Drawable>?) {
                                    // The loaded icon is scaled to a square toPX(25) on each side
                                    // before it is shown.
                                    simplePagerTitleViewMagic.setImageDrawable(DrawableUtil.compressDrawable(resource, toPX(25), toPX(25)))
                                }
                                override fun onLoadCleared(placeholder: Drawable?) {
                                }
                            })
                }

                // Tapping a title switches the pager directly, because swiping is turned off in
                // initViewPager.
                simplePagerTitleViewMagic.setOnClickListener { binding.viewPager2.currentItem = index }
                // MagicTitleView must implement IMeasurablePagerTitleView or this cast throws at
                // runtime.
                return simplePagerTitleViewMagic as IMeasurablePagerTitleView
            }
        }
        binding.magicIndicator.navigator = commonNavigator
        ViewPager2Helper.bind(binding.magicIndicator, binding.viewPager2)
    }


    /**
     * Item count comes from titles while pages come from fragments, so a length mismatch would
     * throw on a missing index.
     */
    inner class ViewPager2Adapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

        override fun createFragment(position: Int): androidx.fragment.app.Fragment {
            return fragments[position]
        }

        override fun getItemCount(): Int {
            return titles.size
        }
    }

    private fun initView() {
        // The portrait delete button is hidden in both orientations.
        binding.deletePortrait.gone()
        isLandscape().withData {
            binding.landscapeTabScrollView.visible()
            binding.magicIndicator.gone()
            binding.emojiTab.gone()
            // Landscape shows only the custom-group buttons, so the indicator and the separate
            // emoji tab are hidden.
            addLandscapeCustomEmojiTab()
        }.otherwise {
            binding.landscapeTabScrollView.gone()
            initIndicator()
        }
    }

    private fun initViewPager() {
        // A new adapter is attached on every refresh, so the pager reads the newly built lists.
        binding.viewPager2.adapter = ViewPager2Adapter((this))
        binding.viewPager2.isUserInputEnabled = false
    }


    /**
     * 横屏模式 只支持用户自定义表情
     */
    private fun addLandscapeCustomEmojiTab(){
        emojiCustomList.isEmpty().not().withData {
            // Earlier buttons are removed first so that repeated refreshes do not stack duplicates
            // in the container.
            landscapeCustomTabList.forEach { binding.landscapeTabContainer.removeView(it) }
            landscapeCustomTabList.clear()

            // The index passed to the click handler is the group's position in the cache. It
            // matches the page index because the cache holds only non-empty groups after the load
            // filter.
            emojiCustomList.forEachIndexed { index, item ->
                if(item.emojiList.isEmpty().not()){
                    val imageButton = ImageButton(context)
                    imageButton.setTopMargin(toPX(10))
                    imageButton.background = AppCompatResources.getDrawable(requireContext(),R.drawable.sport_emoji_tab_selector)
                    imageButton.onClickDebounced {
                        // Only one button is selected at a time, and the standalone emoji tab is
                        // deselected so its state cannot clash.
                        landscapeCustomTabList.map { it.isSelected=false }
                        it.isSelected = true
                        binding.emojiTab.isSelected = false
                        binding.viewPager2.setCurrentItem(index, false)
                    }
                    imageButton.layoutParams.width = toPX(80)
                    imageButton.layoutParams.height = toPX(30)
                    // Assigning the edited params object back makes the view request a layout with
                    // the 80 by 30 size.
                    imageButton.layoutParams = imageButton.layoutParams
                    context?.let {
                        Glide.with(it)
                                .asDrawable()
                                .load(UrlManage.getChatEmojiLogo(item.imageId))
                                .dontAnimate()
                                .into(object : CustomTarget<Drawable>() {
                                    override fun onLoadCleared(placeholder: Drawable?) {}
                                    override fun onResourceReady(resource: Drawable, transition: com.bumptech.glide.request.transition.Transition<in Drawable>?) {
                                        imageButton.setImageDrawable(DrawableUtil.compressDrawable(resource, toPX(25), toPX(25)))
                                    }
                                })
                    }
                    landscapeCustomTabList.add(imageButton)
                    binding.landscapeTabContainer.addView(imageButton)
                }
            }
            // Selecting the first button matches the jump to page 0 in refreshEmojiPages.
            landscapeCustomTabList.firstOrNull()?.isSelected = true
        }
    }

    /**
     * 刷新表情页面
     */
    private fun refreshEmojiPages(){
        // Tabs are built first, then the new adapter, then the indicator; the jump to page 0 is
        // skipped when there are no pages.
        initView()
        initViewPager()
        initIndicator()
        binding.viewPager2.adapter?.notifyDataSetChanged()
        if (fragments.isNotEmpty()) { binding.viewPager2.setCurrentItem(0,false) }
    }

    /**
     * 删除图标点击
     */
    fun delete(){
        // Posts a fixed marker through the shared chat-input LiveData rather than editing text
        // here; setting value this way requires the main thread.
        ChatInputManager.getInstance().emojiInputLiveData.value = "EMOJI_DELETE"
    }

    fun updateNormal() {
        // Rebuilds only when no pages exist, for example after updateOnlyEmoji has emptied them.
        if (fragments.isNotEmpty()) return
        getNormalTitlesAndFragments()
    }

    fun updateOnlyEmoji() {
        titles = mutableListOf()
        fragments = mutableListOf()
        // Refreshing with empty lists leaves the pager and tab strip with zero items.
        refreshEmojiPages()
    }
}
