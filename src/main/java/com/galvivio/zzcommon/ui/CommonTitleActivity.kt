/*
 * Shows a subclass's screen under a TitleView. After super.onCreate, initTitleBar reads the
 * overridable title, icon and content hooks once and fills the bound layout's titleView and
 * container. The left title click goes back and hides the soft keyboard, and the right click is an
 * empty hook for subclasses. To change the title later, use titleView, because the open properties
 * are not read again.
 */
package com.galvivio.zzcommon.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.compose.runtime.internal.StabilityInferred
import com.lp.st.base.activity.BindingBaseActivity
import com.galvivio.zzcommon.R
import com.galvivio.zzcommon.databinding.UserCommonTitleActivityBinding
import com.galvivio.zzcommon.widget.TitleView

@StabilityInferred(parameters = 0)
open class CommonTitleActivity : BindingBaseActivity<UserCommonTitleActivityBinding>() {

    open val centerTitle: String
        get() = ""

    open val rightTitle: String
        get() = ""

    open val rightIconRes = R.drawable.ic_svg_customer

    /**
     * Zero means no layout resource. Any other value is inflated into the container before
     * getContentView's view is added, so both can appear stacked in the same FrameLayout.
     */
    open val contentLayoutId = 0

    open fun getContentView(inflater: LayoutInflater, container: FrameLayout): View? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initTitleBar reads binding, so it runs after super.onCreate.
        initTitleBar()
    }

    override fun createBinding(layoutInflater: LayoutInflater)=
       UserCommonTitleActivityBinding.inflate(layoutInflater)

    val titleView: TitleView
        get() = binding.titleView

    private fun initTitleBar() {
        binding.titleView.setTitle(centerTitle)
        binding.titleView.setOnLeftClickListener { onTitleLeftClick() }
        binding.titleView.setRightIcon(rightIconRes)
        binding.titleView.setRightText(rightTitle)
        binding.titleView.setOnRightClickListener { onTitleRightClick() }
        if (contentLayoutId != 0) {
            View.inflate(this, contentLayoutId, binding.container)
        }
        val view = getContentView(LayoutInflater.from(this), binding.container)
        if (view != null) {
            // A returned view's own size is ignored. Existing params are changed in place to
            // MATCH_PARENT both ways, and a view without params gets new MATCH_PARENT params.
            val lp = if (view.layoutParams == null) {
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            } else {
                view.layoutParams.apply {
                    height = ViewGroup.LayoutParams.MATCH_PARENT
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                }
            }
            binding.container.addView(view, lp)
        }
    }

    open fun onTitleLeftClick() {
        // hideKeyBoard runs after onBackPressed and does nothing when no view holds focus.
        onBackPressed()
        hideKeyBoard()
    }

    open fun onTitleRightClick() {
    }

    fun hideKeyBoard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Both the active check and the window token check must pass. HIDE_NOT_ALWAYS leaves the
        // keyboard up if it was forced open.
        if (imm.isActive && currentFocus != null) {
            if (currentFocus!!.windowToken != null) {
                imm.hideSoftInputFromWindow(
                    currentFocus!!.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
            }
        }
    }
}
