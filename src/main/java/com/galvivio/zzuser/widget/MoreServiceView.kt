/*
 * Shows the data-bound more-services layout for a UserViewModel under a lifecycle owner.
 * bindViewModel fills the binding and watches the owner's lifecycle. Either the owner's destroy
 * event or this view detaching from the window runs clearBinding, which unregisters that watcher
 * and empties the binding.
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
import com.galvivio.zzuser.databinding.UserCenterMoreServicesBinding
import java.lang.ref.WeakReference

/**
 * 其他服务
 */
class MoreServiceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated and attached to this view on first access, not at construction.
     */
    private val binding by lazy { UserCenterMoreServicesBinding.inflate(LayoutInflater.from(context), this, true) }
    private var vmRef: WeakReference<UserViewModel>? = null
    private var boundLifecycle: Lifecycle? = null
    private val destroyObserver = object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            clearBinding()
        }
    }

    /**
     * Undoes bindViewModel: it drops the lifecycle observer first, then clears the binding's owner
     * and variable so the binding no longer holds them.
     */
    private fun clearBinding() {
        boundLifecycle?.removeObserver(destroyObserver)
        boundLifecycle = null
        binding.lifecycleOwner = null
        binding.vm = null
        binding.unbind()
        vmRef?.clear()
        vmRef = null
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        clearBinding()
    }

    fun bindViewModel(viewModel: UserViewModel, lifecycleOwner: LifecycleOwner? = this.findViewTreeLifecycleOwner()) {
        vmRef = WeakReference(viewModel)
        binding.vm = viewModel
        // Removing the observer from the old lifecycle before replacing it keeps a rebind from
        // leaving it attached to a previous owner.
        boundLifecycle?.removeObserver(destroyObserver)
        boundLifecycle = lifecycleOwner?.lifecycle
        binding.lifecycleOwner = lifecycleOwner
        lifecycleOwner?.lifecycle?.addObserver(destroyObserver)
    }
}
