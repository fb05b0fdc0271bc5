/*
 * Routing contract for the login, register and forgot-password screens, plus a check for whether
 * the login page is showing.
 */
package com.galvivio.zzcommon.router;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.lp.st.processor.router.IRouter;

public interface ILoginRouter extends IRouter {

    /**
     * Int codes and a string key that every implementation and caller can reach through this
     * interface.
     */
    public static final int LOGIN = 0;
    public static final int REGISTER = 1;
    public static final String LOGIN_TYPE = "LOGIN_TYPE";

    void startActivityOfLogin(Activity context);

    void startActivityOfLogin(Activity context, Bundle bundle, boolean isRegister);

    void startRegisterActivity(Activity context);

    /**
     * 启动LoginActivity
     */
    void startActivityOfLogin();


    boolean isLoginPageIn();

    void startForgetPasswordActivity(Context activity);

    /**
     * 从h5相应界面跳转到login界面，loginactivity finish后会回到H5相应界面
     */
    void startLoginActivityFormWebView(Activity activity);
}
