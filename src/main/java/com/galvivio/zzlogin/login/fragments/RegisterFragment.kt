/*
 * Runs a registration screen where the user types an account name, password and phone number, then
 * submits them through RegisterAccountViewModel.register once the phone passes a format check. The
 * activity-scoped LoginActivityViewModel supplies the selected country, area code and register
 * configuration, and its observers can switch the app language (restarting the login activity with
 * the typed fields in a bundle) or swap this screen for the phone-code login screen. initView, run
 * from onViewCreated, wires click, focus and observer callbacks. lazyLoad builds Rx text streams
 * that drive the submit button state, restores fields from arguments and sets an initial area
 * code. onStart and onDestroyView start and clear a Glide image load into the placeholder view.
 */
package com.galvivio.zzlogin.login.fragments

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.signature.ObjectKey
import com.jakewharton.rxbinding2.widget.RxTextView
import com.lp.st.base.base.AppManager
import com.lp.st.base.fragment.XBaseFragment
import com.lp.st.base.utils.Anim
import com.lp.st.base.utils.LanguageUtils
import com.lp.st.base.utils.RegexUtils
import com.lp.st.base.utils.UrlUtils
import com.lp.st.base.utils.extention.gone
import com.lp.st.base.utils.extention.toPX
import com.lp.st.base.utils.extention.visible
import com.lp.st.base.utils.replaceFragment
import com.galvivio.zzcommon.constants.UrlManage
import com.galvivio.zzcommon.source.CommonRepository
import com.galvivio.zzcommon.source.login.model.LanguageCodeBean
import com.galvivio.zzcommon.utils.CustomEnterType
import com.galvivio.zzcommon.utils.CustomerUtil
import com.galvivio.zzcommon.utils.LanguageChangeEvent
import com.galvivio.zzcommon.utils.SEOManage
import com.galvivio.zzcommon.utils.ZZLanguageUtil
import com.galvivio.zzcommon.utils.ZZToastAlertUtil
import com.galvivio.zzcommon.utils.getAreaCode
import com.galvivio.zzcommon.widget.ZZButton
import com.galvivio.zzlogin.R
import com.galvivio.zzlogin.databinding.LoginFragmentRegisterNewOptimizeBinding
import com.galvivio.zzlogin.login.LoginActivity
import com.galvivio.zzlogin.login.viewmodel.LoginActivityViewModel
import com.galvivio.zzlogin.login.viewmodel.RegisterAccountViewModel
import com.galvivio.zzlogin.utils.LoginBundleBuilder
import com.galvivio.zzlogin.utils.LoginPwdRegexUtils
import com.galvivio.zzlogin.utils.LoginUtils
import io.reactivex.Observable
import java.io.File
import org.greenrobot.eventbus.EventBus

class RegisterFragment : XBaseFragment() {

    /**
     * Fragment-scoped model holding the submit button state and the register call.
     */
    val viewModel by viewModels<RegisterAccountViewModel>()
    /**
     * Shared with other fragments of the same activity, so country, area code and register
     * configuration chosen elsewhere reach this screen through its live data.
     */
    private val activityViewModel by activityViewModels<LoginActivityViewModel>()

    /**
     * Inflated once per fragment instance from layoutInflater, not from the inflater passed to
     * onCreateView, so every onCreateView call returns the same view tree.
     */
    val binding by lazy {
        LoginFragmentRegisterNewOptimizeBinding.inflate(layoutInflater)
    }

    /**
     * Builds wrap-content layout params pinned to the parent's bottom-left corner, with margins of
     * 6 and 8 converted to pixels by toPX.
     */
    private fun initBanner() {

        val param = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        param.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        param.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
        param.bottomMargin = 6.toPX()
        param.leftMargin = 8.toPX()
    }

    /**
     * Switches the locale to the tag in bean.code, posts LanguageChangeEvent on the default
     * EventBus, asks the repository to update its language, then restarts the login activity. The
     * bundle carries the current account, password and button state so the typed input survives
     * the restart.
     */
    private fun setChooseLanguage(bean: LanguageCodeBean) {
        val newLocale = ZZLanguageUtil.findLocaleByTag(bean.code)
        LanguageUtils.changeLanguage(newLocale)
        EventBus.getDefault().post(LanguageChangeEvent(newLocale))
        CommonRepository.getInstance().updateLanguage()
        val bundle = LoginBundleBuilder(1)
            .setAccount(binding.etAccount.content)
            .setPW(binding.passwordInputView.content)
            .setBtnEnable(binding.btnComfirm.isEnabled)
            .build()
        LoginActivity.restartLoginActivity(AppManager.currentActivity(), bundle)
    }

