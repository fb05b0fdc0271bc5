/*
 * Runs a started service that downloads an upgrade APK and shows progress in a view chosen by the
 * update type. enqueueWork puts an UpgradeResult into the intent, and onStartCommand passes it to
 * init. init stores it, picks the progress view and starts the download through DownLoadManager.
 * The anonymous ProgressCallBack passes start, progress, completion and errors to that view.
 * Completion and errors both close the HTTP client and end the service through finishService.
 * isServiceAlive makes every callback return early after shutdown, and an EventBus
 * DownLoadStartEvent either restarts the download or exits the app.
 */
package com.lp.st.lpupgrade.download

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.text.TextUtils
import androidx.core.app.ServiceCompat
import com.lp.st.base.base.AppManager
import com.lp.st.lpupgrade.UpgradeProcessor
import com.lp.st.lpupgrade.UpgradeResult
import com.lp.st.lpupgrade.UpgradeUtil
import java.io.File
import java.io.FileNotFoundException
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import okhttp3.ResponseBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *  * 升级apk 下载服务
 */
class DownloadService : Service() {

    /**
     * Set in initProgressView. finishService clears it when destoryICon is true, and it clears
     * isServiceAlive at the same time, so callbacks that use !! return before they reach it.
     */
    private var progressView : IProgressView? = null
    private var upgradeResult: UpgradeResult? = null
    /**
     * Makes finishService run only once. Nothing shown sets it back to false.
     */
    private var isFinishing: Boolean = false
    /**
     * True from init until finishService or onDestroy, and each download callback checks it first.
     */
    private var isServiceAlive: Boolean = false

