/*
 * Declares a view model that adds nothing to BaseViewModel.
 */
package com.galvivio.zzsportbet.result

import com.lp.st.base.viewmodel.BaseViewModel

class BetSuccessViewModel : BaseViewModel()
