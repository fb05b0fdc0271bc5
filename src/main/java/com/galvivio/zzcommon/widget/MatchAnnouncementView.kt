/*
 * Shows a scrolling announcement banner for one of three sport sources, picked once through
 * injectType. updateData first shows any text cached for that source and tab, then runs an Rx
 * chain that fetches the announcements, after a login check for two of the sources. It joins at
 * most five entries into one string, which setText displays and caches. A failed request swaps the
 * loading placeholder for a failure message, and the view hides itself if it ends up with empty
 * text. Every subscription is tied to the host lifecycle through AutoDispose, and a click opens
 * the match message screen for the same type.
 */
package com.galvivio.zzcommon.widget

import android.annotation.SuppressLint
import android.content.Context
import android.transition.TransitionManager
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.text.HtmlCompat
import androidx.lifecycle.Lifecycle
import com.lp.st.base.utils.RxUtils
import com.lp.st.base.utils.blankj.StringUtils
import com.lp.st.processor.router.STRouter
import com.lp.st.ui.utils.setVisibleOrGone
import com.galvivio.zzcommon.R
import com.galvivio.zzcommon.local.StorageManager
import com.galvivio.zzcommon.router.IUserRouter
import com.galvivio.zzcommon.source.imsport.IMRepository
import com.galvivio.zzcommon.source.login.helper.DBLoginHelper
import com.galvivio.zzcommon.source.login.helper.IMLoginHelper
import com.galvivio.zzcommon.source.ob.DBRepository
import com.galvivio.zzcommon.source.yj.YJRepository
import com.galvivio.zzcommon.utils.ZZLanguageUtil
import com.galvivio.zzcommon.utils.lifecycleOwner
import com.galvivio.zzcommon.utils.toMillisFraction
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

//部分赛事公告tab逻辑在当前类内实现，比如im与db
class MatchAnnouncementView : FrameLayout {
    //真正赛事类型
    private var type = 0

    //tab类型，赛事相关的或者公告相关的
    var tab = "matchAnnouncementView_announce"

