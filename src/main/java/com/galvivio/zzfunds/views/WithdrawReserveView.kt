/*
 * Shows the reserve-time options for a withdrawal as a grid, with a link to a tutorial page.
 * Data-binding adapters in the companion object feed the inputs. Each input's property setter
 * stores the value, clears hasSetAdvertTime and calls syncData. syncData does nothing until the
 * current coin, target coin and type are all set. It then picks a config for the coin pair, shows
 * or hides the root and updates the shared open flag, fills the adapter, and writes advert names
 * onto the items once per input change.
 */
package com.galvivio.zzfunds.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.lp.st.base.base.AppManager
import com.lp.st.base.utils.extention.gone
import com.lp.st.base.utils.extention.visible
import com.galvivio.zzcommon.source.other.model.AdvertData
import com.galvivio.zzcommon.source.withdraw.model.WithdrawReserveConfigList
import com.galvivio.zzcommon.source.withdraw.model.WithdrawReserveItem
import com.galvivio.zzcommon.utils.AndroidUtils
import com.galvivio.zzcommon.utils.ZZLanguageUtil
import com.galvivio.zzcommon.widget.GridInnerSpacingDecoration
import com.galvivio.zzfunds.R
import com.galvivio.zzfunds.adapter.ReserveTimeAdapter
import com.galvivio.zzfunds.databinding.FundsLayoutWithdrawReserveListBinding
import com.galvivio.zzfunds.utils.WithdrawTypeEnum
import com.galvivio.zzfunds.withdraw.WithdrawIntroActivity
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

