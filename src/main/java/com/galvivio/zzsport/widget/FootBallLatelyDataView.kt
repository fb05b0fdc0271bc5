/*
 * Renders a recent-results strip for a home side and an away side. setData can be called directly
 * or through the data-binding attribute "footBallLatelyDataView_data"; it clears both rows, adds
 * one small icon per result string and loads both logos. getImageView picks each icon by comparing
 * the string to the localized tie and lose texts, so result strings must match the language of the
 * current resources.
 */
package com.galvivio.zzsport.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.lp.st.base.base.AppManager
import com.lp.st.base.image.ImageLoader
import com.lp.st.base.utils.extention.toPX
import com.galvivio.zzcommon.source.sport.thirdParty.FootBallLatelyData
import com.galvivio.zzsport.R
import com.galvivio.zzsport.databinding.SportViewFootballLatelyBinding

class FootBallLatelyDataView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated and attached to this layout at construction, so the rows and logo views exist
     * before any setData call.
     */
    var binding =
        SportViewFootballLatelyBinding.inflate(LayoutInflater.from(context), this, true)!!

    companion object {
        @JvmStatic
        @BindingAdapter("footBallLatelyDataView_data")
        fun setViewData(footBallLatelyDataView: FootBallLatelyDataView, data: FootBallLatelyData?) {
            footBallLatelyDataView.setData(data)
        }
    }

    /**
     * Any status that matches neither the tie string nor the lose string, including an unknown
     * one, gets the win drawable.
     */
    private fun getImageView(status: String): ImageView {
        val view = ImageView(context)
        when (status) {
            ContextCompat.getString(AppManager.getTopActivityOrApp(), R.string.tie) ->
                view.setImageResource(R.drawable.sport_flat_small)
            ContextCompat.getString(AppManager.getTopActivityOrApp(), R.string.lose) ->
                view.setImageResource(R.drawable.sport_lose_small)
            else ->
                view.setImageResource(R.drawable.sport_win_small)
        }
        // Width, height and the start margin all pass through toPX, which spaces the icons along a
        // row.
        view.layoutParams = LinearLayout.LayoutParams(16.toPX(), 16.toPX()).apply {
            marginStart = 4.toPX()
        }
        return view
    }

    fun setData(data: FootBallLatelyData?) {
        // A null data does nothing, so the previous icons and logos stay in place.
        data?.run {
            // Rows are cleared first so that rebinding replaces icons instead of appending them; a
            // list of five results yields exactly five icons.
            binding.llHome.removeAllViews()
            binding.llAway.removeAllViews()

            homeResult?.forEach {
                binding.llHome.addView(getImageView(it))
            }
            guestResult?.forEach {
                binding.llAway.addView(getImageView(it))
            }
            // A missing logo is passed as an empty string rather than null.
            ImageLoader.request.display(context, binding.ivHome, homeLogo ?: "")
            ImageLoader.request.display(context, binding.ivAway, awayLogo ?: "")
        }
    }
}
