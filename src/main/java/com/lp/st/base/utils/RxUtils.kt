/*
 * Builds reusable RxJava transformers that run the upstream subscription on the io scheduler and
 * deliver results on the Android main thread. Most of them also insert an ApiErrorOperator with
 * lift before the thread switch. The BaseResponse variants use
 * ApiErrorOperator.createBaseResponse, optionally with a list of success codes. The common
 * variants pass a mapper to ApiErrorOperator.create, and the deprecated XJ variants are those with
 * an identity mapper. The last two methods tie a subscription's end to a lifecycle, one through
 * AutoDispose and one through RxLifecycle.
 */
package com.lp.st.base.utils

import androidx.lifecycle.LifecycleOwner
import com.lp.st.base.net.ApiErrorOperator
import com.lp.st.base.net.BaseResponse
import com.trello.rxlifecycle3.LifecycleProvider
import com.trello.rxlifecycle3.LifecycleTransformer
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.AutoDisposeConverter
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.FlowableTransformer
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody

/**
 * Holds no state; each call returns a new transformer or converter instance.
 */
object RxUtils {

    /**
     * APPLICATION TRANSFORMER主线程调度器
     */
    @JvmStatic
    fun <T> schedulersTransformer(): ObservableTransformer<T, T> {
        // subscribeOn decides where the upstream work starts and observeOn where downstream
        // callbacks run. Any operator a caller chains after applying this runs on the main thread.
        return ObservableTransformer { upstream ->
            upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }
    }

    /**
     * APPLICATION TRANSFORMER异常处理
     */
    @JvmStatic
    fun <T : BaseResponse<*>> exceptionIoTransformer(): ObservableTransformer<T, T> {
        // The lifted operator sees items on the io thread where the upstream emits. Errors it
        // raises are then delivered to onError on the main thread by observeOn.
        return ObservableTransformer { upstream ->
            upstream.lift(ApiErrorOperator.createBaseResponse())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }
    }

    /**
     * Same pipeline as exceptionIoTransformer, but hands the caller's succeedCode list to
     * createBaseResponse instead of using its no-argument form.
     */
    @JvmStatic
    fun <T : BaseResponse<*>> exceptionIoTransformerCode(succeedCode: List<Int>): ObservableTransformer<T, T> {
        return ObservableTransformer { upstream ->
            upstream.lift(ApiErrorOperator.createBaseResponse(succeedCode))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }
    }

    /**
     * @description 异常快速处理
     */
    @JvmStatic
    fun <T: BaseResponse<T>> exceptionIoTransformerByFlowable() : FlowableTransformer<T, T> {
        // Flowable counterpart. Its bound T : BaseResponse<T> is stricter than the BaseResponse<*>
        // bound of the Observable variant, and the type argument is passed to createBaseResponse
        // explicitly.
        return FlowableTransformer { upstream ->
            upstream.lift(ApiErrorOperator.createBaseResponse<T>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }
    }

    /**
     * @description 异常处理
     */
    @Deprecated(message="小金已经废弃，请改用 `RxUtils.commonExceptionIoTransformer()`", replaceWith = ReplaceWith("commonExceptionIoTransformer()"))
    @JvmStatic
    fun <T : ResponseBody> XJExceptionIoTransformer(): ObservableTransformer<T, T> = commonExceptionIoTransformer { it }

    /**
     * Delegates to commonExceptionIoTransformerByFlowable with the identity mapper, so it behaves
     * exactly like that method's default.
     */
    @Deprecated(message="小金已经废弃，请改用 `RxUtils.commonExceptionIoTransformerByFlowable()`", replaceWith = ReplaceWith("commonExceptionIoTransformerByFlowable()"))
    @JvmStatic
    fun <T : ResponseBody> XJExceptionIoTransformerByFlowable(): FlowableTransformer<T, T> = commonExceptionIoTransformerByFlowable { it }

    /**
     * 通用的error快速处理
     */
    @JvmStatic
    @JvmOverloads
    fun <T : Any> commonExceptionIoTransformer(
        mapper: (T) -> T = { it }
    ): ObservableTransformer<T, T> {
        // The mapper goes to ApiErrorOperator.create, and the default { it } leaves the mapping
        // step a no-op. @JvmOverloads gives Java callers a no-argument overload that uses that
        // default.
        return ObservableTransformer { upstream ->
            upstream.lift(ApiErrorOperator.create(mapper))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }
    }

    /**
     * 通用的error快速处理
     */
    @JvmStatic
    @JvmOverloads
    fun <T : Any> commonExceptionIoTransformerByFlowable(
        mapper: (T) -> T = { it }
    ): FlowableTransformer<T, T> {
        // Same lift-then-switch-threads pipeline as commonExceptionIoTransformer, applied to a
        // Flowable.
        return FlowableTransformer { upstream ->
            upstream.lift(ApiErrorOperator.create(mapper))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }
    }

    /**
     * 绑定到[LifecycleOwner]的生命周期，自动解除订阅
     */
    @JvmStatic
    fun <T : Any> bindLifecycle(lifecycleOwner: LifecycleOwner): AutoDisposeConverter<T> {
        // AndroidLifecycleScopeProvider disposes at the event that matches the state at
        // subscription time. For example, a subscription made during onResume ends at onPause, and
        // one made during onCreate ends at onDestroy.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner))
    }

    /**
     * 此方法为搭配1.x framework使用的方法应弃用，请升级3.x framework并改绑定viewModelScope，请参见 [AutoDisposeCoroutinesInterop]
     */
    @Deprecated(message = "此方法为搭配1.x framework使用的方法应弃用，请升级3.x framework并改绑定viewModelScope`，请参见`AutoDisposeCoroutinesInterop`", replaceWith = ReplaceWith(""))
    @JvmStatic
    fun <T> bindToLifecycle(lifecycle: LifecycleProvider<Any>): LifecycleTransformer<T> {
        // Delegates to RxLifecycle, which completes the stream at the provider's matching
        // lifecycle event.
        return lifecycle.bindToLifecycle()
    }
}
