/*
 * Translates the part-of-game codes of live events into display labels and numeric part indexes,
 * and turns the per-part scores in a GameScore's additionalScores into score strings, (part, home,
 * away) triples and summed totals. Each nested sport class extends BSportLiveStatus; those that
 * also implement Sport supply getGamePartType and two per-part score readers, and Sport's default
 * methods then drive them. In that path the event's gamePart string becomes an index N, parts 1
 * until N are read as finished parts and part N as the current one. The per-sport companions hold
 * the code strings and a label lookup usable without an instance.
 */
package com.galvivio.zzcommon.source.bti.model

import androidx.core.content.ContextCompat
import com.lp.st.base.base.AppManager
import com.lp.st.base.utils.blankj.SpanUtils
import com.lp.st.base.utils.extention.addStyle
import com.galvivio.zzcommon.R
import com.galvivio.zzcommon.source.bti.repo.stream.Quadruple
import timber.log.Timber

/**
 * Keeps no state: it only groups the per-sport types, the Status strings, the Sport interface and
 * two helpers in its companion, so nothing here needs an instance of it.
 */
class BSportConstance {

    /**
     * 获取球种对应时间分割名称
     */
    abstract class BSportLiveStatus {


        /**
         * 根据当前局
         * 获取对应的局比分
         * 已知球种，已知当前小节，满足不关心其他小节的情况下，需要已知当前小节比分情况
         */
        open fun getPartScoreByGamePartType(partType: Int, score: BEvent.GameScore?): Triple<Int, String, String>? {
            // The base answer is null for every part, which is what the classes that do not
            // override this (Football, HANDBALL and both rugby classes) give back; callers must
            // treat null as no part score.
            return null
        }

        /**
         * 0 is the shared value for a part that is unknown or unnumbered. Classes that also
         * implement Sport inherit a second default of this method from that interface, so Kotlin
         * makes them override it, and each such class here does.
         */
        open fun getGamePartType(gamePart: String): Int {
            return 0
        }
    }

    /**
     * Football only labels its parts: it does not implement Sport, so its part index stays at the
     * base 0 and it offers no per-part scores.
     */
    class Football : BSportLiveStatus() {

        companion object {
            const val FirstHalf = "FirstHalf"
            const val BreakAfterFirstHalf = "BreakAfterFirstHalf"
            const val SecondHalf = "SecondHalf"
            const val FirstOvertime = "FirstOvertime"
            const val BreakAfterFirstOvertime = "BreakAfterFirstOvertime"
            const val SecondOvertime = "SecondOvertime"
            const val BreakAfterSecondOvertime = "BreakAfterSecondOvertime"
            const val Finished = "Finished"
            const val PenaltyShootout = "PenaltyShootout"

            /**
             * Blank and unknown codes both give an empty label. All four extra-time codes, breaks
             * included, collapse into one label, so a caller cannot tell the first extra period
             * from the break after the second by this text alone.
             */
            fun getInPlayEventTimerType(gamePart: String): String {
                if (gamePart.isBlank()) return ""
                return when (gamePart) {
                    FirstHalf -> "上半场"
                    BreakAfterFirstHalf -> "半场"
                    SecondHalf -> "下半场"
                    FirstOvertime, BreakAfterFirstOvertime, SecondOvertime, BreakAfterSecondOvertime -> "加时赛"
                    Finished -> "终场"
                    PenaltyShootout -> "点球"
                    else -> ""
                }
            }

        }
    }

    /**
     * Tennis numbers its five sets 1 to 5 and reads each set from the firstSet to fifthSet fields,
     * with the Score1 field as home and Score2 as away, the same order the Sport helpers use when
     * they split a part string into home and away.
     */
    class Tennis : BSportLiveStatus(), Sport {
        companion object {
            const val FirstSet = "FirstSet"
            const val SecondSet = "SecondSet"
            const val ThirdSet = "ThirdSet"
            const val FourthSet = "FourthSet"
            const val FifthSet = "FifthSet"
            const val HomeService = "1"
            const val GuestService = "2"

            /**
             * Only the five set codes get labels; blank and any other code yield an empty string,
             * the same codes getGamePartType marks with 0.
             */
            fun getInPlayEventTimerType(gamePart: String): String {
                if (gamePart.isBlank()) return ""
                return when (gamePart) {
                    FirstSet -> "第一盘"
                    SecondSet -> {
                        "第二盘"
                    }
                    ThirdSet -> {
                        "第三盘"
                    }
                    FourthSet -> {
                        "第四盘"
                    }
                    FifthSet -> {
                        "第五盘"
                    }
                    else -> {
                        ""
                    }
                }
            }
        }

        /**
         * A set code maps to its ordinal; anything else, blank included, maps to 0, which leaves
         * Sport's running score with no finished parts and a current part that the score readers
         * answer with an empty string or -1.
         */
        override fun getGamePartType(gamePart: String): Int {
            return when (gamePart) {
                FirstSet -> 1
                SecondSet -> 2
                ThirdSet -> 3
                FourthSet -> 4
                FifthSet -> 5
                else -> {
                    0
                }
            }
        }

        /**
         * Reads one set through getPartScoreTriple, which stands in "0" for a blank or null side;
         * e.g. partType 3 with thirdSetScore1 "6" and thirdSetScore2 null gives (3, "6", "0").
         * Part numbers outside 1 to 5 give null.
         */
        override fun getPartScoreByGamePartType(partType: Int, score: BEvent.GameScore?): Triple<Int, String, String>? {
            if (score == null) return null
            // A null additionalScores is treated like a null score, so no set can be read and the
            // result is null.
            val additionalScores = score.additionalScores ?: return null
            if (partType == 1) return getPartScoreTriple(
                partType,
                additionalScores.firstSetScore1,
                additionalScores.firstSetScore2
            )
            if (partType == 2) return getPartScoreTriple(
                partType,
                additionalScores.secondSetScore1,
                additionalScores.secondSetScore2
            )
            if (partType == 3) return getPartScoreTriple(
                partType,
                additionalScores.thirdSetScore1,
                additionalScores.thirdSetScore2
            )
            if (partType == 4) return getPartScoreTriple(
                partType,
                additionalScores.fourthSetScore1,
                additionalScores.fourthSetScore2
            )
            if (partType == 5) return getPartScoreTriple(
                partType,
                additionalScores.fifthSetScore1,
                additionalScores.fifthSetScore2
            )
            return null
        }