class WithdrawReserveView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Advert entries looked up by key. A new list resets the guard, so the next sync writes advert
     * names onto the items again.
     */
    private var imageData: List<AdvertData>? = null
        set(value) {
            field = value
            hasSetAdvertTime = false
            syncData()
        }

    /**
     * Guard so the per-item advert lookup in syncData runs once, not on every sync. Every input
     * setter clears it.
     */
    private var hasSetAdvertTime: Boolean = false

    lateinit var binding: FundsLayoutWithdrawReserveListBinding

    private val reserveTimeAdapter by lazy {
        ReserveTimeAdapter()
    }

    /**
     * Observable from the reserve_open binding. While it is null, setReserveOpen changes only the
     * visibility.
     */
    private var isOpen: ObservableBoolean? = null

    private var currentCoinCode: String? = null
        set(value) {
            field = value
            hasSetAdvertTime = false
            syncData()
        }

    private var targetCoinCode: String? = null
        set(value) {
            field = value
            hasSetAdvertTime = false
            syncData()
        }

    private var type: WithdrawTypeEnum? = null
        set(value) {
            field = value
            hasSetAdvertTime = false
            syncData()
        }

    private var configList: WithdrawReserveConfigList? = null
        set(value) {
            field = value
            hasSetAdvertTime = false
            syncData()
        }

    /**
     * Returns the first advert whose key equals the time key for this id, or null when no image
     * data has been set.
     */
    private fun getAdvertOfTime(id: Int): AdvertData? {
        val imageData = imageData ?: return null
        val key = getImageKeyOfTime(id)
        return imageData.find { it.imageKey == key }
    }

    /**
     * Among the adverts with the tutorial key, returns the first whose content is not blank.
     */
    private fun getAdvertOfTutorial(): AdvertData? {
        val imageData = imageData ?: return null
        val key = getImageKeyOfTutorial()
        return imageData
            .filter {
                it.imageKey == key
            }
            .find {
                it.content.isNotBlank()
            }
    }

    /**
     * For example, type NORMAL, id 3 and coin USDT give "mem-app-tx-txsjwz-pttx-3-USDT-" followed
     * by the language key.
     */
    private fun getImageKeyOfTime(id: Int): String {
        val coin = currentCoinCode
        val lang = ZZLanguageUtil.getImageLangKey()
        return when (type) {
            WithdrawTypeEnum.COMBINE -> "mem-app-tx-txsjwz-yhktx-$id-$coin-$lang"
            WithdrawTypeEnum.C2C -> "mem-app-tx-txsjwz-jstx-$id-$coin-$lang"
            WithdrawTypeEnum.NORMAL -> "mem-app-tx-txsjwz-pttx-$id-$coin-$lang"
            WithdrawTypeEnum.TO_DIGICCY,
            WithdrawTypeEnum.DIGICCY -> "mem-app-tx-txsjwz-$targetCoinCode-$id-$coin-$lang"
            else -> ""
        }
    }

    /**
     * Here COMBINE shares the jstx key with C2C, while the time keys give COMBINE its own segment.
     */
    private fun getImageKeyOfTutorial(): String {
        val coin = currentCoinCode
        val lang = ZZLanguageUtil.getImageLangKey()
        return when (type) {
            WithdrawTypeEnum.COMBINE,
            WithdrawTypeEnum.C2C -> "mem-app-tx-yytxsm-jstx-$coin-$lang"
            WithdrawTypeEnum.NORMAL -> "mem-app-tx-yytxsm-pttx-$coin-$lang"
            WithdrawTypeEnum.TO_DIGICCY,
            WithdrawTypeEnum.DIGICCY -> "mem-app-tx-yytxsm-$targetCoinCode-$coin-$lang"
            else -> ""
        }
    }

    /**
     * Keeps the observable flag and the root visibility in step.
     */
    private fun setReserveOpen(isOpen: Boolean) {
        this.isOpen?.set(isOpen)
        if (isOpen) {
            binding.llRoot.visible()
        } else {
            binding.llRoot.gone()
        }
    }

    /**
     * Binding must be assigned here because syncData reads it.
     */
    init {
        init(context, attrs, defStyleAttr)
    }


    fun syncData() {
        // 1，币种的空值判断
        val currentCoin = currentCoinCode ?: return
        val targetCoin = targetCoinCode ?: return
        val type = type ?: return
        val configList = configList
        if (configList == null) {
            // 没有预约时间配置列表，预约时间view隐藏
            setReserveOpen(false)
            reserveTimeAdapter.setData(null)
        } else {
            // 最终的交易区位置，跟type相关
            val realTarget = when (type) {
                WithdrawTypeEnum.COMBINE, WithdrawTypeEnum.C2C -> "speed"
                WithdrawTypeEnum.NORMAL -> "normal"
                WithdrawTypeEnum.TO_DIGICCY -> targetCoin
                else -> currentCoin
            }
            val config = configList.getConfig(currentCoin, realTarget)
            if (config == null) {
                setReserveOpen(false)
                reserveTimeAdapter.setData(null)
            } else {
                setReserveOpen(config.isReserveOpen())
                // A null list becomes an empty one, so the adapter receives an empty list rather
                // than null.
                val itemList = config.getList() ?: arrayListOf()
                // 耗时的数据处理，通过标志位，进行频繁刷新数据的防控
                if (!hasSetAdvertTime && imageData != null) {
                    hasSetAdvertTime = true
                    // 每个数据点，对应的图片的内容放到数据中，由此adapter自行处理
                    for (item in itemList) {
                        val advertData = getAdvertOfTime(item.advertId)
                        // An id with no matching advert gets an empty name.
                        item.advertContent = advertData?.name ?: ""
                    }
                }
                reserveTimeAdapter.setData(itemList)
            }
        }

        // Runs after either branch, so the link shows only while a tutorial advert with content
        // exists.
        binding.tvReserveIntro.visibility =
            if (getAdvertOfTutorial() == null) {
                View.GONE
            } else {
                View.VISIBLE
            }
    }

    fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // Attaches the inflated layout to this view as its child.
        binding = DataBindingUtil.inflate(inflater, R.layout.funds_layout_withdraw_reserve_list, this, true)
        // In layout preview the decoration, adapter and click handler are skipped.
        if (!isInEditMode) {
            // Spacing for two columns, 6dp in each direction.
            val decoration = GridInnerSpacingDecoration(
                2,
                AndroidUtils.dip2px(context, 6f),
                AndroidUtils.dip2px(context, 6f)
            )
            binding.rvReserve.addItemDecoration(decoration)
            binding.rvReserve.adapter = reserveTimeAdapter
            // 点击跳转详情
            binding.tvReserveIntro.setOnClickListener {
                // Nothing happens until image data is set. With images but no tutorial advert, an
                // empty content string is passed.
                if (imageData != null) {
                    val act = AppManager.currentActivity()
                    val content = getAdvertOfTutorial()?.content ?: ""
                    WithdrawIntroActivity.start(act, content)
                }
            }
        }
    }


    // ------------------- 数据输入的部分 Start -------------------

    companion object {

        /**
         * withdraw_type
         */
        @JvmStatic
        @BindingAdapter("withdraw_type")
        fun setTag(view: WithdrawReserveView, type: WithdrawTypeEnum) {
            // NONE is ignored, so the previously set type stays in effect.
            if (type != WithdrawTypeEnum.NONE) {
                view.type = type
            }
        }

        @JvmStatic
        @BindingAdapter("reserve_item_selection")
        fun setReserveItemSelectLiveData(
            view: WithdrawReserveView, selectItemLiveData: MutableLiveData<WithdrawReserveItem>
        ) {
            // Hands the selection LiveData to the adapter without triggering a sync.
            view.reserveTimeAdapter.selectItem = selectItemLiveData
        }

        @JvmStatic
        @BindingAdapter("reserve_open")
        fun setReserveOpenLiveData(
            view: WithdrawReserveView, isOpen: ObservableBoolean
        ) {
            // Stored only. Its value is written on the next setReserveOpen call.
            view.isOpen = isOpen
        }

        @JvmStatic
        @BindingAdapter("reserve_image_data")
        fun setImageList(
            view: WithdrawReserveView, data: List<AdvertData>?
        ) {
            // Like the coin setters below, this assignment goes through the property setter and so
            // triggers syncData.
            view.imageData = data
        }

        @JvmStatic
        @BindingAdapter("reserve_list")
        fun setConfigList(
            view: WithdrawReserveView, data: WithdrawReserveConfigList?
        ) {
            view.configList = data
        }

        @JvmStatic
        @BindingAdapter("withdraw_current_coin")
        fun setCurrentCoin(view: WithdrawReserveView, coin: String) {
            view.currentCoinCode = coin
        }

        @JvmStatic
        @BindingAdapter("withdraw_target_coin")
        fun setTargetCoin(view: WithdrawReserveView, coin: String) {
            view.targetCoinCode = coin
        }
    }
    // ------------------- 数据输入的部分 End -------------------

}
