/*
 * Shows a bottom dialog with a single-choice country list and returns the chosen Country through a
 * callback on confirm. The CountryAdapter inner class keeps the selected index. Tapping an item
 * sets that index and refreshes every row, so only that row's checkbox is checked.
 * setChooseCountry preselects by id, setNewList swaps the data, and the confirm button reads
 * selectedPos against the list the dialog currently holds.
 */
package com.galvivio.zzlogin.widget

import android.content.Context
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lp.st.base.image.ImageLoader
import com.lp.st.base.utils.UrlUtils
import com.galvivio.zzcommon.constants.UrlManage
import com.galvivio.zzcommon.dialog.BottomDialog
import com.galvivio.zzcommon.source.login.model.Country
import com.galvivio.zzcommon.widget.recyclerview.LinearItemDecoration
import com.galvivio.zzlogin.R
import com.galvivio.zzlogin.databinding.LoginDialogChooseCountryBinding

/**
 * countryList is a var so setNewList can replace it; the confirm handler and setChooseCountry read
 * this field, not the adapter's data.
 */
class CountryChooseDialog(context: Context, private var countryList:MutableList<Country>) : BottomDialog(context) {

    private val binding by lazy {
        LoginDialogChooseCountryBinding.inflate(layoutInflater)
    }

    private var callBack: ((Country) -> Unit)? = null

    init {
        setContentView(binding.root)
        val adapter = CountryAdapter()
        binding.recyclerView.addItemDecoration(LinearItemDecoration())
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        adapter.setNewInstance(countryList)
        // The whole range is refreshed so the previously checked row redraws unchecked.
        adapter.setOnItemClickListener { adapter, view, position ->
            (adapter as CountryAdapter).selectedPos = position
            adapter.notifyItemRangeChanged(0, adapter.itemCount)
        }
        binding.tvComfirm.setOnClickListener {
            val selectedPos = adapter.selectedPos
            // An empty list just closes the dialog without calling back.
            if (countryList.isEmpty()) {
                dismiss()
                return@setOnClickListener
            }
            callBack?.invoke(countryList[selectedPos])
            dismiss()
        }
    }

    inner class CountryAdapter :
        BaseQuickAdapter<Country, BaseViewHolder>(R.layout.login_layout_item_country) {

        /**
         * Starts at 0, so the first country is preselected until another is picked.
         */
        var selectedPos = 0

        override fun convert(holder: BaseViewHolder, item: Country) {
            val imgLogo = holder.getView<ImageView>(R.id.imgLogo)
            val tvName = holder.getView<TextView>(R.id.tvName)
            val checkbox = holder.getView<CheckBox>(R.id.checkbox)

            // The icon URL is the configured image base with item.icon appended; a null result
            // falls back to an empty string.
            ImageLoader.getRequest().display(imgLogo, imgLogo, UrlUtils.appendPath(UrlManage.getConfigImgUrl(), item.icon) ?: "")

            tvName.text = item.name
            // Compares against layoutPosition so the check follows where the row currently sits.
            checkbox.isChecked = selectedPos == holder.layoutPosition
        }
    }

    fun setCallBackListener(callBack:(Country) -> Unit):CountryChooseDialog{
        this.callBack = callBack
        return this
    }

    fun setChooseCountry(countryId: String?){
        if (countryId != null) {
            val adapter = binding.recyclerView.adapter as CountryAdapter
            countryList.firstOrNull { it.id == countryId }?.apply {
                // If no country has that id, the current selection is kept.
                adapter.selectedPos = countryList.indexOf(this)
                adapter.notifyItemRangeChanged(0, adapter.itemCount)
            }
        }
    }

    fun setNewList(newList:MutableList<Country>){
        countryList = newList
        val adapter = binding.recyclerView.adapter as CountryAdapter
        // Resets to the first row when the old index is past the end of the new list; for example,
        // index 5 with a 3-item list becomes 0.
        if (adapter.selectedPos >= countryList.size) adapter.selectedPos = 0
        adapter.setNewInstance(countryList)
    }
}
