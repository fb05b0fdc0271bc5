package com.galvivio.zzfunds.utils

import android.graphics.Paint
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lp.st.base.utils.extention.toPX

private fun getTextLineCountStrings(text: TextView, string: String): List<String> {
    val textPaint = Paint()
    textPaint.textSize = text.textSize
    textPaint.typeface = text.typeface
    // Lines are measured against a fixed 73dp width converted to pixels.
    val maxWidthPx = 73.toPX().toFloat()
    return splitWordsIntoStringsThatFit(string, maxWidthPx, textPaint)
}

private fun processFitChunk(
    maxWidthPx: Float, textPaint: Paint, result: ArrayList<String>,
    characterBuffer: ArrayList<String>, chunk: String
) {
    characterBuffer.add(chunk)
    val stringBuffer = TextUtils.join(" ", characterBuffer)
    // The comparison is >=, so a line exactly as wide as the limit counts as too wide.
    if (textPaint.measureText(stringBuffer) >= maxWidthPx) {
        characterBuffer.removeAt(characterBuffer.size - 1)
        result.add(TextUtils.join(" ", characterBuffer)) // put all buffer lines on one line
        characterBuffer.clear()
        characterBuffer.add(chunk) // chunk didn't fit, start the next line with it
    }
}

fun setNameText(text: TextView, string: String) {
    text.text = string
    text.textSize = 12f
    // If the text wraps at 12sp, it drops to 10sp.
    if (getTextLineCountStrings(text, string).size > 1) {
        text.textSize = 10f
    }
    val layoutParams = text.layoutParams as ConstraintLayout.LayoutParams
    val params = layoutParams
    // Measured again because text.textSize now holds the smaller size, so fewer lines may result.
    val textLineCountStringsList = getTextLineCountStrings(text, string)
    if (textLineCountStringsList.size > 1) {
        // Safe because size is at least 2. Any lines beyond the second are dropped.
        text.text = textLineCountStringsList.subList(0, 2).joinToString("\n")
        // Two lines: unpin the bottom and push the text 12dp down from the top. One line: pin the
        // bottom to the parent with no top margin.
        params.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
        params.setMargins(
            (text.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0,
            12.toPX(),
            (text.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0,
            0
        )
    } else {
        params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        params.setMargins(
            (text.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0,
            0,
            (text.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0,
            0
        )
    }
    // Assigned back so the view lays out again with the changed constraints.
    text.layoutParams = params
}


private fun splitIntoStringsThatFit(text: String, maxWidthPx: Float, textPaint: Paint): List<String> {
    // Empty text, or text that fits, comes back as a single element.
    if (TextUtils.isEmpty(text) || textPaint.measureText(text) <= maxWidthPx) {
        return listOf(text)
    }
    val list: ArrayList<String> = arrayListOf()
    var lastCharIndex = 0
    for (i in 1..text.length) {
        val testString = text.substring(lastCharIndex, i)
        // When the piece reaches the limit, it is emitted without its last character, which then
        // starts the next piece. Example: if "abcd" hits the limit, "abc" is emitted and the scan
        // restarts at "d".
        if (textPaint.measureText(testString) >= maxWidthPx) {
            list.add(text.substring(lastCharIndex, i - 1))
            lastCharIndex = i - 1
        }
        // The remaining tail is always emitted as the last piece.
        if (i == text.length) {
            list.add(text.substring(lastCharIndex, i))
        }
    }
    return list
}

/**
 * Splits a string based on a maximum paint width in pixels. This returns a list of strings that
 * fit properly. All whole words that start on the same line are kept on the same line, and words
 * that are larger than the max width are split across lines.
 */
private fun splitWordsIntoStringsThatFit(
    text: String,
    maxWidthPx: Float,
    textPaint: Paint
): List<String> {
    // Empty or blank text splits into one empty token and yields a single empty line, so callers
    // see one line.
    val result: ArrayList<String> = arrayListOf()
    // Buffer used to collect words
    val characterBuffer: ArrayList<String> = arrayListOf()
    // Split, naturally, on spaces.
    text.trim().split("\\s+".toRegex(), 0).forEach { token ->
        if (textPaint.measureText(
                token
            ) >= maxWidthPx
        ) {
            // A single word is too long to fit on a line. Try to split the word and process each chunk.
            splitIntoStringsThatFit(token, maxWidthPx, textPaint).forEach {
                processFitChunk(maxWidthPx, textPaint, result, characterBuffer, it)
            }
        } else processFitChunk(
            maxWidthPx,
            textPaint,
            result,
            characterBuffer,
            token
        ) // add token normally
    }
    // If anything is still in the buffer, put it at the end.
    if (characterBuffer.isNotEmpty()) {
        // Words still buffered form the last line.
        result.add(TextUtils.join(" ", characterBuffer))
    }
    return result
}
