/*
 * Shows payment methods as equal-width cells with one selectable cell, and publishes the selected
 * index through a SingleLiveEvent. Each bind picks a local or remote icon and fits the name into
 * at most two lines. It also looks up a description and a corner badge in advertDataList, using
 * keys built from paymentId. A selection change, whether from a tap, selectPosition or
 * removeSelectPosition, writes the index and then redraws every row, and convert reads that shared
 * index to mark the selected cell.
 */
package com.galvivio.zzfunds.adapter

import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lp.st.base.event.SingleLiveEvent
import com.lp.st.base.image.ImageLoader
import com.lp.st.base.utils.UrlUtils
import com.lp.st.base.utils.extention.getScreenWidth
import com.lp.st.base.utils.extention.toPX
import com.lp.st.ui.utils.setVisibleOrGone
import com.galvivio.zzcommon.constants.UrlManage
import com.galvivio.zzcommon.source.funds.model.PayMoneyResult
import com.galvivio.zzcommon.source.other.model.AdvertData
import com.galvivio.zzcommon.utils.HtmlUtils
import com.galvivio.zzcommon.utils.ZZLanguageUtil
import com.galvivio.zzfunds.R

/**
 * 支付方式列表 adapter
 */
class RechargeTypeAdapter(isNeedDefSelectPosition: Boolean = false, advertDataList: List<AdvertData>) :
    BaseQuickAdapter<PayMoneyResult.Pay, BaseViewHolder>(R.layout.funds_item_recharge_type_layout) {

    var advertDataList: List<AdvertData> = advertDataList

    /**
     * Index of the selected row. It stays null unless the constructor flag sets it to 0, and
     * removeSelectPosition sets it to -1; null and -1 match no row.
     */
    private val selectedPosition = SingleLiveEvent<Int>()

    init {
        // Registers root_view so the click handler in convert can forward taps to the adapter's
        // item-child listener.
        addChildClickViewIds(R.id.root_view)
        if (isNeedDefSelectPosition) selectedPosition.value = 0

        setActivityMarkData(advertDataList)
    }

    val selectPositionLiveData get() = selectedPosition

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val baseViewHolder = super.onCreateViewHolder(parent, viewType)
        val lp = baseViewHolder.itemView.layoutParams
        // Three cells per row after 48dp of spacing. For example, a 1080px screen at density 3
        // gives (1080 - 96 - 48) / 3 = 312px.
        lp.width = (context.getScreenWidth() - 32.toPX() - 16.toPX()) / 3
        return baseViewHolder
    }

    fun removeSelectPosition() {
        selectedPosition.value = -1
        notifyDataSetChanged()
    }

    fun selectPosition(position: Int) {
        if (selectedPosition.value == position) return
        selectedPosition.value = position
        notifyDataSetChanged()
    }

    fun setActivityMarkData(advertDataList: List<AdvertData>) {
        this.advertDataList = advertDataList
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, entity: PayMoneyResult.Pay) {
        val rootView = holder.getView<View>(R.id.root_view)
        val ivActivityMark = holder.getView<TextView>(R.id.iv_label)
        val ivTypeIcon = holder.getView<ImageView>(R.id.iv_type_icon)
        val tvTypeNameLabel = holder.getView<TextView>(R.id.tv_type_name)
        val tvTypeLabel = holder.getView<TextView>(R.id.tv_type_hint)


        // Captured at bind time, so the click listener below uses this value and not the position
        // at click time.
        val position = holder.adapterPosition
        rootView.isSelected = selectedPosition.value == position

        val paymentId = entity.paymentId
        if (paymentId > 0) {
            // 可以加载的类型，做自定义不存在的情况
            runCatching {
                // A zero customLogo is forced into the failure branch. That branch also catches a
                // resource lookup that throws, so both cases fall back to the remote paymentLogo
                // with a default placeholder.
                if (entity.customLogo == 0) throw Exception("no custom logo.")
                ivTypeIcon.setImageDrawable(ContextCompat.getDrawable(context, entity.customLogo))
            }.onFailure {
                ImageLoader.request.display(
                    context,
                    ivTypeIcon,
                    UrlUtils.appendPath(UrlManage.getConfigImgUrl(), entity.paymentLogo).orEmpty(),
                    R.drawable.funds_ic_recharge_type_default
                )
            }
            setNameText(tvTypeNameLabel, entity.paymentName.trim())

        }

        rootView.setOnClickListener { // 选中当前item
            // Forwarded before the selection check, so the child-click listener fires even when
            // the row is already selected.
            setOnItemChildClick(it, position)
            if (selectedPosition.value == position) return@setOnClickListener
            selectedPosition.value = position
            notifyDataSetChanged()
        }

        // 充值方式说明
        val textKey = "mem-app-cz-${paymentId}-yywz-${ZZLanguageUtil.getImageLangKey()}"
        // 充值方式角标
        val markKey = "mem-app-cz-${paymentId}-jb"
        var hasText = false
        var hasMark = false
        // Every entry is checked against both keys. If several entries share a key, the last one
        // in the list wins.
        advertDataList.forEach {
            if (it.imageKey == textKey) {
                tvTypeLabel.text = HtmlUtils.fromHtml(it.content).trim()
                hasText = true
            }
            if (it.imageKey == markKey) {
                ivActivityMark.text = it.name
                hasMark = true
            }
        }
        // INVISIBLE keeps the description's space in the layout, while a missing badge is removed
        // with GONE.
        tvTypeLabel.visibility = if (hasText) View.VISIBLE else View.INVISIBLE
        ivActivityMark.setVisibleOrGone(hasMark)
    }

    /**
     * Measures the name at 14sp and drops to 12sp if it wraps. If it still wraps, it shows the
     * first two lines and hangs the text from a 12dp top margin; otherwise it pins the text to the
     * parent bottom.
     */
    private fun setNameText(text: TextView, name: String) {
        text.text = name
        // 置于顶部，以防复用问题
        text.textSize = 14f
        // 能换2行
        if (getTextLineCountStrings(text, name).size > 1) // 超过 1 行，12sp
            text.textSize = 12f
        val lp = (text.layoutParams as ConstraintLayout.LayoutParams).apply {
            // Measured again because textSize may now be 12sp. A size over 1 guarantees that
            // subList(0, 2) is valid, and any third line is dropped.
            val joinToString = getTextLineCountStrings(text, name)
            if (joinToString.size > 1) {
                text.text = joinToString.subList(0, 2).joinToString("\n")
                bottomToBottom = -1
                setMargins((text.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0, 12.toPX(), (text.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0, 0)
            }
            else {
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                setMargins((text.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0, 0, (text.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0, 0)
            }
        }
        text.layoutParams = lp
    }

    /**
     * textSize is in pixels, so the Paint measures exactly as the view would draw at its current
     * size and typeface.
     */
    private fun getTextLineCountStrings(text: TextView, name: String): List<String> {
        val paint = Paint()
        paint.textSize = text.textSize
        paint.typeface = text.typeface
        val willBreakNameList = splitWordsIntoStringsThatFit(name, 73.toPX().toFloat(), paint)
        return willBreakNameList
    }

    /**
     * Split a phrase into multiple strings that fit within the maximum width
     * @param string the phrase to split
     * @param maxWidth the max width a string can render as
     * @param paint used to measure the width of the string
     * @return a list of the split up strings
     */
   private fun splitWordsIntoStringsThatFit(string: String, maxWidth: Float, paint: Paint): List<String> {
        val result: ArrayList<String> = ArrayList()
        val currentLine = ArrayList<String>()
        // First split up on spaces
        for (split in string.trim().split("\\s+".toRegex())) {
            // A strictly narrower word goes straight to line packing; a word at or over the limit
            // is first cut into character runs.
            if (paint.measureText(split) < maxWidth) {
                // piece fits within max characters, can avoid complex logic
                processFitChunk(maxWidth, paint, result, currentLine, split)
            } else {
                // piece is too big to fit, must break it up into smaller pieces
                for (splitPiece in splitIntoStringsThatFit(split, maxWidth, paint)) {
                    processFitChunk(maxWidth, paint, result, currentLine, splitPiece)
                }
            }
        }
        // processFitChunk never flushes the last line, so it is added here. An empty name still
        // yields one empty line.
        if (!currentLine.isEmpty()) {
            // leftovers
            result.add(TextUtils.join(" ", currentLine))
        }
        return result
    }

    /**
     * Split a string into smaller strings that fit within the max width
     * @param string the string to split
     * @param maxWidth the maximum width of each substring
     * @param paint used to measure the width of the string
     * @return a list of the split up strings
     */
    private fun splitIntoStringsThatFit(string: String, maxWidth: Float, paint: Paint): List<String> {
        // Uses <= so that a piece exactly at the limit, sent here by the caller's strict < check,
        // comes back whole.
        if (TextUtils.isEmpty(string) || paint.measureText(string) <= maxWidth) {
            return listOf(string)
        }
        val result: ArrayList<String> = ArrayList()
        var start = 0
        for (currentEnd in 1..string.length) {
            val substring = string.substring(start, currentEnd)
            // When the next character reaches the limit, the run is cut before that character, and
            // the next run starts with it.
            if (paint.measureText(substring) >= maxWidth) {
                val endPosition: Int = currentEnd - 1
                val substring1 = string.substring(start, endPosition)
                result.add(substring1)
                start = endPosition
            }
            if (currentEnd == string.length) {
                val substring1 = string.substring(start, currentEnd)
                result.add(substring1)
                break
            }
        }
        return result
    }

    /**
     * Greedy packing. For example, with a 219px limit, word widths 90, 100 and 60, and 10px per
     * space, 90+10+100=200 fits. Adding the third word makes 270, so the first two are flushed as
     * a line and the third starts a new one.
     */
    private fun processFitChunk(maxWidth: Float, paint: Paint, result: ArrayList<String>, currentLine: ArrayList<String>, chunk: String) {
        currentLine.add(chunk)
        if (paint.measureText(TextUtils.join(" ", currentLine)) >= maxWidth) {
            currentLine.removeAt(currentLine.size - 1)
            result.add(TextUtils.join(" ", currentLine))
            currentLine.clear()
            currentLine.add(chunk)
        }
    }
}
