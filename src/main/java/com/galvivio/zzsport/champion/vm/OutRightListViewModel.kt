/*
 * Backs an outright (champion) league list screen for one sport platform and one selected sport. A
 * sport is selected through loadData or updateSelectedTabData, and getLeagueListData then fetches
 * champion events. On success, convertToUIData groups the leagues by first letter into title rows
 * and item rows for leagueAdapter, fills customLetters and records each group's adapter index
 * range in distanceMaps. Every request reports progress through statusObservable and autoRefresh.
 * The login path (loginSport then loadSportCount) picks a sport with a non-zero count before
 * fetching.
 */
package com.galvivio.zzsport.champion.vm

import hook.DBLoginFailureHook
import hook.IMLoginFailureHook
import hook.YJLoginFailureHook

import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lp.st.base.activity.BaseActivity
import com.lp.st.base.base.AppManager
import com.lp.st.base.binding.command.BindingCommand
import com.lp.st.base.utils.blankj.StringUtils
import com.lp.st.base.utils.blankj.ToastUtils
import com.lp.st.base.utils.extention.toPX
import com.lp.st.base.viewmodel.BaseViewModel
import com.lp.st.processor.router.STRouter
import com.galvivio.zzcommon.maintain.MaintainController
import com.galvivio.zzcommon.router.IOrderRouter
import com.galvivio.zzcommon.source.champion.model.ILeagueModel
import com.galvivio.zzcommon.source.champion.model.IOutRightEvent
import com.galvivio.zzcommon.source.login.helper.DBLoginHelper
import com.galvivio.zzcommon.source.login.helper.IMLoginHelper
import com.galvivio.zzcommon.source.login.helper.LoginHelper
import com.galvivio.zzcommon.source.login.helper.YJLoginHelper
import com.galvivio.zzcommon.source.ob.OBConfigUtils
import com.galvivio.zzcommon.source.sport.SportDataCenter
import com.galvivio.zzcommon.source.sport.assist.MenuData
import com.galvivio.zzcommon.utils.CommonUtils
import com.galvivio.zzsport.R
import com.galvivio.zzsport.champion.CompFirstLetterModel
import com.galvivio.zzsport.champion.DistanceLimitModel
import com.galvivio.zzsport.champion.adapter.OutRightListAdapter
import com.galvivio.zzsport.leaguefilter.FindFirstLetter
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.coroutinesinterop.asScopeProvider

import java.util.Locale

class OutRightListViewModel : BaseViewModel() {
    // 3: YJ, 5: IM, 6: OB
    private var sportBusiness = 3
    /**
     * -1 means no sport is selected, and getLeagueListData fetches nothing while it holds.
     */
    private var sportID = -1

    val backListener = View.OnClickListener { ui?.finish() }
    val betRecordListener = View.OnClickListener { STRouter.service(IOrderRouter::class.java).startSportOrderActivity() }
    /**
     * Pull-to-refresh sets autoRefresh first so that doOnSubscribe keeps the current content
     * instead of switching statusObservable to loading.
     */
    val onRefresh = BindingCommand { autoRefresh.set(true);getLeagueListData() }
    /**
     * Retry clears autoRefresh so the loading state (0) is shown again.
     */
    val onErrorRetry = BindingCommand { autoRefresh.set(false);getLeagueListData() }

    /**
     * Values set in this class are 0 loading, 1 failure, 2 empty and 3 content.
     */
    val statusObservable = ObservableInt(0)

    val outrightSportCount: ObservableField<MenuData> = ObservableField()
    val leagueAdapter = OutRightListAdapter()
    /**
     * Holds the group titles in the same order as the title rows in leagueAdapter.
     */
    var customLetters = mutableListOf<String>()
    /**
     * Maps a group title to the adapter positions it spans. computeDistance fills it.
     */
    var distanceMaps = HashMap<String, DistanceLimitModel>()

    var quickSideBarLiveData = MutableLiveData<Boolean>(false)
    val autoRefresh = ObservableBoolean(false)




    /**
     * Walks the groups in display order, where each group is one title row followed by its
     * competition rows. lowPos is the title's index and highPos is the index of the last
     * competition. For groups A with 2 competitions and B with 3, A gets 0..2 and B gets 3..6.
     */
    private fun computeDistance(lettersMap: List<Pair<String, List<ILeagueModel>>>) {
        val lettersList = lettersMap.map {
            val letter = it.first
            val list = it.second.flatMap { it.competitionModelList }
            letter to list
        }

        var currentHeight = 0
        lettersList.forEach {
            distanceMaps[it.first] = DistanceLimitModel().apply {
                lowPos = currentHeight
                highPos = lowPos + it.second.size
                // The +1 skips past this group's last row, so the next group starts at its own
                // title row.
                currentHeight = highPos + 1
            }
        }
    }

