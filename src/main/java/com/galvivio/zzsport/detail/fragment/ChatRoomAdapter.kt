/*
 * Binds chat room messages into a multi-type RecyclerView list, picking a layout and data binding
 * class by numeric item type and filling them per message. Each holder is bound once when it is
 * created, and each bind then sets the binding's fields. Text-style rows share setTitlePicNew. It
 * first shows the message with a local VIP icon right away, then swaps in text prefixed with two
 * remote badge images once Glide has produced both. Type 275 messages are HTML rendered in a
 * WebView with forced colours and font size. The isShowPostOrder flag is shared state that
 * controls whether type 5 rows take up any space.
 */
package com.galvivio.zzsport.detail.fragment

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.text.style.LeadingMarginSpan
import android.util.SparseIntArray
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lp.st.base.base.AppManager
import com.lp.st.base.log.LogHelper
import com.lp.st.base.utils.RxUtils
import com.lp.st.base.utils.extention.gone
import com.lp.st.base.utils.extention.toPX
import com.galvivio.zzcommon.source.CommonRepository
import com.galvivio.zzcommon.source.eventData.model.message.MsgBean
import com.galvivio.zzsport.R
import com.galvivio.zzsport.databinding.SportItemEventChatActivityBinding
import com.galvivio.zzsport.databinding.SportItemEventChatBinding
import com.galvivio.zzsport.databinding.SportItemEventChatImgBinding
import com.galvivio.zzsport.databinding.SportItemEventChatMessageBinding
import com.galvivio.zzsport.databinding.SportItemEventChatOrderBinding
import com.galvivio.zzsport.detail.emoji.EmojiContainerFragment
import com.galvivio.zzsport.util.followBt.FollowBtCallback
import com.galvivio.zzsport.util.followBt.FollowBtHelper

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import kotlin.LazyThreadSafetyMode

/**
 * The lifecycle owner passed in here is handed to RxUtils.bindLifecycle for every badge-loading
 * subscription that setTitlePicNew starts.
 */
