/*
 * Shows a user title list whose heading and request both depend on an integer type read from the
 * host activity's intent. The inflated data-binding layout is bound to the fragment's view model,
 * and lazyLoad asks that view model for the list with the type passed as a string.
 */
package com.galvivio.zzuser.membertitle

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
import com.galvivio.zzuser.databinding.UserFragmentMembertitleBinding

/**
 * 描述     ："设置会员头衔"以及"设置专属头衔"公用Fragment
 */
class MemberTitleFragment : CommonTitleFragment() {

    val viewModel: MemberTitleViewModel by viewModels()

    /**
     * Read once on first use and needs an attached activity; a missing extra yields 0, and the
     * value is null only when the intent itself is null.
     */
    private val memberTitleType: Int? by lazy {
        requireActivity().intent?.getIntExtra("MemberTitleType", 0)
    }

    companion object {
        @JvmStatic
        fun newInstance(): Fragment = MemberTitleFragment()
    }

    /**
     * Only type 0 picks the member-title heading; any other value, including null, gets the
     * exclusive-title heading.
     */
    override fun getCenterTitle(): String = when(memberTitleType){
        0 -> getString(R.string.user_set_membertitle)
        else -> getString(R.string.user_set_exclusivetitle)
    }

    override fun getContentView(inflater: LayoutInflater, container: FrameLayout): View {
        val binding = DataBindingUtil.inflate<UserFragmentMembertitleBinding>(inflater, R.layout.user_fragment_membertitle, container, false)
        binding.apply {
            viewModel = this@MemberTitleFragment.viewModel
        }
        return binding.root
    }

    override fun lazyLoad() {
        super.lazyLoad()

        // Int?.toString() sends "0" for type 0 and the text "null" when the type is null.
        viewModel.getUserTitleList(memberTitleType.toString())
    }

    override fun onTitleRightClick() {
        super.onTitleRightClick()

        // The right title button passes the person-center entry type to CustomerUtil.goCustomer.
        CustomerUtil.goCustomer(CustomEnterType.TYPE_PERSON_CENTER)
    }
}
