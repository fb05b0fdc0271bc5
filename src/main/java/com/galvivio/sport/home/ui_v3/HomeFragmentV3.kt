/*
 * Shows the home screen with the home_fragment_v3 layout and reuses HomeFragmentNewViewModel. The
 * overrides give VMBaseFragment its layout, binding id and view model.
 */
package com.galvivio.sport.home.ui_v3

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.lp.st.base.fragment.VMBaseFragment
import com.galvivio.sport.R
import com.galvivio.sport.databinding.HomeFragmentV3Binding
import com.galvivio.sport.home.newui.HomeFragmentNew
import com.galvivio.sport.home.newui.HomeFragmentNewViewModel

class HomeFragmentV3 : VMBaseFragment<HomeFragmentV3Binding, HomeFragmentNewViewModel>() {
    override fun getContentViewLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.home_fragment_v3
    }

    override fun getViewModelId(): Int {
        return 26
    }

    override fun getViewModel(): HomeFragmentNewViewModel {
        // The factory gets the application context rather than the fragment, so the view model
        // never holds a screen that it outlives.
        val application: Context = requireContext().applicationContext
        val homeViewModelFactory = HomeFragmentNew.HomeFragmentNewViewModelFactory(application)
        // Scoped to this fragment, the provider creates the view model through the factory once
        // and returns that same instance after configuration changes.
        val viewModel = ViewModelProvider(
            this,
            homeViewModelFactory
        ).get(HomeFragmentNewViewModel::class.java)
        return viewModel
    }
}
