/*
 * Shows an anchor's name, a live-status indicator and an avatar in a small inflated layout, driven
 * only by setParam. Each call hands the AnchorModel to updateAnchorView. That method sets the name
 * text, switches the wave indicator by liveDisplayStatus, and then starts a Glide load of the
 * avatar into binding.anchorView.
 */
package com.galvivio.zzsport.widget.live

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.lp.st.base.image.GlideLoader
import com.lp.st.base.image.SelfGlideUrl
import com.lp.st.base.utils.extention.Otherwise
import com.lp.st.base.utils.extention.WithData
import com.lp.st.base.utils.extention.gone
import com.lp.st.base.utils.extention.toPX
import com.lp.st.base.utils.extention.visible
import com.galvivio.zzcommon.source.live.LiveRepo
import com.galvivio.zzcommon.source.live.LiveStatus
import com.galvivio.zzcommon.source.live.model.AnchorModel
import com.galvivio.zzsport.R
import com.galvivio.zzsport.databinding.SportVideoUiBottomFunNameBinding

class VideoUIBottomFunName(
    context: Context,
    val orientation: Int = Configuration.ORIENTATION_PORTRAIT,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LifecycleFrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated and attached to this layout in init, so every view that updateAnchorView touches
     * exists before setParam can run.
     */
    var binding: SportVideoUiBottomFunNameBinding

    init {
        binding = SportVideoUiBottomFunNameBinding.inflate(LayoutInflater.from(context), this, true)
        initListener()
    }

    private fun initListener() {}

    private fun updateAnchorView(currentAnchorModel: AnchorModel) {
        binding.tvAnchor.text = currentAnchorModel.name
        binding.liveViewGroup.visible()
        // READY shows the static default indicator and stops the animated wave; LIVING shows and
        // starts the wave and marks waveFramelayout selected; any other status hides the whole
        // group made visible just above.
        when (currentAnchorModel.liveDisplayStatus) {
            LiveStatus.READY -> {
                binding.waveView.gone()
                binding.waveView.stop()
                binding.waveViewDefault.visible()
                binding.waveFramelayout.isSelected = false
            }

            LiveStatus.LIVING -> {
                binding.waveView.visible()
                binding.waveView.start()
                binding.waveViewDefault.gone()
                binding.waveFramelayout.isSelected = true
            }

            else -> {
                binding.liveViewGroup.gone()
                // Stopping the wave here keeps the hidden indicator from animating after the
                // status moves away from LIVING.
                binding.waveView.stop()
            }
        }
        // The avatar is requested only when GlideLoader accepts the context; otherwise anchorView
        // keeps whatever it already shows.
        if (GlideLoader.isValidContextForGlide(context)) {
            // An exception thrown while building or starting the request is printed and swallowed,
            // so the name and status updates made above still take effect.
            val result: Any = try {
                // Show the anchor's avatar
                Glide.with(this)
                    .load(SelfGlideUrl(LiveRepo.getLiveImageUrl(currentAnchorModel.photoId)))
                    .placeholder(R.drawable.sport_live_default)
                    .dontAnimate()
                    .transform(MultiTransformation(CircleCrop(), RoundedCorners(20.toPX())))
                    .into(binding.anchorView)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            WithData(result)
        } else {
            Otherwise
        }
    }

    fun setParam(anchorModel: AnchorModel) {
        updateAnchorView(anchorModel)
    }
}
