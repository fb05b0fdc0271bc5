/*
 * Draws a five-slot bottom navigation bar and turns taps into tab selections that are reported to
 * a listener. Five fixed tab definitions, each with a key, a business position, a default label
 * and fallback icons, are placed into the slots in order. Once a lifecycle owner is set, a remote
 * navigation config can reorder or drop tabs and supply labels and per-state icon URLs. Selection
 * is tracked by business position rather than slot index, so lookups search the slots for the
 * matching spec.
 */
package com.galvivio.sport.main

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.airbnb.lottie.LottieAnimationView
import com.lp.st.base.image.ImageLoader
import com.lp.st.base.utils.extention.visible
import com.galvivio.sport.R
import com.galvivio.sport.databinding.ViewMainTabNewBinding
import com.galvivio.zzcommon.source.CommonRepository
import com.galvivio.zzcommon.utils.ThemeUtils
import com.galvivio.zzcommon.utils.jumpLoginMethod
import com.galvivio.zzcommon.widget.hometab.sportListIsTopLiveData

//主页自定义的bottom tab
class MainTabViewNew : LinearLayout, IMainTabView {

    companion object {
        private const val TAB_ONE = 0
        private const val TAB_TWO = 1
        private const val TAB_THREE = 2
        private const val TAB_FOUR = 3
        private const val TAB_FIVE = 4

        /**
         * Business positions are the ids passed to selectTab and to the listener; they stay fixed
         * while the slot a tab occupies can change with the config.
         */
        private const val TAB_SPORT = 0
        private const val TAB_DW = 1
        private const val TAB_VIP = 2
        private const val TAB_DISCOUNT = 3
        private const val TAB_USER = 4

        /**
         * Builds a fresh list on each call; its order (home, funds, promotion, order, user) is the
         * default slot order and matches each tab's business position.
         */
        private fun defaultTabSpecs(): List<TabSpec> = listOf(
            TabSpec(
                key = "home",
                businessPosition = TAB_SPORT,
                defaultLabelRes = R.string.main_tab_homes,
                selectedFallbackRes = R.drawable.main_tab_home_selected,
                unselectedFallbackRes = R.drawable.main_tab_home_unselected
            ),
            TabSpec(
                key = "funds",
                businessPosition = TAB_DW,
                defaultLabelRes = R.string.main_tab_deposit_and_withdrawal,
                selectedFallbackRes = R.drawable.main_tab_funds_selected,
                unselectedFallbackRes = R.drawable.main_tab_funds_unselected
            ),
            TabSpec(
                key = "promotion",
                businessPosition = TAB_VIP,
                defaultLabelRes = R.string.main_tab_promotion,
                selectedFallbackRes = R.drawable.main_tab_promotion_selected,
                unselectedFallbackRes = R.drawable.main_tab_promotion_unselected
            ),
            TabSpec(
                key = "order",
                businessPosition = TAB_DISCOUNT,
                defaultLabelRes = R.string.main_tab_bettings,
                selectedFallbackRes = R.drawable.main_tab_order_selected,
                unselectedFallbackRes = R.drawable.main_tab_order_unselected
            ),
            TabSpec(
                key = "user",
                businessPosition = TAB_USER,
                defaultLabelRes = R.string.main_tab_my,
                selectedFallbackRes = R.drawable.main_tab_user_selected,
                unselectedFallbackRes = R.drawable.main_tab_user_unselected
            )
        )
    }

    private val binding by lazy { ViewMainTabNewBinding.inflate(LayoutInflater.from(context), this, true) }

    /**
     * Setting a non-null owner stores it and attaches the live-status and navigation-config
     * observers to that owner's lifecycle; null is ignored and keeps the previous value. Each
     * non-null assignment registers the observers again.
     */
    override var lifecycleOwner: LifecycleOwner? = null
        set(value) {
            value ?: return
            field = value
            changeLivingAndBonusIconByLiveData(value)
            observeBottomNavigationConfig(value)
        }

    /**
     * Business position of the selected tab, or -1 before the first selection; selectTab compares
     * against it to skip repeats and to know which tab to repaint as unselected.
     */
    var lastTab = -1
    var listener: OnTabSelectedListener? = null

    /**
     * Five slots matching the layout's five tab containers, filled once in setupSlots.
     */
    private lateinit var slots: List<TabSlot>
    private var tabSpecs: List<TabSpec> = defaultTabSpecs()
    private var bottomNavConfig: Map<String, BottomNavItemConfig> = emptyMap()
    private var hasLiving = false
    private var animator: ValueAnimator? = null

