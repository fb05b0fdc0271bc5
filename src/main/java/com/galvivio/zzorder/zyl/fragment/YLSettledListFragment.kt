/*
 * Lists settled yl orders for one date range set at creation. The range travels in the arguments
 * bundle and is read back when observers are set up. It is passed to the view model before the
 * first load, later loads follow each settled-update signal from the data manager, and the custom
 * page also reloads on lazy load.
 */
package com.galvivio.zzorder.zyl.fragment

import android.os.Bundle
import androidx.lifecycle.Observer
import com.galvivio.zzorder.vm.CUSTOM
import com.galvivio.zzorder.vm.fragment.BaseOrderListFragment
import com.galvivio.zzorder.zyl.model.YLSettledListFragmentModel

class YLSettledListFragment : BaseOrderListFragment<YLSettledListFragmentModel>() {

    /**
     * Stays -1 when no arguments were set, so the custom-page reload in lazyLoad never fires.
     */
    var day: Int = -1

    override fun getViewModel(): YLSettledListFragmentModel {
        return createViewModel(this, YLSettledListFragmentModel::class.java)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        this.arguments?.let {
            day = it.getInt(SETTLED_TYPE)
            viewModel.initParams(day)
        }
        loadData()
        viewModel.dataManager.needUpdateSettled.observe(this, Observer {
            loadData()
        })
    }

    override fun lazyLoad() {
        super.lazyLoad()
        if (day == CUSTOM) {
            loadData()
        }
    }

    companion object {
        const val SETTLED_TYPE = "settled_type"
        @JvmStatic
        fun newInstance(type: Int): YLSettledListFragment {
            val mFragment = YLSettledListFragment()
            val bundle = Bundle()
            bundle.putInt(SETTLED_TYPE, type)
            mFragment.arguments = bundle
            return mFragment
        }
    }
}
