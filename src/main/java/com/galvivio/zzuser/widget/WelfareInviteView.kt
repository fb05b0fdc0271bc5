/*
 * Shows the data-bound welfare and invite layout for a UserViewModel. bindViewModel supplies the
 * model and a lifecycle owner to the binding and subscribes to the owner's destroy event. That
 * event, or detachment from the window, runs clearBinding, which unsubscribes and resets the
 * binding's fields.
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
import com.galvivio.zzuser.databinding.UserCenterFuliFriendsBinding
import java.lang.ref.WeakReference

/**
 * 福利及邀请
 */
class WelfareInviteView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated into this FrameLayout on first access.
     */
    private val binding by lazy {
        UserCenterFuliFriendsBinding.inflate(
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

    /**
     * The observer is removed before the binding is reset, so no later destroy event reaches this
     * view after teardown.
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

    /**
     * Calling again rebinds: the observer moves from the earlier lifecycle to the new one, and the
     * binding takes the new model and owner.
     */
    fun bindViewModel(
        viewModel: UserViewModel,
        lifecycleOwner: LifecycleOwner? = this.findViewTreeLifecycleOwner()
    ) {
        vmRef = WeakReference(viewModel)
        binding.vm = viewModel
        boundLifecycle?.removeObserver(destroyObserver)
        boundLifecycle = lifecycleOwner?.lifecycle
        binding.lifecycleOwner = lifecycleOwner
        lifecycleOwner?.lifecycle?.addObserver(destroyObserver)
    }
}
