/*
 * Backs an environment-switch screen that chooses which backend addresses the app uses. A radio
 * group listener writes one numeric environment code into BaseConfig, copies that code into
 * UrlManage under six domain keys, and then resets a cached push value. The init methods read the
 * state back: initRootUrl pre-checks a root button from BaseConfig, and each per-service init
 * labels production and test addresses and checks a button from UrlManage.doMainEnv for its key. A
 * root change writes the same code to every key, so the per-service checks then follow the root
 * choice.
 */
package com.galvivio.zzlogin.domain

import android.view.View
import android.widget.RadioGroup
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.lp.st.base.core.BaseConfig
import com.lp.st.base.utils.blankj.SPUtils
import com.lp.st.base.viewmodel.BaseViewModel
import com.galvivio.zzcommon.constants.UrlManage
import com.galvivio.zzcommon.constants.Variables
import com.galvivio.zzlogin.R

class DomainViewModel : BaseViewModel() {
    /**
     * Label text for the root buttons. initRootUrl fills these with fixed environment names rather
     * than URLs.
     */
    var rootText = ObservableField<String>()
    var rootUatText = ObservableField<String>()
    var rootDebugText = ObservableField<String>()
    var rootK8sText = ObservableField<String>()// 预发布环境
    var rootTestText = ObservableField<String>()// 测试环境
    var rootVerificationText = ObservableField<String>()

    //按钮定义
    var rootChecked = ObservableBoolean()
    /**
     * Checked state for the root buttons. initRootUrl sets at most one of them to true and never
     * clears the others, so exactly one stays checked only on a fresh instance whose stored code
     * matches.
     */
    var rootUatChecked = ObservableBoolean()
    var rootDebugChecked = ObservableBoolean()
    var rootK8sChecked = ObservableBoolean()// 预发布环境
    var rootTestChecked = ObservableBoolean()// 测试环境
    var rootVerificationChecked = ObservableBoolean()

    //返回键
    var backListener = View.OnClickListener { ui!!.finish() }

    /**
     * 一级域名修改按钮监听
     */
    var rootCheckChangedCommand = RadioGroup.OnCheckedChangeListener { _, checkedId: Int ->
        if (checkedId == R.id.radio_root1) {
            // Each branch stores its code in BaseConfig first and then writes the same code for
            // all six domain keys, so the global environment and every per-domain entry agree. For
            // example, radio_root2 stores 102, which initRootUrl maps back to the UAT-labelled
            // button and initPlazaStatus maps to its UAT button.
            BaseConfig.setCurrentEnvironment(100)
            UrlManage.syncDomainMap("domain_root", 100)
            UrlManage.syncDomainMap("domain_pxdd", 100)
            UrlManage.syncDomainMap("domain_chat", 100)
            UrlManage.syncDomainMap("domain_push", 100)
            UrlManage.syncDomainMap("domain_plaza", 100)
            UrlManage.syncDomainMap("domain_ssapi", 100)
        } else if (checkedId == R.id.radio_root2) {
            BaseConfig.setCurrentEnvironment(102)
            UrlManage.syncDomainMap("domain_root", 102)
            UrlManage.syncDomainMap("domain_pxdd", 102)
            UrlManage.syncDomainMap("domain_chat", 102)
            UrlManage.syncDomainMap("domain_push", 102)
            UrlManage.syncDomainMap("domain_plaza", 102)
            UrlManage.syncDomainMap("domain_ssapi", 102)

        } else if (checkedId == R.id.radio_root3) {
            BaseConfig.setCurrentEnvironment(104)
            UrlManage.syncDomainMap("domain_root", 104)
            UrlManage.syncDomainMap("domain_pxdd", 104)
            UrlManage.syncDomainMap("domain_chat", 104)
            UrlManage.syncDomainMap("domain_push", 104)
            UrlManage.syncDomainMap("domain_plaza", 104)
            UrlManage.syncDomainMap("domain_ssapi", 104)

        } else if (checkedId == R.id.radio_root4) { // 预发布环境
            BaseConfig.setCurrentEnvironment(106)
            UrlManage.syncDomainMap("domain_root", 106)
            UrlManage.syncDomainMap("domain_pxdd", 106)
            UrlManage.syncDomainMap("domain_chat", 106)
            UrlManage.syncDomainMap("domain_push", 106)
            UrlManage.syncDomainMap("domain_plaza", 106)
            UrlManage.syncDomainMap("domain_ssapi", 106)

        } else if (checkedId == R.id.radio_root5) { // 测试环境
            BaseConfig.setCurrentEnvironment(108)
            UrlManage.syncDomainMap("domain_root", 108)
            UrlManage.syncDomainMap("domain_pxdd", 108)
            UrlManage.syncDomainMap("domain_chat", 108)
            UrlManage.syncDomainMap("domain_push", 108)
            UrlManage.syncDomainMap("domain_plaza", 108)
            UrlManage.syncDomainMap("domain_ssapi", 108)

        }
        // Runs after every selection, including a checkedId that matches none of the five buttons.
        // In that case BaseConfig and the domain map are left unchanged, but this cached entry is
        // still overwritten.
        SPUtils.getInstance().put("cache_push_emqx", "")
    }

