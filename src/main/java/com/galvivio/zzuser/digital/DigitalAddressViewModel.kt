/*
 * Manages coin addresses for the user: it calls UserRepository to add, delete and list addresses
 * and to fetch the protocols for a coin, then hands the results to the UI through LiveData fields
 * and the shared btnStatus observable. Each request is bound to viewModelScope through
 * AutoDispose, so its subscription ends when the view model is cleared. Add and delete post a
 * CoinAddressUpdateEvent on the default EventBus, and delete also reloads the list for the same
 * coin. Failures show an error toast on the current activity.
 */
package com.galvivio.zzuser.digital

import android.annotation.SuppressLint

import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.lp.st.base.base.AppManager
import com.lp.st.base.net.code
import com.lp.st.base.utils.LoadingDialogHelper
import com.lp.st.base.utils.blankj.StringUtils
import com.lp.st.base.utils.extention.ifNonNull
import com.lp.st.base.viewmodel.BaseViewModel
import com.galvivio.zzcommon.event.Event
import com.galvivio.zzcommon.source.other.model.DigitalAddressBean
import com.galvivio.zzcommon.source.other.model.DigitalProtocolBean
import com.galvivio.zzcommon.source.userinfo.UserRepository
import com.galvivio.zzcommon.utils.ZZToastAlertUtil
import com.galvivio.zzcommon.widget.ZZButton
import com.galvivio.zzuser.R
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.coroutinesinterop.asScopeProvider

import org.greenrobot.eventbus.EventBus

class DigitalAddressViewModel : BaseViewModel() {

    var addressListLivedata : MutableLiveData<MutableList<DigitalAddressBean>> = MutableLiveData()
    var protocolListLiveData : MutableLiveData<MutableList<DigitalProtocolBean>> = MutableLiveData()
    var gotoListActivity: MutableLiveData<Boolean>? = MutableLiveData<Boolean>()
    /**
     * Starts as DISENABLE; add, delete and list requests switch it to LOADING while they run.
     */
    var btnStatus: ObservableInt = ObservableInt(ZZButton.DISENABLE)
    var addAddressErrorCode = MutableLiveData<Int>()//添加提币地址失败


    @SuppressLint("CheckResult")
    fun addAddress(alias : String, protocol : String, address : String, code : String,coin:String) {

        // This is only reset to NORMAL in the error branch, so after a successful add the button
        // stays LOADING while gotoListActivity is set.
        btnStatus.set(ZZButton.LOADING)
        UserRepository.getInstance().addDigitalAddress(alias, protocol, address, code,coin)
            .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe({
                EventBus.getDefault().post(Event.CoinAddressUpdateEvent(coin))
                gotoListActivity?.value=true
            },{
                // Posts the failure's code() so the screen can react to specific add errors,
                // besides the toast below.
                addAddressErrorCode.postValue(it.code())
                ZZToastAlertUtil.showErrorToast(AppManager.currentActivity(),it.message)
                btnStatus.set(ZZButton.NORMAL)
            })

    }

    fun deleteAddress(addressId : String,code:String ,coin: String?,function:(() -> Unit)? = null) {
        btnStatus.set(ZZButton.LOADING)
        UserRepository.getInstance().deleteDigitalAddressList(addressId,code)
            .doFinally {
                btnStatus.set(ZZButton.NORMAL)
            }.`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe({
                // The caller's callback runs first, before the toast and the list reload.
                function?.invoke()
                ZZToastAlertUtil.showSuccess(AppManager.currentActivity(),StringUtils.getString(R.string.user_delete_success))
                // A null coin becomes an empty string, so loadAddressList posts the whole,
                // unfiltered list.
                loadAddressList(coin?:"")
                EventBus.getDefault().post(Event.CoinAddressUpdateEvent(coin))
            },{
                ZZToastAlertUtil.showErrorToast(AppManager.currentActivity(),it.message)
            })
    }

    fun getProtocolList(coin : String) {
        UserRepository.getInstance().getDigitalProtocolList(coin)
            .doOnSubscribe {
                LoadingDialogHelper.getInstance().showLoading(AppManager.currentActivity())
            }.doFinally {
                LoadingDialogHelper.getInstance().hideLoading(AppManager.currentActivity())
            }.`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe({
                // Null data leaves the previous protocol list in place.
                it.data?.let {
                    protocolListLiveData.value = it
                }
            },{
                ZZToastAlertUtil.showErrorToast(AppManager.currentActivity(),it.message)
            })
    }

    fun loadAddressList(coin : String) {
        btnStatus.set(ZZButton.LOADING)
        UserRepository.getInstance().getDigitalAddressList()
            .doOnSubscribe {
                LoadingDialogHelper.getInstance().showLoading(AppManager.currentActivity())
            }.doFinally {
                btnStatus.set(ZZButton.NORMAL)
                LoadingDialogHelper.getInstance().hideLoading(AppManager.currentActivity())
            }.`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe({
                // Null or empty data falls through to the elvis branch, which posts an empty list,
                // so observers get a value in every success case.
                it.data?.takeIf { !it.isNullOrEmpty() }?.let {

                    // An empty coin means no filtering. For example, with coin "USDT" and beans
                    // for USDT, BTC and USDT, two beans are posted.
                    if (coin.isEmpty()) {
                        addressListLivedata.postValue(it)
                    } else {
                        // keep only the addresses of the requested coin
                        val addressList = mutableListOf<DigitalAddressBean>()
                        it.forEach { bean ->
                            bean.coin.ifNonNull {
                                // contentEquals is an exact, case-sensitive match, so "usdt" would
                                // not match "USDT".
                                if (this.contentEquals(coin)) {
                                    addressList.add(bean)
                                }
                            }
                        }
                        addressListLivedata.postValue(addressList)
                    }

                }?:let {
                    addressListLivedata.postValue(mutableListOf())
                }

            },{
                ZZToastAlertUtil.showErrorToast(AppManager.currentActivity(),it.message)
            })
    }


    fun loadAddressList() {
        // Passes an empty coin, so every address is loaded.
        loadAddressList(coin = "")
    }
}
