/*
 * Draws a horizontal tab strip in which one index is checked, shown by text color and a swapped
 * icon. A user tap reaches onItemClick, which the adapter registers on itself in init; a selection
 * from code goes through selectPosition. Both paths move the check from lastChecked to
 * currentChecked, redraw only the old item and the new one, and report the selection through
 * onTabSelected. convert draws All tabs from local resources and Category tabs through Glide,
 * using URLs chosen by theme.
 */
package com.galvivio.zzentertainment.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galvivio.zzcommon.constants.UrlManage
import com.galvivio.zzcommon.utils.ThemeUtils
import com.galvivio.zzentertainment.R

class HomeGameHorizontalTabAdapter :
    BaseQuickAdapter<GameTopTab, BaseViewHolder>(R.layout.entertainment_game_type_item_layout),
    OnItemClickListener {

    /**
     * Both indices start at 0, so the first tab is drawn checked before any selection.
     */
    private var lastChecked = 0
    private var currentChecked = 0

    /** 选中变化回调，参数为当前选中项与索引 */
    var onTabSelected: ((GameTopTab, Int) -> Unit)? = null
    private fun loadIconToImageView(
        imageView: ImageView,
        unSelectedUrl: String,
        selectedUrl: String,
        isSelected: Boolean
    ) {
        val url = if (isSelected) selectedUrl else unSelectedUrl
        // 过滤无效链接，避免无意义请求
        if (url.isBlank()) return
        Glide.with(imageView)
            .load(url)
            .dontAnimate()
            .into(imageView)
    }

    private fun loadIconToImageViewRes(
        imageView: ImageView,
        unSelectedUrl: Int,
        selectedUrl: Int,
        isSelected: Boolean
    ) {
        val selectRes = if (isSelected) selectedUrl else unSelectedUrl
        imageView.setImageResource(selectRes)

    }
    init {
        this.setOnItemClickListener(this)
    }

    private fun setCurrentCheckedWithPosition(position: Int) {
        // Tapping the tab that is already checked redraws nothing, but onItemClick still calls
        // onTabSelected again for it.
        if (currentChecked == position) return
        lastChecked = currentChecked
        currentChecked = position
        if (lastChecked >= 0) notifyItemChanged(lastChecked)
        notifyItemChanged(currentChecked)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        setCurrentCheckedWithPosition(position)
        getItem(position)?.let { clickedItem ->
            onTabSelected?.invoke(clickedItem, position)
        }
    }

    /**
     * 程序侧选中某个 Tab（不触发点击监听）。
     * - 边界自动裁剪（0 <= index < size）
     * - 相同索引仅刷新当前项，不重置 lastChecked
     * - 触发时仅当 triggerCallback = true 才回调 onTabSelected
     */
    fun selectPosition(position: Int, triggerCallback: Boolean = true) {
        // Returns before coerceIn, which would throw on the empty range 0..-1.
        if (data.isNullOrEmpty()) return
        // With 5 tabs, a request for 9 selects 4 and a request for -2 selects 0.
        val safe = position.coerceIn(0, data.size - 1)
        // 若已选中同一位：只刷新当前项，不改动 lastChecked
        if (currentChecked == safe) {
            notifyItemChanged(currentChecked)
        } else {
            lastChecked = currentChecked
            currentChecked = safe
            if (lastChecked >= 0) notifyItemChanged(lastChecked)
            notifyItemChanged(currentChecked)
        }
        if (triggerCallback) {
            getItem(safe)?.let { onTabSelected?.invoke(it, safe) }
        }
    }

    override fun convert(holder: BaseViewHolder, item: GameTopTab) {
        val iconImg = holder.getView<ImageView>(R.id.icon_img)
        val iconName = holder.getView<TextView>(R.id.icon_name)
        val pos = holder.bindingAdapterPosition
        // A holder with no binding position is drawn unchecked.
        val isChecked = pos != RecyclerView.NO_POSITION && currentChecked == pos
        iconName.setTextColor(ContextCompat.getColor(context, if (isChecked) R.color.color_C33E2D else R.color.color_666666))
        when (item) {
            // 全部：纯本地资源
            is GameTopTab.All -> {
                iconName.text = item.title
                // 清空 Glide 状态，避免与之前加载的分类图标复用
                Glide.with(iconImg).clear(iconImg)
                iconImg.setImageResource(if (isChecked) item.iconSelectedRes else item.iconUnSelectedRes)
            }
            // 分类
            is GameTopTab.Category -> {
                val data = item.bean
                iconName.text = data.name
                // Night mode picks the dark variant of both the plain and the selected icon, and
                // each URL goes through UrlManage.getAbsoluteUrl before loading.
                val selected = if (ThemeUtils.isNightMode()) data.iconSelected.dark else data.iconSelected.light
                loadIconToImageView(
                    iconImg,
                    UrlManage.getAbsoluteUrl(if (ThemeUtils.isNightMode()) data.icon.dark else data.icon.light),
                    UrlManage.getAbsoluteUrl(selected),
                    isChecked
                )
            }
        }
    }
}