        /**
         * Formats set type as "home-away" with no spaces. The guard checks only the first set's
         * home field, so while that field is blank every set, later ones included, gives an empty
         * string.
         */
        override fun getAllPartSmallScore(type: Int, score: BEvent.GameScore): String {
            if (score.additionalScores?.firstSetScore1.isNullOrBlank()) return ""
            return when (type) {
                1 -> "${score.additionalScores?.firstSetScore1}-${score.additionalScores?.firstSetScore2}"
                2 -> "${score.additionalScores?.secondSetScore1}-${score.additionalScores?.secondSetScore2}"
                3 -> "${score.additionalScores?.thirdSetScore1}-${score.additionalScores?.thirdSetScore2}"
                4 -> "${score.additionalScores?.fourthSetScore1}-${score.additionalScores?.fourthSetScore2}"
                5 -> "${score.additionalScores?.fifthSetScore1}-${score.additionalScores?.fifthSetScore2}"
                else -> ""
            }
        }

        /**
         * Returns the set number with its text, or -1 with an empty string for an unknown type or
         * while the first set's home field is blank. Sets 2 to 5 put a space after the dash, e.g.
         * "6- 4", while set 1 gives "6-4", so a caller splitting on the dash needs to trim each
         * side.
         */
        override fun getAllPartSmallScoreWithRound(type: Int, score: BEvent.GameScore): Pair<Int, String> {
            if (score.additionalScores.firstSetScore1.isBlank()) return Pair(-1, "")
            return when (type) {
                1 -> Pair(1, "${score.additionalScores.firstSetScore1}-${score.additionalScores.firstSetScore2}")
                2 -> Pair(2, "${score.additionalScores.secondSetScore1}- ${score.additionalScores.secondSetScore2}")
                3 -> Pair(3, "${score.additionalScores.thirdSetScore1}- ${score.additionalScores.thirdSetScore2}")
                4 -> Pair(4, "${score.additionalScores.fourthSetScore1}- ${score.additionalScores.fourthSetScore2}")
                5 -> Pair(5, "${score.additionalScores.fifthSetScore1}- ${score.additionalScores.fifthSetScore2}")
                else -> Pair(-1, "")
            }
        }

    }

    /**
     * Basketball feeds may report quarters or halves; the code maps both onto indexes 1 to 5, with
     * overtime as 5, and two of the score readers fall back from quarter fields to half fields for
     * parts 1 and 2.
     */
    class Basketball : BSportLiveStatus(), Sport {


        companion object {
            const val FirstQuarter = "FirstQuarter"
            const val BreakAfterFirstQuarter = "BreakAfterFirstQuarter"
            const val SecondQuarter = "SecondQuarter"
            const val BreakAfterSecondQuarter = "BreakAfterSecondQuarter"
            const val FirstHalf = "FirstHalf"
            const val SecondHalf = "SecondHalf"
            const val ThirdQuarter = "ThirdQuarter"
            const val BreakAfterThirdQuarter = "BreakAfterThirdQuarter"
            const val FourthQuarter = "FourthQuarter"
            const val BreakAfterFourthQuarter = "BreakAfterFourthQuarter"
            const val FirstOvertime = "FirstOvertime"
            const val BreakAfterFirstOvertime = "BreakAfterFirstOvertime"
            const val SecondOvertime = "SecondOvertime"

            /**
             * Each quarter and each break after a quarter has its own label, and the halves get
             * theirs. The three overtime codes share one label; blank or unknown codes give an
             * empty string.
             */
            fun getInPlayEventTimerType(gamePart: String): String {
                if (gamePart.isBlank()) return ""
                return when (gamePart) {
                    FirstQuarter -> "第一节"
                    BreakAfterFirstQuarter -> "第一节休息"
                    SecondQuarter -> "第二节"
                    BreakAfterSecondQuarter -> "第二节休息"
                    FirstHalf -> "上半场"
                    SecondHalf -> "下半场"
                    ThirdQuarter -> "第三节"
                    BreakAfterThirdQuarter -> "第三节休息"
                    FourthQuarter -> "第四节"
                    BreakAfterFourthQuarter -> "第四节休息"
                    FirstOvertime, BreakAfterFirstOvertime, SecondOvertime -> {
                        "加时赛"
                    }
                    else -> ""
                }
            }
        }

        /**
         * A break maps to the part that follows it, so during BreakAfterFirstQuarter the index is
         * 2 and Sport's helpers show quarter 1 as finished. SecondHalf maps to 3, not 2: in a
         * halves-only game the readers below then give part 1 from the first-half fields, part 2
         * from the second-half fields (the quarter fields being blank) and an empty current part
         * 3.
         */
        override fun getGamePartType(gamePart: String): Int {
            return when (gamePart) {
                FirstQuarter, FirstHalf -> 1
                SecondQuarter, BreakAfterFirstQuarter -> 2
                ThirdQuarter, SecondHalf, BreakAfterSecondQuarter -> 3
                FourthQuarter, BreakAfterThirdQuarter -> 4
                // Everything after the fourth quarter, including both overtimes and the break
                // before them, shares index 5.
                BreakAfterFourthQuarter, FirstOvertime, BreakAfterFirstOvertime, SecondOvertime -> 5
                else -> 0
            }
        }

        /**
         * Returns an empty string only when both the first-quarter and first-half home fields are
         * blank, so a halves-only score still produces parts 1 and 2.
         */
        override fun getAllPartSmallScore(type: Int, score: BEvent.GameScore): String {
            if (score.additionalScores.basketballFirstQuarterScore1.isNullOrBlank() && score.additionalScores.basketballFirstHalfScore1.isNullOrBlank())
                return ""
            return when (type) {
                1 -> {
                    // Part 1 prefers the first quarter and uses the first half only when the
                    // quarter's home field is blank; part 2 below applies the same rule with the
                    // second quarter and second half.
                    if (score.additionalScores.basketballFirstQuarterScore1.isNullOrBlank())
                        "${score.additionalScores.basketballFirstHalfScore1}-${score.additionalScores.basketballFirstHalfScore2}"
                    else
                        "${score.additionalScores.basketballFirstQuarterScore1}-${score.additionalScores.basketballFirstQuarterScore2}"
                }
                2 -> {
                    if (score.additionalScores.basketballSecondQuarterScore1.isNullOrBlank())
                        "${score.additionalScores.basketballSecondHalfScore1}-${score.additionalScores.basketballSecondHalfScore2}"
                    else
                        "${score.additionalScores.basketballSecondQuarterScore1}-${score.additionalScores.basketballSecondQuarterScore2}"
                }
                3 -> {
                    // Parts 3 and 4 have no half fallback: a blank quarter home field gives an
                    // empty string, which Sport's running total reads as 0-0 only when it is the
                    // current part.
                    if (score.additionalScores.basketballThirdQuarterScore1.isNullOrBlank())
                        ""
                    else
                        "${score.additionalScores.basketballThirdQuarterScore1}-${score.additionalScores.basketballThirdQuarterScore2}"
                }
                4 -> {
                    if (score.additionalScores.basketballFourthQuarterScore1.isNullOrBlank())
                        ""
                    else
                        "${score.additionalScores.basketballFourthQuarterScore1}-${score.additionalScores.basketballFourthQuarterScore2}"
                }
                // Indexes 5 and 6 read the same overtime fields, so the text does not change
                // between them.
                5, 6 -> {
                    "${score.additionalScores.basketballOverTimeScore1}-${score.additionalScores?.basketballOverTimeScore2}"
                }
                else -> ""
            }
        }

