/*
 * Acts as a Room-backed cache repository for MatchResultFilterBean records in SportDatabase, built
 * with the application instance from AppManager, and also supplies a fixed league index. The three
 * overridden getters give the base class the database name, the DAO name and the database class it
 * works with. Each getter returns a constant, so every read yields the same value. getLeagueData
 * does not touch the database at all: it builds its list from literals on every call.
 */
package com.galvivio.zzsport.result.vm

import com.lp.st.base.base.AppManager
import com.lp.st.cache.repository.ListRepository
import com.lp.st.cache.room.RoomFlowDatabaseCacheRepository
import com.galvivio.zzcommon.room.SportDatabase
import com.galvivio.zzcommon.source.matchResult.model.MatchResultFilterBean
import com.galvivio.zzsport.result.state.League

@ListRepository
class SportResultViewModel : RoomFlowDatabaseCacheRepository<MatchResultFilterBean, SportDatabase>(AppManager.getsApplication()) {
    /**
     * A getter, not a stored property, so the literal is returned on each read; pointing the cache
     * at another database means changing only this string.
     */
    override val databaseName: String get() {
        return "db_sport"
    }

    /**
     * The DAO is named by a plain string, so the compiler does not check it against SportDatabase;
     * renaming the DAO accessor there will not update this value.
     */
    override val daoName: String get() {
        return "matchResultFilterBeanDao"
    }

    /**
     * Must stay the same class as the SportDatabase type argument in the supertype declaration
     * above.
     */
    override val databaseType: Class<SportDatabase> get() {
        return SportDatabase::class.java
    }

    /**
     * Returns a new mutable ArrayList of 61 entries on every call, so a caller may sort or edit it
     * without affecting later calls. Entries come in letter order from A to Z with no O group, and
     * keep their insertion order within a letter. Names are not unique: the same league can appear
     * under two letters, as with K and Q here.
     */
    fun getLeagueData(): List<League> {
        val list: MutableList<League> = ArrayList()
        list.add(League("阿根廷超级联赛", "A"))
        list.add(League("阿尔及利亚甲级联赛", "A"))
        list.add(League("阿森纳青训联赛", "A"))
        list.add(League("巴西甲级联赛", "B"))
        list.add(League("巴西乙级联赛", "B"))
        list.add(League("比利时甲级联赛", "B"))
        list.add(League("波兰超级联赛", "B"))
        list.add(League("中国超级联赛", "C"))
        list.add(League("中国甲级联赛", "C"))
        list.add(League("朝鲜甲级联赛", "C"))
        list.add(League("德国甲级联赛", "D"))
        list.add(League("德国乙级联赛", "D"))
        list.add(League("丹麦超级联赛", "D"))
        list.add(League("俄罗斯超级联赛", "E"))
        list.add(League("厄瓜多尔甲级联赛", "E"))
        list.add(League("法国甲级联赛", "F"))
        list.add(League("法国乙级联赛", "F"))
        list.add(League("芬兰超级联赛", "F"))
        list.add(League("韩国K联赛", "G"))
        list.add(League("格鲁吉亚超级联赛", "G"))
        list.add(League("荷兰甲级联赛", "H"))
        list.add(League("荷兰乙级联赛", "H"))
        list.add(League("匈牙利甲级联赛", "H"))
        list.add(League("意大利甲级联赛", "I"))
        list.add(League("意大利乙级联赛", "I"))
        list.add(League("日本职业联赛", "J"))
        list.add(League("加纳超级联赛", "J"))
        list.add(League("科威特超级联赛", "K"))
        list.add(League("卡塔尔星联赛", "K"))
        list.add(League("立陶宛甲级联赛", "L"))
        list.add(League("拉脱维亚超级联赛", "L"))
        list.add(League("墨西哥超级联赛", "M"))
        list.add(League("美国职业大联盟", "M"))
        list.add(League("马来西亚超级联赛", "M"))
        list.add(League("南非超级联赛", "N"))
        list.add(League("南澳大利亚州后备队联赛", "N"))
        list.add(League("南澳大利亚州联赛", "N"))
        list.add(League("葡萄牙超级联赛", "P"))
        list.add(League("葡萄牙甲级联赛", "P"))
        list.add(League("卡塔尔星联赛", "Q"))
        list.add(League("罗马尼亚甲级联赛", "R"))
        list.add(League("瑞士超级联赛", "R"))
        list.add(League("西班牙甲级联赛", "S"))
        list.add(League("西班牙乙级联赛", "S"))
        list.add(League("苏格兰超级联赛", "S"))
        list.add(League("土耳其超级联赛", "T"))
        list.add(League("泰国超级联赛", "T"))
        list.add(League("乌克兰超级联赛", "U"))
        list.add(League("乌拉圭甲级联赛", "U"))
        list.add(League("委内瑞拉甲级联赛", "V"))
        list.add(League("威尔士超级联赛", "W"))
        list.add(League("新加坡超级联赛", "X"))
        list.add(League("新西兰超级联赛", "X"))
        list.add(League("也门甲级联赛", "Y"))
        list.add(League("英格兰超级联赛", "Y"))
        list.add(League("英格兰冠军联赛", "Y"))
        list.add(League("英格兰甲级联赛", "Y"))
        list.add(League("英格兰乙级联赛", "Y"))
        list.add(League("智利甲级联赛", "Z"))
        // These two names also appear under C, so grouping this list by letter shows them twice.
        list.add(League("中国超级联赛", "Z"))
        list.add(League("中国甲级联赛", "Z"))
        return list
    }
}
