/*
 * Holds the VIP screen's state in read-only StateFlows, which are filled by the load and query
 * methods below. Each method subscribes to a repository stream bound to viewModelScope through
 * AutoDispose, so the subscription ends when the view model is cleared. The VIP loaders write a
 * value only when the response carries non-null data, so a response without data keeps the
 * previous value. claim reports the server message as a toast and, on success, reloads the user's
 * VIP data.
 */
package com.galvivio.zzuser.vip

import androidx.lifecycle.viewModelScope
import com.lp.st.base.base.AppManager
import com.lp.st.base.viewmodel.BaseViewModel
import com.galvivio.zzcommon.source.entertainment.EntertainmentRepository
import com.galvivio.zzcommon.source.userinfo.UserRepository
import com.galvivio.zzcommon.source.userinfo.model.VipConfigBean
import com.galvivio.zzcommon.source.userinfo.model.VipExpBean
import com.galvivio.zzcommon.source.userinfo.model.VipIntroduceBean
import com.galvivio.zzcommon.utils.ZZToastAlertUtil
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.coroutinesinterop.asScopeProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class VipViewModel : BaseViewModel() {
    /**
     * Starts as null, so collectors see "not loaded" until loadVipConfig receives data.
     */
    private val vipConfigStateFlow: MutableStateFlow<VipConfigBean?> = MutableStateFlow(null)
    val vipConfigState: StateFlow<VipConfigBean?> = vipConfigStateFlow

    private val vipUserDataStateFlow: MutableStateFlow<VipExpBean?> = MutableStateFlow(null)
    val vipUserDataState: StateFlow<VipExpBean?> = vipUserDataStateFlow

    private val vipIntroduceDataStateFlow: MutableStateFlow<VipIntroduceBean?> = MutableStateFlow(null)
    val vipIntroduceDataState: StateFlow<VipIntroduceBean?> = vipIntroduceDataStateFlow

    /**
     * Keys have the form "<gameType>@@<group name>" and values hold that group's game names joined
     * by " / ".
     */
    private val allGameMsgStateFlow: MutableStateFlow<Map<String, String>> = MutableStateFlow(mutableMapOf())
    val allGameMsgState: StateFlow<Map<String, String>> = allGameMsgStateFlow

    private val allGameTypeStateFlow: MutableStateFlow<List<Int>> = MutableStateFlow(mutableListOf())
    val allGameTypeState: StateFlow<List<Int>> = allGameTypeStateFlow

    fun claim(bonusSubType: String, level: String) {
        UserRepository.getInstance().claim(bonusSubType, level)
            .doOnError {
                // Failures from the claim request reach the user as an error toast with the
                // exception message.
                ZZToastAlertUtil.showErrorToast(AppManager.currentActivity(), it.message)
            }.`as`(AutoDispose.autoDisposable(this@VipViewModel.viewModelScope.asScopeProvider()))
            .subscribe {
                // The server answers "1" when the bonus was claimed
                if (it.data == "1") {
                    ZZToastAlertUtil.showSuccessToast(AppManager.currentActivity(), it.message)
                    // Refetches the user's VIP data so that vipUserDataState reflects the claimed
                    // bonus.
                    loadVipUserData()
                } else {
                    ZZToastAlertUtil.showErrorToast(AppManager.currentActivity(), it.message)
                }
            }
    }

    fun loadVipConfig() {
        UserRepository.getInstance().vipConfig().doOnError {
            it.printStackTrace()
        }.`as`(AutoDispose.autoDisposable(this@VipViewModel.viewModelScope.asScopeProvider()))
            .subscribe {
                // A response with null data leaves the current config unchanged rather than
                // resetting it to null.
                it.data?.let { config ->
                    vipConfigStateFlow.value = config
                }
            }
    }

    fun loadVipDescription() {
        UserRepository.getInstance().vipDescription().doOnError {
            it.printStackTrace()
        }.`as`(AutoDispose.autoDisposable(this@VipViewModel.viewModelScope.asScopeProvider()))
            .subscribe {
                it.data?.let { config ->
                    vipIntroduceDataStateFlow.value = config
                }
            }
    }

    fun loadVipUserData() {
        UserRepository.getInstance().vipExp
            .`as`(AutoDispose.autoDisposable(this@VipViewModel.viewModelScope.asScopeProvider()))
            .subscribe {
                it.data?.let { config ->
                    vipUserDataStateFlow.value = config
                }
            }
    }

    fun queryAllGame() {
        EntertainmentRepository.getAllGameV2()
            .`as`(AutoDispose.autoDisposable(this@VipViewModel.viewModelScope.asScopeProvider()))
            .subscribe {
                val data = mutableMapOf<String, String>()
                val typeData = mutableListOf<Int>()
                it.data?.forEach {
                    // Joins the game names of one type with " / "
                    var str = ""
                    it.gameList.forEach {
                        // Games named "A" and "B" build "A / B", because the separator is added
                        // only once str is non-empty.
                        str += (if (str.isEmpty()) "" else " / ") + it.name
                    }

                    // Groups with no games are left out of both the map and the type list.
                    if (it.gameList.isNotEmpty()) {
                        data[it.gameType.toString() + "@@" + it.name] = str
                        typeData.add(it.gameType)
                    }
                }
                // Both flows are replaced as a whole, so entries from an earlier query are
                // dropped, and null data gives an empty map and list.
                allGameTypeStateFlow.value = typeData
                allGameMsgStateFlow.value = data
            }
    }
}