        /**
         * Unlike getAllPartSmallScore this reads only quarter fields, with no half fallback, and
         * answers (-1, "") whenever the first-quarter home field is blank, so a halves-only score
         * gives no parts here. Types 5 and 6 carry the same overtime text under different numbers.
         */
        override fun getAllPartSmallScoreWithRound(type: Int, score: BEvent.GameScore): Pair<Int, String> {
            if (score.additionalScores.basketballFirstQuarterScore1.isNullOrBlank())
                return Pair(-1, "")
            return when (type) {
                1 -> Pair(1, "${score.additionalScores.basketballFirstQuarterScore1}-${score.additionalScores.basketballFirstQuarterScore2}")
                2 -> Pair(2, "${score.additionalScores.basketballSecondQuarterScore1}-${score.additionalScores.basketballSecondQuarterScore2}")
                3 -> Pair(3, "${score.additionalScores.basketballThirdQuarterScore1}-${score.additionalScores.basketballThirdQuarterScore2}")
                4 -> Pair(4, "${score.additionalScores.basketballFourthQuarterScore1}-${score.additionalScores.basketballFourthQuarterScore2}")
                5 -> {
                    Pair(5, "${score.additionalScores.basketballOverTimeScore1}-${score.additionalScores?.basketballOverTimeScore2}")
                }
                6 -> {
                    Pair(6, "${score.additionalScores.basketballOverTimeScore1}-${score.additionalScores?.basketballOverTimeScore2}")
                }
                else -> Pair(-1, "")
            }
        }

        /**
         * Never null once additionalScores is present and partType is 1 to 6, since
         * getPartScoreTriple turns blank sides into "0"; e.g. partType 3 with blank third-quarter
         * fields gives (3, "0", "0"). Parts 1 and 2 fall back to half fields when the quarter's
         * home field is blank, as in getAllPartSmallScore.
         */
        override fun getPartScoreByGamePartType(partType: Int, score: BEvent.GameScore?): Triple<Int, String, String>? {
            if (score == null) return null
            val additionalScores = score.additionalScores ?: return null
            return when (partType) {
                1 -> {
                    if (additionalScores.basketballFirstQuarterScore1.isNullOrBlank()) {
                        getPartScoreTriple(
                            partType,
                            additionalScores.basketballFirstHalfScore1,
                            additionalScores.basketballFirstHalfScore2
                        )
                    } else {
                        getPartScoreTriple(
                            partType,
                            additionalScores.basketballFirstQuarterScore1,
                            (score.additionalScores?.basketballFirstQuarterScore2)
                        )
                    }
                }
                2 -> {
                    if (score.additionalScores?.basketballSecondQuarterScore1.isNullOrBlank()) {
                        getPartScoreTriple(
                            partType,
                            additionalScores.basketballSecondHalfScore1,
                            additionalScores.basketballSecondHalfScore2
                        )
                    } else {
                        getPartScoreTriple(
                            partType,
                            additionalScores.basketballSecondQuarterScore1,
                            additionalScores.basketballSecondQuarterScore2
                        )
                    }
                }
                3 -> {
                    getPartScoreTriple(
                        partType,
                        additionalScores.basketballThirdQuarterScore1,
                        additionalScores.basketballThirdQuarterScore2
                    )
                }
                4 -> {
                    getPartScoreTriple(
                        partType,
                        additionalScores.basketballFourthQuarterScore1,
                        score.additionalScores?.basketballFourthQuarterScore2
                    )
                }
                5, 6 -> {
                    getPartScoreTriple(
                        partType,
                        additionalScores.basketballOverTimeScore1,
                        score.additionalScores?.basketballOverTimeScore2
                    )
                }
                else -> null
            }
        }

    }

    /**
     * Volleyball numbers its sets from 1, folding the fifth set and anything unrecognised into 5.
     * Its code strings are plain vals rather than const, which works the same in the when branches
     * below.
     */
    class Volleyball : BSportLiveStatus(), Sport {

        companion object {
            val FirstSet = "FirstSet"
            val SecondSet = "SecondSet"
            val ThirdSet = "ThirdSet"
            val FourthSet = "FourthSet"
            val FifthSet = "FifthSet"

            /**
             * Set codes get labels; blank or any other code gives an empty string.
             */
            fun getInPlayEventTimerType(gamePart: String): String {
                if (gamePart.isBlank()) return ""
                return when (gamePart) {
                    FirstSet -> "第一盘"
                    SecondSet -> "第二盘"
                    ThirdSet -> "第三盘"
                    FourthSet -> "第四盘"
                    FifthSet -> "第五盘"
                    else -> ""
                }
            }
        }

        /**
         * Only a blank code gives 0. Every other code that is not one of the first four sets,
         * FifthSet and unknown text alike, falls into else and becomes 5, so Sport's helpers then
         * read sets 1 to 4 as finished and set 5 as current.
         */
        override fun getGamePartType(gamePart: String): Int {
             if (gamePart.isBlank()) return 0
            val partType = when (gamePart) {
                FirstSet -> 1
                SecondSet -> 2
                ThirdSet -> 3
                FourthSet -> 4
                else -> 5
            }
            return partType
        }

