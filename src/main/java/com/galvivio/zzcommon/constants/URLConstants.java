/*
 * Collects fixed server paths and H5 routes that callers attach to a base address, plus two
 * constants that are not URLs: a log key and an int screen-return code. The routes sit in the
 * nested PATH class; UrlManage.getConfigImgUrl, for example, passes DYNAMIC_IMG_CONFIG to
 * getAbsoluteUrl.
 */
package com.galvivio.zzcommon.constants;

/**
 * 接口常量途径配置
 */
public class URLConstants {

    public static final String ALILOG = "aliLog"; // 阿里日志key

    public static final int ADD_ADDRESS_CODE = 1360; // 新建收货地址，跳转回到申请提币界面code

    /**
     * Leading slashes are not uniform, e.g. '/fund/withdraw' against 'mc/vip', so code joining
     * these to a base must not assume either form.
     */
    public static class PATH {

        // 充值URL
        public static final String PATH_RECHARGE_THREE_COMMIT = "/api/forehead/fund/recharge/do/submit"; // 三方充值提交

        /**
         * The trailing slash lets UrlManage.getChatEmojiLogo add a bare file name directly:
         * 'smile.png' becomes 'api/forehead/system/file/get/smile.png' before the root is
         * prepended.
         */
        public static final String DYNAMIC_IMG_CONFIG = "api/forehead/system/file/get/";         // 获取图片

        public static final String WITHDRAW = "/fund/withdraw";  /* 提现 */

        public static final String RECHARGE_CHEACH = "course-h5"; // 充值教程

        public static final String WITHDRAW_TIP = "withdraw-manager/tip";  /* 提现 文档*/

        public static final String ABOUT_B_SPORT = "aboutBallBet";    // 关于体育

        public static final String VIP_CENTER = "mc/vip";    // VIP中心

        public static final String LUCKYWHEEL = "/luckyWheel";    // 幸运大转盘

        public static final String GOLD_MALL = "/activity/mall";    // 金币兑换大厅

        public static final String MESSAGE_CENTER = "message-center";    // 消息中心

        /**
         * Ends with the id parameter name, so callers append only the value: 42 gives
         * '/mc/notice-detail?id=42'.
         */
        public static final String MESSAGE_DETAIL = "/mc/notice-detail?id=";    // 消息中心 消息详情

        public static final String INVITE_FRIENDS = "invite-friends";// 邀请好友  （通用）

        public static final String SPORT_DATA = "newSport/match-data";   // 体育数据

        public static final String SPORT_RESULT = "newSport/match-result";   // 体育赛果

        public static final String SPORT_RULES = "betting-rules";   // 投注规则

        public static final String DISH_TUTORIAL = "game-tutorial/handbook-tutorial";

        public static final String NOVICE_TUTORIAL = "novice-tutorial";

        public static final String RECHARGE = "/fund/recharge";    // 充值

        public static final String UPLOAD_CERTIFICATE = "/c2c-example"; // 上传凭证

        public static final String  WELFARE_CENTER = "mc/welfare-center";   // 福利中心

        public static final String  MY_RECEIPT_ADDRESS = "mc/my-receipt-address";   // 福利中心-收货地址

        public static final String  MY_EDIT_RECEIPT_ADDRESS = "mc/edit-receipt-address";   // 福利中心-收货地址/修改收货地址

        public static final String FUND_RECORD = "fund-record";       // 资金记录

        public static final String    SPONSOR = "sponsor";

        public static final String DAILY_CHECK_IN = "/mc/daily-checkin"; // 签到

        public static final String GAMES_RULE = "/games-rule"; // 游戏规则

        public static final String ABOUT_US = "/about-us"; // 关于我们

        public static final String DISPERSING_PERTAINS = "introduction";

        public static final String HELP_CENTER = "/help-center"; // 帮助中心
        public static final String SEO_DOWNLOAD = "/seo-download";
        public static final String MC_INVITE_FRIENDS = "/mc/invite-friends"; // 邀请好友

        /**
         * Distinct from VIP_CENTER, which is 'mc/vip'; the two routes are not interchangeable.
         */
        public static final String HOME_VIP_CENTER = "app/vip"; //vip中心

        public static final String  COMPANY  = "/company"; // 公司相关
    }
}
