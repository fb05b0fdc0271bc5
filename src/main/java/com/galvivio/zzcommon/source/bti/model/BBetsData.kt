/*
 * Holds one bet record as a mutable data class, with each leg of the bet kept as a nested
 * Selection in its selections list. Every constructor parameter has a default, so both classes can
 * be built with no arguments and filled in afterwards.
 */
package com.galvivio.zzcommon.source.bti.model

/**
 * Most nullable strings default to an empty string while betId defaults to null, so an unset value
 * may appear as either; fields typed Any? carry no type check.
 */
data class BBetsData (
    var amountToWin: Double = 0.0,
    var betId: String? = null,
    var combinatorGroupsCount: Any? = null,
    var comboBonusPercentage: Any? = null,
    var currency: String? = "",
    var displayId: String? = "",
    var displayOdds: String? = "",
    var estimatedSettlementDate: String? = "",
    var freeBetAmount: Any? = null,
    var isEachWay: Boolean = false,
    var isRiskFreeBet: Boolean = false,
    var numberOfBets: Int = 0,
    var numberOfSelections: Int = 0,
    var placementDate: String? = "",
    var potentialReturns: Double = 0.0,
    var purchaseId: String? = "",
    var selections: List<Selection>? = ArrayList(),
    var settlementStatus: String? = "",
    var status: String? = "",
    var taxes: List<Any?>? = ArrayList(),
    var totalStake: Double = 0.0,
    var type: String = "",
    var unitStake: Double = 0.0,
    var settlementDate: String? = "",
    var returns: Double = 0.0
) {
    /**
     * Nested rather than inner, so a Selection holds no reference to its BBetsData; homeTeamName
     * and awayTeamName are val, so unlike the other fields they cannot be reassigned once built.
     */
    data class Selection(
        var combinatorGroup: Any? = null,
        var displayOdds: String? = "",
        var eachWayOdds: Any? = "",
        var trueOdds: Double = 0.0,
        var eachWayPlaces: Any? = null,
        var startEventDate: String? = "",
        var eventDisplayName: String? = "",
        var eventId: String? = "",
        var leagueName: String? = "",
        var eventType: String? = "",
        var gameScore: String? = "",
        var isLive: Boolean = false,
        var marketDisplayName: String? = "",
        var points: Any? = null,
        var selectionDisplayName: String? = "",
        var settlementStatus: String? = "",
        var status: String? = "",
        val homeTeamName: String? = "",
        val awayTeamName: String? = ""
    )
}
