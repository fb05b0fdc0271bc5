/*
 * Shows a blocking screen whose only wired action opens customer service with the home entry type,
 * and which turns the back key into a double-press app exit. The first back press sets a flag,
 * shows a toast and starts a two-second timer that clears the flag. A second press inside that
 * window calls AppManager.AppExit. The timer subscription is bound to this activity's lifecycle
 * through AutoDispose.
 */
package com.galvivio.zzcommon.maintain

import android.os.Bundle
import android.view.KeyEvent
import com.lp.st.base.activity.BaseActivity
import com.lp.st.base.base.AppManager
import com.lp.st.ui.utils.onClickDebounced
import com.galvivio.zzcommon.R
import com.galvivio.zzcommon.databinding.ActivityIpForbiddenBinding
import com.galvivio.zzcommon.utils.CustomEnterType
import com.galvivio.zzcommon.utils.CustomerUtil
import com.galvivio.zzcommon.utils.ZZToastAlertUtil
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

/**
 * @description 无ip的提示界面
 */
class IpForbiddenActivity : BaseActivity() {
    /**
     * True only between a first back press and the timer clearing it, so a second press in that
     * window exits the app.
     */
    private var isExistApp = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityIpForbiddenBinding = ActivityIpForbiddenBinding.inflate(layoutInflater)
        binding.btnConsumer.onClickDebounced {
            CustomerUtil.goCustomer(CustomEnterType.TYPE_HOME)
        }
        // Lets the binding observe LiveData with this activity's lifecycle.
        binding.lifecycleOwner = this
        setContentView(binding.root)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isExistApp) {
                AppManager.AppExit()
            } else {
                isExistApp = true
                ZZToastAlertUtil.showSuccess(
                    AppManager.currentActivity(),
                    getString(R.string.all_toast_all_exit_app)
                )
                Observable.timer(2, TimeUnit.SECONDS)
                    .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                    .subscribe {
                        isExistApp = false
                    }
            }
            // Returning true consumes every back press, so the default handling never finishes
            // this activity.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

}
