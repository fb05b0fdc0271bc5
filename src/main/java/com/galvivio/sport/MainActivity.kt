/*
 * Hosts the app's main tabbed screen: a view pager of tab fragments driven by an inflated tab bar,
 * a side menu drawer that shrinks and slides the content, and the wheel, red-envelope and
 * ad-dialog helpers. onCreate must run restoreState, then initDialogAndWheel, then initView,
 * because the tab setup reads curPosition and tab selection uses wheelController. curPosition is
 * the shared current-page index; tab clicks, onNewIntent, turnMainPage and EventBus events all
 * update it. After an optional phone-verification dialog, the push jump, upgrade check and pending
 * ad dialog run. Touch-down events are also forwarded to a chat fragment inside the funds tab.
 */
package com.galvivio.sport

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.lp.st.base.activity.BindingBaseActivity
import com.lp.st.base.base.AppManager
import com.lp.st.base.utils.ResourceUtils
import com.lp.st.base.utils.SingleLiveData
import com.lp.st.base.utils.StatusBarUtil
import com.lp.st.base.utils.blankj.KeyBoardUtils
import com.lp.st.base.utils.blankj.NetworkUtils
import com.lp.st.base.utils.replaceFragment
import com.galvivio.sport.R
import com.galvivio.sport.databinding.HomeActivityMainBinding
import com.galvivio.sport.home.HomeAdHelper
import com.galvivio.sport.home.HomeFragment
import com.galvivio.sport.home.HomeMenuFragment
import com.galvivio.sport.jpush.JPushJumpHelper
import com.galvivio.sport.main.HomeTabViewPagerAdapter
import com.galvivio.sport.main.IMainTabView
import com.galvivio.sport.main.OnTabSelectedListener
import com.galvivio.sport.widget.RedEnvelopController
import com.galvivio.sport.widget.wheel.WheelController
import com.galvivio.zzcommon.beans.H5BigWheel
import com.galvivio.zzcommon.business.CheckUpgrade
import com.galvivio.zzcommon.business.MainDelayEvent
import com.galvivio.zzcommon.event.Event
import com.galvivio.zzcommon.event.LogoutEvent
import com.galvivio.zzcommon.massage.MessageCenter
import com.galvivio.zzcommon.push.PushViewController
import com.galvivio.zzcommon.source.CommonRepository
import com.galvivio.zzcommon.source.LastGameManager
import com.galvivio.zzcommon.source.balance.BalanceRepository
import com.galvivio.zzcommon.source.login.LoginRepository
import com.galvivio.zzcommon.source.login.helper.LoginHelper
import com.galvivio.zzcommon.utils.RechargeLogUtil
import com.galvivio.zzcommon.utils.VibrateHelper
import com.galvivio.zzcommon.utils.ZZToastAlertUtil
import com.galvivio.zzcommon.utils.observeOnce
import com.galvivio.zzcommon.widget.dialog.VerifyPhoneDialog
import com.galvivio.zzcommon.widget.hometab.resetSportListParams
import com.galvivio.zzfunds.FundsFragment
import com.galvivio.zzfunds.recharge.fragment.RechargeViewModel2
import com.galvivio.zzorder.ABRFragment
import com.galvivio.zzsport.detail.fragment.ChatFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

class MainActivity : BindingBaseActivity<HomeActivityMainBinding>() {

    /**
     * Index of the visible page, kept in step with the pager and tab bar and saved in
     * onSaveInstanceState.
     */
    private var curPosition: Int = 0
    /**
     * Time of the last back press that showed the exit warning, used by onBackPressed's two-second
     * double-press rule.
     */
    var mExitTime: Long = 0

    /**
     * openMenu posts here and observeOpenMenuEvent reacts on the main thread, so callers need not
     * be on the UI thread.
     */
    private val openMenuEvent = SingleLiveData<Boolean>()
    private val viewModel by viewModels<MainViewModel>()
    /**
     * Created on first use, which is preloadFundsInfo.
     */
    private val rechargeViewModel by lazy { ViewModelProvider(this)[RechargeViewModel2::class.java] }
    private val coinHelper = CoinCodeHelper()

