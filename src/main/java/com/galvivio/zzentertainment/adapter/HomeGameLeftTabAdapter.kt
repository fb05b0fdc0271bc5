/*
 * Drives a vertical tab list whose selection is tied to a second, right-hand list. Clicking a tab
 * scrolls the bound right list to the same index and marks the tab checked. Checking a tab rebinds
 * the old and new rows, so only the checked row is selected, shows its arrow and loads its
 * selected icon, then plays a short grow-and-settle scale on it. `currentChecked` and
 * `lastChecked` are the shared state behind this. `bindRightRecycler` must be called before clicks
 * or `animaRightItem` can reach the right list; until then both do nothing to it.
 * `setCurrentCheckedWithGameType` lets outside code select a tab by game type.
 */
package com.galvivio.zzentertainment.adapter

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galvivio.zzcommon.constants.UrlManage
import com.galvivio.zzcommon.source.entertainment.model.AllGameV2Bean
import com.galvivio.zzcommon.utils.ThemeUtils
import com.galvivio.zzentertainment.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class HomeGameLeftTabAdapter : BaseQuickAdapter<AllGameV2Bean, BaseViewHolder>(R.layout.entertainment_item_left_radiobutton_new), OnItemClickListener {

    /**
     * Adapter positions of the checked tab and the tab checked before it; both start at the first
     * row.
     */
    private var currentChecked = 0
    private var lastChecked = 0
    var rightRecycler: RecyclerView? = null

    init {
        setOnItemClickListener(this)
    }
    private fun moveRightToPosition(position: Int) {

        // A tab's index is used directly as a position in the right list, so the two lists must
        // keep the same order.
        rightRecycler?.let {
            val mLayoutManager = it.layoutManager
            if (mLayoutManager is LinearLayoutManager) {
                // An offset of 0 puts the target item at the very top of the right list.
                mLayoutManager.scrollToPositionWithOffset(position, 0)
            }
        }
    }


    override fun setNewInstance(list: MutableList<AllGameV2Bean>?) {

        super.setNewInstance(list)
    }
    private fun moveToPosition(position: Int) {
        // Scrolls this adapter's own list so the given position sits at the top.
        val mLayoutManager = recyclerView.layoutManager
        if (mLayoutManager is LinearLayoutManager) {
            mLayoutManager.scrollToPositionWithOffset(position, 0)
        }
    }



    private fun setRadioButtonSelectorDrawable(radioButton: View, normalUrl: String, checkedUrl: String, isSelected: Boolean) {
        // With either URL empty no load starts, so the view keeps whatever background it already
        // had.
        if (normalUrl.isEmpty() || checkedUrl.isEmpty()) {
            return
        }
        val url = if (isSelected) checkedUrl else normalUrl
        // The view is tagged with the URL it now wants, so a slower load started by an earlier
        // bind can be told apart when it finishes.
        radioButton.setTag(R.id.glide_tag, url) // 防止第一次图片没有显示,第二次显示错位问题
        Glide.with(radioButton).load(url).into(object : CustomTarget<Drawable?>() {
            override fun onLoadCleared(placeholder: Drawable?) {
                radioButton.background = placeholder
            }

            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable?>?) {
                // Only the load whose URL still matches the tag may set the background, which
                // stops a stale image from landing on a reused view.
                if (radioButton.getTag(R.id.glide_tag) == url) {
                    radioButton.background = resource
                }
            }
        })
    }
    @SuppressLint("CheckResult")
    public fun animaLeftItem(position: Int) {
        // A zero-delay timer runs the work on a later main-thread pass, after the rows notified in
        // `setCurrentCheckedWithPosition` can be rebound, so the current views are found.
        Observable.timer(0, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                //防止设置targetPos过快.此时position已经不等于_pos了,所以直接return就行了
                if (position != currentChecked) {
                    return@subscribe
                }

                val layoutManager = recyclerView.layoutManager
                if (layoutManager is LinearLayoutManager) {
                    val view = layoutManager.findViewByPosition(position)
                    val lastView = layoutManager.findViewByPosition(lastChecked)
                    // Stopping any scale on the previously checked row keeps two rows from
                    // animating at once.
                    lastView?.animation?.cancel()
                    if (view != null) {
                        // The row grows to 113% over 300 ms; with no pivot given, it scales from
                        // its top-left corner.
                        val animation = ScaleAnimation(1f, 1.13f, 1f, 1.13f)
                        animation.duration = (300 ).toLong()
                        animation.setAnimationListener(object : Animation.AnimationListener {
                            override fun onAnimationStart(animation: Animation) {}
                            // When the grow ends, a 50 ms scale from 113% back to 100% settles the
                            // row at normal size.
                            override fun onAnimationEnd(animation: Animation) {
                                //图片缩放
                                val animation = ScaleAnimation(1.13f, 1.0f, 1.13f, 1.0f)
                                animation.duration = (50 ).toLong()
                                view.startAnimation(animation)
                            }

                            override fun onAnimationRepeat(animation: Animation) {}
                        })
                        view.startAnimation(animation)
                    }
                }
            }
    }
    fun animaRightItem() {
        if (rightRecycler != null) {
            val manager: RecyclerView.LayoutManager? = rightRecycler!!.layoutManager
            if (manager !is LinearLayoutManager) {
                return
            }

            // Only the first visible item of the right list is used; its nested list named
            // recyclerView holds the images that animate.
            val view = manager.findViewByPosition(manager.findFirstVisibleItemPosition())
            var recyclerView: RecyclerView? = null
            if (view != null) recyclerView = view.findViewById(R.id.recyclerView)

            if (recyclerView == null) {
                return
            }

            val mgr = recyclerView.layoutManager
            if (mgr !is LinearLayoutManager) {
                return
            }

            // Every visible row of that nested list gets the same animation, from the first
            // visible position to the last one inclusive.
            val firstVisibleItem: Int = mgr.findFirstVisibleItemPosition()
            val endPosition: Int = mgr.findLastVisibleItemPosition()
            if (firstVisibleItem > endPosition) return
            var position: Int = firstVisibleItem
            var childView: View? = null
            while (position <= endPosition) {
                childView = mgr.findViewByPosition(position)
                if (childView != null) childView = childView.findViewById(R.id.imageView)

                // Property animators change scaleX and scaleY about the view's pivot, which
                // defaults to its centre, growing the image to 113% over 300 ms.
                val set = AnimatorSet()
                set.playTogether(
                    ObjectAnimator.ofFloat(childView, "scaleX", 1.0f, 1.13f),
                    ObjectAnimator.ofFloat(childView, "scaleY", 1.0f, 1.13f)
                )
                set.duration = (300  ).toLong()

                val finalChildView: View? = childView
                set.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                    }

                    // Once the grow finishes, the image returns to 100% in 50 ms.
                    override fun onAnimationEnd(animation: Animator) {
                        val set1 = AnimatorSet()
                        set1.playTogether(
                            ObjectAnimator.ofFloat(finalChildView, "scaleX", 1.13f, 1.0f),
                            ObjectAnimator.ofFloat(finalChildView, "scaleY", 1.13f, 1.0f)
                        )
                        set1.setDuration((50 ).toLong())
                        set1.start()
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                })
                set.start()

                if (position == endPosition) break
                position++
            }
        }
    }

    fun bindRightRecycler(recyclerView: RecyclerView) {
        this.rightRecycler = recyclerView
    }

    /**
     * A click both scrolls the right list and updates the checked tab; the right list is scrolled
     * even when the tab is already checked.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        moveRightToPosition(position)
        setCurrentCheckedWithPosition(position)


    }

    /**
     * The search stops at the first match, so with duplicate game types the lowest index wins.
     */
    fun setCurrentCheckedWithGameType(gameType: Int) {
        // -1 when no item has the given game type
        var position = -1
        var i = 0
        while (i < this.data.size) {
            if (this.data.get(i).gameType == gameType) {
                position = i
                break
            }
            i++
        }

        // Nothing changes when the type is not found or its tab is already checked.
        if (position != -1 && currentChecked != position) {
            setCurrentCheckedWithPosition(position)
        }
    }

    fun setCurrentCheckedWithPosition(position: Int) {
        // Re-checking the current tab returns early, so there is no rebind and no animation.
        if (currentChecked == position) return

        lastChecked = currentChecked
        currentChecked = position

        // Rebinding only these two rows is enough, because `convert` derives each row's selection
        // from `currentChecked`.
        notifyItemChanged(lastChecked)
        notifyItemChanged(currentChecked)

        animaLeftItem(currentChecked)
    }

    override fun convert(holder: BaseViewHolder, item: AllGameV2Bean) {
        // cancel any scale animation still running on the reused item view
        val itemView = holder.itemView
        itemView.animation?.cancel()

        val radioButton = holder.getView<TextView>(R.id.radioButton)
        radioButton.text = item.name.trim()
        // Selection is worked out again on every bind from the holder's position, so recycled
        // views never keep an old selected state.
        radioButton.isSelected = currentChecked == holder.layoutPosition
        //注意这里任何时候都要传递两种状态的值,不然其中的一种状态对应的图片无法刷新
        val normalUrl = if(ThemeUtils.isNightMode())item.icon.dark else item.icon.light
        val checkedUrl = if(ThemeUtils.isNightMode())item.iconSelected.dark else item.iconSelected.light
        setRadioButtonSelectorDrawable(
            radioButton, UrlManage.getAbsoluteUrl(normalUrl), UrlManage.getAbsoluteUrl(checkedUrl), radioButton.isSelected()
        )

        val rightArrow = holder.getViewOrNull<View>(R.id.rightArrow)
        // The arrow uses INVISIBLE rather than GONE, so the row keeps the same width whether
        // checked or not.
        rightArrow?.setVisibility(if (currentChecked != holder.layoutPosition) View.INVISIBLE else View.VISIBLE)
    }
}
