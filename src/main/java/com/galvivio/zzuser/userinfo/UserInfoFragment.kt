/*
 * Shows the personal-info screen inside the common titled frame, with content inflated through
 * data binding and bound to a fragment-scoped view model. The title's right action opens customer
 * service with the person-center entry type. On each resume the view model is notified, and a
 * shared refresh signal from the common repository is observed so the view model can reload its
 * data.
 */
package com.galvivio.zzuser.userinfo

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.galvivio.zzcommon.source.CommonRepository
import com.galvivio.zzcommon.ui.CommonTitleFragment
import com.galvivio.zzcommon.utils.CustomEnterType
import com.galvivio.zzcommon.utils.CustomerUtil
import com.galvivio.zzuser.R
import com.galvivio.zzuser.databinding.UserFragmentUserInfoBinding
import kotlin.jvm.JvmStatic

class UserInfoFragment : CommonTitleFragment() {
    val viewModel by viewModels<UserInfoViewModel>()

    override fun getContentView(inflater: LayoutInflater, container: FrameLayout): View {
        val binding = DataBindingUtil.inflate<UserFragmentUserInfoBinding>(inflater, R.layout.user_fragment_user_info, container, false)
        binding.viewModel = viewModel
        return binding.root
    }

    override fun getCenterTitle(): String = getString(com.galvivio.zzuser.R.string.user_personal_info)

    companion object{
        @JvmStatic
        fun newInstance(): Fragment {
            return UserInfoFragment()
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
        // Clearing this owner's observers first keeps repeated resumes from stacking observers,
        // each of which would call RefreshData again on every signal.
        CommonRepository.getInstance().userInfoRefreshLivedata.removeObservers(viewLifecycleOwner)
        CommonRepository.getInstance().userInfoRefreshLivedata.observe(viewLifecycleOwner){
            viewModel.RefreshData()
        }
    }

    override fun onTitleRightClick() {
        super.onTitleRightClick()
        CustomerUtil.goCustomer(CustomEnterType.TYPE_PERSON_CENTER)
    }
}
