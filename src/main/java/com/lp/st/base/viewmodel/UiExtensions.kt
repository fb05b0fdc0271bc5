/*
 * Lets view models that own a saved-state handle drive the screen by writing one-shot commands
 * (toast, loading dialog, back press, finish) and a persistent status value into fixed handle
 * keys. Senders may run on any thread, because runOnMainThread moves each write onto the main
 * looper. Activities and fragments attach receivers that observe those keys' LiveData and call the
 * toast, dialog and navigation helpers. The uiViewModels delegates attach the receivers the first
 * time they create the view model. In fragments, attaching waits for each new view lifecycle.
 */
@file:JvmName("UiExtensions")

package com.lp.st.base.viewmodel

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.ComponentActivity
import androidx.annotation.MainThread
import androidx.core.os.ExecutorCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import com.lp.st.base.R
import com.lp.st.base.list.StatusViewLayout
import com.lp.st.base.utils.LoadingDialogHelper
import com.lp.st.base.utils.toast.AbstractToastAlertUtil
import kotlin.Lazy

/**
 * Uses the activity as both lifecycle owner and context, and the window's decor view as the view
 * for tags and status lookups; a view model may implement either receiver interface, both, or
 * neither.
 */
fun <T> ComponentActivity.asUiViewModel(viewModel: T): T
        where T : ViewModel, T : SavedStateHandleOwner {
    val activity = this
    val decorView = window.decorView
    if (viewModel is UiEventExtensions) {
        viewModel.registerUiEventReceiver(activity, activity, decorView)
    }
    if (viewModel is UiStateExtensions) {
        viewModel.registerUiStateReceiver(activity, decorView)
    }
    return viewModel
}

inline fun <reified VM> ComponentActivity.uiViewModels(
        viewModelLazy: Lazy<VM> =
                ViewModelLazy(
                        VM::class,
                        { viewModelStore },
                        { defaultViewModelProviderFactory },
                        { defaultViewModelCreationExtras })
): Lazy<VM> where VM : ViewModel, VM : SavedStateHandleOwner {
    return object : Lazy<VM> {
        override val value: VM
            get() {
                // Reading isInitialized before value means receivers are attached only on the
                // access that makes this lazy create or fetch the instance. Later accesses return
                // the cached view model without registering again.
                val prevVMInitialized = viewModelLazy.isInitialized()
                val vm = viewModelLazy.value
                if (!prevVMInitialized) asUiViewModel(vm)
                return vm
            }

        override fun isInitialized(): Boolean = viewModelLazy.isInitialized()

    }
}

/**
 * Attaching is deferred until viewLifecycleOwnerLiveData emits a view owner, so receivers follow
 * each view lifecycle and are attached again after the view is recreated. The null emitted when a
 * view is destroyed is skipped.
 */
fun <T> Fragment.asUiViewModel(viewModel: T): T
        where T : ViewModel, T : SavedStateHandleOwner {
    viewLifecycleOwnerLiveData.observe(this, Observer { owner ->
        if (owner == null)
            return@Observer
        val activity = requireActivity()
        val view = requireView()
        if (viewModel is UiEventExtensions) {
            val fragmentManager = parentFragmentManager
            val fragment = this@asUiViewModel
            // The callback passes false, so it only hears fragments held directly by
            // parentFragmentManager. It removes itself once this fragment's view is destroyed.
            fragmentManager.registerFragmentLifecycleCallbacks(
                    object : FragmentManager.FragmentLifecycleCallbacks() {
                        override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) {
                            if (f === fragment) {
                                fragmentManager.unregisterFragmentLifecycleCallbacks(this)
                                // The tag holds the last loading type written by the dialog
                                // receiver. Any value other than -1 means a dialog may still be
                                // showing, so it is hidden along with the view.
                                val dialogTag = view.getTag(R.id.loading_dialog_type_tag) as? Int
                                if (dialogTag != null && dialogTag != -1)
                                    LoadingDialogHelper.instance.hideLoading(activity)
                            }
                        }
                    },
                    false)
            viewModel.registerUiEventReceiver(owner, activity, view)
        }
        if (viewModel is UiStateExtensions) {
            viewModel.registerUiStateReceiver(owner, view)
        }
    })
    return viewModel
}

inline fun <reified VM> Fragment.uiViewModels(
        viewModelLazy: Lazy<VM> =
                createViewModelLazy(
                        VM::class,
                        { viewModelStore },
                        { defaultViewModelCreationExtras },
                        { defaultViewModelProviderFactory })
): Lazy<VM> where VM : ViewModel, VM : SavedStateHandleOwner {
    return object : Lazy<VM> {
        override val value: VM
            get() {
                val prevVMInitialized = viewModelLazy.isInitialized()
                val vm = viewModelLazy.value
                if (!prevVMInitialized) asUiViewModel(vm)
                return vm
            }

        override fun isInitialized(): Boolean = viewModelLazy.isInitialized()

    }
}

