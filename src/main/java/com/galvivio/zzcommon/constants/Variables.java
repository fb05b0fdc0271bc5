/*
 * Holds the app-wide endpoint addresses, CDN host lists, customer-service links and messaging
 * account settings as public static fields, each filled in once when the class is first loaded.
 * Most values come from string or string-array resources through ToolsKt.configString and
 * configStringArray. A few first look for a saved value in SPUtils and use the resource only as
 * the fallback. The fields are not final, so other code can swap in new values at runtime, and
 * every reader then sees the new value.
 */
package com.galvivio.zzcommon.constants;

import com.lp.st.base.utils.blankj.SPUtils;
import com.galvivio.zzcommon.R;
import com.galvivio.zzcommon.utils.ToolsKt;

import java.util.List;

public class Variables {

    /**
     * One base address per server environment, read from resources when the class loads; which one
     * is used is decided outside this class.
     */
    public static String BASE_URL_PRO = ToolsKt.configString(R.string.api_pro_url);
    public static String BASE_URL_UAT = ToolsKt.configString(R.string.api_uat_url);
    public static String BASE_URL_TEST_URL = ToolsKt.configString(R.string.api_test_url);
    public static String BASE_URL_DEV_URL = ToolsKt.configString(R.string.api_debug_url);
    public static String BASE_URL_PRED_URL = ToolsKt.configString(R.string.api_pre_url);
    /**
     * Copies the value BASE_URL_TEST_URL has at class load; assigning BASE_URL_TEST_URL later does
     * not change this field.
     */
    public static String BASE_URL_TEST = BASE_URL_TEST_URL;

    public static String BASE_URL_H5_PRO = ToolsKt.configString(R.string.h5_pro_url);
    public static String BASE_URL_H5_UAT = ToolsKt.configString(R.string.h5_uat_url);
    public static String BASE_URL_H5_TEST = ToolsKt.configString(R.string.h5_test_url);
    public static String BASE_URL_H5_DEV = ToolsKt.configString(R.string.h5_debug_url);
    public static String BASE_URL_H5_PRE = ToolsKt.configString(R.string.h5_pre_url);

    /**
     * Each environment keeps a list of CDN hosts rather than a single address, read from an array
     * resource.
     */
    public static List<String> cdnDEVArrays = ToolsKt.configStringArray(R.array.cdn_debug_url);
    public static List<String> cdnTestArrays = ToolsKt.configStringArray(R.array.cdn_test_url);
    public static List<String> cdnUatArrays = ToolsKt.configStringArray(R.array.cdn_uat_url);
    public static List<String> cdnPreArrays = ToolsKt.configStringArray(R.array.cdn_pre_url);
    public static List<String> cdnProArrays = ToolsKt.configStringArray(R.array.cdn_pro_url);

    //IM聊天域名
    public static String IM_URL = ToolsKt.configString(R.string.im_url);

    /**
     * The saved "cache_push_wss" value wins over the resource value; the preference is read only
     * once, at class load, so saving a new value later does not reach this field unless it is
     * reassigned.
     */
    public static String PUSH_URL = SPUtils.getInstance().getString("cache_push_wss", ToolsKt.configString(R.string.push_url));

    //体育赛事节点
    public static String NODE_SPORT_URL = SPUtils.getInstance().getString("cache_node", ToolsKt.configString(R.string.node_sport_url));

    //球队logo
    public static String TEAM_LOGO_URL = SPUtils.getInstance().getString("cache_team_logo", ToolsKt.configString(R.string.team_logo_url));

    //体育聊天室节点
    public static String CHAT_URL = SPUtils.getInstance().getString("cache_chat_wss", ToolsKt.configString(R.string.chat_url));

    //m站 link地址
    public static String MR_BASE_URL = ToolsKt.configString(R.string.mr_base_url);

    //平台资源路径
    public static String PLAZA_URL = ToolsKt.configString(R.string.plaza_url);

    //代理域名
    public static String AGENT_HOST = ToolsKt.configString(R.string.agent_host);

    public static String NODE_SSAPI_URL = ToolsKt.configString(R.string.node_ssapi_url);
    public static String NODE_PXDD_URL = ToolsKt.configString(R.string.node_pxdd_url);
    //js 地址
    public static String JS_URL = ToolsKt.configString(R.string.js_url);
    //H5 地址
    public static String H5_URL = ToolsKt.configString(R.string.h5_url);
    public static String H5_ACTIVITY_URL = ToolsKt.configString(R.string.h5_activity_url);

    /**
     * These three selectors start at 0 and are only meaningful once other code assigns them.
     */
    public static int MAIN_CUSTOMER_TYPE = 0;         //判断主站使用那个客服

    public static int SEC_CUSTOMER_TYPE = 0;        //判断二方使用那个客服

    public static int FUNDS_CUSTOMER_TYPE = 0;        //判断入款使用那个客服

    public static String MAIN_LIVE_CHAT_CUSTOMER_URL = ToolsKt.configString(R.string.main_live_chat_customer_url);//主站客服
    public static String SEC_LIVE_CHAT_CUSTOMER_URL = ToolsKt.configString(R.string.sec_live_chat_customer_url);//二方客服
    public static String ORDER_LIVE_CHAT_CUSTOMER_URL= ToolsKt.configString(R.string.funds_live_chat_customer_url);//入款客服
    public static String LIVE_CHAT_GROUP_ID = ToolsKt.configString(R.string.livechat_group_id);//随链KeyId

    /**
     * Starts with the same resource as LIVE_CHAT_GROUP_ID, and the VIP URL below starts with the
     * main customer URL, so the VIP values differ only if they are reassigned.
     */
    public static String LIVE_CHAT_VIP_GROUP_ID = ToolsKt.configString(R.string.livechat_group_id);//随链KeyId
    public static String LIVE_CHAT_VIP_CUSTOMER_URL = ToolsKt.configString(R.string.main_live_chat_customer_url);

    /**
     * Empty until assigned elsewhere.
     */
    public static String VIP_CUSTOMER_LEVEL_INFO = "";

    //Webview加载的客服链接
    public static String ZC_CUSTOMER_URL = ToolsKt.configString(R.string.zc_customer_url);

    //原生SDK客服聊天界面
    public static String SDK_CUSTOMER_URL = ToolsKt.configString(R.string.sdk_customer_url);

    //客服链接
    public static String LIVE_HELP_100_CUSTOMER_URL = ToolsKt.configString(R.string.live_help_100_customer_url);

    //网页版客服
    public static String NEXT_CHAT_CUSTOMER_URL = ToolsKt.configString(R.string.next_chat_customer_url);

    //emqx UAT 服务器 账号和密码
    public static String EMQX_ACCOUNT_UAT = ToolsKt.configString(R.string.emqx_account_uat);
    /**
     * Account and password for each server are read from resources just like the other settings;
     * nothing here decides which pair is used.
     */
    public static String EMQX_PWD_UAT =  ToolsKt.configString(R.string.emqx_password_uat);
    //emqx  生产服务器 账号和密码
    public static String EMQX_ACCOUNT_PRO = ToolsKt.configString(R.string.emqx_account_pro);
    public static String EMQX_PWD_PRO =  ToolsKt.configString(R.string.emqx_password_pro);
}
