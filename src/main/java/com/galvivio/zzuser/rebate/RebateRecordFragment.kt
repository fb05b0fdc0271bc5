/*
 * Shows rebate records inside the common title frame, with a resource title and no right icon. The
 * content view is inflated with data binding. It is bound to a fragment-scoped RebateViewModel.
 * The empty state gets a transparent background and an extra hint line.
 */
package com.galvivio.zzuser.rebate

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.lp.st.base.utils.extention.visible
import com.galvivio.zzcommon.ui.CommonTitleFragment
import com.galvivio.zzuser.R
import com.galvivio.zzuser.databinding.UserFragmentRebateBinding
import kotlin.jvm.JvmStatic

/**
 * 返水记录
 */
class RebateRecordFragment : CommonTitleFragment() {
    override fun getCenterTitle(): String {
        return getString(R.string.user_rebate_record)
    }

    override fun getRightIconRes(): Int {
        // Returns 0 instead of a drawable resource id.
        return 0
    }


    companion object {
        @JvmStatic
        fun newInstance(): Fragment {
            return RebateRecordFragment()
        }
    }

    /**
     * Created lazily on first access, which happens in getContentView, and kept for this
     * fragment's lifetime.
     */
    val viewModel: RebateViewModel by viewModels()


    override fun getContentView(inflater: LayoutInflater, container: FrameLayout): View {
        // attachToRoot is false because the caller receives the root and places it into the
        // container.
        val binding = DataBindingUtil.inflate<UserFragmentRebateBinding>(
            inflater,
            R.layout.user_fragment_rebate,
            container,
            false
        )
        binding.viewModel = viewModel
        binding.statusViewLayout.setEmptyText(getString(R.string.user_rebate_no_data))
        binding.statusViewLayout.emptyView.setBackgroundColor(ContextCompat.getColor(requireContext(),R.color.color_transparent))
        // The safe call skips the hint when the empty view has no sub_warn view. Otherwise the
        // hint is made visible, since it is not shown by default.
        binding.statusViewLayout.emptyView.findViewById<TextView>(R.id.sub_warn)?.also {
            it.visible()
            it.setText(R.string.user_rebate_no_data_warm)
        }
        return binding.root
    }
}
