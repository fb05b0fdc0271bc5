/*
 * Presents a bottom-anchored, cancellable gift picker for one room. newInstance stores the room id
 * in the arguments. setContentView inflates the layout, passes that id to the gift view and wires
 * the close button. onStart then makes the window transparent, undimmed and full-size, and
 * onViewCreated exposes the gift view through a read-only property.
 */
package com.galvivio.zzsport.detail.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.WindowManager
import com.lp.st.base.utils.blankj.KeyBoardUtils
import com.lp.st.base.utils.blankj.PixelUtil
import com.lp.st.base.utils.extention.setHeight
import com.lp.st.base.utils.isLandscape
import com.lp.st.base.utils.rx.subscribeIgnoreError
import com.galvivio.zzcommon.dialog.XBaseDialog
import com.galvivio.zzcommon.source.login.helper.YJLoginHelper
import com.galvivio.zzsport.R
import com.galvivio.zzsport.widget.live.GiftContentView

class GiftListDialog : XBaseDialog() {

    companion object {
        const val ARG_ROOM_ID = "room_id"
        @JvmStatic
        fun newInstance(roomId: Int): GiftListDialog {
            val args = Bundle()
            args.putInt(ARG_ROOM_ID, roomId)
            val fragment = GiftListDialog()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * This is only set in onViewCreated, and reading it before then throws.
     */
    lateinit var giftContentView: GiftContentView
        private set

    override fun isCanCancel(): Boolean {
        return true
    }

    override fun onStart() {
        super.onStart()
        if (dialog != null && dialog!!.window != null) {
            dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Size and background are set here because the dialog's window exists by onStart.
            dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        giftContentView = view.findViewById<GiftContentView>(R.id.gift_content_view)
        YJLoginHelper.getInstance().coinCheckB(true).subscribeIgnoreError {  }
    }

    override fun setGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun setContentView(): View? {
        val rootView = LayoutInflater.from(requireContext()).inflate(R.layout.sport_gift_fragment, null, false)
        // This local lookup shadows the property, which is assigned later from the same layout in
        // onViewCreated.
        val giftContentView = rootView.findViewById<GiftContentView>(R.id.gift_content_view)
        giftContentView.clipToOutline = true
        giftContentView.outlineProvider = ViewOutlineProvider.BACKGROUND
        // Bundle.getInt yields 0 for a missing key, so -1 appears only when there are no arguments
        // at all.
        giftContentView.setRoomId(arguments?.getInt("room_id") ?: -1)
        rootView.findViewById<View>(R.id.iv_close).setOnClickListener {
            // Hides the keyboard before dismissing. The state-loss variant avoids an exception if
            // instance state was already saved.
            KeyBoardUtils.hideSoftInput(activity)
            dismissAllowingStateLoss()
        }

        if (isLandscape())
        {
            // In landscape the gift panel is fixed at 240dp tall.
            giftContentView.setHeight(PixelUtil.dip2px(240f))
        }
        return rootView
    }
}
