/*
 * Shows a cancellable menu over a full-screen, transparent, undimmed window, with the panel
 * anchored to the bottom. The host sets showDonateList and the callback properties before the view
 * is built, because setContentView reads them when it wires the view. Each menu entry runs its
 * optional callback and then dismisses with state loss allowed, and tapping the mask only
 * dismisses. onDismissCallback runs on every dismissal, whichever way the dialog was closed.
 */
package com.galvivio.zzsport.detail.fragment.chat

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.galvivio.zzcommon.dialog.XBaseDialog
import com.galvivio.zzsport.R

class ChatMoreMenuDialog : XBaseDialog() {
    override fun isCanCancel(): Boolean = true

    /**
     * Read only once, when setContentView builds the view, so it must be set before showing; later
     * changes do not update the donate entry.
     */
    var showDonateList: Boolean = false
    /**
     * Called from onDismiss after the base handling, so it fires for mask taps, menu item taps and
     * back-press cancels alike.
     */
    var onDismissCallback: (() -> Unit)? = null
    /**
     * Item callbacks are optional; when one is null, tapping its entry still dismisses the menu.
     */
    var onRechargeClick: (() -> Unit)? = null
    var onDonateListClick: (() -> Unit)? = null
    var onBetOrderClick: (() -> Unit)? = null
    var onTitleClick: (() -> Unit)? = null

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback?.invoke()
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart after super, once the dialog window exists: the dim is removed and the
        // window fills the screen, so the layout's own mask view covers the background.
        dialog?.window?.run {
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT.toInt()))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }
    override fun setContentView(): View {
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.sport_dialog_chat_more_menu, null, false)
        view.findViewById<View>(R.id.more_menu_mask).setOnClickListener {
            dismissAllowingStateLoss()
        }
        // The empty listener makes taps on the panel itself do nothing, unlike taps on the mask.
        view.findViewById<View>(R.id.contentLayout).setOnClickListener {
            // do nothing
        }
        // GONE rather than INVISIBLE, so the hidden entry takes no space in the menu.
        view.findViewById<View>(R.id.tv_donate_list).visibility = if (showDonateList) View.VISIBLE else View.GONE
        // The callback runs before dismissing, while the dialog is still attached.
        view.findViewById<View>(R.id.btn_recharge).setOnClickListener {
            onRechargeClick?.invoke()
            dismissAllowingStateLoss()
        }
        view.findViewById<View>(R.id.tv_donate_list).setOnClickListener {
            onDonateListClick?.invoke()
            dismissAllowingStateLoss()
        }
        view.findViewById<View>(R.id.tv_bet_prder_list).setOnClickListener {
            onBetOrderClick?.invoke()
            dismissAllowingStateLoss()
        }
        view.findViewById<View>(R.id.tv_title).setOnClickListener {
            onTitleClick?.invoke()
            dismissAllowingStateLoss()
        }
        return view
    }

    override fun setGravity(): Int = Gravity.BOTTOM

}
