/*
 * Hosts the home menu screen on fragment_home_menu. It creates HomeMenuViewModel through the base
 * class's createViewModel, and starts the config, user info and message loads once the view
 * exists.
 */
package com.galvivio.sport.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.lp.st.base.fragment.VMBaseFragment
import com.galvivio.sport.R
import com.galvivio.sport.databinding.FragmentHomeMenuBinding

import kotlin.jvm.JvmStatic

class HomeMenuFragment : VMBaseFragment<FragmentHomeMenuBinding, HomeMenuViewModel>() {
    companion object {

        @JvmStatic
        fun newInstance(): HomeMenuFragment {
            return HomeMenuFragment()
        }
    }

    override fun getContentViewLayout(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): Int {
        return R.layout.fragment_home_menu
    }

    override fun getViewModelId(): Int {
        return 26
    }

    /**
     * These three requests run each time the fragment's view is created, so they repeat whenever
     * the view is rebuilt. They run after super.onViewCreated has finished.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.updateConfig()
        viewModel.getUserInfo()
        viewModel.loadUserMessage(0)
    }

    override fun getViewModel(): HomeMenuViewModel {
        // 获取 ViewModel
        return createViewModel(HomeMenuViewModel::class.java)
    }
}
