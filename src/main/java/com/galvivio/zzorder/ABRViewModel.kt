/*
 * Holds click handlers and observable view state for an order screen, and works out which of two
 * sports navigation entries comes first. requestBAndDBSortOnce fetches the navigation list for a
 * site from UserRepository and passes it through parseBAndDBSort. It also turns any stream error
 * into -1, so a subscriber sees the same value for a failed request as for a missing entry.
 */
package com.galvivio.zzorder

import android.view.View
import androidx.databinding.ObservableInt
import com.lp.st.base.event.SingleLiveEvent
import com.lp.st.base.net.BaseResponse
import com.lp.st.base.viewmodel.BaseViewModel
import com.galvivio.zzcommon.source.userinfo.UserRepository
import com.galvivio.zzcommon.source.userinfo.model.NavigationModel
import com.galvivio.zzcommon.utils.CustomEnterType
import com.galvivio.zzcommon.utils.CustomerUtil
import io.reactivex.Observable
import io.reactivex.ObservableSource

class ABRViewModel : BaseViewModel() {

    var goCustomer = View.OnClickListener {
        CustomerUtil.goCustomer(CustomEnterType.TYPE_ORDER_BET_SLIP)
    }
    var backVis = ObservableInt(0)
    var goback = View.OnClickListener {
        // The safe call means nothing happens when ui is null.
        ui?.finish()
    }

    var leftPadding = ObservableInt(0)

    var finish: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>()

    var rootCommand: View.OnClickListener = View.OnClickListener {
        // Posts an event and nothing else; whatever observes finish decides what closing means.
        finish.setValue(true)
    }

    //右边币种显示
    var currencyVis = ObservableInt(View.GONE)

    // 1 if db_sports sorts first, 0 if b_sports sorts first, -1 if either is missing
    fun parseBAndDBSort(navigationList: List<NavigationModel>): Int {
        // Only the two keys survive the filter, sorted ascending by sort, so list[0] is the entry
        // with the lowest sort. Example: b_sports with sort 3 and db_sports with sort 1 puts
        // db_sports first, and the method returns 1.
        val list: List<NavigationModel> = navigationList.filter { item ->
            item.navigationKey == "b_sports" || item.navigationKey == "db_sports"
        }.sortedBy { item ->
            item.sort
        }
        var hasB = false
        var hasDB = false
        list.forEach{item ->
            if (item.navigationKey == "b_sports") {
                hasB = true
            }
            if (item.navigationKey == "db_sports") {
                hasDB = true
            }
        }
        if (hasB && hasDB) {
            // sortedBy is stable, so on equal sort values the entry earlier in the input wins.
            return  if (list[0].navigationKey == "db_sports") 1 else 0
        }
        return -1

    }

    fun  requestBAndDBSortOnce(site: Int):ObservableSource<Int>{
        val observables: Observable<BaseResponse<List<NavigationModel>>> = UserRepository.getInstance().getBAndDBSort(site)
        return  observables.map {t ->
            val parseBAndDBSort: Int = parseBAndDBSort(t.data ?: emptyList())
            parseBAndDBSort
        }.onErrorReturn{
            it.printStackTrace()
            return@onErrorReturn  -1
        }
    }

}
