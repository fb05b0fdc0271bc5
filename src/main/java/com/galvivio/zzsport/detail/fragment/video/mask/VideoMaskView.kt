/*
 * Overlay on the video that shows either a loading state or the list of conditions for access,
 * driven by setVideoMaskViewResult. The layout is inflated once in init and kept in binding, and
 * the condition list goes to VideoMaskAdapter through submitList. The whole overlay is visible
 * only when the result reports no permission and the anchor is not a recharge anchor, while
 * displayType picks the inner container. Configuration changes restyle the loading text and the
 * condition panel's width by orientation.
 */
package com.galvivio.zzsport.detail.fragment.video.mask

import android.content.Context
import android.content.res.Configuration
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.lp.st.base.utils.extention.toPX
import com.galvivio.zzcommon.source.live.model.AnchorModel
import com.galvivio.zzsport.databinding.SportViewVideoMaskBinding
import com.galvivio.zzsport.detail.model.VideoMaskViewResult
import com.galvivio.zzsport.detail.model.VideoMaskViewResult.Companion.DisplayType

/**
 * 视频遮罩
 */
internal class VideoMaskView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val videoMaskAdapter: VideoMaskAdapter by lazy { VideoMaskAdapter() }
    private var binding: SportViewVideoMaskBinding? = null

    init {
        binding = SportViewVideoMaskBinding.inflate(LayoutInflater.from(context), this, true)
        binding?.let { initViews(binding = it) }
    }

    private fun initViews(binding: SportViewVideoMaskBinding) {
        binding.rvCheckList.apply {
            adapter = videoMaskAdapter
            // Tells RecyclerView that content changes don't alter its own size, so list updates
            // skip a full relayout of the list view.
            setHasFixedSize(true)
        }
    }

    private fun isVisibleVideoMaskContainer(result: VideoMaskViewResult, anchorModel: AnchorModel): Boolean {
        return result.noPermission() && anchorModel.isRechargeAnchor().not()
    }

    /**
     * Runs only on a configuration change; init never calls it, so the layout XML's text size and
     * width hold until the first change arrives.
     */
    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        binding?.tvLoading?.apply {
            val orientation = newConfig?.orientation
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                this.setTextSize(18f)
                this.setTypeface(null, Typeface.BOLD)
            } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                this.setTextSize(16f)
                this.setTypeface(null, Typeface.NORMAL)
            }
        }

        binding?.llCheckListContainer?.apply {
            val constraintLayoutParams = layoutParams as ConstraintLayout.LayoutParams
            constraintLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            constraintLayoutParams.matchConstraintMaxWidth =
                if (newConfig?.orientation == Configuration.ORIENTATION_PORTRAIT) 250.toPX() else 0
            // Reassigning layoutParams requests a new layout so the edited width rules take
            // effect.
            layoutParams = constraintLayoutParams
        }
    }

    fun setVideoMaskViewResult(result: VideoMaskViewResult, anchorModel: AnchorModel) {
        binding?.clVideoMaskContainer?.visibility = if (isVisibleVideoMaskContainer(result, anchorModel)) View.VISIBLE else View.GONE
        // Any other display type leaves both inner containers and the list as they were.
        when (result.displayType) {
            DisplayType.DEFAULT -> {
                binding?.clLoadingContainer?.visibility = View.VISIBLE
                binding?.clConditionContainer?.visibility = View.GONE
            }

            DisplayType.NO_PERMISSION -> {
                binding?.clLoadingContainer?.visibility = View.GONE
                binding?.clConditionContainer?.visibility = View.VISIBLE
                binding?.tvTitle?.text = result.conditionTypeName
                videoMaskAdapter.submitList(result.conditionList)
            }

            else -> Unit
        }
    }

}
