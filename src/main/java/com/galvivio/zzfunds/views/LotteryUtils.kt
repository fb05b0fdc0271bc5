/*
 * Drives a lottery panel that lives in an existing binding. After the root posts, it loads
 * lotteryData.bgUrl and renders one of two states. When leftTime is above zero, it shows the
 * in-time row and runs a CountdownUtils whose ticks fill the progress bar and show whole seconds.
 * When the countdown finishes, it zeroes leftTime and renders again into the over-time state with
 * a full bar. A null leftTime hides both rows. Tapping the root hides the panel and cancels the
 * countdown.
 */
package com.galvivio.zzfunds.views

import android.annotation.SuppressLint
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import com.lp.st.base.base.AppManager
import com.lp.st.base.image.ImageLoader
import com.lp.st.base.utils.extention.visibleOrGone
import com.galvivio.zzfunds.R
import com.galvivio.zzfunds.databinding.FundsPopupWindowLotteryBinding
import com.galvivio.zzfunds.utils.CountdownUtils

@SuppressLint("SetTextI18n")
class LotteryUtils(val binding: FundsPopupWindowLotteryBinding, private val lifecycle: Lifecycle,private val lotteryData: LotteryData) {

    var countdown: CountdownUtils? = null

    init {
        initView()
    }

    private fun initView() {
        binding.root.setOnClickListener {
            dismiss()
            cancelCountdown()
        }
        binding.root.post {
            ImageLoader.getRequest().display(binding.image, binding.image, lotteryData.bgUrl)
            updateUI()
        }
    }

    /**
     * Progress is elapsed time over total time as a percentage: totalTime 60000 with 15000 left
     * gives (60000 - 15000) / 60000 * 100 = 75. The countdown is added as a lifecycle observer
     * before it starts.
     */
    private fun startCountdown(leftTime:Long,totalTime: Long) = CountdownUtils(leftTime,50, object : CountdownUtils.TimeChangeListener {
        override fun onFinish() {
            countdown = null
            lotteryData.leftTime = 0
            updateUI()
        }

        override fun onTick(millisUntilFinished: Long) {
            // Integer division truncates, so 1999 ms left shows as 1.
            val timeLeft = millisUntilFinished / 1000
            binding.lotteryProgressBar.setProgress((totalTime.toFloat() - millisUntilFinished) / totalTime * 100)
            binding.tvCountdown.text = "${timeLeft.toInt()}"
        }
    }).apply {
        countdown = this
        lifecycle.addObserver(this)
        start()
    }

    private fun updateUI() {
        // Cancelling first keeps only one live countdown, because both the post and onFinish call
        // back into this method.
        cancelCountdown()
        val time = lotteryData.leftTime ?: run {
            binding.llInTime.visibleOrGone(false)
            binding.llOverTime.visibleOrGone(false)
            return
        }
        if (time <= 0) {
            binding.llInTime.visibleOrGone(false)
            val numOverTime = lotteryData.numOverTime
            if (numOverTime != null) {
                val num = numOverTime.toInt()
                binding.lotteryProgressBar.visibleOrGone(true)
                binding.llOverTime.visibleOrGone(true)
                binding.tvLotteryNumOverTime.text = String.format(ContextCompat.getString(AppManager.getTopActivityOrApp(), R.string.funds_draw_times),num)
            } else {
                binding.lotteryProgressBar.visibleOrGone(false)
                binding.llOverTime.visibleOrGone(false)
            }
            binding.lotteryProgressBar.setProgress(100F)
        } else {
            binding.llOverTime.visibleOrGone(false)
            binding.llInTime.visibleOrGone(true)
            val numInTime = lotteryData.numInTime
            if (numInTime != null) {
                val num = numInTime.toInt()
                binding.tvLotteryNumInTime.text = String.format(ContextCompat.getString(AppManager.getTopActivityOrApp(), R.string.funds_draw_times),num)
            } else {
                binding.tvLotteryNumInTime.visibleOrGone(false)
            }
            // When totalTime is null, the current remaining time counts as the total, so the bar
            // starts at 0.
            startCountdown(time,lotteryData.totalTime ?: time)
        }
    }

    fun cancelCountdown(){
        countdown?.setCancel()
        countdown = null
    }

    fun dismiss(){
        binding.root.visibleOrGone(false)
    }

    fun show(){
        binding.root.visibleOrGone(true)
    }

    data class LotteryData(
        val bgUrl: String,
        var leftTime: Long?,
        var totalTime: Long?,
        val numInTime: Int?,
        val numOverTime: Int?
    )

}