class ChatRoomAdapter(
    val lifecycle: LifecycleOwner
) : BaseMultiItemQuickAdapter<MsgBean, BaseViewHolder>(null) {
    /**
     * Maps item type to layout id. It is created lazily with LazyThreadSafetyMode.NONE, so it has
     * no locking and is meant to be touched only from the thread that builds and binds the
     * adapter. The init block fills it before any view holder is requested.
     */
    private val layouts: SparseIntArray by lazy(LazyThreadSafetyMode.NONE, {
        SparseIntArray()
    })


    /**
     * 是否显示 MsgType:5 的发单消息
     */
    var isShowPostOrder = true
        set(value) {
            // The new value is stored before notifyDataSetChanged, because the type 5 branch of
            // convert reads this field on every rebind to decide whether to show or collapse the
            // row.
            field = value
            notifyDataSetChanged()
        }

    init {
        // Types 1, 2, 5, 276 and 275 get their own layouts. Any other type, including 4 which
        // convert handles like 1, falls back to the default chosen in onCreateDefViewHolder.
        addItemTypeC(1, R.layout.sport_item_event_chat)// 普通文本消息
        addItemTypeC(2, R.layout.sport_item_event_chat_img)// 表情消息
        addItemTypeC(5, R.layout.sport_item_event_chat_order)//推送的单子信息
        addItemTypeC(276, R.layout.sport_item_event_chat_activity)
        addItemTypeC(275, R.layout.sport_item_event_chat_message)
        // These ids are registered with the base adapter so taps on those child views reach its
        // child-click listener. Layouts that lack a given id simply never report it.
        addChildClickViewIds(R.id.tvContent, R.id.cb_select, R.id.space)
        addChildClickViewIds(R.id.img)
    }

    private fun addItemTypeC(type: Int, @LayoutRes layoutResId: Int) {
        layouts.put(type, layoutResId)
    }

    /**
     * SparseIntArray returns 0 for a missing key, and indexOfKey makes that explicit. Any 0 is
     * replaced by sport_item_event_chat. For example, viewType 4 has no entry, so it gets the
     * plain chat layout and is later bound as SportItemEventChatBinding.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        var layoutId = layouts[viewType]
        if (layouts.indexOfKey(viewType) < 0) layoutId = 0
        return createBaseViewHolder(
            parent,
            if (layoutId == 0) R.layout.sport_item_event_chat else layoutId
        )
    }


    /**
     * Runs once per new holder, so the binding is attached to itemView before any convert call.
     * Each convert branch relies on this, because it only calls DataBindingUtil.getBinding and
     * skips the row when that returns null.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        when (viewType) {
            1 -> {
                DataBindingUtil.bind<SportItemEventChatBinding>(viewHolder.itemView)
            }
            2 -> {
                DataBindingUtil.bind<SportItemEventChatImgBinding>(viewHolder.itemView)
            }
            5 -> {
                DataBindingUtil.bind<SportItemEventChatOrderBinding>(viewHolder.itemView)
            }
            276 -> {
                DataBindingUtil.bind<SportItemEventChatActivityBinding>(viewHolder.itemView)
            }
            else -> {
                // Types 275, 4 and unknown types are bound through the generic ViewDataBinding
                // call. DataBindingUtil resolves the generated binding class from the inflated
                // layout, which is what lets convert cast these rows to their concrete binding.
                DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
            }
        }
    }

    /**
     * A Boolean true as the first payload means only the delete and edit flags changed. For types
     * 1 and 4 it updates just those flags and skips the full rebind and badge reload. Other types
     * ignore a true payload entirely. A missing or non-Boolean payload falls through to the full
     * convert.
     */
    override fun convert(holder: BaseViewHolder, item: MsgBean, payloads: List<Any>) {
        val payload = payloads.getOrNull(0) as? Boolean
        if (payload == true) {
            when (holder.itemViewType) {
                1, 4 -> {
                    val binding = DataBindingUtil.getBinding<SportItemEventChatBinding>(holder.itemView)
                    if (binding != null) {
                        binding.isDelete = item.isDelete
                        // Edit mode is never shown for system messages, even when the item itself
                        // is in edit mode.
                        binding.isEditMode = item.isEditMode && !item.isSystemMessage
                        binding.executePendingBindings()
                    }
                }
            }
        } else {
            convert(holder, item)
        }
    }

    /**
     * Each branch sets the binding variables and calls executePendingBindings so the views reflect
     * the item right away. Text-style rows then rebuild their content with prefix badges through
     * setTitlePicNew.
     */
    override fun convert(holder: BaseViewHolder, item: MsgBean) {
        when (holder.itemViewType) {
            1, 4 -> {
                val binding = DataBindingUtil.getBinding<SportItemEventChatBinding>(holder.itemView)
                if (binding != null) {
                    binding.item = item
                    binding.isDelete = item.isDelete
                    binding.isEditMode = item.isEditMode && !item.isSystemMessage
                    binding.executePendingBindings()
                    // cbSelect is passed only for these text rows, so the message text is indented
                    // past a visible selection checkbox.
                    setTitlePicNew(
                        ivVip = binding.ivVip,
                        ivTitle = binding.ivTitle,
                        ivExclusiveTitle = binding.ivExclusiveTitle,
                        tvContent = binding.tvContent,
                        item,
                        cbSelect = binding.cbSelect
                    )
                }
            }
            2 -> {
                val binding = DataBindingUtil.getBinding<SportItemEventChatImgBinding>(holder.itemView)
                if (binding != null) {
                    // -1 means no size in the extension, fall back to the emoji size table
                    val size = when (item.ext?.emojiSize?.takeIf { it != -1 }
                        ?: EmojiContainerFragment.emojiSizeMap[item.msg]) {
                        1 -> {
                            100.toPX()
                        }
                        2 -> {
                            20.toPX()
                        }
                        else -> {
                            100.toPX()
                        }
                    }
                    // The same LayoutParams object is modified and reassigned, so the ImageView
                    // requests a new layout with the square size.
                    binding.img.layoutParams = binding.img.layoutParams.apply {
                        this.width = size
                        this.height = size
                    }
                    binding.item = item
                    binding.isDelete = item.isDelete
                    binding.isEditMode = item.isEditMode && !item.isSystemMessage
                    binding.executePendingBindings()
                    setTitlePicNew(
                        ivVip = binding.ivVip,
                        ivTitle = binding.ivTitle,
                        ivExclusiveTitle = binding.ivExclusiveTitle,
                        tvContent = binding.tvContent,
                        item,
                    )
                }
            }
            // While isShowPostOrder is false, the row stays in the data but is made GONE with 0x0
            // layout params, so it takes no height. When the flag is true again, both visibility
            // and params are restored, because recycled holders keep whatever state was last set.
            5 -> {
                if (isShowPostOrder) {
                    holder.itemView.visibility = View.VISIBLE
                    holder.itemView.layoutParams = RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT
                    )
                } else {
                    holder.itemView.visibility = View.GONE
                    holder.itemView.layoutParams = RecyclerView.LayoutParams(
                        0, 0
                    )
                }
                val binding = DataBindingUtil.getBinding<SportItemEventChatOrderBinding>(holder.itemView)
                if (binding != null) {
                    binding.item = item
                    binding.isDelete = item.isDelete
                    binding.isEditMode = item.isEditMode && !item.isSystemMessage
                    binding.executePendingBindings()
                    setTitlePicNew(
                        ivVip = binding.ivVip,
                        ivTitle = binding.ivTitle,
                        ivExclusiveTitle = binding.ivExclusiveTitle,
                        tvContent = binding.tvContent,
                        item,
                    )
                    // FollowBtHelper receives the binding and message through this callback
                    // object, freshly created on every bind.
                    FollowBtHelper.initIFollowBt(object : FollowBtCallback {
                        override fun dataBinding(): SportItemEventChatOrderBinding {
                            return binding
                        }

                        override fun message(): MsgBean {
                            return item
                        }
                    })
                }
            }
            // Type 276 rows only get the item variable. There are no badges and no delete or edit
            // flags.
            276 -> {
                val binding = DataBindingUtil.getBinding<SportItemEventChatActivityBinding>(holder.itemView)
                if (binding != null) {
                    binding.item = item
                    binding.executePendingBindings()
                }
            }
            275 -> {
                val imgGetter = Html.ImageGetter { source ->
                    ResourcesCompat.getDrawable(
                        AppManager.currentActivity().resources,
                        0,
                        null
                    )?.apply {
                        setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                    }
                }
                val binding = DataBindingUtil
                    .getBinding<SportItemEventChatMessageBinding>(holder.itemView)
                if (binding != null) {
                    binding.item = item
                    binding.executePendingBindings()
                    // Scrollbars are disabled and the background is made transparent so the
                    // WebView blends into the chat row.
                    binding.wvAssistContent.apply {
                        // 关闭水平滚动条
                        isHorizontalScrollBarEnabled = false
                        // 关闭垂直滚动条
                        isVerticalScrollBarEnabled = false
                        setBackgroundColor(Color.TRANSPARENT);
                        val logTag = ChatRoomAdapter::class.java.simpleName
                        // A new client is installed on every bind. Its only job is to log the
                        // WebView's contentHeight once the page has finished loading.
                        webViewClient = object : WebViewClient() {
                            override fun onPageFinished(view: WebView?, url: String?) {
                                super.onPageFinished(view, url)
                                LogHelper.d("$logTag onPageFinished: ${this@apply.contentHeight}")
                            }
                        }
                    }
                    val rawHtml = item.msg
                    LogHelper.d("rawHtml: $rawHtml")
                    // The mask 0xFFFFFF drops the alpha byte so the colour can be written as a
                    // six-digit CSS hex value. For example, 0x80ABCDEF becomes "#ABCDEF".
                    val defaultTextColor = String.format(
                        "#%06X",
                        0xFFFFFF and ContextCompat.getColor(
                            binding.wvAssistContent.context,
                            R.color.color_333333_FFFFFF
                        )
                    )

                    val linkTextColor = String.format(
                        "#%06X",
                        0xFFFFFF and ContextCompat.getColor(
                            binding.wvAssistContent.context,
                            R.color.color_F1452C
                        )
                    )

                    // The HTML is loaded with a null base URL and utf-8 encoding. The message text
                    // is embedded inside the wrapper page built by getStyledHtml.
                    binding.wvAssistContent.loadDataWithBaseURL(
                        null,
                        getStyledHtml(rawHtml, defaultTextColor, linkTextColor),
                        "text/html",
                        "utf-8",
                        null
                    )

                }
            }
            else -> {
                // Any other type, including 275 rows with no specific branch, is treated as a
                // plain chat binding with item and badges only. No delete or edit flags are set
                // here.
                val binding = DataBindingUtil.getBinding<SportItemEventChatBinding>(holder.itemView)
                if (binding != null) {
                    binding.item = item
                    binding.executePendingBindings()
                    setTitlePicNew(
                        ivVip = binding.ivVip,
                        ivTitle = binding.ivTitle,
                        ivExclusiveTitle = binding.ivExclusiveTitle,
                        tvContent = binding.tvContent,
                        item,
                        cbSelect = binding.cbSelect
                    )
                }
            }
        }
    }

    /**
     * rawHtml is inserted into the body without any escaping. Every rule uses !important, so the
     * colours and the 12px size override styles that come with the message, including inline ones.
     * A null rawHtml is interpolated as the text "null".
     */
    private fun getStyledHtml(
        rawHtml: String?,
        defaultTextColor: String,
        linkTextColor: String,
    ): String {
        return """
    <html>
      <head>
        <meta name="viewport" content="width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no">
        <meta name="color-scheme" content="light dark">
        <style>
          html, body { 
            background: transparent !important;
            margin: 0 !important;
            padding: 0 !important;
            font-size: 12px !important;
            line-height: 1.5 !important;
          }

          /* ✅ 关键：直接覆盖所有节点的字号（而不是 inherit） */
          body * {
            font-size: 12px !important;
            line-height: 1.5 !important;
            color: $defaultTextColor !important;
            font-weight: normal !important;
          }

          /* ✅ 链接颜色 */
          a, a * {
            color: $linkTextColor !important;
            text-decoration: none !important;
          }

          strong, b { font-weight: normal !important; }

          /* ✅ 如果接口用了 <font size="">，这条也能兜住 */
          font { font-size: 12px !important; }
        </style>
      </head>
      <body>
        $rawHtml
      </body>
    </html>
    """.trimIndent()
    }


    /**
     * Resets the views a recycled holder may have left behind. It then sets the text twice: once
     * immediately with only the local VIP drawable, and again when both remote badge drawables
     * have arrived. The separate ImageViews are hidden, because all badges are drawn inline in the
     * text instead.
     */
    private fun setTitlePicNew(
        ivVip: ImageView?,
        ivTitle: ImageView,
        ivExclusiveTitle: ImageView,
        tvContent: TextView,
        item: MsgBean,
        cbSelect: View? = null,
    ) {
        ivVip?.gone()
        ivTitle.gone()
        ivExclusiveTitle.gone()
        tvContent.setPadding(0, 0, 0, 0)

        // The margin is the checkbox's right edge plus 4.toPX(), and it only applies when the
        // checkbox is visible. For example, a right edge of 60 with 4.toPX() equal to 12 gives a
        // leading margin of 72. A null or hidden checkbox gives 0, which means no margin span.
        val checkBoxRight = cbSelect
            ?.takeIf { it.visibility == View.VISIBLE }
            ?.let { it.right + 4.toPX() }
            ?: 0

        // The VIP icon's height follows ivVip's layout height when ivVip is present, and 14.toPX()
        // otherwise.
        val localsDrawable = buildLocalPrefixDrawable(
            tvContent = tvContent,
            drawableRes = item.getVipLevel(),
            desiredHeight = ivVip?.layoutParams?.height ?: 14.toPX(),
        )

        tvContent.text = buildMessageContent(
            item = item,
            leadingMargin = checkBoxRight,
            vipDrawable = localsDrawable,
            exclusiveDrawable = null,
            titleDrawable = null,
        )

        (tvContent.getTag(R.id.tvContent) as? Disposable)?.dispose()
        // Any subscription stored on this TextView from an earlier bind is disposed first. Without
        // this, a late badge result for the previous item could overwrite the text of a recycled
        // row. zip waits for one drawable from each source, and each source emits exactly one,
        // either a scaled image or an empty placeholder. The text is therefore rebuilt once, on
        // the main thread.
        tvContent.setTag(R.id.tvContent, Observable.zip(
            createRemotePrefixDrawableObservable(
                anchorView = ivExclusiveTitle,
                url = item.exclusiveMemberImageUrlString,
                desiredHeight = ivExclusiveTitle.layoutParams?.height ?: 14.toPX(),
            ),
            createRemotePrefixDrawableObservable(
                anchorView = ivTitle,
                url = item.memberImageUrlString,
                desiredHeight = ivTitle.layoutParams?.height ?: 14.toPX(),
            ),
        ) { exclusiveDrawable, titleDrawable ->
            buildMessageContent(
                item = item,
                leadingMargin = checkBoxRight,
                vipDrawable = localsDrawable,
                exclusiveDrawable = exclusiveDrawable,
                titleDrawable = titleDrawable,
            )
        }.observeOn(AndroidSchedulers.mainThread())
            .`as`(RxUtils.bindLifecycle(lifecycle))
            .subscribe {
                tvContent.text = it
            })
    }

    /**
     * A resource id of 0 means no VIP level, and then no drawable is produced. Otherwise the
     * drawable is scaled to the requested height.
     */
    private fun buildLocalPrefixDrawable(
        tvContent: TextView,
        @DrawableRes drawableRes: Int,
        desiredHeight: Int,
    ): Drawable? {
        if (drawableRes == 0) return null
        return ContextCompat.getDrawable(tvContent.context, drawableRes)?.let {
            scaleDrawable(it, desiredHeight)
        }
    }

    /**
     * Prefixes are appended in the order VIP, exclusive, title, followed by the message text. Null
     * or zero-size drawables add nothing. When a margin is given and the text is not empty, one
     * LeadingMarginSpan over the whole text indents the first and the following lines by the same
     * amount.
     */
    private fun buildMessageContent(
        item: MsgBean,
        leadingMargin: Int,
        vipDrawable: Drawable?,
        exclusiveDrawable: Drawable?,
        titleDrawable: Drawable?,
    ): CharSequence {
        return SpannableStringBuilder().apply {
            appendPrefixDrawable(this, vipDrawable)
            appendPrefixDrawable(this, exclusiveDrawable)
            appendPrefixDrawable(this, titleDrawable)
            append(item.getItemMessage())
            if (leadingMargin > 0 && length > 0) {
                setSpan(
                    LeadingMarginSpan.Standard(leadingMargin, leadingMargin),
                    0,
                    length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE,
                )
            }
        }
    }

    private fun appendPrefixDrawable(builder: SpannableStringBuilder, drawable: Drawable?) {
        // This check is what makes emptyPrefixDrawable and null count as "no badge". A drawable
        // with 0x0 bounds adds neither the placeholder character nor the trailing space.
        if (drawable == null || drawable.bounds.width() <= 0 || drawable.bounds.height() <= 0) {
            return
        }

        val start = builder.length
        // U+FFFC is the object replacement character, which the ImageSpan draws over. The space
        // after it keeps the next badge or the text from touching the image.
        builder.append("\uFFFC")
        builder.setSpan(
            CenteredImageSpan(drawable),
            start,
            builder.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        builder.append(" ")
    }

    /**
     * A blank URL returns an already-available empty drawable, so zip is never blocked by a
     * missing badge. Otherwise Glide loads the URL with a request tied to anchorView. Whether it
     * succeeds or fails, the listener emits exactly one value. The emitter is never completed.
     */
    private fun createRemotePrefixDrawableObservable(
        anchorView: View,
        url: String?,
        desiredHeight: Int,
    ): Observable<Drawable> {
        if (url.isNullOrBlank()) {
            return Observable.just(emptyPrefixDrawable())
        }

        return Observable.create { emitter ->
            Glide.with(anchorView)
                .load(url)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean,
                    ): Boolean {
                        // Emitting a 0x0 drawable on failure lets zip still fire, so the message
                        // shows without this badge instead of never being updated.
                        emitter.onNext(emptyPrefixDrawable())
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean,
                    ): Boolean {
                        emitter.onNext(scaleDrawable(resource, desiredHeight))
                        return false
                    }
                })
                .submit()
        }
    }

    /**
     * Works on a new drawable instance from constantState where one exists, so setting bounds does
     * not change the source. The width keeps the aspect ratio. For example, with desiredHeight 14
     * and an intrinsic size of 60x20, the bounds become 42x14. A height below 1 is raised to 1,
     * and an intrinsic width below the height is raised to the height.
     */
    private fun scaleDrawable(source: Drawable, desiredHeight: Int): Drawable {
        val drawable = source.constantState?.newDrawable()?.mutate() ?: source.mutate()
        val safeHeight = desiredHeight.coerceAtLeast(1)
        val safeWidth = drawable.intrinsicWidth.coerceAtLeast(safeHeight)
        val safeIntrinsicHeight = drawable.intrinsicHeight.coerceAtLeast(1)
        val desiredWidth = safeHeight * safeWidth / safeIntrinsicHeight
        drawable.setBounds(0, 0, desiredWidth, safeHeight)
        return drawable
    }

    /**
     * The transparent drawable with zero bounds serves as the "no image" marker that
     * appendPrefixDrawable skips.
     */
    private fun emptyPrefixDrawable(): Drawable = ColorDrawable(Color.TRANSPARENT).apply {
        setBounds(0, 0, 0, 0)
    }

    /**
     * Returns true only when some message has msgType 5 and its uid differs from the current user
     * id in CommonRepository.
     */
    fun hasShowOrderItem(): Boolean {
        return !data.isNullOrEmpty() && data.any {
            it.msgType == 5 && it.uid != CommonRepository.getInstance().userData.id
        }
    }

    /**
     * Draws the image vertically centred on the text line instead of on the baseline. The span's
     * width still comes from the drawable bounds that scaleDrawable set.
     */
    private class CenteredImageSpan(drawable: Drawable) : ImageSpan(drawable, ALIGN_BASELINE) {
        override fun draw(
            canvas: Canvas,
            text: CharSequence,
            start: Int,
            end: Int,
            x: Float,
            top: Int,
            y: Int,
            bottom: Int,
            paint: Paint,
        ) {
            val drawable = drawable
            canvas.save()
            val fontMetricsInt = paint.fontMetricsInt
            // y is the baseline and ascent is negative, so (2y + descent + ascent) / 2 is the
            // middle of the glyph box. Subtracting half the drawable's height centres the image on
            // it. For example, y = 40, ascent = -30, descent = 8 and a height of 14 give (80 - 22)
            // / 2 - 7 = 22.
            val transY = ((y + y + fontMetricsInt.descent + fontMetricsInt.ascent) / 2 -
                drawable.bounds.height() / 2).toFloat()
            canvas.translate(x, transY)
            drawable.draw(canvas)
            canvas.restore()
        }
    }
}
