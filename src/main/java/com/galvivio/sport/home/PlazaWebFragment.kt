/*
 * Embeds a WebViewFragment as a child that loads the URL given to newInstance. onViewCreated
 * reuses a child already restored in container_content, or creates and adds one, then sets its
 * progress display, nested page type and touch handling. onPause and onResume are passed on to
 * that child. The view binding exists only between onCreateView and onDestroyView.
 */
package com.galvivio.sport.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lp.st.base.fragment.BaseFragment
import com.lp.st.base.utils.FragmentController
import com.lp.st.base.utils.blankj.PixelUtil
import com.lp.st.base.utils.extention.gone
import com.galvivio.sport.R
import com.galvivio.sport.databinding.FragmentPlazaWebBinding
import com.galvivio.zzcommon.maintain.MaintainManager
import com.galvivio.zzcommon.webview.WebViewFragment

class PlazaWebFragment : BaseFragment() {
    private var _binding: FragmentPlazaWebBinding? = null
    /**
     * Non-null accessor over _binding that throws IllegalStateException if read before
     * onCreateView or after onDestroyView, while _binding is null.
     */
    val binding: FragmentPlazaWebBinding
        get() = _binding ?: throw IllegalStateException("use binding should be after onCreateView() and before onDestroyView()")

    private var fFragment: WebViewFragment? = null

    companion object {
        private const val URL = "url"
        @JvmStatic
        fun newInstance(url: String): PlazaWebFragment {
            val args = Bundle()
            // Stored under the key "url", and onViewCreated reads it back with the same literal,
            // so the two must stay equal.
            args.putString(URL, url)
            val fragment = PlazaWebFragment()
            fragment.arguments = args
            return fragment
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentPlazaWebBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        // Keeps the child web page in step with this fragment's pause and resume; does nothing
        // until onViewCreated has set fFragment.
        fFragment?.onPause()
    }

    override fun onResume() {
        super.onResume()
        fFragment?.onResume()
    }

    // 底部固定留出 25dp 间隔
    private fun changeWebViewHeight(appbarHeight: Float) {
        binding.containerContent.setPadding(0, 0, 0, PixelUtil.dip2px(25.0f))
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Checked first because after recreation the child manager restores the earlier child
        // here, and adding one every time would stack a second WebViewFragment.
        fFragment = childFragmentManager.findFragmentById(R.id.container_content) as WebViewFragment?
        if (fFragment == null) {
            fFragment = WebViewFragment.newInstance(arguments?.getString("url"), null, "from_plaza")
            FragmentController.add(childFragmentManager, fFragment!!, R.id.container_content, false)
        }
        fFragment?.setProgressVisible(true)
        fFragment?.nestedWebPageType = WebViewFragment.NestedWebPageType.PLAZA_WEB

        fFragment?.setDisallowParentInterceptTouch(true)

        // 隐藏搜索框
        binding.btnGo.gone()
        binding.editText.gone()
    }

    // 检查维护
    private fun checkIfMaintainFe() {
        MaintainManager.handleMaintainV2(binding.flMaintainV2, null, 187, viewLifecycleOwner)
    }
}
