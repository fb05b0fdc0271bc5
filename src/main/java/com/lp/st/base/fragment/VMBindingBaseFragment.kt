/*
 * A fragment base that builds its layout through a subclass-supplied data binding, then hands the
 * subclass's view model to one binding variable so binding expressions follow the view lifecycle.
 * The calls must run in this order: onCreateView stores the binding, onViewCreated fills it, and
 * onDestroyView unbinds it.
 */
package com.lp.st.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel

/**
 * desc: DataBinding + ViewModel 的 Fragment 基类：onCreateView 由 [createBinding] 生成布局，
 * 随后把 [getBindingViewModel] 绑定到 [getBindingViewModelId] 变量，并以视图生命周期驱动 LiveData。
 * [binding] 在 onCreateView 之前读取会抛 UninitializedPropertyAccessException。
 */
abstract class VMBindingBaseFragment<VB : ViewDataBinding, VM : ViewModel> : BaseFragment() {

    protected lateinit var binding: VB
        private set

    /**
     * 绑定ViewModel所用的变量id
     */
    abstract fun getBindingViewModelId(): Int

    abstract fun getBindingViewModel(): VM

    abstract fun createBinding(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean): VB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = createBinding(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setVariable binds nothing, and returns false, when the layout declares no variable with
        // this id, so the view model then never reaches the layout.
        binding.setVariable(getBindingViewModelId(), getBindingViewModel())
        binding.lifecycleOwner = viewLifecycleOwner
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.unbind()
    }
}
