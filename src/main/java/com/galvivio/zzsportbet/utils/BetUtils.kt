/*
 * Helpers for the bet slip: they work out combo payouts from the odds in a BetMultiViewModel's
 * event list, animate the bet keyboard and the fly-to-cart effect, play bet sounds gated by
 * preference flags, and pass pending orders from three bet sources to their status helpers for
 * follow-up queries. getWinnableAmount parses a pass type from the play name and feeds the odds to
 * the recursive findCombinations, summing each combination's rounded payout. Most functions read
 * app state through AppManager, SPUtils and singleton helpers rather than arguments, so the
 * application must be set up before they run.
 */
package com.galvivio.zzsportbet.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.res.Resources
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.Window
import android.view.animation.AccelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import com.lp.st.base.base.AppManager
import com.lp.st.base.utils.multiply
import com.lp.st.base.utils.subtract
import com.lp.st.base.utils.blankj.SPUtils
import com.lp.st.base.utils.blankj.StringUtils
import com.lp.st.base.utils.blankj.ToastUtils
import com.lp.st.base.utils.extention.visible
import com.galvivio.zzcommon.push.utils.SoundPoolPlayer
import com.galvivio.zzcommon.source.balance.getDecimalsLength
import com.galvivio.zzcommon.source.imsport.model.betbean.IMBetResponse
import com.galvivio.zzcommon.source.sport.bet.MultipleRepository
import com.galvivio.zzcommon.source.sport.bet.response.BetEventBean
import com.galvivio.zzcommon.source.sport.bet.response.BetInfoBean
import com.galvivio.zzcommon.source.sport.bet.response.PMBetResponse
import com.galvivio.zzcommon.source.yj.model.betbean.YJBetStatusModel
import com.galvivio.zzcommon.utils.LogUploadHelper
import com.galvivio.zzcommon.widget.BetKeyboardView
import com.galvivio.zzcommon.widget.ShopCartView
import com.galvivio.zzsportbet.R
import com.galvivio.zzsportbet.combo.BetMultiViewModel
import com.galvivio.zzsportbet.helper.IMBetStatusHelper
import com.galvivio.zzsportbet.helper.PMBetStatusHelper
import com.galvivio.zzsportbet.helper.YJBetStatusHelper
import java.math.RoundingMode

fun getBetLogTag(): String = "_bet"

/**
 * Every bet log goes under the shared tag from getBetLogTag, so all bet entries can be collected
 * together.
 */
fun betLogUpload(content: String) {
    LogUploadHelper.collect(getBetLogTag(), content)
}

fun betLogUpload(flag: String, throwable: Throwable) {
    LogUploadHelper.collect(getBetLogTag(), flag, throwable)
}
/**
 * 是否存在关盘
 */
fun BetMultiViewModel.hasDishClose(): Boolean {
    // Scans every adapter row without stopping early; the result is true if at least one row shows
    // the closed-market flag, and false for an empty list.
    var hasDishClose = false
    eventAdapter.data.forEach {
        if (it.dishCloseVisible.get()) {
            hasDishClose = true
        }
    }
    return hasDishClose
}

/**
 * 是否存在无法过关
 */
fun BetMultiViewModel.hasNoMultiBet(): Boolean {
    // Returns on the first row flagged as unable to join a combo, and false for an empty list.
    eventAdapter.data.forEach {
        if (it.noMultiEvent.get()) {
            return true
        }
    }
    return false
}

fun BetMultiViewModel.getWinnableAmount(inputAmount: Double, betCount: Int, playName: String): Double {
    //过关类型
    val passType = playName.ifEmpty { null }?.run {
        this.split(StringUtils.getString(com.galvivio.zzcommon.R.string.all_bet_mix)).run {
            this[0].trim().toInt() to this[1].trim().toInt()
        }
    } ?: return 0.0
    val passEventSize = passType.first
    val realEventSize = passType.second
    var winnableAmount = 0.0
    //赔率集合
    val allOdds =
        eventAdapter.data.map { it.betEventBean.odd }.toDoubleArray()
    val combinationsList = mutableListOf<List<Double>>()
    // When the first number exceeds the second, only combinations of exactly that size are paid;
    // for example odds [2, 3, 1.5], type 2 and 1, stake 10, betCount 3 give products 6, 3, 4.5,
    // payouts 60+30+45=135, and 135-30=105.
    if (passEventSize > realEventSize) {
        findCombinations(allOdds, 0, passEventSize, combinationsList, mutableListOf())
        combinationsList.forEach { subList ->
            val odd = subList.reduce { acc, element -> acc.multiply(element) }
            // Each combination's payout is rounded to the channel's decimal count with HALF_EVEN
            // before summing, so the total can differ slightly from rounding the sum once.
            winnableAmount += odd.multiply(inputAmount).toBigDecimal()
                .setScale(channelID.get().getDecimalsLength(), RoundingMode.HALF_EVEN).toDouble()
        }
        //可赢=可赢金额-投注金额
        winnableAmount = winnableAmount.subtract(inputAmount.multiply(betCount.toDouble()))
    } else {
        // Otherwise every combination size from 2 up to the first number is added; with the same
        // odds, type 3 and 4, stake 10 and betCount 4: 135 for pairs plus 90 for the triple, minus
        // 40, gives 185. A first number below 2 leaves the sum at 0 before the stake is taken off.
        for (i in 2..passEventSize) {
            // The list is reused across sizes, so it is cleared to keep each size's sum separate.
            combinationsList.clear()
            // [1,2,3] i =2 -> [[1,2],[1,3],[2,3]]
            findCombinations(allOdds, 0, i, combinationsList, mutableListOf())
            var winnable = 0.0
            combinationsList.forEach { subList ->
                val odd = subList.reduce { acc, element -> acc.multiply(element) }
                winnable += odd.multiply(inputAmount).toBigDecimal()
                    .setScale(channelID.get().getDecimalsLength(), RoundingMode.HALF_EVEN).toDouble()
            }
            winnableAmount += winnable
        }
        winnableAmount = winnableAmount.subtract(inputAmount.multiply(betCount.toDouble()))
    }
    return winnableAmount
}

