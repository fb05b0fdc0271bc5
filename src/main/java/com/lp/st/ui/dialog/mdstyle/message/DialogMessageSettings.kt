/*
 * Configures the message TextView of a MaterialDialog. html() turns on HTML mode and link
 * handling, lineSpacing() sets a line-height multiplier, and the internal setText() writes the
 * message. The isHtml flag that html() sets is only read when setText runs, so html() has to be
 * called before the text is set for the markup to be parsed. Each public setter returns this for
 * chaining.
 */
package com.lp.st.ui.dialog.mdstyle.message

import android.text.Html
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.annotation.RestrictTo
import androidx.annotation.StringRes
import com.lp.st.ui.dialog.mdstyle.MaterialDialog
import com.lp.st.ui.dialog.mdstyle.core.message.LinkTransformationMethod
import com.lp.st.ui.utils.MDUtil

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class DialogMessageSettings internal constructor(
    private val dialog: MaterialDialog,
    val messageTextView: TextView
) {
    private var isHtml: Boolean = false

    private fun maybeWrapHtml(
        text: CharSequence?,
        isHtml: Boolean
    ): CharSequence? {
        if (text == null) {
            return null
        }
        return if (isHtml) {
            Html.fromHtml(text.toString())
        } else {
            text
        }
    }

    /**
     * When a link-click callback is given, the LinkTransformationMethod receives it;
     * LinkMovementMethod is installed either way so links react to touches.
     */
    fun html(onLinkClick: ((String) -> Unit)? = null): DialogMessageSettings {
        isHtml = true
        if (onLinkClick != null) {
            messageTextView.apply {
                transformationMethod = LinkTransformationMethod(onLinkClick)
            }
        }
        messageTextView.movementMethod = LinkMovementMethod.getInstance()
        return this
    }

    fun lineSpacing(multiplier: Float): DialogMessageSettings {
        messageTextView.setLineSpacing(0f, multiplier)
        return this
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    internal fun setText(
        @StringRes res: Int?,
        text: CharSequence?
    ) {
        // A non-null text wins; only when text is null is the resource id passed to
        // MDUtil.resolveString, with the same HTML flag.
        messageTextView.text =
            maybeWrapHtml(
                text, isHtml
            ) ?: MDUtil.resolveString(
                dialog,
                res, html = isHtml
            )
    }
}
