/*
 * Shows a list of payment options and reports the one the user picks through callBack. The adapter
 * is created lazily, and the init block creates it at construction by passing advertDataList to
 * it. initView runs from onViewCreated: it attaches the adapter, loads data and observes the
 * selected position for the life of the view. It forwards the matching Pay only when the index
 * lies within data. havePay and selectPay look up entries by paymentId.
 */
package com.galvivio.zzfunds.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.lp.st.base.fragment.XBaseFragment
import com.galvivio.zzcommon.source.funds.model.PayMoneyResult.Pay
import com.galvivio.zzcommon.source.other.model.AdvertData
import com.galvivio.zzfunds.adapter.RechargeTypeAdapter
import com.galvivio.zzfunds.databinding.FundsFragmentRechargeTypeLayoutBinding

/**
 * The defaults give the no-argument constructor the system uses to re-create this page.
 */
class RechargeTypeFragment(
    val isFirstPage: Boolean = false,
    val data: List<Pay> = emptyList(),
    val advertDataList: List<AdvertData> = emptyList(),
    private val callBack: (Pay) -> Unit = {}
) :
    XBaseFragment() {

    private var _binding: FundsFragmentRechargeTypeLayoutBinding? = null

    // Valid only between onCreateView and onDestroyView; access outside that window throws.
    val binding
        get() = _binding ?: throw IllegalStateException("use binding should be after " +
                "onCreateView() and before onDestroyView()")

    private val rechargeTypeAdapter by lazy {
        RechargeTypeAdapter(isFirstPage, advertDataList)
    }

    init {
        // Touching the adapter here creates it during construction, before any view exists.
        setActivityMarkData(advertDataList)
    }

    private fun initView() {
        binding.rvRechargeType.adapter = rechargeTypeAdapter
        binding.rvRechargeType.addItemDecoration(RechargeTypeItemDecoration(false))
        rechargeTypeAdapter.setList(data)
        // Observing with viewLifecycleOwner ties the observer to the view, so each new view
        // registers a fresh observer and the old one stops when its view is destroyed.
        rechargeTypeAdapter.selectPositionLiveData.observe(viewLifecycleOwner, Observer {
            if (it in 0..data.size - 1) {
                callBack.invoke(data[it])
            }
        })
    }

    // Scans data in order and returns true at the first matching paymentId.
    fun havePay(paymentId: Int): Boolean {
        data.forEachIndexed { index, pay ->
            if (pay.paymentId == paymentId) {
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
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference stops the fragment from holding views after they are destroyed.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }


    /**
     * 移除选中的状态
     */
    fun removeSelectPosition() {
        rechargeTypeAdapter.removeSelectPosition()
    }

    // There is no early exit, so selectPosition is called for every matching index in list order.
    // When nothing matches, nothing is called.
    fun selectPay(paymentId: Int) {
        data.forEachIndexed { index, pay ->
            if (pay.paymentId == paymentId){
                rechargeTypeAdapter.selectPosition(index)
            }
        }
    }

    fun setActivityMarkData(advertDataList: List<AdvertData>) {
        rechargeTypeAdapter.setActivityMarkData(advertDataList)
    }
}