fun UiEventExtensions.registerUiEventReceiver(
        lifecycleOwner: LifecycleOwner, activity: ComponentActivity, view: View
) {
    // Every event receiver sets the value back to null after reading it, so a new observer after
    // recreation does not replay the event. Null values are ignored.
    savedStateHandle.getLiveData<AbstractToastAlertUtil.Params>("key_ui_sender_event_toast").let { liveData ->
        if (!liveData.hasActiveObservers()) {
            liveData.observe(lifecycleOwner, Observer { params ->
                if (params == null)
                    return@Observer
                liveData.value = null
                AbstractToastAlertUtil.INSTANCE.show(activity, params) {
                    onToastClick(it)
                }
            })
        }
    }
    // A type of -1 means hide; any other value shows the dialog with that value as its dismiss
    // type. The view tag records the type for the fragment cleanup above.
    savedStateHandle.getLiveData<Int>("key_ui_sender_event_loading_dialog_event").let { liveData ->
        if (!liveData.hasActiveObservers()) {
            liveData.observe(lifecycleOwner, Observer { type ->
                if (type == null) return@Observer
                liveData.value = null
                view.setTag(R.id.loading_dialog_type_tag, type)
                if (type == -1) {
                    LoadingDialogHelper.instance.hideLoading(activity)
                } else {
                    LoadingDialogHelper.instance.showLoading(activity as Activity, null)?.apply {
                        this.setDissmissType(type)
                    }
                }
            })
        }
    }
    // Only a true value acts; false is consumed and cleared without effect.
    savedStateHandle.getLiveData<Boolean>("key_ui_sender_event_back_press").let { liveData ->
        if (!liveData.hasActiveObservers()) {
            liveData.observe(lifecycleOwner, Observer { event ->
                if (event == null) return@Observer
                liveData.value = null
                if (event) {
                    activity.onBackPressedDispatcher.onBackPressed()
                }
            })
        }
    }
    savedStateHandle.getLiveData<Boolean>("key_ui_sender_event_finish").let { liveData ->
        if (!liveData.hasActiveObservers()) {
            liveData.observe(lifecycleOwner, Observer { event ->
                if (event == null) return@Observer
                liveData.value = null
                if (event) {
                    activity.finish()
                }
            })
        }
    }
}

fun UiStateExtensions.registerUiStateReceiver(lifecycleOwner: LifecycleOwner,  view: View) {
    // The status is not cleared, so a recreated view receives the latest value. The layout is
    // looked up on each change, and nothing happens if the view has no layout with
    // statusViewLayoutId.
    savedStateHandle.getLiveData<Int>("key_ui_state_status_view_layout_status").let { liveData ->
        if (!liveData.hasActiveObservers()) {
            liveData.observe(lifecycleOwner, Observer { status ->
                val layout = view.findViewById<StatusViewLayout>(statusViewLayoutId)
                layout?.setStatus(status)
            })
        }
    }
}

/**
 * The click is stored under its own key, which is separate from the toast key, so
 * setOnToastClickListener can pick it up.
 */
fun UiEventExtensions.onToastClick(params: AbstractToastAlertUtil.Params) {
    runOnMainThread {
        savedStateHandle.set("key_ui_sender_event_toast_click", params)
    }
}
@MainThread
fun UiEventExtensions.setOnToastClickListener(
        lifecycleOwner: LifecycleOwner, listener: (AbstractToastAlertUtil.Params) -> Unit
) {
    fun fetchOnToastClickLiveData(): MutableLiveData<AbstractToastAlertUtil.Params> {
        return savedStateHandle.getLiveData("key_ui_sender_event_toast_click")
    }
    fetchOnToastClickLiveData().let { liveData ->
        // Already observed: drop the stored click, take a fresh LiveData and post the pending click again
        if (liveData.hasActiveObservers()) {
            // Removing the key also detaches its current LiveData from the handle. The next
            // getLiveData call therefore builds a new one that the old observers do not see, and
            // the pending click is written into it again.
            val params = savedStateHandle.remove<AbstractToastAlertUtil.Params>("key_ui_sender_event_toast_click")
            fetchOnToastClickLiveData().apply { if (params != null) onToastClick(params) }
        } else {
            liveData
        }
    }.let { liveData ->
        liveData.observe(lifecycleOwner, Observer { params ->
            if (params == null) return@Observer
            // Clearing happens before the listener runs, so one click reaches the listener only
            // once.
            liveData.value = null
            listener(params)
        })
    }
}

/**
 * Unlike the event keys, this value stays in the handle as screen state.
 */
fun UiStateExtensions.setStatusViewLayoutStatus(status: Int) {
    runOnMainThread {
        savedStateHandle.set("key_ui_state_status_view_layout_status", status)
    }
}


fun UiEventExtensions.showToast(params: AbstractToastAlertUtil.Params) {
    runOnMainThread {
        savedStateHandle.set("key_ui_sender_event_toast", params)
    }
}

/**
 * Wraps the text in a text-only params with the ERROR type by default.
 */
@JvmOverloads
fun UiEventExtensions.showToast(text: String, type: Int = AbstractToastAlertUtil.INSTANCE.ERROR) {
    val params = AbstractToastAlertUtil.Params.OnlyText(type, text)
    showToast(params)
}

/**
 * The default type is 0. Passing -1 has the same effect as hideLoadingDialog.
 */
@JvmOverloads
fun UiEventExtensions.showLoadingDialog(type: Int = 0) {
    runOnMainThread {
        savedStateHandle.set("key_ui_sender_event_loading_dialog_event", type)
    }
}

fun UiEventExtensions.hideLoadingDialog() {
    runOnMainThread {
        savedStateHandle.set("key_ui_sender_event_loading_dialog_event", -1)
    }
}

fun UiEventExtensions.backPress() {
    runOnMainThread {
        savedStateHandle.set("key_ui_sender_event_back_press", true)
    }
}

fun UiEventExtensions.finish() {
    runOnMainThread {
        savedStateHandle.set("key_ui_sender_event_finish", true)
    }
}

/**
 * On the main thread the command runs at once. Otherwise it is posted to the main looper and runs
 * later, so an off-thread caller returns before the value is set. Setting LiveData values through
 * the handle has to happen on the main thread.
 */
fun runOnMainThread(command: Runnable) {
    if(Looper.myLooper() == Looper.getMainLooper()) {
        command.run()
    } else {
        val executor = ExecutorCompat.create(Handler(Looper.getMainLooper()))
        executor.execute(command)
    }
}
