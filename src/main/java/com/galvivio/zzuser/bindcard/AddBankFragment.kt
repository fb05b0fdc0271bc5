/*
 * Lets the user bind a bank card for one currency. It also offers a manual binding dialog that
 * takes photos of the card. lazyLoad reads the currency and requests the supported banks and the
 * bound card name. It then turns the confirm button on only while the name, the card number and
 * the bank name are all non-empty. After extra checks, the button passes everything to
 * viewModel.bindCard. In the manual path, the view model triggers ArtificialBindCardDialog; a
 * picked photo goes through Matisse, then UCrop, then an upload, and the server path is pushed
 * back into the dialog. bankData, reallyName and coinCode are set by the dialog click, the name
 * observer and lazyLoad, and every later step reads them.
 */
package com.galvivio.zzuser.bindcard

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.jakewharton.rxbinding2.widget.RxTextView
import com.lp.st.base.base.AppManager
import com.lp.st.base.image.ImageLoader
import com.lp.st.base.net.STHttp
import com.lp.st.base.utils.ResourceUtils
import com.lp.st.base.utils.RxUtils
import com.lp.st.base.utils.UrlUtils
import com.lp.st.base.utils.blankj.FileUtils
import com.lp.st.base.utils.extention.gone
import com.lp.st.base.utils.extention.visible
import com.galvivio.zzcommon.constants.UrlManage
import com.galvivio.zzcommon.source.CommonRepository
import com.galvivio.zzcommon.source.userinfo.UserApi
import com.galvivio.zzcommon.source.userinfo.model.BankData
import com.galvivio.zzcommon.source.userinfo.model.CardName
import com.galvivio.zzcommon.ui.CommonTitleFragment
import com.galvivio.zzcommon.utils.CommonUtils
import com.galvivio.zzcommon.utils.CustomEnterType
import com.galvivio.zzcommon.utils.CustomerUtil
import com.galvivio.zzcommon.utils.MyImageEngine
import com.galvivio.zzcommon.utils.NameValidator
import com.galvivio.zzcommon.utils.PermissionManager
import com.galvivio.zzcommon.utils.TextViewUtils
import com.galvivio.zzcommon.utils.ZZCoinCodeUtil
import com.galvivio.zzcommon.utils.ZZToastAlertUtil
import com.galvivio.zzcommon.utils.thread.AppExecutors
import com.galvivio.zzcommon.utils.editTextFocus
import com.galvivio.zzcommon.utils.isVNSite
import com.galvivio.zzcommon.widget.choosePhotos.ImageSelector
import com.galvivio.zzcommon.widget.wallet.Currency
import com.galvivio.zzcommon.widget.wallet.currencyNames
import com.galvivio.zzuser.R
import com.galvivio.zzuser.databinding.UserFragmentAddBankBinding
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.internal.entity.CaptureStrategy
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.io.File
import java.util.Locale
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class AddBankFragment : CommonTitleFragment() {
    /**
     * Created lazily through the fragment's view model store, so it survives view recreation and
     * is shared by every observer and listener below.
     */
    val viewModel: AddBankViewModel by viewModels()

    /**
     * Filled by bankListLiveData or by the fetch in showBankList; while it is null, showBankList
     * fetches before it opens the dialog.
     */
    var bankList: List<BankData>? = null

    /**
     * 真实姓名 从币的类型
     */
    private var reallyName: String? = null
    /**
     * Set only when an item is clicked in BankListDialog. bindDialogShow checks isInitialized
     * before it reads it, but the confirm click reads it directly.
     */
    private lateinit var bankData: BankData

    /**
     * 持有一份币种
     */
    private var coinCode: String = ZZCoinCodeUtil.getLastCoinCode()

    private var _binding: UserFragmentAddBankBinding? = null

    /**
     * Throws instead of returning null, so any use outside the view's lifetime fails loudly; code
     * that may run late, such as currentCoinCode, reads _binding instead.
     */
    val binding: UserFragmentAddBankBinding
        get() = _binding
            ?: throw IllegalStateException("use binding should be after onCreateView() and before onDestroyView()")

    /**
     * Really a BehaviorSubject, typed as Observable so it fits combineLatest. It is cast back to
     * push values, and it replays its latest name to the subscriber made in lazyLoad.
     */
    var cardNameObservable: Observable<CharSequence> = BehaviorSubject.create<CharSequence>()

    var artificialDialog: ArtificialBindCardDialog? = null

    var bankListDialog: BankListDialog? = null

    /**
     * Holds the Uri of the most recent crop output, which is also shown in the dialog and
     * uploaded.
     */
    var resultUri: Uri? = null

    /**
     * Fixes the crop frame to an 8:5 width-to-height ratio; it is applied after basisConfig in
     * startCrop.
     */
    private fun advancedConfig(uCrop: UCrop): UCrop {
        return uCrop.withAspectRatio(8f, 5f)
    }

    /**
     * Builds the shared crop options: a visible grid, JPEG output at quality 75, hidden bottom
     * controls, scale and rotate gestures, and toolbar and status bar colours taken from
     * resources.
     */
    private fun basisConfig(uCrop: UCrop): UCrop {
        val options = UCrop.Options()
        options.setShowCropGrid(true)
        options.setFreeStyleCropEnabled(true)
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG)
        options.setCompressionQuality(75)
        options.setFreeStyleCropEnabled(false)
        options.setHideBottomControls(true)
        options.setAllowedGestures(
            UCropActivity.SCALE,
            UCropActivity.ROTATE,
            UCropActivity.ALL
        )
        //标题栏背景及标题栏、状态栏字体颜色
        options.setToolbarColor(ContextCompat.getColor(requireActivity(), R.color.color_1F2022))
        options.setStatusBarColor(ContextCompat.getColor(requireActivity(), R.color.color_1F2022))
        options.setToolbarWidgetColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.color_FFFFFF
            )
        )
        return uCrop.withOptions(options)
    }

    /**
     * Remembers which side of the card, front or back, the last picker request was for, so the
     * permission callback can reopen the picker with the same code.
     */
    var curReqCode = 0

    /**
     * liveData 数据监听
     */
    private fun initLiveData() {
        viewModel.artificialDialogShow.observe(this) {
            bindDialogShow()
        }
        viewModel.bankListLiveData.observe(this) {
            bankList = it
        }
        val cardNameLiveData = viewModel.cardNameLiveData
        // Each emitted CardName is mapped to the name for the current currency by reflection. The
        // currency enum's code, lowercased, is used as a field name on CardName, and that field is
        // read from the emitted object.
        cardNameLiveData.observe(this) { name ->
            reallyName = try {
                // An unknown coinCode falls back to Currency.CNY, so a field name is always
                // formed.
                val currencyEnum = currencyNames[coinCode] ?: Currency.CNY
                val simpleName = currencyEnum.code.lowercase(Locale.ROOT)
                val field = CardName::class.java.getDeclaredField(simpleName)
                field.isAccessible = true
                // A missing field or a non-String value both give "", which sends the flow into
                // the manual-entry branch below.
                val value = field[name]
                if (value is String) {
                    value
                } else ""
            } catch (e: NoSuchFieldException) {
                ""
            }
            // With no stored name, the user must type one: the name input is shown, and its text
            // changes are forwarded into cardNameObservable, so the button logic reacts to typing.
            if (reallyName.isNullOrEmpty()) {
                binding.tvName.text = getString(R.string.user_bank_card_info)
                binding.inputLayoutName.visible()
                RxTextView.textChanges(binding.inputLayoutName.editText)
                    .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                    .subscribe { charSequence ->
                        (cardNameObservable as BehaviorSubject<CharSequence>).onNext(
                            charSequence
                        )
                    }
            } else {
                // A stored name hides the input and is pushed once into cardNameObservable, which
                // satisfies the name part of the button check at once.
                binding.tvName.text =
                    getString(R.string.user_hello, reallyName)
                binding.inputLayoutName.gone()
                (cardNameObservable as BehaviorSubject<CharSequence>).onNext(reallyName!!)
            }
        }
    }

    /**
     * 打开图片选择，结果通过 onActivityResult 返回
     */
    fun loadMatisse(requestCode: Int) {
        // Opens a single-image picker with camera capture through the app's file provider. The
        // chosen image returns to onActivityResult under requestCode, 1 for front or 2 for back.
        Matisse.from(this)
            .choose(MimeType.ofImage())
            .countable(true)
            .theme(R.style.Theme_Matisse_Custom)
            .maxSelectable(1)
            .capture(true)
            .captureStrategy(
                CaptureStrategy(
                    true,
                    CommonUtils.getFileProvider()
                )
            )
            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
            .thumbnailScale(0.85f)
            .imageEngine(MyImageEngine())
            .forResult(requestCode)
    }

    @SuppressLint("CheckResult")
    private fun startCrop(bundle: Intent?, requestCode: Int) {
        // Maps the picker code to its crop code: 1 gives 3, and any other value gives 4.
        // onActivityResult tells crop results from pick results by these codes.
        val reqCode =
            if (requestCode == SELECT_PICTURE_REQUEST_CODE_FRONT) SELECT_PICTURE_REQUEST_CODE_FRONT_CROP else SELECT_PICTURE_REQUEST_CODE_BACK_CROP
        // Only the first selected Uri is cropped, even if the result holds more than one.
        val observable = Observable.fromIterable(Matisse.obtainResult(bundle)).take(1)
        observable
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe { uri ->
                val cropImageName =
                    CROPPED_IMAGE_NAME + System.currentTimeMillis() + ".jpg"
                // Crop output goes under the cache directory plus FILE_DIR. onDestroy empties the
                // same directory, and the timestamp in the file name keeps successive crops apart.
                val file = File(activity?.cacheDir.toString() + FILE_DIR)
                if (!file.exists()) {
                    file.mkdirs()
                }
                var basisUCrop = UCrop.of(uri, Uri.fromFile(File(file, cropImageName)))
                basisUCrop = basisConfig(basisUCrop)
                basisUCrop = advancedConfig(basisUCrop)
                // Starting with the fragment makes the crop result come back to this fragment's
                // onActivityResult with reqCode.
                basisUCrop.start(requireActivity(), this@AddBankFragment, reqCode)
            }
    }

    override fun getContentView(inflater: LayoutInflater, container: FrameLayout): View? {
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.user_fragment_add_bank,
            container,
            false
        )
        // The layout binds to the view model directly, and this is how fields such as
        // bankVisibility and bankTipsVisibility reach the views.
        binding.viewModel = viewModel

        return binding.root
    }

    @SuppressLint("AutoDispose")
    override fun lazyLoad() {
        // The currency extra from the host activity wins; otherwise the last stored coin code is
        // used.
        coinCode = activity?.intent?.getStringExtra("currency") ?: ZZCoinCodeUtil.getLastCoinCode()
        binding.viewCoin.setSingleCurrency(coinCode)
        viewModel.getSupportBank(coinCode, false)
        viewModel.getBindCardName()
        TextViewUtils.bankCardInput(binding.zzEditTextCard.editText)

        binding.inputLayoutName.editText.editTextFocus(binding.inputLayoutName)
        binding.zzEditTextCard.editText.editTextFocus(binding.zzEditTextCard)

        val observableCard =
            RxTextView.textChanges(binding.zzEditTextCard.editText).share()
        val bankTypeChanges = RxTextView.textChanges(binding.tvBankName).share()

        // combineLatest emits only after all three sources have emitted. The two text sources emit
        // their current text when subscribed, so the button state is first computed when the name
        // subject gets its first value. The middle value is the card number.
        val observable = Observable.combineLatest(
            cardNameObservable,
            observableCard,
            bankTypeChanges
        ) { nameStr: CharSequence, countryStr: CharSequence, bankTypeStr: CharSequence ->
            if (nameStr.isNotEmpty() && countryStr.isNotEmpty() && bankTypeStr.isNotEmpty()) {
                binding.btnConfirm.showText()
            } else {
                binding.btnConfirm.showEnableFalse()
            }
        }
        // The combiner does the work, setting the button state, so subscribe needs no consumer;
        // AutoDispose ends the stream when the view lifecycle is destroyed.
        observable
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(viewLifecycleOwner, Lifecycle.Event.ON_DESTROY)))
            .subscribe()

        binding.btnConfirm.setOnClickListener {
            val coinCodeStr = currentCoinCode()
            val cardNumber = binding.zzEditTextCard.content
            // The card-number length check applies only to CNY. For example, 15 or 22 characters
            // are rejected, while 16 to 21 pass.
            if (coinCodeStr == Currency.CNY.code) {
                if (cardNumber.length !in 16..21) {
                    ZZToastAlertUtil.showError(
                        AppManager.currentActivity(),
                        AppManager.currentActivity().getString(R.string.user_input_right_bank_no)
                    )
                    return@setOnClickListener
                }
            }
            // 越南版需要限制名字返回合法性
            if (isVNSite() && binding.inputLayoutName.isVisible) {
                val inputName = binding.inputLayoutName.editText.text.toString()
                if (NameValidator.validate(inputName).showTips) {
                    binding.tvNameTips.visibility = View.VISIBLE
                    return@setOnClickListener
                } else {
                    binding.tvNameTips.visibility = View.GONE
                }
            }

            // A stored name always takes priority over anything typed.
            val name =
                if (!reallyName.isNullOrEmpty()) reallyName!! else binding.inputLayoutName.editText.text.toString()

            val branchName = binding.inputIFSCCode.content
            // Requires four letters followed by seven word characters: "ABCD0123456" matches,
            // while "ABC01234567" fails at its fourth character.
            val regex = Regex("^[a-zA-Z]{4}\\w{7}$") // 定义正则表达式
            // Checked only for users whose country is India, the same flag that shows the IFSC
            // input below.
            if (CommonRepository.getInstance().userData.isCountryIndia && !branchName.matches(regex)) {
                ZZToastAlertUtil.showError(
                    AppManager.currentActivity(),
                    getString(R.string.user_bank_ifsc_error)
                )
                return@setOnClickListener
            }
            viewModel.bindCard(
                requireActivity(),
                name,
                cardNumber,
                binding.tvBankName.text.toString(),
                bankData,
                coinCodeStr,
                branchName
            )
        }

        binding.llSelectBank.setOnClickListener { showBankList() }

        // The IFSC field is shown only for India, matching the check in the confirm handler.
        if (CommonRepository.getInstance().userData.isCountryIndia) {
            binding.inputIFSCCode.visible()
        } else {
            binding.inputIFSCCode.gone()
        }


        // Started after the combineLatest subscription exists, so the first name pushed into the
        // subject is combined immediately.
        initLiveData()
    }

    fun showBankList() {
        if (bankList == null) {
            // Fetches with the coin view's code, or "" if it has none, and then calls itself again
            // once the list is stored, so the dialog opens after loading.
            viewModel.getSupportBank(binding.viewCoin.coinValue?.coinCode ?: "", false) {
                bankList = it
                showBankList()
            }
            return
        }
        // The dialog is built once and given the list only at creation; later changes to bankList
        // don't reach it.
        if (bankListDialog == null) {
            // Picking a bank stores bankData, switches the bank views through the view model, and
            // sets tvBankName, which feeds the bank part of the button check.
            bankListDialog = BankListDialog(AppManager.currentActivity()).apply {
                setData(this@AddBankFragment.bankList!!.toMutableList())
                itemClick = {
                    bankData = it
                    viewModel.bankVisibility.set(View.VISIBLE)
                    viewModel.bankTipsVisibility.set(View.GONE)
                    binding.tvBankName.text = it.bankName
                    val logo = it.bankLogo
                    if (logo.isNullOrEmpty()) {
                        // A null or empty logo path shows the built-in default drawable.
                        binding.ivBankLogo.setImageResource(R.drawable.bank_default)
                    } else {
                        // The logo path is appended to the configured image base URL; a null
                        // result becomes "".
                        val url: String =
                            UrlUtils.appendPath(UrlManage.getConfigImgUrl(), logo) ?: ""
                        ImageLoader.getRequest().display(
                            AppManager.currentActivity(),
                            binding.ivBankLogo,
                            url
                        )
                    }
                }
            }
        }
        bankListDialog?.show()
    }

    private fun currentCoinCode(): String {
        // Prefers the coin view's non-blank code and falls back to coinCode. It reads _binding so
        // it returns the fallback instead of throwing once the view is gone.
        return _binding?.viewCoin?.coinValue?.coinCode?.takeIf { it.isNotBlank() } ?: coinCode
    }

    /**
     * 处理圖片選擇
     */
    @SuppressLint("AutoDispose", "CheckResult")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Pick results start a crop, but only if the returned intent carries extras.
                SELECT_PICTURE_REQUEST_CODE_FRONT, SELECT_PICTURE_REQUEST_CODE_BACK -> {//选取圖片回调
                    data?.extras?.let {
                        startCrop(data, requestCode)
                    }
                }

                // 可能选用回调 也可能是裁减回调 通过这个区分各个回调
                SELECT_PICTURE_REQUEST_CODE_FRONT_CROP, SELECT_PICTURE_REQUEST_CODE_BACK_CROP -> {
                    data?.let { handleCropResult(it, requestCode) }
                }
            }
        }
    }

    private fun handleCropResult(data: Intent, requestCode: Int) {
        // The crop output Uri is shown in the dialog first and then uploaded with the same request
        // code, so the dialog knows which side it belongs to.
        resultUri = UCrop.getOutput(data)
        artificialDialog?.showPic(resultUri, requestCode)
        uploadImg(resultUri, requestCode)
    }

    private fun uploadImg(resultUri: Uri?, requestCode: Int) {
        // Runs before the null check, so the dialog's side view is updated even when no crop
        // output exists.
        artificialDialog?.reloadVisible(requestCode)
        if (resultUri == null) {
            return
        }
        // The crop Uri was made by Uri.fromFile, so its path is a local file path.
        val file = File(resultUri.path)
        val requestBody =
            RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)

        // Sent as the multipart part named "files", with the file's own name.
        val body = MultipartBody.Part.createFormData("files", file.name, requestBody)
        STHttp.get(UserApi::class.java).upload1File(body)
            .compose(RxUtils.exceptionIoTransformer())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe({
                // Takes the path of the first uploaded entry. Code 3 sends it to the dialog's
                // front-image stream, and every other code sends it to the back-image stream.
                val realPath = it.data?.get(0)?.path
                artificialDialog?.also {
                    if (requestCode == SELECT_PICTURE_REQUEST_CODE_FRONT_CROP) {
                        it.imgUrlFrontObservable?.onNext(realPath.toString())
                    } else {
                        it.imgUrlBackObservable?.onNext(realPath.toString())
                    }
                }
                ZZToastAlertUtil.showSuccess(
                    AppManager.currentActivity(),
                    ResourceUtils.getString(R.string.user_toast_image_upload_success)
                )
            }) {
                ZZToastAlertUtil.showError(
                    AppManager.currentActivity(),
                    it.message
                )
            }
    }

    /**
     * Captures the typed name and card number before replacing any open dialog. If no bank has
     * been chosen yet, nothing is shown.
     */
    private fun bindDialogShow() {
        val name = binding.inputLayoutName.content
        val cardNumber = binding.zzEditTextCard.content
        artificialDialog?.dismiss()
        if (this::bankData.isInitialized) {
            artificialDialog =
                ArtificialBindCardDialog.launch(reallyName, name, cardNumber, bankData, bankList)
                    .addClick { _, view ->
                        val reqCode =
                            if (view.id == R.id.constraintCardFront) SELECT_PICTURE_REQUEST_CODE_FRONT else SELECT_PICTURE_REQUEST_CODE_BACK
                        // Stored before the picker opens, in case permission has to be requested
                        // first and the picker is reopened from onRequestPermissionsResult.
                        curReqCode = reqCode
                        ImageSelector.selectPhoto(this@AddBankFragment) {
                            loadMatisse(reqCode)
                        }
                    }
                    .submitClick { _, _, _ ->
                        artificialDialog?.httpBindBankCardByHand(this@AddBankFragment, currentCoinCode())
                    }
            artificialDialog?.show()
        }
    }


    override fun onTitleRightClick() {
        super.onTitleRightClick()
        CustomerUtil.goCustomer(CustomEnterType.TYPE_PERSON_CENTER)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // When permission is granted, opens the same picker setup as loadMatisse, using the
        // request code saved in curReqCode.
        PermissionManager.onRequestPermissionsResult(
            requireActivity(),
            requestCode,
            grantResults,
            {
                Matisse.from(this@AddBankFragment)
                    .choose(MimeType.ofImage())
                    .countable(true)
                    .theme(R.style.Theme_Matisse_Custom)
                    .maxSelectable(1)
                    .capture(true)
                    .captureStrategy(
                        CaptureStrategy(
                            true,
                            CommonUtils.getFileProvider()
                        )
                    )
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .thumbnailScale(0.85f)
                    .imageEngine(MyImageEngine())
                    .forResult(curReqCode)
            })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, binding throws and currentCoinCode falls back to coinCode.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Empties the crop output directory on an IO thread, so the files from startCrop don't
        // build up in the cache.
        val file = File(requireContext().cacheDir.toString() + FILE_DIR)
        AppExecutors.runOnIOThread { FileUtils.deleteFilesInDir(file) }
    }

    override fun getCenterTitle(): String {
        return getString(R.string.user_add_bank_card)
    }

    companion object {
        /**
         * Codes 1 and 2 are picker requests and codes 3 and 4 are their crop follow-ups; the four
         * must stay distinct for onActivityResult to route them.
         */
        private const val SELECT_PICTURE_REQUEST_CODE_FRONT = 1
        private const val SELECT_PICTURE_REQUEST_CODE_BACK = 2
        private const val FILE_DIR = "/crop/"
        private const val CROPPED_IMAGE_NAME = "addbankcrop"

        const val SELECT_PICTURE_REQUEST_CODE_FRONT_CROP = 3
        const val SELECT_PICTURE_REQUEST_CODE_BACK_CROP = 4

        /**
         * 创建 AddBankFragment 实例
         */
        @JvmStatic
        fun newInstance(): AddBankFragment {
            return AddBankFragment()
        }
    }
}
