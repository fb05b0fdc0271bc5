/*
 * Amount-entry field that never opens the soft keyboard on focus and reports touches as unhandled
 * once focused. It reformats any non-blank text it is given as a grouped decimal number, so
 * assignments from code are formatted too.
 */
package com.galvivio.zzsportbet.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import com.galvivio.zzcommon.utils.setNoActionsMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class BetEditText @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatEditText(
    context, attributeSet, defStyleAttr
) {

    init {
        showSoftInputOnFocus = false
        setNoActionsMode()
    }

    // Touch events are only accepted while the field has no focus
    private val isEnable get() = !hasFocus()

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Super still handles the event; only the result becomes false while focused.
        return super.onTouchEvent(event) && isEnable
    }

    // Shows the number with grouping separators, keeping as many decimal places as were given
    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        if (text == null || text.isBlank()) {
            super.setText(text, type)
        } else {
            val defPatter = StringBuilder(",###,##0")
            val splitWithPoint = text.toString().split(".")
            val numValue = text.toString().replace(",", "").toDouble()
            // For example, "1234.50" gives the pattern ",###,##0.00" and the output "1,234.50".
            if (splitWithPoint.size == 2) {
                defPatter.append(".")
                repeat(splitWithPoint[1].length) {
                    defPatter.append("0")
                }
            }
            // US symbols keep "," and "." whatever the device locale.
            super.setText(
                DecimalFormat(defPatter.toString(), DecimalFormatSymbols(Locale.US)).format(numValue),
                type
            )
        }
    }
}