        /**
         * Parts 5, 6 and 7 all read the fifth-set fields, so (6, a, b) and (7, a, b) carry the
         * fifth set's score under a different number; parts outside 1 to 7 give null.
         */
        override fun getPartScoreByGamePartType(partType: Int, score: BEvent.GameScore?): Triple<Int, String, String>? {
            if (score == null) return null
            val additionalScores = score.additionalScores ?: return null
            return when (partType) {
                1, -> {
                    getPartScoreTriple(
                        partType,
                        additionalScores.volleyballFirstSetScore1,
                        additionalScores.volleyballFirstSetScore2
                    )
                }
                2, -> {
                    getPartScoreTriple(
                        partType,
                        additionalScores.volleyballSecondSetScore1,
                        additionalScores.volleyballSecondSetScore2
                    )
                }
                3, -> {
                    getPartScoreTriple(
                        partType,
                        additionalScores.volleyballThirdSetScore1,
                        additionalScores.volleyballThirdSetScore2
                    )
                }
                4, -> {
                    getPartScoreTriple(
                        partType,
                        additionalScores.volleyballFourthSetScore1,
                        score.additionalScores?.volleyballFourthSetScore2
                    )
                }
                5, 6, 7, -> {
                    getPartScoreTriple(
                        partType,
                        additionalScores.volleyballFifthSetScore1,
                        additionalScores.volleyballFifthSetScore2
                    )
                }
                else -> null
            }
        }


        /**
         * The guard on the first set's home field blanks every part while that field is empty;
         * types 5 to 7 all give the fifth set's text, as in getPartScoreByGamePartType.
         */
        override fun getAllPartSmallScore(type: Int, score: BEvent.GameScore): String {
            if (score.additionalScores.volleyballFirstSetScore1.isNullOrBlank()) return ""
            return when (type) {
                1 -> "${score.additionalScores.volleyballFirstSetScore1}-${score.additionalScores.volleyballFirstSetScore2}"
                2 -> "${score.additionalScores.volleyballSecondSetScore1}-${score.additionalScores.volleyballSecondSetScore2}"
                3 -> "${score.additionalScores.volleyballThirdSetScore1}-${score.additionalScores.volleyballThirdSetScore2}"
                4 -> "${score.additionalScores.volleyballFourthSetScore1}-${score.additionalScores.volleyballFourthSetScore2}"
                5, 6, 7 -> "${score.additionalScores.volleyballFifthSetScore1}-${score.additionalScores.volleyballFifthSetScore2}"
                else -> ""
            }
        }

        /**
         * Here types 6 and 7 read the sixth- and seventh-set fields instead of repeating the fifth
         * set, so for the same type this can return different text from the other two readers.
         */
        override fun getAllPartSmallScoreWithRound(type: Int, score: BEvent.GameScore): Pair<Int, String> {
            if (score.additionalScores.volleyballFirstSetScore1.isBlank()) return Pair(-1, "")
            return when (type) {
                1 -> Pair(1, "${score.additionalScores.volleyballFirstSetScore1}-${score.additionalScores.volleyballFirstSetScore2}")
                2 -> Pair(2, "${score.additionalScores.volleyballSecondSetScore1}-${score.additionalScores.volleyballSecondSetScore2}")
                3 -> Pair(3, "${score.additionalScores.volleyballThirdSetScore1}-${score.additionalScores.volleyballThirdSetScore2}")
                4 -> Pair(4, "${score.additionalScores.volleyballFourthSetScore1}-${score.additionalScores.volleyballFourthSetScore2}")
                5 -> Pair(5, "${score.additionalScores.volleyballFifthSetScore1}-${score.additionalScores.volleyballFifthSetScore2}")
                6 -> Pair(6, "${score.additionalScores.volleyballSixthSetScore1}-${score.additionalScores.volleyballSixthSetScore2}")
                7 -> Pair(7, "${score.additionalScores.volleyballSeventhSetScore1}-${score.additionalScores.volleyballSeventhSetScore2}")
                else -> Pair(-1, "")
            }
        }

    }

    /**
     * Handball only labels its two halves and the break between them; like Football it does not
     * implement Sport, so its part index is the base 0.
     */
    class HANDBALL : BSportLiveStatus() {

        companion object {

            val FirstHalf = "FirstHalf"
            val BreakAfterFirstHalf = "BreakAfterFirstHalf"
            val SecondHalf = "SecondHalf"

            fun getInPlayEventTimerType(gamePart: String): String {
                if (gamePart.isBlank()) return ""
                return when (gamePart) {
                    FirstHalf -> "上半场"
                    BreakAfterFirstHalf -> "中场休息"
                    SecondHalf -> "下半场"
                    else -> ""
                }

            }
        }
    }

    /**
     * Same three codes and labels as HANDBALL, with no part index or part score beyond the base
     * class.
     */
    class RUGBY_UNION : BSportLiveStatus() {
        companion object {
            val FirstHalf = "FirstHalf"
            val BreakAfterFirstHalf = "BreakAfterFirstHalf"
            val SecondHalf = "SecondHalf"

            fun getInPlayEventTimerType(gamePart: String): String {
                if (gamePart.isBlank()) return ""
                return when (gamePart) {
                    FirstHalf -> "上半场"
                    BreakAfterFirstHalf -> "中场休息"
                    SecondHalf -> "下半场"
                    else -> ""
                }

            }
        }

    }

    //橄榄球联赛
    class RUGBY_LEAGUE : BSportLiveStatus() {

        /**
         * A third copy of the half and break mapping; a blank or unknown code gives an empty
         * label.
         */
        companion object {
            val FirstHalf = "FirstHalf"
            val BreakAfterFirstHalf = "BreakAfterFirstHalf"
            val SecondHalf = "SecondHalf"

            fun getInPlayEventTimerType(gamePart: String): String {
                if (gamePart.isBlank()) return ""
                return when (gamePart) {
                    FirstHalf -> "上半场"
                    BreakAfterFirstHalf -> "中场休息"
                    SecondHalf -> "下半场"
                    else -> ""
                }
            }
        }
    }

    /**
     * American football numbers its quarters 1 to 4 and reads them from the americanFootball1Q to
     * 4Q fields; none of its readers has a case beyond 4, and getGamePartType folds overtime into
     * 4.
     */
    class AMERICAN_FOOTBALL : BSportLiveStatus(), Sport {

        companion object {

            val FirstQuarter = "FirstQuarter"
            val BreakAfterFirstQuarter = "BreakAfterFirstQuarter"
            val SecondQuarter = "SecondQuarter"
            val BreakAfterFirstHalf = "BreakAfterFirstHalf"
            val ThirdQuarter = "ThirdQuarter"
            val BreakAfterThirdQuarter = "BreakAfterThirdQuarter"
            val FourthQuarter = "FourthQuarter"
            val BreakAfterFourthQuarter = "BreakAfterFourthQuarter"
            val Overtime = "Overtime"


            /**
             * 局的枚举
             *
             */
            fun getInPlayEventTimerType(gamePart: String): String {
                if (gamePart.isBlank()) return ""
                // A break is labelled as the quarter that follows it, BreakAfterFirstHalf as the
                // third; the break after the fourth quarter shares the overtime label.
                return when (gamePart) {
                    FirstQuarter -> "第一节"
                    SecondQuarter, BreakAfterFirstQuarter -> "第二节"
                    ThirdQuarter, BreakAfterFirstHalf -> "第三节"
                    FourthQuarter, BreakAfterThirdQuarter -> "第四节"
                    Overtime, BreakAfterFourthQuarter -> "加时赛"
                    else -> ""
                }

            }
        }

