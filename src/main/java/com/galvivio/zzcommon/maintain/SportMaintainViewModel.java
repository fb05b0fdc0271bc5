/*
 * Holds the observable icon, text and close-button state that the maintenance overlay's layout
 * binds to. init(type, time) picks one of two screens: types 0 and 4 show an IP restriction with
 * the user's login IP, and any other type shows a maintenance notice, with system wording for type
 * 1 and sports wording otherwise. The two click listeners open customer service from the home
 * entry point or exit the app.
 */
package com.galvivio.zzcommon.maintain;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.lp.st.base.base.AppManager;
import com.lp.st.base.utils.ResourceUtils;
import com.lp.st.base.utils.blankj.TimeUtils;
import com.lp.st.base.viewmodel.BaseViewModel;
import com.galvivio.zzcommon.R;
import com.galvivio.zzcommon.source.CommonRepository;
import com.galvivio.zzcommon.source.login.model.UserData;
import com.galvivio.zzcommon.utils.CustomEnterType;
import com.galvivio.zzcommon.utils.CustomerUtil;
import com.galvivio.zzcommon.utils.ZZLanguageUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

public class SportMaintainViewModel extends BaseViewModel {
    public ObservableInt icon1 = new ObservableInt(R.drawable.bg_maintain_v2);
    /**
     * Starts INVISIBLE; init only ever switches it to VISIBLE, never back.
     */
    public ObservableInt closeVisible = new ObservableInt(View.INVISIBLE);

    /**
     * Placeholder texts shown until init replaces them; the maintenance path never sets text2, so
     * it stays empty there.
     */
    public ObservableField<String> text0 = new ObservableField<>("体育维护");
    public ObservableField<String> text1 = new ObservableField<>("体育维护");
    public ObservableField<String> text2 = new ObservableField<>("");
    public ObservableField<String> text3 = new ObservableField<>(ResourceUtils.getString(R.string.all_maintenance_hint1));
    public View.OnClickListener service = v -> CustomerUtil.goCustomer(CustomEnterType.INSTANCE.getTYPE_HOME());
    public View.OnClickListener onClose = v -> AppManager.AppExit();

    @SuppressLint("MissingPermission")
    public void init(int type,long time) {
        // Example: type 1 loads the system strings, type 2 or 3 the sports strings, and 0 or 4
        // fall to the restriction branch below.
        if (type != 0 && type != 4) {
            if (type == 1) {
                text0.set(ResourceUtils.getString(R.string.all_system_maintenance_v0));
                text1.set(ResourceUtils.getString(R.string.all_system_maintenance));
                text3.set(ResourceUtils.getString(R.string.all_system_maintenance_v3));
            } else {
                text0.set(ResourceUtils.getString(R.string.all_sports_maintenance_v0));
                text1.set(ResourceUtils.getString(R.string.all_sports_maintenance));
                text3.set(ResourceUtils.getString(R.string.all_sports_maintenance_v3));
            }
            // The pattern depends on the app language: Chinese uses its month and day characters,
            // Vietnamese inserts a quoted literal word before the time, and any other language
            // keeps this dotted default.
            SimpleDateFormat format = new SimpleDateFormat("MM.dd HH:mm");
            if (ZZLanguageUtil.INSTANCE.isChinese()){
                format = new SimpleDateFormat("MM月dd日 HH:mm");
            }else if (ZZLanguageUtil.INSTANCE.isEnglish()){
                format = new SimpleDateFormat("MM.dd HH:mm");
            } else if (ZZLanguageUtil.INSTANCE.isVietnam()){
                format = new SimpleDateFormat("MM.dd 'lúc' HH:mm");
            } else if (ZZLanguageUtil.INSTANCE.isThai()){
                format = new SimpleDateFormat("MM.dd HH:mm");
            }
            TimeUtils.date2String(new Date(time), format);
            ZZLanguageUtil.INSTANCE.isEnglish();
            // For Vietnamese, the type-specific hint set above is overwritten with a generic
            // regular-maintenance string.
            if(ZZLanguageUtil.INSTANCE.isVietnam()){
                text3.set(ResourceUtils.getString(R.string.all_regular_maintenance));
            }


            // The close button appears only when the foreground activity's simple class name is
            // exactly LoginActivity; a null current activity leaves it hidden.
            Activity activity = AppManager.currentActivity();
            if (activity != null && "LoginActivity".equals(activity.getClass().getSimpleName())) {
                this.closeVisible.set(View.VISIBLE);
            }
        } else {
            // Types 0 and 4 show the IP restriction screen
            icon1.set(R.drawable.bg_ip_forbid);
            text0.set(ResourceUtils.getString(R.string.all_restriction_v0));
            text1.set(ResourceUtils.getString(R.string.all_restriction));
            // Without stored user data the IP part stays empty, so text2 holds just the label.
            UserData user = CommonRepository.getInstance().getUserData();
            String ip = "";
            if (user != null){
                ip = user.loginIp;
            }
            text2.set(ResourceUtils.getString(R.string.all_your_ip)+ip);
            text3.set(ResourceUtils.getString(R.string.all_maintenance_hint2));
        }
    }


}
