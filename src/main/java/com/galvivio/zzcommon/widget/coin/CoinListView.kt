/*
 * A FrameLayout that shows wallet balances, either as a selectable list or as a single coin row,
 * and reports the user's pick. The init block reads the XML attributes, builds the adapter and
 * picks a data source. In the USE_COINLIST_DATA mode it fetches the protocol list once; in every
 * other mode it observes the repository's wallet LiveData for the current activity. Each delivery
 * is filtered by show type or by the coin set from outside, switches between the list and the
 * single row, refreshes the hint text and pauses the refresh spinner. Selections flow out through
 * the adapter's chooseBalanceLiveData.
 */
package com.galvivio.zzcommon.widget.coin

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.lp.st.base.base.AppManager
import com.lp.st.base.image.ImageLoader
import com.lp.st.base.utils.UrlUtils
import com.lp.st.base.utils.blankj.GsonUtils
import com.lp.st.base.utils.blankj.ToastUtils
import com.lp.st.base.utils.extention.gone
import com.lp.st.base.utils.extention.toPX
import com.lp.st.base.utils.extention.visible
import com.lp.st.base.utils.rx.AutoDisposeUtils
import com.galvivio.zzcommon.R
import com.galvivio.zzcommon.constants.UrlManage
import com.galvivio.zzcommon.databinding.LayoutCoinListBinding
import com.galvivio.zzcommon.source.balance.BalanceRepository
import com.galvivio.zzcommon.source.funds.model.BalanceEntity
import com.galvivio.zzcommon.source.other.model.AdvertData
import com.galvivio.zzcommon.source.userinfo.UserRepository
import com.galvivio.zzcommon.utils.AnimationUtils
import com.galvivio.zzcommon.utils.HtmlUtils
import com.galvivio.zzcommon.utils.canClick
import com.galvivio.zzcommon.widget.wallet.formatBalance

class CoinListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {


    /**
     * Inflating with attachToRoot true adds the layout to this view, and the first access in init
     * triggers it, so every view exists before any listener or observer runs.
     */
    private val binding by lazy {
        LayoutCoinListBinding.inflate(LayoutInflater.from(context), this, true)
    }
    /**
     * Always assigned in init before initBalance attaches it to rvCoins, which is why that order
     * must be kept.
     */
    var coinChosenAdapter: CoinChosenAdapter
    /**
     * Holds every converted protocol-list entry, digital or not; filtering happens in the
     * observers.
     */
    val coinlistDigital: MutableLiveData<List<BalanceEntity>> = MutableLiveData()
    /**
     * Empty means no single-coin filter; when non-empty, the wallet observer ignores the show type
     * and keeps at most the one matching entry.
     */
    private var coin = ""
    private var anim: ObjectAnimator? = null
    private var hintData: AdvertData? = null

