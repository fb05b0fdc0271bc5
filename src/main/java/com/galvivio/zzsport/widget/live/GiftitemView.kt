/*
 * Extension functions that drive the live-room gift displays: a sliding banner for ordinary gifts,
 * a scaling icon for secondary and nice gifts, and a full-screen Fresco animation for big gifts.
 * Each display uses its root view's isEnabled as a busy flag. It is set to false when playback
 * starts and back to true once the view is hidden, so isEnabled() tells a caller whether the
 * display is idle. Completion is reported through an optional end or finish callback, which runs
 * after that reset. The addAnimatorListener helpers create a listener object, let the caller's
 * lambda fill in its handlers, and register it on the animator or drawable.
 */
package com.galvivio.zzsport.widget.live

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.drawable.Animatable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.fresco.animation.drawable.AnimatedDrawable2
import com.facebook.imagepipeline.image.ImageInfo
import com.lp.st.base.image.ImageLoader
import com.lp.st.base.utils.extention.gone
import com.lp.st.base.utils.extention.invisible
import com.lp.st.base.utils.extention.visible
import com.galvivio.zzcommon.source.live.LiveRepo
import com.galvivio.zzcommon.source.live.model.GiftReceiver
import com.galvivio.zzcommon.source.userinfo.model.HeadInfo
import com.galvivio.zzsport.databinding.SportNiceGiftBinding
import com.galvivio.zzsport.databinding.SportWidgetGiftViewBinding
import com.galvivio.zzsport.util.NumAnim
import timber.log.Timber

fun ObjectAnimator.addAnimatorListener(function: SimpleAnimationListener.() -> Unit) {
    SimpleAnimationListener().also { function(it) }.let(::addListener)
}

fun SportWidgetGiftViewBinding.isEnabled(): Boolean {
    return root.isEnabled
}

/**
 * The banner is slid in only if it is not already visible, and the count view is updated every
 * time. The root tag holds the tag of the last gift shown. A new tag reloads the image, avatar,
 * name and description, while the same tag keeps them and only replays the count animation.
 */
fun SportWidgetGiftViewBinding.showGift(newGift: GiftReceiver) {
    if (isEnabled()) {
        root.isEnabled = false
    }
    if (root.visibility != View.VISIBLE) {
        show()
    }
    barrageNumView.setView(newGift.giftNumber)
    if (root.tag != newGift.tag) {
        root.tag = newGift.tag
        ImageLoader
            .request
            .display(ivGift.context, ivGift, LiveRepo.getLiveImageUrl(newGift.photoId ?: ""))
        ivAvatar.setImageResource(HeadInfo.getHead(newGift.userIcon).imgId)
        tvSenderName.text = newGift.nick
        tvGiftDesc.text = "送出 ${newGift.giftName}"
    } else {
        NumAnim().also {
            it.start(barrageNumView)
        }
    }
}

