/*
 * Singleton callback that ignores its Disposable argument and shows the shared loading dialog over
 * the current activity.
 */
package com.galvivio.zzfunds.withdraw

import com.lp.st.base.base.AppManager
import com.lp.st.base.utils.LoadingDialogHelper
import io.reactivex.disposables.Disposable

object SubmitLoadingLambda : Function1<Disposable?, Unit> {
    override fun invoke(d: Disposable?) {
        LoadingDialogHelper.getInstance().showLoading(AppManager.currentActivity())
    }
}