// 用递归算法返回一个序列里面的所有组合可能。比如 {1,2,3} 返回 {1,2},{1,3},{2,3}。
private fun findCombinations(
    src: DoubleArray,
    start: Int,
    k: Int,
    subArrays: MutableList<List<Double>>,
    out: MutableList<Double>
) {
    // An empty source, or a size larger than the source, yields no combinations; otherwise C(n, k)
    // lists are added in index order.
    if (src.isEmpty() || k > src.size) return
    if (k == 0) {
        // A copy is stored because out keeps changing as the recursion backtracks.
        subArrays.add(ArrayList(out))
        return
    }
    for (i in start until src.size) {
        out.add(src[i])
        findCombinations(src, i + 1, k - 1, subArrays, out)
        // Removing the last choice restores out before the next index is tried.
        out.removeAt(out.size - 1)
    }
}

fun CharSequence.spannableStringAddStyle(color:Int,typeface:Int):CharSequence{
    // Only a SpannableStringBuilder is changed, in place, with color as a color resource id and
    // typeface as a StyleSpan style; any other text comes back unchanged and unstyled.
    if (this is SpannableStringBuilder){
        val spanColor = ForegroundColorSpan(AppManager.getsApplication().getColor(color))
        setSpan(spanColor, 0, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val spanStyle = StyleSpan(typeface)
        setSpan(spanStyle, 0, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return this
}

fun getNavBarHeight(window: Window?):Int{
    // The window is only checked for null; the height comes from the system dimen resource, and 0
    // is returned when the bar is hidden or the resource id is not found.
    if (window == null) return 0
    var result = 0
    if (NavBarUtils.isShowNavBar()) {
        val resources: Resources = AppManager.getsApplication().resources
        val resourceId: Int =
            resources.getIdentifier("navigation_bar_height", "dimen", "android")
        if (resourceId != 0) {
            val px: Int = resources.getDimensionPixelSize(resourceId)
            result = px
        }
    }
    return result
}

/**
 * The lock only covers starting the animator; the animation itself runs later on the animator's
 * thread.
 */
@Synchronized
fun keyboardAnim(originHeight:Int,view: BetKeyboardView,isVisible: Boolean){
    val valueAnimator: ValueAnimator = if (isVisible) {
        ValueAnimator.ofInt(0,originHeight)
    } else {
        ValueAnimator.ofInt(originHeight,0)
    }
    valueAnimator.addUpdateListener {
        // When showing, the keyboard is made visible on the first frame so it grows from zero
        // height; when hiding, only its height drops to 0.
        if (isVisible){
            if (view.visibility != View.VISIBLE){
                view.visible()
            }
        }
        val value = it.animatedValue as Int
        view.layoutParams.height = value
        view.requestLayout()
        // update runs once, when the full height is reached while showing.
        if (value == originHeight && isVisible){
            view.update()
        }
    }
    valueAnimator.duration = 300
    valueAnimator.start()
}

fun addMultipleAnim(content: View, betDialog: DialogFragment) {
    val startXY: IntArray = IntArray(2)
    val endXY: IntArray = ShopCartView.endXy
    content.getLocationOnScreen(startXY);
    // The view shrinks toward one third of the ratio between the cart width and its own measured
    // width while it travels.
    val scale: Float = (ShopCartView.measureWidth_ / content.measuredWidth) / 3f
    content.pivotX = 50f
    content.pivotY = 40f
    // The offsets are the screen distance from the view's current position to the cart position
    // stored in ShopCartView.endXy.
    content.animate().translationX((endXY[0] - startXY[0]).toFloat())
        .translationY((endXY[1] - startXY[1]).toFloat())
        .scaleX(scale)
        .scaleY(scale)
        .alpha(0.2f)
        .setInterpolator(AccelerateInterpolator())
        .setDuration(300)
        .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // Dismissal is posted so it runs after the animation callback returns.
                content.post { betDialog.dismiss() }
            }
        }).start()
}

fun playBetSound(isSuccess:Boolean){
    if (isSuccess) {
        playBetSuccessSound()
    }else{
        playBetConfirmingSound()
    }

}

