/*
 * Shows withdraw intro text. start puts an HTML string under the "data" extra. On creation the
 * screen inflates its binding, makes the toolbar's left action finish the activity, hides the
 * right text, and renders the parsed HTML.
 */
package com.galvivio.zzfunds.withdraw

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.lp.st.base.activity.XBaseActivity
import com.galvivio.zzcommon.utils.HtmlUtilsKt
import com.galvivio.zzfunds.databinding.FundsActivityWithdrawIntroBinding

class WithdrawIntroActivity : XBaseActivity() {

    private lateinit var binding: FundsActivityWithdrawIntroBinding

    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FundsActivityWithdrawIntroBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)
        initData()
    }

    fun initData() {
        binding.toolbar.setOnLeftClickListener { finish() }
        // INVISIBLE hides the right text but keeps the space it takes up in the layout.
        binding.toolbar.rightText.visibility=View.INVISIBLE
        // Without the extra, the content view keeps whatever text the layout gives it.
        intent.getStringExtra("data")?.let {
            binding.tvContent.text = HtmlUtilsKt.parseNestHtml(it)
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context, imageBeanContent: String) {
            val intent = Intent(context, WithdrawIntroActivity::class.java)
            val bundle = Bundle().apply {
                // This key must match the one initData reads back.
                putString("data", imageBeanContent)
            }
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
