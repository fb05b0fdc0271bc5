/*
 * Scans a QR code, either live through the camera or from one image picked from the gallery, and
 * hands the decoded text back to the caller. onStart asks for the camera and image-read
 * permissions, and only when every one is granted does the callback start the camera and spotting;
 * onStop stops the camera again. A gallery pick goes through Matisse with request code 2, and the
 * chosen file is decoded in onActivityResult. On a successful scan the activity vibrates, may post
 * an EventBus event, returns the text under RESULT with RESULT_CODE, and finishes.
 */
package com.galvivio.zzuser.zxing

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.os.Vibrator
import android.view.LayoutInflater
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.lp.st.base.activity.BindingBaseActivity
import com.lp.st.ui.zxing.core.QRCodeView
import com.galvivio.zzcommon.event.Event
import com.galvivio.zzcommon.utils.MyImageEngine
import com.galvivio.zzcommon.utils.PermissionManager
import com.galvivio.zzcommon.widget.choosePhotos.uriToFileFallback
import com.galvivio.zzuser.R
import com.galvivio.zzuser.databinding.ActivityScanBinding
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import org.greenrobot.eventbus.EventBus

class ScanActivity : BindingBaseActivity<ActivityScanBinding>(), QRCodeView.Delegate {

    private fun vibrate() {
        // Gives a fixed 200 ms buzz to confirm a scan.
        val vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
        vibrator.vibrate(200)
    }

    /**
     * Created as a field initializer so it is registered before the activity starts. The filter
     * keeps only the denied entries, so an empty map means every requested permission was granted.
     */
    private val permLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            result.filter {
                !it.value
            }.let { deniedPermissions ->
                if (deniedPermissions.keys.isEmpty()) {
                    binding.zxingview.startCamera()
                    binding.zxingview.startSpotAndShowRect()
                } else {
                    PermissionManager.onPermissionsDenied(this)
                }
            }
        }

    /**
     * Spotting restarts for any returning result, including a cancelled picker. Only request code
     * 2 with extras leads to a decode, and only the first URI is used because the picker allows
     * one image. A null file skips decoding.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //处理返回
        binding.zxingview.startSpotAndShowRect()
        if (requestCode == 2 && data != null && data.extras != null) {
            val uris = Matisse.obtainResult(data)
            val file = uriToFileFallback(this@ScanActivity, uris[0])
            file?.let {
                binding.zxingview.decodeQRCode(file.absolutePath)
            }
        }
    }

    /**
     * Adds the low-light hint once when dark and cuts it off when bright. Example: tip "A" becomes
     * "A\n<hint>". When bright, indexOf finds the hint at 1 and substring(0, 1) gives "A" back,
     * and any text after the hint is dropped too.
     */
    override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {
        val tipText: String = binding.zxingview.scanBoxView.tipText
        val ambientBrightnessTip = "\n" + getString(R.string.user_scan_need_light)
        if (isDark) {
            if (!tipText.contains(ambientBrightnessTip)) {
                binding.zxingview.scanBoxView.tipText = tipText + ambientBrightnessTip
            }
        } else {
            if (tipText.contains(ambientBrightnessTip)) {
                val index: Int = tipText.indexOf(ambientBrightnessTip)
                binding.zxingview.scanBoxView.tipText = tipText.substring(0, index)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.zxingview.setDelegate(this)
        // The request code 2 passed to forResult must match the check in onActivityResult.
        binding.tvChoosePhoto.setOnClickListener {
            Matisse.from(this)
                .choose(MimeType.ofImage())
                .countable(false)
                .maxSelectable(1)
                .theme(R.style.Theme_Matisse_Custom)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .showPreview(false)
                .thumbnailScale(0.75f)
                .imageEngine(MyImageEngine())
                .forResult(2)

        }
        binding.toolbar.setOnLeftClickListener {
            finish()
        }
    }

    override fun onDestroy() {
        // The library view is released before the activity is torn down.
        binding.zxingview.onDestroy()
        super.onDestroy()
    }

    override fun onScanQRCodeOpenCameraError() {
    }

    override fun onScanQRCodeSuccess(result: String?) {
        result?.let {
            vibrate()
            // start(fragment) sets no extra, so the default 100 applies there. The event is posted
            // only when start(activity) was called with requestCode 2, because that code doubles
            // as the request-from value.
            val request_from = intent.getIntExtra(REQUEST_FROM, 100)
            if (request_from == 2) {
                EventBus.getDefault().post(Event.ScanResultEvent(result))
            }
            // This local intent shadows the activity's launch intent.
            val intent = Intent()
            intent.putExtra(RESULT, result)
            setResult(RESULT_CODE, intent)
            finish()
        }
    }

    override fun onStart() {
        super.onStart()
        // From API 33, READ_MEDIA_IMAGES takes the place of READ_EXTERNAL_STORAGE. Index 0 is the
        // image permission and index 1 is the camera.
        val perms = if (Build.VERSION.SDK_INT >= 33) {
            Array(2) {
                when (it) {
                    0 -> Manifest.permission.READ_MEDIA_IMAGES
                    else -> Manifest.permission.CAMERA
                }
            }
        } else {
            Array(2) {
                when (it) {
                    0 -> Manifest.permission.READ_EXTERNAL_STORAGE
                    else -> Manifest.permission.CAMERA
                }
            }
        }
        // Runs on every onStart, so coming back from the picker or from the background asks again.
        permLauncher.launch(perms)
    }

    override fun onStop() {
        // Pairs with the camera start in the permission callback.
        binding.zxingview.stopCamera()
        super.onStop()
    }

    override fun createBinding(layoutInflater: LayoutInflater) =
        ActivityScanBinding.inflate(layoutInflater)

    companion object {
        // start(fragment) uses REQUEST_CODE, and it is the default for start(activity). The caller
        // receives RESULT_CODE 101, not RESULT_OK.
        const val REQUEST_CODE = 100
        const val RESULT = "RESULT"
        const val RESULT_CODE = 101
        private val TAG: String = ScanActivity::class.java.simpleName
        private const val REQUEST_FROM = "request_from"
        fun start(activity: Activity, requestCode: Int = 100) {
            val intent = Intent(activity, ScanActivity::class.java)
            intent.putExtra(REQUEST_FROM, requestCode)
            activity.startActivityForResult(intent, requestCode)
        }

        fun start(fragment: Fragment) {
            fragment.startActivityForResult(
                Intent(
                    fragment.activity,
                    ScanActivity::class.java
                ), REQUEST_CODE
            )
        }
    }
}
