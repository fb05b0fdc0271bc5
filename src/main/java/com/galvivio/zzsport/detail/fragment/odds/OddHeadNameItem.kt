/*
 * Header node for a group of odds rows. Construction picks the team-name color from the activity
 * in front and fills observable fields for one of two layouts: home and away names with logos, or
 * up to three column labels. areContentsTheSame compares two headers only by their team-name flag
 * and label list.
 */
package com.galvivio.zzsport.detail.fragment.odds

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.chad.library.adapter.base.entity.node.BaseNode
import com.lp.st.base.base.AppManager
import com.galvivio.zzcommon.source.sport.detail.deta.DetailEvent
import com.galvivio.zzcommon.source.sport.detail.deta.DetailOdds
import com.galvivio.zzcommon.utils.CommonUtils
import com.galvivio.zzsport.R
import com.galvivio.zzsport.detail.EventDetailActivity

/**
 * title名称item Model
 *
 * @param detailOddsHead  赔率类型对象
 * @param childNode  子节点对象
 * @param detailEvent  赛规详情对象
 */
class OddHeadNameItem(
    val detailOddsHead: DetailOdds.DetailOddsHead,
    override val childNode: MutableList<BaseNode>? = null,
    detailEvent: DetailEvent
) :
    BaseNode() {
    /**
     * Chosen once at construction; a later change of activity does not update it.
     */
    val teamNameTextColor: Int
    val row2LayoutVisible = ObservableBoolean(false)
    val row2HomeImg = ObservableField("")
    val row2HomeName = ObservableField<String>()
    val row2AwayImage = ObservableField("")
    val row2AwayName = ObservableField<String>()

    val rowMulLayoutVisible = ObservableBoolean(false)
    val rowMulText1 = ObservableField("")
    val rowMulText2 = ObservableField("")
    val rowMulText3 = ObservableField("")
    val defaultTeamLogo: Int = R.drawable.icon_team_default_logo

    init {
        teamNameTextColor = if (AppManager.currentActivity() is EventDetailActivity) {
            R.color.color_7E7E7E
        } else {
            R.color.color_999999_666666
        }
        changeView(detailOddsHead, detailEvent)
    }

    //改变View视图显示
    private fun changeView(detailOddsHead: DetailOdds.DetailOddsHead, detailEvent: DetailEvent) {
        //两列布局：显示主客队名称与队徽
        if (detailOddsHead.isShowTeamName && detailOddsHead.headNameList.size <= 2) {
            // The two-column layout needs isShowTeamName and at most two labels; with three
            // labels, or with the flag off, the multi-column branch runs instead.
            row2LayoutVisible.set(true)
            rowMulLayoutVisible.set(false)
            row2HomeName.set(CommonUtils.handleText(
                detailEvent.homeName,
                15
            ))
            row2AwayName.set(CommonUtils.handleText(
                detailEvent.awayName,
                15
            ))
            //Home Image
            row2HomeImg.set(detailEvent.homeLogo)
            //Away Image
            row2AwayImage.set(detailEvent.awayLogo)

        } else {
            //多列布局：显示表头名称
            row2LayoutVisible.set(false)
            rowMulLayoutVisible.set(true)

            detailOddsHead.headNameList.let {
                // An empty label list hides this layout as well, so neither layout is visible.
                if (detailOddsHead.headNameList.size == 0) {
                    rowMulLayoutVisible.set(false)
                } else {
                    // Only the first three labels are shown, and missing ones become empty; for
                    // example, two labels leave rowMulText3 as "".
                    rowMulText1.set(it.getOrNull(0) ?: "")
                    rowMulText2.set(it.getOrNull(1) ?: "")
                    rowMulText3.set(it.getOrNull(2) ?: "")
                }
            }

        }
    }

    fun areContentsTheSame(newBaseNode: BaseNode): Boolean {
        if (this == newBaseNode) {
            return true
        }
        if (newBaseNode is OddHeadNameItem) {
            // Only the team-name flag and the labels' text, in order, are compared; team names and
            // logos from detailEvent are not, so a header whose teams changed still counts as the
            // same.
            if (detailOddsHead.isShowTeamName != newBaseNode.detailOddsHead.isShowTeamName
                ||
                detailOddsHead.headNameList.toString() != newBaseNode.detailOddsHead.headNameList.toString()
            ) {
                return false
            }
        } else {
            // A node of any other type always counts as different.
            return false
        }
        return true
    }
}