    /**
     * Set in initDialogAndWheel; reading it before onCreate reaches that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var wheelController: WheelController
    lateinit var seoBigWheel: MutableLiveData<H5BigWheel>

    private var mainTabInflate: IMainTabView? = null
    private var tabAdapter: FragmentPagerAdapter? = null
    private val redEnvelopController = RedEnvelopController(this)
    private lateinit var homeAdHelper: HomeAdHelper

    override fun createBinding(layoutInflater: LayoutInflater): HomeActivityMainBinding {
        return HomeActivityMainBinding.inflate(layoutInflater)
    }

    companion object {
        @JvmStatic
        var POSITION = "POSITION"
        /**
         * The tab whose selection first waits for the welfare blacklist check in initView.
         */
        private const val PROMOTION_TAB_POSITION = 2

        @JvmStatic
        fun startMainActivity(context: Context, bundle: Bundle? = null, animType: Int = 0) {
            resetSportListParams()
            val intent = Intent(context, MainActivity::class.java)
            if (bundle != null) {
                intent.putExtras(bundle)
                // With extras, any running MainActivity that AppManager knows is finished, so the
                // new instance starts fresh with those extras.
                AppManager.getActivity(MainActivity::class.java)?.finish()
            }
            // a restart after a language change starts it from the application context
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            // Transitions apply only when started from an Activity: 0 slides sideways, 1
            // top/bottom, 2 fades; any other value keeps the default.
            if (context is Activity) {
                when (animType) {
                    0 -> context.overridePendingTransition(
                        R.anim.slide_right_in,
                        R.anim.slide_left_out
                    )
                    1 -> context.overridePendingTransition(R.anim.top_in, R.anim.bottom_out)
                    2 -> context.overridePendingTransition(
                        R.anim.anim_animo_alph_open,
                        R.anim.anim_animo_alph_close
                    )
                }
            }
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onSaveInstanceState(outState: Bundle) {
        // Only the tab index is stored; restoreState reads it back under the same key.
        outState.putInt(POSITION, curPosition)
    }

    private fun restoreState(savedInstanceState: Bundle?) {
        // The position is resolved in order: 0, then the saved state, then the intent's
        // TAB_POSITION extra. For example, saved 3 with extra 1 gives 1, and extras without that
        // key keep 3.
        LastGameManager.getInstance().getLastGame().apply {
            curPosition = 0
            LastGameManager.getInstance().betTabPosition.postValue(this)
        }
        if (savedInstanceState != null) {
            curPosition = savedInstanceState.getInt(POSITION)
        }

        if (intent == null || intent.extras == null)
            return

        curPosition = intent.extras!!.getInt("TAB_POSITION", curPosition)
    }

    private fun initDialogAndWheel() {
        seoBigWheel = MutableLiveData()

        homeAdHelper = HomeAdHelper(this)
        // The ad dialog is shown here; homeAdHelper is told later, in onCreate's continuation,
        // once the higher-priority phone dialog is out of the way.
        homeAdHelper.showDayFirstAdDialog()
        //大转盘
        wheelController = WheelController(this, findViewById(R.id.ll_home_root) as FrameLayout)
        lifecycle.addObserver(wheelController)
    }


    private fun initDrawer() {
        binding.drawerLayout.visibility = View.VISIBLE
        binding.drawerLayout.setScrimColor(Color.TRANSPARENT)  //去掉蒙层
        binding.drawerLayout.setDrawerElevation(0f)
        // The drawer opens only through openMenu; onDrawerOpened unlocks it so a swipe can close
        // it, and onDrawerClosed locks it again.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)  //禁止手指滑动打开抽屉
        binding.drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                val mContent = binding.drawerLayout.getChildAt(0)
                // With slideOffset from 0 to 1: at 0.5 the drawer is at 0.75 scale and alpha, the
                // content at 0.825 scale, the dim at 0.275, and the content is shifted by half the
                // drawer width; at 1 the content is at 0.65 and the dim at 0.55.
                val scale = 1 - slideOffset
                val rightScale = 0.5f + slideOffset * 0.5f

                drawerView.alpha = rightScale
                drawerView.scaleX = rightScale
                drawerView.scaleY = rightScale


                val backScale = 0.65f + 0.35f * scale
                binding.contentDimView.alpha = 0.55f * slideOffset  //对content设置灰色阴影
                mContent.pivotY = (mContent.height / 2).toFloat()
                mContent.scaleX = backScale
                mContent.scaleY = backScale
                // In RTL the drawer is on the right, so the content pivots on its right edge and
                // moves left; otherwise it pivots on the left and moves right.
                if (drawerView.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                    mContent.pivotX = mContent.width.toFloat()
                    val mContentTranslationX = drawerView.width * slideOffset
                    mContent.translationX = -mContentTranslationX
                } else {
                    mContent.pivotX = 0f
                    val mContentTranslationX = drawerView.width * slideOffset
                    mContent.translationX = mContentTranslationX
                }
            }

            override fun onDrawerOpened(drawerView: View) {
                binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
                // Sets the same final dim that onDrawerSlide reaches at offset 1, in case the last
                // slide callback stopped short.
                binding.contentDimView.alpha = 0.55f
            }

            override fun onDrawerClosed(drawerView: View) {
                binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
                binding.contentDimView.alpha = 0f
            }

            override fun onDrawerStateChanged(newState: Int) {

            }
        })
    }

    private fun initMainDrawer() {
        initDrawer()
    }

    private fun initView() {
        initMainDrawer()
        StatusBarUtil.setDarkMode(this)
        tabAdapter = HomeTabViewPagerAdapter(supportFragmentManager)

        // Keeps every page alive; with 5 titles the limit is 4, so switching tabs never recreates
        // fragments.
        binding.viewPager.offscreenPageLimit = HomeTabViewPagerAdapter.titles.size - 1
        binding.viewPager.adapter = tabAdapter
        binding.viewPager.tag = "viewPager"
        //选项卡按钮布局
        binding.mainTab.viewStub?.setLayoutResource(R.layout.home_main_tab_view_new)
        // The inflated tab layout must implement IMainTabView for this cast and the selection
        // calls below.
        mainTabInflate = binding.mainTab.viewStub?.inflate() as IMainTabView
        mainTabInflate?.selectTab(curPosition)
        mainTabInflate?.setOnTabSelectedListener(object : OnTabSelectedListener {
            override fun select(position: Int) {
                VibrateHelper.vibrate()
                // The promotion tab is selected only after the blacklist callback; a non-null
                // message is shown as an error, and the tab is still selected either way.
                if (position == PROMOTION_TAB_POSITION) {
                    viewModel.checkWelfareBlacklist {
                        if (it != null) ZZToastAlertUtil.showError(this@MainActivity, it)
                        selectMainTab(position)
                    }
                } else {
                    selectMainTab(position)
                }
            }
        })
        mainTabInflate?.lifecycleOwner = this
        // Opens on the page chosen by restoreState.
        binding.viewPager.currentItem = curPosition

        PushViewController.get().init(this)

        viewModel.redEnvelopData.observe(this, {
            redEnvelopController.setData(it)
        })
    }


    private fun jpushJump() {
        JPushJumpHelper.jump()
    }

    private fun observeOpenMenuEvent() {
        openMenuEvent.observe(this, {
            // The menu fragment is added on the first request, and only while its container is
            // empty.
            if (binding.menuFrameLayout.childCount <= 0) {
                replaceFragment(supportFragmentManager, HomeMenuFragment.newInstance(), R.id.menuFrameLayout)
            }
            // Does nothing when the drawer is already in the requested state.
            if (it == binding.drawerLayout.isDrawerOpen(Gravity.START)) return@observe
            if (it) {
                binding.drawerLayout.openDrawer(Gravity.START)
            } else {
                binding.drawerLayout.closeDrawer(Gravity.START)
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun logoutEvent(logoutEvent: LogoutEvent) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun mainTabEvent(event: Event.MainTabEvent) {

        // Runs only if the tab bar is a View. A null isShow keeps the current visibility, and a
        // null selectPosition leaves the tab selection alone.
        val v = mainTabInflate as? View ?: return
        val shouldBeVisible = event.isShow ?: (v.visibility == View.VISIBLE)
        v.visibility = if (shouldBeVisible) View.VISIBLE else View.GONE
        mainTabInflate?.let { tab ->
            event.selectPosition?.let { selectedPosition ->
                tab.selectTab(selectedPosition)
            }
        }
    }

    /**
     * Type 1 starts MainActivity with CLEAR_TOP and the target in the "index" extra that
     * onNewIntent reads. Other types switch the page directly, waiting 300 ms when another
     * activity is on top.
     */
    fun turnMainPage(event: Event.TurnMainPageEvent) {
        runOnUiThread {
            when (event.type) {
                1 -> {
                    val intent = Intent(
                        AppManager.getTopActivityOrApp(),
                        MainActivity::class.java
                    )
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intent.putExtra("index", event.index)
                    AppManager.getTopActivityOrApp().startActivity(intent)
                }
                else -> {
                    binding.viewPager.postDelayed({
                        curPosition = event.index
                        binding.viewPager.currentItem = curPosition
                        mainTabInflate?.selectTab(curPosition)
                        wheelController.show(curPosition)
                    }, if (AppManager.currentActivity() == this) 0 else 300)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This sequence runs restoreState before initView, and initDialogAndWheel before initView,
        // because the tab setup reads curPosition and tab selection uses wheelController.
        KeyBoardUtils.hideSoftInput(this)
        restoreState(savedInstanceState)
        EventBus.getDefault().register(this)
        initDialogAndWheel()
        initView()
        observeOpenMenuEvent()

        MainDelayEvent.delayEvent()

        dealMessage()
        // This block runs when the verification dialog is dismissed, or at once when no dialog is
        // needed.
        verifyPhoneDialog {
            jpushJump()
            RechargeLogUtil.clearLogType()
            // Jump types 1 and 2 schedule an upgrade check 2 s later. jumpType is then reset to 0
            // so the check is not repeated by a later MainActivity.
            when (LoginRepository.jumpType) {
                1, 2 -> {
                    binding.content.postDelayed({
                        CheckUpgrade.get().upgrade(this)
                    }, 2000)
                    LoginRepository.jumpType = 0
                }
            }
            homeAdHelper.onHighPriorityDialogDismissed()
        }
        // Posted so the funds preload runs after onCreate returns, once the content view is in the
        // message queue.
        binding.content.post {preloadFundsInfo()}
    }

    private fun preloadFundsInfo() {
        // Runs only when online and logged in. The balance is refreshed, and the coin-code
        // callback fills the recharge view model and checks the recharge status. The wallet
        // observer is then removed so the callback fires only once.
        if (NetworkUtils.isConnected() && LoginHelper.getInstance().isLogin) {
            BalanceRepository.getInstance().updateBalance(false)
            coinHelper.getCoinCode { coinCode, balanceEntity ->
                rechargeViewModel.balanceEntity = balanceEntity
                rechargeViewModel.coinCode = coinCode
                rechargeViewModel.checkRechargeStatus()
                coinHelper.removeWalletObserver()
            }
        }
    }

    private fun dealMessage() {
    }

    fun openMenu(open: Boolean) {
        // postValue may be called from any thread; if several values are posted before the main
        // thread runs, only the last is delivered.
        openMenuEvent.postValue(open)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A missing extra means page 0. When the index equals the current page nothing moves, but
        // the push jump still runs.
        val index: Int = intent.getIntExtra("index", 0)
        if (index != curPosition) {
            binding.viewPager?.postDelayed({
                curPosition = index
                binding.viewPager.currentItem = curPosition
                mainTabInflate?.selectTab(curPosition)
                wheelController.show(curPosition)
            }, if (AppManager.currentActivity() == this) 0 else 300)
        }

        jpushJump()
    }


    override fun onResume() {
        super.onResume()
        // Unread messages are refreshed each time the screen resumes.
        MessageCenter.getUnreadCount(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes onCreate's registrations so the EventBus and wallet callbacks no longer reach
        // this destroyed activity.
        wheelController.releaseAll()
        resetSportListParams()
        EventBus.getDefault().unregister(this)
        coinHelper.removeWalletObserver()
    }

    override fun onBackPressed() {
        // A first press shows a warning and stores the time; a second press within 2000 ms exits.
        // For example, presses at 10000 and 11500 exit, while a second press at 12500 only warns
        // again.
        if (System.currentTimeMillis() - mExitTime > 2000) {
            val curActivity = AppManager.currentActivity()
            ZZToastAlertUtil.showWarn(curActivity, ResourceUtils.getString(R.string.all_exit_app))
            mExitTime = System.currentTimeMillis()
        } else {
            AppManager.AppExit()
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return ev?.let {
            // Exceptions from normal dispatch are caught and printed, and the event then reports
            // unhandled. The chat notification happens even when dispatch threw; a null event
            // returns false.
            val result = runCatching { super.dispatchTouchEvent(ev) }
            result.exceptionOrNull()?.printStackTrace()

            // 尝试将触摸事件通知给聊天Fragment
            postNotifyTouchEventToChat(ev)
            result.getOrNull()
        } == true
    }


    override fun dispatchGenericMotionEvent(ev: MotionEvent?): Boolean {
        // The same guard as for touches: failures are printed and reported as unhandled.
        return ev?.let {
            runCatching {
                (super.dispatchGenericMotionEvent(ev))
            }.onFailure {
                it.printStackTrace()
            }.getOrNull()
        } == true
    }

    /**
     * Only touch-down events are forwarded. The event is copied because the original is recycled
     * after dispatch, and the copy is handed over on the decor view's queue. The copy is recycled
     * after use, or at once when there is no decor view to post to.
     */
    private fun postNotifyTouchEventToChat(ev: MotionEvent) {
        // 只处理ACTION_DOWN事件
        if (ev.actionMasked != MotionEvent.ACTION_DOWN) return

        // 创建事件的安全副本，因为原始事件对象将在分发完成后被回收
        val safeCopy = MotionEvent.obtain(ev)

        // 直接在主视图上发送，确保它在消息队列中排队
        window?.decorView?.post {
            runCatching {
                if (!isFinishing && !isDestroyed) {
                    // 获取当前活动的Fragment
                    val fundsFragment = tabAdapter?.getItem(1) as? FundsFragment
                    val currentFragment = fundsFragment?.childFragmentManager?.findFragmentById(R.id.container_content)

                    // 如果当前是聊天Fragment，则通知它处理触摸事件
                    if (currentFragment is ChatFragment &&
                       currentFragment.isAdded &&
                       currentFragment.view != null) {
                        currentFragment.notifyTouchEventToChat(safeCopy)
                    }
                }
            }.onFailure { e ->
                // 捕获并记录任何异常，但不影响应用的主要功能
                Timber.w("Failed to . ${e.message}")
                e.printStackTrace()
            }

            // 回收副本，防止内存泄漏
            safeCopy.recycle()
        } ?: run {
            // 如果无法发送，确保回收副本以防止内存泄漏
            safeCopy.recycle()
        }
    }

    /**
     * The pager, curPosition, the wheel and the red-envelope timing are all updated for the new
     * page. The tab bar itself is not reselected here, so callers keep it in step.
     */
    fun selectMainTab(position: Int) {
        binding.viewPager.currentItem = position
        curPosition = position
        wheelController.show(position)
        val fragment = tabAdapter?.getItem(position)
        if (fragment is HomeFragment || fragment is ABRFragment) {
            StatusBarUtil.setDarkMode(this)
        } else {
            StatusBarUtil.setDarkMode(this)
        }
        viewModel.reloadRedEnvelopTime()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1001 reloads the wheel data; 1002 reloads the red-envelope config.
        if (requestCode == 1001) {
            wheelController.reloadData()
        }

        if (requestCode == 1002) {
            viewModel.reloadRedEnvelopConfig()
        }
    }

    /**
     * When logged out, onContinue runs immediately. Otherwise it waits for one user-info refresh;
     * if the phone needs verifying, a dialog prefilled with the number and area code is shown and
     * onContinue runs when it is dismissed.
     */
    private fun verifyPhoneDialog(onContinue: () -> Unit) {
        if (!LoginHelper.getInstance().isLogin) {
            onContinue()
            return
        }
        CommonRepository.getInstance().userInfoRefreshLivedata.observeOnce(this) {
            if (CommonRepository.getInstance().userData.needVerifyPhone) {
                VerifyPhoneDialog()
                    .setParams {
                        onDismiss = { onContinue() }
                        telNumber = CommonRepository.getInstance().userData.mobileVerify
                        areaCode = CommonRepository.getInstance().userData.telArea
                    }
                    .show(supportFragmentManager, null)
            } else {
                onContinue()
            }
        }
    }

}
