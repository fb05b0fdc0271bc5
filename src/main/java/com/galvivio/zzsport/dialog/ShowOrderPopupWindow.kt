/*
 * Shows a full-screen popup that lists the user's single-match bet orders for one event and lets
 * them pick one, which is handed to a callback as a JSON string. Building the popup inflates the
 * binding and wires the outside tap, the confirm button and row clicks; updateOrderData must then
 * be called to load orders. request picks the order source from isSelectFB or the detail
 * parameter's sport business, and the result is filtered, mapped to UIShowOrderItem rows and
 * shown. selectPosition is shared by row clicks, confirm and reloads, and is reset to -1 on every
 * load and after confirm.
 */
package com.galvivio.zzsport.dialog

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lp.st.base.base.AppManager
import com.lp.st.base.utils.ResourceUtils
import com.lp.st.base.utils.UrlUtils
import com.lp.st.base.utils.blankj.StringUtils
import com.lp.st.base.utils.blankj.ToastUtils
import com.lp.st.base.utils.extention.addStyle
import com.lp.st.base.utils.extention.gone
import com.lp.st.base.utils.extention.plus
import com.lp.st.base.utils.extention.setPaddingBottom
import com.lp.st.base.utils.extention.toPX
import com.lp.st.base.utils.extention.visible
import com.galvivio.zzcommon.constants.UrlManage
import com.galvivio.zzcommon.live.DetailDataRepository
import com.galvivio.zzcommon.source.balance.BalanceRepository
import com.galvivio.zzcommon.source.eventData.model.ChatShowOrderEntity
import com.galvivio.zzcommon.source.login.helper.FBLoginHelper
import com.galvivio.zzcommon.source.ob.response.OBRecord
import com.galvivio.zzcommon.source.sport.SportDataCenter
import com.galvivio.zzcommon.source.sport.betRecord.BetOrderData
import com.galvivio.zzcommon.source.sport.betRecord.BetOrderRecord
import com.galvivio.zzcommon.source.yj.model.OrderRecord
import com.galvivio.zzcommon.utils.AndroidUtils
import com.galvivio.zzcommon.widget.wallet.formatBalance
import com.galvivio.zzsport.BR
import com.galvivio.zzsport.R
import com.galvivio.zzsport.databinding.SportPopwindowShowOrderBinding
import com.galvivio.zzsport.databinding.SportPopwindowShowOrderItemBinding
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import org.json.JSONObject

