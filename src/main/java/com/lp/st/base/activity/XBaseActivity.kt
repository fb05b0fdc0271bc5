/*
 * Connects activities to BaseViewModel instances by observing their status and event LiveData and
 * mapping each Message's what code to a UI action. The action is the loading dialog, a
 * StatusViewLayout state, back, finish or a toast, and any other code goes to onCustomMessage. The
 * ViewModels are found by reading the backing map of the activity's ViewModelStore through
 * reflection. On a fresh start the scan repeats each time a BaseViewModel announces a new
 * instance. After recreation the stored ViewModels already exist, so a single scan runs.
 */
package com.lp.st.base.activity

import android.os.Bundle
import android.os.Message
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.lifecycleScope
import com.lp.st.base.R
import com.lp.st.base.list.StatusViewLayout
import com.lp.st.base.utils.rx.AutoDisposeUtils.subscribeIgnoreError
import com.lp.st.base.utils.toast.AbstractToastAlertUtil
import com.lp.st.base.viewmodel.BaseViewModel
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.coroutinesinterop.asScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import java.lang.reflect.Field

@Deprecated("与`BaseViewModel`交互的逻辑，已有全新替代，跳转至`UiExtensions`类查看")
open class XBaseActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Emissions arrive on the main thread, which LiveData.observe requires, and the
        // subscription ends with lifecycleScope. Each rescan re-observes ViewModels that are
        // already attached, which LiveData ignores for the same observer and owner.
        if (savedInstanceState == null) {
            // 不仅监听所有BaseViewModel发射的注册事件
            //并且会自动注册当前Activity相对应的ViewModel
            //注册完成后开始监听
            BaseViewModel.onNewInstanceSubject.observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(lifecycleScope.asScopeProvider()))
                .subscribeIgnoreError {
                    observeUiStatus()
                }
        }else {
            observeUiStatus()
        }
    }

    private fun observeUiStatus(viewModel: BaseViewModel? = null) {
        if (viewModel == null) {
            // Takes the first declared field whose type is a Map. If there is none, or the value
            // is not a map, no ViewModel is observed.
            var field: Field? = null
            for (declaredField in ViewModelStore::class.java.declaredFields) {
                declaredField.isAccessible = true
                if (Map::class.java.isAssignableFrom(declaredField.type)) {
                    field = declaredField
                    break
                }
            }
            field.let {
                val obj: Any? = it?.get(viewModelStore)
                val map: Map<*, *>? = obj as? MutableMap<*, *>
                if (map != null) {
                    // The values are copied to a list first, so the store's map is not iterated
                    // directly while observers are registered.
                    val viewmodels: List<Any?> = ArrayList(map.values)
                    viewmodels.filterIsInstance<BaseViewModel>().forEach {
                        observeUiStatus(it)
                    }
                }
            }
            return
        }

        // A null ui or a null LiveData skips that source; both sources share the same uiObserver.
        viewModel.ui?.statusLiveData?.observe(this, uiObserver)
        viewModel.ui?.eventLiveData?.observe(this, uiObserver)
    }

    private val uiObserver = Observer<Message> {
        handleUiObserver(it)
    }

    private fun handleUiObserver(it: Message) {
        when (it.what) {
            4096 -> {
                // arg1 carries the dismiss type, and nothing is set when the deprecated
                // showLoadingDialog returns null.
                showLoadingDialog()?.setDissmissType(it.arg1)
            }
            4097 -> {
                hideLoadingDialog()
            }

            4098 -> {
                showLoading(it)
            }
            4099 -> {
                showContent(it)
            }
            4100 -> {
                showEmpty(it)
            }
            4101 -> {
                showError(it)
            }
            4102 -> {
                showNoNet(it)
            }
            4103 -> {
                backPressed(it)
            }
            4104 -> {
                finish()
            }

            4105 -> {
                showToast(it)
            }

            else -> {
                onCustomMessage(it)
            }
        }
    }

    /**
     * The no-argument variants build a Message with the matching code and call the Message
     * overload directly, without LiveData. Overriding a Message overload therefore changes both
     * paths.
     */
    open fun showLoading(){
        showLoading(Message().apply { what = 4098 })
    }

    open fun showContent(){
        showContent(Message().apply { what = 4099 })
    }

    open fun showEmpty(messageFactory : (()-> Message)? = null){
        showEmpty(Message().apply { what = 4100 })
    }

    open fun showError(){
        showError(Message().apply { what = 4101 })
    }

    open fun showNoNetwork(){
        showNoNet(Message().apply { what = 4102 })
    }

    open fun showToast(content : String?, type : Int = AbstractToastAlertUtil.INSTANCE.ERROR){
        showToast(Message().apply {
            what = 4105
            obj = content
            arg1 = type})
    }

    open fun showLoading(message: Message){
        getStatusViewLayout()?.showLoading()
    }

    open fun showNoNet(message: Message){
        getStatusViewLayout()?.showNetWork()
    }

    open fun showEmpty(message: Message){
        getStatusViewLayout()?.showEmpty("")
    }

    open fun showContent(message: Message){
        getStatusViewLayout()?.showContent()
    }

    open fun showError(message: Message) {
        getStatusViewLayout()?.showError()
    }

    open fun getStatusViewLayout() : StatusViewLayout? {
        // Returns null when the current layout has no view with this id, which makes the status
        // show methods do nothing.
        return findViewById(R.id.statusViewLayout)
    }

    open fun showToast(message : Message) {
        // arg1 is the toast type and obj the text; a null obj becomes an empty string.
        val obj = AbstractToastAlertUtil.Params.OnlyText(message.arg1, message.obj?.toString()?:"")
        AbstractToastAlertUtil.INSTANCE.show(this, obj)
    }

    open fun backPressed(it : Message) {
        onBackPressed()
    }

    open fun onCustomMessage(message: Message) {}
}