fun playBetConfirmingSound(){
    // Both sounds play unless their preference flag is set to false; the player releases itself
    // when playback completes, and any error during setup is only printed.
    if (SPUtils.getInstance().getBoolean("bet_comfirm_video", true)) {
        try {
            val player = SoundPoolPlayer.create(AppManager.getsApplication(), R.raw.bet_confirming_sounds)
            player.setOnCompletionListener { player.release() }
            player.play()
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
}

fun playBetSuccessSound(){
    if (SPUtils.getInstance().getBoolean("bet_suc_video", true)) {
        try {
            val player = SoundPoolPlayer.create(AppManager.getsApplication(), R.raw.bet_success_sounds)
            player.setOnCompletionListener { player.release() }
            player.play()
        } catch (e : Exception) { e.printStackTrace() }
    }
}
fun NestedScrollView.scrollChildViewToCenter(childView:View){
    val location = IntArray(2)
    childView.getLocationOnScreen(location)
    val childViewY = location[1]
    // 获取NestedScrollView的位置
    val scrollViewLocation = IntArray(2)
    getLocationOnScreen(scrollViewLocation)
    val scrollViewY = scrollViewLocation[1]
    // 计算NestedScrollView需要滚动的量
    val distanceToScroll = childViewY - scrollViewY
    fling(distanceToScroll)
    smoothScrollBy(0, distanceToScroll)
}

/**
 * 检验竞蓝的竞猜状态
 */
fun checkYJBetStatus(request: Pair<List<BetEventBean>, List<BetInfoBean>>, data: List<YJBetStatusModel>?, sportType: Int) {
    // A null or empty result list returns without starting any status query.
    if (data.isNullOrEmpty()) return
    // One event uses the event beans; otherwise the bet info beans are sent. A single event queries
    // the first record's oid; otherwise every record's oid is queried.
    if (request.first.size == 1) {
        YJBetStatusHelper.getInstance(sportType).launchGetPurchases(
            listOf(data[0].oid),
            request.first
        )
    } else {
        val code = mutableListOf<String>()
        data.forEach {
            code.add(it.oid)
        }
        YJBetStatusHelper.getInstance(sportType).launchGetPurchases(
            code,
            request.second
        )
    }

}

/**
 * 检验ob的竞猜状态
 */
fun checkOBBetStatus(request: Pair<List<BetEventBean>, List<BetInfoBean>>, respList: List<PMBetResponse.OrderDetailResp>) {
    val actionResultBeanList = mutableListOf<PMBetResponse.OrderDetailResp>()
    respList
        .forEach { bean ->
            if (bean.orderStatusCode == 2) {
                actionResultBeanList.add(bean)
            }
        }

    val ticketIds = mutableListOf<String>()
    actionResultBeanList.forEach {
        ticketIds.add(it.orderNo)
    }
    // A single event passes the event beans, otherwise the bet info beans, in the same way as the
    // other status checks.
    val bets = if (request.first.size == 1) request.first else request.second
    PMBetStatusHelper.getInstance().launchGetPurchases(ticketIds, bets)
}

/**
 * 是否需要弹出投注声音引导
 */
fun checkShowBetVoiceGuide() {
    // The hint toast is shown once, since the flag is written false right after.
    if (SPUtils.getInstance().getBoolean("BET_SUCCESS_VOICE_GUIDE", true)) {
        ToastUtils.showLong(
            ContextCompat.getString(
                AppManager.getTopActivityOrApp(),
                R.string.bet_show_bet_voice_prompt
            )
        )
        SPUtils.getInstance().put("BET_SUCCESS_VOICE_GUIDE", false)
    }
}

/**
 *  检验im的竞猜状态
 */
fun checkIMBetStatus(
    imData: IMBetResponse,
    request: Pair<List<BetEventBean>, List<BetInfoBean>>
) {

    val purchaseIds = mutableListOf<String>()
    val bets = mutableListOf<Any>()
    imData.WagerSelectionInfos.forEach { bean ->
        if (bean.BetConfirmationStatus == 1 || bean.BetConfirmationStatus == 3) {
            purchaseIds.add(bean.WagerId)
            if (request.first.size == 1) {
                bets.addAll(request.first)
            } else {
                request.second.forEach {
                    // In a combo, a bet info bean is paired with the wager by matching its combo
                    // selection id.
                    if (bean.ComboSelectionId == it.ComboSelection) {
                        bets.add(it)
                    }
                }
            }
        }
    }

    IMBetStatusHelper.getInstance().launchGetPurchases(purchaseIds, bets)
}

fun getBetTypeList(sportType: Int): MutableList<BetInfoBean> {
    val list = mutableListOf<BetInfoBean>()
    val count = MultipleRepository.getInstance().count(sportType)
    if (list.isEmpty()) {
        // Counts of 0, 1 or 2 all give one placeholder entry; larger counts give one entry each,
        // so a count of 4 gives four.
        when (count) {
            0, 1, 2 -> list.add(BetInfoBean(false))
            else -> {
                for (i in 1..count) {
                    list.add(BetInfoBean(false))
                }
            }
        }
    }
    return list
}
