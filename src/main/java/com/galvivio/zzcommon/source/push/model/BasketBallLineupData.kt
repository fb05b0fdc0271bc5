/*
 * Parses the ';'-separated lineup, bench, logo and per-player stat strings of a basketball push
 * message into LineUpBean rows and leader statistics. Home and away strings go through the same
 * parser into one shared list, so row i holds the i-th home and the i-th away player. Logo and
 * stat strings become maps keyed by player id, and the rows are looked up in those maps. The
 * statistics method reuses the lineup parse, then scans the rows for each side's leaders.
 */
package com.galvivio.zzcommon.source.push.model

import android.view.View
import java.io.Serializable
import timber.log.Timber

/**
 * 篮球阵容
 */

data class BasketBallLineupData(
  val away_lineup_gb: String? = null,
  val home_lineup_gb: String? = null,
  val event_id: Long,
  val away_backup_gb: String? = null,
  val home_backup_gb: String? = null,
  val logos: String? = null,
  val incidents: String? = null) : Serializable {
  /**
   * Writes the away number (field 0) and name (field 2) of each ';' entry onto the row at the same
   * index, so home data already on that row is kept. Entries with fewer than three '^' fields are
   * skipped. An exception is printed, and the rows updated so far remain.
   */
  private fun getAwayLineUpBeans(string: String,
                                 lineUpBeans: MutableList<LineUpBean>) {
    try {
      val awayPlayerArr = string.split(";").toTypedArray()
      // With at least as many rows as entries, every index is in range, so only existing rows are
      // filled.
      if (lineUpBeans.size >= awayPlayerArr.size) {
        for (k in awayPlayerArr.indices) {
          val perPlayerData = awayPlayerArr[k].split("^").toTypedArray()
          if (perPlayerData.size > 2) {
            val lineUpBean = lineUpBeans[k]
            lineUpBean.awayNumber = perPlayerData[0]
            lineUpBean.awayName = perPlayerData[2]
          }
        }
      } else {
        for (j in awayPlayerArr.indices) {
          val perPlayerData = awayPlayerArr[j].split("^").toTypedArray()
          // Indices past the end append a new row. A skipped entry appends nothing, so a later
          // entry can land at a smaller index than its position in the string.
          if (j <= lineUpBeans.size - 1) {
            if (perPlayerData.size > 2) {
              val lineUpBean = lineUpBeans[j]
              lineUpBean.awayNumber = perPlayerData[0]
              lineUpBean.awayName = perPlayerData[2]
            }
          } else {
            if (perPlayerData.size > 2) {
              val lineUpBean = LineUpBean()
              lineUpBean.awayNumber = perPlayerData[0]
              lineUpBean.awayName = perPlayerData[2]
              lineUpBeans.add(lineUpBean)
            }
          }
        }
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  /**
   * Builds a fresh row for each home entry with at least three '^' fields, taking field 0 as the
   * number and field 2 as the name. If parsing throws, the rows built so far are returned.
   */
  private fun getHomeLineUpBeans(string: String): MutableList<LineUpBean> {
    val lineUpBeans = ArrayList<LineUpBean>()
    val homePlayer = string
    try {
      val homePlayerArr = homePlayer.split(";").toTypedArray()
      for (homePlayerStr in homePlayerArr) {
        val perPlayerData = homePlayerStr.split("^").toTypedArray()
        if (perPlayerData.size > 2) {
          val lineUpBean = LineUpBean()
          lineUpBean.homeNumber = perPlayerData[0]
          lineUpBean.homeName = perPlayerData[2]
          lineUpBeans.add(lineUpBean)
        }
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
    return lineUpBeans
  }

  /**
   * @param gbTexts 比分数据
   * @param lineUpBeanList 存储得到的数据
   * @param logsMaps 对应goalid的logo
   * @param isHome 是否是整理home数据
   * */
  private fun parseGb(gbTexts: String, lineUpBeanList: MutableList<LineUpBean>? = null,
      logsMaps: Map<String, String>?, isHome: Boolean): MutableList<LineUpBean> {
    // A null list starts a new one. A passed list is filled in place and returned, which is how
    // the away pass adds to the home rows.
    val list = lineUpBeanList ?: arrayListOf()
    val home_lineups = gbTexts.split(";")
    home_lineups.forEachIndexed { index, data ->
      // 每位球员：号码^…^名字^goalId
      val data_split = data.split("^")
      // An entry needs a fourth field, the player id used for the logo lookup and for the stat
      // lookup in getBasketTechcalStaticList. Shorter entries are skipped.
      if (data_split.size > 3) {
        val goalId = data_split[3]
        // Rows are matched by the entry's index in the string, and a missing row is appended at
        // the end. Example: home gives 5 rows and away has 7 entries, so away 0–4 fill existing
        // rows and away 5–6 become rows with only away data.
        var lineUpBean = list.getOrNull(index)
        if (lineUpBean == null) {
          lineUpBean = LineUpBean()
          list.add(lineUpBean)
        }
        lineUpBean.lineVisible?.set(View.VISIBLE)
        lineUpBean.isFootball = false
        if (isHome) {
          lineUpBean.homeId = goalId
          lineUpBean.homeNumber = data_split[0]
          lineUpBean.homeName = data_split[2]
          //寻找goalid对应的logo地址
          lineUpBean.homePlayerLogo = logsMaps?.get(goalId) ?: ""
        } else {
          lineUpBean.awayId = goalId
          lineUpBean.awayNumber = data_split[0]
          lineUpBean.awayName = data_split[2]
          lineUpBean.awayPlayerLogo = logsMaps?.get(goalId) ?: ""
        }
      }
    }

    return list
  }

  /**
   * Home is parsed first into a new list, then away entries are merged into it by index. If one
   * side is null, the other side alone is returned; if both are null, the result is null.
   */
  fun getHomeAndAwayLineUp(): List<LineUpBean>? {
    val logoMap = logos?.let { parseLogo(it) }
    val lineupList = home_lineup_gb?.let { parseGb(it, null, logoMap, true) }
    return away_lineup_gb?.let { parseGb(it, lineupList, logoMap, false) } ?: lineupList
  }

  /**
   * Applies the same merge as getHomeAndAwayLineUp to the bench strings.
   */
  fun getHomeAndAwayBackUp() : List<LineUpBean>? {
    val logoMap = logos?.let { parseLogo(it) }
    val lineupList = home_backup_gb?.let { parseGb(it, logsMaps = logoMap, isHome = true) }
    return  away_backup_gb?.let {
      parseGb(it, lineUpBeanList = lineupList, logsMaps = logoMap, isHome = false)
    } ?: lineupList
  }

  //获取篮球技术指标
  fun getBasketTechcalStaticList(): List<BasketTechcalStatic> {
    // Only the starting lineup is scanned, so players who appear only in the bench strings are
    // never leaders.
    val lineupData = getHomeAndAwayLineUp()
    val incidentsData = incidents?.let { parseIncidents(it) }
    val techList = mutableListOf<BasketTechcalStatic>()

    val homePoints = BasketTechcalStatic.BasketItemData() //得分
    val awayPoints = BasketTechcalStatic.BasketItemData()

    val homeAssists = BasketTechcalStatic.BasketItemData() //助攻
    val awayAssists = BasketTechcalStatic.BasketItemData()
    val homeRebounds = BasketTechcalStatic.BasketItemData() //篮板
    val awayRebounds = BasketTechcalStatic.BasketItemData()
    // Each side keeps its own running leader for each category. The comparisons are strict, so a
    // player who only ties the leader does not replace them, and the earlier row wins.
    lineupData?.forEach {
      // A side whose id has no entry in the incidents map, or a null incidents string, leaves that
      // side of the row out of every category.
      val homeScore = incidentsData?.get(it.homeId)
      val awayScore = incidentsData?.get(it.awayId)
      if (homeScore != null) {
        if (homeScore.score > homePoints.playerScore) {
          homePoints.playerScore = homeScore.score
          homePoints.playerName = it.homeName
          homePoints.playerNumber = it.homeNumber
          homePoints.playerLogoUrl = it.homePlayerLogoUrl
        }
        if (homeScore.assit > homeAssists.playerScore) {
          homeAssists.playerScore = homeScore.assit
          homeAssists.playerName = it.homeName
          homeAssists.playerNumber = it.homeNumber
          homeAssists.playerLogoUrl = it.homePlayerLogoUrl
        }
        if (homeScore.backboard > homeRebounds.playerScore) {
          homeRebounds.playerScore = homeScore.backboard
          homeRebounds.playerName = it.homeName
          homeRebounds.playerNumber = it.homeNumber
          homeRebounds.playerLogoUrl = it.homePlayerLogoUrl
        }
      }
      if (awayScore != null) {
        if (awayScore.score > awayPoints.playerScore) {
          awayPoints.playerScore = awayScore.score
          awayPoints.playerName = it.awayName
          awayPoints.playerNumber = it.awayNumber
          awayPoints.playerLogoUrl = it.awayPlayerLogoUrl
        }
        if (awayScore.assit > awayAssists.playerScore) {
          awayAssists.playerScore = awayScore.assit
          awayAssists.playerName = it.awayName
          awayAssists.playerNumber = it.awayNumber
          awayAssists.playerLogoUrl = it.awayPlayerLogoUrl
        }
        if (awayScore.backboard > awayRebounds.playerScore) {
          awayRebounds.playerScore = awayScore.backboard
          awayRebounds.playerName = it.awayName
          awayRebounds.playerNumber = it.awayNumber
          awayRebounds.playerLogoUrl = it.awayPlayerLogoUrl
        }
      }

    }
    // A category is shown only when at least one side is above 0, in the order points, rebounds,
    // then assists.
    if ((homePoints.playerScore + awayPoints.playerScore) > 0) {
      techList.add(BasketTechcalStatic("得分", homeBasketItemDate = homePoints, awayBasketItemDate = awayPoints))
    }
    if ((homeRebounds.playerScore + awayRebounds.playerScore) > 0) {
      techList.add(BasketTechcalStatic(playerEvent = "篮板", homeBasketItemDate = homeRebounds, awayBasketItemDate = awayRebounds))
    }
    if ((homeAssists.playerScore + awayAssists.playerScore) > 0) {
      techList.add(BasketTechcalStatic(playerEvent = "助攻", homeBasketItemDate = homeAssists, awayBasketItemDate = awayAssists))
    }

    // 篮板：backboard 助攻：assit 得分：score
    return techList
  }

  /**
   * @param logoText logo数据
   * */
  private fun parseLogo(logoText: String): Map<String, String> {
    // Expects 'id,url' pairs separated by ';'. Extra comma fields are ignored, and a repeated id
    // keeps the last url.
    val logoSegment = logoText.split(";")
    val resultMaps = hashMapOf<String, String>()
    logoSegment.forEach {
      val logoData = it.split(",")
      if (logoData.size >= 2) {
        val goalKey = logoData[0]
        resultMaps[goalKey] = logoData[1]
      }
    }
    return resultMaps
  }

  /**
   * @param scoreIncidents 比赛得分等指标
   * */
  private fun parseIncidents(scoreIncidents: String): Map<String, BaketballScore> {
    val incidents = scoreIncidents
    val incidentsList = incidents.split(";")
    val incidentsMap = hashMapOf<String, BaketballScore>()
    incidentsList.forEach {
      // Each entry is 'playerId,incident'. Only the second comma field is parsed, and a repeated
      // id keeps the last score.
      val scores = it.split(",")
      if (scores.size >= 2) {
        val playerId = scores[0]
        val baketballScore = createBasketScore(scores[1])
        if (baketballScore != null) {
          incidentsMap[playerId] = baketballScore
        }
      }
    }

    return incidentsMap

  }

  /**
   * @param incident 篮球数据
   *
   * */
  fun createBasketScore(incident: String): BaketballScore? {
    // The fourth '-' segment holds the '^'-separated counters, and an optional fifth segment
    // overrides the score.
    val incidentsData = incident.split("-")
    var score = 0
    var assit = 0
    var backboard = 0
    // 第4段以^分隔：3位置为篮板，4位置为助攻，10位置为得分
    incidentsData.getOrNull(3)?.let {
      val tecScoresData = it.split("^")
      val baketballScore = LineUpBean()
      baketballScore.isFootball = false
      // toInt throws on non-numeric text. Values parsed before the failure are kept, in the order
      // rebounds, assists, score, and the rest stay 0.
      try {
        backboard = tecScoresData.getOrNull(3)?.toInt() ?: 0
        assit = tecScoresData.getOrNull(4)?.toInt() ?: 0
        score = tecScoresData.getOrNull(10)?.toInt() ?: 0
      } catch (e: Exception) {
        Timber.w("Failed to . ${e.message}")
        e.printStackTrace()
      }

    }
    // 第5段存在时，其1位置覆盖得分
    incidentsData.getOrNull(4)?.let {
      val tecScoresData = it.split("^")
      val scoreStr = tecScoresData.getOrNull(1)
      // Overrides the score from the fourth segment, and a missing or non-numeric field resets it
      // to 0. Example: 'a-b-c-0^0^0^7^5^0^0^0^0^0^18-x^22' gives rebounds 7, assists 5 and score
      // 18, which then becomes 22.
      score = scoreStr?.toIntOrNull() ?: 0
    }
    return BaketballScore(score, assit, backboard)
  }
}
