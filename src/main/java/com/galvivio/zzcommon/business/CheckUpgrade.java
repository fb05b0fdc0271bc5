/*
 * Shows the in-app upgrade dialog at most once per instance of this singleton. upgrade() builds an
 * UpgradeProcessor with server, version, user and styling settings and executes it. The show
 * strategy decides whether a fetched UpgradeResult is displayed. The callback saves the version
 * id, records the clicked version in shared preferences and drops the singleton. The isShow flag
 * and the result field are shared between upgrade() and these callbacks, and the flag is reopened
 * only when an accepted result later reports status 3.
 */
package com.galvivio.zzcommon.business;

import android.content.Context;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.lp.st.base.utils.blankj.AppUtils;
import com.lp.st.base.utils.blankj.GsonUtils;
import com.lp.st.base.utils.blankj.SPUtils;
import com.lp.st.lpupgrade.IDiagshowStrategy;
import com.lp.st.lpupgrade.UpgradeCallback;
import com.lp.st.lpupgrade.UpgradeProcessor;
import com.lp.st.lpupgrade.UpgradeResult;
import com.galvivio.zzcommon.R;
import com.galvivio.zzcommon.constants.SPConstants;
import com.galvivio.zzcommon.constants.UrlManage;
import com.galvivio.zzcommon.http.ZZHttpProvider;
import com.galvivio.zzcommon.source.login.LoginRepository;
import com.galvivio.zzcommon.source.other.model.UpgradeUploadBean;
import com.galvivio.zzcommon.utils.CustomEnterType;
import com.galvivio.zzcommon.utils.CustomerUtil;
import com.galvivio.zzcommon.utils.SEOManage;
import com.galvivio.zzcommon.utils.ZZLanguageUtil;

import java.util.concurrent.atomic.AtomicBoolean;

public class CheckUpgrade {
    /**
     * Starts true and is flipped to false by the first upgrade() call, so later calls on the same
     * instance return at once until a status-3 callback sets it back.
     */
    private AtomicBoolean isShow = new AtomicBoolean(true);
    /**
     * Last result the show strategy accepted; non-null tells the status callback that the dialog
     * was allowed to show.
     */
    private UpgradeResult result;
    private static CheckUpgrade instance;

    /**
     * Because the callbacks set instance to null, the next call after a check finishes builds a
     * fresh object whose isShow is true again.
     */
    public static CheckUpgrade get() {
        if (instance == null) {
            synchronized (CheckUpgrade.class) {
                if (instance == null) {
                    instance = new CheckUpgrade();
                }
            }
        }
        return instance;
    }

