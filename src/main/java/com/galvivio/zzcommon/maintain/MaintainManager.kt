/*
 * Attaches maintenance and forbidden-state controllers to a View through view tags and keeps them
 * in step with shared LiveData. On first use for a view, a handle method creates a controller,
 * stores it under a tag key and subscribes it to LiveData, using the view's context as the
 * LifecycleOwner. Later calls find the stored controller and only switch its sport type.
 * MaintainController lives under id, and MaintainControllerV2 lives under idV2, so both can sit on
 * one view. handleForbiden and handleMaintain share id, so whichever runs first creates the
 * controller the other reuses.
 */
package com.galvivio.zzcommon.maintain

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galvivio.zzcommon.R
import com.galvivio.zzcommon.source.login.helper.IMLoginHelper
import com.galvivio.zzcommon.source.login.helper.LoginHelper
import com.galvivio.zzcommon.source.other.model.AppStatusModel

object MaintainManager {
    @JvmStatic
    val id = R.id.maintain_container_tag
    @JvmStatic
    val idV2 = R.id.maintain_container_tag_v2
    /**
     * State codes passed to handlerForbidden. FORBIDDEN is also the initial type of a controller
     * created by handleForbiden.
     */
    @JvmStatic
    val FORBIDDEN = 4097
    @JvmStatic
    val CLEAR = 4098



    /**
     * 处理排队维护和无ip下的页面效果
     */
    @JvmStatic
    fun handleForbiden(target: View, sportId: Int) {
        // If another type of object is stored under id, this cast throws ClassCastException.
        var maintainController: MaintainController? =
            target.getTag(id) as MaintainController?
        val context = target.context
        if (maintainController == null) {
            maintainController = MaintainController(target, FORBIDDEN)
            target.setTag(id, maintainController)
        }
        // The controller is already tagged when a non-LifecycleOwner context makes this throw.
        if (context is LifecycleOwner) {
            if (sportId == 31) {
                // Only sportId 31 follows the forbidden-login state; every other id is cleared at
                // once. Each call adds another observer, even when the controller already existed.
                IMLoginHelper.getInstance().forbiddenLoginLiveData.observe(
                    context,
                    Observer<Boolean> { isForbiddenLogin ->
                        maintainController.handlerForbidden(
                            if (isForbiddenLogin) FORBIDDEN else CLEAR
                        )
                    })
            } else {
                // Any sportId other than 31, for example 44, gets CLEAR once and never follows the
                // login state.
                maintainController.handlerForbidden(CLEAR)
            }
        } else {
            throw Exception("需要使用生命周期的activity LifecycleOwner")
        }
    }

    /**
     * 旧版排队维护处理
     */
    @JvmStatic
    fun handleMaintain(target: View, sportId: Int) {
        // If handleForbiden has already tagged this view, the tag exists, so this call only runs
        // changeType and never subscribes to maintainLiveData.
        val tag = target.getTag(id)

        if (tag == null) {
            val context = target.context
            val maintainController = MaintainController(target, sportId)
            target.setTag(id, maintainController)
            val lifecycleOwner: LifecycleOwner
            if (context is LifecycleOwner) {
                lifecycleOwner = context
                // Only sport ids 50, 44 and 31 are accepted. Any other id, for example 99, throws
                // after the controller has been tagged, so a retry on the same view takes the
                // changeType branch.
                if (sportId == 50 || sportId == 44 || sportId == 31) {
                    MaintainRepository.maintainLiveData.observe(
                        lifecycleOwner,
                        Observer<List<AppStatusModel>> { appStatusModels ->
                            maintainController.handlerMaintain(appStatusModels)
                        })
                } else {
                    throw RuntimeException("需要使用生命周期的activity LifecycleOwner")
                }
            } else {
                throw RuntimeException("需要使用生命周期的activity LifecycleOwner")
            }
        } else if (tag is MaintainController) {
            val maintainController = tag
            maintainController.changeType(sportId)
        }
    }

    /**
     * 处理排队维护2.0
     */
    @JvmStatic
    fun handleMaintainV2(target: View,dataLayer: View?, sportId: Int){
        // Resolves the owner from the view's context and delegates to the four-argument overload.
        val context = target.context
        if (context is LifecycleOwner) {
            val lifecycleOwner: LifecycleOwner = context
            handleMaintainV2(target,dataLayer,sportId,lifecycleOwner)
        } else {
            throw RuntimeException("需要使用生命周期的 LifecycleOwner")
        }
    }

    /**
     *  模拟数据
     */
    @JvmStatic
    fun handleMaintainV2Mock(target: View,dataLayer: View?, sportId: Int){
        // Shares idV2 with the real V2 path but subscribes to nothing. It shows mock data after
        // creating the controller or after changing its type.
        val tag = target.getTag(idV2)
        if (tag == null) {

            val controller = MaintainControllerV2(target,dataLayer, sportId)
            target.setTag(idV2, controller)

            controller.showMockData()
        } else if (tag is MaintainControllerV2) {
            tag.changeType(sportId)

            tag.showMockData()
        }
    }


    @JvmStatic
    fun isAppMaintain(context: LifecycleOwner){
        // Each call adds another observer. Every emission triggers
        // MaintainController.isAppMaintain, and the emitted Boolean is ignored.
        LoginHelper.getInstance().forbiddenLoginLiveData.observe( context, Observer<Boolean>() {
            MaintainController.isAppMaintain()
        });
    }


    /**
     * 处理排队维护2.0
     */
    @JvmStatic
    fun handleMaintainV2(
        target: View,
        dataLayer: View?,
        sportId: Int,
        lifecycleOwner: LifecycleOwner,
    ) {
        val tag = target.getTag(idV2)

        if (tag == null) {
            // Unlike the old path, the check runs before tagging, so an unsupported id throws
            // IllegalArgumentException and leaves the view untouched. Id 187 is accepted here as
            // well.
            require(sportId == 50 || sportId == 44 || sportId == 31 || sportId == 187) { "不支持的体育维护类型: $sportId" }

            val newController = MaintainControllerV2(target,dataLayer, sportId)
            target.setTag(idV2, newController)

            // 订阅 LiveData，自动绑定生命周期
            MaintainRepository.maintainLiveData.observe(lifecycleOwner, Observer { appStatusModels ->
                newController.handlerMaintain(appStatusModels)
            })

        } else if (tag is MaintainControllerV2) {
            // An existing controller gets its type changed without the id check above.
            tag.changeType(sportId)
        }
    }

}
