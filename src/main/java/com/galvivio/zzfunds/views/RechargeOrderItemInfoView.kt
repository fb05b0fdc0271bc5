/*
 * Shows one title and content row of a recharge order, hiding itself when there is no content and
 * optionally copying the content on tap. XML attributes read in init set the content colour, its
 * horizontal gravity and whether the bottom divider shows. setData then stores a
 * RechargeOrderItemInfo, and updateView pushes it into the inflated binding and installs the click
 * handling.
 */
package com.galvivio.zzfunds.views

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.lp.st.base.utils.blankj.StringUtils
import com.galvivio.zzcommon.utils.CommonUtils
import com.galvivio.zzfunds.R
import com.galvivio.zzfunds.databinding.FundsViewItemRechargeOrderInfoBinding

class RechargeOrderItemInfoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    class RechargeOrderItemInfo(
        var title: String?, var content: String?, var isCopy: Boolean, var click: (() -> Unit)?
    )

    /**
     * Inflated into this view on first access; the bottomLine initializer below triggers that
     * during construction, before init runs.
     */
    private val binding: FundsViewItemRechargeOrderInfoBinding by lazy {
        FundsViewItemRechargeOrderInfoBinding.inflate(
            LayoutInflater.from(context), this
        )
    }

    val bottomLine: View = binding.bottomLine

    private var data: RechargeOrderItemInfo? = null

    private var mShowBottomLine = true

    private var contentColor = 0

    /**
     * Values of the textGravity attribute: 0 maps to start, 1 to centre horizontal, and any other
     * value, including 2, to end.
     */
    private var TEXT_GRAVITY_START = 0
    private val TEXT_GRAVITY_CENTER_HORIZONTAL = 1
    private val TEXT_GRAVITY_END = 2

    private var TEXT_GRAVITY: Int = TEXT_GRAVITY_END


    init {
        init(context, attrs, defStyleAttr)
    }

    private fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        // Without XML attributes the content keeps the layout's own colour and gravity; only the
        // bottom line visibility is applied.
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(
                it, R.styleable.RechargeOrderItemInfoView
            )
            mShowBottomLine = typedArray.getBoolean(
                R.styleable.RechargeOrderItemInfoView_showBottomLine, mShowBottomLine
            )
            contentColor = typedArray.getColor(
                R.styleable.RechargeOrderItemInfoView_contentColor,
                ContextCompat.getColor(context, R.color.color_666666_999999)
            )
            TEXT_GRAVITY = typedArray.getInt(R.styleable.RechargeOrderItemInfoView_textGravity, TEXT_GRAVITY_END)

            typedArray.recycle()

            binding.tvContent.setTextColor(contentColor)

            binding.tvContent.gravity = when (TEXT_GRAVITY) {
                TEXT_GRAVITY_START -> Gravity.START
                TEXT_GRAVITY_CENTER_HORIZONTAL -> Gravity.CENTER_HORIZONTAL
                else -> Gravity.END
            }
        }
        binding.bottomLine.visibility = if (mShowBottomLine) View.VISIBLE else View.GONE
    }

    private fun updateView() {
        data?.run {
            binding.tvTitle.text = this.title
            // Null or empty content hides the whole row, though the title is still updated.
            if (TextUtils.isEmpty(this.content)) visibility = View.GONE
            else {
                visibility = View.VISIBLE
                binding.tvContent.text = this.content

                // Each setData call replaces the previous listener; isCopy, content and title are
                // read from the captured data object at tap time.
                setOnClickListener {
                    if (isCopy) {
                        // The second argument is the title followed by a space and the
                        // copy-success string.
                        CommonUtils.copyString(
                            this.content, this.title + " " + StringUtils.getString(R.string.all_copy_success)
                        )
                    }

                    // The extra callback runs on every tap, whether or not copying is enabled.
                    click?.invoke()
                }

                binding.tvCopy.visibility = if (isCopy) View.VISIBLE else View.GONE
                // The inner line shows only when the title equals this exact literal.
                binding.vLine.visibility =
                    if (this.title == "订单号") View.VISIBLE else View.GONE
            }
        }

    }

    /**
     * By default copying is off and there is no extra callback.
     */
    fun setData(title: String?, content: String?, isCopy: Boolean = false, click: (() -> Unit)? = null) {
        this.data = RechargeOrderItemInfo(title, content, isCopy, click)
        updateView()
    }

    /**
     * Changes only the divider; the XML attributes are not read again.
     */
    fun setShowBottomLine(isShow: Boolean) {
        mShowBottomLine = isShow
        binding.bottomLine.visibility = if (mShowBottomLine) View.VISIBLE else View.GONE
    }
}
