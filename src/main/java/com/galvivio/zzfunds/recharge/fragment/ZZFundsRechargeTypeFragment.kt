/*
 * Shows payment methods in a RecyclerView and reports the chosen PayMoneyResult.Pay to callBack.
 * The lazy adapter lives as long as the fragment, not the view binding, so havePay, selectPay and
 * updateData work on adapter data even when no view exists. onViewCreated wires the adapter to the
 * new view and observes its selected position under the view lifecycle; updateData re-sends the
 * current selection after new data.
 */
package com.galvivio.zzfunds.recharge.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lp.st.base.fragment.XBaseFragment
import com.galvivio.zzcommon.source.funds.model.PayMoneyResult
import com.galvivio.zzcommon.source.other.model.AdvertData
import com.galvivio.zzcommon.utils.AndroidUtils
import com.galvivio.zzcommon.widget.GridInnerSpacingDecoration
import com.galvivio.zzfunds.adapter.RechargeMethodsAdapter
import com.galvivio.zzfunds.databinding.FundsFragmentRechargeTypeLayoutBinding

/**
 * <p>描述：充值Fragment 页面</p>
 *
 * The defaults give the no-argument constructor the system uses to re-create this fragment; the
 * parent's replace in initRechargeMethodsFragment then swaps in an instance with data and callback.
 */

class ZZFundsRechargeTypeFragment(
    val data: List<PayMoneyResult.Pay> = emptyList(),
    val advertDataList: List<AdvertData> = emptyList(),
    private val callBack: (PayMoneyResult.Pay) -> Unit = {}
) : XBaseFragment() {

    // Set in onCreateView and cleared in onDestroyView; initView skips the view setup when it is
    // null.
    private var _binding: FundsFragmentRechargeTypeLayoutBinding? = null

    private val rechargeTypeAdapter by lazy { RechargeMethodsAdapter(advertDataList) }

    init {
        // The lazy adapter is declared above, so this first access creates it and passes it the
        // marks once more.
        setActivityMarkData(advertDataList)
    }

    private fun initView() {
        _binding?.apply {
            rvRechargeType.adapter = rechargeTypeAdapter
            rvRechargeType.addItemDecoration(
                GridInnerSpacingDecoration(
                    3,
                    AndroidUtils.dip2px(requireContext(), 6f),
                    AndroidUtils.dip2px(requireContext(), 4f)
                )
            )
        }
        rechargeTypeAdapter.setList(data)
        // Tied to viewLifecycleOwner, so the observer goes away with the view and a new one is
        // added on the next onViewCreated.
        rechargeTypeAdapter.selectPositionLiveData.observe(viewLifecycleOwner) {
            rechargeTypeAdapter.data.apply {
                // Drops out-of-range positions: with 3 items only 0, 1 and 2 reach callBack, while
                // -1 or 3 are ignored.
                if (it in 0..this.size - 1) {
                    callBack(this[it])
                }
            }
        }
    }

    // Linear scan of the adapter's current list; returns false for an empty list.
    fun havePay(paymentId: Int): Boolean {
        rechargeTypeAdapter.data.forEach {
            if (it.paymentId == paymentId) {
                return true
            }
        }
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FundsFragmentRechargeTypeLayoutBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    fun selectPay(paymentId: Int) {
        rechargeTypeAdapter.data.forEachIndexed { index, pay ->
            if (pay.paymentId == paymentId) {
                // Called for every index whose paymentId matches, so duplicate ids are each
                // selected in turn.
                rechargeTypeAdapter.selectPosition(index)
            }
        }
    }

    fun setActivityMarkData(advertDataList: List<AdvertData>) {
        rechargeTypeAdapter.setActivityMarkData(advertDataList)
    }

    fun updateData(newData: List<PayMoneyResult.Pay>, newAdvertData: List<AdvertData>) {
        rechargeTypeAdapter.setList(newData)
        rechargeTypeAdapter.notifyDataSetChanged()
        setActivityMarkData(newAdvertData)
        // With no selection yet, index 0 is used. A new 2-item list with selection 2 sends
        // nothing, and an empty list never calls callBack.
        val current = rechargeTypeAdapter.selectPositionLiveData.value ?: 0
        if (current in newData.indices) {
            callBack(newData[current])
        }
    }
}
