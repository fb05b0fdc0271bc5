/*
 * First step of password recovery. The user types an account into the custom edit field, and the
 * confirm button hands that text to the view model's verifyInfo. When toSendVerifyCode emits, a
 * VerifyPasswordFragment built from the emitted value is added over this one with a right-in
 * animation. The view model comes from createViewModel and is bound under BR.viewModel, and all
 * listeners are attached in lazyLoad.
 */
package com.galvivio.zzlogin.login.fragments

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View.OnFocusChangeListener
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.addTextChangedListener
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.lp.st.base.fragment.VMBaseFragment
import com.lp.st.base.utils.Anim
import com.lp.st.base.utils.addFragment
import com.galvivio.zzlogin.BR
import com.galvivio.zzlogin.R
import com.galvivio.zzlogin.databinding.LoginFragmentInputAccountNewBinding
import com.galvivio.zzlogin.login.viewmodel.ForgetPasswordViewModel

class ForgetPasswordFragment : VMBaseFragment<ViewDataBinding, ForgetPasswordViewModel>() {
     companion object{
            fun newInstance():Fragment{
                return ForgetPasswordFragment();
            }
     }
    override fun getViewModel(): ForgetPasswordViewModel {
        return createViewModel(this,ForgetPasswordViewModel::class.java)
    }

    override fun getViewModelId(): Int {
        return BR.viewModel;
    }

    override fun getContentViewLayout(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.login_fragment_input_account_new

    }

    override fun lazyLoad() {
        // The base class only knows a generic ViewDataBinding, so this cast depends on
        // getContentViewLayout returning login_fragment_input_account_new.
        val newBinding = binding as LoginFragmentInputAccountNewBinding
        newBinding.btnComfirm.setOnClickListener {
            viewModel.verifyInfo(requireActivity(),newBinding.zzEditText.content)
        }
        // The button look follows the text on every edit. For example, typing "a" calls showText,
        // and deleting that last character calls showEnableFalse again.
        newBinding.zzEditText.editText.addTextChangedListener(afterTextChanged = {
            if (it.toString().length == 0){
                newBinding.btnComfirm.showEnableFalse()
            }else{
                newBinding.btnComfirm.showText();
            }
        })

        // Focus swaps the field's background between the highlighted outline drawable and the
        // neutral grey one.
        newBinding.zzEditText.editText.setOnFocusChangeListener(OnFocusChangeListener { view, b ->
            if(b){
                newBinding.zzEditText.setBackgroundResource(com.galvivio.zzcommon.R.drawable.shape_c33e2d_storke_r4_v2)
            }else{
                newBinding.zzEditText.setBackgroundResource(com.galvivio.zzcommon.R.drawable.shape_eaeaea_f7f7f7_stroke_r4)
            }
        })

        newBinding.zzEditText.hintText.setTextColor(ContextCompat.getColor(requireContext(),R.color.color_BBBBBB_555555))

        // Empty text uses the default typeface, and any typed text uses the dinpro_bold font
        // resource. Both branches reset the size to 14 sp, so switching fonts never leaves a
        // different size behind.
        newBinding.zzEditText.editText.addTextChangedListener { text ->
            if (text.isNullOrEmpty()){
                newBinding.zzEditText.editText.setTypeface(Typeface.DEFAULT)

                val fontSize: Float = 14f
                newBinding.zzEditText.editText.textSize = fontSize
            }else{
                // 加载字体资源
                val typeface: Typeface? =
                    ResourcesCompat.getFont(requireContext(), com.galvivio.zzcommon.R.font.dinpro_bold) // 获取字体Typeface对象

                // 将字体应用到EditText
                newBinding.zzEditText.editText.setTypeface(typeface)
                val fontSize: Float = 14f
                newBinding.zzEditText.editText.textSize = fontSize
            }

        }

        // Observing with viewLifecycleOwner ties the observer to this fragment's view, so it stops
        // once the view is destroyed. The next fragment goes into the container identified by this
        // fragment's id.
        viewModel.toSendVerifyCode.observe(viewLifecycleOwner, Observer {
            addFragment(parentFragmentManager,VerifyPasswordFragment.newInstance(it),id, true,anim = Anim.RightIn)
        })
    }
}