    public void upgrade(Context context) {
        //判断是否显示过升级弹出框,避免多次弹出
        if (!isShow.compareAndSet(true, false)) {
            return;
        }
        //按当前语言拼接下载页地址
        String upgradeH5Url = UrlManage.getRootH5Url() + "/download?language=" + ZZLanguageUtil.INSTANCE.getServerKey();
        new UpgradeProcessor.Builder()
                .setBaseUrl(UrlManage.getRootUrl()) //设置域名
                .setHttpProvider(ZZHttpProvider.getInstance()) //设置网络请求方式
                .setDownloadH5(upgradeH5Url) //下载页h5
                .setDebug(Boolean.FALSE) //是否开启调试
                .setVersion(AppUtils.getVersion(context))  //当前版本号
                .setAppType(1) //android = 1
                .setApplicationId(0)
                .setSeoId(SEOManage.getSeoProxy()) //设置seoId
                .setUsername(LoginRepository.getInstance().getAccount() == null ?
                        "" : LoginRepository.getInstance().getAccount())
                .setSmallIcon(R.mipmap.app_logo) //通知栏图片
                .setThemeColor(ContextCompat.getColor(context, R.color.color_D42F21)) //主题色
                .setCancleBgDrawableSrc(R.drawable.shape_e4e4e4_424243_storke_r4) //弹出框取消按钮背景
                .setDialogTopIc(R.drawable.update_title_bg) //弹出框顶部图片
                .setBtnRadio(8)    //弹出式按钮圆角 ,dp
                .setCustomerDrawable(R.drawable.ic_svg_customer) //客服图标
                .setCustomerTextColor(ContextCompat.getColor(context, R.color.color_1F2022_FAFAFA))
                .setCustomerCommand(() ->
                        CustomerUtil.goCustomer(CustomEnterType.INSTANCE.getTYPE_UPDATE())
                )
                .setShowStrategy(new IDiagshowStrategy() { //根据版本升级状态判断是否显示
                    // Checks run in order and the first true wins: a forced update (type 1), then
                    // the user-page flag, then the per-version preference; each accepting branch
                    // stores the result for the status callback.
                    @Override
                    public boolean canShow(UpgradeResult result) {
                        //强制更新
                        if (result.getUpdateType() == 1) {
                            CheckUpgrade.this.result = result;
                            return true;
                        }
                        //用户页面显示
                        if (getUserInfoPageShow()) {
                            CheckUpgrade.this.result = result;
                            return true;
                        }
                        //版本更新
                        if (checkIfShow(result.getVersion())) {
                            CheckUpgrade.this.result = result;
                            return true;
                        }
                        return false;
                    }
                })//设置弹出框显示条件
                .setUpgradeCallback(new UpgradeCallback() {

                    //状态回调
                    @Override
                    public void status(int status, String msg) {
                        // Every status is written to the global SPConstants field and the
                        // singleton is dropped, so the next get() starts from a new instance.
                        SPConstants.APP_LOCAL_VERSION_CODE_TYPE = status;
                        instance = null;
                        // Only when this instance accepted a result and status is 3 are the result
                        // cleared and isShow reopened; other statuses leave the gate closed.
                        if (CheckUpgrade.this.result != null && status == 3) {
                            CheckUpgrade.this.result = null;
                            isShow.set(true);
                        }
                    }

                    //结束回调，这里保存版本号
                    @Override
                    public void callback(UpgradeResult result) {
                        // A null result skips saving the version id but still clears the
                        // singleton.
                        if (result != null) {
                            LoginRepository.getInstance().saveVersionId(result.getId());
                        }
                        instance = null;
                    }

                    //确定点击
                    @Override
                    public void comfireClick(UpgradeResult result) {
                        UpgradeUploadBean uploadBean;
                        // An empty stored string or a parse that yields null both fall back to a
                        // new bean built with (0, 0), so the setter below always has an object.
                        String infoJson = SPUtils.getInstance().getString("upload_install");
                        if (TextUtils.isEmpty(infoJson)) {
                            uploadBean = new UpgradeUploadBean(0, 0);
                        } else {
                            uploadBean = GsonUtils.fromJson(infoJson, UpgradeUploadBean.class);
                        }
                        if (uploadBean == null) {
                            uploadBean = new UpgradeUploadBean(0, 0);
                        }
                        // Dots are stripped before parsing, so version "2.10.3" is stored as 2103;
                        // the bean is then written back under the same key.
                        uploadBean.setUpgradeClickVersion(Integer.valueOf(result.getVersion().replaceAll("\\.", "")));
                        infoJson = GsonUtils.toJson(uploadBean);
                        SPUtils.getInstance().put("upload_install", infoJson);
                    }

                }).execute();
    }

    private boolean getUserInfoPageShow() {
        return SPUtils.getInstance().getBoolean("user_page_show", false);
    }

    /**
     * Returns true unless the version equals the cached cache_app_version; then the boolean saved
     * under a key equal to that version decides, defaulting to true. Example: cached "1.2.0" with
     * key "1.2.0" set to false hides version "1.2.0" but not "1.3.0".
     */
    private boolean checkIfShow(String version) {
        String lastVersion = SPUtils.getInstance().getString("cache_app_version");
        if (version.equals(lastVersion)) {
            return SPUtils.getInstance().getBoolean(lastVersion, true);
        }
        return true;
    }
}