    /**
     * The body runs after the property initializers, so tabSpecs already holds the defaults when
     * setupSlots binds them; slots must exist before initListener paints and selects the sport
     * tab.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        setupSlots()
        initView()
        initListener()
        sportListIsTopLiveData.observeForever(observer)
        setupLivingAndBonusIcon()
    }


    /**
     * 体育列表是否在顶部
     */
    private val observer: Observer<Boolean?> =
        Observer {
            if (it != null) lastTab
        }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        sportListIsTopLiveData.removeObserver(observer)

        animator?.cancel()
    }


    private fun initView() {
        binding
    }

    private fun setupSlots() {
        slots = listOf(
            TabSlot(binding.llOne, binding.lottieTabOne, binding.tvTabOne),
            TabSlot(binding.llTwo, binding.lottieTabTwo, binding.tvTabTwo),
            TabSlot(binding.llThree, binding.lottieTabThree, binding.tvTabThree),
            TabSlot(binding.llFour, binding.lottieTabFour, binding.tvTabFour),
            TabSlot(binding.llFiv, binding.lottieTaFiv, binding.tvTabFiv)
        )
        bindSpecsToSlots()
    }

    /**
     * Rebinds specs to slots in three passes: clear every slot, give spec n to slot n, then wire
     * clicks and labels. Specs beyond five are dropped by getOrNull, and with fewer specs the
     * trailing slots stay hidden with no click handler. Icons are not drawn here, so callers
     * follow with updateAllTabStatus.
     */
    private fun bindSpecsToSlots() {
        slots.forEach { slot ->
            slot.spec = null
            slot.container.isVisible = false
            slot.container.setOnClickListener(null)
        }

        tabSpecs.forEachIndexed { index, spec ->
            slots.getOrNull(index)?.let { slot ->
                slot.spec = spec
                slot.container.visible()
            }
        }

        slots.forEach { slot ->
            val spec = slot.spec ?: return@forEach
            // The click carries the spec's business position, so a tab moved to another slot still
            // reports its own id.
            slot.container.setOnClickListener {
                onTabSlotClick(spec.businessPosition)
            }
            applyConfiguredLabel(slot, spec)
        }
    }

    /**
     * With lastTab still -1, every tab is first painted unselected, then the sport tab is
     * selected; the listener is still null at this point, so nothing is notified during
     * construction.
     */
    private fun initListener() {
        updateAllTabStatus()
        onTabSlotClick(TAB_SPORT)
    }

    /**
     * Example: with lastTab 0, position 2 paints the slot holding business position 2 as selected
     * and the one holding 0 as unselected, then stores 2. On the first call lastTab is -1, which
     * updateTabStatus ignores. A position whose tab the config removed finds no slot, but lastTab
     * still takes that value.
     */
    override fun selectTab(position: Int) {
        if (lastTab == position) return

        setBonusIconVisible(position != TAB_USER)

        updateTabStatus(position, true)
        updateTabStatus(lastTab, false)

        lastTab = position
    }


    override fun setOnTabSelectedListener(listener: OnTabSelectedListener) {
        this.listener = listener
    }

    /**
     * Tabs at TAB_DW and TAB_DISCOUNT switch and notify only when jumpLoginMethod returns true;
     * all other tabs always do. The view is updated before the listener is told.
     */
    private fun onTabSlotClick(position: Int) {
        when (position) {
            TAB_DW, TAB_DISCOUNT -> {
                // 需要登录的tab，登录检查通过后才切换
                if (jumpLoginMethod()) {
                    selectTab(position)
                    listener?.select(position)
                }
            }
            else -> {
                selectTab(position)
                listener?.select(position)
            }
        }
    }

    private fun updateAllTabStatus() {
        slots.forEach { slot ->
            val spec = slot.spec ?: return@forEach
            updateTabSlotStatus(slot, spec, spec.businessPosition == lastTab)
        }
    }

    /**
     * Looks up the slot by business position; negative positions and tabs absent from the current
     * specs are skipped.
     */
    private fun updateTabStatus(position: Int, selected: Boolean) {
        if (position < 0) return
        val slot = slots.firstOrNull { it.spec?.businessPosition == position } ?: return
        val spec = slot.spec ?: return
        updateTabSlotStatus(slot, spec, selected)
    }

    /**
     * Always shows the label and colours it by state, then stops any running Lottie animation
     * before setting the icon for that state.
     */
    private fun updateTabSlotStatus(slot: TabSlot, spec: TabSpec, selected: Boolean) {
        slot.textView.visible()
        slot.textView.setTextColor(
            ContextCompat.getColor(
                context,
                if (selected) R.color.color_1F2022_F9F9F9 else R.color.color_8A8A8D_7E7E7E
            )
        )
        slot.iconView.apply {
            if (isAnimating) cancelAnimation()
            applyConfiguredIcon(
                this,
                spec.key,
                selected,
                if (selected) spec.selectedFallbackRes else spec.unselectedFallbackRes
            )
            visible()
        }
    }

    private fun applyConfiguredIcon(
        imageView: ImageView,
        key: String,
        selected: Boolean,
        @DrawableRes fallbackRes: Int
    ) {
        // Icon source priority: the config URL for this key, state and night mode comes first. A
        // blank or missing URL uses the fallback drawable, a bitmap already held by
        // BottomNavConfigRepository is set directly, and anything else is loaded through
        // ImageLoader.
        val imageUrl = bottomNavConfig[key]?.imageUrl(selected, ThemeUtils.isNightMode())
        if (imageUrl.isNullOrBlank()) {
            imageView.setImageResource(fallbackRes)
            return
        }

        val preloaded = BottomNavConfigRepository.getPreloadedIcon(imageUrl)
        if (preloaded != null) {
            imageView.setImageBitmap(preloaded)
            return
        }

        ImageLoader.getRequest().display(context, imageView, imageUrl)
    }

    private fun applyConfiguredLabel(slot: TabSlot, spec: TabSpec) {
        // A blank configured name counts as missing, so the string resource is used instead.
        val label = bottomNavConfig[spec.key]?.name?.takeIf { it.isNotBlank() }
        slot.textView.text = label ?: context.getString(spec.defaultLabelRes)
    }

    private fun setupLivingAndBonusIcon() {
        // Reads the current value once; a null value counts as no live content.
        hasLiving = CommonRepository.getInstance().hasAnyLivingLiveData().value ?: false
        updateAllTabStatus()
    }

    private fun setBonusIconVisible(visible: Boolean) {
    }

    private fun changeLivingAndBonusIconByLiveData(lifecycleOwner: LifecycleOwner) {
        // When the live switch changes, hasLiving is re-read from the living LiveData's current
        // value and every tab is repainted.
        CommonRepository.getInstance().liveSwitchLiveData.observe(lifecycleOwner) {
            hasLiving = CommonRepository.getInstance().hasAnyLivingLiveData().value ?: false
            updateAllTabStatus()
        }
        CommonRepository.getInstance().hasAnyLivingLiveData().observe(lifecycleOwner) {
            hasLiving = it ?: false
            // Only the TAB_VIP tab is refreshed: its label is reapplied and its icon is repainted
            // with its current selected state.
            slots.firstOrNull { slot -> slot.spec?.businessPosition == TAB_VIP }?.let { slot ->
                val spec = slot.spec ?: return@let
                applyConfiguredLabel(slot, spec)
            }
            updateTabStatus(TAB_VIP, lastTab == TAB_VIP)
        }
    }

    private fun observeBottomNavigationConfig(lifecycleOwner: LifecycleOwner) {
        // Keys are mapped to their configs with associateBy, so for a duplicated key the last
        // entry supplies the label and icons, while buildOrderedSpecs places the tab where the key
        // first appears.
        BottomNavConfigRepository.config.observe(lifecycleOwner) { configs ->
            bottomNavConfig = configs.associateBy { it.key }
            tabSpecs = buildOrderedSpecs(configs)
            bindSpecsToSlots()
            updateAllTabStatus()
        }
    }

    /**
     * Config order sets tab order; unknown keys are dropped, duplicates keep their first place,
     * and an empty result falls back to all five defaults. Example: keys user, home, foo, home
     * give user then home in slots one and two, with slots three to five hidden.
     */
    private fun buildOrderedSpecs(configs: List<BottomNavItemConfig>): List<TabSpec> {
        val defaultSpecMap = defaultTabSpecs().associateBy { it.key }
        return configs
            .mapNotNull { defaultSpecMap[it.key] }
            .distinctBy { it.key }
            .ifEmpty { defaultTabSpecs() }
    }

    /**
     * key links the tab to its config entry; businessPosition is the id used for selection and
     * reporting.
     */
    private data class TabSpec(
        val key: String,
        val businessPosition: Int,
        @StringRes val defaultLabelRes: Int,
        @DrawableRes val selectedFallbackRes: Int,
        @DrawableRes val unselectedFallbackRes: Int
    )

    /**
     * spec is null while the slot is hidden and unassigned.
     */
    private data class TabSlot(
        val container: LinearLayout,
        val iconView: LottieAnimationView,
        val textView: TextView,
        var spec: TabSpec? = null
    )
}
