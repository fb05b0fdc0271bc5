/*
 * A portrait top bar that shows either two sides with a VS marker or one centered name and logo.
 * setParam wires the back and settings buttons, then initParam reads multi-language names and
 * logos from the AnchorModel and picks the layout. Each shown name and logo pair goes through
 * initAnchor, which sets the text and loads the logo with Glide.
 */
package com.galvivio.zzsport.widget.live

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.lp.st.base.utils.extention.gone
import com.lp.st.base.utils.extention.visible
import com.galvivio.zzcommon.live.imp.IVideoFragment
import com.galvivio.zzcommon.source.live.LiveRepo
import com.galvivio.zzcommon.source.live.model.AnchorModel
import com.galvivio.zzsport.R
import com.galvivio.zzsport.databinding.FunVideoUiTopBinding

/**
 * 竖屏直播顶部栏,显示对阵双方或单一名称与图标
 */
class VideoUIPortTopFun @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : LifecycleFrameLayout(context, attrs, defStyleAttr) {

    private var binding = FunVideoUiTopBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Assigned only in setParam; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var iVideoView: IVideoFragment
    // 多语言转换
    private var leftTitle: String = ""
    private var leftLogo: String = ""
    private var rightTitle: String = ""
    private var rightLogo: String = ""
    private var centerTitle: String = ""
    private var centerLogo: String = ""
    private fun initAnchor(titleName: String, logoName: String, tvTitle: TextView, ivLogo: ImageView) {
        // The logo URL comes from LiveRepo for the given name, and the default team logo shows
        // until the bitmap loads.
        Glide.with(context)
            .asBitmap()
            .load(LiveRepo.getLiveImageUrl(logoName))
            .apply(RequestOptions().placeholder(R.drawable.icon_team_default_logo))
            .into(ivLogo)
        tvTitle.setText(titleName)
    }

    private fun initParam(anchorModel: AnchorModel) {
        leftTitle = anchorModel.getMultiLanguageContent(anchorModel.multiLanguageMasterTeamName)
        leftLogo = anchorModel.getMultiLanguageContent(anchorModel.multiLanguageMasterTeamNameLogo)

        rightTitle = anchorModel.getMultiLanguageContent(anchorModel.multiLanguageGuestTeamName)
        rightLogo = anchorModel.getMultiLanguageContent(anchorModel.multiLanguageGuestTeamNameLogo)
        // Cleared on each call so a centered title from an earlier AnchorModel does not carry
        // over.
        centerTitle = ""
        centerLogo = ""
        if (leftTitle.isNullOrEmpty()) {
            centerTitle = rightTitle
            centerLogo = rightLogo
        }
        // This check runs second, so when both titles are empty centerTitle ends up as the empty
        // left title. The two-sided layout is then shown with blank names.
        if (rightTitle.isNullOrEmpty()) {
            centerTitle = leftTitle
            centerLogo = leftLogo
        }

        if (centerTitle.isNullOrEmpty()) {
            // Side names are cut to 5 characters plus "...", so "Barcelona" becomes "Barce...".
            if(leftTitle.length > 5){
                leftTitle = leftTitle.substring(0,5)
                leftTitle += "..."
            }
            if(rightTitle.length > 5){
                rightTitle = rightTitle.substring(0,5)
                rightTitle += "..."
            }
            binding.linearLeft.visible()
            binding.linearRight.visible()
            binding.tvVS.visible()
            binding.linearCenter.gone()
            initAnchor(leftTitle, leftLogo, binding.tvAnchorNameLeft, binding.ivAnchorLeft)
            initAnchor(rightTitle, rightLogo, binding.tvAnchorNameRight, binding.ivAnchorRight)
        } else {
            // The single centered name gets a 15-character limit, so it shows at most 18
            // characters with the "...".
            if(centerTitle.length > 15){
                centerTitle = centerTitle.substring(0,15)
                centerTitle += "..."
            }
            binding.linearLeft.gone()
            binding.linearRight.gone()
            binding.tvVS.gone()
            binding.linearCenter.visible()
            initAnchor(centerTitle, centerLogo, binding.tvAnchorNameCenter, binding.ivAnchorCenter)
        }
    }

    fun setParam(iVideoFragment: IVideoFragment, anchorModel: AnchorModel, clickSetting: (View) -> Unit,) {
        this.iVideoView = iVideoFragment
        // Back does not close anything directly; it sets the fragment's lifecycleEvent value to
        // ON_DESTROY for whatever reads that value.
        binding.navBack.setOnClickListener { iVideoFragment.lifecycleEvent.value = Lifecycle.Event.ON_DESTROY }
        binding.navSetting.setOnClickListener { clickSetting.invoke(it) }
        initParam(anchorModel)
    }
}
