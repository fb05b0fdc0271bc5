package com.galvivio.zzcommon.utils

import androidx.lifecycle.MutableLiveData

/**
 * 赛事数据
 */
object MatchDataProcess {
    //赛事比分
    var matchScore: MutableLiveData<Map<String, Pair<String, String>>> =  MutableLiveData()
    //赛事时间周期
    var matchTime: MutableLiveData<Map<String, Pair<String, String>>> =  MutableLiveData()
    //赛事id集合
    val matchIds: MutableList<String> = mutableListOf()
}
