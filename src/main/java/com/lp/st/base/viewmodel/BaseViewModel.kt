/*
 * Base ViewModel that sends page commands to its host through the ui object. Each command goes out
 * as a Message on eventLiveData or statusLiveData and, for several commands, also on a dedicated
 * SingleLiveEvent, so hosts of either kind see it. Every value passes through the private emit
 * helper, which sets the value directly on the main thread and posts it from any other thread.
 * Creating an instance pushes it onto the shared onNewInstanceSubject. The lifecycle and the host
 * owner are only stored here, and onCleared drops both.
 */
package com.lp.st.base.viewmodel

import android.os.Bundle
import android.os.Looper
import android.os.Message
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lp.st.base.event.SingleLiveEvent
import com.lp.st.base.fragment.BaseFragment
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.AutoDisposeConverter
import com.uber.autodispose.coroutinesinterop.asScopeProvider
import io.reactivex.subjects.PublishSubject
import java.lang.ref.WeakReference

/**
 * desc: ViewModel 基类。界面相关的指令（loading、状态页、返回、关闭等）通过 [ui] 发给宿主页面：
 * XBaseActivity/XBaseFragment 监听 [UIChangeLiveData.statusLiveData] 与 [UIChangeLiveData.eventLiveData]，
 * VMBaseActivity/VMBaseFragment 监听各个 SingleLiveEvent。
 */
open class BaseViewModel : ViewModel(), DefaultLifecycleObserver {

    /**
     * Message.what 约定（与 XBaseActivity 一致）。
     */
    object UiCode {
        /**
         * Consecutive codes from 4096; the STATUS codes go out on statusLiveData and the others on
         * eventLiveData.
         */
        const val SHOW_LOADING_DIALOG = 4096
        const val HIDE_LOADING_DIALOG = 4097
        const val STATUS_LOADING = 4098
        const val STATUS_CONTENT = 4099
        const val STATUS_EMPTY = 4100
        const val STATUS_ERROR = 4101
        const val STATUS_NO_NET = 4102
        const val BACK_PRESSED = 4103
        const val FINISH = 4104
        const val TOAST = 4105
    }

    /**
     * 页面跳转事件中参数 Map 的键。
     */
    object ParameterField {
        const val CLASS = "CLASS"
        const val CANONICAL_NAME = "CANONICAL_NAME"
        const val BUNDLE = "BUNDLE"
        const val REQUESTCODE = "REQUESTCODE"
    }

    /**
     * Declared nullable, but it is set here and never reassigned, so the ?. calls below always
     * reach it.
     */
    val ui: UIChangeLiveData? = UIChangeLiveData()

    private var lifecycle: Lifecycle? = null
    private var lifecycleOwner: WeakReference<LifecycleOwner>? = null

    init {
        // Emitted from the constructor of every instance, before any subclass initializer has run.
        onNewInstanceSubject.onNext(this)
    }

    /**
     * AutoDispose converter bound to this ViewModel (`.as(autoDisposable())` in Java): the stream
     * is disposed when the ViewModel is cleared.
     */
    fun <T> autoDisposable(): AutoDisposeConverter<T> =
        AutoDispose.autoDisposable(viewModelScope.asScopeProvider())

    /**
     * Only stores the lifecycle; nothing here registers this observer on it.
     */
    fun setLifecycleObserver(lifecycle: Lifecycle) {
        this.lifecycle = lifecycle
    }

    fun getLifecycle(): Lifecycle? = lifecycle

    /**
     * 注入宿主页面（弱引用），供需要生命周期的地方使用。
     */
    fun injectLifecycle(owner: LifecycleOwner) {
        // The reference is weak, so the ViewModel does not keep the page alive; getLifecycleOwner
        // returns null once the page is collected.
        lifecycleOwner = WeakReference(owner)
    }

    fun getLifecycleOwner(): LifecycleOwner? = lifecycleOwner?.get()

    @JvmOverloads
    fun startActivity(clz: Class<*>, bundle: Bundle? = null) {
        ui?.startActivity(clz, bundle)
    }

    fun startActivityForResult(clz: Class<*>, bundle: Bundle?, requestCode: Int) {
        ui?.startActivityForResult(clz, bundle, requestCode)
    }

    override fun onCleared() {
        super.onCleared()
        // Drops both references, so nothing of the page can be reached after the ViewModel is
        // cleared.
        lifecycleOwner = null
        lifecycle = null
    }

    /**
     * 发给宿主页面的界面指令。
     */
    class UIChangeLiveData {
        /** 状态页：loading / content / empty / error / 无网络 */
        val statusLiveData: MutableLiveData<Message> = MutableLiveData()

        /** 一次性事件：loading 弹窗、返回、关闭、toast */
        val eventLiveData: MutableLiveData<Message> = SingleLiveEvent()

