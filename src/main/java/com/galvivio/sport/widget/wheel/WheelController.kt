/*
 * Shows up to four floating icons over the home screen: an SEO popup, a lucky wheel and two kinds
 * of picture float, each hosted by ZZFloat under its own type tag. onCreate starts the SEO
 * listener and watches the wallet; each change of the first wallet's coin code runs reloadData.
 * reloadData zips the wheel and picture requests, waits 1500 ms, swaps in the new items on the
 * main thread and calls show(position). show stacks the floats, may add the wheel mask and shows
 * them when position is 0, and otherwise hides them. A WheelItem's close button calls
 * onWheelClose, which saves today's date to SPUtils and then either moves to the next picture or
 * removes the float.
 */
package com.galvivio.sport.widget.wheel

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.lp.st.base.image.ImageLoader
import com.lp.st.base.net.STHttp
import com.lp.st.base.utils.RxUtils
import com.lp.st.base.utils.blankj.SPUtils
import com.lp.st.base.utils.blankj.StringUtils
import com.lp.st.base.utils.extention.ifNonNull
import com.lp.st.base.utils.extention.ifNull
import com.lp.st.base.utils.extention.toPX
import com.lp.st.base.utils.getScreenWidth
import com.lp.st.processor.router.STRouter
import com.galvivio.sport.R
import com.galvivio.zzcommon.beans.H5BigWheel
import com.galvivio.zzcommon.constants.UrlManage
import com.galvivio.zzcommon.live.LifecycleOwnerAndObserver
import com.galvivio.zzcommon.router.IAppRouter
import com.galvivio.zzcommon.router.ISportRouter
import com.galvivio.zzcommon.source.CommonRepository
import com.galvivio.zzcommon.source.balance.BalanceRepository
import com.galvivio.zzcommon.source.funds.FundsRepository
import com.galvivio.zzcommon.source.login.helper.LoginHelper
import com.galvivio.zzcommon.source.other.OtherApi
import com.galvivio.zzcommon.utils.AppHelper
import com.galvivio.zzcommon.utils.SEOManage
import com.galvivio.zzcommon.utils.ZZLanguageUtil
import com.galvivio.zzcommon.webview.JumpUtils
import com.galvivio.zzcommon.webview.WVActivityParams
import com.galvivio.zzcommon.webview.bean.JumpEntry
import com.galvivio.zzcommon.widget.floatingview.SidePattern
import com.galvivio.zzcommon.widget.floatingview.ZZFloat
import com.galvivio.zzcommon.widget.floatingview.createFloatView
import com.galvivio.zzcommon.widget.floatingview.interfaces.OnInvokeView
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * activity hosts every float and is also the lifecycle scope for the reload subscription; rootView
 * is not read by any code here.
 */