        /**
         * Unlike the labels, overtime and the break before it map to 4, not a fifth index, so
         * during overtime the current part shown is the fourth quarter.
         */
        override fun getGamePartType(gamePart: String): Int {
            return when (gamePart) {
                FirstQuarter -> 1
                BreakAfterFirstQuarter, SecondQuarter -> 2
                BreakAfterFirstHalf, ThirdQuarter -> 3
                FourthQuarter, BreakAfterThirdQuarter, BreakAfterFourthQuarter, Overtime -> 4
                else -> {
                    0
                }
            }
        }

        /**
         * Formats quarter type as "home-away"; gives an empty string for every type while the
         * first quarter's home field is blank, and for any type outside 1 to 4.
         */
        override fun getAllPartSmallScore(type: Int, score: BEvent.GameScore): String {
            if (score.additionalScores.americanFootball1QScore1.isNullOrBlank()) return ""
            return when (type) {
                1 -> "${score.additionalScores.americanFootball1QScore1}-${score.additionalScores.americanFootball1QScore2}"
                2 -> "${score.additionalScores.americanFootball2QScore1}-${score.additionalScores.americanFootball2QScore2}"
                3 -> "${score.additionalScores.americanFootball3QScore1}-${score.additionalScores.americanFootball3QScore2}"
                4 -> "${score.additionalScores.americanFootball4QScore1}-${score.additionalScores.americanFootball4QScore2}"
                else -> ""
            }
        }


        /**
         * Same four quarters paired with their numbers; (-1, "") stands for no data or an unknown
         * type.
         */
        override fun getAllPartSmallScoreWithRound(type: Int, score: BEvent.GameScore): Pair<Int, String> {
            if (score.additionalScores.americanFootball1QScore1.isBlank()) return Pair(-1, "")
            return when (type) {
                1 -> Pair(1, "${score.additionalScores.americanFootball1QScore1}-${score.additionalScores.americanFootball1QScore2}")
                2 -> Pair(2, "${score.additionalScores.americanFootball2QScore1}-${score.additionalScores.americanFootball2QScore2}")
                3 -> Pair(3, "${score.additionalScores.americanFootball3QScore1}-${score.additionalScores.americanFootball3QScore2}")
                4 -> Pair(4, "${score.additionalScores.americanFootball4QScore1}-${score.additionalScores.americanFootball4QScore2}")
                else -> Pair(-1, "")
            }
        }

        /**
         * Quarters 1 to 4 become triples with blank sides read as "0"; any other part number gives
         * null.
         */
        override fun getPartScoreByGamePartType(partType: Int, score: BEvent.GameScore?): Triple<Int, String, String>? {
            if (score == null) return null;
            val additionalScores = score.additionalScores ?: return null
            return when (partType) {
                1, -> {
                    getPartScoreTriple(
                        partType,
                        additionalScores.americanFootball1QScore1,
                        additionalScores.americanFootball1QScore2
                    )
                }
                2, -> {
                    getPartScoreTriple(
                        partType,
                        additionalScores.americanFootball2QScore1,
                        additionalScores.americanFootball2QScore2
                    )
                }
                3, -> {
                    getPartScoreTriple(
                        partType,
                        additionalScores.americanFootball3QScore1,
                        additionalScores.americanFootball3QScore2
                    )
                }
                4, -> {
                    getPartScoreTriple(
                        partType,
                        additionalScores.americanFootball4QScore1,
                        additionalScores.americanFootball4QScore2
                    )
                }
                else -> {
                    null
                }

            }
        }

    }

    /**
     * Ice hockey numbers its three periods 1 to 3 and overtime 4, but none of its readers reads an
     * overtime field: each maps 4 to the third-period fields.
     */
    class ICE_HOCKEY : BSportLiveStatus(), Sport {

        companion object {
            val FirstPeriod = "FirstPeriod"
            val BreakAfterFirstPeriod = "BreakAfterFirstPeriod"
            val SecondPeriod = "SecondPeriod"
            val BreakAfterSecondPeriod = "BreakAfterSecondPeriod"
            val ThirdPeriod = "ThirdPeriod"
            val BreakAfterThirdPeriod = "BreakAfterThirdPeriod"
            val Overtime = "Overtime"


            /**
             * A break takes the label of the next period, and the break after the third period
             * shares the overtime label.
             */
            fun getInPlayEventTimerType(gamePart: String): String {
                if (gamePart.isBlank()) return ""
                return when (gamePart) {
                    FirstPeriod -> "第一局"
                    SecondPeriod, BreakAfterFirstPeriod -> "第二局"
                    ThirdPeriod, BreakAfterSecondPeriod -> "第三局"
                    Overtime, BreakAfterThirdPeriod -> "加时赛"
                    else -> ""
                }

            }
        }

        /**
         * Mirrors the labels: breaks move to the following period, so BreakAfterSecondPeriod gives
         * 3, and overtime or the break before it gives 4.
         */
        override fun getGamePartType(gamePart: String): Int {
            if (gamePart.isBlank()) return 0
            return when (gamePart) {
                FirstPeriod -> {
                    1
                }
                SecondPeriod, BreakAfterFirstPeriod -> {
                    2
                }
                ThirdPeriod, BreakAfterSecondPeriod -> {
                    3
                }
                Overtime, BreakAfterThirdPeriod -> {
                    4
                }
                else -> {
                    0
                }
            }
        }

        /**
         * Types 3 and 4 both yield the third period's text; the guard blanks every type while the
         * first period's home field is empty.
         */
        override fun getAllPartSmallScore(type: Int, score: BEvent.GameScore): String {
            if (score.additionalScores.iceHockeyFirstPeriodScore1.isNullOrBlank()) return ""
            return when (type) {
                1 -> "${score.additionalScores.iceHockeyFirstPeriodScore1}-${score.additionalScores.iceHockeyFirstPeriodScore2}"
                2 -> "${score.additionalScores.iceHockeySecondPeriodScore1}-${score.additionalScores.iceHockeySecondPeriodScore2}"
                3, 4 -> "${score.additionalScores.iceHockeyThirdPeriodScore1}-${score.additionalScores.iceHockeyThirdPeriodScore2}"

                else -> ""
            }
        }


