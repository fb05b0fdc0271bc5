/*
 * Hosts the login flow. onCreate picks the first fragment from the LOGIN_TYPE extra or the stored
 * login type, wires the domain and network-help entries, and asks the view model for the country
 * list. observe then links view model LiveData to the screen: the country list sets the selected
 * country and fills the country dialog, and a third-party request opens PerfectThirdFragment over
 * the whole window. The companion offers three ways to launch the screen, which differ in which
 * existing activities they finish.
 */
package com.galvivio.zzlogin.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.lp.st.base.activity.VMBindingBaseActivity
import com.lp.st.base.base.AppManager
import com.lp.st.base.core.BaseConfig
import com.lp.st.base.fragment.XBaseFragment
import com.lp.st.base.utils.Anim
import com.lp.st.base.utils.addFragment
import com.lp.st.base.utils.replaceFragment
import com.lp.st.base.utils.StatusBarUtil
import com.lp.st.base.utils.blankj.SPUtils
import com.lp.st.base.utils.extention.gone
import com.galvivio.zzcommon.source.CommonRepository
import com.galvivio.zzcommon.source.login.LoginRepository
import com.galvivio.zzcommon.source.login.model.Country
import com.galvivio.zzcommon.source.login.model.loginThirdRequest
import com.galvivio.zzcommon.utils.GeeTestUtils
import com.galvivio.zzlogin.BR
import com.galvivio.zzlogin.R
import com.galvivio.zzlogin.databinding.LayoutLoginActivityBinding
import com.galvivio.zzlogin.domain.DoMainSetActivity
import com.galvivio.zzlogin.login.fragments.AccountLoginFragment
import com.galvivio.zzlogin.login.fragments.PerfectThirdFragment
import com.galvivio.zzlogin.login.fragments.PhoneLoginFragment
import com.galvivio.zzlogin.login.fragments.RegisterFragment
import com.galvivio.zzlogin.login.viewmodel.LoginActivityViewModel
import com.galvivio.zzlogin.net.CheckNetActivity
import org.greenrobot.eventbus.EventBus

class LoginActivity() :VMBindingBaseActivity<LayoutLoginActivityBinding, LoginActivityViewModel>() {

    /**
     * Created lazily by the viewModels delegate. getBindingViewModel hands this same instance to
     * the binding, so the layout and the activity share one view model.
     */
    val viewModel by viewModels<LoginActivityViewModel>()


    private fun observe() {
        viewModel.FBloginOrRegister.observe(this, Observer {
        })
        // Each request emitted here opens a PerfectThirdFragment built from that request.
        viewModel.googleOrFbRegist.observe(this, Observer {
            toPerfect(it)
        })
        viewModel.countryLiveData.observe(this, Observer {
            CommonRepository.getInstance().userData.apply {

                // With no country stored in userData, falls back to the last country saved in
                // SPUtils, and to the first list entry when none was saved.
                if (this.countryId.isNullOrEmpty()) {
                    countryName = SPUtils.getInstance().getString("last_country_name", it?.firstOrNull()?.name);
                    countryId = SPUtils.getInstance().getString("last_country_id", it?.firstOrNull()?.id);
                }

                // Picks the list entry whose id equals countryId; if no entry matches or the list
                // is null, countryCN is used.
                val countryChoose = it?.firstOrNull() { array ->
                    array.id.contentEquals(countryId)
                } ?: viewModel.countryCN;
                viewModel.selectCountryLiveData.value = countryChoose
                viewModel.countryDialog.setNewList(it as MutableList<Country>);
                // The dialog marks the userData id when there is one, and otherwise the id just
                // selected.
                viewModel.countryDialog.setChooseCountry(CommonRepository.getInstance().userData.countryId?:viewModel.selectCountryLiveData.value?.id);

            }
        })


    }

    companion object {
        /**
         * 启动LoginActivity并结束之前所有的activity
         *
         * @param activity            源头activity
         * @param bundle
         * @param cleanAllActivity    未使用
         */
        @JvmStatic
        fun startLoginActivity(
            activity: Activity, bundle: Bundle?,
            cleanAllActivity: Boolean
        ) {
            // Returns early when a LoginActivity is already in front, so no second copy opens.
            if (AppManager.currentActivity() is LoginActivity) {
                return
            }
            val intent = Intent(activity, LoginActivity::class.java)
            if (bundle != null) {
                intent.putExtras(bundle)
            }
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.anim_bottom_in, R.anim.none)
            // finishAffinity finishes the caller and the activities below it in the task that
            // share its affinity, leaving login as the remaining screen.
            activity.finishAffinity()
        }

