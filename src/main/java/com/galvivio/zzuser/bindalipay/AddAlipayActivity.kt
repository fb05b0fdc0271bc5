package com.galvivio.zzuser.bindalipay

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import com.jakewharton.rxbinding2.widget.RxTextView
import com.lp.st.base.activity.XBaseActivity
import androidx.activity.viewModels
import com.galvivio.zzcommon.source.CommonRepository
import com.galvivio.zzcommon.source.other.model.ImageModule
import com.galvivio.zzcommon.utils.CustomEnterType
import com.galvivio.zzcommon.utils.CustomerUtil
import com.galvivio.zzcommon.utils.MyImageEngine
import com.galvivio.zzcommon.utils.PermissionManager
import com.galvivio.zzcommon.utils.ZZToastAlertUtil
import com.galvivio.zzcommon.widget.ZZButton
import com.galvivio.zzcommon.widget.choosePhotos.uriToFileFallback
import com.galvivio.zzcommon.widget.dialog.VerifyCodeDialog
import com.galvivio.zzuser.R
import com.galvivio.zzuser.bindwechat.WeChatCodeSelectPicAdapter
import com.galvivio.zzuser.databinding.ActivityAddAlipayBinding
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.internal.entity.CaptureStrategy
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import top.zibin.luban.Luban

/**
 * 添加支付宝收款码：上传一张收款码图片，填写昵称和支付宝账号（邮箱或手机号），短信验证后保存。
 */
class AddAlipayActivity : XBaseActivity() {

    companion object {
        private const val REQUEST_PICK_IMAGE = 2

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, AddAlipayActivity::class.java))
        }
    }

    private val viewModel by viewModels<AddAlipayViewModel>()
    private lateinit var binding: ActivityAddAlipayBinding
    private val adapter = WeChatCodeSelectPicAdapter()
    private var verifyCodeDialog: VerifyCodeDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddAlipayBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.viewModel = viewModel
        initView()
    }

    @SuppressLint("AutoDispose", "CheckResult")
    private fun initView() {
        binding.titleView.setOnLeftClickListener { finish() }
        binding.titleView.setOnRightClickListener {
            CustomerUtil.goCustomer(CustomEnterType.TYPE_OTERH)
        }
        // The code is paid out to the verified real name, which is shown and cannot be edited.
        binding.tvRealName.text = CommonRepository.getInstance().userData.reallyName ?: ""

        // One picture only: the add tile stands alone until a code is picked.
        adapter.setNewInstance(mutableListOf(ImageModule.getAddModule()))
        binding.recyclerView.adapter = adapter
        updatePictureCount()
        adapter.setOnItemChildClickListener { _, _, position ->
            adapter.removeAt(position)
            if (adapter.data.none { it.type == 1 }) adapter.addData(ImageModule.getAddModule())
            updatePictureCount()
        }
        adapter.setOnItemClickListener { _, _, position ->
            if (adapter.data[position].type == 1) pickImage()
        }

        val nameChanges = RxTextView.textChanges(binding.editName.editText).share()
        val accountChanges = RxTextView.textChanges(binding.editAccount.editText).share()
        Observable.combineLatest(nameChanges, accountChanges) { name, account ->
            name.isNotEmpty() && account.isNotEmpty()
        }.`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe { filled ->
                viewModel.btnCommitStatus.set(if (filled) ZZButton.NORMAL else ZZButton.DISENABLE)
            }

        binding.btnCommit.setOnClickListener { commit() }
    }

    private fun commit() {
        val nickName = binding.editName.editText.text.toString().trim()
        val account = binding.editAccount.editText.text.toString().trim()
        val pictures = adapter.data.filter { it.type != 1 && it.file != null }
        when {
            !viewModel.verifyNickname(nickName) ->
                ZZToastAlertUtil.showError(this, getString(R.string.user_toast_nickname_not_match))
            !viewModel.verifyAccount(account) ->
                ZZToastAlertUtil.showError(this, getString(R.string.user_alipay_account_invalid))
            pictures.isEmpty() ->
                ZZToastAlertUtil.showError(this, getString(R.string.user_upload_picture))
            else -> {
                verifyCodeDialog = VerifyCodeDialog(VerifyCodeDialog.BIND_ALIPAY_CODE, this)
                verifyCodeDialog?.setConfirmListener { smsCode ->
                    dismiss()
                    viewModel.saveAlipayCode(pictures, nickName, account, smsCode)
                }
                verifyCodeDialog?.getVerifyCode()
            }
        }
    }

    private fun updatePictureCount() {
        val count = adapter.data.count { it.type != 1 }
        binding.tvNum.text = getString(R.string.user_upload_picture) + "(" + count + "/1)"
    }

    private fun pickImage() {
        PermissionManager.requestPermissions(
            this,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arrayOf("android.permission.READ_MEDIA_IMAGES", "android.permission.CAMERA")
            } else {
                arrayOf("android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA")
            }
        ) { openPicker() }
    }

    private fun openPicker() {
        Matisse.from(this)
            ?.choose(MimeType.ofImage())
            ?.countable(true)
            ?.maxSelectable(1)
            ?.capture(true)
            ?.captureStrategy(CaptureStrategy(true, "${packageName}.pictureProvider"))
            ?.restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
            ?.thumbnailScale(0.85f)
            ?.imageEngine(MyImageEngine())
                ?.forResult(REQUEST_PICK_IMAGE)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Permissions granted through the system prompt open the picker at once.
        PermissionManager.onRequestPermissionsResult(this, requestCode, grantResults, { openPicker() })
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    @SuppressLint("AutoDispose", "CheckResult")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != REQUEST_PICK_IMAGE || data == null || data.extras == null) return
        val uris: List<Uri> = Matisse.obtainResult(data)
        Observable.fromCallable {
            // Uri to file, then compressed; pictures that give no readable file are dropped.
            val files = uris.mapNotNull { uriToFileFallback(it) }.filter { it.exists() && it.length() > 0 }
            Luban.with(this).load(files).get()
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe({ compressed ->
                val picked = compressed.map { file ->
                    ImageModule().apply {
                        this.file = file
                        path = file.path
                        originPath = file.absolutePath
                        url = file.path
                        uri = Uri.parse(file.absolutePath)
                    }
                }
                if (picked.isNotEmpty()) {
                    adapter.setNewInstance(picked.take(1).toMutableList())
                    updatePictureCount()
                }
            }, {
                ZZToastAlertUtil.showError(this, getString(R.string.user_toast_add_image_fail))
            })
    }
}
