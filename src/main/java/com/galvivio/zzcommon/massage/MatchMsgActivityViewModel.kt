/*
 * Holds two title-bar click handlers: goback calls finish on ui if it is set, and goCustomer calls
 * CustomerUtil.goCustomer with TYPE_OTERH.
 */
package com.galvivio.zzcommon.massage

import android.view.View
import com.lp.st.base.viewmodel.BaseViewModel
import com.galvivio.zzcommon.utils.CustomEnterType
import com.galvivio.zzcommon.utils.CustomerUtil

class MatchMsgActivityViewModel : BaseViewModel() {

   var goback = View.OnClickListener {
      ui?.finish()
   }

   var goCustomer= View.OnClickListener {
      CustomerUtil.goCustomer(CustomEnterType.TYPE_OTERH)
   }
}