        /**
         * Type 4 keeps its own number in the pair but carries the third period's text, e.g. (4,
         * "2-1") when the third-period fields hold 2 and 1.
         */
        override fun getAllPartSmallScoreWithRound(type: Int, score: BEvent.GameScore): Pair<Int, String> {
            if (score.additionalScores.iceHockeyFirstPeriodScore1.isBlank()) return Pair(-1, "")
            return when (type) {
                1 -> Pair(1, "${score.additionalScores.iceHockeyFirstPeriodScore1}-${score.additionalScores.iceHockeyFirstPeriodScore2}")
                2 -> Pair(2, "${score.additionalScores.iceHockeySecondPeriodScore1}-${score.additionalScores.iceHockeySecondPeriodScore2}")
                3 -> Pair(3, "${score.additionalScores.iceHockeyThirdPeriodScore1}-${score.additionalScores.iceHockeyThirdPeriodScore2}")
                4 -> Pair(4, "${score.additionalScores.iceHockeyThirdPeriodScore1}-${score.additionalScores.iceHockeyThirdPeriodScore2}")
                else -> Pair(-1, "")
            }
        }

        /**
         * Parts 1 to 4 give a triple once additionalScores is present, with blank sides read as
         * "0"; part 4 repeats the third period's score.
         */
        override fun getPartScoreByGamePartType(partType: Int, score: BEvent.GameScore?): Triple<Int, String, String>? {
            if (score == null) return null
            val additionalScores = score.additionalScores ?: return null
            return when (partType) {
                1, -> {
                    getPartScoreTriple(
                        partType,
                        additionalScores.iceHockeyFirstPeriodScore1,
                        additionalScores.iceHockeyFirstPeriodScore2
                    )
                }
                2, -> {
                    getPartScoreTriple(
                        partType,
                        additionalScores.iceHockeySecondPeriodScore1,
                        additionalScores.iceHockeySecondPeriodScore2
                    )
                }
                3, 4 -> {
                    getPartScoreTriple(
                        partType,
                        additionalScores.iceHockeyThirdPeriodScore1,
                        additionalScores.iceHockeyThirdPeriodScore2
                    )
                }
                else -> {
                    null
                }
            }
        }

    }

    /**
     * Baseball numbers innings 1 to 9 and reads them from the firstInning to ninthInning fields;
     * no code maps past nine.
     */
    class BASEBALL : BSportLiveStatus(), Sport {

        /**
         * These codes are var, not const or val, so they can be reassigned at run time; the when
         * branches below compare against whatever values they hold when called, and changing one
         * would change both the label and the index mapping.
         */
        companion object {
            var FirstInning = "FirstInning"
            var SecondInning = "SecondInning"
            var ThirdInning = "ThirdInning"
            var FourthInning = "FourthInning"
            var FifthInning = "FifthInning"
            var SixthInning = "SixthInning"
            var SeventhInning = "SeventhInning"
            var EighthInning = "EighthInning"
            var NinthInning = "NinthInning"
            var BreakAfterFirstInning = "BreakAfterFirstInning"
            var BreakAfterSecondInning = "BreakAfterSecondInning"
            var BreakAfterThirdInning = "BreakAfterThirdInning"
            var BreakAfterFourthInning = "BreakAfterFourthInning"
            var BreakAfterFifthInning = "BreakAfterFifthInning"
            var BreakAfterSixthInning = "BreakAfterSixthInning"
            var BreakAfterSeventhInning = "BreakAfterSeventhInning"
            var BreakAfterEighthInning = "BreakAfterEighthInning"
            var BreakAfterNinthInning = "BreakAfterNinthInning"


            /**
             * The break after an inning is labelled as the next inning, and the break after the
             * ninth stays on the ninth label.
             */
            fun getInPlayEventTimerType(gamePart: String): String {
                if (gamePart.isBlank()) return ""
                return when (gamePart) {
                    FirstInning -> {
                        "第一局"
                    }
                    SecondInning, BreakAfterFirstInning -> {
                        "第二局"
                    }
                    ThirdInning, BreakAfterSecondInning -> {
                        "第三局"
                    }
                    FourthInning, BreakAfterThirdInning -> {
                        "第四局"
                    }
                    FifthInning, BreakAfterFourthInning -> {
                        "第五局"
                    }
                    SixthInning, BreakAfterFifthInning -> {
                        "第六局"
                    }
                    SeventhInning, BreakAfterSixthInning -> {
                        "第七局"
                    }
                    EighthInning, BreakAfterSeventhInning -> {
                        "第八局"
                    }
                    NinthInning, BreakAfterEighthInning, BreakAfterNinthInning -> {
                        "第九局"
                    }
                    else -> {
                        ""
                    }
                }
            }
        }

        /**
         * Same mapping as the labels: e.g. BreakAfterThirdInning gives 4, so innings 1 to 3 are
         * read as finished and inning 4 as current; BreakAfterNinthInning stays at 9.
         */
        override fun getGamePartType(gamePart: String): Int {
            if (gamePart.isBlank()) return 0

            return when (gamePart) {
                FirstInning -> {
                    1
                }
                SecondInning, BreakAfterFirstInning -> {
                    2
                }
                ThirdInning, BreakAfterSecondInning -> {
                    3
                }
                FourthInning, BreakAfterThirdInning -> {
                    4
                }
                FifthInning, BreakAfterFourthInning -> {
                    5
                }
                SixthInning, BreakAfterFifthInning -> {
                    6
                }
                SeventhInning, BreakAfterSixthInning -> {
                    7
                }
                EighthInning, BreakAfterSeventhInning -> {
                    8
                }
                NinthInning, BreakAfterEighthInning, BreakAfterNinthInning -> {
                    9
                }
                else -> {
                    0
                }
            }

        }


