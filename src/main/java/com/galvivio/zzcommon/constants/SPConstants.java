/*
 * Holds the string keys under which the app stores settings, cached server addresses, search
 * histories, language state and flags in its key-value preferences, plus a few values that are not
 * keys. Top-level fields cover general items. Nested classes group keys by feature: withdraw,
 * recharge, per-service domain overrides, login, system settings, collections, betting, remote
 * config and other. The constants have no behaviour of their own; their meaning comes from the
 * code that reads and writes with them. A key string must not change once data has been saved
 * under it, or that data is no longer found.
 */
package com.galvivio.zzcommon.constants;

/*
 * 存放sp key的常量类
 */
public final class SPConstants {

    /**
     * Unlike the keys around it, this is a mutable int rather than a key string: it starts at 0
     * and any code may assign it, so it acts as process-wide shared state rather than a stored
     * value.
     */
    public static int APP_LOCAL_VERSION_CODE_TYPE;

    public static final String SYS_MES = "sys_msg"; // 系统消息开关  || 私信提示

    public static final String LANG_TAG = "lang_tag"; // 语言

    public static final String CACHE_NODE = "cache_node"; // node api

    public static final String CACHE_TEAM_LOGO = "cache_team_logo";

    /**
     * UrlManage.pxddProUrl reads this key only while Variables.NODE_PXDD_URL is empty, with an
     * empty string as the default.
     */
    public final static String CACHE_NODE_PXDD_URL = "cache_node_pxdd_url";

    /**
     * UrlManage.pushProUrl falls back to this key when Variables.PUSH_URL is empty or does not
     * start with wss; a non-empty stored value is used with a trailing '/' added.
     */
    public final static String CACHE_PUSH_WSS = "cache_push_wss";

    public final static String CACHE_CHAT_WSS = "cache_chat_wss";

    public final static String CACHE_CHAT_REPORT_URL = "cache_chat_report_url";

    public final static String CACHE_PUSH_EMQX = "cache_push_emqx";

    public final static String HOME_GAME_DATA = "home_game_data_r";

    public final static String HOME_Dialog_SEO68 = "home_dialog_seo68";

    public static final String KEY_FIRST_CAST_SCREEN = "is_first_cast_screen";

    /**
     * Each of the three search-history keys keeps its own list, so entries saved under one suffix
     * never show up under another.
     */
    public static final String SEACH_HISTORY_BT = "search_history_bt";  // 搜索历史

    public static final String SEACH_HISTORY_YJ = "search_history_yj";  // 搜索历史

    public static final String SEACH_HISTORY_XJ = "search_history_xj";  // 搜索历史

    public static final String KEY_CONFIRM = "confirm_notice";

    public static final String IS_FIRST_USER = "is_first_user"; //是否新用户 0普通用户  1新用户

    public static final String IS_FIRST_COLLECT = "is_first_collect";

    public static final String LAST_COIN_CODE = "last_coin_code";

    public static final String FIRST_INSTALL_DONE = "first_install_done"; // 首次安装 完成上报

    public static final String LAST_CLOSE_CARD_DATE = "LAST_CLOSE_CARD_DATE"; // 公告 关闭

    /**
     * 提现
     */
    public static class Withdraw {
        public static final String WITHDRAW_SHOW_IMAGE_KEY = "WITHDRAW_SHOW_IMAGE_KEY";
    }

    /**
     * 充值
     */
    public static class Recharge {
        public static final String SP_RECHARGE = "sp_recharge";
        public static final String RECHARGE_FAIL_TIME = "recharge_fail_time";
        public static final String TODAY_HINT = "today_hint";
        public static final String RECHARGE_CHECK_ORDER_EXIST_KEY = "recharge_check_order_exist_key";
        public static final String RECHARGE_BANNER_MASK_SHOW_DAY_KEY = "recharge_banner_mask_show_day_key";
        public static final String RECHARGE_COME_FROM_LOG = "recharge_come_from_log";
        public static final String RECHARGE_CLOSE_LIVE_ORDER_ID = "recharge_close_live_order_id";
        public static final String RECHARGE_LOG_ORDER_ID = "recharge_log_order_id";
        public final static String RECHARGE_MASK_VIEW_ORDER_ID = "recharge_mask_view_order_id";
    }

    /**
     * DOMAIN is a real preference key that holds a whole map. ROOT, PXDD, SSAPI, CHAT and PUSH are
     * looked up inside that map by UrlManage.doMainEnv to pick each service's environment.
     * IS_VERIFICATION is read directly from preferences.
     */
    public static class DomainConfig {

        /**
         * UrlManage.getDomainMap loads a Map<String,Integer> from this key once, and syncDomainMap
         * writes the whole map back here after each change.
         */
        public static final String DOMAIN = "domain_sp_config";

        public static final String ROOT = "domain_root";

        public static final String PXDD = "domain_pxdd";

        public static final String SSAPI = "domain_ssapi";

        public static final String PLAZA = "domain_plaza";

        public static final String CHAT = "domain_chat";

        public static final String PUSH = "domain_push";

        /**
         * UrlManage.isVerification reads this as an int with default 0 and treats only 1 as true,
         * so 2 or any other value counts as false.
         */
        public static final String IS_VERIFICATION = "is_verification";
    }

    public static final String UPLOAD_INSTALL = "upload_install";// 上报安装

    public static final String FAST_UPLOAD_INSTALL = "fast_upload_install"; // 快速 上报安装