        @JvmStatic
        fun startLoginActivity(activity: Activity) {
            val intent = Intent(activity, LoginActivity::class.java)
            // CLEAR_TOP reuses an existing LoginActivity in the task and finishes the activities
            // above it, instead of stacking a new one.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.anim_bottom_in, R.anim.anim_top_out)
        }

        @JvmStatic
        fun restartLoginActivity(activity: Activity, bundle: Bundle?) {
            val intent = Intent(activity, LoginActivity::class.java)
            // CLEAR_TASK together with NEW_TASK empties the task first, so the new LoginActivity
            // becomes its root.
            intent.addFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            if (bundle != null) {
                intent.putExtras(bundle)
            }
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.anim_animo_alph_open, R.anim.none)
        }
    }

    override fun getBindingViewModelId() = BR.viewModel

    override fun getBindingViewModel() = viewModel
    override fun createBinding(layoutInflater: LayoutInflater): LayoutLoginActivityBinding =
        LayoutLoginActivityBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setDarkMode(this)
        // A missing intent or extra gives null or 0, and both fall to the else branch. There, a
        // loginType of 1 or -1 opens account login and any other value opens phone login.
        val type = intent?.getIntExtra("LOGIN_TYPE", 0)
        val fragment: XBaseFragment = when (type) {
            1 -> {
                RegisterFragment.newInstance(intent.extras)
            }
            10 -> {
                AccountLoginFragment.newInstance(intent.extras)

            }
            11 -> {
                PhoneLoginFragment.newInstance(intent.extras)
            }
            else -> {

                if(LoginRepository.getInstance().loginType==1){
                    AccountLoginFragment.newInstance()

                }else if(LoginRepository.getInstance().loginType==-1){
                    AccountLoginFragment.newInstance()
                }
                else{
                    //默认短信登录
                    PhoneLoginFragment.newInstance()
                }
            }
        }
        // Replaces rather than adds, so on recreation the chosen fragment takes the place of any
        // restored one.
        replaceFragment(supportFragmentManager, fragment, R.id.container)
        viewModel.callGetCountry();

        // When APK_ENV equals 100 the domain entry is hidden, though its click listener is still
        // set.
        if (BaseConfig.APK_ENV == 100) {
            binding.domain.gone()
        }
        binding.domain.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    DoMainSetActivity::class.java
                )
            )
        }

        val warningX = getString(R.string.login_net_toast_warning_x)
        val warning = getString(R.string.login_net_toast_warning)
        val span = SpannableString(warning)
        // Colors warningX blue and the text before and after it gray. For example, with a warning
        // of length 20 and a warningX of length 4 at index 12, blue covers 12 to 16 and gray
        // covers 0 to 12 and 16 to 20.
        val start = warning.indexOf(warningX)
        val end = start + warningX.length
        val spanBlue = ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_3399FF))
        val spanGray = ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_FAFAFA_1F2022))
        span.setSpan(spanBlue, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        span.setSpan(spanGray, 0, start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val spanGrayEnd = ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_FAFAFA_1F2022))
        span.setSpan(spanGrayEnd, end, warning.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvNetErrorTx.text = span
        binding.tvNetError.setOnClickListener {
            CheckNetActivity.startActivity(this)
        }
        observe()
    }

    override fun onDestroy() {
        super.onDestroy()
        GeeTestUtils.release()
        EventBus.getDefault().unregister(this);
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so these configs are fetched again each time the screen returns to
        // the front.
        viewModel.getRegisterConfig("seo_user");
        viewModel.getRegisterPageConfig();
        viewModel.getLoginBanner();
    }

    private fun toPerfect(loginThirdRequest: loginThirdRequest){
        val perfectThirdFragment = PerfectThirdFragment.newInstance(loginThirdRequest)

        val tag = perfectThirdFragment::class.java.simpleName;

        // Adds the fragment into android.R.id.content rather than R.id.container, so it covers the
        // whole window above the current login fragment. It uses the RightIn animation and the
        // fragment's simple class name as its tag.
        addFragment(supportFragmentManager, perfectThirdFragment, android.R.id.content,true,tag,false, Anim.RightIn)
    }

}
