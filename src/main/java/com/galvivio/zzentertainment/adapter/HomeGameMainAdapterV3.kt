package com.galvivio.zzentertainment.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lp.st.base.utils.blankj.StringUtils
import com.lp.st.base.utils.extention.gone
import com.lp.st.base.utils.extention.visible
import com.galvivio.zzcommon.constants.UrlManage
import com.galvivio.zzcommon.source.entertainment.model.GameListBean
import com.galvivio.zzcommon.utils.ImagesManageUtils
import com.galvivio.zzcommon.utils.ThemeUtils
import com.galvivio.zzcommon.utils.ZZLanguageUtil
import com.galvivio.zzentertainment.R

/**
 * Main list of the game lobby (new UI): category headers (full row, with a More/Less toggle) and
 * the game tiles of each category. Tiles are drawn like those of [HomeGameItemAdapter].
 */
class HomeGameMainAdapterV3(
    /** Called with the group key when a header's toggle is tapped. */
    private val onToggleGroup: (String) -> Unit,
    /** Called with the game when a tile is tapped. */
    private val onOpenGame: (GameListBean) -> Unit
) : BaseMultiItemQuickAdapter<GameUiRow, BaseViewHolder>() {

    /** Only its date format is used, so maintenance times read as in the old lobby grid. */
    private val timeFormatter = HomeGameItemAdapter()

    init {
        addItemType(GameUiRow.VT_HEADER, R.layout.item_game_group_header)
        addItemType(GameUiRow.VT_GAME, R.layout.home_view_inner_game_layout_new)
        setOnItemClickListener { _, _, position ->
            val row = getItem(position)
            if (row is GameUiRow.GameItem) onOpenGame(row.game)
        }
    }

    override fun convert(holder: BaseViewHolder, item: GameUiRow) {
        when (item) {
            is GameUiRow.Header -> {
                holder.setText(R.id.tvTitle, item.title)
                holder.setText(
                    R.id.tvToggle,
                    if (item.expanded) R.string.entertainment_group_collapse
                    else R.string.entertainment_group_expand
                )
                // The arrow points down when collapsed and up when expanded.
                holder.getView<ImageView>(R.id.ivArrow).rotation = if (item.expanded) 180f else 0f
                holder.getView<android.view.View>(R.id.btnToggle).setOnClickListener {
                    onToggleGroup(item.key)
                }
            }

            is GameUiRow.GameItem -> bindGame(holder, item.game)
        }
    }

    private fun bindGame(holder: BaseViewHolder, game: GameListBean) {
        val imageView = holder.getView<ImageView>(R.id.imageView)
        val ivStatus = holder.getView<ImageView>(R.id.iv_status)
        val tvTime = holder.getView<TextView>(R.id.tv_time)
        val llDefault = holder.getView<View>(R.id.ll_default)

        // Night or day icon; relative paths are resolved against the image host. The bitmap
        // cache is keyed by the raw path.
        val rawPath = if (ThemeUtils.isNightMode()) game.icon.dark.path else game.icon.light.path
        val url = if (rawPath.startsWith("http")) rawPath else UrlManage.getAbsoluteUrl(rawPath)
        val bitmap = ImagesManageUtils.getBitmap(rawPath)
        if (bitmap != null) {
            Glide.with(imageView).clear(imageView)
            imageView.setImageBitmap(bitmap)
            llDefault.gone()
        } else {
            // The default layer stays under the image while it loads.
            llDefault.visible()
            Glide.with(imageView).load(url).into(imageView)
        }

        // In maintenance the time range replaces the badge.
        if (game.isMaintain) {
            ivStatus.gone()
            tvTime.visible()
            val startTime = timeFormatter.millis2String(game.startDate)
            val endTime = timeFormatter.millis2String(game.endDate)
            tvTime.text =
                if (ZZLanguageUtil.isArab())
                    StringUtils.getString(R.string.entertainment_maintain_time) + "\n" + endTime + " - " + startTime
                else
                    StringUtils.getString(R.string.entertainment_maintain_time) + "\n" + startTime + " - " + endTime
        } else {
            tvTime.gone()
            when (game.recommendType) {
                1 -> {
                    ivStatus.visible()
                    ivStatus.setImageResource(R.drawable.ic_entertain_qidai)
                }
                2 -> {
                    ivStatus.visible()
                    ivStatus.setImageResource(R.drawable.ic_entertain_new)
                }
                3 -> {
                    ivStatus.visible()
                    ivStatus.setImageResource(R.drawable.ic_entertain_rec)
                }
                else -> ivStatus.gone()
            }
        }
    }
}