    @SuppressLint("AutoDispose")
    fun initView() {
        // Only afterTextChanged does work: non-empty text gets the bold font and empty text goes
        // back to the default face.
        binding.etAccount.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.isNotEmpty()) {
                    binding.etAccount.editText.typeface =
                        ResourcesCompat.getFont(requireActivity(), R.font.dinpro_bold)
                } else {
                    binding.etAccount.editText.typeface = Typeface.DEFAULT
                }
            }
        })
        // Replaces this fragment inside the container identified by this fragment's id. lazyLoad
        // later sets another click listener on the same view, which replaces this one once it has
        // run.
        binding.tvLoginByAccount.setOnClickListener {
            replaceFragment(
                parentFragmentManager,
                AccountLoginFragment.newInstance(),
                id,
                anim = Anim.RightIn
            )
        }
        binding.tvLoginByCode.setOnClickListener {
            // Detaching the phone focus listener first keeps its validation from running while
            // this screen is swapped out.
            binding.phoneInputView.editText.setOnFocusChangeListener(null)
            replaceFragment(
                parentFragmentManager,
                PhoneLoginFragment.newInstance(),
                this@RegisterFragment.id,
                anim = Anim.RightIn
            )
        }

        binding.llBottom.tvGuest.setOnClickListener { LoginUtils.startAsGuest() }
        binding.llBottom.tvCustomer.setOnClickListener { CustomerUtil.goCustomer(CustomEnterType.TYPE_LOGIN_REGISTER) }

        // Only the phone number is checked here; account and password go to register as typed.
        // With no selected country the country id falls back to an empty string.
        binding.btnComfirm.setOnClickListener {
            val account = binding.etAccount.content
            val pwd = binding.passwordInputView.content
            val selectCountryId = activityViewModel.selectCountryLiveData.value?.id ?: ""
            val selectedCountryCode = binding.phoneInputView.areaCodeNum
            val phone: String = binding.phoneInputView.content
            if (!RegexUtils.isMobileValid(selectedCountryCode, phone)) {
                ZZToastAlertUtil.showError(
                    requireActivity(),
                    getString(
                        R.string.login_toast_phone_vaild
                    )
                )
            } else {
                viewModel.register(
                    requireActivity(),
                    account,
                    pwd,
                    selectCountryId,
                    phone,
                    selectedCountryCode,
                    activityViewModel.shouldUseRegisterCaptcha()
                )
            }
        }

        // Null countries are ignored. The image URL becomes an empty string when appendPath
        // returns null.
        activityViewModel.selectCountryLiveData.observe(viewLifecycleOwner) { country ->
            if (country == null) return@observe
            activityViewModel.countryName.set(country.name)
            activityViewModel.countryImage.set(UrlUtils.appendPath(UrlManage.getConfigImgUrl(), country.icon) ?: "")

            val supportLanguages = country.supportLanguages
            // The language list comes from the country's own tags when it has any, otherwise from
            // every available language.
            val languageList = if (!supportLanguages.isNullOrEmpty()) {
                supportLanguages.map { tag -> ZZLanguageUtil.findSupportLanguage(tag) }
            } else {
                ZZLanguageUtil.getAvailableLanguageList()
            }

            // 如果当前的语言不在支持列表之内，那就强制转到第一语言
            if (languageList.firstOrNull { it.code == ZZLanguageUtil.getCurrentTag() } == null) {
                // Because setChooseLanguage restarts the activity, a country whose list lacks the
                // current tag makes the screen reload in that list's first language.
                setChooseLanguage(languageList[0])
            }
        }

        // Any area code published by the shared model overwrites the one set in lazyLoad.
        activityViewModel.selectedAreaCode.observe(viewLifecycleOwner) { code ->
            binding.phoneInputView.setAreaCode(code)
        }

        // Any registerType other than 1 moves the user to the phone-code login screen; only 1
        // keeps this form.
        activityViewModel.registerConfigLiveData.observe(viewLifecycleOwner) { data ->
            if(data.registerType != 1){
                // 需要切到手机验证码登录界面
                replaceFragment(
                    parentFragmentManager,
                    PhoneLoginFragment.newInstance(),
                    this@RegisterFragment.id,
                    anim = Anim.RightIn
                 )
            }
        }

        /**
         * seo 控制开关
         */
        if (SEOManage.isPhlSeo()) {
            // This site variant hides the country picker and its tip.
            binding.constraintCountry.gone()
            binding.tvCountryTip.gone()
            val fullText = getString(R.string.login_ph_confirmation_text)
            val targetText = "Terms"
            // The span runs from the first "Terms" to the end of the text; for "Agree to Terms of
            // Use" it covers "Terms of Use".
            val startIndex = fullText.indexOf(targetText)
            val spannableString = SpannableString(fullText)
            val clickToDial = object : ClickableSpan() {
                override fun onClick(widget: View) {
                }
            }
            spannableString.setSpan(
                clickToDial,
                startIndex,
                fullText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }else if (SEOManage.isJPSeo()) {
            // Only the tip and the dropdown arrow are hidden here; the country container keeps
            // whatever visibility the layout gives it.
            binding.tvCountryTip.gone()
            binding.imgCountryDown.gone()
        } else {
            binding.constraintCountry.visible()
            binding.tvCountryTip.visible()
        }
        // Shows the country container and tip for every site that is neither of the two variants
        // above.
        if (!SEOManage.isPhlSeo() && !SEOManage.isJPSeo()) {
            binding.constraintCountry.visible()
            binding.tvCountryTip.visible()
        }

        // Focus only swaps the outline drawable of the account box; nothing is validated.
        binding.etAccount.editText.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                binding.etAccountLay.setBackgroundResource(com.galvivio.zzcommon.R.drawable.shape_c33e2d_storke_r2_optimize)
            } else {
                binding.etAccountLay.setBackgroundResource(com.galvivio.zzcommon.R.drawable.shape_gray_storke_r2_optimize)
            }
        }

        // Validation runs when the field loses focus. INVISIBLE rather than GONE keeps the hint's
        // space, so the layout does not shift when the hint toggles.
        binding.passwordInputView.editText.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                if (!LoginPwdRegexUtils.isValid(binding.passwordInputView.content)) {
                    binding.verifyPwdHint.visibility = View.VISIBLE
                } else {
                    binding.verifyPwdHint.visibility = View.INVISIBLE
                }
                binding.passwordInputView.setBackgroundResource(com.galvivio.zzcommon.R.drawable.shape_gray_storke_r2_optimize)
            } else {
                binding.verifyPwdHint.visibility = View.INVISIBLE
                binding.passwordInputView.setBackgroundResource(com.galvivio.zzcommon.R.drawable.shape_c33e2d_storke_r2_optimize)
            }
        }

        // Same pattern as the password field, but the phone is checked together with the current
        // area code, so the same digits can pass for one code and fail for another.
        binding.phoneInputView.editText.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                val phoneContent = binding.phoneInputView.content
                if (!RegexUtils.isMobileValid(binding.phoneInputView.areaCodeNum, phoneContent)) {
                    binding.verifyPhoneHint.visibility = View.VISIBLE
                } else {
                    binding.verifyPhoneHint.visibility = View.INVISIBLE
                }
                binding.phoneInputView.setBackgroundResource(com.galvivio.zzcommon.R.drawable.shape_gray_storke_r2_optimize)
            } else {
                binding.verifyPhoneHint.visibility = View.INVISIBLE
                binding.phoneInputView.setBackgroundResource(com.galvivio.zzcommon.R.drawable.shape_c33e2d_storke_r2_optimize)
            }
        }

        initBanner()
    }

    /**
     * Paths ending in .mp4, in any case, are skipped and only other files are loaded as drawables.
     */
    private fun loadWebp() {
        val url = activityViewModel.loginVideoFilePath
        if (url.endsWith(".mp4", true)) return
        val file = File(url)
        Glide.with(this)
            .asDrawable()
            .load(file)
            .signature(ObjectKey(System.nanoTime()))
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false in both callbacks leaves Glide's default handling in place,
                    // so the drawable or failure still reaches the target view.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    return false
                }
            })
            .into(binding.imgVideoPlaceholder)
    }

    @SuppressLint("AutoDispose", "CheckResult")
    override fun lazyLoad() {
        // replay(1).refCount() lets the name stream feed both the password-clearing subscriber
        // and combineLatest from one text watcher, and keeps the latest text for later subscribers.
        val etUserNameObservable =
            RxTextView.textChanges(binding.etAccount.editText).replay(1).refCount()
        // share() lets one text watcher per field serve combineLatest without registering extra
        // watchers.
        val etPasswordObservable =
            RxTextView.textChanges(binding.passwordInputView.editText).share()
        val etCodeObservable = RxTextView.textChanges(binding.phoneInputView.editText).share()

        // Clearing the account name also clears the password.
        etUserNameObservable.subscribe { name ->
            if (name.isEmpty()) {
                binding.passwordInputView.setText("")
            }
        }

        // RxTextView emits the current text on subscribe, so combineLatest produces a first result
        // at once. The button is enabled only when all three fields are non-empty; for example
        // name "a", password "" and phone "1" give DISENABLE.
        Observable.combineLatest(
            etUserNameObservable,
            etPasswordObservable,
            etCodeObservable
        ) { name, password, code ->
            if (name.toString().isNotEmpty()
                && password.toString().isNotEmpty()
                && code.isNotEmpty()
            ) {
                viewModel.btnStatus.set(ZZButton.NORMAL)
            } else {
                viewModel.btnStatus.set(ZZButton.DISENABLE)
            }
        }.subscribe()

        // Setting the texts first fires the combined stream, and the BTN_ENABLE flag then
        // overrides its result. A missing flag reads as false and disables the button.
        arguments?.let {
            it.getString("ACCOUNT")?.let { account ->
                binding.etAccount.setText(account)
            }
            it.getString("PASSWORD")?.let { password ->
                binding.passwordInputView.setText(password)
            }
            if (it.getBoolean("BTN_ENABLE")) {
                viewModel.btnStatus.set(ZZButton.NORMAL)
            } else {
                viewModel.btnStatus.set(ZZButton.DISENABLE)
            }
        }

        // Replaces the listener set in initView and also detaches the phone focus listener before
        // switching screens.
        binding.tvLoginByAccount.setOnClickListener {
            binding.phoneInputView.editText.setOnFocusChangeListener(null)
            replaceFragment(
                parentFragmentManager,
                AccountLoginFragment.newInstance(),
                this@RegisterFragment.id,
                anim = Anim.RightIn
            )
        }

        binding.phoneInputView.fetchAreaCodes(0)
        // The integer resource app_site_flavor picks the starting area code: 1 and unlisted values
        // give "+86", 2 gives "+84", and 3 uses getAreaCode().
        when (resources.getInteger(R.integer.app_site_flavor)) {
            1 -> {
                binding.phoneInputView.setAreaCode("+86")
            }

            2 -> {
                binding.phoneInputView.setAreaCode("+84")
            }

            3 -> {
                binding.phoneInputView.setAreaCode(getAreaCode())
            }

            else -> {
                binding.phoneInputView.setAreaCode("+86")
            }
        }
    }

    /**
     * Ignores inflater and container and returns the cached binding root after attaching both view
     * models for data binding.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding.viewModel = viewModel
        binding.loginActivityViewModel = activityViewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    /**
     * Runs on every start, and each run is a fresh Glide load because of the nanoTime signature.
     */
    override fun onStart() {
        super.onStart()
        if (activityViewModel.loginVideoFilePath.isNotEmpty()) {
            loadWebp()
        }
    }

    /**
     * Stops an animated drawable before Glide clears the target, so the animation does not run
     * past the view's teardown.
     */
    override fun onDestroyView() {
        (binding.imgVideoPlaceholder.drawable as? Animatable)?.stop()
        Glide.with(this).clear(binding.imgVideoPlaceholder)
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle? = null): XBaseFragment {
            return RegisterFragment().apply {
                arguments = bundle
            }
        }
    }
}
