/*
 * Builds a styled score text. In RTL layouts each hyphenated score is reversed. The text after the
 * last space is colored red, and anything before it is grey.
 */
package com.galvivio.zzsport.util

import com.lp.st.base.utils.extention.addStyle
import com.lp.st.base.utils.extention.plus
import com.galvivio.zzcommon.utils.isRtl
import com.galvivio.zzsport.R

fun getSmallScoreCharSpan(allScores: CharSequence): CharSequence {
    //RTL的情况下需要进行比分的反转
    val content: CharSequence = if (isRtl()) {
        // Each space-separated token is split on "-" and reversed, so "半场 1-0" becomes "半场 0-1".
        // Tokens without a hyphen stay unchanged.
        allScores.trim().split(" ").joinToString(" ") { item ->
            item.split("-").reversed().joinToString("-")
        }.trim()
    } else allScores

    val lastSpaceIndex =
        content.lastIndexOf(" ")
    // For "半场 1-0", "半场" is grey and " 1-0" is red, with the space kept in the red part. Text
    // without a space is all red.
    return if (lastSpaceIndex > 0) {//比如半场或者下半场这部分是灰色的，后面的比分部分是红色的
        //半场 1-0这种
        content.subSequence(0, lastSpaceIndex).toString()
            .addStyle(color = R.color.color_8A8A8D)
            .plus(
                content.subSequence(lastSpaceIndex, content.length).toString()
                    .addStyle(color = R.color.color_D42F21)
            )
    } else {
        // 只有比分的情况下，比如3-2
        content.toString().addStyle(color = R.color.color_D42F21)
    }
}
