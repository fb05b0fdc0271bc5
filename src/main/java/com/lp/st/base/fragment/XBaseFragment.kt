/*
 * Lets view models report UI commands as Message objects, which the fragment carries out:
 * status-page switches, a loading dialog, back, finish, a toast, or a subclass hook. Once the view
 * exists, it observes the status and event LiveData of each BaseViewModel found in its
 * ViewModelStore. Whenever a new BaseViewModel instance is announced, it scans again and observes
 * that instance only if this store holds it. Observers are bound to the view lifecycle owner, and
 * the loading dialog is dismissed and dropped with the view.
 */
package com.lp.st.base.fragment

import android.os.Bundle
import android.os.Message
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStore
import com.lp.st.base.R
import com.lp.st.base.list.StatusViewLayout
import com.lp.st.base.utils.toast.AbstractToastAlertUtil
import com.lp.st.base.view.LoadingDialog
import com.lp.st.base.viewmodel.BaseViewModel
import java.lang.reflect.Field

/**
 * Fragment 版的 XBaseActivity：监听本 Fragment 作用域内所有 BaseViewModel 的 ui 指令，
 * 切换 id 为 statusViewLayout 的状态布局、显示/隐藏 loading 弹窗、返回、关闭、toast。
 */
open class XBaseFragment : BaseFragment() {

    private var loadingDialog: LoadingDialog? = null

    private val uiObserver = Observer<Message> { handleUiObserver(it) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 子类通常在 onViewCreated 里才创建 ViewModel，所以在视图创建后、以及每次新的实例出现时扫描
        BaseViewModel.onNewInstanceSubject.subscribe { vm ->
            view.post { if (getView() === view) observeUiStatus(vm) }
        }.also { disposable ->
            viewLifecycleOwner.lifecycle.addObserver(object : androidx.lifecycle.DefaultLifecycleObserver {
                // Disposing here stops later announcements from reaching a destroyed view, and the
                // getView() check in each post skips work queued for a view that has since been
                // replaced.
                override fun onDestroy(owner: androidx.lifecycle.LifecycleOwner) {
                    disposable.dispose()
                }
            })
        }
        // Posted so the scan runs after the rest of a subclass's onViewCreated, which follows this
        // super call.
        view.post { if (getView() === view) observeUiStatus(null) }
    }

    /**
     * viewModel 为 null 时扫描本 Fragment 的 ViewModelStore；只处理属于本 Fragment 的实例。
     */
    private fun observeUiStatus(viewModel: BaseViewModel?) {
        // Null once the view is gone, so a late announcement does nothing.
        val owner = viewLifecycleOwnerLiveData.value ?: return
        val models = storeViewModels()
        if (viewModel != null) {
            if (models.contains(viewModel)) {
                // The single uiObserver instance means LiveData ignores a repeat observe with the
                // same owner, so rescans add no duplicates.
                viewModel.ui?.statusLiveData?.observe(owner, uiObserver)
                viewModel.ui?.eventLiveData?.observe(owner, uiObserver)
            }
            return
        }
        models.forEach {
            it.ui?.statusLiveData?.observe(owner, uiObserver)
            it.ui?.eventLiveData?.observe(owner, uiObserver)
        }
    }

    private fun storeViewModels(): List<BaseViewModel> {
        var field: Field? = null
        // ViewModelStore lists no models publicly, so the first declared field with a Map type is
        // read by reflection; if none is found, nothing is observed.
        for (declaredField in ViewModelStore::class.java.declaredFields) {
            declaredField.isAccessible = true
            if (Map::class.java.isAssignableFrom(declaredField.type)) {
                field = declaredField
                break
            }
        }
        val map = field?.get(viewModelStore) as? Map<*, *> ?: return emptyList()
        return ArrayList(map.values).filterIsInstance<BaseViewModel>()
    }

    private fun handleUiObserver(it: Message) {
        when (it.what) {
            // arg1 becomes the dialog's dismiss type; when no dialog can be shown (no activity, or
            // it is finishing or destroyed), the message is dropped.
            BaseViewModel.UiCode.SHOW_LOADING_DIALOG -> showLoadingDialog()?.setDissmissType(it.arg1)
            BaseViewModel.UiCode.HIDE_LOADING_DIALOG -> hideLoadingDialog()
            BaseViewModel.UiCode.STATUS_LOADING -> showLoading()
            BaseViewModel.UiCode.STATUS_CONTENT -> showContent()
            BaseViewModel.UiCode.STATUS_EMPTY -> showEmpty()
            BaseViewModel.UiCode.STATUS_ERROR -> showError()
            BaseViewModel.UiCode.STATUS_NO_NET -> showNoNetwork()
            BaseViewModel.UiCode.BACK_PRESSED -> activity?.onBackPressedDispatcher?.onBackPressed()
            BaseViewModel.UiCode.FINISH -> activity?.finish()
            BaseViewModel.UiCode.TOAST -> {
                val activity = activity ?: return
                // The text is obj's string form, or empty when obj is null; arg1 is passed through
                // to the toast params.
                val params = AbstractToastAlertUtil.Params.OnlyText(it.arg1, it.obj?.toString() ?: "")
                AbstractToastAlertUtil.INSTANCE.show(activity, params)
            }
            else -> onCustomMessage(it)
        }
    }

    open fun showLoadingDialog(): LoadingDialog? {
        val activity = activity ?: return null
        if (activity.isFinishing || activity.isDestroyed) return null
        // One dialog is built lazily and reused, so repeated show messages never stack dialogs.
        val dialog = loadingDialog ?: LoadingDialog(activity).also { loadingDialog = it }
        if (!dialog.isShowing) dialog.show()
        return dialog
    }

    open fun hideLoadingDialog() {
        loadingDialog?.takeIf { it.isShowing }?.dismiss()
    }

    open fun showLoading() {
        getStatusViewLayout()?.showLoading()
    }

    open fun showContent() {
        getStatusViewLayout()?.showContent()
    }

    open fun showEmpty() {
        getStatusViewLayout()?.showEmpty("")
    }

    open fun showError() {
        getStatusViewLayout()?.showError()
    }

    open fun showNoNetwork() {
        getStatusViewLayout()?.showNetWork()
    }

    /**
     * 布局中没有 statusViewLayout 时为 null，show* 不做任何事。
     */
    open fun getStatusViewLayout(): StatusViewLayout? {
        return view?.findViewById(R.id.statusViewLayout)
    }

    /**
     * Receives each message whose what matches none of the UiCode cases; it does nothing unless
     * overridden.
     */
    open fun onCustomMessage(message: Message) {}

    override fun onDestroyView() {
        // Dismissed before the view goes away, and the reference is cleared so the next show
        // builds a new dialog for the current activity.
        hideLoadingDialog()
        loadingDialog = null
        super.onDestroyView()
    }
}
