/*
 * Full-screen fragment for picking an avatar. It shows every head in a four-column grid with the
 * head matching the headId argument marked, and a single tap reports that head through CallBack
 * and leaves through the activity's back press. newInstance must be used so that both the argument
 * and the callback are set. lazyLoad builds the grid and relies on onViewCreated having bound the
 * view first. The title's right action calls CustomerUtil.goCustomer with the person-centre entry
 * type.
 */
package com.galvivio.zzuser.avatar

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.galvivio.zzcommon.source.userinfo.model.HeadInfo
import com.galvivio.zzcommon.ui.CommonTitleFragment
import com.galvivio.zzcommon.utils.CustomEnterType
import com.galvivio.zzcommon.utils.CustomerUtil
import com.galvivio.zzuser.R
import com.galvivio.zzuser.databinding.FragmentSelectAvatarBinding

class SelectAvatarFragment : CommonTitleFragment() {
    interface CallBack {
        public fun selectAvatar(headInfo: HeadInfo?)
    }

    /** Kept in the arguments, so a fragment the system re-creates marks the same head. */
    private val headId: String? get() = arguments?.getString("headId")
    private lateinit var binding: FragmentSelectAvatarBinding
    /**
     * Set only by newInstance and not kept in the arguments, so a fragment the system re-creates
     * has no callback, and a tap only goes back.
     */
    private var callBack: CallBack? = null

    override fun getCenterTitle(): String {
        return getString(R.string.select_avatar)
    }

    override fun getContentLayoutId() = R.layout.fragment_select_avatar

    /**
     * Needs binding, which is set in onViewCreated.
     */
    override fun lazyLoad() {
        val headInfos = HeadInfo.getHeads()
        for (i in headInfos) {
            // Every head's flag is assigned, which clears marks left from an earlier load, so only
            // heads whose id equals headId show as selected.
            i.bSelect = headId == i.id
        }
        val adapter = AvatarAdapter()
        adapter.setNewInstance(headInfos.toMutableList())
        binding.recyclerView.layoutManager = GridLayoutManager(this@SelectAvatarFragment.getActivity(), 4)
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            callBack?.selectAvatar(headInfos[position])
            activity?.onBackPressed()
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds once super has inflated getContentLayoutId into the view.
        binding = FragmentSelectAvatarBinding.bind(view)
    }

    override fun onTitleRightClick() {
        super.onTitleRightClick()
        CustomerUtil.goCustomer(CustomEnterType.TYPE_PERSON_CENTER)
    }

    companion object {
        @JvmStatic
        fun newInstance(headId: String?, callBack: CallBack): SelectAvatarFragment {
            // headId goes in the arguments, which lazyLoad reads; callBack is set on the field.
            val fragment = SelectAvatarFragment()
            fragment.callBack = callBack
            fragment.arguments = Bundle().apply { putString("headId", headId) }
            return fragment
        }
    }
}
