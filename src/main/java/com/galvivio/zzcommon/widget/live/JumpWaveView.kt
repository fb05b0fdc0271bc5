/*
 * Draws three white rounded bars whose tops are re-randomized on every draw, giving a jumping
 * level meter. start sets isRunning and queues a delayed message. Each onDraw then queues the next
 * message and the handler invalidates, so redraws repeat every 300 ms until stop clears the flag
 * and removes pending messages.
 */
package com.galvivio.zzcommon.widget.live

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.view.View
import kotlin.random.Random

/*
* 描述 : 自定义跳动条view
*/
@SuppressLint("HandlerLeak")
class JumpWaveView(context: Context, attributeSet: AttributeSet) : View(context, attributeSet, 0) {
    private val paint = Paint()

    private val columnCount = 3
    // 是否正在跳动
    private var isRunning = false
    // 竖条的宽度，同时作为圆角
    private var rectWidth: Float = 0.toFloat()
    //竖条之间的间隙
    private var space = 6f
    // 当前竖条的随机高度
    private var randomHeight: Int = 0
    // 收到消息后重绘
    private val uiHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            invalidate()
        }
    }
    // 总宽度
    private var viewWidth = 0
    // 总高度
    private var viewHeight = 0
    private val timeSpace = 300L

    init {
        paint.color = Color.WHITE
        paint.style = Paint.Style.FILL
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val h = rectWidth + space
        // 渲染竖着的矩形
        for (i in 0 until columnCount) {
            // nextInt picks a top from 0 up to viewHeight minus 1, so each bar is at least one
            // pixel tall.
            randomHeight = Random.nextInt(viewHeight)
            canvas.drawRoundRect(
                RectF(
                    i * h, randomHeight.toFloat(), (i * h + rectWidth).toFloat(),
                    viewHeight.toFloat()
                ), rectWidth, rectWidth, paint
            )
        }
        // hasMessages keeps draws triggered by other invalidations from stacking extra messages,
        // so the cadence stays one redraw per 300 ms.
        if (isRunning && !uiHandler.hasMessages(0)) {
            uiHandler.sendEmptyMessageDelayed(0, timeSpace)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        viewWidth = MeasureSpec.getSize(widthMeasureSpec)
        viewHeight = MeasureSpec.getSize(heightMeasureSpec)
        // Width is split into five equal units, three bars and two gaps; a width of 100 gives bars
        // 20 wide at x 0, 40 and 80. Integer division drops any remainder.
        rectWidth = (viewWidth / (columnCount * 2 - 1)).toFloat()
        space = rectWidth
    }

    /**
     * 开始跳动条
     */
    fun start() {
        if (isRunning) {
            return
        }
        isRunning = true
        uiHandler.sendEmptyMessageDelayed(0, timeSpace)
    }

    /**
     * 暂停跳动条
     */
    fun stop() {
        isRunning = false
        uiHandler.removeMessages(0)
    }

}
