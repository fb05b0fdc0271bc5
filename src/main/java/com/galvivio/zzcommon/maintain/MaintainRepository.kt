/*
 * Holds the latest app status list and publishes it through one shared LiveData that the
 * maintenance controllers observe. processMaintain requests product config 3 and passes the
 * response data to notifyMaintain. verifyMaintainState builds the same request but leaves the
 * subscription to its caller.
 */
package com.galvivio.zzcommon.maintain

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.lp.st.base.net.BaseResponse
import com.lp.st.base.net.STHttp
import com.lp.st.base.utils.RxUtils
import com.galvivio.zzcommon.source.other.OtherApi
import com.galvivio.zzcommon.source.other.model.AppStatusModel
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import java.util.ArrayList

object MaintainRepository {

    var maintainLiveData: MutableLiveData<List<AppStatusModel>> =
        MutableLiveData<List<AppStatusModel>>()
    /**
     * Keeps the raw last input, which may be null, while the LiveData receives an empty list in
     * that case.
     */
    var appStatusModel: List<AppStatusModel>? = ArrayList()

    fun notifyMaintain(appStatusModels: List<AppStatusModel>?) {
        appStatusModel = appStatusModels
        if (appStatusModels != null) {
            // postValue lets this run off the main thread. Values posted in quick succession may
            // be delivered as only the last one.
            maintainLiveData.postValue(appStatusModels)
        } else {
            maintainLiveData.postValue(ArrayList())
        }
    }

    @SuppressLint("CheckResult")
    @JvmOverloads
    public fun processMaintain() {
        // The subscription is not kept, and only a success consumer is given.
        STHttp.get(OtherApi::class.java)
            .productConfig(3)
            .compose(RxUtils.exceptionIoTransformer())
            .subscribe(Consumer { listBaseResponse: BaseResponse<List<AppStatusModel>> ->
                notifyMaintain(
                    listBaseResponse.data
                )
            })
    }

    /**
     * 验证维护状态
     */
    @SuppressLint("CheckResult")
    fun verifyMaintainState(): Observable<BaseResponse<List<AppStatusModel>>> {
        // Nothing subscribes here. The caller decides when to subscribe and how to handle the
        // response.
        val processUpdate: Observable<BaseResponse<List<AppStatusModel>>> =
            STHttp.get(OtherApi::class.java)
                .productConfig(3)
                .compose(RxUtils.exceptionIoTransformer())


        return processUpdate
    }
}
