/*
 * Shows the app's version page. The view model's loadData callback hands over two HTML strings,
 * and each one goes through getNewContent, which rewrites its images so they scale to the page
 * width. Each result is then loaded into its own WebView, resolved against the server root URL.
 * getContentView assigns subBinding and binds the view model, and the callback reads that binding,
 * so the binding has to exist before the callback runs.
 */
package com.galvivio.zzuser.version

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.lp.st.base.utils.extention.visible
import com.galvivio.zzcommon.constants.UrlManage
import com.galvivio.zzcommon.ui.CommonTitleActivity
import com.galvivio.zzuser.R
import com.galvivio.zzuser.databinding.ActivityUserCheckVersionBinding
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.jsoup.select.Elements

class CheckVersionActivity : CommonTitleActivity() {

    /**
     * The viewModels delegate scopes the view model to this activity, so it survives configuration
     * changes.
     */
    val viewModel by viewModels<CheckVersionViewModel>()

    private lateinit var subBinding: ActivityUserCheckVersionBinding
    override val centerTitle get() = getString(R.string.user_version_introduction)

    override fun getContentView(inflater: LayoutInflater, container: FrameLayout): View? {
        // Inflates without attaching to the container and returns the root for the base class to
        // place.
        subBinding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_user_check_version, container, false)
        subBinding.viewModel = viewModel
        return subBinding.root
    }

    /**
     * Parses the HTML with Jsoup and sets width "100%" and height "auto" on every img. For
     * example, <img src="a.png"> becomes <img src="a.png" width="100%" height="auto"> inside a
     * full html/head/body document. Any exception returns the input unchanged, and a null input
     * throws at the !! and so comes back as null.
     */
    fun getNewContent(htmltext: String?): String? {
        return try {
            val doc: Document = Jsoup.parse(htmltext!!)
            val elements: Elements = doc.getElementsByTag("img")
            for (element in elements) {
                element.attr("width", "100%").attr("height", "auto")
            }
            doc.toString()
        } catch (e: Exception) {
            htmltext
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model only calls this when the server reports a version newer than the
        // installed one. Both WebViews get the same scrollbar, background and loading setup.
        viewModel.loadData { htmlContentStr: String?, versionDesc: String? ->
            subBinding.webViewContent.visible()
            //隐藏横向滚动条
            subBinding.webViewContent.isHorizontalScrollBarEnabled = false
            //隐藏纵向滚动条
            subBinding.webViewContent.isVerticalScrollBarEnabled = false
            subBinding.webViewContent.setBackgroundColor(
                ContextCompat.getColor(
                    this@CheckVersionActivity,
                    R.color.color_FFFFFF_1E1E1E
                )
            )
            //内容在服务端，客户端只负责解析显示内容
            subBinding.webViewContent.loadDataWithBaseURL(
                UrlManage.getRootUrl(),
                getNewContent(htmlContentStr) ?: "",
                "text/html; charset=UTF-8",
                null,
                null
            )

            subBinding.webViewDescription.apply {
                visible()
                //隐藏横向滚动条
                isHorizontalScrollBarEnabled = false
                //隐藏纵向滚动条
                isVerticalScrollBarEnabled = false
                setBackgroundColor(ContextCompat.getColor(context, R.color.color_FFFFFF_1E1E1E))
                //内容在服务端，客户端只负责解析显示内容
                loadDataWithBaseURL(
                    UrlManage.getRootUrl(),
                    getNewContent(versionDesc) ?: "",
                    "text/html; charset=UTF-8",
                    null,
                    null
                )
            }
        }
    }

    /**
     * Returns 0, which is never a valid Android resource id.
     */
    override val rightIconRes get() = 0
}
