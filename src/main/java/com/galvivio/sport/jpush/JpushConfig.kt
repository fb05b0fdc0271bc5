package com.galvivio.sport.jpush

import android.app.Application
import com.engagelab.privates.core.api.MTCorePrivatesApi
import com.engagelab.privates.push.api.MTPushPrivatesApi
import com.lp.st.base.base.AppManager
import com.lp.st.base.log.LogHelper
import com.lp.st.base.utils.blankj.DeviceUtils
import com.galvivio.zzcommon.source.CommonRepository
import com.galvivio.zzcommon.utils.LanguageChangeEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 设置Tag功能: 语言变化时重新添加语言、VIP等级和上级标签
 */
object JpushConfig {
    private val TAG: String = "===CACHE==="
    /**
     * This only mirrors the tags for the log line. updateTag is given the values directly.
     */
    private val mSet: MutableSet<String> = LinkedHashSet() //存放需要添加的标签
    private const val SEQUENCE_TAG_ADD = 1    //添加标签请求标识符

    fun initConfig() {
        // Tags change only when a LanguageChangeEvent arrives after this registration.
        EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LanguageChangeEvent) {
        val application: Application = AppManager.getsApplication()
        // Cleared first so the log shows only this event's tags.
        mSet.clear()
        val language: String = CommonRepository.getInstance().getLanguage()
        mSet.add(language)
        mSet.add("V" + CommonRepository.getInstance().getUserData().vipLevel)
        mSet.add("pl_" + CommonRepository.getInstance().getUserData().parentName)
        // updateTag replaces the device's tags, e.g. "V3" for VIP level 3 and "pl_" plus the parent
        // name, so tags set for an earlier language or level are dropped.
        MTPushPrivatesApi.updateTag(application, SEQUENCE_TAG_ADD,
            CommonRepository.getInstance().getLanguage(),
            "V" + CommonRepository.getInstance().getUserData().vipLevel,
            "pl_" + CommonRepository.getInstance().getUserData().parentName)
        LogHelper.t(TAG).i("DeviceId=" + DeviceUtils.getUniqueID() + "  ---  tags = " + mSet + "  ---  RegistrationID："+MTCorePrivatesApi.getRegistrationId(AppManager.getsApplication()))

    }
}
