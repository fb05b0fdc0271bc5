/*
 * Builds display rows from a match lineup stored as delimited strings, where each LineUpBean row
 * pairs one home player with one away player at the same position. The public getters parse the
 * home side first to set the rows. The away parser then fills those rows by index and appends rows
 * when the away side is longer. Logos and event lists are looked up by each entry's first comma
 * field, in maps rebuilt from logos and incidents on every call. Parse errors are caught and
 * printed, keeping whatever rows were built before the failure.
 */
package com.galvivio.zzcommon.source.push.model

import com.galvivio.zzcommon.source.eventData.model.football.Injury
import java.io.Serializable

class FootBallLineupData:Serializable {
    /**
     * 是否为空布局
     */
    var isEmpty:Boolean =false
    /**
     * 业务标识
     */
    var ID:String?=null
    var homeArray:String?=null
    var awayArray:String?=null
    /**
     * 主队阵容文字版，球员id、球员名字（第4项为球衣号码），用逗号分割，以；分隔
     */
    var HomeLineup:String?=null
    /**
     * 客队阵容文字版，球员id、球员名字（第4项为球衣号码），用逗号分割，以；分隔
     */
    var AwayLineup:String?=null

    /**
     * 主队候补文字版，球员id、球员名字，用逗号分割，以；分隔
     */
    var HomeBackup:String?=null
    /**
     * 客队候补文字版，球员id、球员名字，用逗号分割，以；分隔
     */
    var AwayBackup:String?=null
    /**
     * 球员事件记录，球员id后接成对的事件数据，用逗号分割，以；分隔
     */
    var incidents:String?=null
    /**
     * 球员logo，球员id、logo地址，用逗号分割，以；分隔
     */
    var logos:String?=null
    /**
     * 伤停名单
     */
    var injury: Injury?=null


    /**
     * Builds substitute rows the same way as the starting lineup: home backups set the rows and
     * away backups fill or extend them. If HomeBackup is null, every row comes from the away side
     * alone.
     */
    fun getHomeAndAwayBackUp(): List<LineUpBean>{
        val itemList = ArrayList<LineUpBean>()
        HomeBackup?.let { itemList.addAll(getHomeLineUpBeans(it,getPlayerLogo(logos) , getPlayerEvents(incidents))) }
        AwayBackup?.let { getAwayLineUpBeans(
            it,itemList,
            getPlayerLogo(logos), getPlayerEvents(
                incidents)
        ) }
        return itemList
    }

    /**
     * Works in two passes. It first creates max(home size, away size) empty rows, so 3 home and 5
     * away injuries give 5 rows. It then writes each side into those rows by index, so the shorter
     * side leaves its columns unset in the trailing rows.
     */
    fun getHomeAndAwayInjury(): List<LineUpBean>{
        val itemList = ArrayList<LineUpBean>()
        injury?.let {
            val homeInjuries = it.home
            val awayInjuries = it.away
            if (homeInjuries != null) {
                if (awayInjuries != null) {
                    if(homeInjuries.size> awayInjuries.size){
                        homeInjuries.forEach { data->
                            itemList.add(LineUpBean())
                        }
                    }else{
                        awayInjuries.forEach { data->
                            itemList.add(LineUpBean())
                        }
                    }
                }else{
                    homeInjuries.forEach { data->
                        itemList.add(LineUpBean())
                    }
                }
            }else{
                if (awayInjuries != null) {
                    awayInjuries.forEach { data->
                        itemList.add(LineUpBean())
                    }
                }
            }
        }
        injury?.let {
            val homeInjuries = it.home
            if (homeInjuries != null) {
               homeInjuries.forEachIndexed{index,data->
                   itemList[index].run {
                      homeName =  data.name
                      homePlayerLogo =  data.logo
                      // The prefix is added only when a reason is present; with an empty reason,
                      // homeReason keeps the value it had on the new row.
                      if(data.reason.isNotEmpty()){
                          homeReason =  "伤停原因:"+data.reason
                      }
                       homeNumber=""
                   }
               }
            }
        }
        injury?.let {
            val awayInjuries = it.away
            if (awayInjuries != null) {
                awayInjuries.forEachIndexed{index,data->
                    itemList[index].run {
                        awayName =  data.name
                        awayPlayerLogo =  data.logo
                        if(data.reason.isNotEmpty()){
                            awayReason =  "伤停原因:"+data.reason
                        }
                        awayNumber=""
                    }
                }
            }
        }
        return itemList
    }