class WheelController(val activity: FragmentActivity, private val rootView: FrameLayout) :
    LifecycleOwnerAndObserver() {
    /**
     * A null field means that float should not exist; onWheelClose and reloadData set these back
     * to null or replace them.
     */
    private var seoWheel: WheelItem? = null
    private var lotteryWheel: WheelItem? = null//大转盘
    private var imageWheel: WheelItem? = null
    private var imageZeroWheel: WheelItem? = null
    /**
     * Keeps the full ordered lists from the last successful requestImage so onWheelClose can step
     * to the entry after the one being closed; imageZeroData holds the sort == 0 entries.
     */
    val imageData = mutableListOf<H5BigWheel>()
    val imageZeroData = mutableListOf<H5BigWheel>()


    /**
     * Set back to true by reloadData so the next show(0) restacks the new items; cleared by
     * initWheelHeight so later tab switches keep the heights.
     */
    private var needResetHeight = true //需不需要重新布局

    /**
     * Stays blank until the wallet LiveData sends a coin; while it is blank both requests return a
     * pair of nulls without any network call.
     */
    private var currentCoinCode: String = ""//当前的钱包

    companion object {
        const val TYPE_WHEEL = "type_wheel"
        const val TYPE_WHEEL_MASK = "wheel_mask"
        const val TYPE_SEO = "type_seo"
        const val TYPE_IMAGE_WORLD = "type_image_world"
        const val TYPE_IMAGE = "type_image"
        const val DEFAULT_OFFSET = 165 //默认底部留的空位高度
        const val DISTANCE = 95 //浮立间距
        const val WHEEL_RESULT_CODE = 1001


        /**
         * For example, getSPKey("home_wheel", "ABC", "xx") gives "home_wheel_ABC_xx", so a saved
         * state is kept apart per coin and language.
         */
        fun getSPKey(type: String, coinCode: String, languageCode: String): String {
            return "${type}_${coinCode}_${languageCode}"
        }

        /**
         * Shared by every controller and created on the first call to getTodayString.
         */
        private var dateFormatter: SimpleDateFormat? = null

        /**
         * Returns the current day as eight digits, year then month then day. Saved values are
         * checked only by string equality with this, so any later day reads as "not seen today".
         */
        fun getTodayString(): String {
            val customDateFormat =
                dateFormatter
                    ?: SimpleDateFormat("yyyyMMdd", Locale.getDefault())

            // Cache the formatter for later calls.
            if (dateFormatter != customDateFormat) {
                dateFormatter = customDateFormat
            }
            return dateFormatter!!.format(Calendar.getInstance().time)
        }
    }


    /**
     * Only hides; the float views stay alive, so show can bring them back without building them
     * again.
     */
    private fun hideAll(activity: FragmentActivity) {
        seoWheel?.hide(activity)
        lotteryWheel?.hide(activity)
        imageWheel?.hide(activity)
        imageZeroWheel?.hide(activity)
    }

    /**
     * Stacks the floats upward from the bottom. With no SEO item and all three others present, the
     * lottery float gets 165, the picture 260 and the sort-0 picture 355. With an SEO item the
     * chain starts at 260, giving 260, 355 and 450. A null item takes no slot: if lotteryWheel is
     * null, imageWheel gets the starting value.
     */
    private fun initWheelHeight() {
        if (!needResetHeight) return

        var offset =
            if (seoWheel != null) { //seo比较特殊，高度单独设置
                260
            } else {
                DEFAULT_OFFSET
            }

        lotteryWheel?.apply {
            defaultHeight = offset
            offset += DISTANCE
        }

        imageWheel?.apply {
            defaultHeight = offset
            offset += DISTANCE
        }

        imageZeroWheel?.defaultHeight = offset

        needResetHeight = false
    }

    /**
     * Passed to every WheelItem as its close callback and runs when the user taps the item's
     * dismiss icon.
     */
    private fun onWheelClose(closeWheel: WheelItem) {
        val type = closeWheel.type
        val data = closeWheel.data
        // Position of the entry that follows the one being closed, in imageData or imageZeroData.
        val currentIndex = data.index + 1
        val saveNextData =
            !(type == TYPE_SEO && data.isForceShow) //seo弹框配置了强制弹窗时不缓存

        // Picture types save the day and the next index, for example "<today>|2" after closing
        // entry 1. Other types save only the day, which requestWheel and requestSeo compare with
        // today.
        val value =
            if (type == TYPE_IMAGE || type == TYPE_IMAGE_WORLD) {
                "${getTodayString()}|$currentIndex"
            } else {
                getTodayString()
            }
        if (saveNextData) {
            SPUtils.getInstance().put(data.spKey, value)
        }

        // Only the two picture types move on to a next entry; the SEO and wheel floats always
        // close.
        val showNextData =
            if (type == TYPE_IMAGE) {
                imageData.getOrNull(currentIndex)
            } else if (type == TYPE_IMAGE_WORLD) {
                imageZeroData.getOrNull(currentIndex)
            } else {
                null
            }


        // Reuses the same float view and shows the next entry's picture in it.
        if (showNextData != null) {
            closeWheel.update(showNextData)
        } else {
            // Setting the field to null keeps showAll and later show calls from bringing the float
            // back. Closing the wheel also removes its mask.
            closeWheel.close(activity)
            when (type) {
                TYPE_SEO -> seoWheel = null
                TYPE_WHEEL -> {
                    ZZFloat.dismiss(activity, TYPE_WHEEL_MASK)
                    lotteryWheel = null
                }
                TYPE_IMAGE -> imageWheel = null
                TYPE_IMAGE_WORLD -> imageZeroWheel = null
            }
        }
    }

    /**
     * One home-images call feeds both picture floats. Entries are matched by an image key built
     * from the coin and language, then split by sort: sort != 0 into imageData and sort == 0 into
     * imageZeroData. Each group has its own SP key, with "_0" appended for the zero group, so
     * progress is tracked separately. Returns (sort-0 item, other item). A logged-out user, a
     * blank coin, null data or an error all give a pair of nulls.
     */
    private fun requestImage(): Observable<Pair<WheelItem?/*0点图片*/, WheelItem?/*7点图片*/>> {
        val languageCode = ZZLanguageUtil.getServerKey()
        val coinCode = currentCoinCode
        if (coinCode.isBlank()) return Observable.just(Pair(null, null))
        val defaultResult = Pair(null, null)
        return if (LoginHelper.getInstance().isLogin())
            FundsRepository.getInstance().getHomeImages().map { result ->
                val keyKey = "mem-pc-sy-fc-$coinCode-$languageCode"
                val data = result.data ?: return@map defaultResult

                //7点图片
                val oneImageData = data.filter { it.imageKey == keyKey }
                val spKey = getSPKey("home_image", coinCode, languageCode)
                // The starting entry comes from what was saved under spKey; getOrNull turns an
                // index past the end of the list into no item.
                val currentIndex = WheelHelper.getLastIndexInToday(spKey)
                val oneWheelData =
                    oneImageData.filter { it.sort != 0 }
                        .mapIndexed { index, advertData ->
                            with(WheelHelper) { advertData.toWheelData(spKey, index) }
                        }
                imageData.clear()
                imageData.addAll(oneWheelData)
                val oneItem =
                    oneWheelData.getOrNull(currentIndex)?.let {
                        WheelItem(TYPE_IMAGE, it, ::onWheelClose)
                    }

                //0点图片，取sort=0的图片
                val zeroSpKey = "${spKey}_0"
                val zeroData =
                    oneImageData.filter { it.sort == 0 }
                        .mapIndexed { index, advertData ->
                            with(WheelHelper) { advertData.toWheelData(zeroSpKey, index) }
                        }
                val zeroIndex = WheelHelper.getLastIndexInToday(zeroSpKey)
                imageZeroData.clear()
                imageZeroData.addAll(zeroData)
                val zeroItem = zeroData.getOrNull(zeroIndex)?.let {
                    WheelItem(TYPE_IMAGE_WORLD, it, ::onWheelClose)
                }

                Pair(zeroItem, oneItem)
            }.onErrorReturn { defaultResult }
        else
            Observable.just(defaultResult)
    }

    /**
     * Runs only when the main SEO mode is on and the user is logged in; otherwise any SEO float is
     * hidden and dropped. The observer removes itself after it handles a value, so each onCreate
     * shows at most one SEO popup.
     */
    private fun requestSeo() {
        if (SEOManage.isMainSeo() && LoginHelper.getInstance().isLogin()) {
            STRouter.service(IAppRouter::class.java).seoWhellLiveData.observe(
                activity,
                object : Observer<H5BigWheel> {
                    override fun onChanged(h5BigWheel: H5BigWheel) {
                        val userInfo = CommonRepository.getInstance().getUserData()
                        // With no username the user is logged out and the callback returns before
                        // removeObserver, so it stays registered for the next value.
                        if (userInfo == null || TextUtils.isEmpty(userInfo.username)) {
                            AppHelper.loginOut(2)
                            return
                        }
                        h5BigWheel.spKey = "${userInfo.username}" + "home_wheel_seo68"
                        val savedDate = SPUtils.getInstance()
                            .getString(h5BigWheel.spKey, "")
                        // Shown unless it was already closed today. Forced popups always show, and
                        // onWheelClose never saves a date for them.
                        if (savedDate != getTodayString() || h5BigWheel.isForceShow) {//强制弹窗时总是展示
                            seoWheel = WheelItem(TYPE_SEO, h5BigWheel, ::onWheelClose)
                                .apply { defaultHeight = DEFAULT_OFFSET }
                                .apply { show(activity) }
                        }
                        STRouter.service(IAppRouter::class.java).seoWhellLiveData
                            .removeObserver(this)
                    }
                })
        } else {
            seoWheel?.hide(activity)
            seoWheel = null
        }
    }

    /**
     * Skips the network when the wheel was already closed today or the user is logged out. The
     * second element of the pair is always null; it only gives the result the shape the zip in
     * reloadData expects.
     */
    private fun requestWheel(): Observable<Pair<WheelItem?/*大转盘*/, Any?>> {
        val languageCode = ZZLanguageUtil.getServerKey()
        val coinCode = currentCoinCode
        val defaultResult: Pair<WheelItem?, Any?> = Pair(null, null)
        if (coinCode.isBlank()) return Observable.just(defaultResult)
        val spKey = getSPKey("home_wheel", coinCode, languageCode)
        return if (SPUtils.getInstance()
                .getString(spKey, "") != getTodayString() && LoginHelper.getInstance().isLogin()
        ) {
            STHttp.get(UrlManage.getRootUrl(), OtherApi::class.java).getWheelCount(
                coinCode
            )
                .compose(RxUtils.exceptionIoTransformer())
                .map { result ->
                    val data = result.data ?: return@map defaultResult
                    // A blank icon means there is no wheel to show, so no item is built.
                    if (!data.icon.isNullOrBlank()) {
                        data.spKey = spKey
                        // The icon path is resolved against the root URL so that the float can
                        // load it.
                        data.icon = WheelHelper.getFullIconUrl(UrlManage.getRootUrl(), data.icon)
                        data.title =
                            StringUtils.getString(R.string.all_lucky_wheel)
                        Pair(WheelItem(TYPE_WHEEL, data, ::onWheelClose), null)
                    } else
                        defaultResult
                }
                .onErrorReturn { defaultResult }
        } else
            Observable.just(defaultResult)
    }

    private fun showAll(activity: FragmentActivity) {
        seoWheel?.show(activity)
        lotteryWheel?.show(activity)
        imageWheel?.show(activity)
        imageZeroWheel?.show(activity)
    }

    /**
     * Shows the full-screen dim mask at most once per controller. The flag is cleared before the
     * remainCount check, so a wheel with no spins left uses up that one chance. Tapping the mask
     * dismisses it.
     */
    private fun showMask() {
        if (lotteryWheel == null) return
        if (!needShowLotteryAlert) return
        needShowLotteryAlert = false
        if (lotteryWheel!!.data.remainCount <= 0)
            return
        ZZFloat.with(activity)
            .setTag(TYPE_WHEEL_MASK).setDragEnable(false)
            .setAnimator(null).setAppFloatAnimator(null)
            .setMatchParent(true, true).setSidePattern(SidePattern.AUTO_VERTICAL)
            .setLayout(
                R.layout.home_view_float_mask,
                object : OnInvokeView {
                    override fun invoke(view: View) {
                        val rootBg = view.findViewById<ConstraintLayout>(R.id.root_bg)
                        rootBg.setBackgroundColor(
                            ContextCompat.getColor(
                                activity,
                                R.color.color_80000000
                            )
                        )
                        rootBg.setOnClickListener { ZZFloat.dismiss(activity, TYPE_WHEEL_MASK) }
                        view.findViewById<TextView>(R.id.tvHint)
                            .setMaxWidth(getScreenWidth() - 100.toPX())
                    }
                })
            .show()
    }

    private var needShowLotteryAlert = true
    /**
     * Remembered so that reloadData, which finishes later, shows or hides the floats for whichever
     * tab is current.
     */
    private var position = 0 //首页指定tab下显示，不显示时隐藏，再次回到首页指定tab时显示

    /**
     * An empty wallet list gives "", which blanks currentCoinCode. The inequality check makes sure
     * repeated values for the same coin don't reload.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        requestSeo()

        BalanceRepository
            .getInstance()
            .walletLiveData
            .observe(owner) { wallets ->
                val coinCode = wallets.firstOrNull()?.coinCode ?: ""
                if (coinCode != currentCoinCode) {
                    currentCoinCode = coinCode
                    reloadData()
                }
            }
    }

    /**
     * Stops only the breathing animations; the floats themselves stay until closed.
     */
    fun releaseAll() {
        seoWheel?.release()
        lotteryWheel?.release()
        imageWheel?.release()
        imageZeroWheel?.release()
    }

    /**
     * Runs on every coin change, and also from outside this class. The SEO float is not touched
     * here. The subscription is disposed according to the activity's lifecycle, so a result that
     * arrives after that is dropped.
     */
    fun reloadData() {
        val wheelIO = requestWheel()
        val imageIO = requestImage()
        // The fields are assigned on the main thread once both requests finish and the 1500 ms
        // delay has passed.
        Observable.zip(wheelIO, imageIO,
            BiFunction<Pair<WheelItem?, Any?>, Pair<WheelItem?, WheelItem?>, Pair<Pair<WheelItem?, Any?>, Pair<WheelItem?, WheelItem?>>> { t1, t2 ->
                Pair(t1, t2)
            })
            .delay(1500, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
            .subscribe({ result ->
                val (t1, t2) = result
                // The old floats are closed before the fields are replaced; otherwise their views
                // would stay on screen after the references were lost.
                lotteryWheel?.close(activity)
                imageZeroWheel?.close(activity)
                imageWheel?.close(activity)
                lotteryWheel = t1.first
                imageZeroWheel = t2.first
                imageWheel = t2.second
                needResetHeight = true
                show(position)
            }, {
                it.printStackTrace()
            })
    }

    /**
     * Position 0 is the tab that shows the floats; any other position hides them but keeps them
     * for later.
     */
    fun show(position: Int) {
        this.position = position
        if (position == 0) {
            initWheelHeight()
            showMask()
            showAll(activity)
        } else {
            hideAll(activity)
        }
    }

    /**
     * The float is found through ZZFloat by type, so only one float per type can exist in an
     * activity at a time.
     */
    class WheelItem(
        val type: String = "",
        var data: H5BigWheel,
        private val onClose: (WheelItem) -> Unit
    ) {

        private var ivH5BigWheel: ImageView? = null
        private var h5RootView: View? = null
        private var breathAnim: AnimatorSet? = null

        var defaultHeight: Int = 0

        /**
         * A float is shown only when its data has a non-blank icon.
         */
        private fun checkShow(): Boolean {
            return !data.icon.isNullOrBlank()
        }

        /**
         * Builds the float at defaultHeight, so initWheelHeight has to run first. The callback
         * binds the views, loads the picture, wires the tap handlers and starts the breathing
         * animation. A failure is printed rather than thrown.
         */
        private fun createWheel(activity: FragmentActivity) {
            activity.createFloatView(
                type, defaultHeight, {
                    try {
                        h5RootView = it.findViewById(R.id.h5RootView)
                        ivH5BigWheel = it.findViewById(R.id.ivH5BigWheel)
                        val dismissH5BigWheelIcon = it.findViewById<View>(R.id.dismissH5BigWheelIcon)
                        update(null)
                        initDiffView(activity)
                        dismissH5BigWheelIcon.setOnClickListener {
                            onClose(this)
                        }
                        startBreath()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }, layoutId = R.layout.home_view_bb_float_egg
            )
        }

        /**
         * For picture floats, "champion" and invite-friends links go to their own screens. Every
         * other tap opens the web view. The wheel also dismisses its mask and opens with a result
         * code the caller can recognise.
         */
        private fun initDiffView(activity: FragmentActivity) {
            ivH5BigWheel?.setOnClickListener {
                if (type == TYPE_IMAGE) {
                    val jumpUrl = data.jumpUrl ?: ""
                    when {
                        jumpUrl == "champion" -> {
                            STRouter.service(ISportRouter::class.java).startOutRightDetailActivity(3, 1, "446384")
                            return@setOnClickListener
                        }
                        jumpUrl.contains("invite-friends") -> {
                            JumpUtils.jumpInviteFriends(jumpUrl, JumpEntry.HOME_FLOAT)
                            return@setOnClickListener
                        }
                    }
                }

                val params = WVActivityParams.Builder()
                    .url(JumpUtils.processUrl(UrlManage.replaceActivityHost(data.jumpUrl)))
                    .centerTitile(data.title)
                    .needNavigator(!data.title.isBlank())
                    .jumpEntry(JumpEntry.HOME_FLOAT)
                    .build()
                //大转盘单独处理，其余直接跳转
                if (type == TYPE_WHEEL) {
                    ZZFloat.dismiss(activity, TYPE_WHEEL_MASK)
                    JumpUtils.jumpForResult(params, WHEEL_RESULT_CODE)
                } else {
                    JumpUtils.jump(params)
                }
            }
        }


        /**
         * Scales the root view from 1 to 1.14 and back over 1800 ms after a 400 ms delay,
         * repeating without end. Any earlier animation is cancelled first so that two never run at
         * once.
         */
        private fun startBreath() {
            if (h5RootView == null) return
            breathAnim?.cancel()
            val set = AnimatorSet()
            val sx: ValueAnimator = ObjectAnimator.ofFloat(h5RootView, "scaleX", 1F, 1.14F, 1F)
            val sy: ValueAnimator = ObjectAnimator.ofFloat(h5RootView, "scaleY", 1F, 1.14F, 1F)
            set.startDelay = 400
            set.duration = 1800
            sx.repeatCount = ValueAnimator.INFINITE
            sy.repeatCount = ValueAnimator.INFINITE
            set.play(sx).with(sy)
            set.start()
            breathAnim = set
        }

        /**
         * Unlike hide, this cancels the float and stops the animation, so the next show builds a
         * new view.
         */
        fun close(activity: FragmentActivity) {
            breathAnim?.cancel()
            breathAnim = null
            ZZFloat.cancel(activity, type)
        }

        fun hide(activity: FragmentActivity) {
            ZZFloat.hide(activity, type)
        }

        fun release() {
            breathAnim?.cancel()
            breathAnim?.removeAllListeners()
            breathAnim = null
        }

        fun rootView(): View? = h5RootView

        /**
         * Reuses the existing float when there is one; otherwise it builds the float. Data without
         * an icon hides instead.
         */
        fun show(activity: FragmentActivity) {
            if (checkShow()) {
                ZZFloat.getFloatView(activity, type).ifNull {
                    createWheel(activity)
                }.ifNonNull {
                    ZZFloat.show(activity, type)
                }
            } else {
                hide(activity)
            }
        }

        /**
         * A null argument keeps the current data; createWheel uses this to load the first picture.
         * Nothing is drawn until the view has been bound.
         */
        fun update(newData: H5BigWheel?) {
            if (newData != null) data = newData
            ivH5BigWheel?.let { iv ->
                val context = iv.context
                if (context is Activity && data.icon != null) {
                    // The placeholder shows while the picture loads and if it can't, so the icon
                    // always has something to tap.
                    ImageLoader.getRequest().display(context, iv, data.imageUrl, R.drawable.ic_h5_float_placeholder)
                }
            }
        }

    }
}