    /**
     * 结束服务
     */
    private fun finishService(startId : Int?, destoryICon: Boolean) {
        // A second call is ignored, for example onTimeout arriving after onCompleted has already
        // finished the service.
        if (isFinishing) {
            return
        }

        isFinishing = true
        isServiceAlive = false
        // Shared companion flag that records whether a download notification is currently showing.
        isShowNotificationView = false
        if (destoryICon) {
            progressView = null
        }

        //停止前台服务，通知与服务分离
        try {
            // Detach keeps the notification on screen after the service leaves the foreground, so
            // the completed or error state stays visible. Any failure here is only printed.
            ServiceCompat.stopForeground(this@DownloadService, ServiceCompat.STOP_FOREGROUND_DETACH)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // stopSelf(startId) stops the service only if startId is the latest start request. Without
        // an id, the service stops in any case.
        if (startId == null) {
            stopSelf()
        } else {
            stopSelf(startId)
        }
    }

    /**
     * 获取下载文件的完整路径
     */
    private val downloadFilePath: String
        get() = UpgradeProcessor.upgradeParam.saveAPKPath + fileName

    /**
     * 获取供下载管理服务使用的fileName
     */
    private val fileName: String
        get() = String.format("%s.apk", packageName)

    /**
     * 第一次启动servier 进行一些初始化操作
     */
    private fun init(intent: Intent?) {
        // A null intent leaves the service running with no download and no view.
        if (intent != null) {
            isServiceAlive = true
            // The extra key is the class's full name, the same key enqueueWork uses.
            upgradeResult = intent.getSerializableExtra(UpgradeResult::class.java.name) as UpgradeResult?
            initProgressView()
            startDownloadApk()
        }
    }

    /**
     * 初始化用户进度视图
     */
    private fun initProgressView() {

        // Example: updateType 0 keeps NotificationView, and updateType 1 replaces it with
        // DialogProgressView.
        progressView = NotificationView(this)
        if (upgradeResult!!.updateType == 1) {
            progressView = DialogProgressView(this)
        }
    }

    /**
     * 请求权限
     */
    private fun requestPermission() {
        val intent = Intent(this, RetryPermissionActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    /**
     * 开始下载
     */
    private fun startDownloadApk() {
        // A missing url throws here, before any view is shown.
        if (upgradeResult!!.url == null) {
            throw RuntimeException("you must set a download url for download function using")
        }

        //未设置保存路径时从 UpgradeUtil 获取
        if (TextUtils.isEmpty(UpgradeProcessor.upgradeParam.saveAPKPath)) {
            // Fallback for when no save directory was configured. A second empty check follows
            // because the fallback may also be empty.
            UpgradeProcessor.upgradeParam.saveAPKPath = UpgradeUtil.getSaveAPKPath()
        }

        if (TextUtils.isEmpty(UpgradeProcessor.upgradeParam.saveAPKPath)) {
            throw RuntimeException("you must set a download Path")
        }

        //删除旧Apk文件
        UpgradeUtil.deleteOldAPK(downloadFilePath)
        // The file path is saveAPKPath directly followed by the package name plus ".apk". Any
        // separator must therefore already end saveAPKPath. The callback gets that same directory
        // and file name.
        DownLoadManager.getInstance().load(upgradeResult!!.url,
                object : ProgressCallBack<ResponseBody>(UpgradeProcessor.upgradeParam.saveAPKPath, fileName) {

                    /**
                     * 下载成功执行
                     * @param responseBody
                     */
                    override fun onSuccess(responseBody: ResponseBody?) {

                    }

                    override fun onCompleted() {

                        if (!isServiceAlive) {
                            return
                        }

                        // Install is offered only if the file checks as an APK. Otherwise the view
                        // gets a FileNotFoundException.
                        if (UpgradeUtil.isApkFile(application, downloadFilePath)) {

                            DownLoadManager.getInstance().closeOkHttpClient()

                            isShowNotificationView = false
                            //此处为下载成功数据
                            val install = UpgradeUtil.getIntentInstall(File(downloadFilePath), applicationContext)
                            // The view receives the install intent and decides how to offer it.
                            progressView!!.completedEvent(this@DownloadService, install)

                            finishService(null, true)

                        } else {
                            progressView!!.errorEvent(FileNotFoundException("下载失败"))

                            DownLoadManager.getInstance().closeOkHttpClient()
                            finishService(null, true)
                        }
                    }

                    override fun onStart() {
                        super.onStart()

                        if (!isServiceAlive) {
                            return
                        }

                        // Set before onShow so the flag is already true while the view appears.
                        isShowNotificationView = true
                        //初始化得视图
                        progressView!!.onShow()
                    }

                    /**
                     * 下载进度
                     * @param readLength
                     * @param countLength
                     */
                    override fun progress(readLength: Long, countLength: Long) {
                        if (!isServiceAlive) {
                            return
                        }

                        // Raw byte counts are passed on, and the view works out the percentage.
                        progressView!!.refreshEvent(readLength, countLength)
                    }

                    /**
                     * 失败/错误回调
                     * @param throwable
                     */
                    override fun onError(throwable: Throwable) {
                        // The error is printed even when the service is no longer alive.
                        throwable.printStackTrace()

                        if (!isServiceAlive) {
                            return
                        }

                        progressView!!.errorEvent(throwable)

                        DownLoadManager.getInstance().closeOkHttpClient()
                        finishService(null, true)
                    }
                })
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()

        // Needed for onEventPost. It is paired with unregister in onDestroy.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()

        EventBus.getDefault().unregister(this)
        // progressView may already be null after finishService.
        progressView?.onDestroy()

        isServiceAlive = false
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventPost(data: DownLoadStartEvent) {
        //权限请求成功
        if (data.isPermission) {
            // Once permission is granted, the download restarts with the stored upgradeResult.
            startDownloadApk()
            return
        }

        //权限请求失败  结束服务
        finishService(null, false)

        //应用退出
        AppManager.AppExit()
    }

    /**
     * 每次调用startService都会执行这个方法
     * @param intent
     * @param flags
     * @param startId
     * @return
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // This runs on every startService call, so each call reads the intent again and starts
        // another download.
        init(intent)

        // Returns the default start mode from Service.
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onTimeout(startId: Int, fgsType: Int) {
        // A timeout stops only the request with that startId and keeps progressView.
        finishService(startId, false)
    }

    companion object {

        @JvmField
        var isShowNotificationView: Boolean = false

        /**
         * 使用 Bundle 传参
         *
         * @param context
         * @param upgradeResult
         */
        @JvmStatic
        fun enqueueWork(context: Context, upgradeResult: UpgradeResult?) {
            val intent = Intent(context, DownloadService::class.java)
            intent.putExtra(UpgradeResult::class.java.name, upgradeResult)

            //8.0 以前可以直接调用 startService 启动服务，但8.0以后不可以
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                // From Android 8.0 on, startForegroundService is used instead of startService.
                context.startForegroundService(intent)
            }else {
                context.startService(intent)
            }
        }
    }


}