        /**
         * Formats inning type as "home-away"; while the first inning's home field is blank every
         * type gives an empty string, and types outside 1 to 9 do too.
         */
        override fun getAllPartSmallScore(type: Int, score: BEvent.GameScore): String {
            if (score.additionalScores.firstInningScore1.isNullOrBlank()) return ""
            return when (type) {
                1 -> "${score.additionalScores.firstInningScore1}-${score.additionalScores.firstInningScore2}"
                2 -> "${score.additionalScores.secondInningScore1}-${score.additionalScores.secondInningScore2}"
                3 -> "${score.additionalScores.thirdInningScore1}-${score.additionalScores.thirdInningScore2}"
                4 -> "${score.additionalScores.fourthInningScore1}-${score.additionalScores.fourthInningScore2}"
                5 -> "${score.additionalScores.fifthInningScore1}-${score.additionalScores.fifthInningScore2}"
                6 -> "${score.additionalScores.sixthInningScore1}-${score.additionalScores.sixthInningScore2}"
                7 -> "${score.additionalScores.seventhInningScore1}-${score.additionalScores.seventhInningScore2}"
                8 -> "${score.additionalScores.eighthInningScore1}-${score.additionalScores.eighthInningScore2}"
                9 -> "${score.additionalScores.ninthInningScore1}-${score.additionalScores.ninthInningScore2}"
                else -> ""
            }
        }


        /**
         * Returns the inning number with its text, or (-1, "") while the first inning's home field
         * is blank or for an unknown type.
         */
        override fun getAllPartSmallScoreWithRound(type: Int, score: BEvent.GameScore): Pair<Int, String> {
            if (score.additionalScores.firstInningScore1.isBlank()) return Pair(-1, "")
            return when (type) {
                1 -> Pair(1, "${score.additionalScores.firstInningScore1}-${score.additionalScores.firstInningScore2}")
                2 -> Pair(2, "${score.additionalScores.secondInningScore1}-${score.additionalScores.secondInningScore2}")
                3 -> Pair(3, "${score.additionalScores.thirdInningScore1}-${score.additionalScores.thirdInningScore2}")
                4 -> Pair(4, "${score.additionalScores.fourthInningScore1}-${score.additionalScores.fourthInningScore2}")
                5 -> Pair(5, "${score.additionalScores.fifthInningScore1}-${score.additionalScores.fifthInningScore2}")
                6 -> Pair(6, "${score.additionalScores.sixthInningScore1}-${score.additionalScores.sixthInningScore2}")
                7 -> Pair(7, "${score.additionalScores.seventhInningScore1}-${score.additionalScores.seventhInningScore2}")
                8 -> Pair(8, "${score.additionalScores.eighthInningScore1}-${score.additionalScores.eighthInningScore2}")
                9 -> Pair(9, "${score.additionalScores.ninthInningScore1}-${score.additionalScores.ninthInningScore2}")
                else -> Pair(-1, "")
            }
        }

        /**
         * Innings 1 to 9 become triples with blank sides read as "0", e.g. inning 7 with
         * seventhInningScore1 "2" and a null away side gives (7, "2", "0"); other numbers give
         * null.
         */
        override fun getPartScoreByGamePartType(partType: Int, score: BEvent.GameScore?): Triple<Int, String, String>? {
            if (score == null) return null
            val additionalScores = score.additionalScores ?: return null
            return when (partType) {
                1 -> {
                    getPartScoreTriple(
                        partType,
                        additionalScores.firstInningScore1,
                        additionalScores.firstInningScore2
                    )
                }
                2 -> {
                    getPartScoreTriple(
                        partType,
                        additionalScores.secondInningScore1,
                        additionalScores.secondInningScore2
                    )
                }
                3 -> {
                    getPartScoreTriple(
                        partType,
                        additionalScores.thirdInningScore1,
                        additionalScores.thirdInningScore2
                    )
                }
                4 -> {
                    getPartScoreTriple(
                        partType,
                        additionalScores.fourthInningScore1,
                        additionalScores.fourthInningScore2
                    )
                }
                5 -> {
                    getPartScoreTriple(
                        partType,
                        additionalScores.fifthInningScore1,
                        additionalScores.fifthInningScore2
                    )
                }
                6 -> {
                    getPartScoreTriple(
                        partType,
                        additionalScores.sixthInningScore1,
                        additionalScores.sixthInningScore2
                    )
                }
                7 -> {
                    getPartScoreTriple(
                        partType,
                        additionalScores.seventhInningScore1,
                        additionalScores.seventhInningScore2
                    )
                }
                8 -> {
                    getPartScoreTriple(
                        partType,
                        additionalScores.eighthInningScore1,
                        additionalScores.eighthInningScore2
                    )
                }
                9 -> {
                    getPartScoreTriple(
                        partType,
                        additionalScores.ninthInningScore1,
                        additionalScores.ninthInningScore2
                    )
                }
                else -> {
                    null
                }
            }
        }

    }

    companion object {


        /**
         * Maps a fixed set of English market-group names to display labels by exact,
         * case-sensitive match; any other name, including one differing only in case, comes back
         * unchanged.
         */
        fun getShowMarketGroupsName(name: String): String {
            return when (name) {
                "Main" -> "主要市场"
                "Period" -> {
                    "时间阶段"
                }
                "Halves" -> {
                    "半场"

                }
                "Specials" -> {
                    "特别市场"

                }
                "Players" -> {
                    "球员"

                }
                "Goals" -> {
                    "进球"
                }
                "Corners" -> {
                    "角球"
                }
                "Pulse Bet" -> {
                    "快速投注"
                }
                else -> {
                    name
                }
            }
        }

        /**
         * True only for sport ids 1, 2, 4 and 26; every other id, including 0 and negatives, gives
         * false.
         */
        fun isHaveTime(sportId: Int): Boolean {
            return sportId == 1 || sportId == 2 || sportId == 4 || sportId == 26
        }
    }


    /**
     * Holds the two status strings as compile-time constants for comparison with an event's status
     * text.
     */
    class Status {
        companion object {
            const val RESULTED = "Resulted"  //已结算
            const val NOT_StARTED = "NotStarted" //未开赛
        }

    }

    /**
     * An implementor supplies getGamePartType and the two per-part readers, and the default
     * methods below combine them into joined text, running totals and normalised triples.
     */
    interface Sport {
        /**
         * The shown implementors also extend BSportLiveStatus, which defines this method too, so
         * each overrides it and this default is not the one they run.
         */
        fun getGamePartType(gamePart: String): Int {
            return 0
        }

        /**
         * Returns the text of one part, numbered as getGamePartType numbers it; the shown
         * implementors give an empty string for a part they do not know.
         */
        fun getAllPartSmallScore(type: Int, score: BEvent.GameScore): CharSequence

