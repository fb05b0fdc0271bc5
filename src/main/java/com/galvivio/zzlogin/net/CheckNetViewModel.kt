/*
 * Runs a network and domain check screen. Each startCheckNet call resets a tick counter, shows the
 * loading view, starts a GlobalLooper ticker and triggers DomainPatchFinderV2's health check at
 * once. The ticker raises the shown percentage by 10 per tick. After the eleventh tick it clears
 * isLoading, cancels the loop and calls refreshUI. refreshUI picks one of four visibility flags
 * from isLoading, NetworkUtils.isConnected and checkState, then sets tipText to match.
 */
package com.galvivio.zzlogin.net

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.lp.st.base.base.AppManager
import com.lp.st.base.looper.GlobalLooper
import com.lp.st.base.utils.blankj.NetworkUtils
import com.lp.st.base.utils.blankj.StringUtils
import com.lp.st.base.utils.extention.addStyle
import com.lp.st.base.utils.extention.plus
import com.lp.st.base.viewmodel.BaseViewModel
import com.galvivio.zzcommon.event.DomainEvent
import com.galvivio.zzcommon.http.net.v2.DomainPatchFinderV2
import com.galvivio.zzcommon.utils.DomainUtils
import com.galvivio.zzlogin.R
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.TimeUnit

class CheckNetViewModel : BaseViewModel() {

    /**
     * Tick counter for the current check. startCheckNet resets it to 0, and the tip shows it as 10
     * × checkPer percent.
     */
    private var checkPer: Int = 0

    /**
     * True from startCheckNet until the ticker passes 10 ticks. While it is set, refreshUI shows
     * only the loading view at 0%.
     */
    private var isLoading: Boolean = false

    val tipText = ObservableField("")

    val netFailedHint1 = ObservableField<CharSequence>("")

    val netFailedHint2 = ObservableField<CharSequence>("")

    val loadingVisibility = ObservableInt(View.VISIBLE)
    val successVisibility = ObservableInt(View.GONE)
    val errorVisibility = ObservableInt(View.GONE)
    val noNetVisibility = ObservableInt(View.GONE)

    /**
     * Opens the fast domain from DomainUtils as a URI through an ACTION_VIEW intent started from
     * the current activity.
     */
    val onH5Click = View.OnClickListener {
        val domain = DomainUtils.getInstance().fastDomainModel
        val uri = Uri.parse(domain)

        val intent = Intent("android.intent.action.VIEW", uri)
        AppManager.currentActivity().startActivity(intent)
    }

    val onRetryClick = View.OnClickListener {
        startCheckNet()
    }

    val onConfirmClick = View.OnClickListener {
        ui?.finish()
    }

    var back = View.OnClickListener {
        ui!!.backPressed()
    }

    init {
        // Styled middle part, joined as spannable text
        netFailedHint1.set(
            (StringUtils.getString(R.string.login_net_no_net_hint1_start) as CharSequence) +
                    StringUtils.getString(R.string.login_net_no_net_hint1_mid)
                        .addStyle(color = R.color.color_1F2022_FAFAFA) +
                    StringUtils.getString(R.string.login_net_no_net_hint1_end)
        )

        netFailedHint2.set(
            (StringUtils.getString(R.string.login_net_no_net_hint2_start) as CharSequence) +
                    StringUtils.getString(R.string.login_net_no_net_hint2_mid)
                        .addStyle(color = R.color.color_1F2022_FAFAFA) +
                    StringUtils.getString(R.string.login_net_no_net_hint2_end)
        )

        // The check starts as soon as the view-model is created, so the activity needs no extra
        // call.
        startCheckNet()
    }

    private fun startCheckNet() {
        checkPer = 0

        isLoading = true
        refreshUI()

        // Example: ticks 1 to 10 show 10% to 100%. Tick 11 briefly sets 110%, then refreshUI
        // replaces tipText, since every branch there writes it.
        GlobalLooper.getInstance().newBuilder(this).period(200, 0, TimeUnit.MILLISECONDS).accept {
            checkPer++

            tipText.set(StringUtils.getString(R.string.login_net_toast_loading_1d, 10 * checkPer))
            if (checkPer > 10) {
                isLoading = false
                GlobalLooper.getInstance().cancel(this)

                refreshUI()
            }
        }.start()

        // The health check runs alongside the ticker. Its outcome is read only when refreshUI
        // calls checkState.
        DomainPatchFinderV2.triggerImmediateHealthCheck()
    }

    @SuppressLint("MissingPermission")
    fun refreshUI() {
        // All four views are hidden first, so the branch below alone decides which one becomes
        // visible.
        loadingVisibility.set(View.GONE)
        successVisibility.set(View.GONE)
        errorVisibility.set(View.GONE)
        noNetVisibility.set(View.GONE)

        if (isLoading) {
            tipText.set(StringUtils.getString(R.string.login_net_toast_loading_1d, 0))

            loadingVisibility.set(View.VISIBLE)
        } else if (NetworkUtils.isConnected()) {
            // State 1 shows the success view and posts a DomainEvent on the default EventBus.
            // State 2 shows the error view with the timeout text. Any other value keeps the
            // loading view at 100%.
            when (DomainPatchFinderV2.checkState()) {
                1 -> {
                    successVisibility.set(View.VISIBLE)
                    tipText.set(StringUtils.getString(R.string.login_net_toast_success))

                    EventBus.getDefault().post(DomainEvent())
                }
                2 -> {
                    errorVisibility.set(View.VISIBLE)
                    tipText.set(StringUtils.getString(R.string.login_net_toast_timeout))
                }
                else -> {
                    tipText.set(StringUtils.getString(R.string.login_net_toast_loading_1d, 100))

                    loadingVisibility.set(View.VISIBLE)
                }
            }
        } else {
            // With no connection, checkState is never consulted, so this view wins over any domain
            // state.
            noNetVisibility.set(View.VISIBLE)
            tipText.set(StringUtils.getString(R.string.login_net_toast_no_net))
        }
    }
}
