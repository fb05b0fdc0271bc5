/*
 * Holds the state of a gift-sending panel: the chosen gift, a count that the step buttons keep at
 * 1 or more, and the cost and balance text used by data binding. Changing the selection or the
 * count recomputes the cost. postGift checks the room, gift, count and balance, then calls
 * LiveRepo.giftPresents and shows a toast for success or for insufficient funds.
 * giftConnectionLiveData carries the sending state: VISIBLE when a request starts, GONE on failed
 * checks and on some errors. Wallet values are read from BalanceRepository on each call rather
 * than observed.
 */
package com.galvivio.zzsport.detail.fragment.live

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lp.st.base.base.AppManager
import com.lp.st.base.image.ImageLoader
import com.lp.st.base.net.BaseResponse
import com.lp.st.base.net.ServiceException
import com.lp.st.base.utils.UrlUtils
import com.lp.st.base.utils.blankj.ToastUtils
import com.galvivio.zzcommon.constants.UrlManage
import com.galvivio.zzcommon.source.balance.BalanceRepository
import com.galvivio.zzcommon.source.balance.getSelectBalance
import com.galvivio.zzcommon.source.live.LiveRepo
import com.galvivio.zzcommon.source.live.model.GiftModel
import com.galvivio.zzcommon.utils.ThemeUtils
import com.galvivio.zzcommon.utils.ZZToastAlertUtil
import com.galvivio.zzcommon.widget.wallet.formatBalance
import com.galvivio.zzcommon.widget.wallet.isVND
import com.galvivio.zzsport.R
import com.galvivio.zzsport.detail.EventDetailActivity
import io.reactivex.Observable
import timber.log.Timber

class LiveGiftViewModel : ViewModel() {

    /**
     * Zero means no room is set, and postGift refuses to send in that case.
     */
    var roomId: Int = 0
    var goldBalance: Int = 0

    val giftCost = ObservableField<CharSequence>("0")

    val selectBalance = ObservableField<CharSequence>("0")

    val giftTypeIcon = ObservableField<String>("")

    val giftConnectionVis = ObservableInt(View.GONE)
    val giftConnectionLiveData = MutableLiveData<Int>(View.GONE)

    val giftCountObservable = ObservableInt(1)
    val giftCount: Int
        get() = giftCountObservable.get()

    var giftViewPosition: Pair<Float, Float> = 0F to 0F

    var gift: GiftModel? = null

    /**
     * This block runs after giftCountObservable and gift are initialized above, and updateGiftCost
     * reads both; placed higher, it would find them uninitialized.
     */
    init {
        updateGiftCost()
        setUserCoinType()
    }

    val giftCountUpCommand = View.OnClickListener {
        giftCountObservable.set(giftCountObservable.get() + 1)
        updateGiftCost()
    }

    val giftCountDownCommand = View.OnClickListener {
        // The count never drops below 1: from 1, max(1, 0) keeps it at 1.
        giftCountObservable.set(1.coerceAtLeast(giftCountObservable.get() - 1))
        updateGiftCost()
    }

    val sendGiftClickCommand = View.OnClickListener {
        postGift()
    }

    @SuppressLint("CheckResult")
    private fun postGift() {
        if (roomId == 0) {
            showToast(ContextCompat.getString(AppManager.currentActivity(), R.string.sport_room_info_error), true)
            giftConnectionLiveData.postValue(View.GONE)
            return
        }

        if (gift == null) {
            showToast(ContextCompat.getString(AppManager.currentActivity(), R.string.sport_at_least_select_one_gift), true)

            giftConnectionLiveData.postValue(View.GONE)
            return
        }

        // The step buttons never go below 1, but setGiftCount accepts any value, so a count of 0
        // can still reach this point.
        val num: Int = giftCountObservable.get()

        if (num == 0) {
            showToast(ContextCompat.getString(AppManager.currentActivity(), R.string.sport_at_least_send_one_gift), true)

            giftConnectionLiveData.postValue(View.GONE)
            return
        }
        val balance = BalanceRepository.getInstance().walletLiveData.value.getSelectBalance()
        // The total is unit price times count. An amount of 5.0 with a count of 3 needs 15, so a
        // balance of 12 shows the insufficient-balance toast and nothing is sent.
        gift?.let {
            if (balance.balance < it.amount * giftCountObservable.get()) {
                showGiveGiftToast(null)
                return
            }
        }
        giftConnectionLiveData.postValue(View.VISIBLE)
        LiveRepo.giftPresents(
            roomId,
            num,
            gift!!.id,
        ).subscribe({
            Timber.i(it.message ?: "")
            showGiveGiftToast(gift!!)
        }) {
            it.printStackTrace()
            if (it is ServiceException) {
                if (it.code == 300000) {//金币不足
                    showGiveGiftToast(null)
                    giftConnectionLiveData.postValue(View.GONE)
                } else if (it.code != 429) {//429（请求过于频繁）时不提示
                    ZZToastAlertUtil.showError(AppManager.currentActivity(), it.message)
                }
            } else {
                ZZToastAlertUtil.showError(AppManager.currentActivity(), it.message ?: it.toString())
                giftConnectionLiveData.postValue(View.GONE)
            }
        }
    }