        /**
         * Without liveGameState it shows only the overall "home-away" score. Otherwise it turns
         * gamePart into index N, writes parts 1 until N each followed by a space and then part N;
         * e.g. baseball at BreakAfterThirdInning gives N = 4 and text like "1-0 0-0 2-1 0-0". If
         * gamePart is null, toString yields "null", which matches no code and gives N = 0, so the
         * loop is empty and part 0 yields an empty string.
         */
        fun getAllPartSmallScore(bEvent: BEvent): CharSequence {
            val liveGameState = bEvent.liveGameState ?: return "${bEvent.score?.homeScore}-${bEvent.score?.awayScore}"
            val stringBuilder = StringBuilder()
            val gamePartType = getGamePartType(liveGameState.gamePart.toString())
            val score = bEvent.score
            (1 until gamePartType).forEach {
                // Earlier parts each get a trailing space, so the current part follows the last
                // space directly.
                stringBuilder.append(score?.let { it1 -> getAllPartSmallScore(it, it1) }).append(" ")
            }
            // The earlier parts go in as one plain segment and the current part as a second one;
            // the foreground color call comes right after the current part, and the color is
            // resolved with ContextCompat.getColor on the application object from AppManager.
            return SpanUtils().append(stringBuilder).append(score?.let { getAllPartSmallScore(gamePartType, it) } ?: "").setForegroundColor(ContextCompat.getColor(AppManager.getsApplication(), R.color.color_E20B0B)).create()
        }


        /**
         * Normalises a part score: a null or blank side becomes "0", other text passes through as
         * is, e.g. (2, " ", "15") gives (2, "0", "15"). The result is never null despite the
         * nullable return type.
         */
        fun getPartScoreTriple(partType: Int, homePartScore: String?, awayPartScore: String?): Triple<Int, String, String>? {
            val homeScore = if (homePartScore.isNullOrBlank()) {
                "0"
            } else
                homePartScore
            val awayScore = if (awayPartScore.isNullOrBlank()) {
                "0"
            } else {
                awayPartScore
            }
            return Triple(partType, homeScore, awayScore)
        }

        /**
         * Returns (part number, text) for one part; the shown implementors give (-1, "") when they
         * have no data or do not know the part.
         */
        fun getAllPartSmallScoreWithRound(type: Int, score: BEvent.GameScore): Pair<Int, String>

        /**
         * Returns the joined part text, the summed home and away points of parts 1 to N, and N
         * itself. Without liveGameState the totals come straight from the overall score and the
         * index is 0; e.g. ice hockey during SecondPeriod gives N = 2, and part texts "1-0" then
         * "0-2" give (text, 1, 2, 2).
         */
        fun getHomeAndAwayAllPartScore(bEvent: BEvent): Quadruple<CharSequence, Int, Int, Int> {
            try {
                // A missing score or side counts as "0"; a side that is not a whole number makes
                // toInt below throw, which ends in the catch.
                val homeScore = bEvent.score?.homeScore ?: "0"
                val awayScore = bEvent.score?.awayScore ?: "0"
                val liveGameState = bEvent.liveGameState
                    ?: return Quadruple<CharSequence, Int, Int, Int>("$homeScore-$awayScore", homeScore.toInt(), awayScore.toInt(), 0)
                val stringBuilder = StringBuilder()
                // Same part index as in getAllPartSmallScore(bEvent), so both methods agree on
                // which parts count as finished.
                val gamePartType = getGamePartType(liveGameState.gamePart.toString())
                val score = bEvent.score
                // Running totals start at zero; with N of 0 or 1 the loop adds nothing and only
                // the current part counts.
                var tempHomeScore = 0
                var tempAwayScore = 0
                (1 until gamePartType).forEach {
                    val allPartSmallScore = score?.let { gameScore -> getAllPartSmallScore(it, gameScore) }
                    // A null text here means the event has no score at all; that part is then left
                    // out of the sums.
                    if (allPartSmallScore != null) {
                        // Each part string is read as home-away. Splitting on the dash and
                        // trimming each side lets spaces around it through, so "2- 3" adds 2 to
                        // home and 3 to away. An empty earlier part string splits into one blank
                        // item, so toInt throws and the whole call ends in the catch with
                        // ("", 0, 0, 0).
                        val split = allPartSmallScore.split("-")
                        tempHomeScore = split[0].trim().toInt() + tempHomeScore
                        tempAwayScore = split[1].trim().toInt() + tempAwayScore
                    }
                    stringBuilder.append(allPartSmallScore).append(" ")
                }
                // The current part is appended last and without a trailing space, so the text
                // reads "1-0 2-3 0-1" for the example above. A part just started may have no score
                // yet ("" or "-"); a blank side then counts as 0 and the earlier parts are kept.
                val allPartSmallScore = score?.let { getAllPartSmallScore(gamePartType, score) }
                if (allPartSmallScore != null) {
                    val split = allPartSmallScore.split("-")

                    tempHomeScore = (split[0].trim().toIntOrNull() ?: 0) + tempHomeScore
                    // getOrNull covers a text with no dash, where split yields a single item.
                    tempAwayScore = (split.getOrNull(1)?.trim()?.toIntOrNull() ?: 0) + tempAwayScore
                }

                stringBuilder.append(allPartSmallScore)
                // The styling is applied to the whole joined string with the same color resource
                // the span-based getAllPartSmallScore uses.
                val allFormate = stringBuilder.toString().addStyle(0, R.color.color_E20B0B)
                // the part counter never drops below the first part
                return Quadruple<CharSequence, Int, Int, Int>(allFormate, tempHomeScore, tempAwayScore, gamePartType.coerceAtLeast(1))
            } catch (e: Exception) {
                // Any exception, such as a NumberFormatException from a finished part, is logged
                // and turned into empty text with zero totals and index 0, the same index the
                // no-liveGameState branch returns, so callers cannot tell the two apart by the
                // index alone.
                Timber.w("Failed to . " + e.message)
                e.printStackTrace()
                return Quadruple<CharSequence, Int, Int, Int>("", 0, 0, 0)
            }

        }

        //获取当前小节比分
        fun getOnlyCurrentPartSmallScore(bEvent: BEvent, formate: Boolean = true): CharSequence {
            // Returns just the current part's text, or the overall "home-away" score when
            // liveGameState is missing. A missing score returns an empty string; formate chooses
            // between the text passed through addStyle with the shared color resource and the
            // plain part text.
            val liveGameState = bEvent.liveGameState ?: return "${bEvent.score?.homeScore}-${bEvent.score?.awayScore}"
            val gamePartType = getGamePartType(liveGameState.gamePart.toString())
            if (formate) {
                return getAllPartSmallScore(gamePartType, bEvent.score ?: return "").toString().addStyle(0, R.color.color_E20B0B) ?: ""
            } else {
                return getAllPartSmallScore(gamePartType, bEvent.score ?: return "") ?: ""
            }
        }
    }
}
