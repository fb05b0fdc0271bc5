/*
 * A centered dialog on AppManager's current activity that inflates its disclaimer layout lazily
 * and closes when the close button is tapped.
 */
package com.galvivio.zzsport.dialog

import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import com.lp.st.base.base.AppManager
import com.galvivio.zzsport.R
import com.galvivio.zzsport.databinding.SportDetailDialogDisclaimerBinding

class DisclaimerDialog : Dialog(AppManager.currentActivity(), R.style.CommonDialog) {

    private val binding: SportDetailDialogDisclaimerBinding by lazy {
        SportDetailDialogDisclaimerBinding.inflate(LayoutInflater.from(context), null, false)
    }

    init {

        // Reading binding here triggers the lazy inflation with the dialog's own context.
        setContentView(binding.root)

        window!!.setGravity(Gravity.CENTER)

        binding.btnClose.setOnClickListener { dismiss() }

    }
}
