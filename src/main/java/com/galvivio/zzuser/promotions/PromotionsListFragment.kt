/*
 * Shows the promotions list for one activity type, using a fragment-scoped PromotionsListViewModel
 * built by the nested factory. In lazyLoad, data requests start first, then two observers are
 * attached. The first observer scrolls the list to the top on request. The second reacts to wallet
 * updates. When the view model's current coin code differs from coinCodeField, it moves entries
 * for that coin to the front of scoreListDatas. The activity type travels from newInstance to
 * loadData through the "actType" argument key.
 */
package com.galvivio.zzuser.promotions

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lp.st.base.fragment.VMBaseFragment
import com.galvivio.zzcommon.source.balance.BalanceRepository
import com.galvivio.zzcommon.source.userinfo.model.CountByCoinData
import com.galvivio.zzuser.BR
import com.galvivio.zzuser.R
import com.galvivio.zzuser.databinding.UserFragmentPromotionsListBinding

class PromotionsListFragment : VMBaseFragment<UserFragmentPromotionsListBinding, PromotionsListViewModel>() {


    companion object {
        /**
         * The key written here must match the one loadData reads back, or the view model gets the
         * Bundle default of 0.
         */
        fun newInstance(actType: Int): PromotionsListFragment {
            val args = Bundle()
            args.putInt("actType", actType)
            val fragment = PromotionsListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getContentViewLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.user_fragment_promotions_list
    }

    override fun getViewModelId(): Int {
        return BR.viewModel
    }
    class PromotionsListViewModelFactory(
        private val context: Context
    ) :
        ViewModelProvider.Factory {
        /**
         * isAssignableFrom also accepts supertypes of PromotionsListViewModel. Any other class
         * throws, so this factory can only serve this one view model.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(PromotionsListViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return PromotionsListViewModel(context.applicationContext) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
    override fun getViewModel(): PromotionsListViewModel {
        val factory = PromotionsListViewModelFactory(requireContext().applicationContext)
        // Scoping to this fragment lets the view model outlive view recreation, so coinCode and
        // scoreListDatas survive.
        return ViewModelProvider(this,factory).get(PromotionsListViewModel::class.java)
    }

    override fun lazyLoad() {
        loadData()
        initLiveData()
        observeWallet()
    }/**
     * 监听到切换coinCode的指令，更新coinCode
     */
    private fun observeWallet() {
        val repository = BalanceRepository.getInstance()
        repository.walletLiveData.observe(viewLifecycleOwner) {
            // Reordering runs only when the coin changes. A wallet update for the same coin leaves
            // the list alone.
            if (viewModel.getNowCoinCode() != viewModel.coinCodeField.get()) {
                viewModel.coinCodeField.set(viewModel.getNowCoinCode())
                val reSortedList = mutableListOf<CountByCoinData>()
                var target: CountByCoinData? = null
                // Matches are inserted at index 0 and others are appended. For example, codes [A,
                // B, C] with current B become [B, A, C]. Two matches B1 then B2 give [B2, B1, A,
                // C].
                for(scoreListData in viewModel.scoreListDatas) {
                    if (scoreListData.coinCode == viewModel.coinCodeField.get()) {
                        reSortedList.add(0, scoreListData)
                        target = scoreListData
                    }else{
                        reSortedList.add(scoreListData)
                    }
                }
                // With no matching entry the list is not replaced, but coinCodeField has already
                // been updated.
                if (target != null) {
                    viewModel.scoreListDatas.update(reSortedList)
                }
            }
        }
    }


    private fun initLiveData() {
        viewModel.scrollFirstLD.observe(viewLifecycleOwner) {
            // Only a true value scrolls; false emissions are ignored.
            if (it)
                binding.recyclerView.scrollToPosition(0)
        }
    }

    override fun loadData(){
        // Without arguments no request is made, so the list stays unloaded.
        if (arguments != null) {
            //如果传空直接返回
            val type = requireArguments().getInt("actType")
            viewModel.actType = type
            // An existing coinCode is kept, so a reload does not overwrite a coin already chosen.
            if( viewModel.coinCode.isEmpty()){
                viewModel.coinCode = viewModel.getNowCoinCode()
            }
            viewModel.getShareInviteInfo()
            viewModel.getActCountByCoin()


            viewModel.getActivity(true)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewObservable()
        // The text shown when the status layout is in its empty state.
        binding.statusViewLayout.setEmptyText("无活动")
    }

    override fun initViewObservable() {
        //设置回弹时长
        binding.swipeRefresh.setReboundDuration(800)
    }

}
