/*
 * Shows a cover image with a video mask for an anchor who is not live, and only in portrait.
 * setParam decides visibility once. When the cover is shown, each mask result updates both the
 * cover mask and the mask view.
 */
package com.galvivio.zzsport.widget.live

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isVisible
import androidx.lifecycle.LiveData
import com.galvivio.zzcommon.source.live.model.AnchorModel
import com.galvivio.zzsport.R
import com.galvivio.zzsport.databinding.ViewCoverUiFixFunAnchorPortBinding
import com.galvivio.zzsport.detail.model.VideoMaskViewResult

@SuppressLint("ViewConstructor")
class FunAnchorCoverUIFixPort(
    context: Context,
    val orientation: Int = 1,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LifecycleFrameLayout(context, attrs, defStyleAttr) {

    private val binding by lazy { ViewCoverUiFixFunAnchorPortBinding.inflate(LayoutInflater.from(context), this, true) }

    private fun updateBackgroundImage(binding: ViewCoverUiFixFunAnchorPortBinding, it: VideoMaskViewResult, anchorModel: AnchorModel) {
        // The cover mask image is visible only when hasPermission returns false.
        binding.ivAnchorCoverMask.isVisible = it.hasPermission().not()
        binding.ivAnchorCover.initViews(anchorModel.backgroundImage, R.drawable.sport_more_anchor_item_bg)
    }

    fun setParam(videoMaskViewResultLiveData: LiveData<VideoMaskViewResult>, anchorModel: AnchorModel) {
        val showCover = anchorModel.isLiving()
            .not() && orientation == 1
        binding.flCoverLayout.isVisible = showCover
        // When the cover is hidden, no observer is registered, so later mask results never reach
        // this view.
        if (showCover.not()) return

        videoMaskViewResultLiveData.observe(this) {
            updateBackgroundImage(binding, it, anchorModel)
            binding.videoMaskView.setVideoMaskViewResult(it, anchorModel)
        }
    }

}