    //**************************-------pxdd域名修改------------*******************************//
    private var pxddText = ObservableField<String>()
    /**
     * Per-service label and checked fields. The init methods below fill the text, and each checked
     * flag mirrors what UrlManage.doMainEnv reports for that service's key.
     */
    private var pxddDebugText = ObservableField<String>()
    private var pxddUatText = ObservableField<String>()
    private var pxddChecked = ObservableBoolean()
    private var pxddDebugChecked = ObservableBoolean()
    private var pxddUatChecked = ObservableBoolean()
    var pxddCheckChangedCommand = RadioGroup.OnCheckedChangeListener { _, checkedId: Int ->

    }

    //**************************-------聊天域名修改------------*******************************//
    private var chatText = ObservableField<String>()
    private var chatDebugText = ObservableField<String>()
    private var chatChecked = ObservableBoolean()
    private var chatDebugChecked = ObservableBoolean()
    var chatCheckChangedCommand = RadioGroup.OnCheckedChangeListener { _, checkedId: Int ->

    }
    //**************************-------消息推送域名修改------------*******************************//
    private var pushText = ObservableField<String>()
    private var pushDebugText = ObservableField<String>()
    private var pushChecked = ObservableBoolean()
    private var pushDebugChecked = ObservableBoolean()
    var pushCheckChangedCommand = RadioGroup.OnCheckedChangeListener { _, checkedId: Int ->

    }
    //**************************-------广场域名修改------------*******************************//
    private var plazaText = ObservableField<String>()
    private var plazaUatText = ObservableField<String>()
    private var plazaDebugText = ObservableField<String>()
    private var plazaChecked = ObservableBoolean()
    private var plazaUatChecked = ObservableBoolean()
    private var plazaDebugChecked = ObservableBoolean()
    var plazaCheckChangedCommand = RadioGroup.OnCheckedChangeListener { _, checkedId: Int ->

    }
    //**************************-------ssapi域名修改------------*******************************//
    private var ssapiText = ObservableField<String>()
    private var ssapiDebugText = ObservableField<String>()
    private var ssapiUatText = ObservableField<String>()
    private var ssapiChecked = ObservableBoolean()
    private var ssapiDebugChecked = ObservableBoolean()
    private var ssapiUatChecked = ObservableBoolean()
    var ssapiCheckChangedCommand = RadioGroup.OnCheckedChangeListener { _, checkedId: Int ->

    }

