/*
 * Exposes one BetEventBean as observable fields for a data-bound bet event row. refreshData swaps
 * in a new bean and copies its values, while updateUI re-reads the current bean and also fills
 * vsInfo, which refreshData leaves alone. A callback registered in init recolors the event text
 * whenever the closed flag flips, so callers only need to set dishCloseVisible.
 */
package com.galvivio.zzsportbet.combo

import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.galvivio.zzcommon.source.sport.bet.response.BetEventBean
import com.galvivio.zzsportbet.R
import com.galvivio.zzsportbet.widget.BetObservableDouble

class UIBetEvent(var betEventBean: BetEventBean) {
    val selectName = ObservableField<String>("")
    val dishCloseVisible = ObservableBoolean()//玩法关闭
    val odd = BetObservableDouble()
    val dishChangeVisible = ObservableInt(View.GONE)
    val playName = ObservableField<String>("")
    val vsInfo = ObservableField<String>("")
    val league = ObservableField<String>("")
    val noMultiEvent = ObservableBoolean(false)// 当前赛事玩法不可串关
    /**
     * These defaults match the open-state colors from the callback's else branch, because the
     * closed flag starts false.
     */
    val eventInfoColor = ObservableInt(R.color.color_1F2022_FAFAFA)
    val eventColor = ObservableInt(R.color.color_8A8A8D)

    init {
        dishCloseVisible.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // ObservableBoolean notifies only when its value actually changes, so the colors
                // switch only on transitions between open and closed.
                if (dishCloseVisible.get()) {
                    eventInfoColor.set(R.color.color_C2C2C2_767679)
                    eventColor.set(R.color.color_C2C2C2_767679)
                } else {
                    eventInfoColor.set(R.color.color_1F2022_FAFAFA)
                    eventColor.set(R.color.color_8A8A8D)
                }

            }
        })
    }

    fun refreshData(it: BetEventBean) {
        betEventBean = it
        dishChangeVisible.set(if (it.isDishChange) View.VISIBLE else View.GONE)
        // The score part depends on the sport type read from BetMultiDialog, a shared value rather
        // than a field of this event.
        playName.set(it.playName_ + it.getScore( BetMultiDialog.sportType))
        odd.set(it.odd)
        dishCloseVisible.set(it.dishIsClose)
        noMultiEvent.set(!it.isCanMultiple)
        // This check must come after the closed flag is set. For example, isDishChange true with
        // dishIsClose true ends with the change indicator GONE.
        if (dishCloseVisible.get()) {
            dishChangeVisible.set(View.GONE)
        }
        league.set(it.leagueName_)
        selectName.set(it.getSelectName())
    }

    /**
     * Leaves dishChangeVisible unchanged, so it keeps whatever refreshData last set.
     */
    fun updateUI() {
        selectName.set(betEventBean.getSelectName())
        odd.set(betEventBean.odd)
        playName.set(betEventBean.playName_ + betEventBean.getScore(BetMultiDialog.sportType))
        vsInfo.set(betEventBean.matchTitle)
        league.set(betEventBean.leagueName_)
        dishCloseVisible.set(betEventBean.dishIsClose)
        noMultiEvent.set(!betEventBean.isCanMultiple)
    }
}
