/*
 * An event row in the champion detail list. It copies name, odds, lock state and bet data from an
 * `IChampionItem` into observable fields that the layout binds to. The position flags `isFirst`,
 * `isLast` and `isBottom` each re-run `updateUI` when set. That recomputes the bottom margin and
 * the colours, which depend on whether `MultipleRepository` holds this event for the multiple bet.
 * A click opens a single bet unless the dish is closed.
 */
package com.galvivio.zzsport.champion.adapter

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lp.st.base.utils.extention.toPX
import com.lp.st.processor.router.STRouter
import com.galvivio.zzcommon.router.ISportBetRouter
import com.galvivio.zzcommon.source.sport.bet.MultipleRepository
import com.galvivio.zzcommon.source.sport.bet.response.BetEventBean
import com.galvivio.zzsport.R
import com.galvivio.zzsport.champion.IChampionItem

class UItemChampionOdd(iChampionItem: IChampionItem?) : MultiItemEntity {
    var marginBottom: ObservableInt = ObservableInt(0)
    /**
     * This holds a resource id, which is either a colour or a drawable shape depending on the
     * branch taken in `handlerOddColor`.
     */
    var container: ObservableField<Int> = ObservableField(R.color.color_FFFFFF_1E1E1E)
    var name: ObservableField<String> = ObservableField()
    var nameColor: ObservableField<Int> = ObservableField(R.color.color_1F2022_FAFAFA)
    var odd: ObservableField<String> = ObservableField()
    var oddColor: ObservableField<Int> = ObservableField(R.color.color_1F2022_FAFAFA)
    var isDishLocked: ObservableField<Boolean> = ObservableField(false)
    /**
     * Setting any position flag recomputes everything, so the final visuals reflect whichever
     * flags are set when the last one is assigned.
     */
    var isLast: Boolean = false
        set(value) {
            field = value
            updateUI()
        }
    var isFirst: Boolean = false
        set(value) {
            field = value
            updateUI()
        }

    var isBottom: Boolean = false
        set(value) {
            field = value
            updateUI()
        }
    /**
     * These defaults remain when no `IChampionItem` is given, and the selection lookup then uses
     * them.
     */
    private var sportType: Int = -1
    private var betEventBean: BetEventBean = BetEventBean()
    private var eventId: String = "-1"
    var itemClick: View.OnClickListener = View.OnClickListener {
        // The check reads the bean at click time, not the `isDishLocked` snapshot.
        if (betEventBean.dishIsClose) return@OnClickListener
        STRouter.service(ISportBetRouter::class.java).launchSingleBet(betEventBean, sportType)
    }

    init {
        if (iChampionItem != null) {
            sportType = iChampionItem.getSportPlatform()
            name.set(iChampionItem.getItemName())
            odd.set(iChampionItem.getOdd())
            betEventBean = iChampionItem.getEventBean()
            // In this class, the lock state is only read here, at construction.
            isDishLocked.set(betEventBean.dishIsClose)
            eventId = iChampionItem.getEventId()
            handlerOddColor()
        }
    }

    private fun updateUI() {
        // For example, a bottom row gets `8.toPX()` as its margin, and every other row gets 0.
        marginBottom.set(if (isBottom) 8.toPX() else 0)
        handlerOddColor()
    }

    override val itemType: Int get() {
        return UIDetailItemType.TYPE_EVENT
    }

    // Highlights the item while its event is part of the multiple bet selection.
    fun handlerOddColor() {
        // For example, a selected event with `isLast` true gets the red shape with rounded bottom
        // corners and light text. If it is not last, it gets a plain red fill.
        if (MultipleRepository.getInstance().hasMultipleData(eventId, sportType)) {
            if (isLast) {
                container.set(R.drawable.shape_fill_d42f21_bottom_r8)
            } else {
                container.set(R.color.color_D42F21)
            }
            oddColor.set(R.color.color_FAFAFA)
            nameColor.set(R.color.color_FAFAFA)
        } else {
            if (isLast) {
                container.set(R.drawable.sport_shape_corner8_fff_1e1e1e_bottom)
            } else {
                container.set(R.color.color_FFFFFF_1E1E1E)
            }
            nameColor.set(R.color.color_1F2022_FAFAFA)
            oddColor.set(R.color.color_1F2022_FAFAFA)
            // Only unselected items mark the bean as a single bet. The selected branch leaves
            // `isSingleBet` unchanged.
            betEventBean.isSingleBet = true
        }
    }
}
