/*
 * Floating red-envelope entry for a live room. Envelopes are kept in a LinkedList, and
 * showEnvelope slides the view in only when that list is non-empty. Tapping the envelope checks
 * login and a positive room id, then opens RedEnvelopeDialogFragment for that room. Claiming in
 * the dialog, or tapping the close icon, clears the whole list and slides the view out, after
 * which the opened listener runs.
 */
package com.galvivio.zzsport.widget.live

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.lp.st.base.base.AppManager
import com.lp.st.base.utils.extention.invisible
import com.lp.st.base.utils.extention.visible
import com.lp.st.processor.router.STRouter
import com.lp.st.ui.utils.onClickDebounced
import com.galvivio.zzcommon.router.ILoginRouter
import com.galvivio.zzcommon.source.live.model.RedEnvelopeModel
import com.galvivio.zzcommon.source.login.helper.LoginHelper
import com.galvivio.zzcommon.utils.ZZToastAlertUtil
import com.galvivio.zzsport.R
import com.galvivio.zzsport.databinding.SportRedEnvelopeViewBinding
import com.galvivio.zzsport.detail.fragment.RedEnvelopeDialogFragment
import java.util.LinkedList

/**
 * 红包view
 */

class RedEnvelopeView @JvmOverloads constructor(
    context: Context,
    attributes: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributes, defStyleAttr) {
    //红包视图
    private val mBinding = DataBindingUtil.inflate<SportRedEnvelopeViewBinding>(
        LayoutInflater.from(context),
        R.layout.sport_red_envelope_view,
        this,
        true
    )

    //红包列表
    private val mEnvelopes = LinkedList<RedEnvelopeModel>()

    //红包弹框
    private var mDialogFragment: RedEnvelopeDialogFragment? = null

    //直播间ID
    private var mLiveRoomId = 0

    /**
     * Invoked after the slide-out ends, whether the envelope was claimed or closed.
     */
    private var mOnEnvelopOpenedListener: (() -> Unit)? = null

    init {

        mBinding.ivEnvelope.onClickDebounced {
            // When not logged in, it opens the login screen from the current activity and stops
            // there, so the room id is not checked.
            if (!LoginHelper.getInstance().isLogin) {
                STRouter.service(ILoginRouter::class.java).startActivityOfLogin(AppManager.currentActivity())
                return@onClickDebounced
            }
            if (mLiveRoomId <= 0) {
                // Casts context to Activity, so this view must be built with an Activity context;
                // the next step further needs a FragmentActivity.
                ZZToastAlertUtil.showError(context as Activity, "直播间ID错误")
                return@onClickDebounced
            }
            // Keeps the returned dialog so its success callback can be attached.
            mDialogFragment = RedEnvelopeDialogFragment.launch((context as FragmentActivity).supportFragmentManager, mLiveRoomId)
            mDialogFragment?.let { dialog ->
                //领取成功后移除红包
                dialog.onSuccessCallback = { removeEnvelope() }
            }
        }
        mBinding.ivClose.onClickDebounced { removeEnvelope() }
    }

    /**
     * 隐藏红包
     */
    private fun hideEnvelope() {

        // Returns when not visible, so a second close does not replay the animation or call the
        // listener twice.
        if (visibility != View.VISIBLE) return

        AnimationUtils.loadAnimation(context, R.anim.anim_right_out)
            .apply {
                duration = 100

                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {


                    }

                    override fun onAnimationEnd(animation: Animation?) {
                        // Hides only after the 100 ms slide-out finishes, then notifies the
                        // listener.
                        invisible()
                        mOnEnvelopOpenedListener?.invoke()
                    }

                    override fun onAnimationRepeat(animation: Animation?) {}
                })
                startAnimation(this)
            }
    }

    /**
     * 移除视图
     */
    private fun removeEnvelope() {
        // Clears every queued envelope, not just the one shown, so showEnvelope returns early
        // until another is added.
        mEnvelopes.clear()
        hideEnvelope()
    }

    /**
     * 添加红包
     * @param envelope 红包数据
     * @param show 是否展示
     */
    fun addEnvelope(envelope: RedEnvelopeModel, show: Boolean = true) {
        // Skips an envelope already in the list by RedEnvelopeModel equality. push inserts at the
        // head, so the newest envelope is first.
        val contains = mEnvelopes.contains(envelope)
        if (!contains) {
            synchronized(this) {
                mEnvelopes.push(envelope)
            }
        }
        // show defaults to true, so callers slide the view in right after adding unless they pass
        // false.
        if (show)
            showEnvelope()
    }

    /**
     *         全屏
     */
    fun addEnvelopeFullscreen(envelope: RedEnvelopeModel, show: Boolean = false) {
        // Same dedup and push as addEnvelope, but the view's visibility is left unchanged whatever
        // show is.
        val contains = mEnvelopes.contains(envelope)
        if (!contains) {
            synchronized(this) {
                mEnvelopes.push(envelope)
            }
        }
    }

    /**
     * 设置直播间Id
     * @param liveRoomId 直播间Id
     */
    fun setLiveRoomId(liveRoomId: Int) {
        mLiveRoomId = liveRoomId
    }

    fun setOnEnvelopOpenedListener(listener: () -> Unit) {
        mOnEnvelopOpenedListener = listener
    }

    /**
     * 展示红包
     */
    fun showEnvelope() {

        // Already visible returns early, so repeated adds don't restart the slide-in. An empty
        // list also returns, keeping the view hidden.
        if (visibility == View.VISIBLE) return
        if (mEnvelopes.isEmpty()) return
        this.visible()

        AnimationUtils.loadAnimation(context, R.anim.anim_right_in)
            .apply {
                duration = 500
            }.also { startAnimation(it) }
    }

    /**
     * 展示全屏红包
     */
    fun showEnvelopeFullscreen(isLandscape: Boolean) {
        // Visible only in landscape with at least one queued envelope, set without animation. For
        // example, portrait with two envelopes gives GONE.
        this.visibility = if (isLandscape && !mEnvelopes.isEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

}
