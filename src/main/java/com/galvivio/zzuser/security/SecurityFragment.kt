/*
 * Security screen content inside a titled base fragment: it supplies the title, inflates a
 * data-bound layout wired to a fragment-scoped SecurityViewModel, sends the title's right click to
 * CustomerUtil, and forwards resumes to the view model.
 */
package com.galvivio.zzuser.security

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.galvivio.zzcommon.ui.CommonTitleFragment
import com.galvivio.zzcommon.utils.CustomEnterType
import com.galvivio.zzcommon.utils.CustomerUtil
import com.galvivio.zzuser.R
import com.galvivio.zzuser.databinding.UserFragmentSecurityBinding

class SecurityFragment: CommonTitleFragment() {

    /**
     * Created lazily on first access and scoped to this fragment, so it outlives configuration
     * changes.
     */
    val viewModel by viewModels<SecurityViewModel>()

    override fun getCenterTitle(): String {
        return getString(R.string.user_security)
    }

    override fun getContentView(inflater: LayoutInflater, container: FrameLayout): View {
        val binding = DataBindingUtil.inflate<UserFragmentSecurityBinding>(
            inflater, R.layout.user_fragment_security,
            container, false
        )
        // Lets the layout's binding expressions read the view model; inflate got false, so the
        // caller attaches the returned root.
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onTitleRightClick() {
        super.onTitleRightClick()
        CustomerUtil.goCustomer(CustomEnterType.TYPE_PERSON_CENTER)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from other screens.
        viewModel.onResume()
    }


    companion object {
        @JvmStatic
        fun newInstance(): Fragment {
            return SecurityFragment()
        }
    }
}
