package com.galvivio.zzuser.promotions

import com.lp.st.base.viewmodel.BaseViewModel

/**
 * 优惠大厅：viewModel
 */
class PromotionsViewModel : BaseViewModel() {
}