    /**
     * 主客队首发合并，每行一名主队球员和一名客队球员
     */
    fun getHomeAndAwayLineUp(): List<LineUpBean>{
        val itemList = ArrayList<LineUpBean>()
        // Home rows must exist first, because getAwayLineUpBeans only fills rows already in
        // itemList and appends the rest. Run the other way round, every away player would sit on
        // its own row apart from the home players.
        HomeLineup?.let { itemList.addAll(getHomeLineUpBeans(it, getPlayerLogo(logos), getPlayerEvents(incidents))) }
        AwayLineup?.let { getAwayLineUpBeans(it, itemList,
            getPlayerLogo(logos), getPlayerEvents(
                incidents
            )
        ) }
        return itemList
    }
    /**
     * Makes one row per semicolon entry, with field 0 as the id for the logo and event lookups,
     * field 1 as the name and field 3 as the shirt number if present. An entry with fewer than two
     * fields throws inside the try, which keeps earlier rows and drops the rest. For example,
     * "1,A;2,B;" gives two rows, because the empty final entry fails when field 1 is read.
     */
    private fun getHomeLineUpBeans(
        bean: String,
        playerLogHashMap: HashMap<String, String>,
        playerEventsHashMap: HashMap<String, MutableList<LineUpEventBean>>
    ): List<LineUpBean> {
        val  lineUpBeans = ArrayList<LineUpBean>()
        try {
            val split = bean.split(";")
            split.forEachIndexed { s, string ->
                val splitSecond = string.split(",")
                val bean = LineUpBean()
                bean.homeName = splitSecond[1]
                playerLogHashMap[splitSecond[0]]?.let {
                    bean.homePlayerLogo = it
                }
                playerEventsHashMap[splitSecond[0]]?.let {
                    bean.homeListData = it
                }
                if (splitSecond.size > 3) {
                    bean.homeNumber = splitSecond[3]
                }
                lineUpBeans.add(bean)
            }
        }catch (e: java.lang.Exception){
            e.printStackTrace()
        }
        return lineUpBeans
    }

