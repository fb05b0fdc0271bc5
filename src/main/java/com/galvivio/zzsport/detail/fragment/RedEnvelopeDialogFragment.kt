/*
 * Shows a dialog that cannot be cancelled by back press or outside touch, in which the user taps
 * an envelope image to open a red envelope for the live room id passed to launch. launch stores
 * the id in the arguments and adds the fragment at once. The tap calls LiveRepo.openRedEnvelope on
 * the io scheduler and handles the reply on the main thread, tied to ON_DESTROY. A successful
 * reply fires onSuccessCallback and updates the image and amount through showResult. A failed
 * reply shows an error toast and allows another tap. The window flags set in onActivityCreated and
 * onViewCreated keep the dialog full screen with the system bars hidden.
 */
package com.galvivio.zzsport.detail.fragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle

import com.lp.st.base.utils.extention.visible
import com.lp.st.ui.utils.onClickDebounced
import com.galvivio.zzcommon.source.live.LiveRepo
import com.galvivio.zzcommon.utils.ZZToastAlertUtil
import com.galvivio.zzcommon.widget.wallet.formatBalance
import com.galvivio.zzsport.R
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RedEnvelopeDialogFragment : DialogFragment() {
    /**
     * Invoked on the main thread after every successful reply, including code 501, but never on an
     * error.
     */
    var onSuccessCallback: (() -> Unit)? = null

    private lateinit var ivEnvelope: ImageView
    private lateinit var tvMoney: TextView

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val window = dialog!!.window
        // Without a window there is nothing to style, so the status bar keeps its defaults.
        if (window == null) {
            return
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.BetDialogStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Only ivClose can dismiss the dialog.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    @SuppressLint("AutoDispose")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = inflater.inflate(R.layout.sport_red_envelope_dialog_fragment, container)

        ivEnvelope = v.findViewById(R.id.ivEnvelope)
        ivEnvelope.onClickDebounced {
            (arguments?.getInt(LIVE_ROOM_ID, -1) ?: -1).takeIf {
                it != -1
            }?.let {
                // Disabled while the request is pending so repeated taps send no duplicate
                // requests; only the error branch enables it again, so after a result it stays
                // disabled.
                ivEnvelope.isEnabled = false
                LiveRepo.openRedEnvelope(it)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle, Lifecycle.Event.ON_DESTROY)))
                    .subscribe({
                        when (it.code) {
                            // Code 501 is treated as an empty envelope: showResult(0.0) shows the
                            // empty-envelope image.
                            501 -> {
                                showResult(0.0)
                                onSuccessCallback?.invoke()
                            }
                            else -> {
                                onSuccessCallback?.invoke()
                                // A null amount is shown the same way as 0.0.
                                showResult(it.data ?: 0.0)
                            }
                        }
                    }, {
                        it.printStackTrace()
                        ZZToastAlertUtil.showError(requireActivity(), it.message)
                        // Enabled again so the user can retry after the error.
                        ivEnvelope.isEnabled = true
                    })
            }
        }
        // Dismisses even after state is saved, without throwing.
        v.findViewById<ImageView>(R.id.ivClose).onClickDebounced { dismissAllowingStateLoss() }
        tvMoney = v.findViewById(R.id.tv_money)
        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The window starts not focusable and is made focusable in the show listener only after
        // the fullscreen and immersive flags are applied, so it gains focus with the bars already
        // hidden.
        dialog!!.window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        dialog!!.setOnShowListener {
            dialog!!.window?.let {
                it.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
                it.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
                it.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_FULLSCREEN)
            }
        }
    }

    private fun showResult(money: Double) {
        // Skips view updates once the dialog is no longer visible, for example when the reply
        // arrives after it was closed.
        if (!isVisible) return
        // Any amount of zero or less shows the empty image; for example, 0.5 gives the success
        // image with the amount shown as formatBalance(2) in the red text color.
        if (money <= 0) {
            ivEnvelope.setImageResource(R.drawable.sport_img_red_envelope_out)
        } else {
            tvMoney.text = money.formatBalance(2)
            tvMoney.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_E20B0B))
            tvMoney.visible()
            ivEnvelope.setImageResource(R.drawable.sport_img_red_envelope_success)
        }
    }

    companion object {
        private const val TAG = "red_envelope_dialog"
        private const val LIVE_ROOM_ID = "liveRoomId"

        fun launch(fragmentManager: FragmentManager, liveRoomId: Int): RedEnvelopeDialogFragment {
            val fragment = RedEnvelopeDialogFragment()
            val bundle = Bundle()
            bundle.putInt(LIVE_ROOM_ID, liveRoomId)
            fragment.arguments = bundle
            // showNow commits synchronously, so the returned fragment is already added.
            fragment.showNow(fragmentManager, TAG)
            return fragment
        }
    }
}
