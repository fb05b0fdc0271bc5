/*
 * Hosts an inflated announcement layout and forwards styled text to its marquee child through
 * setMarqueText; the binding is created once in init and attached to this view.
 */
package com.galvivio.zzsport.widget

import android.content.Context
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import com.galvivio.zzsport.databinding.SportViewDetailSeoAnnoucementBinding

class DetailSeoAnnouncementView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), DefaultLifecycleObserver {

    private var binding: SportViewDetailSeoAnnoucementBinding? = null

    /**
     * Reports focus unconditionally, whatever the view's real focus state.
     */
    override fun isFocused(): Boolean {
        return true
    }

    init {
        binding = SportViewDetailSeoAnnoucementBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setMarqueText(message: Spanned?) {
        binding?.tvMarque?.setMarqueeText(message)
    }
}
