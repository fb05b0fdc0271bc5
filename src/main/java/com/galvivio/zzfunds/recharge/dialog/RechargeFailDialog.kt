/*
 * A cancelable bottom dialog shown after a failed recharge, filled from a pair of AdvertData
 * handed to show(). The first entry supplies HTML text for the top description. The second entry
 * supplies an image for the bottom view. The bottom image is hidden when the pair or its second
 * entry is missing. Ticking the checkbox stores the current time under today_hint in the user's
 * preferences, unticking stores 0, and the button only dismisses the dialog.
 */
package com.galvivio.zzfunds.recharge.dialog

import android.view.Gravity
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.lp.st.base.base.AppManager
import com.lp.st.base.dialog.BaseDialog
import com.lp.st.base.image.ImageLoader
import com.lp.st.base.utils.blankj.SPUtils
import com.lp.st.base.utils.extention.gone
import com.galvivio.zzcommon.constants.UrlManage
import com.galvivio.zzcommon.source.CommonRepository
import com.galvivio.zzcommon.source.other.model.AdvertData
import com.galvivio.zzcommon.utils.HtmlUtils
import com.galvivio.zzfunds.R

class RechargeFailDialog : BaseDialog() {

    companion object {
        @JvmStatic
        fun show(pair: Pair<AdvertData?, AdvertData?>) {
            val activity = AppManager.currentActivity() as FragmentActivity
            val dialog = RechargeFailDialog()
            // The pair is stored on the instance before showDialog, and initView reads it to fill
            // the views.
            dialog.pair = pair
            dialog.showDialog(
                activity.supportFragmentManager,
                RechargeFailDialog::class.java.simpleName
            )
        }
    }

    private var pair: Pair<AdvertData?, AdvertData?>? = null

    private val checkBox: CheckBox? by lazy {
        view?.findViewById(R.id.checkBox)
    }

    private val ivTopDesc: TextView? by lazy {
        view?.findViewById(R.id.ivTopDesc)
    }

    private val ivBottom: ImageView? by lazy {
        view?.findViewById(R.id.ivBottom)
    }
    private val button: Button? by lazy {
        view?.findViewById(R.id.button)
    }

    override fun contentViewId(): Int {
        return R.layout.funds_dialog_recharge_fail_layout
    }

    override fun isFullScreen(): Boolean {
        return false
    }

    override fun setGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun isCanCancel(): Boolean {
        return true
    }

    override fun initView() {
        super.initView()

        pair?.apply {
            first?.apply {
                // The top text is parsed from the HTML in content. If first is null, the top text
                // is left unchanged.
                ivTopDesc?.text = HtmlUtils.fromHtml(content)
            }
            // apply returns its receiver, so this elvis branch runs only when second is null. The
            // outer elvis branch likewise runs only when pair is null.
            second?.apply {
                // Only the first comma-separated path is used, prefixed with
                // UrlManage.getConfigImgUrl(); for example, "a.png,b.png" loads the prefix plus
                // "a.png".
                val imageUrl = images.split(",").let {
                    UrlManage.getConfigImgUrl() + it[0]
                }
                ivBottom?.let {
                    ImageLoader.getRequest().display(requireActivity(), it, imageUrl)
                }
            } ?: ivBottom?.gone()
        } ?: ivBottom?.gone()


        button?.setOnClickListener {
            dismissAllowingStateLoss()
        }

        checkBox?.setOnCheckedChangeListener { _, isChecked ->
            val uid = CommonRepository.getInstance().getUserData()?.id?.toString()?: "sp_recharge"
            if (isChecked) {
                // Ticked stores the current time in epoch milliseconds. Unticked resets the value
                // to 0.
                SPUtils.getInstance(uid).put(
                    "today_hint",
                    System.currentTimeMillis()
                )
            } else {
                SPUtils.getInstance(uid).put(
                    "today_hint",
                    0
                )
            }
        }
    }
}