        /**
         * Dedicated one-shot events for the VM hosts; the Void ones are emitted with null and
         * carry only the fact that the command happened.
         */
        private val finishEvent = SingleLiveEvent<Void>()
        private val onBackPressedEvent = SingleLiveEvent<Void>()
        private val startActivityEvent = SingleLiveEvent<Map<String, Any?>>()
        private val startActivityForResultEvent = SingleLiveEvent<Map<String, Any?>>()
        private val showLoadingEvent = SingleLiveEvent<Void>()
        private val hideLoadingEvent = SingleLiveEvent<Void>()
        private val addFragment = SingleLiveEvent<BaseFragment>()
        private val replaceFragment = SingleLiveEvent<BaseFragment>()

        fun getFinishEvent(): SingleLiveEvent<Void> = finishEvent

        fun getOnBackPressedEvent(): SingleLiveEvent<Void> = onBackPressedEvent

        fun getStartActivityEvent(): SingleLiveEvent<Map<String, Any?>> = startActivityEvent

        fun getStartActivityForResultEvent(): SingleLiveEvent<Map<String, Any?>> = startActivityForResultEvent

        fun getshowLoadingEvent(): SingleLiveEvent<Void> = showLoadingEvent

        fun getHideLoadingEvent(): SingleLiveEvent<Void> = hideLoadingEvent

        fun getAddFragment(): SingleLiveEvent<BaseFragment> = addFragment

        fun getReplaceFragment(): SingleLiveEvent<BaseFragment> = replaceFragment

        /**
         * type 作为 loading 弹窗的 dismiss 类型传给宿主。
         */
        @JvmOverloads
        fun showLoadingDialog(type: Int = 0) {
            // The Message comes from the platform pool; arg1 carries the dismiss type, whose
            // default of 0 is the same value as LoadingDialog.DISMISS_TYPE_BACK.
            postEvent(Message.obtain().apply {
                what = UiCode.SHOW_LOADING_DIALOG
                arg1 = type
            })
            // Sent on both channels, so both kinds of host see a single call.
            showLoadingEvent.emit(null)
        }

        fun hideLoadingDialog() {
            postEvent(Message.obtain().apply { what = UiCode.HIDE_LOADING_DIALOG })
            hideLoadingEvent.emit(null)
        }

        fun showLoading() = postStatus(UiCode.STATUS_LOADING)

        fun showContent() = postStatus(UiCode.STATUS_CONTENT)

        fun showEmpty() = postStatus(UiCode.STATUS_EMPTY)

        fun showError() = postStatus(UiCode.STATUS_ERROR)

        fun showNoNet() = postStatus(UiCode.STATUS_NO_NET)

        fun backPressed() {
            postEvent(Message.obtain().apply { what = UiCode.BACK_PRESSED })
            onBackPressedEvent.emit(null)
        }

        fun finish() {
            postEvent(Message.obtain().apply { what = UiCode.FINISH })
            finishEvent.emit(null)
        }

        /**
         * Goes out only as a Message, with obj holding the text and arg1 the type; there is no
         * dedicated toast event.
         */
        fun showToast(content: String?, type: Int) {
            postEvent(Message.obtain().apply {
                what = UiCode.TOAST
                obj = content
                arg1 = type
            })
        }

        fun startActivity(clz: Class<*>, bundle: Bundle?) {
            // Uses keys from ParameterField; a call made without a bundle maps BUNDLE to null.
            startActivityEvent.emit(
                mapOf(ParameterField.CLASS to clz, ParameterField.BUNDLE to bundle)
            )
        }

        fun startActivityForResult(clz: Class<*>, bundle: Bundle?, requestCode: Int) {
            startActivityForResultEvent.emit(
                mapOf(
                    ParameterField.CLASS to clz,
                    ParameterField.BUNDLE to bundle,
                    ParameterField.REQUESTCODE to requestCode
                )
            )
        }

        fun addFragment(fragment: BaseFragment) {
            addFragment.emit(fragment)
        }

        fun replaceFragment(fragment: BaseFragment) {
            replaceFragment.emit(fragment)
        }

        /**
         * statusLiveData is a plain MutableLiveData, so it keeps the last status and hands it to
         * each new observer.
         */
        private fun postStatus(what: Int) {
            statusLiveData.emit(Message.obtain().apply { this.what = what })
        }

        private fun postEvent(message: Message) {
            eventLiveData.emit(message)
        }
    }

    companion object {
        /**
         * 主线程上立即分发（连续的事件不会被合并），其他线程 post 到主线程。
         */
        private fun <T> MutableLiveData<T>.emit(value: T?) {
            // On the main thread the value is set at once, so back-to-back commands each reach
            // observers; from other threads, postValue keeps only the last value posted before the
            // main thread runs.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                this.value = value
            } else {
                postValue(value)
            }
        }

        /**
         * 每创建一个 BaseViewModel 发射一次，XBaseActivity 据此重新扫描并监听。
         */
        @JvmField
        val onNewInstanceSubject: PublishSubject<BaseViewModel> = PublishSubject.create()
    }
}
