/*
 * Phone number input that combines an area code label, a dropdown arrow and a ZZEditTextV2 field
 * that takes digits only and at most 11 characters. It is styled from the android:background
 * attribute, or a gray stroke default, and swaps that background as the field gains and loses
 * focus. Area codes are loaded over the network by fetchAreaCodes into areaCodeList.
 * showAreaCodeDialog shows them in a dialog that is built once and reused, or starts a fetch while
 * the list is still empty. Picking an item writes its code to the label, which getAreaCode and
 * areaCodeNum read back.
 */
package com.galvivio.zzcommon.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.lp.st.base.net.STHttp
import com.lp.st.base.utils.RxUtils
import com.galvivio.zzcommon.R
import com.galvivio.zzcommon.constants.UrlManage
import com.galvivio.zzcommon.databinding.LayoutInputPhoneV2Binding
import com.galvivio.zzcommon.source.login.LoginApi
import com.galvivio.zzcommon.source.login.model.AreaCodeBean
import com.galvivio.zzcommon.utils.AndroidUtils
import com.galvivio.zzcommon.utils.CommonUtils
import com.galvivio.zzcommon.widget.dialog.AreaCodeDialogV2
import io.reactivex.disposables.Disposable

class PhoneInputViewV2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: LayoutInputPhoneV2Binding

    /**区号列表*/
    var areaCodeList: List<AreaCodeBean>? = null
    /**
     * Last type passed to fetchAreaCodes; showAreaCodeDialog reuses it when it has to fetch again.
     * It stays 0 until fetchAreaCodes is first called.
     */
    var type = 0

    /**
     * Created on the first successful showAreaCodeDialog call and kept afterwards, so it holds a
     * copy of the list as it was at that moment.
     */
    var areaCodeDialog: AreaCodeDialogV2? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL

        // Passing this as the parent adds the layout's children directly into this LinearLayout.
        binding = LayoutInputPhoneV2Binding.inflate(LayoutInflater.from(context), this)

        clipChildren = false
        clipToPadding = false

        val array = context.obtainStyledAttributes(attrs, R.styleable.PhoneInputView)
        val background = array.getDrawable(R.styleable.PhoneInputView_android_background)
        if (background != null) {
            setBackground(background)
        } else {
            setBackgroundResource(R.drawable.shape_gray_storke_r2)
        }
        array.recycle()

        val dinBold = ResourcesCompat.getFont(context, R.font.dinpro_bold)
        binding.tvAreaCode.setTypeface(dinBold)

        // Any focus change replaces the background with one of two fixed drawables, including one
        // set through android:background.
        binding.zzEditText.editText.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                setBackgroundResource(R.drawable.shape_c33e2d_storke_r2_optimize)
            } else {
                setBackgroundResource(R.drawable.shape_gray_storke_r2_optimize)
            }
        }
    }

    /**
     * Padding is set here in code, so horizontal padding is always 12dp and vertical padding 0,
     * whatever the XML says.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        val paddingHor = AndroidUtils.dip2px(context, 12f)
        setPadding(paddingHor, 0, paddingHor, 0)
        binding.zzEditText.editText.inputType = InputType.TYPE_CLASS_NUMBER
        binding.zzEditText.setMaxLength(11)

        binding.tvAreaCode.setOnClickListener {
            showAreaCodeDialog()
        }
        binding.ivArrow.setOnClickListener {
            showAreaCodeDialog()
        }
    }

    fun getAreaCode(): String = binding.tvAreaCode.text.toString().trim()

    /**
     * The label without its plus sign, for example "+86" becomes "86".
     */
    val areaCodeNum: String get() = binding.tvAreaCode.text.toString().trim().replace("+", "")

    val editText: EditText get() = binding.zzEditText.editText

    fun getModifyBtn(): TextView = binding.bModify

    fun getZZEditText(): ZZEditTextV2 = binding.zzEditText

    val phoneNum: String get() = binding.zzEditText.editText.text.toString().trim()

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.zzEditText.setEnabled(enabled)
        binding.tvAreaCode.setEnabled(enabled)
        binding.ivArrow.setEnabled(enabled)
    }

    fun setPhoneNum(phone: CharSequence) {
        binding.zzEditText.editText.setText(phone)
    }

    fun setText(text: String) {
        binding.zzEditText.editText.setText(text)
    }

    /**
     * Unlike phoneNum, this keeps leading and trailing whitespace.
     */
    val content: String get() = binding.zzEditText.editText.text.toString()

    var disposable: Disposable? = null

    /**
     * Disposing the previous request first means only the latest response sets areaCodeList. The
     * result is only stored and the dialog is not opened.
     */
    @SuppressLint("CheckResult")
    fun fetchAreaCodes(type: Int) {
        this.type = type
        disposable?.dispose()
        disposable = STHttp.get(UrlManage.getRootUrl(), LoginApi::class.java)
            .getAreaCode(type)
            .compose(RxUtils.exceptionIoTransformer())
            .subscribe { res ->
                areaCodeList = res.data
            }
    }

    override fun detachViewFromParent(child: View?) {
        super.detachViewFromParent(child)
        disposable?.dispose()
    }

    fun showAreaCodeDialog() {
        if (!CommonUtils.isEmpty(areaCodeList)) {
            // The reassignment makes the "+86" filter stick for every later call, not only for
            // this showing.
            if (resources.getBoolean(R.bool.filter_cn_phone_number)) {
                areaCodeList = areaCodeList?.filter { it.code != "+86" }?.toMutableList()
            }
            if (areaCodeDialog == null) {
                areaCodeDialog = AreaCodeDialogV2(context, areaCodeList!!.toMutableList())
                areaCodeDialog?.setOnDismissListener {
                    binding.ivArrow.rotation = 0f
                }
                areaCodeDialog?.setOnSelectItemListener(object : AreaCodeDialogV2.OnSelectItemListener {
                    override fun onItemClick(areaCodeBean: AreaCodeBean?) {
                        setAreaCode(areaCodeBean?.code.toString())
                    }
                })
            }
            // The arrow points up while the dialog is open; the dismiss listener turns it back to
            // 0.
            binding.ivArrow.rotation = 180f
            // Passes the code without the plus sign so the dialog can mark the current selection.
            areaCodeDialog?.setChooseArea(areaCodeNum)
            areaCodeDialog?.show()
        } else {
            // With no list yet, this tap only starts loading with the stored type; a later tap
            // opens the dialog.
            fetchAreaCodes(type)
        }
    }

    fun setAreaCode(areaCode: String) {
        binding.tvAreaCode.text = areaCode
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposable?.dispose()
    }
}
