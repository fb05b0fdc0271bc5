/*
 * Backs one odds cell in a tree-structured odds list, exposing observable fields for the label,
 * odds text, colours, lock state, padding and background that the bound layout reads. On
 * construction it fills the label and odds from the item. It marks the cell selected when the
 * item's id is already in the multiple-bet store. It compares the odds with the value last cached
 * for the same id in the shared odd cache to colour them up, down or unchanged, then overwrites
 * that cache entry. The list calls setIndexInspan to place the cell in its row, and
 * changeMultiInRefresh re-reads the multiple-bet store. A click pauses odds refresh, plays a
 * ripple, runs the bet flow and restores the cell 300 ms later.
 */
package com.galvivio.zzsport.detail.fragment.odds

import android.animation.Animator
import android.graphics.Point
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.chad.library.adapter.base.entity.node.BaseNode
import com.lp.st.base.base.AppManager
import com.lp.st.base.utils.extention.otherwise
import com.lp.st.base.utils.extention.toSP
import com.lp.st.base.utils.extention.withData
import com.lp.st.processor.router.STRouter
import com.lp.st.ui.utils.CircularAnim
import com.galvivio.zzcommon.live.DetailDataRepository
import com.galvivio.zzcommon.router.ISportBetRouter
import com.galvivio.zzcommon.source.CommonRepository
import com.galvivio.zzcommon.source.ConfigRepository
import com.galvivio.zzcommon.source.eventData.model.PlayItem
import com.galvivio.zzcommon.source.login.helper.LoginHelper
import com.galvivio.zzcommon.source.sport.bet.MultipleRepository
import com.galvivio.zzcommon.source.sport.bet.factory.BetFactory
import com.galvivio.zzcommon.source.sport.detail.deta.DetailOddsItem
import com.galvivio.zzcommon.utils.CommonUtils
import com.galvivio.zzcommon.utils.VibrateHelper
import com.galvivio.zzcommon.utils.ZZLanguageUtil
import com.galvivio.zzcommon.utils.interceptSportBetRestriction
import com.galvivio.zzcommon.utils.showLoginDialog
import com.galvivio.zzsport.R
import com.galvivio.zzsport.detail.EventDetailActivity
import com.galvivio.zzsport.entertain.FunAnchorActivity
import com.galvivio.zzsport.util.BetAnimHelper
import timber.log.Timber

/**
 * A null detailOddsItem yields a hidden cell with empty texts. spanSize defaults to 6 and is not
 * read inside this class, and childNode lets the node carry children in the tree adapter.
 */
