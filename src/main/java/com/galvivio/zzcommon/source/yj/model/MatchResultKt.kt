/*
 * Turns match-result records into display result models. Record.convert reads the record's nsg
 * entries once. It sorts each score pair into local holders by sport, stage code pe and type tyg.
 * It then packs these holders with the league, the two team names and a formatted start time into
 * a MatchResultItemData. convertDetail copies ids, names and start time from a YJMatchResultBean
 * into a new MatchResultDetailBean, and links an empty score list inside its detail and normal
 * parts. The two functions share no state, and each call builds fresh objects.
 */
package com.galvivio.zzcommon.source.yj.model

import com.lp.st.base.utils.blankj.TimeUtils
import com.galvivio.zzcommon.source.node.model.MatchResultDetailBean
import com.galvivio.zzcommon.source.node.model.MatchResultItemData
import com.galvivio.zzcommon.source.node.model.TechData
import com.galvivio.zzcommon.source.yj.utils.SportType
import java.text.SimpleDateFormat

/**
 * 构造结果表
 */
fun Record.convert(): MatchResultItemData {
    val homeScores:ArrayList<String> = ArrayList<String>()
    val homeHalfScores = mutableListOf<String>()
    var away = ""
    var home = ""
    var homeS1 = 0
    var awayS1 = 0
    var homeSlot = 0
    var awaySlot = 0
    var homeS3 = 0
    var awayS3 = 0
    // Entries are handled in nsg order, so a later entry with the same codes overwrites home, away
    // and the S1, Slot and S3 values. It does not replace the earlier ones, but homeScores and
    // homeHalfScores gain one item per matching entry. If nsg is null, every holder keeps its
    // empty or zero start value.
    nsg?.forEach {
        // Basketball uses a separate set of stage codes. Here pe 3005 to 3008 fill the score lists
        // and 3002 sets home and away.
        if (SportType.BASKETBALL.value == this.sid) {
            when (it.pe) {
                3005,3006,3007,3008-> {
                 if (it.tyg==5){
                     // Each branch needs at least two sc values, with index 0 for home and index 1
                     // for away. A shorter or null sc skips the entry quietly and does not throw.
                     if(it.sc!=null&&it.sc!!.size>1){
                         homeScores.add(it.sc!![0].toInt().toString())
                         homeHalfScores.add(it.sc!![1].toInt().toString())
                     }
                 }
                }
                3002 ->{
                    if (it.tyg==5){
                        if(it.sc!=null&&it.sc!!.size>1){
                            home = it.sc!![0].toInt().toString()
                            away = it.sc!![1].toInt().toString()
                        }
                    }
                }
                else -> {
                }
            }

        } else {
            // All sports other than basketball share this table. Three stage codes set home and
            // away directly.
            when (it.pe) {
                15001,13001,5001 -> {
                    if (it.tyg==5) {
                        if(it.sc!=null&&it.sc!!.size>1){
                            home = it.sc!![0].toInt().toString()
                            away = it.sc!![1].toInt().toString()
                        }
                    }

                }
                1002 -> {
                    if (it.tyg==5){
                        if(it.sc!=null&&it.sc!!.size>1){
                            homeScores.add(it.sc!![0].toInt().toString())
                            homeHalfScores.add(it.sc!![1].toInt().toString())
                        }
                    }
                }
                // Stage 1001 is the only code that looks at tyg values beyond 5. Types 6, 7 and 8
                // fill the integer pairs that later make up TechData.
                1001 -> {
                    when (it.tyg) {
                        5 -> {
                            if(it.sc!=null&&it.sc!!.size>1){
                                home = it.sc!![0].toInt().toString()
                                away = it.sc!![1].toInt().toString()
                            }
                        }
                        6 -> {
                            if(it.sc!=null&&it.sc!!.size>1){
                                homeS1 = it.sc!![0].toInt()
                                awayS1 = it.sc!![1].toInt()
                            }
                        }
                        7 -> {
                            if(it.sc!=null&&it.sc!!.size>1){
                                homeSlot = it.sc!![0].toInt()
                                awaySlot = it.sc!![1].toInt()
                            }
                        }
                        8 -> {
                            if(it.sc!=null&&it.sc!!.size>1){
                                homeS3 = it.sc!![0].toInt()
                                awayS3 = it.sc!![1].toInt()
                            }
                        }
                    }
                }
                else -> {
                }
            }
        }
    }
    // TechData takes its arguments in S3, Slot, S1 order, home before away. Changing this order
    // would swap the values it shows.
    val technologyData = TechData(homeS3,awayS3,homeSlot,awaySlot,homeS1,awayS1)
    val startTime = TimeUtils.millis2String(bt, SimpleDateFormat("MM-dd HH:mm"))
    // id is passed twice, and the -1 and the empty string are fixed. If ts or a team name is null,
    // toString turns it into the text "null". A ts with fewer than two entries throws at get(1).
    return MatchResultItemData(id,sid,lg.id,id,
        -1,home,away,homeScores,homeHalfScores,"",
        lg.na,ts?.get(0)?.na.toString(),ts?.get(1)?.na.toString(),technologyData,startTime)
}

fun YJMatchResultBean.convertDetail():MatchResultDetailBean{

    // id, sid and lg.id go through toInt, so each must hold a whole number in Int range. ts must
    // have at least two entries, or ts[1] throws.
    val toBean = MatchResultDetailBean()
    toBean.setMatchId(id.toInt())
    toBean.setGameId(sid.toInt())
    toBean.setGameName("")
    toBean.setLeagueId(lg.id.toInt())
    toBean.setLeagueName(lg.na)
    toBean.setHome(ts[0].na)
    toBean.setAway(ts[1].na)
    toBean.setStartTime(TimeUtils.millis2String(bt.toLong(), SimpleDateFormat("MM-dd HH:mm")))
    val detailBean = MatchResultDetailBean.DetailBeanXXX()
    toBean.setDetail(detailBean)
    val normal = MatchResultDetailBean.DetailBeanXXX.NormalBean()
    detailBean.setNormal(normal)
    val score:MutableList<List<String>> = ArrayList()
    normal.setScore(score)
    sg.forEach {
        if (it.pe==1001){
            if(it.tyg==5){
                if (it.sc!=null){
                    val shot = it.sc!!.size
                // TODO: 写数据
                }
            }
        }else if(it.pe==1002){
            if(it.tyg==1551){
                if (it.sc!=null){
                    val slot = it.sc!!.size
                // TODO: 写数据

                }
            }
        }
    }
    return toBean
}