    /**
     * Sets the fixed labels, then checks the button whose code matches BaseConfig: 100 is PROD,
     * 102 UAT, 104 DEV, 106 PRED and 108 TEST. Any other code leaves every root button unchecked.
     */
    fun initRootUrl() {
        rootText.set("生产环境(PROD)")
        rootUatText.set("UAT环境(UAT)")
        rootDebugText.set("开发环境(DEV)")
        rootK8sText.set("预发布环境(PRED)")
        rootTestText.set("测试环境(TEST)")
        when (BaseConfig.getCurrentEnvironment()) {
            100 -> {
                rootChecked.set(true)
            }
            102 -> {
                rootUatChecked.set(true)
            }
            104 -> {
                rootDebugChecked.set(true)
            }
            106 -> { // 预发布环境
                rootK8sChecked.set(true)
            }
            108 -> { // 测试环境
                rootTestChecked.set(true)
            }
        }
    }

    /**
     * The production label comes from UrlManage.pxddProUrl, while the test and UAT labels are
     * fixed strings.
     */
    fun initPxddStatus() {
        pxddText.set("正式：" + UrlManage.pxddProUrl())
        pxddDebugText.set("测试：" + "https://video-api.example")
        pxddUatText.set("UAT: " + "https://video-api-uat.example")
        // Only 104 selects the test button. Every other code, including 102 and 106, falls back to
        // the production button.
        when (UrlManage.doMainEnv("domain_pxdd")) {
            104 -> {
                pxddDebugChecked.set(true)
            }
            else -> {
                pxddChecked.set(true)
            }
        }
    }

    /**
     * Follows the same pattern with two choices. The production URL is built by
     * UrlManage.chatProUrl with argument "1", and the test address is fixed. A stored 104 checks
     * test, and anything else checks production.
     */
    fun initChatStatus() {
        chatText.set("正式：" + UrlManage.chatProUrl("1"))
        chatDebugText.set("测试：" + "wss://messaging.example:9507")
        when (UrlManage.doMainEnv("domain_chat")) {
            104 -> {
                chatDebugChecked.set(true)
            }
            else -> {
                chatChecked.set(true)
            }
        }
    }


    /**
     * Two-way check for the push key. A stored 104 selects the test entry, and any other code
     * selects production.
     */
    fun initPushStatus() {
        pushText.set("正式：" + UrlManage.pushProUrl())
        pushDebugText.set("测试：" + "wss://notify.example:9102/")
        when (UrlManage.doMainEnv("domain_push")) {
            104 -> {
                pushDebugChecked.set(true)
            }
            else -> {
                pushChecked.set(true)
            }
        }
    }


    fun initPlazaStatus() {
        plazaText.set("正式：" + UrlManage.plazaProUrl())
        plazaDebugText.set("测试：" + "https://info-test.example")
        plazaUatText.set("UAT：" + "https://info-uat.example")
        // Three-way check: 104 selects test, 102 selects UAT, and everything else selects
        // production. For example, after choosing radio_root5 the key holds 108, so production is
        // checked.
        when (UrlManage.doMainEnv("domain_plaza")) {
            104 -> { // 测试环境
                plazaDebugChecked.set(true)
            }
            102 -> { // uat环境
                plazaUatChecked.set(true)
            }
            else -> {
                plazaChecked.set(true)
            }
        }
    }


    /**
     * Uses pxddProUrl for the production label, the same source as initPxddStatus. The test label
     * comes from Variables.NODE_SSAPI_URL.
     */
    fun initSsapiStatus() {
        ssapiText.set("正式：" + UrlManage.pxddProUrl())
        ssapiUatText.set("Uat：" + "https://video-api-uat.example/")
        ssapiDebugText.set("测试：" + Variables.NODE_SSAPI_URL)
        // Same mapping as initPlazaStatus: 104 selects test, 102 selects UAT, and any other stored
        // code, such as 100, 106 or 108, selects production.
        when (UrlManage.doMainEnv("domain_ssapi")) {
            104 -> {
                ssapiDebugChecked.set(true)
            }
            102 -> {
                ssapiUatChecked.set(true)
            }
            else -> {
                ssapiChecked.set(true)
            }
        }
    }


}