class UIOddItem(
    val detailOddsItem: DetailOddsItem?,
    val playName: String = "",
    var spanSize: Int = 6,
    override val childNode: MutableList<BaseNode>? = null
) : BaseNode() {
    /**
     * Fixed at construction from whichever activity is current at that moment. Inside
     * EventDetailActivity the cell uses the detail-page colours and a two-state background instead
     * of the row-position backgrounds.
     */
    val useDetailFigmaStyle = AppManager.currentActivity() is EventDetailActivity
    private val defaultRightTextColor =
        if (useDetailFigmaStyle) R.color.color_222222_DDDDDD else R.color.color_1F2022_FAFAFA
    private val defaultLeftTextColor =
        if (useDetailFigmaStyle) R.color.color_7E7E7E else R.color.color_999999_666666
    /**
     * Row-position codes compared against curItemPositon in changeItemBg. TYPE_LEFT is 0 and can
     * only be changed inside the class.
     */
    val TYPE_MIDDLE = 1
    val TYPE_RIGHT = 2
    val TYPE_SING = 3
    var TYPE_LEFT = 0
        private set
    /**
     * Starts as TYPE_SING and changes only when setIndexInspan places the cell in a row.
     */
    private var curItemPositon = TYPE_SING

    //选中全局背景变量
    var isSelectField = ObservableField(false)

    //是否多串
    var isMultiplet = false
    /**
     * Set to true when the odds fail validation in handleOddChange, after which clickConstrain
     * ignores taps. No code in this class sets it back to false.
     */
    val isLockField = ObservableField(false)
    val oddItemVisibleField = ObservableField(true)
    val leftTextField = ObservableField("")
    val rightTextField = ObservableField("")
    /**
     * Raw animation resource for the odds-change indicator, where 0 means none. animatorListener
     * resets it to 0 when an animation ends.
     */
    val oddAnimalRawRes = ObservableInt(0)
    val rightTextColor = ObservableInt(defaultRightTextColor)
    val leftTextColor = ObservableInt(defaultLeftTextColor)
    /**
     * Sizes obtained through toSP. Only the 2, 8 and 16 values are used below, for the row
     * paddings.
     */
    val dp2px = toSP(2)
    val dp4px = toSP(4)
    val dp8px = toSP(8)
    val dp16px = toSP(16)
    val dp12px = toSP(12)

    //动态改变item边距使跟当前全局选择的边界对齐
    //比如当前全局选择一行3个的时候, 左[8dp, 2dp], 中[2dp, 2dp], 右[2dp, 8dp]
    val paddingLeft = ObservableField(dp16px)
    val paddingRight = ObservableField(dp16px)

    /**
     * Holds a colour id for middle cells and a drawable id in every other case, as chosen in
     * changeItemBg.
     */
    val layoutOddBg = ObservableField(R.color.app_bg)
    /**
     * The detail style ignores row position. Otherwise single, left and right cells get
     * rounded-corner drawables, while middle cells get flat colours; a selected middle cell, for
     * example, gets color_D42F21 and an unselected one gets app_bg.
     */
    private fun changeItemBg(isSelect: Boolean) {
        if (useDetailFigmaStyle) {
            layoutOddBg.set(
                if (isSelect) R.drawable.sport_shape_detail_odd_selected
                else R.drawable.sport_shape_detail_odd_default
            )
            return
        }
        when (curItemPositon) {
            TYPE_SING -> {
                isSelect.withData {
                    layoutOddBg.set(R.drawable.shape_corner4_d42f21)
                }.otherwise {
                    layoutOddBg.set(R.drawable.sport_shape_corner4_f7f7f7_121212)
                }
            }

            TYPE_LEFT -> {
                isSelect.withData {
                    layoutOddBg.set(R.drawable.shape_corner4_d42f21)
                }.otherwise {
                    layoutOddBg.set(R.drawable.sport_shape_corner4_f7f7f7_121212)
                }
            }

            TYPE_MIDDLE -> {
                isSelect.withData {
                    layoutOddBg.set(R.color.color_D42F21)
                }.otherwise {
                    layoutOddBg.set(R.color.app_bg)
                }
            }

            TYPE_RIGHT -> {
                isSelect.withData {
                    layoutOddBg.set(R.drawable.shape_corner4_d42f21)
                }.otherwise {
                    layoutOddBg.set(R.drawable.sport_shape_corner4_f7f7f7_121212)
                }
            }
        }
    }

    /**
     * Membership in the multiple store overrides the argument. When isMultiplet is true, calling
     * with false still shows the cell selected, so the delayed reset after a click leaves a parlay
     * pick highlighted.
     */
    private fun changeSelectStatus(select: Boolean) {
        //如果多串状态
        if (isMultiplet || select) {
            isSelectField.set(true)
            changeItemBg(true)
            leftTextColor.set(
                if (useDetailFigmaStyle) R.color.color_222222_DDDDDD else R.color.color_FFFFFF
            )
            // Only the default right colour is swapped for the light one, so a red or green
            // odds-change colour is kept while selected. The reverse check below turns back only
            // that light colour, so change colours also survive deselection.
            if (!useDetailFigmaStyle && rightTextColor.get() == R.color.color_1F2022_FAFAFA) {
                rightTextColor.set(R.color.color_FAFAFA)
            }
        } else {
            isSelectField.set(false)
            changeItemBg(false)
            leftTextColor.set(defaultLeftTextColor)
            if (rightTextColor.get() == R.color.color_FAFAFA) {
                rightTextColor.set(R.color.color_1F2022_FAFAFA)
            }
        }
    }

    /**
     * 处理多串item的选中状态
     */
    private fun handleMultiple() {
        // Without detailParam, isMultiplet keeps its previous value and the selection is reapplied
        // from it. An item without an id is looked up as "-1".
        DetailDataRepository.getInstance().detailParam?.apply {
            isMultiplet =
                MultipleRepository.getInstance()
                    .hasMultipleData(detailOddsItem?.id ?: "-1", realSportBusiness)
        }
        changeSelectStatus(isMultiplet)
    }

    private fun handleOddChange() {
        DetailDataRepository.getInstance().detailParam?.let {
            val business = it.realSportBusiness
            // In Portuguese the odds text may use a comma as decimal separator, so it is
            // normalised to a dot before validation. Missing text counts as "0".
            val oddValue =
                if (ZZLanguageUtil.isPortuguese()) (rightTextField.get()
                    ?: "0").replace(",", ".")
                else rightTextField.get() ?: "0"

            // Valid odds are compared with the value cached for this id, while invalid odds lock
            // the cell instead. With no cached value, as on the first display of an id, no colour
            // or animation is set.
            CommonUtils.isOddValid(oddValue, business).withData {
                val hashMap = CommonRepository.getInstance().oddCache
                var oldOddValue = hashMap[detailOddsItem?.id ?: "-1"]
                oldOddValue?.let {
                    try {
                        // Both values are parsed after replacing commas with dots, so "1,85"
                        // becomes 1.85. If the cached value was 1.80, the cell turns red with the
                        // up animation. A parse failure is logged and leaves the colours
                        // unchanged.
                        val currentOdd = rightTextField.get()?.replace(",", ".")?.toDouble() ?: 0.0
                        val oldOdd = oldOddValue.replace(",", ".").toDouble()

                        when {
                            currentOdd > oldOdd -> {
                                //升高
                                rightTextColor.set(R.color.color_D42F21)
                                oddAnimalRawRes.set(R.raw.odd_up)
                            }

                            currentOdd < oldOdd -> {
                                //降低
                                rightTextColor.set(R.color.color_009915)
                                oddAnimalRawRes.set(R.raw.odd_drop)
                            }

                            else -> {
                                rightTextColor.set(defaultRightTextColor)
                                oddAnimalRawRes.set(0)
                            }
                        }
                    } catch (e: Exception) {
                        Timber.w("Failed to . ${e.message}")
                        e.printStackTrace()
                    }
                }
            }.otherwise {
                isLockField.set(true)
            }
        }

        // The cache is written even when detailParam is absent or the odds were invalid, so the
        // next item built for this id compares against the text shown now.
        detailOddsItem?.let {
            val hashMap = CommonRepository.getInstance().oddCache
            hashMap[it.id] = rightTextField.get()
        }
    }

    /**
     * Properties declared below this block are not yet initialised while it runs, and the helpers
     * called here touch only fields declared above it. handleOddChange reads rightTextField, so it
     * must run after the odds text is set.
     */
    init {
        if (null == detailOddsItem) {
            oddItemVisibleField.set(false)
        }
        detailOddsItem?.let {
            if (it.isShowFullName) {
                leftTextField.set(it.playNameFullLeftOf)
            } else {
                leftTextField.set(it.playNameSimpleLeft)
            }
            val handicap =
                DetailDataRepository.getInstance().detailParam?.let { params ->
                    ConfigRepository.getInstance()
                        .getHandicap(params.realSportBusiness)
                }
            // A handicap setting of 2 shows hkOdd. Any other value, including null when
            // detailParam is missing, shows the decimal odds.
            when (handicap) {
                2 -> {
                    rightTextField.set(it.hkOdd)
                }

                else -> {
                    rightTextField.set(it.decimal)
                }
            }
            handleMultiple()
            handleOddChange()
        }
    }


    /**
     * When an attached animation ends, the right colour returns to default unless the cell is
     * selected, so a selected cell keeps its current colour. The animation resource is then reset
     * to 0.
     */
    val animatorListener = object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
        }

        override fun onAnimationEnd(animation: Animator) {
            if (isSelectField.get() != true) {
                rightTextColor.set(defaultRightTextColor)
            }
            oddAnimalRawRes.set(0)
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationRepeat(animation: Animator) {
        }
    }
    /**
     * The clicked view is also the view the ripple animation runs on.
     */
    var onClick = View.OnClickListener { view ->
        clickConstrain(view)
    }

    /**
     * Each of these helpers sets the horizontal padding for one row position and records that
     * position for changeItemBg. Outer edges get dp8px and edges shared with a neighbour get
     * dp2px.
     */
    private fun initLeftItem() {
        paddingLeft.set(dp8px)
        paddingRight.set(dp2px)
        curItemPositon = TYPE_LEFT
    }

    private fun initMiddleItem() {
        paddingLeft.set(dp2px)
        paddingRight.set(dp2px)
        curItemPositon = TYPE_MIDDLE
    }

    private fun initRightItem() {
        paddingLeft.set(dp2px)
        paddingRight.set(dp8px)
        curItemPositon = TYPE_RIGHT
    }

    private fun initSingleItem() {
        paddingLeft.set(dp8px)
        paddingRight.set(dp8px)
        curItemPositon = TYPE_SING
    }

    /**
     * 下注弹框
     */
    private fun openBetDialog(view: View): Boolean {
        // Does nothing unless the event, the odds item, detailParam and its isMultiple flag are
        // all present. Every path, including a caught exception, returns false.
        try {
            DetailDataRepository.getInstance().detailEventAllDate?.detailEvent?.let { detailEvent ->
                detailOddsItem?.let { oddsItem ->
                    DetailDataRepository.getInstance().detailParam?.let {
                        val realSportBusiness = it.realSportBusiness
                        val isMultiple =
                            DetailDataRepository.getInstance().detailParam?.isMultiple ?: return false
                        // On the anchor screen the event's id is replaced by the play item's
                        // oddId, and its league name by the anchor model's teams. The name is "A
                        // VS B" when both team names are non-empty; otherwise the available names
                        // are joined with nothing between them.
                        if (AppManager.currentActivity() is FunAnchorActivity) {
                            val funAnchorActivity = AppManager.currentActivity()
                            val itemModel = if (funAnchorActivity is FunAnchorActivity) {
                                funAnchorActivity.getPlazaAnchorModel()
                            } else {
                                null
                            }
                            val data = oddsItem.originalData
                            var playItem: PlayItem? = null
                            if (data is PlayItem) {
                                playItem = data
                            }
                            detailEvent.eventId = playItem?.oddId.toString()

                            val leagueName =
                                if (itemModel != null && !itemModel.masterTeamName.isNullOrEmpty()
                                    && itemModel.guestTeamName.isNotEmpty()
                                )
                                    (itemModel.masterTeamName ?: "") + " VS " + (itemModel.guestTeamName ?: "")
                                else
                                    (itemModel?.masterTeamName ?: "") + (itemModel?.guestTeamName ?: "")
                            detailEvent.leagueName = leagueName
                        }

                        //构建订单
                        val createBetBean =
                            BetFactory.getInstance().getFactory(realSportBusiness)
                                .buildSingleBetDataByOther(
                                    detailEvent, oddsItem, playName
                                )
                        VibrateHelper.vibrate()
                        //验证是否登录
                        LoginHelper.getInstance().isLogin.withData {
                            if (interceptSportBetRestriction(realSportBusiness)) {
                                return false
                            }
                            if (!isMultiple) {
                                if (MultipleRepository.getInstance()
                                        .hasMultipleData(
                                            createBetBean.id,
                                            realSportBusiness
                                        )
                                ) {
                                    MultipleRepository.getInstance()
                                        .delete(createBetBean.id, realSportBusiness)
                                } else {
                                    STRouter.service(ISportBetRouter::class.java)
                                        .launchSingleBet(createBetBean, realSportBusiness)
                                }
                            } else {
                                MultipleRepository.getInstance()
                                    .addMultiple(createBetBean, realSportBusiness)
                                    .withData {
                                        BetAnimHelper.multiplesAnim(view)
                                    }
                            }
                        }.otherwise {
                            showLoginDialog()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Timber.w("Failed to . ${e.message}")
            e.printStackTrace()
        }
        return false
    }


    private fun set3Span(indexInSpan: Int, length: Int) {
        // Row position is the index modulo the span count. For example, index 4 in a three-wide
        // row gives 1, a middle cell, and index 5 in a two-wide row gives 1, a right cell.
        when (indexInSpan % 3) {
            0 -> {
                initLeftItem()
            }

            1 -> {
                initMiddleItem()
            }

            2 -> {
                initRightItem()
            }
        }
    }

    private fun set2Span(indexInSpan: Int, length: Int) {
        when (indexInSpan % 2) {
            0 -> {
                initLeftItem()
            }

            1 -> {
                initRightItem()
            }
        }
    }

    private fun set1Span(indexInSpan: Int, length: Int) {
        //自身独立处理
        initSingleItem()
    }

    /**
     * 刷新时重新处理多串item的选中状态
     */
    fun changeMultiInRefresh() {
        // Only the multiple-bet state is re-read; the odds text and change colours stay as they
        // are.
        handleMultiple()
    }


    fun clickConstrain(view: View) {
        // A locked cell ignores taps entirely, with no vibration or refresh pause.
        if (isLockField.get() == true) {
            return
        }
        VibrateHelper.vibrate()

        // Odds refresh is paused before the cell is shown selected and resumes only in the delayed
        // callback, about 500 ms later in total, counting the 200 ms ripple and the 300 ms delay.
        DetailDataRepository.getInstance().newEventDataLiveData?.setIsCanRefreshOdds(false)
        changeSelectStatus(true)

        //波纹动画后回调打开弹窗
        CircularAnim.rippleAnimStart(
            view,
            view,
            Point(0, view.measuredHeight / 2),
            200L,
            {
                this.openBetDialog(view)
                //延迟恢复未选中状态并重新允许刷新赔率
                view.postDelayed(
                    {
                        changeSelectStatus(false)
                        DetailDataRepository.getInstance()
                            .newEventDataLiveData?.setIsCanRefreshOdds(true)
                    },
                    300L
                )
            }
        )
    }

    /**
     * Span counts other than 1, 2 or 3 leave padding and position unchanged, but the background is
     * still recomputed.
     */
    fun setIndexInspan(spanCount: Int, indexInSpan: Int, length: Int) {
        when (spanCount) {
            3 -> {
                set3Span(indexInSpan, length)
            }

            2 -> {
                set2Span(indexInSpan, length)
            }

            1 -> {
                set1Span(indexInSpan, length)
            }
        }

        // The background depends on curItemPositon, so it is recomputed after the position may
        // have changed, keeping the current selection.
        this.changeItemBg(isSelectField.get() == true)
    }
}
