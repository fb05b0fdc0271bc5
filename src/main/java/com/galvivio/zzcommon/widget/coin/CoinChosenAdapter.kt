package com.galvivio.zzcommon.widget.coin

import android.view.View
import androidx.annotation.DrawableRes
import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lp.st.base.image.ImageLoader
import com.lp.st.base.utils.UrlUtils
import com.galvivio.zzcommon.R
import com.galvivio.zzcommon.constants.UrlManage
import com.galvivio.zzcommon.databinding.ItemCoinBinding
import com.galvivio.zzcommon.source.funds.model.BalanceEntity
import com.galvivio.zzcommon.widget.wallet.formatBalance

/**
 * 币种选择列表：每项显示币种图标、名称，可选显示余额；选中项高亮，并通过 [chooseBalanceLiveData] 通知。
 *
 * After every [setList] one coin is chosen: the chosen code if the list still has it, else the
 * default coin, else the first. Observers are told only when the chosen coin changes.
 */
class CoinChosenAdapter(private val isShowAssets: Boolean) :
    BaseQuickAdapter<BalanceEntity, BaseDataBindingHolder<ItemCoinBinding>>(R.layout.item_coin) {

    /** 当前选中的币种。 */
    val chooseBalanceLiveData = MutableLiveData<BalanceEntity>()

    private var chosenCode: String? = null
    private var clickable = true

    @DrawableRes
    private var unSelectBackgroundRes = 0

    @DrawableRes
    private var selectBackgroundRes = 0

    init {
        setOnItemClickListener { _, _, position ->
            if (!clickable) return@setOnItemClickListener
            val item = getItemOrNull(position) ?: return@setOnItemClickListener
            if (item.coinCode != chosenCode) {
                choose(item)
            }
        }
    }

    fun setCanClick(canClick: Boolean) {
        clickable = canClick
    }

    fun setUnSelectBackground(@DrawableRes resId: Int) {
        unSelectBackgroundRes = resId
        notifyDataSetChanged()
    }

    fun setSelectBackground(@DrawableRes resId: Int) {
        selectBackgroundRes = resId
        notifyDataSetChanged()
    }

    fun getChooseCoinCode(): String? = chosenCode

    /**
     * Marks [coinCode] as chosen without telling observers; null clears the choice, so the next
     * [setList] picks the default coin again and reports it.
     */
    fun setChooseCoinCode(coinCode: String?) {
        chosenCode = coinCode
        notifyDataSetChanged()
    }

    /**
     * Chooses [coinCode]. If the list does not hold it yet, it is chosen when a list with it
     * arrives.
     */
    fun setItemChoose(coinCode: String) {
        chosenCode = coinCode
        val item = data.firstOrNull { it.coinCode == coinCode }
        if (item != null) {
            choose(item)
        } else {
            notifyDataSetChanged()
        }
    }

    override fun setList(list: Collection<BalanceEntity>?) {
        super.setList(list)
        val target = data.firstOrNull { it.coinCode == chosenCode }
            ?: data.firstOrNull { it.isDefault }
            ?: data.firstOrNull()
            ?: return
        if (target.coinCode != chosenCode || chooseBalanceLiveData.value?.coinCode != target.coinCode) {
            choose(target)
        }
    }

    private fun choose(item: BalanceEntity) {
        chosenCode = item.coinCode
        chooseBalanceLiveData.value = item
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseDataBindingHolder<ItemCoinBinding>, item: BalanceEntity) {
        val binding = holder.dataBinding ?: return
        val isChoose = item.coinCode == chosenCode
        binding.isChoose = isChoose
        val background = if (isChoose) selectBackgroundRes else unSelectBackgroundRes
        if (background != 0) {
            binding.constraintCurrency.setBackgroundResource(background)
        }
        binding.tvAssetsName.text = item.coinCode
        ImageLoader.request.display(
            binding.imgAssetsIcon.context,
            binding.imgAssetsIcon,
            UrlUtils.appendPath(UrlManage.getConfigImgUrl(), item.coinIcon) ?: ""
        )
        val assetsVisibility = if (isShowAssets) View.VISIBLE else View.GONE
        binding.tvAssetsLabel.visibility = assetsVisibility
        binding.tvAssetsNum.visibility = assetsVisibility
        if (isShowAssets) {
            binding.tvAssetsNum.text = formatBalance(item.total, item.coinScale)
        }
        binding.executePendingBindings()
    }
}
