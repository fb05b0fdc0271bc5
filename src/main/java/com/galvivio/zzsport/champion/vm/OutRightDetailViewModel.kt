/*
 * Base view model for the outright detail screen, shared by subclasses that supply the deadline
 * text and the row list. initParams must run before anything reads the competition. It stores the
 * model, sets the title and deadline observables, then fills streamAdapter from
 * multiItemEntityList. Afterwards, updateAdapterUI walks the loaded rows and asks each odds row to
 * refresh its odds colour.
 */
package com.galvivio.zzsport.champion.vm

import android.view.View
import androidx.databinding.ObservableField
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lp.st.base.utils.blankj.StringUtils
import com.lp.st.base.viewmodel.BaseViewModel
import com.lp.st.processor.router.STRouter
import com.galvivio.zzcommon.router.IOrderRouter
import com.galvivio.zzcommon.source.champion.model.ICompetitionModel
import com.galvivio.zzsport.R
import com.galvivio.zzsport.champion.adapter.OutRightDetailAdapter
import com.galvivio.zzsport.champion.adapter.UItemChampionOdd

abstract class OutRightDetailViewModel : BaseViewModel() {
    var backListener =
        View.OnClickListener { ui?.finish() }

    var betRecordListener =
        View.OnClickListener {
            STRouter.service(IOrderRouter::class.java).startSportOrderActivity()
        }

    var title = ObservableField("")

    var limitTime = ObservableField("")

    val streamAdapter = OutRightDetailAdapter(ArrayList())

    /**
     * This is assigned only in initParams. Subclass lazy casts and getters that read it earlier
     * throw.
     */
    protected lateinit var iCompetition: ICompetitionModel

    private fun initAdapter() {
        streamAdapter.setList(multiItemEntityList)
    }

    fun initParams(iCompetition: ICompetitionModel) {
        this.iCompetition = iCompetition
        title.set(iCompetition.competitionName)
        // The deadline text reads competitionDateUI, which depends on the assignment two lines
        // above. The label and the date are joined by a single space.
        limitTime.set("${StringUtils.getString(R.string.all_deadline)} $competitionDateUI")
        initAdapter()
    }

    /**
     * Only rows already in the adapter are touched, header rows are skipped, and the list is not
     * rebuilt.
     */
    fun updateAdapterUI() {
        streamAdapter.data.forEach {
            if (it is UItemChampionOdd) {
                it.handlerOddColor()
            }
        }
    }

   abstract val competitionDateUI:String

    abstract val multiItemEntityList:List<MultiItemEntity>
}
