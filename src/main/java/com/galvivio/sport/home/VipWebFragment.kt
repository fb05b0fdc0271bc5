/*
 * Shows the VIP web page by embedding a WebViewFragment in container_content, and takes no
 * arguments of its own.
 */
package com.galvivio.sport.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lp.st.base.fragment.BaseFragment
import com.lp.st.base.utils.FragmentController
import com.galvivio.sport.R
import com.galvivio.zzcommon.webview.JumpUtils
import com.galvivio.zzcommon.webview.WebViewFragment

class VipWebFragment : BaseFragment() {
    companion object {
        @JvmStatic
        fun newInstance(): VipWebFragment {
            val fragment = VipWebFragment()
            return fragment
        }
    }

    private var fFragment: WebViewFragment? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_vip_web, container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reuses the child restored by childFragmentManager after recreation, so only one
        // WebViewFragment sits in the container.
        fFragment = childFragmentManager.findFragmentById(R.id.container_content) as WebViewFragment?;
        if (fFragment == null) {
            // The page URL is built by JumpUtils.jumpH5Url from the path "app/vip", and
            // "from_vip_web" is passed as the third argument.
            fFragment = WebViewFragment.newInstance(JumpUtils.jumpH5Url("app/vip"), null, "from_vip_web")
            FragmentController.add(childFragmentManager, fFragment!!, R.id.container_content, false)
        }
        fFragment?.setProgressVisible(true)
        // Unlike the plaza page, no parent touch-interception setting is applied here.
        fFragment?.nestedWebPageType = WebViewFragment.NestedWebPageType.VIP_WEB
    }
}
