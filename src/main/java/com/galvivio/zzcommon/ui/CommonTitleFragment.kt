/*
 * Provides the same titled screen as a fragment. onCreateView inflates the shared title layout
 * into binding, and onViewCreated then reads the overridable title, icon and content hooks once to
 * fill titleView and container. The left title click passes a back press to the host activity, and
 * the right click is an empty subclass hook.
 */
package com.galvivio.zzcommon.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.internal.StabilityInferred
import com.lp.st.base.fragment.XBaseFragment
import com.lp.st.base.utils.blankj.KeyBoardUtils
import com.galvivio.zzcommon.R
import com.galvivio.zzcommon.databinding.UserCommonTitleActivityBinding

@StabilityInferred(parameters = 0)
open class CommonTitleFragment : XBaseFragment() {

    open fun getCenterTitle(): String = ""

    open val rightTitle: String
        get() = ""

    open fun getRightIconRes() = R.drawable.ic_svg_customer

    open fun getContentLayoutId() = 0

    open fun getContentView(inflater: LayoutInflater, container: FrameLayout): View? {
        return null
    }

     /**
      * Set in onCreateView, and reading it before then throws, so initTitleBar is only called from
      * onViewCreated.
      */
     private lateinit var binding:UserCommonTitleActivityBinding


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = UserCommonTitleActivityBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initTitleBar()
    }
    private fun initTitleBar() {
        binding.titleView.setTitle(getCenterTitle())
        binding.titleView.setOnLeftClickListener { onTitleLeftClick() }
        binding.titleView.setRightIcon(getRightIconRes())
        binding.titleView.setRightText(rightTitle)
        binding.titleView.setOnRightClickListener { onTitleRightClick() }
        // A non-zero layout id is inflated first, and any view from getContentView is then added
        // above it in the same FrameLayout.
        if (getContentLayoutId()!=0){
            View.inflate(activity, getContentLayoutId(), binding.container)
        }
        val view = getContentView(LayoutInflater.from(requireContext()), binding.container)
        if (view != null) {
            // Forces the returned view to fill the container, changing existing params in place.
            val lp: ViewGroup.LayoutParams = if (view.layoutParams == null) {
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
        // Unlike the activity version, this does not hide the soft keyboard; hideKeyBoard has to
        // be called for that.
        activity?.onBackPressed()
    }

    open fun onTitleRightClick() {
    }

    fun hideKeyBoard() {
        KeyBoardUtils.hideSoftInput(activity);
    }
}
