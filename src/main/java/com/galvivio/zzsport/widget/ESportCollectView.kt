/*
 * Builds a list of per-round rows for an esports summary from a map of string lists keyed by
 * integers. setData clears the container and reads the team names from the first entry under key
 * 7. For each index of the key 1 list, it gathers that round's values under keys 3, 4 and 1 and
 * passes them, with the key 6 time, to a new ESportItemView. setSafetyData prints any exception
 * from setData instead of throwing it.
 */
package com.galvivio.zzsport.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.galvivio.zzsport.R

/**
 * 电竞数据汇总的页面 内部数据结构
 */
class ESportCollectView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    class UIData {
        var eSportDatas: Map<Int, List<String>>? = null
        var homeName: String = ""
        var awayName: String = ""
    }

    private val llStatistics: LinearLayout

    private val ivHome: TextView

    private val ivAway: TextView

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.sport_view_esport_collect, null)
        llStatistics = view.findViewById(R.id.ll_statistics)
        ivHome = view.findViewById(R.id.iv_home)
        ivAway = view.findViewById(R.id.iv_away)
        addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.CENTER_VERTICAL
        })
    }

    private fun addItemView(time: String, datas: MutableMap<Int, String>, isCurrent: Boolean) {
        val view = ESportItemView(context)
        view.setData(datas, time, isCurrent)
        llStatistics.addView(view)
    }

    private fun setName(name: String) {
        try {
            // Expects "home-away"; with no dash, split[1] throws, which leaves the home label set
            // and the away label unchanged.
            val split = name.split("-")
            ivHome.text = split[0]
            ivAway.text = split[1]
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setData(uiData: UIData) {
        if (context is Activity && (context as Activity).isDestroyed) return
        llStatistics.removeAllViews()
        uiData.eSportDatas?.also { dataMap ->
            if (!dataMap[7].isNullOrEmpty()) {
                setName(dataMap[7]!![0])
            }
            (dataMap[1]?.size ?: 0).apply {
                for (i in 0 until this) {
                    // The insertion order 3, 4, 1 fixes the order of the icon slots in each row.
                    LinkedHashMap<Int, String>().apply {
                        dataMap[3]?.get(i)?.let { put(3, it) }
                        dataMap[4]?.get(i)?.let { put(4, it) }
                        dataMap[1]?.get(i)?.let { put(1, it) }
                    }.also {
                        // Rows without a time are skipped; only the last index is marked current,
                        // e.g. with 3 entries only i = 2 gives 3 - 2 == 1.
                        dataMap[6]?.get(i)?.let { time -> addItemView(time, it, this - i == 1) }
                    }
                }
            }
        }
    }

    fun setSafetyData(uiData: UIData?) {
        try {
            if (uiData == null) {
                llStatistics.removeAllViews()
                return
            }
            setData(uiData)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        @JvmStatic
        @BindingAdapter(requireAll = false, value = ["eSportCollectView_data"])
        fun setESportCollectViewData(eSportCollectView: ESportCollectView, eSportCollectView_data: UIData?) {
            // A null value leaves the current rows in place, whereas setSafetyData clears them on
            // null.
            if (eSportCollectView_data == null) {
                return
            }
            return eSportCollectView.setSafetyData(eSportCollectView_data)
        }
    }
}
