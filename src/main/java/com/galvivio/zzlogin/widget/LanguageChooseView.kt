/*
 * A compound row that shows the chosen language's name and opens a LanguageChooseDialog when the
 * name or the arrow is tapped; the dialog is built once and reused. Picking a language updates the
 * shown name and currentSelectCode, applies the locale through LanguageUtils, posts a
 * LanguageChangeEvent on EventBus and stores the code in languageCodeLiveData. setSupLanguages
 * swaps the list in both this view and any existing dialog, then resyncs the selection to the
 * current app language. When that language is not in the list, it switches to the first entry
 * instead.
 */
package com.galvivio.zzlogin.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.lifecycle.MutableLiveData

import com.lp.st.base.utils.LanguageUtils
import com.lp.st.base.utils.extention.toPX
import com.galvivio.zzcommon.source.login.model.LanguageCodeBean
import com.galvivio.zzcommon.utils.LanguageChangeEvent
import com.galvivio.zzcommon.utils.ZZLanguageUtil
import com.galvivio.zzlogin.R
import com.galvivio.zzlogin.databinding.LoginLayoutChooseLanguageBinding

import org.greenrobot.eventbus.EventBus

class LanguageChooseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    // 语言列表
    private var languageList: List<LanguageCodeBean> = ZZLanguageUtil.getAvailableLanguageList()

    // 当前选中语言
    private var currentSelectCode = languageList.firstOrNull()?.code ?: ""

    /**
     * 获取当前选择的语言码
     */
    private fun getLanguageCode(): String {
        return currentSelectCode
    }

    private val languageCodeLiveData = MutableLiveData<String>()
    private val binding =
        LoginLayoutChooseLanguageBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setBackgroundResource(R.drawable.shape_gray_storke_r8)
        clipChildren = false
        clipToPadding = false
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // onFinishInflate runs only when this view is inflated from XML, so a view built in code
        // gets neither this padding nor the click listeners.
        val padding = 12.toPX()
        setPadding(padding, padding, padding, padding)
        binding.tvName.setOnClickListener {
            showDialog()
        }
        binding.ivArrow.setOnClickListener {
            showDialog()
        }
    }

    private var languageChooseDialog: LanguageChooseDialog? = null

    private fun showDialog() {
        // The dialog is created on the first tap with a copy of the current list. Later list
        // changes reach it only through setSupLanguages.
        if (languageChooseDialog == null) {
            languageChooseDialog = LanguageChooseDialog(context, languageList.toMutableList())
            // The arrow turns to 180 degrees while the dialog is open and returns to 0 on any
            // dismissal, whether by selection or by cancel.
            languageChooseDialog?.setOnDismissListener {
                binding.ivArrow.rotation = 0f
            }
            languageChooseDialog?.setOnSelectItemListener(
                object : LanguageChooseDialog.OnSelectItemListener {
                    override fun onItemClick(bean: LanguageCodeBean) {
                        setChooseLanguage(bean)
                        //同时通知国际化字以及页面
                        switchLanguage(bean)
                    }
                }
            )
        }

        binding.ivArrow.rotation = 180f

        // The dialog's checked row is synced to currentSelectCode before every show, because
        // setSupLanguages can change the selection while the dialog is hidden.
        languageChooseDialog?.setChooseLanguage(getLanguageCode())
        languageChooseDialog?.show()
    }

    private fun syncData() {
        // When the current tag is not in the list, this falls back to the first entry. An empty
        // list leaves the shown name and code unchanged.
        var index = languageList.indexOfFirst { it.code == ZZLanguageUtil.getCurrentTag() }
        if (index < 0) {
            index = 0
        }
        languageList.getOrNull(index)?.let {
            setChooseLanguage(it)
        }
    }

    /**
     * 设置当前选择
     */
    fun setChooseLanguage(bean: LanguageCodeBean) {
        binding.tvName.text = bean.name
        currentSelectCode = bean.code
    }

    /**
     * 切换语言
     */
    fun switchLanguage(bean: LanguageCodeBean) {
        val locale = ZZLanguageUtil.findLocaleByTag(bean.code)

        //发送事件
        LanguageUtils.changeLanguage(locale)
        EventBus.getDefault().post(LanguageChangeEvent(locale))
        languageCodeLiveData.value = bean.code
    }

    /**
     * 设置支持语言
     */
    fun setSupLanguages(list: List<LanguageCodeBean>) {
        this.languageList = list
        // The dialog gets its own mutable copy, so changeList must follow for its adapter to show
        // the new entries.
        languageChooseDialog?.list = list.toMutableList()
        languageChooseDialog?.changeList()
        syncData()

        //如果配置语言列表里不包含当前语言，则默认用默认的
        if (languageList.isNotEmpty() && languageList.firstOrNull { it.code == ZZLanguageUtil.getCurrentTag() } == null) {
            setChooseLanguage(languageList[0])
            switchLanguage(languageList[0])
        }
    }
}