class ShowOrderPopupWindow(
    context: Context,
    callBack: PopCallBack,
    var showOrderEntity: ChatShowOrderEntity,
    val isOpenFromBTY: Boolean
) : PopupWindow(
    context
) {
    /**
     * Assigned from the constructor only after init(context) has run; dismiss() forwards to it,
     * and the null-safe call covers any dismiss before it is set.
     */
    private var mCallBack: PopCallBack? = null
    /**
     * Chooses the FB order source in request and is copied into the JSON as isFBOrder; it starts
     * false and is not changed here.
     */
    private var isSelectFB = false

    /**
     * 拼接盘口：注单内容未以盘口结尾时追加盘口
     * */
    private fun getBetContentHd(eventData: BetOrderData.BetInfo): String {
        val str = eventData.betContent.trim { it <= ' ' }
        try {
            if (str.endsWith(eventData.betHd ?: "")) {
                return str
            }
            // Only the last space-separated token is compared, so a trailing handicap written in a
            // different number format still counts as present.
            var ss = str.split(" ").toTypedArray()
            if (ss[ss.size - 1].toDouble() == eventData.betHd!!.toDouble()) {
                return str
            }
        } catch (ignored: java.lang.Exception) {
        }
        return "$str ${eventData.betHd}"
    }

    /**
     * Row model for one order: the plain m* fields and ids feed the confirm JSON, and the
     * Observable fields feed the item layout through data binding.
     */
    class UIShowOrderItem(
        matchId: String,
        betTitle: String,
        betSection: String,
        odds: String,
        betMoney: String,
        runWin: String,
        orderStatus: Int,
        coinCode: String = "CNY",
        isEarlySettlement: Boolean = false,
        betId: String = "",
        orderId: String
    ) {
        var coinCode = coinCode
        var isEarlySettlement = isEarlySettlement
        var betId = betId
        var mMatchId: String = matchId
        var mBetTitle: String = betTitle
        var mBetSection: String = betSection
        var mBetMoney: String = betMoney
        var mRunWin: String = runWin
        var mOdd: String = odds
        var oddNameF = ObservableField(betTitle)
        var oddValueF = ObservableField<CharSequence>()
        var betMoneyF = ObservableField<CharSequence>()
        var runWinColor = ObservableInt(R.color.color_1F2022_FAFAFA)
        var runWinF = ObservableField<CharSequence>()
        var runWinDesc = ObservableField<CharSequence>()
        var runWinVisible = ObservableInt(View.VISIBLE)
        val coinIcon = ObservableField("");
        /**
         * Only swaps the checkbox drawable; which row is selected is tracked by selectPosition in
         * the outer popup.
         */
        fun setSelect(isSelect: Boolean) {
            if (isSelect) {
                stateBg.set(R.drawable.ic_svg_checked);
            } else {
                stateBg.set(R.drawable.ic_svg_unchecked);
            }
        }

        var stateBg = ObservableInt(R.drawable.ic_svg_unchecked);
        var stateRes = ObservableInt(R.color.transparent)

        /**
         * Stays -1 until the init block copies orderStatus into it.
         */
        var mOrderStatus = -1
        var betOrderId: String = orderId
        val earlySettlementVisible = ObservableInt(View.GONE)

        init {

            betMoneyF.set(betMoney)
            // Statuses up to 2 get a grey colour and the cash-win label; all higher statuses get
            // red and the returns label. For example, status 7 is red, uses the returns label and
            // gets the win badge below.
            runWinDesc.set(
                if (orderStatus <= 2) {
                    runWinColor.set(R.color.color_8A8A8D)
                    StringUtils.getString(R.string.all_bet_cashWin) + " "
                } else {
                    runWinColor.set(R.color.color_D42F21)
                    StringUtils.getString(R.string.all_bet_returns) + " "
                }
            )


            // Only statuses 5 to 9 get a result badge; every other status uses a transparent
            // colour resource, so nothing shows.
            stateRes.set(

                when (orderStatus) {
                    5 -> R.drawable.order_ic_lose
                    6 -> R.drawable.order_ic_lose_half

                    7 -> R.drawable.order_ic_win

                    8 -> R.drawable.order_ic_win_half
                    9 -> R.drawable.order_ic_flat
                    else -> R.color.transparent
                }
            )
            // This is an exact string match. runWin comes from formatBalance with two decimals, so
            // a zero return arrives as "0.00" and the win row is hidden.
            if (runWin == "0.00") {
                runWinVisible.set(View.GONE)
            } else {
                runWinVisible.set(View.VISIBLE)
                runWinF.set(runWin)
            }
            mOrderStatus = orderStatus


            // Combines the section text in the default style with " @odds" in style 1, for example
            // "Over 2.5" followed by " @1.95".
            oddValueF.set(mBetSection.addStyle() + " @$mOdd".addStyle(1))
            earlySettlementVisible.set(if (this.isEarlySettlement) View.VISIBLE else View.GONE)

            // Uses the wallet list currently held in the LiveData, matched case-sensitively on
            // coinCode; if nothing matches or the list is null, coinIcon stays "".
            BalanceRepository.getInstance().walletLiveData.value?.find { it.coinCode == this.coinCode }?.let {
                coinIcon.set(UrlUtils.appendPath(UrlManage.getConfigImgUrl(), it.coinIcon));
            }
        }


    }

    /**
     * select receives the JSON built on confirm; dismiss is called every time the popup closes.
     */
    interface PopCallBack {
        fun dismiss()
        fun select(json: String)
    }

    /**
     * Every close path, both outside tap and confirm, runs super first and then notifies the
     * callback.
     */
    override fun dismiss() {
        super.dismiss()
        mCallBack?.dismiss()
    }


    /**
     * Rebuilt on every successful load and passed to the adapter; row clicks use its size as the
     * upper bound for a valid position.
     */
    private val orderList: MutableList<UIShowOrderItem> = ArrayList()

    private val mAdapter: ShowOrderItemAdapter = ShowOrderItemAdapter(R.layout.sport_popwindow_show_order_item)
    /**
     * Set in init(context); updateOrderData and the click handlers depend on it being inflated
     * first.
     */
    private lateinit var binding: SportPopwindowShowOrderBinding

    /**
     * Builds the content view and fixes the popup's size and behaviour; it runs once, from the
     * class init block.
     */
    fun init(context: Context) {


        //设置宽度铺满
        this.width = ViewGroup.LayoutParams.MATCH_PARENT
        //设置高度铺满
        this.height = ViewGroup.LayoutParams.MATCH_PARENT


        val inflate = LayoutInflater.from(context)
        binding = SportPopwindowShowOrderBinding.inflate(inflate, null, false)
        // Adds bottom padding when the current activity shows a navigation bar, so the bottom
        // button is not hidden behind it.
        if (AndroidUtils.isShowNav(AppManager.currentActivity())) {
            binding.containerContent.setPaddingBottom(20.toPX())
        }
        binding.viewOutside.setOnClickListener {
            dismiss()
        }
        // Without a valid selection only a toast is shown. Otherwise the selected row's fields and
        // isSelectFB are packed into a JSON object, sent to the callback, and then the selection
        // is cleared before the popup closes.
        binding.btnConfirm.setOnClickListener {
            //根据选中项获取注单细节
            if (selectPosition == -1 || selectPosition >= mAdapter.data.size) {
                ToastUtils.showShort(ResourceUtils.getString(R.string.sport_toast_select_exhibit_order))
                return@setOnClickListener
            }
            var jo = JSONObject()
            var mBetData = mAdapter.data[selectPosition]
            jo.put("matchId", mBetData.mMatchId)
            jo.put("betTitle", mBetData.mBetTitle)
            jo.put("betSection", mBetData.mBetSection)
            jo.put("odd", mBetData.mOdd)
            jo.put("betAmount", mBetData.mBetMoney)
            jo.put("wonAmount", mBetData.mRunWin)
            jo.put("orderStatus", mBetData.mOrderStatus)
            jo.put("assetSymbol", mBetData.coinCode)
            jo.put("betId", mBetData.betId)
            jo.put("orderId", mBetData.betOrderId)
            jo.put("isEarlySettlement", mBetData.isEarlySettlement)
            jo.put("isFBOrder", isSelectFB)

            // The callback gets the JSON before the selection is reset, so the next opening starts
            // with nothing selected.
            mCallBack?.select(jo.toString())
            //清除所有选中
            for (d in mAdapter.data) {
                d.setSelect(false)
            }
            mAdapter.notifyDataSetChanged()
            selectPosition = -1
            dismiss()
        }
        // The empty view text is the rule built from the entity's coins, or "" when there are
        // none.
        binding.statusLayout.setEmptyText(getShowOrderRule().toString())
        binding.rvOrderList.layoutManager = LinearLayoutManager(context)
        binding.rvOrderList.adapter = mAdapter;
        // Clears every checkbox, then toggles. Tapping the row already selected sets
        // selectPosition to -1; tapping another row selects it; a position past orderList keeps
        // the old value. Example: with row 2 selected, tapping row 2 gives -1 and disables
        // confirm.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            for (d in mAdapter.data) {
                d.setSelect(false)
            }
            selectPosition =
                if (position < orderList.size) {
                    if (selectPosition == position) {
                        mAdapter.data[position].setSelect(false)
                        -1
                    } else {
                        mAdapter.data[position].setSelect(true)
                        position
                    }
                } else selectPosition

            binding.btnConfirm.isEnabled = selectPosition != -1
            mAdapter.notifyDataSetChanged()
        }
        //设置背景
        this.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_000000_p50))
        this.isOutsideTouchable = true
        // Turning clipping off lets the full-screen window extend under the system bars.
        this.isClippingEnabled = false
        this.contentView = binding.root //嵌入orderListBinding
        this.isFocusable = true //popwindow点击事件为true，下面view的点击事件就不会生效了
    }

    /**
     * -1 means no row is selected; confirm is enabled only when this is not -1.
     */
    private var selectPosition = -1
    /**
     * Counts loads; the initial status and hidden bottom bar are applied only on the first call or
     * while the adapter is empty, so a refresh keeps the current list on screen.
     */
    private var firstRquest = 0

    /**
     * Holds a closure that repeats the last updateOrderData call with the same event id and
     * lifecycle owner.
     */
    private var refreshAction: (() -> Unit)? = null

    /**
     * 注单订单规则
     * */
    private fun getShowOrderRule(): CharSequence {
        val coins = showOrderEntity.coins
        if (coins?.isNotEmpty() == true) {

            val sb = StringBuilder("只支持本场赛事")
            showOrderEntity.coins?.forEachIndexed { i, it ->
                sb.append(if (i == 0) "" else "、").append(it.coin).append("≥").append(it.minAmount)
            }
            return sb.append("的单场注单")
        }
        return ""
    }

    /**
     * When isSelectFB is set, checks the FB login first and then fetches that source's orders for
     * the event. Otherwise realSportBusiness picks the source: 3, or a missing detail parameter,
     * uses yjSportData, and any other value uses obSportData.
     */
    private fun request(eId: String): Observable<BetOrderRecord> {


        //切换状态取对应体育id注单
        if (isSelectFB) {
            return FBLoginHelper.getInstance().checkLoginFB()
                .flatMap { return@flatMap SportDataCenter.getInstance().fbSportData.orderByEventId(eId) }
        }
        //多点统一入口 是否体育业务
        val sport = DetailDataRepository.getInstance().detailParam?.realSportBusiness ?: 3

        return when (sport) {
            //体育
            3 -> SportDataCenter.getInstance().yjSportData.orderByEventId(eId)
            //全盘接口
            else -> SportDataCenter.getInstance().obSportData.orderByEventId(eId)
        }
    }

    //加载本场赛事的注单列表
    fun updateOrderData(eId: String, lifecycleOwner: LifecycleOwner) {

        this.refreshAction = {
            //记录点击重试网络的响应位置
            updateOrderData(eId, lifecycleOwner)
        }

        if (firstRquest == 0 || mAdapter.data.size == 0) {
            binding.statusLayout.setStatus(0)
            binding.llBottom.gone()
        }
        firstRquest++
        request(eId)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(
                        lifecycleOwner
                    )
                )
            )
            .subscribe({
                // Each result replaces the previous list and drops any selection, so confirm stays
                // disabled until the user picks again.
                orderList.clear()
                selectPosition = -1
                binding.btnConfirm.isEnabled = false

                // Keeps orders that have exactly one bet info and a status other than 3 or 4. If
                // the entity lists a coin matching the order's coinCode, ignoring case, the total
                // stake must also be at least that coin's minAmount; orders in unlisted coins pass
                // on the first test alone. Example: a minimum of 10 and a stake of 5 drops the
                // order.
                val filterOrder = it?.bets?.let { bets ->
                    val temp = mutableListOf<BetOrderData>()
                    bets.forEach { d ->
                        //过滤条件 包含多场的组合投注订单 过滤
                        val isHideOrder = d.betInfoList.size == 1
                                //取消 取消派彩 订单过滤
                                && d.orderStatus != 3 && d.orderStatus != 4

                        val result = showOrderEntity.coins?.firstOrNull {
                            d.coinCode.equals(it.coin, ignoreCase = true)
                        }?.let { co ->
                            d.totalStake >= co.minAmount && isHideOrder
                        } ?: isHideOrder
                        if (result) {
                            //过滤条件
                            temp.add(d)
                        }

                    }
                    return@let temp //过滤后的订单数据
                }?.let { bets ->
                    bets.forEach { d ->
                        val info = d.betInfoList[0]
                        val betContentHdStr = getBetContentHd(info)
                        val reat = 2
                        val betMoney = d.totalStake.formatBalance(reat).toString()
                        val runWin = d.returnWinAmount.formatBalance(reat).toString()
                        val start = if (info.isLiving) "滚球 " else ""

                        // The title is an optional live prefix plus oddType, with the sub-score in
                        // full-width parentheses when present, for example "Handicap（1:0）".
                        val can = start + if (!TextUtils.isEmpty(info.subOddTypeBetScore))
                            "${info.oddType}（${info.subOddTypeBetScore}）"
                        else
                            info.oddType

                        var ori: String
                        var oriPlayType = ""

                        var eventId = info.eventId

                        // betId becomes the first operation's or detail's market id joined by "_"
                        // to its type or option id; it stays "" for other record types or empty
                        // lists.
                        when (val original = d.originalData) {
                            is OrderRecord -> {
                                if (!original.ops.isNullOrEmpty()) {
                                    //取注单属性
                                    val operations = original.ops!!
                                    val ope = operations[0]
                                    ori = ope.mrid.toString()
                                    oriPlayType = ori + "_" + ope.ty
                                }
                            }

                            is OBRecord -> {
                                if (original.detailList.isNotEmpty()) {
                                    val detailList = original.detailList
                                    val oddTypeId = detailList[0]

                                    ori = oddTypeId.marketId.toString()
                                    oriPlayType = ori + "_" + oddTypeId.playOptionsId
                                }
                            }
                        }

                        orderList.add(
                            UIShowOrderItem(
                                eventId,
                                can,
                                betContentHdStr,
                                info.odds.toString(),
                                betMoney,
                                runWin,
                                d.orderStatus,
                                d.coinCode,
                                d.isSettlementAdvance,
                                oriPlayType,
                                d.orderId
                            )
                        )
                    }
                }
                // An empty list shows status 2 with the bottom bar hidden. One to three rows size
                // the container to its content, while four or more fix it at 546 through toPX so
                // the list scrolls inside.
                mAdapter.setList(orderList)
                if (orderList.size == 0) {
                    binding.statusLayout.setStatus(2)
                    binding.llBottom.gone()
                    binding.containerContent.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    binding.btnConfirm.isEnabled = false
                } else {
                    binding.statusLayout.setStatus(3)
                    binding.llBottom.visible()
                    if (orderList.size >= 4) {
                        binding.containerContent.layoutParams.height =
                            546.toPX()
                    } else {
                        binding.containerContent.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                }

            }, {
                // A failed load changes the UI only when there are no orders yet, so a failed
                // refresh leaves the current list in place.
                if (orderList.size == 0) {
                    binding.statusLayout.setStatus(1)
                    binding.llBottom.gone()
                    binding.containerContent.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    binding.btnConfirm.isEnabled = false
                }
            })

    }

    /**
     * 注单列表适配器
     */

    class ShowOrderItemAdapter(layoutResId: Int) :
        BaseQuickAdapter<UIShowOrderItem, BaseViewHolder>(layoutResId) {
        /**
         * Attaches a data binding to every new item view so that getBinding in convert can find
         * it.
         */
        override fun onItemViewHolderCreated(
            viewHolder: BaseViewHolder,
            viewType: Int
        ) {
            DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
        }

        /**
         * Binds the row model and runs pending bindings at once, so a recycled row shows its new
         * item in the same frame.
         */
        override fun convert(helper: BaseViewHolder, item: UIShowOrderItem) {
            helper.getBinding<SportPopwindowShowOrderItemBinding>()?.let { binding ->
                binding.setVariable(BR.item, item)
                binding.executePendingBindings()
            }
        }
    }

    /**
     * Placed after every property so orderList, mAdapter and selectPosition are already
     * initialized when init(context) uses them; the callback is stored last.
     */
    init {
        init(context)
        this.mCallBack = callBack
    }
}