    private fun setUserCoinType() {
        val balance = BalanceRepository.getInstance().walletLiveData.value.getSelectBalance()
        giftTypeIcon.set(UrlUtils.appendPath(UrlManage.getConfigImgUrl(), balance.coinIcon) ?: "")
    }

    /**
     * A null gift shows the insufficient-balance message with a prompt icon. A gift shows its name
     * inserted into the send prefix and loads the gift's image into the same view.
     */
    private fun showGiveGiftToast(gift: GiftModel?) {
        val toast = ToastUtils.showCustomShort(R.layout.view_toast_give_gift)
        val tvText = toast.findViewById<TextView>(R.id.tv_text)
        tvText.text = if (gift != null) {
            String.format(
                ContextCompat.getString(
                    AppManager.currentActivity(),
                    R.string.sport_gift_send_prefix,
                ),
                gift.name
            )
        } else {
            ContextCompat.getString(AppManager.currentActivity(), R.string.sport_gift_insufficient_balance)
        }
        val etGiveGiftOrText = toast.findViewById<ImageView>(R.id.imageView)
        val giftUrl = if (gift != null) {
            LiveRepo.getLiveImageUrl(gift.photoId)
        } else {
            ""
        }
        val mActivity = AppManager.currentActivity()
        val liearLayout = toast.findViewById<View>(R.id.liearLayout)
        //按日/夜间模式设置弹窗背景和文字颜色
        if(ThemeUtils.isNightMode()){
            liearLayout.setBackgroundResource(R.drawable.sport_radius_8_f7f7f7)
            tvText.setTextColor(ContextCompat.getColor(toast.context,R.color.color_000000))
            if(gift == null){
                etGiveGiftOrText.setImageResource(R.drawable.sport_ic_prompt)
            }
        }else{
            liearLayout.setBackgroundResource(R.drawable.sport_radius_8_000000)
            tvText.setTextColor(ContextCompat.getColor(toast.context,R.color.color_FFFFFF))
            if(gift == null){
                etGiveGiftOrText.setImageResource(R.drawable.sport_ic_prompt_video)
            }
        }
        // In EventDetailActivity the padding is cleared whenever its orientation value is anything
        // but 1, including null.
        if(mActivity is EventDetailActivity){
            val orientationStatue = mActivity.viewModel.orientationLiveData.value
            if(orientationStatue != 1){
                toast.setPadding(0,0,0,0)
            }
        }
        gift?.let {
            ImageLoader.request.display(mActivity, etGiveGiftOrText, giftUrl, ImageLoader.Config())
        }
    }

    fun showToast(content: String, error: Boolean = false) {
        // In any orientation other than landscape, the styled alert is used and shows as error or
        // success; in landscape, a plain short toast shows the text.
        if (AppManager.getsApplication().resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE) {
            if(error){
                ZZToastAlertUtil.showError(AppManager.currentActivity(), content)
            }else{
                ZZToastAlertUtil.showSuccess(AppManager.currentActivity(), content)
            }
        } else {
            ToastUtils.showShort(content)
        }
    }

    private fun updateGiftCost() {
        val balance = BalanceRepository.getInstance().walletLiveData.value.getSelectBalance()
        // For non-VND coins the decimals follow the gift amount's text: 2.5 gives 3 - 1 - 1 = 1.
        // With no gift the text is "null", so the scale is 4 - (-1) - 1 = 4, applied to a cost of
        // 0.
        val scale = if (balance.coinCode.isVND()) 0 else gift?.amount.toString().length - gift?.amount.toString().lastIndexOf(".") - 1
        // Only giftType 0 is priced, and any other type or no gift costs 0. Example: 2.5 times a
        // count of 4 gives 10.0.
        giftCost.set(
            ((if (gift == null || gift?.giftType != 0) 0.0 else gift?.amount ?: 0.0).times(giftCount))
                .formatBalance(scale)
        )
    }

    /**
     * Sets giftCost to "0" directly instead of recomputing it; roomId is kept.
     */
    fun clear() {
        giftConnectionLiveData.postValue(View.GONE)
        giftCost.set("0")
        giftCountObservable.set(1)
        gift = null
    }

    fun setBalance() {
        val balance = BalanceRepository.getInstance().walletLiveData.value.getSelectBalance()
        // A zero balance shows a plain "0"; any other balance is formatted with the coin's own
        // scale and VND flag.
        if (balance.balance == 0.0) {
            selectBalance.set("0")
        } else {
            selectBalance.set(
                balance.balance.formatBalance(balance.coinScale, balance.coinCode.isVND())
            )
        }
    }

    fun setGiftCount(count: Int) {
        giftCountObservable.set(count)
        updateGiftCost()
    }

    /**
     * Replaces the selection and recomputes the cost; the count stays as it was.
     */
    fun setSelectedGift(gift: GiftModel) {
        this.gift = gift
        updateGiftCost()
    }

    /**
     * Built once when the view model is created, after the init block, so every read returns this
     * same Observable.
     */
    val giftList: Observable<BaseResponse<List<GiftModel>>> = LiveRepo.loadGifts()
}
