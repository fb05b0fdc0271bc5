/*
 * Binds one game tile in a list of games, choosing the dark or light icon from the current theme
 * and showing a status badge or maintenance time. For each bound item, `convert` first calls
 * `loadImage` to fill the picture, then sets the badge and time views from the item's maintenance
 * flag and recommend type. `loadImage` warms Glide's cache for the icon URL, then either shows a
 * bitmap that `ImagesManageUtils` already holds or starts a Glide load that hides the placeholder
 * frame once the image arrives. `millis2String` formats the maintenance start and end times.
 */
package com.galvivio.zzentertainment.adapter

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.BaseQuickAdapter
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
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class HomeGameItemAdapter  : BaseQuickAdapter<GameListBean, BaseViewHolder>(R.layout.home_view_inner_game_layout_new) {

    /**
     * One formatter is shared by every bind, producing month.day hour:minute in the device's
     * default locale.
     */
    private val dateFormat = SimpleDateFormat("MM.dd HH:mm", Locale.getDefault())

    private fun loadImage(imageView: ImageView,llDefault:FrameLayout,item: GameListBean) {

        // Night mode selects the dark icon entry, otherwise the light one; its mode later decides
        // the target width.
        val imgbean=if(ThemeUtils.isNightMode())item.icon.dark else item.icon.light
        val mode= imgbean.mode

        // Preloading the absolute URL with full disk caching fills the cache before the visible
        // load below asks for it.
        Glide.with(imageView)
            .load(UrlManage.getAbsoluteUrl(imgbean.path))
            .diskCacheStrategy(DiskCacheStrategy.ALL) //  设置图片的缓存策略， // 缓存到本地
            .skipMemoryCache(false) //  设置是否跳过内存缓存，默认是false，true 表示不使用内存缓存，（这里不是指是否使用三级缓存的内存）
            .preload()
        var path = if(ThemeUtils.isNightMode())item.icon.dark.path else item.icon.light.path
        // Only paths that do not already start with "http" are turned into absolute URLs, so full
        // URLs are used as they are.
        if(!path.startsWith("http")){
            path=UrlManage.getAbsoluteUrl(if(ThemeUtils.isNightMode())item.icon.dark.path else item.icon.light.path)
        }
        // The lookup is keyed by the raw icon path, not the absolute URL built above.
        val bitmap = ImagesManageUtils.getBitmap(if(ThemeUtils.isNightMode())item.icon.dark.path else item.icon.light.path)
        // A held bitmap clears any pending Glide request on this recycled view first, so a late
        // result cannot replace the bitmap.
        if (bitmap != null) {
            // 如果缓存中有bitmap，直接显示
            Glide.with(imageView).clear(imageView)
            imageView.setImageBitmap(bitmap)
            llDefault.visibility = View.GONE
        } else {
            // 如果缓存中没有bitmap，使用Glide加载图片
            llDefault.visibility = View.VISIBLE
            // The placeholder frame stays visible until Glide succeeds. The request is sized to
            // the image view's width when mode is 1, otherwise to the whole list's width, with the
            // image view's height in both cases; for example, mode 1 in a 300-pixel-wide view
            // requests a 300-pixel-wide image.
            Glide.with(imageView)
                .load(path)
                .listener(object : RequestListener<Drawable?> {
                    override fun onLoadFailed(
                        e: GlideException?, model: Any?,
                        target: Target<Drawable?>, isFirstResource: Boolean
                    ): Boolean {
                        // Returning false lets Glide handle the failure itself; the placeholder
                        // frame is left showing.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?, model: Any,
                        target: Target<Drawable?>?, dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false afterwards still lets Glide put the drawable into the
                        // view.
                        llDefault.visibility = View.GONE
                        return false
                    }
                })
                .override(
                    if(mode==1) imageView.width else recyclerView.width,imageView.height
                ) //指定图片的尺寸
                .into(imageView)
        }


    }
    fun millis2String(millis: Long): String {
        return dateFormat.format(Date(millis))
    }
    override fun convert(holder: BaseViewHolder, item: GameListBean) {

        val imageView = holder.getView<ImageView>(R.id.imageView)
        val ivStatus = holder.getView<ImageView>(R.id.iv_status)
        val tvTime = holder.getView<TextView>(R.id.tv_time)
        val llDefault = holder.getView<FrameLayout>(R.id.ll_default)
        loadImage(imageView,llDefault, item)
        // Items under maintenance show the maintenance label and time range in place of any
        // recommend badge.
        if(item.isMaintain){
            ivStatus.gone()
            tvTime.visible()
            //维护状态
            ivStatus.setImageResource(R.drawable.ic_entertain_mantain)
            val stime=item.startDate
            val etime=item.endDate
            val startTime=millis2String(stime)
            val endTime=millis2String(etime)
            // In Arabic the end time is written before the start time; otherwise the range reads
            // start - end.
            tvTime.text =
                if (ZZLanguageUtil.isArab())
                    StringUtils.getString(R.string.entertainment_maintain_time) + "\n" +endTime+ " - " + startTime
                else
                    StringUtils.getString(R.string.entertainment_maintain_time) + "\n" + startTime+ " - " + endTime
        }else{
            tvTime.gone()
            // Types 0 to 3 each set the badge explicitly; any other value leaves the badge as the
            // recycled holder last had it.
            when(item.recommendType){
                0->{
                    ivStatus.gone()
                }
                1->{
                    ivStatus.visible()
                    ivStatus.setImageResource(R.drawable.ic_entertain_qidai)
                }
                2->{
                    ivStatus.visible()
                    ivStatus.setImageResource(R.drawable.ic_entertain_new)
                }
                3->{
                    ivStatus.visible()
                    ivStatus.setImageResource(R.drawable.ic_entertain_rec)
                }
            }
        }


    }
}
