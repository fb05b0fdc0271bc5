/*
 * Lets the login flow choose between binding an existing account and creating a new one.
 * newInstance stores a LoginFlowParam in the arguments under "param", and lazyLoad reads it back.
 * Each of the two rows sets operationType on that object before passing it to BindAccountFragment.
 * The title text comes from login_phone_bind_title, and the right title action calls
 * CustomerUtil.goCustomer with TYPE_LOGIN_REGISTER.
 */
package com.galvivio.zzlogin.login.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lp.st.base.fragment.XBaseFragment
import com.lp.st.base.utils.Anim
import com.lp.st.base.utils.addFragment
import com.galvivio.zzcommon.source.login.model.LoginFlowParam
import com.galvivio.zzcommon.ui.CommonTitleFragment
import com.galvivio.zzcommon.utils.CustomEnterType
import com.galvivio.zzcommon.utils.CustomerUtil
import com.galvivio.zzlogin.R
import com.galvivio.zzlogin.databinding.LayoutLoginPerferSelectFragmentBinding
import kotlin.jvm.JvmStatic

class PerferSelectFragment : CommonTitleFragment() {

    /**
     * Assigned in onCreateView, so it is ready before lazyLoad attaches the row listeners.
     */
    lateinit var binding : LayoutLoginPerferSelectFragmentBinding
    lateinit var params : LoginFlowParam

    override fun getContentLayoutId(): Int {
        return R.layout.layout_login_perfer_select_fragment
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutLoginPerferSelectFragmentBinding.inflate(inflater,container,false)
        val rootView = binding.root
        return rootView
    }

    override fun getCenterTitle(): String {
        return getString(R.string.login_phone_bind_title);
    }

    override fun onTitleRightClick() {
        super.onTitleRightClick()
        CustomerUtil.goCustomer(CustomEnterType.TYPE_LOGIN_REGISTER)
    }

    override fun lazyLoad() {
        val bundle = arguments
        if (bundle != null) {
            // The key "param" must match the one newInstance writes with putSerializable.
            params = bundle.getSerializable("param") as LoginFlowParam
        }

        binding.llBind.setOnClickListener {
            // The same params object is used by both rows. Only operationType differs: 0 here for
            // binding, 1 below for creating.
            params.operationType = 0
            addFragment(parentFragmentManager,BindAccountFragment.newInstance(params),id, true,anim = Anim.RightIn)
        }

        binding.llCreate.setOnClickListener {
            params.operationType = 1
            addFragment(parentFragmentManager,BindAccountFragment.newInstance(params),id, true,anim = Anim.RightIn)
        }
    }


    companion object{

        @JvmStatic
        fun newInstance(param: LoginFlowParam): XBaseFragment{
            val fragment = PerferSelectFragment()
            val bundle = Bundle()
            bundle.putSerializable("param",param)
            fragment.arguments = bundle
            return fragment
        }
    }
}