    /**
     * The stored key is spelled cache_plaze_url; UrlManage.plazaProUrl reads it only while
     * Variables.PLAZA_URL is empty.
     */
    public static final String CACHE_PLAZA_URL = "cache_plaze_url"; // 三方

    public static final String TIP_MSG = "tip_msg"; // 聊天里tip消息

    public static final String LANG_DEFAULT = "lang_default";

    public static final String LANG_LAST_TIME = "lang_last_time";

    public static final String LANG_USER_SELECTED = "lang_user_selected";

    public static final String HOME_WHEEL = "home_wheel"; // 首页小转盘

    public static final String HOME_WHEEL_SEO68 = "home_wheel_seo68";

    public static final String HOME_IMAGE = "home_image";//首页图片缓存

    public static final String HOME_B_DB_DB_FIRST = "home_b_db_db_first";

    public static final String BALANCE_TYPE = "balance_type";  //额度转换  老的类型

    public static final String COMMIT_LETTER_DATETIME = "commit_letter_datetime"; // 最后一次提交上级的时间

    /**
     * 登录
     */
    public static class Login {
        public static final String KEY_FIRST_LOGIN = "key_first_login";
        public static final String KEY_ROOT_URL = "key_root_url";
        /**
         * The stored strings here follow a PREF_KEY_ pattern that does not match the constant
         * names; KEY_LOG_PASSWORD, for instance, stores under PREF_KEY_IS_REMEMBER_PWD. Saved data
         * lives under the strings, so those must be kept even if the constants are renamed.
         */
        public static final String KEY_ACCOUNT = "PREF_KEY_CURRENT_USER_NAME";
        public static final String KEY_PASSWORD = "PREF_KEY_UPWD";
        public static final String KEY_LOG_PASSWORD = "PREF_KEY_IS_REMEMBER_PWD";
        public static final String KEY_LOGIN_TYPE = "key_login_type";
        public static final String KEY_SHOW_BIOMETRIC = "key_show_biometric";
    }

    public static class SystemSetting {
        public static final String VIBRATION = "system_vibration"; // 震动开关
        public static final String BET_SUC_VIDEO = "bet_suc_video"; // 下注成功视频
        public static final String BET_COMFIRM_VIDEO = "bet_comfirm_video"; // 下注确定视频
    }

    /**
     * 收藏
     */
    public static class Collection {
        /**
         * 比分网 收藏
         */
        public static final String COLLECTION_BT = "Collection_bt";

        /**
         * 新竞技 收藏
         */
        public static final String COLLECTION_XJ = "Collection";

        /**
         * 老版竞技 收藏
         */
        public static final String COLLECTION_OB = "Collection_ob";


        /**
         *  电竞 收藏
         */
        public static final String COLLECTION_YJ = "Collection_yj";

        public static final String COLLECTION_FB = "Collection_fb";

        public static final String COLLECTION_IM = "Collection_im";

        /**
         * Finished-match collections use keys of their own, separate from the live ones above, and
         * only two such keys are defined.
         */
        public static final String COLLECTION_OVER_BT = "collection_over_bt"; // 完场

        public static final String COLLECTION_OVER_XJ = "collection_over_xj";// 完场
    }

    public static class BetConfig {
        //投注确认 和 投注成功 语音播报
        public static final String BET_SUCCESS_VOICE_GUIDE = "BET_SUCCESS_VOICE_GUIDE";
    }

    public static class Config {
        public static final String KEY_COMMON_CONFIG = "key_common_config";

        public static final String KEY_VERSION_TIME = "key_version_time";
        // 是否不提示手机号验证
        public static final String KEY_IS_NOT_TIP_NO_VERIFY = "key_is_tip_no_verify";
        //是否开启手机号码登陆
        public static final String KEY_PHONE_LOGIN = "key_phone_login";
        // 注册登录页面video地址
        public static final String KEY_REGISTER_LOGIN_VIDEO_PATH = "key_register_login_video_path";
        // 开始进球提醒开关
        public static final String KEY_GOAL_SWITCH = "goal_switch";
        // 红卡提醒开关
        public static final String KEY_RED_CARD_SWITCH = "red_card_switch";
        // 比赛完场开关
        public static final String KEY_MATCH_FINISH_SWITCH = "match_finish_switch";
        // 比赛提醒开关
        public static final String KEY_MATCH_REMIND_SWITCH = "match_remind_switch";
        // 收藏推送总开关
        public static final String KEY_COLLECT_SWITCH = "collect_switch";

        /**
         * An int constant rather than a key string, unlike every other member of Config.
         */
        public static final int KEY_JPUSH_TAG = 90001;

        // 存储 推送
        public static final String KEY_PUSH_NOTICE_SWITCH = "push_Notice_Switch";

        // 遮罩浮框显示次数
        public static final String KEY_OVERLAY_TIMES = "key_overlay_times_str";
        // 夜间勿扰开关
        public static final String KEY_NIGHT_NO_DISTURB_SWITCH = "night_no_disturb_switch";
    }


    public static class Other {


        public static final String FIREBASE_APP_ID_KEY = "firebase_app_id_key";
        public static final String APP_INSTANCE_ID_KEY = "app_instance_id_key";

        // APP功能首次引导 key-value
        public static final String KEY_USER_GUIDE = "KEY_USER_GUIDE";


        public static final String KEY_HOME_TAB_GUIDE = "KEY_HOME_TAB_GUIDE";

    }
}