fun SportWidgetGiftViewBinding.hide(
    duration: Long = 300,
    finish: () -> Unit = {}
) {
    // The slide distance is the width plus the right margin, so a 600 px wide view with a 24 px
    // margin moves 624 px to the right.
    val distance = root.measuredWidth + ((root.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0)
    ObjectAnimator
        .ofFloat(root, "translationX", 0f, distance.toFloat())
        .also { animator ->
            animator.duration = duration
            animator.addAnimatorListener {
                onAnimationEnd_ {
                    root.invisible()
                    // Enabled is restored only after the slide-out ends, so isEnabled() stays
                    // false for the whole animation.
                    root.isEnabled = true
                    finish()
                }
            }
            animator.start()
        }
}

fun SportWidgetGiftViewBinding.show() {
    // The work is posted so that width and margin are read after layout; on a fresh view
    // measuredWidth could still be 0, which would give no slide distance.
    root.post {
        val distance = root.measuredWidth + ((root.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0)
        ObjectAnimator
            .ofFloat(root, "translationX", distance.toFloat(), 0f)
            .also { animator ->
                animator.duration = 300
                animator.addListener(object : SimpleAnimationListener() {
                    override fun onAnimationStart(p0: Animator) {
                        // The view becomes visible only when the slide begins from the off-screen
                        // offset.
                        root.visible()
                    }
                })
                animator.start()
            }
    }
}

fun AnimatorSet.addAnimatorListener(function: SimpleAnimationListener.() -> Unit) {
    SimpleAnimationListener().also { function(it) }.let(::addListener)
}

fun SportNiceGiftBinding.isEnabled(): Boolean {
    return root.isEnabled
}

/**
 * Scales the icon from 1× to 2× over 1500 ms with the elastic interpolator. After a further 500 ms
 * it hides the icon, clears the busy state and calls end.
 */
fun SportNiceGiftBinding.showSecondaryGift(photoId: String, end: () -> Unit = {}) {
    root.isEnabled = false
    ivSecondaryGift.visible()
    ImageLoader
        .request
        .display(ivSecondaryGift.context, ivSecondaryGift, LiveRepo.getLiveImageUrl(photoId))
    val scaleX = ObjectAnimator.ofFloat(ivSecondaryGift, "scaleX", 1f, 2f)
    val scaleY = ObjectAnimator.ofFloat(ivSecondaryGift, "scaleY", 1f, 2f)
    AnimatorSet().also { animatorSet ->
        animatorSet.duration = 1500
        animatorSet.interpolator = SecondaryGiftInterpolator
        animatorSet.addAnimatorListener {
            onAnimationEnd_ {
                // The 500 ms delay keeps the enlarged icon on screen before it is removed.
                root.postDelayed({
                    root.isEnabled = true
                    ivSecondaryGift.gone()
                    end()
                }, 500)
            }
        }
        animatorSet.playTogether(scaleX, scaleY)
        animatorSet.start()
    }
}

/**
 * Runs the same sequence as showSecondaryGift but takes the photo id from the gift, passing a null
 * id on as an empty string.
 */
fun SportNiceGiftBinding.playNiceGift(gift: GiftReceiver, end: () -> Unit = {}) {
    val photoId = gift.photoId ?: ""
    root.isEnabled = false
    ivSecondaryGift.visible()
    ImageLoader
        .request
        .display(ivSecondaryGift.context, ivSecondaryGift, LiveRepo.getLiveImageUrl(photoId))
    val scaleX = ObjectAnimator.ofFloat(ivSecondaryGift, "scaleX", 1f, 2f)
    val scaleY = ObjectAnimator.ofFloat(ivSecondaryGift, "scaleY", 1f, 2f)
    AnimatorSet().also { animatorSet ->
        animatorSet.duration = 1500
        animatorSet.interpolator = SecondaryGiftInterpolator
        animatorSet.addAnimatorListener {
            onAnimationEnd_ {
                root.postDelayed({
                    root.isEnabled = true
                    ivSecondaryGift.gone()
                    end()
                }, 500)
            }
        }
        animatorSet.playTogether(scaleX, scaleY)
        animatorSet.start()
    }
}

fun AnimatedDrawable2.addAnimatorListener(function: FrescoAnimationListener.() -> Unit) {
    FrescoAnimationListener().also { function(it) }.let(::setAnimationListener)
}

/**
 * For a gift with no fullScreenPhotoId, end is called at once and the view is left untouched.
 */
fun SimpleDraweeView.showBigGift(
    gift: GiftReceiver,
    end: () -> Unit = {}
) {
    if (gift.fullScreenPhotoId.isNullOrEmpty()) {
        end()
        return
    }
    isEnabled = false
    if (visibility != View.VISIBLE) {
        visible()
    }
    val uri = Uri.parse(LiveRepo.getLiveImageUrl(gift.fullScreenPhotoId ?: ""))
    Timber.i("礼物播报：%s", "$uri")
    val listener = object : BaseControllerListener<ImageInfo>() {
        override fun onFinalImageSet(
            id: String,
            imageInfo: ImageInfo?,
            animatable: Animatable?
        ) {
            if (animatable is AnimatedDrawable2) {
                animatable.addAnimatorListener {
                    onAnimationStop_ {
                        isEnabled = true
                        gone()
                        end()
                    }
                }
            }
            // Autoplay is turned off in the controller, so playback starts here.
            animatable?.start()
            // After 3000 ms an animation is stopped, and the stop listener above then does the
            // cleanup. A still image, which has no animatable, is hidden directly.
            postDelayed({
                if (animatable == null) {
                    isEnabled = true
                    gone()
                    end()
                } else {
                    animatable.stop()
                }
            }, 3000)
        }

        override fun onFailure(id: String?, throwable: Throwable) {
            throwable.printStackTrace()
            // On failure the view is still hidden and end is still called, so the caller learns
            // that playback is over.
            post {
                isEnabled = true
                gone()
                end()
            }
        }

        // Intermediate failures are only logged; the final outcome still arrives through
        // onFinalImageSet or onFailure.
        override fun onIntermediateImageFailed(id: String?, throwable: Throwable) {
            throwable.printStackTrace()
        }
    }
    val controller = Fresco.newDraweeControllerBuilder()
        .setUri(uri)
        .setAutoPlayAnimations(false)
        .setControllerListener(listener)
        .build()
    // Setting the controller starts the load; everything after this happens in the listener
    // callbacks.
    setController(controller)
}
