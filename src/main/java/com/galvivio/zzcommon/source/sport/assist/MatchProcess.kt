/*
 * Models a match's state as a closed hierarchy: not started, going, interrupted or closed. Going
 * splits into sealed Soccer, Basketball, ESoccer and EBasketball branches plus the objects
 * DisplayType and DisplayTypeAndTime, so a when over MatchProcess or Going can be exhaustive
 * without an else branch. Every leaf is a singleton object, so states compare by identity.
 */
package com.galvivio.zzcommon.source.sport.assist

sealed class MatchProcess {

    object NotStarted: MatchProcess()

    sealed class Going: MatchProcess() {

        sealed class Soccer: Going() {
            object FirstAndSecondHalf: Soccer()
            object HalfTime: Soccer()
            object InProgress: Soccer()
            object OverTime: Soccer()
            object PenaltyTime: Soccer()
            object Other: Soccer()
        }

        sealed class Basketball: Going() {
            object FirstAndSecondHalf: Basketball()
            object HalfTime: Basketball()
            object InProgress: Basketball()
            object OverTime: Basketball()
            object Regular: Basketball()
        }

        sealed class ESoccer: Going() {

            object FirstAndSecondHalf: ESoccer()
            object Other: ESoccer()
        }

        sealed class EBasketball: Going() {
            object HalfTime: EBasketball()
            object Regular: EBasketball()
        }

        object DisplayType: Going()
        object DisplayTypeAndTime: Going()
    }

    object Interrupted: MatchProcess()

    object Closed: MatchProcess()
}