    /**
     * Keys are sorted as strings, so "*" comes before digits and digits come before letters.
     */
    private fun convertToUIData(data: IOutRightEvent) {
        val gameList = data.championEvents

        val lettersMap = createLettersGroup(gameList)
                .toList().sortedBy { it.first }.toMutableList()  //已排序
        var hostList = lettersMap.find { it.first == "*" }

        // Numeric keys are merged into the "*" group only when a "*" group already exists.
        // Otherwise each numeric group stays in the list and is shown under the title "*".
        val numberLetters = lettersMap.filter { CommonUtils.isNumber(it.first) }
        val uiList = mutableListOf<MultiItemEntity>()

        if (hostList != null) {
            hostList.second.addAll(numberLetters.filter { it.first != "*" }.flatMap { it.second })
            lettersMap.removeAll(numberLetters)
        }

        customLetters.clear()

        lettersMap.forEach {letter ->
            val title = if (CommonUtils.isNumber(letter.first)) "*" else letter.first
            val titleModel = CompFirstLetterModel(title)
            // 加标题
            uiList.add(titleModel)
            customLetters.add(title)

            // Each league is flattened into its competitions, so one league can add several rows.
            val dataList = letter.second.flatMap { it.competitionModelList }.map { OutRightItemViewModel(sportBusiness, it) }
            uiList.addAll(dataList)

            (uiList.last() as? OutRightItemViewModel)?.bgColor?.set(R.drawable.sport_shape_corner8_fff_1e1e1e_bottom)
        }

        // Only the final row of the whole list gets the extra bottom margin of toPX(8).
        uiList.lastOrNull()?.let { model ->
            (model as? OutRightItemViewModel)?.marginBottom?.set(toPX(8))
        }

        leagueAdapter.setList(uiList)

        // Runs after removeAll, so the ranges describe the merged groups that were just given to
        // the adapter.
        computeDistance(lettersMap)
    }


    // 以英文首字母为key 将联赛分组
    private fun createLettersGroup(leagueList: List<ILeagueModel>):HashMap<String, MutableList<ILeagueModel>> {
        // Leagues keep their input order within a group. A league is skipped when no first letter
        // can be found for its converted name.
        val typeDataMap = HashMap<String, MutableList<ILeagueModel>>()
        for (model in leagueList) {
            // Uppercasing uses the device's default locale.
            val pinyin = FindFirstLetter.ChineseConvertPinYin(model.competitionName)?.uppercase(Locale.getDefault())
            val letter =FindFirstLetter.firstLetter(pinyin)?: continue
            val leagueList = if (typeDataMap.containsKey(letter)) {
                 typeDataMap[letter]!!.apply {
                    add(model)
                }
            } else {
                 ArrayList<ILeagueModel>().apply {
                    add(model)
                }
            }
            typeDataMap.remove(letter)
            typeDataMap[letter] = leagueList
        }
        return typeDataMap
    }


    private fun getLeagueListData() {
        if (sportID == -1) {
            autoRefresh.set(false)
            return
        }

        // Platform 6 uses DBLoginHelper's login state. All other platforms treat only an explicit
        // false from isLoginInfinite as guest, so a null value counts as logged in.
        val guest = if (sportBusiness == 6) {
            !DBLoginHelper.getInstance().isLogin
        } else {
            val isInfinite = LoginHelper.getInstance().isLoginInfinite.value
            isInfinite == false
        }

        SportDataCenter.getInstance().getSportData(sportBusiness).getChampions(sportID, guest)
                .doOnSubscribe {
                    if (!autoRefresh.get()){
                        statusObservable.set(0)
                    }

                }
                .doFinally {
                    // Runs after both success and error, so the refresh indicator always stops and
                    // the quick side bar is told to show.
                    autoRefresh.set(false)//刷新完成
                    quickSideBarLiveData.value = true
                }
                .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
                .subscribe({data ->
                    if (data.championEvents.isEmpty()) {
                        statusObservable.set(2)
                    } else {
                        convertToUIData(data)
                        statusObservable.set(3)

                    }
                }, {
                    it.printStackTrace()
                    handleFailure(it.message)
                })
    }