    /**
     * Writes away players into the given rows in place, so entry i goes into row i. Entries beyond
     * the existing rows become new rows with only away fields set: with 11 home rows and 12 away
     * entries, rows 0 to 10 get away data and a 12th row is appended. A short entry stops parsing
     * and keeps the updates made before it.
     */
    private fun getAwayLineUpBeans(
        bean: String,
        lineUpBeans:MutableList<LineUpBean>,
        playerLogHashMap: HashMap<String, String>,
        playerEventsHashMap: HashMap<String, MutableList<LineUpEventBean>>
    ) {
        try {
            val split = bean.split(";")
            // When the away side fits, no row is added, and home rows past the away count keep
            // empty away fields.
            if (lineUpBeans.size >= split.size) {
                //客队人数不多于已有行数，直接填入已有行
                split.forEachIndexed { index, s ->
                    val splitChild = s.split(",")
                    lineUpBeans[index].awayName = splitChild[1]
                    playerLogHashMap[splitChild[0]]?.let {
                        lineUpBeans[index].awayPlayerLogo = it
                    }
                    playerEventsHashMap[splitChild[0]]?.let {
                        lineUpBeans[index].awayListData = it
                    }
                    val listData  =  lineUpBeans[index].awayListData
                    if (splitChild.size > 3) {
                        lineUpBeans[index].awayNumber = splitChild[3]
                    }
                }
            }else{
                //客队人数更多，超出的部分新建行并添加
                split.forEachIndexed { index, s ->
                    val splitChild = s.split(",")
                    if (index <= lineUpBeans.size-1 ) {
                        lineUpBeans[index].awayName = splitChild[1]
                        playerLogHashMap[splitChild[0]]?.let {
                            lineUpBeans[index].awayPlayerLogo = it
                        }
                        playerEventsHashMap[splitChild[0]]?.let {
                            lineUpBeans[index].awayListData = it
                        }
                        if (splitChild.size > 3) {
                            lineUpBeans[index].awayNumber = splitChild[3]
                        }
                    }else{
                        val newLineUpBeans=LineUpBean().also { newBean ->
                            newBean.awayName = splitChild[1]
                            playerLogHashMap[splitChild[0]]?.let {
                                newBean.awayPlayerLogo = it
                            }
                            playerEventsHashMap[splitChild[0]]?.let {
                                newBean.awayListData = it
                            }
                            if (splitChild.size > 3) {
                                newBean.awayNumber = splitChild[3]
                            }
                        }
                        lineUpBeans.add(newLineUpBeans)
                    }
                }
            }
        }catch (e: java.lang.Exception){
            e.printStackTrace()
        }
    }

    /**
     * 解析球员事件，按球员id分组
     */
    private fun getPlayerEvents(bean: String?): HashMap<String, MutableList<LineUpEventBean>> {
        // Parses entries of the form id,value,text,value,text into lists keyed by id. The limited
        // first split takes only the id, then each even position is read as an integer and paired
        // with the text after it. For "7,45,goal,80,card", id 7 gets (goal, 45) and (card, 80). A
        // trailing unpaired value is ignored and an entry without a comma is skipped. A
        // non-integer at an even position throws, which ends parsing for all later entries.
        val list = bean?.split(";")
        val playersData = HashMap<String, MutableList<LineUpEventBean>>()
       try {
           list?.forEach {
               val splitFirst = it.split(",".toRegex(), 2)
               if (splitFirst.size == 2) {
                   val splitSecond = splitFirst[1].split(",".toRegex())
                   val eventDataList = ArrayList<LineUpEventBean>()
                   val newData = if (splitSecond.get(splitSecond.size - 1)
                           .isEmpty()
                   ) splitSecond.subList(
                       0,
                       splitSecond.size
                   ) else splitSecond
                   newData.forEachIndexed { index, realData ->
                       val next: String? = newData.getOrNull(index + 1)
                       if (index % 2 == 0 && next != null) {
                           eventDataList.add(LineUpEventBean(newData[index + 1], realData.toInt()))
                       }
                   }
                   // A repeated id appends to the list already stored, unless that list is empty,
                   // in which case the new list replaces it.
                   if (playersData[splitFirst.get(0)] == null || playersData[splitFirst.get(0)].isNullOrEmpty()) {
                       playersData[splitFirst.get(0)] = eventDataList
                   } else {
                       playersData[splitFirst.get(0)]?.addAll(eventDataList)
                   }

               }
           }
       }catch ( e:java.lang.Exception){
           e.printStackTrace()
       }
        return playersData
    }
    /**
     * 解析球员logo，球员id -> logo地址
     */
    private fun getPlayerLogo(bean: String?): HashMap<String, String> {
        // Only entries with exactly two comma fields are kept, so a logo containing a comma is
        // skipped. A repeated id keeps its last logo, and null input gives an empty map.
        val list = bean?.split(";")
        val playersData = HashMap<String, String>()
        list?.forEach {
            val splitFirst = it.split(",")
            if (splitFirst.size == 2) {
                playersData[splitFirst.get(0)] = splitFirst.get(1)
            }
        }
        return playersData
    }

}
