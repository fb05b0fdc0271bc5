/*
 * Holds the odds category screen's observable layout status, which starts at 0.
 */
package com.galvivio.zzsport.detail.fragment.odds

import androidx.databinding.ObservableInt
import com.galvivio.zzsport.detail.BaseDetailViewModel

/**
 * 作用：赔率类别ViewModel
 */
open class EventOddsTypeViewModel : BaseDetailViewModel() {

    var layoutStatus = ObservableInt(0)

}
