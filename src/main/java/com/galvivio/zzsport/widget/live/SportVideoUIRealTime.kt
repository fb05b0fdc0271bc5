/*
 * Adds a real-time button over the event detail video that toggles the activity view model's
 * clickRealTime flag. The layout is inflated with the activity's viewModel bound. initView then
 * registers this view with the activity's gesture control as a top view and wires the button
 * click.
 */
package com.galvivio.zzsport.widget.live

import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.lifecycle.Lifecycle
import com.jakewharton.rxbinding2.view.RxView
import com.galvivio.zzsport.databinding.SportLayoutRealTimeBinding
import com.galvivio.zzsport.detail.EventDetailActivity
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import java.util.concurrent.TimeUnit

class SportVideoUIRealTime @JvmOverloads constructor(
    val activity: EventDetailActivity,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LifecycleFrameLayout(activity, attrs, defStyleAttr) {

    private val binding: SportLayoutRealTimeBinding =
        SportLayoutRealTimeBinding.inflate(LayoutInflater.from(activity), this, true).apply {
            viewModel = activity.viewModel
        }

    init {

        initView()
    }

    private fun initView() {
        activity.gestureVideoUiControl.addTopViewList(this)
        binding.viewModel.apply {

            // throttleFirst keeps the first click in each one-second window and drops the rest, so
            // a quick double tap toggles only once. The subscription ends at the activity's
            // ON_DESTROY, not at this view's own lifecycle.
            RxView.clicks(binding.btRealTime)
                .throttleFirst(1, TimeUnit.SECONDS)
                .`as`(
                    AutoDispose.autoDisposable<Any>(
                        AndroidLifecycleScopeProvider.from(activity, Lifecycle.Event.ON_DESTROY)
                    )
                )
                .subscribe {
                    // A null value counts as false, so the first click sets true and each later
                    // click flips it.
                    val value = binding.viewModel!!.clickRealTime.value ?: false
                    binding.viewModel!!.clickRealTime.value = !value
                }
        }


    }
}
