/*
 * Adds data binding to the binding activity: after inflation it stores the subclass's ViewModel in
 * the binding variable with the given id, ties the binding to this activity's lifecycle, and
 * unbinds it on destroy.
 */
package com.lp.st.base.activity

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel

abstract class VMBindingBaseActivity<VB:ViewDataBinding,VM:ViewModel> : BindingBaseActivity<VB>() {

    /**
     * 绑定ViewModel所用的变量id
     */
    abstract fun getBindingViewModelId(): Int

    /**
     * viewModel
     */
    abstract fun getBindingViewModel(): VM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.setVariable(getBindingViewModelId(), getBindingViewModel())
        // Required for LiveData expressions in the layout to refresh the views.
        binding.lifecycleOwner = this
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.unbind()
    }
}
