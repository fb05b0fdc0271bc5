/*
 * Lets the user switch from an appointment button into an editing mode and step a reserved odd up
 * or down by 0.01, refusing any step below the current odd. The reserved odd and the mode flag are
 * both two-way bindable. Their setters update the views and then call a stored callback. The
 * companion's AttrChanged adapters install callbacks that notify the InverseBindingListener, which
 * reads the new value back through the InverseBindingAdapter getters. The current odd is bound one
 * way only and is used solely as the lower bound for decrements.
 */
package com.galvivio.zzsportbet.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import com.lp.st.base.base.AppManager
import com.lp.st.base.utils.add
import com.lp.st.base.utils.convert2Double
import com.lp.st.base.utils.subtract
import com.lp.st.base.utils.blankj.StringUtils
import com.lp.st.base.utils.blankj.ToastUtils
import com.lp.st.base.utils.extention.Otherwise
import com.lp.st.base.utils.extention.WithData
import com.lp.st.base.utils.extention.gone
import com.lp.st.base.utils.extention.visible
import com.galvivio.zzcommon.utils.ZZToastAlertUtil
import com.galvivio.zzsportbet.R
import com.galvivio.zzsportbet.databinding.BetViewAppointmentLayoutBinding

@StabilityInferred(parameters = 0)
class ReserveView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Inflated into this view at construction; every setter and click handler below reaches the
     * child views through this binding.
     */
    val binding = BetViewAppointmentLayoutBinding.inflate(LayoutInflater.from(context), this)

    /**
     * 预约赔率
     */
    private var betOddValue: Double = 0.0
        @SuppressLint("SetTextI18n")
        set(value) {
            // The equality guard keeps a value echoed back by the binding from re-firing the
            // callback, which would otherwise bounce between view and binding.
            if (field == value) return

            field = value
            binding.tvOdd.text = value.convert2Double().toString()

            // Runs after the text is updated; when bound, it triggers the inverse listener, so the
            // binding reads the new value through oddValue.
            oddChangeListener?.invoke(field)
        }

    /**
     * 当前赔率
     */
    private var currentBetOdd: Double = 0.0

    private var isGoAppointmentModel = false
        set(value) {
            // Same guard as betOddValue, so echoing the bound flag back does not notify twice.
            if (field == value) return

            field = value
            // True switches the views to editing mode inside this branch and yields WithData;
            // false yields Otherwise, whose case shows the appointment button and hides the odd
            // controls.
            val ext = if (value) {
                binding.tvSymbol.visible()
                binding.llOddOperate.visible()
                binding.tvAppointment.gone()
                WithData(Unit)
            } else {
                Otherwise
            }
            when (ext) {
                is Otherwise -> {
                    binding.tvSymbol.gone()
                    binding.tvAppointment.visible()
                    binding.llOddOperate.gone()
                }
                is WithData -> ext.data
            }
            isGoAppointmentModelListener?.invoke(field)
        }

    private val screenWidth: Int
        get() = context.resources.displayMetrics.widthPixels

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Click handlers are attached here, after the layout is inflated, rather than in the
        // constructor.
        initListener()
    }

    private fun initListener() {

        binding.tvAppointment.setOnClickListener {
            // Full opacity is treated as the enabled state; any other alpha only shows a toast and
            // leaves the mode unchanged.
            if (alpha == 1f) {
                binding.llOddOperate.visible()
                binding.tvSymbol.visible()
                binding.tvAppointment.gone()
                // Setting the flag after the views are already switched still runs the setter,
                // which notifies the mode listener.
                isGoAppointmentModel = true
            } else {
                ToastUtils.showShort(ContextCompat.getString(context, R.string.bet_can_not_reserve))
            }
        }

        binding.ivSubtract.setOnClickListener {

            // A zero or negative reserved odd is not decremented at all.
            if (betOddValue <= 0) return@setOnClickListener
            val oddValue = betOddValue.subtract(0.01)
            // Example: with a current odd of 1.50 and a reserved odd of 1.50, the step to 1.49 is
            // refused with an error alert; from 1.51 it steps to 1.50.
            if (oddValue < currentBetOdd) {
                ZZToastAlertUtil.showError(
                    AppManager.currentActivity(),
                    StringUtils.getString(R.string.bet_reserve_odd_lower_than_current)
                )
            } else {
                betOddValue = oddValue
            }
        }

        binding.ivAdd.setOnClickListener {
            // Increments have no upper bound.
            betOddValue = betOddValue.add(0.01)
        }
    }

    private var oddChangeListener: ((betOdd: Double) -> Unit)? = null

    private var isGoAppointmentModelListener: ((isGoAppointmentModel: Boolean) -> Unit)? = null

    fun setOddChangeListener(callback: (betOdd: Double) -> Unit) {
        this.oddChangeListener = callback
    }

    fun setIsGoAppointmentModelListener(callback: (isGoAppointmentModel: Boolean) -> Unit) {
        isGoAppointmentModelListener = callback
    }

    companion object {
        @BindingAdapter("appointmentOdd")
        @JvmStatic
        fun setAppointmentOdd(appointmentView: ReserveView, odd: Double? = null) {
            // A null bound value leaves the reserved odd unchanged.
            odd?.let { appointmentView.betOddValue = it }
        }

        /**
         * The binding calls this getter after the listener installed by the
         * setOddChangeListenerAttrChanged adapter fires.
         */
        @InverseBindingAdapter(attribute = "appointmentOdd", event = "setOddChangeListenerAttrChanged")
        @JvmStatic
        fun oddValue(appointmentView: ReserveView): Double {
            return appointmentView.betOddValue
        }

       @BindingAdapter("currentOdd")
       @JvmStatic
       fun setCurrentOdd(appointmentView: ReserveView?, odd: Double?) {
           // Only stored; the minus button reads it as the lower bound.
           odd?.let { appointmentView?.currentBetOdd = it }
       }

        @InverseBindingAdapter(attribute = "isGoAppointmentModel", event = "isGoAppointmentModelAttrChanged")
        @JvmStatic
        fun isGoAppointmentModel(appointmentView: ReserveView): Boolean {
            return appointmentView.isGoAppointmentModel
        }

        @BindingAdapter("isGoAppointmentModel")
        @JvmStatic
        fun setIsGoAppointmentModel(appointmentView: ReserveView, isGoAppointmentModel: Boolean? = null) {
            // Null leaves the mode unchanged.
            isGoAppointmentModel?.let { appointmentView.isGoAppointmentModel = it }
        }


        @BindingAdapter("setOddChangeListenerAttrChanged")
        @JvmStatic
        fun setOddChangeListener(appointmentView: ReserveView, bindInverseListener: InverseBindingListener? = null) {
            // Without an inverse listener no callback is installed, so any earlier odd callback
            // stays in place.
            if (bindInverseListener != null) {
                appointmentView.setOddChangeListener {
                    bindInverseListener.onChange()
                }
            }
        }

        @BindingAdapter("isGoAppointmentModelAttrChanged")
        @JvmStatic
        fun setIsGoAppointmentModelListener(appointmentView: ReserveView, bindInverseListener: InverseBindingListener? = null) {
            // Registered even for a null listener, in which case the callback does nothing.
            appointmentView.setIsGoAppointmentModelListener {
                bindInverseListener?.onChange()
            }
        }
    }
}
