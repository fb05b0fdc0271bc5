/*
 * Wraps one outright competition as a row for a multi-type list adapter. The constructor copies
 * the competition name and its champion item count into observable fields for data binding. The
 * click listener opens the outright detail screen for the same competition and sport business. It
 * does that only after the login check passes.
 */
package com.galvivio.zzsport.champion.vm

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lp.st.base.base.AppManager
import com.galvivio.zzcommon.source.champion.model.ICompetitionModel
import com.galvivio.zzcommon.utils.jumpLoginMethod
import com.galvivio.zzsport.R
import com.galvivio.zzsport.champion.OutRightDetailActivity

/**
 *
 *
 * 冠军赛cell 子项
 * */
class OutRightItemViewModel(
    private val sportBusiness: Int,
    private val competitionModel: ICompetitionModel
) : MultiItemEntity {
    var leagueName = ObservableField(competitionModel.competitionName)
    var playCount = ObservableField(competitionModel.championItemsCount.toString())
    var bgColor = ObservableField(R.color.color_FFFFFF_1E1E1E)
    var marginBottom = ObservableInt(0)

    override val itemType: Int = 1

    var itemClick = View.OnClickListener {
        // When jumpLoginMethod returns false the click ends here, so no detail screen opens.
        if (!jumpLoginMethod()) {
            return@OnClickListener
        }
        val act = AppManager.currentActivity()
        OutRightDetailActivity.start(act, sportBusiness, competitionModel)
    }
}