    /**
     * Assigned in init, which every constructor calls, so it is set before any other member
     * touches it.
     */
    private lateinit var marqueeView: MarqueeL2RView

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
    ) : super(context, attrs, defStyleAttr) {
        init()
    }

    /**
     * Builds the cache key from a source prefix plus the tab, so each source and tab pair is
     * cached apart. For example, type 5 with the default tab gives
     * "im_matchAnnouncementView_announce".
     */
    private fun getCacheKey() =
        when (type) {
            TYPE_YJ -> "yj_$tab"
            TYPE_IM -> "im_$tab"
            TYPE_DB -> "ob_$tab"
            else -> ""
        }

    private val storageManager by lazy { StorageManager.getInstance() }


    private fun init() {
        // With this view as the root, the layout is attached and the returned view is this
        // FrameLayout itself, so the click listener covers the whole banner.
        val view = inflate(context, R.layout.view_match_annoucement_new, this)
        marqueeView = view.findViewById(R.id.tv_marque)
        // The banner starts stopped on the loading placeholder. setTextError checks for that
        // prefix to tell that nothing has loaded yet.
        marqueeView.stopRoll()
        marqueeView.setContent(StringUtils.getString(R.string.all_event_notice_loading))
        view.setOnClickListener {
            TransitionManager.beginDelayedTransition(this)
            // Passes the current type, which is still 0 if injectType has not run.
            STRouter.service(IUserRouter::class.java)
                .jumpMatchMsgActivity(type)
        }
    }

    private fun setLoopSelected() {
        marqueeView.isSelected = true
    }

    //请求数据前先显示缓存数据
    private fun setTextCache(messageData: String?) {
        // If nothing is cached, the loading placeholder stays, so a later failure can still switch
        // it to the failure message.
        if (messageData.isNullOrEmpty()) return
        // HTML is reduced to plain text, so markup in the cached message is not shown.
        val charSequence = HtmlCompat.fromHtml(messageData ?: "", 0)
        marqueeView.setContent(charSequence.toString())
        marqueeView.continueRoll()
    }

    //请求数据失败，文本仍显示“加载中”的时候
    private fun setTextError() {
        val currentString = marqueeView.contentString
        // Only replaces the text while it still shows the loading placeholder, so cached or
        // earlier loaded text survives a failed refresh.
        if (currentString.startsWith(StringUtils.getString(R.string.all_event_notice_loading))) {
            marqueeView.stopRoll()
            marqueeView.setContent(StringUtils.getString(R.string.all_event_notice_fail))
            marqueeView.postInvalidate()
        }
    }

    //请求数据成功
    fun setText(messageData: String?) {
        // A null or empty message clears the banner. The doFinally step of updateData then hides
        // the view.
        val charSequence = HtmlCompat.fromHtml(messageData ?: "", 0)
        marqueeView.setContent(charSequence.toString())
        marqueeView.continueRoll()
        setLoopSelected()
        // Empty results are not cached, so the previous cached text stays for the next start.
        if (!messageData.isNullOrEmpty()) {
            storageManager.stableStorage().put(getCacheKey(), messageData)
        }
    }

    override fun isFocused(): Boolean {
        return true
    }

    fun injectType(type: Int) {
        // The type can be set only once. Later calls are ignored, so each view stays bound to its
        // first source and fetches as soon as that source is set.
        if (this.type == TYPE_DEFAULT) {
            this.type = type
            updateData()
        }
    }

    @SuppressLint("CheckResult")
    fun updateData() {
        // Cached text is shown at once and stays up until the request finishes.
        setTextCache(storageManager.stableStorage().getString(getCacheKey()))
        when (type) {
            TYPE_YJ -> {
                //使用doFinally，如果文本为空，直接隐藏
                YJRepository.getInstance().getSportMessage()
                    .compose(RxUtils.schedulersTransformer())
                    .observeOn(Schedulers.io())
                    .flatMap {
                        val strBubble = StringBuilder()
                        if (it.data?.records != null) {
                            // Uses at most the first five records, each followed by one space.
                            // Null records give an empty string.
                            for (bm in it.data?.records!!.take(5)) {
                                strBubble.append(bm.co)
                                strBubble.append(" ")
                            }
                        }
                        Observable.just(strBubble.toString())
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally {
                        // Runs after success, error or dispose, on the main thread (it touches the
                        // view), and hides the view when nothing has been set.
                        if (marqueeView.contentString.isNullOrEmpty()) {
                            setVisibleOrGone(false)
                        }
                    }
                    .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(context.lifecycleOwner()!!, Lifecycle.Event.ON_DESTROY)))
                    .subscribe(
                        {
                            setText(it)
                        },
                        {
                            setTextError()
                        }
                    )
            }
            TYPE_IM -> {
                //使用doFinally，如果文本为空，直接隐藏
                IMLoginHelper.getInstance().checkLogin()
                    .observeOn(Schedulers.io())
                    .flatMap { //登录成功才查公告
                        // The announcement request runs only after checkLogin emits. A login error
                        // goes straight to setTextError.
                        IMRepository.getInstance().getAnnouncement(2)
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally {
                        if (marqueeView.contentString.isNullOrEmpty()) {
                            setVisibleOrGone(false)
                        }
                    }
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(context.lifecycleOwner()!!)))
                    .subscribe(
                        { (data) ->
                            val strBubble = StringBuilder()
                            // Output pattern for each announcement's time, placed before its
                            // content.
                            val c = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
                            // Parses update times with seven fraction digits (cut to milliseconds)
                            // and a zone suffix; they are then printed in the pattern above.
                            val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSz", Locale.getDefault())
                            // Each of the first five announcements adds its formatted time and at
                            // most one content in the current language.
                            for (bm in data.take(5)) {
                                try {
                                    // If the time cannot be parsed, only the time is skipped. The
                                    // announcement's content is still appended.
                                    val date: java.util.Date = format.parse(toMillisFraction(bm.dateUpdated))
                                    val dateString: String = c.format(date)
                                    strBubble.append(dateString)
                                    strBubble.append(" ")
                                } catch (e: ParseException) {
                                    e.printStackTrace()
                                }

                                for (detail in bm.announcementDetail) {
                                    val content: String = detail.content
                                    val languageCode: String = detail.languageCode
                                    // 只取当前语言的第一条公告内容
                                    val matched = when {
                                        ZZLanguageUtil.isChinese() -> languageCode.contentEquals("CHS")
                                        ZZLanguageUtil.isEnglish() -> languageCode.contentEquals("ENG")
                                        ZZLanguageUtil.isVietnam() -> languageCode.contentEquals("VN")
                                        else -> ZZLanguageUtil.isThai() && languageCode.contentEquals("TH")
                                    }
                                    // Only the first detail in the current language is used,
                                    // followed by four spaces. If none matches, the announcement
                                    // adds no content. Chinese is checked first, then English,
                                    // Vietnamese and Thai.
                                    if (matched) {
                                        strBubble.append(content)
                                        strBubble.append("    ")
                                        break
                                    }
                                }
                            }
                            setText(strBubble.toString())
                        },
                        {
                            setTextError()
                        }
                    )
            }
            TYPE_DB -> {
                //使用doFinally，如果文本为空，直接隐藏
                DBLoginHelper.getInstance().checkLogin()
                    .observeOn(Schedulers.io())
                    .flatMap { //登录成功才查公告
                        // Runs only after the DB login check emits.
                        DBRepository.getInstance().getAnnouncement()
                    }
                    .map {
                        // RxJava 2 does not allow map to return null, so a response without data
                        // becomes an error and ends in setTextError.
                        it.data
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally {
                        if (marqueeView.contentString.isNullOrEmpty()) {
                            setVisibleOrGone(false)
                        }
                    }
                    .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(context.lifecycleOwner()!!)))
                    .subscribe(
                        { data ->
                            val strBubble = StringBuilder()
                            // Null data or a null list gives an empty string, which clears the
                            // banner and lets doFinally hide it.
                            data?.nb?.take(5)
                                ?.forEach {
                                    strBubble.append(it.context)
                                    strBubble.append(" ")
                                }
                            setText(strBubble.toString())
                        },
                        {
                            setTextError()
                        }
                    )
            }
            else -> setTextError()
        }
    }
}

/**
 * The initial type, meaning no source has been injected yet. Only while type holds this value does
 * injectType accept a new one.
 */
private const val TYPE_DEFAULT = 0

private const val TYPE_YJ = 3

/**
 * For any type other than these three, updateData only calls setTextError.
 */
private const val TYPE_IM = 5

private const val TYPE_DB = 6
