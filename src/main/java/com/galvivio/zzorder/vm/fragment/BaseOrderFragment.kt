/*
 * Base for order fragments that reacts when the logged-in account changes. From lazyLoad until
 * onDestroyView it observes the login LiveData. On each emission it compares the current user's
 * username with the last one this instance saw, calls onUserAccountChanged only if that earlier
 * name was non-empty, and then updates both the instance copy and the shared companion value.
 */
package com.galvivio.zzorder.vm.fragment

import android.text.TextUtils
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lp.st.base.fragment.VMBaseFragment
import com.lp.st.base.viewmodel.BaseViewModel
import com.galvivio.zzcommon.source.CommonRepository
import com.galvivio.zzcommon.source.login.helper.LoginHelper

abstract class BaseOrderFragment<V : ViewDataBinding, VM : BaseViewModel> : VMBaseFragment<V, VM>() {

    companion object {
        /**
         * Shared by every order fragment, not per instance. Holds the most recent username seen;
         * each instance compares against its own copy.
         */
        var userName: String = CommonRepository.getInstance().getUserData()?.username ?: ""
    }

    override fun lazyLoad() {
        super.lazyLoad()
        // Tied to viewLifecycleOwner, so lazyLoad must run once the view exists.
        LoginHelper.getInstance().isLoginInfinite.observe(viewLifecycleOwner, loginObserver)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        LoginHelper.getInstance().isLoginInfinite.removeObserver(loginObserver)
    }

    /**
     * Seeded from the shared name when the fragment is built, so a fragment created after a switch
     * already holds the new name and does not fire the hook for it.
     */
    private var instanceUserName: String = userName

    private val loginObserver = Observer<Boolean> {
        CommonRepository.getInstance().getUserData()?.let {
            if (instanceUserName != it.username) {
                // An empty earlier name means no account was known yet, so that first name is
                // recorded without calling the hook.
                if (!TextUtils.isEmpty(instanceUserName)) {
                    onUserAccountChanged()
                }
                instanceUserName = it.username
                userName = it.username
            }
        }
    }

    open fun onUserAccountChanged() {

    }

    protected fun <VM : ViewModel> viewModelFactory(f: () -> VM) = object : ViewModelProvider.Factory {
        // The cast is unchecked: whatever f builds is returned for any requested class, so callers
        // must ask for the type f produces.
        override fun <T : ViewModel> create(aClass: Class<T>): T = f.invoke() as T
    }

    fun goXJWebOfOrder(isSettled: Boolean) {
    }
}
