/*
 * Activity base that inflates a ViewBinding of type VB right after BaseActivity's onCreate and
 * makes its root the content view; subclasses supply it through createBinding.
 */
package com.lp.st.base.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

abstract class BindingBaseActivity<VB:ViewBinding> : BaseActivity() {

    protected lateinit var binding: VB
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit, so reading it earlier, for example in an overridden setStatusBar,
        // throws.
        binding = createBinding(layoutInflater)
        setContentView(binding.root)
    }

    abstract fun createBinding(layoutInflater: LayoutInflater): VB
}