    /**
     * Values read from the show_type attribute; any value not named in the observer's when
     * branches, such as ALL, shows every entry.
     */
    companion object {
        const val ALL = 1
        const val CURRENCIES = 2
        const val CRYPTO_CURRENCIES = 3
        const val SINGLE_CURRENCY = 4
        const val DIFF_WHEN_SINGLE_CURRENCY = 5
        const val USE_COINLIST_DATA = 6
    }

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.CoinListView)
        val title = array.getText(R.styleable.CoinListView_android_text)
        //是否显示资产
        val isShowAssets = array.getBoolean(R.styleable.CoinListView_is_show_assets, true)
        //可否点击
        val canClick = array.getBoolean(R.styleable.CoinListView_can_click, true)

        val unSelectBackground =
            array.getResourceId(R.styleable.CoinListView_un_select_background, R.drawable.shape_fill_ffffff_1e1e1e_border_e4e4e4_424243_r4)
        val selectBackground =
            array.getResourceId(R.styleable.CoinListView_select_background, R.drawable.shape_red_fill_r4)

        val showerType = array.getInt(R.styleable.CoinListView_show_type, ALL)

        title?.run {
            binding.tvTitle.text = this
        }
        // getDimension already returns pixels, so the size is set in PX units and the current size
        // is the fallback.
        if (array.hasValue(R.styleable.CoinListView_android_textSize)) {
            binding.tvTitle.setTextSize(
                TypedValue.COMPLEX_UNIT_PX, array.getDimension(
                    R.styleable.CoinListView_android_textSize, binding.tvTitle.textSize
                )
            )
        }
        coinChosenAdapter = CoinChosenAdapter(isShowAssets)
        coinChosenAdapter.setCanClick(canClick)
        coinChosenAdapter.setUnSelectBackground(unSelectBackground)
        coinChosenAdapter.setSelectBackground(selectBackground)
        // Recycled only after the last attribute read; the array must not be touched after this.
        array.recycle()
        // A gated tap starts the spinner and asks the repository for fresh balances; the spinner
        // is paused again when the observers receive data.
        binding.ivRefresh.setOnClickListener {
            if (canClick(context)) {
                startRefreshAnim()
                BalanceRepository.getInstance().updateBalance(false, false)
            }
        }
        // Only this mode gets 8dp side margins and a 12dp top margin on the list container.
        if (showerType == DIFF_WHEN_SINGLE_CURRENCY) {
            binding.llCoins.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                setMargins(8.toPX(), 12.toPX(), 8.toPX(), 0)
            }
        }
        // Shows zero until the first single-coin update arrives.
        binding.tvBalance.setBalance("0")
        initBalance(showerType)
    }

    private fun getProtocolList() {
       // Nothing is requested when the current activity is not a LifecycleOwner, leaving the list
       // empty.
       val list= AppManager.currentActivity() as? LifecycleOwner
        if (list!=null){
            AutoDisposeUtils.bindLifecycle(
                UserRepository.getInstance().getDigitalProtocolList(""),
                list
            )
                .subscribe({
                  // Each item is converted by round-tripping it through JSON; a null data field
                  // yields null, so nothing is posted and the list is cleared.
                  val dataNew=  it.data?.map { data->
                      Gson().fromJson(GsonUtils.toJson(data), BalanceEntity::class.java)
                    }?.toMutableList()
                    stopRefreshAnim()
                    dataNew?.let {
                        // postValue delivers later on the main thread, so setSingleDigitalCurrency
                        // observers run after this callback returns.
                        coinlistDigital.postValue(it)
                    }
                    val data2=  dataNew?.filter { data-> data.isDigitalCurrency }?.map { data->  data}?.toMutableList() ?: arrayListOf()
                    binding.llSingleCoin.gone()
                    binding.llCoins.visible()
                    coinChosenAdapter.setList(data2)

                },{
                    // Failures only show the error message as a short toast.
                    ToastUtils.showShort(it.message)
                })
        }

    }

    private fun initBalance(showerType: Int) {
        binding.rvCoins.adapter = coinChosenAdapter
        if (showerType== USE_COINLIST_DATA){
            getProtocolList()
        }else{
            initObserve(showerType)
        }
        // Runs in both modes, so a balance update is always requested on creation.
        updateBalance()
    }

    /**
     * Bound to the current activity rather than to this view, so the observer lives as long as
     * that activity.
     */
    private fun initObserve(showerType: Int) {
        (AppManager.currentActivity() as? LifecycleOwner)?.let { owner ->
            BalanceRepository.getInstance().walletLiveData.observe(owner) {
                stopRefreshAnim()
                val list = arrayListOf<BalanceEntity>()
                // The coin filter takes priority: with coin set to a code present in the wallet,
                // the list holds exactly that one entry whatever the show type.
                if (coin.isNotEmpty()) {
                    it.firstOrNull { data -> data.coinCode.contentEquals(coin) }
                        ?.let { coin -> list += coin }
                }
                else {
                    when (showerType) {
                        CURRENCIES -> {
                            list += it.filterNot { data -> data.isDigitalCurrency }
                        }

                        CRYPTO_CURRENCIES -> {
                            list += it.filter { data -> data.isDigitalCurrency }
                        }

                        SINGLE_CURRENCY -> {
                            if (coin.isNotEmpty())
                                it.firstOrNull { data -> data.coinCode.contentEquals(coin) }
                                    ?.let { coin -> list += coin }
                        }

                        else -> list += it
                    }
                }

                // For example, one entry shows the single row; zero or two or more entries fall
                // back to the list.
                if (showerType == DIFF_WHEN_SINGLE_CURRENCY && list.size == 1) {
                    binding.llCoins.gone()
                    binding.llSingleCoin.visible()
                    updateSingleBalance(list.first())
                } else {
                    binding.llSingleCoin.gone()
                    binding.llCoins.visible()
                    coinChosenAdapter.setList(list)
                }
                // Called after the visibility switch because the hint target depends on which
                // container is visible.
                updateHintData()
            }
        }
    }

    /**
     * The first call only stores the animator made by viewRotationAnim; later calls restart that
     * stored animator.
     */
    private fun startRefreshAnim() {
        anim?.run {
            start()
        } ?: run {
            anim = AnimationUtils.viewRotationAnim(binding.ivRefresh)
        }
    }

    /**
     * Pausing keeps the current angle; it does nothing before the first refresh tap.
     */
    private fun stopRefreshAnim() {
        anim?.pause()
    }

    /**
     * tvHint belongs to the single row and tvHint2 to the list; missing hint data or empty content
     * hides the chosen view.
     */
    private fun updateHintData() {
        val tvHint = when {
            binding.llSingleCoin.isVisible -> binding.tvHint
            binding.llCoins.isVisible -> binding.tvHint2
            else -> null
        }?.also { textView ->
            hintData?.let {
                if (it.content.isEmpty()) textView.gone()
                else {
                    textView.visible()
                    textView.text = HtmlUtils.fromHtml(it.content).trim()
                }
            } ?: textView.gone()
        }
    }

    /**
     * The total is formatted with the coin's own scale, and the icon URL is the config image base
     * plus the coin's icon path, with an empty string when the result is null.
     */
    private fun updateSingleBalance(coin: BalanceEntity) {
        val result = coin.total.formatBalance(coin.coinScale)
        binding.tvBalance.setBalance(result)
        val url =
            UrlUtils.appendPath(UrlManage.getConfigImgUrl(), coin.coinIcon)
        ImageLoader.getRequest().display(context, binding.ivCoin, url ?: "")
        // Selection is written only when the code changes, so repeated wallet updates for the same
        // coin do not re-notify observers.
        if (coin.coinCode != coinChosenAdapter.getChooseCoinCode()) {
            coinChosenAdapter.apply {
                setChooseCoinCode(coin.coinCode)
                chooseBalanceLiveData.value = coin
            }
        }
    }

    fun coinSelectedObserve(
        viewLifecycleOwner: LifecycleOwner,
        observer: Observer<in BalanceEntity>
    ) {
        coinChosenAdapter.chooseBalanceLiveData.observe(viewLifecycleOwner, observer)
    }

    /**
     * Null until some coin has been chosen.
     */
    val coinValue: BalanceEntity? get() = coinChosenAdapter.chooseBalanceLiveData.value

    fun setHintData(data: AdvertData?) {
        hintData = data
        updateHintData()
    }

    /**
     * Takes effect on the next wallet emission, which the following update request triggers.
     */
    fun setSingleCurrency(coin: String) {
        this.coin = coin
        updateBalance()
    }

    /**
     * Each call adds another observer. With chooseCoin true all digital coins are listed and the
     * given one is marked; otherwise only the match is listed.
     */
    fun setSingleDigitalCurrency(coin: String, viewLifecycleOwner: LifecycleOwner,chooseCoin:Boolean=false) {
        this.coin = coin
        coinlistDigital.observe(viewLifecycleOwner, {
            //将选中的币种排在最上面
            val list1=it.filter { data->data.isDigitalCurrency }.sortedByDescending { data -> data.coinCode==coin }
            if (chooseCoin){
                coinChosenAdapter.setList(list1)
                coinChosenAdapter.setItemChoose(coin)
            }else{
                val  data1=list1.find { it.coinCode.contentEquals(this.coin) }
                val list= arrayListOf<BalanceEntity>()
                if (data1!=null){ list+=data1 }
                binding.llSingleCoin.gone()
                binding.llCoins.visible()
                coinChosenAdapter.setList(list)
            }
        })
        // A fetch happens only when a list was already delivered and is empty; a null value,
        // meaning nothing loaded yet, does not trigger one.
        if (coinlistDigital.value!=null&& coinlistDigital.value?.isEmpty()==true){
            getProtocolList()
        }
    }

    fun updateBalance(recycle: Boolean = false) {
        BalanceRepository.getInstance().updateBalance(recycle)
    }
}