    private fun handleFailure(errorMsg:String?) {
        // The error toast is hidden while the matching platform is under maintenance. Codes other
        // than 3, 5 and 6 show no toast but still reach the failure state.
        when(sportBusiness){
            3->{
                if (!MaintainController.isYJMaintain()) {
                    ToastUtils.showShort(errorMsg)
                }
            }
            5->{
                if (!MaintainController.isIMMaintain()) {
                    ToastUtils.showShort(errorMsg)
                }
            }
            6->{
                if (!MaintainController.isOBMaintain()) {
                    ToastUtils.showShort(errorMsg)
                }
            }
        }
        autoRefresh.set(false)
        statusObservable.set(1)
    }

    private fun loadSportCount() {
        // The game count is requested only when sportBusiness is 1.
        val hasGameCount = sportBusiness == 1
        SportDataCenter.getInstance().getSportData(sportBusiness)
                .eventMenu(10, true, hasGameCount)
                .doOnSubscribe {
                    if (!autoRefresh.get()){
                        statusObservable.set(0)
                    }
                }
                .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
                .subscribe( {
                    // Sports with no events are dropped before a sport is chosen.
                    it.sportBeans.removeAll { it.count == 0 }
                    if (it.sportBeans.isNotEmpty()) {
                        // The current sport is kept if it is still in the list. Otherwise the
                        // first remaining sport becomes selected. Both paths store the menu and
                        // then fetch the leagues.
                        if (sportID != -1 && it.sportBeans.any { it.sportId == sportID }) {
                            this.outrightSportCount.set(it)
                            getLeagueListData()

                        } else {
                            sportID = it.sportBeans.first().sportId
                            this.outrightSportCount.set(it)
                            getLeagueListData()
                        }
                    } else {
                        // No sport has events, so the empty state is shown without a league
                        // request.
                        autoRefresh.set(false)
                        statusObservable.set(2)
                    }

                },{
                    it.printStackTrace()
                    handleFailure(it.message)
                })

    }


    /**
     * A login is started only for platforms 3, 6 and 5. The current activity must be a
     * BaseActivity, or the cast throws.
     */
    private fun loginSport() {
        val toastMsg = StringUtils.getString(R.string.all_login_toast_fail)
        if (!autoRefresh.get()) {
            statusObservable.set(0)
        }
        when (sportBusiness) {
            3 -> {
                YJLoginHelper.getInstance()
                        .loginB(AppManager.currentActivity() as BaseActivity, object : YJLoginHelper.LoginFinish {
                            override fun finish() {
                                loadSportCount()
                            }

                            override fun failure() {
                                // The failure hook runs before the failure state is shown, and it
                                // receives the callback object.
                                YJLoginFailureHook.onFailure(this)
                                handleFailure(toastMsg)
                            }

                        })
            }

            6 -> {
                DBLoginHelper.getInstance().loginDB(AppManager.currentActivity() as BaseActivity, object : DBLoginHelper.LoginFinish {
                    override fun finish() {
                        // For platform 6, the bet configuration is updated before the sport menu
                        // is reloaded.
                        OBConfigUtils.updateBetConfig()
                        loadSportCount()
                    }

                    override fun failure() {
                        DBLoginFailureHook.onFailure(this)
                        handleFailure(toastMsg)
                    }
                })
            }

            5 -> {
                IMLoginHelper.getInstance().loginIM(AppManager.currentActivity() as BaseActivity, object : IMLoginHelper.LoginFinish {
                    override fun finish() {
                        loadSportCount()
                    }

                    override fun failure() {
                        IMLoginFailureHook.onFailure(this)
                        handleFailure(toastMsg)
                    }

                })
            }
        }
    }

    /**
     * Returns null until a menu is stored. An index outside sportBeans throws.
     */
    fun getTabInfo(index:Int): Pair<String, Int>? {
        return outrightSportCount.get()?.run { Pair(sportBeans[index].sportName, sportBeans[index].count) }
    }


    /**
     * The platform is stored before the selection, so the fetch uses the new platform.
     */
    fun loadData(sportBusiness: Int, sportId: Int) {
        this@OutRightListViewModel.sportBusiness = sportBusiness
        updateSelectedTabData(sportId)
    }



    fun updateSelectedTabData(sportID: Int) {
        // Selecting the sport that is already current skips the request and only stops the refresh
        // indicator.
        if (this@OutRightListViewModel.sportID == sportID) {
            autoRefresh.set(false)
            return
        }
        this@OutRightListViewModel.sportID = sportID
        getLeagueListData()
    }


}
