/*
 * Deprecated dialog base that registers ViewModels which implement LifecycleObserver on this
 * fragment's lifecycle. DefaultFactoryWrapper delegates creation to another factory and passes
 * each new ViewModel to initViewModel, which calls bindLifecycle. Registered observers are kept in
 * a list, and onDestroy removes them from the lifecycle.
 */
package com.lp.st.base.dialog

import androidx.annotation.CallSuper
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * @desc: MVVM Fragment基类
 */
@Deprecated("已弃用，`BaseViewModel`已不再转发view生命周期并且该类也已弃用")
open class VMBaseDialogFragment : BaseDialogFragment() {

    /**
     * Records only the observers this class added, so onDestroy detaches exactly those.
     */
    private val lifecycleObservers = mutableListOf<LifecycleObserver>()

    /**
     * ViewModel工厂方法代理，拦截生成的ViewModel，并在其生成的时候执行初始化
     */
    inner class DefaultFactoryWrapper(private var factory: ViewModelProvider.Factory) :
        ViewModelProvider.Factory {
        // Initialization runs before the ViewModel is returned, so a caller of this factory gets
        // it already bound to the lifecycle.
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val viewModel = factory.create(modelClass)
            initViewModel(viewModel)
            return viewModel
        }
    }

    private var hookFactory: DefaultFactoryWrapper? = null

    /**
     * 监听指定的ViewModel，使其可以监听当前View是哪种LifecycleOwner
     */
    open fun bindLifecycle(viewModel: ViewModel) {
        // A ViewModel that is not a LifecycleObserver is ignored.
        if (viewModel is LifecycleObserver) {
            lifecycle.addObserver(viewModel)
            lifecycleObservers += viewModel
        }
    }

    /**
     * 对ViewModel进行注册监听，以及初始化操作
     */
    @CallSuper
    open fun initViewModel(viewModel: ViewModel) {
        bindLifecycle(viewModel)
    }

    @CallSuper
    override fun onDestroy() {
        super.onDestroy()
        // removeAll with an always-true predicate detaches each observer and empties the list in a
        // single pass.
        lifecycleObservers.removeAll {
            lifecycle.removeObserver(it)
            true
        }
    }
}
