/*
 * Shows the data-bound function-list layout backed by a UserViewModel. bindViewModel sets the
 * binding's viewModel variable and lifecycle owner, and adds a destroy observer to that owner. The
 * owner's destroy event or this view leaving the window triggers clearBinding, which reverses
 * those steps.
 */
package com.galvivio.zzuser.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.galvivio.zzuser.UserViewModel
import com.galvivio.zzuser.databinding.UserCenterFunctionBinding
import java.lang.ref.WeakReference

/**
 * 功能区域列表
 */
class UserFunctionsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflation is deferred until binding is first used, normally in bindViewModel.
     */
    private val binding by lazy {
        UserCenterFunctionBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }
    private var vmRef: WeakReference<UserViewModel>? = null
    private var boundLifecycle: Lifecycle? = null
    private val destroyObserver = object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            clearBinding()
        }
    }

    private fun clearBinding() {
        boundLifecycle?.removeObserver(destroyObserver)
        boundLifecycle = null
        binding.lifecycleOwner = null
        binding.viewModel = null
        binding.unbind()
        vmRef?.clear()
        vmRef = null
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        clearBinding()
    }

    /**
     * With no owner passed, the view tree's owner is used; if none is found, no observer is added
     * and only detaching clears the binding.
     */
    fun bindViewModel(viewModel: UserViewModel,lifecycleOwner: LifecycleOwner? = this.findViewTreeLifecycleOwner()) {
        vmRef = WeakReference(viewModel)
        binding.viewModel = viewModel
        // Unregisters from any earlier owner before switching, so only the current lifecycle can
        // trigger clearBinding.
        boundLifecycle?.removeObserver(destroyObserver)
        boundLifecycle = lifecycleOwner?.lifecycle
        binding.lifecycleOwner = lifecycleOwner
        lifecycleOwner?.lifecycle?.addObserver(destroyObserver)
    }
}
