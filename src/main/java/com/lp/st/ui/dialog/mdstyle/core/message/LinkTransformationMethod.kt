package com.lp.st.ui.dialog.mdstyle.core.message

import android.graphics.Rect
import android.text.Spannable
import android.text.Spanned
import android.text.method.TransformationMethod
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView

/**
 * Routes taps on the links of a message to [onLinkClick] (with the link's URL) instead of
 * opening them: every [URLSpan] of the text is swapped for one that calls back.
 */
internal class LinkTransformationMethod(
    private val onLinkClick: (link: String) -> Unit
) : TransformationMethod {

    override fun getTransformation(source: CharSequence, view: View): CharSequence {
        if (view !is TextView || source !is Spanned) {
            return source
        }
        val text = source as? Spannable ?: Spannable.Factory.getInstance().newSpannable(source)
        text.getSpans(0, text.length, URLSpan::class.java).forEach { span ->
            val start = text.getSpanStart(span)
            val end = text.getSpanEnd(span)
            val flags = text.getSpanFlags(span)
            text.removeSpan(span)
            text.setSpan(CallbackUrlSpan(span.url, onLinkClick), start, end, flags)
        }
        return text
    }

    override fun onFocusChanged(
        view: View,
        sourceText: CharSequence,
        focused: Boolean,
        direction: Int,
        previouslyFocusedRect: Rect?
    ) = Unit

    private class CallbackUrlSpan(
        url: String,
        private val onLinkClick: (String) -> Unit
    ) : URLSpan(url) {
        override fun onClick(widget: View) {
            onLinkClick(url)
        }
    }
}
