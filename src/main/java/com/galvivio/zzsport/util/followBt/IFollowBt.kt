/*
 * Contract for views whose follow button FollowBtHelper shows or hides by playId.
 */
package com.galvivio.zzsport.util.followBt

interface IFollowBt {
    val playId: String

    fun setFollowBtVisible(isVisible: Boolean)
}
