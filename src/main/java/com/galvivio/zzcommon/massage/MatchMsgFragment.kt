/*
 * Shows the match messages of one type, which is passed in through the fragment arguments.
 * newInstance stores the type, initData hands it to the view model before asking for data, and
 * lazyLoad runs that load and makes the error view's reload button repeat it.
 */
package com.galvivio.zzcommon.massage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.lp.st.base.fragment.BaseFragment
import com.lp.st.base.fragment.VMBindingBaseFragment
import com.galvivio.zzcommon.BR
import com.galvivio.zzcommon.R
import com.galvivio.zzcommon.databinding.FragmentMatchMsgBinding

class MatchMsgFragment :
    VMBindingBaseFragment<FragmentMatchMsgBinding, MatchMsgFragmentViewModel>() {

    companion object {
        fun newInstance(messageType: Int): BaseFragment {
            val bundle = Bundle().apply { putInt("type", messageType) }
            val fragment = MatchMsgFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * One view model, scoped to this fragment, serves both the loading calls and the layout
     * binding through getBindingViewModel.
     */
    private val viewModel: MatchMsgFragmentViewModel by viewModels()

    override fun getBindingViewModelId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        if (arguments != null) {
            // The type is set before loadData below so the request uses it; if the key is missing,
            // the type falls back to 3.
            viewModel.setType(requireArguments().getInt("type", 3))
        }
        viewModel.loadData(1)
    }

    override fun lazyLoad() {
        super.lazyLoad()
        initData()
        binding?.statusViewLayout?.errorView?.findViewById<TextView>(R.id.tv_reload)?.apply {
            setOnClickListener {
                viewModel.loadData(1)
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        root: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentMatchMsgBinding {
        return FragmentMatchMsgBinding.inflate(inflater, root, attachToRoot)
    }

    override fun getBindingViewModel(): MatchMsgFragmentViewModel {
        return viewModel
    }
}
