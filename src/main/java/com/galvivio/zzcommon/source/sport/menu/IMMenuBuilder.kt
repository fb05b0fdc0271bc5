/*
 * Builds the sport menu data for one pt value from a list of SportCount entries. buildBaseData
 * sums the section totals of every recognised sport into the inherited source. It also adds one
 * SportBean per sport whose count for the selected pt is positive. For pt 5 the beans come instead
 * from IMCollection, checked against a fixed local sport list so they follow that list's order.
 * buildSportNum does nothing here, so buildBaseData produces all of the menu content.
 */
package com.galvivio.zzcommon.source.sport.menu

import androidx.core.content.ContextCompat
import com.lp.st.base.base.AppManager
import com.lp.st.base.utils.ResourceUtils
import com.galvivio.zzcommon.collect.IMCollection
import com.galvivio.zzcommon.source.imsport.response.SportCount
import com.galvivio.zzcommon.source.imsport.utils.IMSportType
import com.galvivio.zzcommon.source.sport.assist.SportBean

class IMMenuBuilder(
    val pt: Int,
    val sports: List<SportCount>
) : AbsMenuBuilder() {
    /**
     * The property is lazy, but the localSportList initializer below calls it during construction,
     * so the current activity is read when the builder is created. This property must stay
     * declared above that list so the delegate exists when the list is built.
     */
    private val context by lazy { AppManager.currentActivity() }

    override fun buildSportNum() {}

    /**
     * Fixed order of sport ids, used only by the pt 5 branch of buildBaseData. Counts start at 0,
     * and only sportId is read there; the display name is looked up again from the sport type.
     */
    private val localSportList = mutableListOf(
            SportBean(
                IMSportType.SOCCER.value,
                ContextCompat.getString(context, IMSportType.SOCCER.desc), 0
            ),
            SportBean(
                IMSportType.BASKETBALL.value,
                ContextCompat.getString(context, IMSportType.BASKETBALL.desc), 0
            ),
            SportBean(
                IMSportType.TENNIS.value,
                ContextCompat.getString(context, IMSportType.TENNIS.desc), 0
            ),
            SportBean(
                IMSportType.VOLLEYBALL.value,
                ContextCompat.getString(context, IMSportType.VOLLEYBALL.desc), 0
            ),
            SportBean(
                IMSportType.BADMINTON.value,
                ContextCompat.getString(context, IMSportType.BADMINTON.desc), 0
            ),
            SportBean(
                IMSportType.SNOOKER.value,
                ContextCompat.getString(context, IMSportType.SNOOKER.desc), 0
            ),
            SportBean(
                IMSportType.PINGPONG.value,
                ContextCompat.getString(context, IMSportType.PINGPONG.desc), 0
            ),
            SportBean(
                IMSportType.BASEBALL.value,
                ContextCompat.getString(context, IMSportType.BASEBALL.desc), 0
            ),
            SportBean(
                IMSportType.AMERICAN_FOOTBALL.value,
                ContextCompat.getString(context, IMSportType.AMERICAN_FOOTBALL.desc), 0
            ),
            SportBean(
                IMSportType.BOXING.value,
                ContextCompat.getString(context, IMSportType.BOXING.desc), 0
            ),
            SportBean(
                IMSportType.MOTOR_RACING.value,
                ContextCompat.getString(context, IMSportType.MOTOR_RACING.desc), 0
            ),
            SportBean(
                IMSportType.HANDBALL.value,
                ContextCompat.getString(context, IMSportType.HANDBALL.desc), 0
            ),
            SportBean(
                IMSportType.WATER_POLO.value,
                ContextCompat.getString(context, IMSportType.WATER_POLO.desc), 0
            ),
            SportBean(
                IMSportType.GRASSLAND_FIELD_HOCKEY.value,
                ContextCompat.getString(context, IMSportType.GRASSLAND_FIELD_HOCKEY.desc), 0
            ),
            SportBean(
                IMSportType.ICE_FIELD_HOCKEY.value,
                ContextCompat.getString(context, IMSportType.ICE_FIELD_HOCKEY.desc), 0
            ),
            SportBean(
                IMSportType.GOLF.value,
                ContextCompat.getString(context, IMSportType.GOLF.desc), 0
            ),
            SportBean(
                IMSportType.Rugby.value,
                ContextCompat.getString(context, IMSportType.Rugby.desc), 0
            ),
            SportBean(
                IMSportType.SAILBOAT.value,
                ContextCompat.getString(context, IMSportType.SAILBOAT.desc), 0
            ),
            SportBean(
                IMSportType.TRACK_AND_FIELD.value,
                ContextCompat.getString(context, IMSportType.TRACK_AND_FIELD.desc), 0
            ),
            SportBean(
                IMSportType.DARTS.value,
                ContextCompat.getString(context, IMSportType.DARTS.desc), 0
            ),
            SportBean(
                IMSportType.CRICKET.value,
                ContextCompat.getString(context, IMSportType.DARTS.desc), 0
            ),
            SportBean(
                IMSportType.FINANCIAL_BETTING.value,
                ContextCompat.getString(context, IMSportType.FINANCIAL_BETTING.desc), 0
            )
        )

    /**
     * Adds onto whatever the totals and sportBeans already hold and clears nothing, so each call
     * appends again.
     */
    override fun buildBaseData() {
        sports.forEach {
            // Sport ids that IMSportType does not recognise are skipped entirely: they add nothing
            // to the totals and get no menu entry.
            if (IMSportType.getSportType(it.SportId) != null) {
                // Totals are summed over every recognised sport whatever pt is. For example, two
                // sports with TodayFECount 3 and 5 add 8 to tm.
                source.tm = source.tm + it.TodayFECount
                source.rm = source.rm + it.RBFECount
                source.em = source.em + it.EarlyFECount
                source.pm = source.pm + it.OPCount
                val sportName = ResourceUtils.getString(IMSportType.getSportType(it.SportId)?.desc ?: 0)
                // pt picks which count becomes the entry's number: 1 uses TodayFECount, 2
                // EarlyFECount, 3 OPCount, 4 RBFECount and 10 ORCount. A sport with zero for that
                // count is left out; for example, with pt 2 and EarlyFECount 0 no bean is added
                // even if TodayFECount is 3. Any other pt, including 5, adds nothing here.
                when (pt) {
                    1 -> {
                        if (it.TodayFECount > 0)
                            source.sportBeans.add(SportBean(it.SportId, sportName, it.TodayFECount))
                    }
                    2 -> {
                        if (it.EarlyFECount > 0)
                            source.sportBeans.add(SportBean(it.SportId, sportName, it.EarlyFECount))
                    }
                    3 -> {
                        if (it.OPCount > 0)
                            source.sportBeans.add(SportBean(it.SportId, sportName, it.OPCount))
                    }
                    4 -> {
                        if (it.RBFECount > 0)
                            source.sportBeans.add(SportBean(it.SportId, sportName, it.RBFECount))
                    }
                    10 -> {
                        // ORCount is used only for the entry; no total is summed from it.
                        if (it.ORCount > 0)
                            source.sportBeans.add(SportBean(it.SportId, sportName, it.ORCount))
                    }
                    else -> {}
                }
            }
        }
        source.cm = IMCollection.collectionCount
        // Collection view that runs only when IMCollection has data. Each local sport is compared
        // with every collection group, so entries come out in localSportList order. Groups with an
        // empty list, or with a sport id not in localSportList, get no entry.
        if (pt == 5 && IMCollection.datas.isNotEmpty()) {
            localSportList.forEach { sportBean ->
                IMCollection.datas.forEach { data  ->
                    if (data.list.isNotEmpty() && sportBean.sportId == data.k) {
                        // The count is the number of items stored in the group. For example, a
                        // group keyed by a listed sport id with 4 items gives a bean with count 4.
                        source.sportBeans.add(SportBean(data.k, ResourceUtils.getString(IMSportType.getSportType(data.k)?.desc ?: 0), data.list.size))
                    }
                }
            }
        }
    }
}
