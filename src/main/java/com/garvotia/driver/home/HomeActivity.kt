package com.garvotia.driver.home

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import com.garvotia.common.exceptions.logging.DegradedPerformanceUtil
import com.garvotia.cookbook.CookbookSimpleDialog
import com.garvotia.data.dao.IDriverRepository
import com.garvotia.driver.GHMviActivity
import com.garvotia.driver.R
import com.garvotia.driver.analytics.AppAnalyticsHelper
import com.garvotia.driver.analytics.BottomTabAnalyticsHelper
import com.garvotia.driver.analytics.NavigationAnalyticsHelper
import com.garvotia.driver.analytics.RapidSoSAnalyticsHelper
import com.garvotia.driver.analytics.StartupAnalyticsHelper
import com.garvotia.driver.analytics.TripOffersAnalyticsHelper
import com.garvotia.driver.analytics.appsflyer.onboarding.OnboardingAppsflyerAnalyticsHelper
import com.garvotia.driver.databinding.ActivityHomeBinding
import com.garvotia.driver.helpers.DeepLinkNavigationController
import com.garvotia.driver.helpers.FullscreenTakeoverHelper
import com.garvotia.driver.helpers.LogoutHelper
import com.garvotia.driver.helpers.NavControllerInterface
import com.garvotia.driver.helpers.lifecycle.LifecycleInterceptGateway
import com.garvotia.driver.helpers.safelyNavigateTo
import com.garvotia.driver.home.HomeActivityStates.HomeActivityState
import com.garvotia.driver.home.HomeActivityStates.NavAction
import com.garvotia.driver.home.HomeActivityStates.NavData
import com.garvotia.driver.neon.common.SnackbarController
import com.garvotia.driver.neon.global.view.BackArrowListener
import com.garvotia.driver.notification.PushNotificationReceiver
import com.garvotia.driver.offer_redesign.OfferActivity
import com.garvotia.driver.sos.SoSActivity
import com.garvotia.driver.tasks.BackNavigationInterface
import com.garvotia.driver.toggle.RapidSOSToggle
import com.garvotia.driver.views.thankdinerfortip.ThankDinerForTipDialogFragment
import com.garvotia.mvi.model.BaseModel
import javax.inject.Inject
import kotlin.reflect.KClass

/**
 * The main screen: the bottom tabs over the main navigation graph, the SOS and pending-offers
 * icons in the toolbar and the message banner. Its logic sits in [HomeActivityModel]; this class
 * renders the model's state and hands the driver's actions back to it as intents.
 */
class HomeActivity : GHMviActivity<HomeActivityStates, HomeActivityIntents>(), NavControllerInterface,
    OnBannerVisibilityChangedListener, CookbookSimpleDialog.DialogListener {

    @Inject
    lateinit var tripOfferAnalyticsHelper: TripOffersAnalyticsHelper

    @Inject
    lateinit var homeActivityModel: HomeActivityModel

    @Inject
    lateinit var fullscreenTakeoverHelper: FullscreenTakeoverHelper

    @Inject
    lateinit var lifecycleGateway: LifecycleInterceptGateway

    @Inject
    lateinit var legacyActivityLifecycleBridge: LegacyActivityLifecycleBridge

    @Inject
    lateinit var deepLinkNavigationController: DeepLinkNavigationController

    @Inject
    lateinit var rapidSoSToggle: RapidSOSToggle

    @Inject
    lateinit var rapidSoSAnalyticsHelper: RapidSoSAnalyticsHelper

    @Inject
    lateinit var logoutHelper: LogoutHelper

    @Inject
    lateinit var degradedPerformanceUtility: DegradedPerformanceUtil

    @Inject
    lateinit var onboardingAppsflyerAnalyticsHelper: OnboardingAppsflyerAnalyticsHelper

    @Inject
    lateinit var driverRepo: IDriverRepository

    @Inject
    lateinit var bottomTabAnalyticHelper: BottomTabAnalyticsHelper

    @Inject
    lateinit var appAnalyticsHelper: AppAnalyticsHelper

    @Inject
    lateinit var navigationAnalyticsHelper: NavigationAnalyticsHelper

    @Inject
    lateinit var startupAnalyticsHelper: StartupAnalyticsHelper

    @Inject
    lateinit var snackbarController: SnackbarController

    // Inflated on first use: the model renders its first state while super.onCreate registers this view.
    private val binding by lazy { ActivityHomeBinding.inflate(layoutInflater) }

    private var sosMenuItem: MenuItem? = null
    private var offersMenuItem: MenuItem? = null
    private var showSoSButton = false
    private var isPendingOffersIconEnabled = false
    private var pendingOffersLabel: String? = null

    // Pushes that must show in the app reach this screen while it is resumed, as they reach DeliveriesActivity.
    private val inAppNotificationReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) =
            legacyActivityLifecycleBridge.handleInAppNotification(this@HomeActivity, intent, false)
    }

    /** The layout that snackbars of this screen are shown in. */
    val coordinatorLayout: CoordinatorLayout
        get() = binding.bottomTabCoordinatorLayout

    override val stateType: KClass<HomeActivityStates> = HomeActivityStates::class

    override val degradedPerformanceUtil: DegradedPerformanceUtil
        get() = degradedPerformanceUtility

    override val navController: NavController?
        get() = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as? NavHostFragment)
            ?.navController

    override fun getModel(): BaseModel<HomeActivityIntents, in HomeActivityStates> = homeActivityModel

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar.root)
        setupBottomTabs()

        supportFragmentManager.addOnBackStackChangedListener(HomeActivityBackStackListener(this, 1))
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as? NavHostFragment)
            ?.childFragmentManager
            ?.let { it.addOnBackStackChangedListener(HomeActivityBackStackListener(it, 0)) }

        legacyActivityLifecycleBridge.onCreate()
        startupAnalyticsHelper.logHomeScreenViewed()
        homeActivityModel.publish(HomeActivityIntents.StartIntent)
    }

    // The thank-diner-for-tip dialog, which the home graph opens over this activity, reports its buttons here.
    override fun onPositiveClicked(bundle: Bundle?, tag: String?) {
        if (tag == ThankDinerForTipDialogFragment.KEY_SHOW_THANK_DINER_DIALOG) homeActivityModel.publish(HomeActivityIntents.ThankDinerForTip)
    }

    override fun onCancelled(bundle: Bundle?, tag: String?) {
        if (tag == ThankDinerForTipDialogFragment.KEY_SHOW_THANK_DINER_DIALOG) homeActivityModel.publish(HomeActivityIntents.ClearThankDinerForTipData)
    }

    override fun onStart() {
        super.onStart()
        legacyActivityLifecycleBridge.onStart(this)
        lifecycleGateway.handleStart(this)
    }

    override fun onResume() {
        super.onResume()
        legacyActivityLifecycleBridge.onResume(this)
        LocalBroadcastManager.getInstance(this).registerReceiver(inAppNotificationReceiver, PushNotificationReceiver.buildInAppNotificationIntentFilter())
        processIntentExtras()
        homeActivityModel.publish(HomeActivityIntents.RefreshSoSIcon)
        deepLinkNavigationController.onActivityResumed(this)
        fullscreenTakeoverHelper.onAuthenticatedAppResumed(this, supportFragmentManager)
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        PushNotificationReceiver.onActivityResumed(this)
    }

    override fun onPause() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(inAppNotificationReceiver)
        super.onPause()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // processIntentExtras in onResume reads the newest intent.
        setIntent(intent)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        legacyActivityLifecycleBridge.onActivityResult(this, requestCode, resultCode, data)
    }

    override fun onTogglesFetched() {
        super.onTogglesFetched()
        homeActivityModel.publish(HomeActivityIntents.OnTogglesFetched)
    }

    // The shown screen answers back and the up arrow first, as the first commit's nav-host activities ask it.
    private fun shownFragments() =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as? NavHostFragment)
            ?.childFragmentManager?.fragments.orEmpty()

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (shownFragments().none { (it as? BackNavigationInterface)?.onBackNavigation() == true }) super.onBackPressed()
    }

    override fun onSupportNavigateUp(): Boolean =
        shownFragments().any { (it as? BackArrowListener)?.onBackArrowSelected() == true } ||
            navController?.navigateUp() == true || super.onSupportNavigateUp()

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_with_sos, menu)
        menuInflater.inflate(R.menu.slh_global, menu)
        sosMenuItem = menu.findItem(R.id.menu_item_sos)
        offersMenuItem = menu.findItem(R.id.menu_item_trip_offers)
        offersMenuItem?.actionView?.findViewById<View>(R.id.button_offers)?.setOnClickListener {
            homeActivityModel.publish(HomeActivityIntents.OnViewOffersIconClicked)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        sosMenuItem?.isVisible = showSoSButton
        offersMenuItem?.isVisible = isPendingOffersIconEnabled
        pendingOffersLabel?.let { offersMenuItem?.actionView?.contentDescription = it }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_item_sos -> {
                rapidSoSAnalyticsHelper.logSoSButtonClicked()
                startActivity(Intent(this, SoSActivity::class.java))
                true
            }
            R.id.menu_item_trip_offers -> {
                homeActivityModel.publish(HomeActivityIntents.OnViewOffersIconClicked)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun requestTitleBarIconSync() {
        homeActivityModel.publish(HomeActivityIntents.RequestTitleIconUpdate)
    }

    /** Called by the home tab when the driver's payment information has changed. */
    fun onPaymentInfoUpdated() {
        homeActivityModel.publish(HomeActivityIntents.OnPaymentInfoUpdated)
    }

    override fun onPowerSaveModeWarningVisibilityChanged(show: Boolean) {
        homeActivityModel.publish(
            if (show) HomeActivityIntents.ShowPowerSaveModeWarning else HomeActivityIntents.HidePowerSaveModeWarning
        )
    }

    override fun render(state: HomeActivityStates) {
        when (state) {
            is HomeActivityState -> renderHomeActivityState(state)
        }
    }

    private fun renderHomeActivityState(state: HomeActivityState) {
        if (showSoSButton != state.showSoSButton ||
            isPendingOffersIconEnabled != state.isPendingOffersIconEnabled ||
            pendingOffersLabel != state.pendingOffersLabel
        ) {
            showSoSButton = state.showSoSButton
            isPendingOffersIconEnabled = state.isPendingOffersIconEnabled
            pendingOffersLabel = state.pendingOffersLabel
            invalidateOptionsMenu()
        }
        state.snackbarMessage.deliver()?.let { snackbarController.showInfo(it, this) }
        state.showAutoAcceptBanner?.deliver()?.let { binding.autoAcceptBannerFragmentContainer.isVisible = it }
        state.navData?.deliver()?.let { handleNavData(it) }
        renderMessageBanner(state.messageBanner)
    }

    private fun renderMessageBanner(messageBanner: HomeActivityStates.MessageBannerData?) {
        binding.messageBanner.isVisible = messageBanner != null
        messageBanner?.let {
            binding.messageBanner.messageText = it.message
            binding.messageBanner.actionButtonText = it.actionText
            binding.messageBanner.actionButton.setOnClickListener { view -> onMessageBannerClick(it, this, view) }
        }
    }

    private fun handleNavData(navData: NavData) {
        when (navData.navAction) {
            NavAction.NOTIFICATION_VOLUME_SETTINGS -> startActivity(Intent(Settings.ACTION_SOUND_SETTINGS))
            NavAction.BATTERY_SAVER_SETTINGS -> startActivity(Intent(Settings.ACTION_BATTERY_SAVER_SETTINGS))
            NavAction.APP_UPDATE_DIALOG -> showApkUpdateDialog()
            NavAction.PLAY_STORE_APP_UPDATE -> goToPlayStore()
            NavAction.PAY_INFO_SCREEN -> navController?.safelyNavigateTo(R.id.action_payment_info)
            NavAction.OFFERS_SCREEN -> OfferActivity.launch(this)
            // Nothing in the model asks for the navigation chooser dialog on this screen.
            NavAction.SHOW_RETURNED_FROM_NAVIGATION_CHOOSER_DIALOG -> Unit
        }
    }

    private fun setupBottomTabs() {
        val bottomNavigationView = binding.bottomNavigationView
        bottomNavigationView.inflateMenu(R.menu.bottom_tabs_home)
        TAB_IDS.forEachIndexed { index, tabId ->
            bottomNavigationView.menu.findItem(tabId)
                ?.setOnMenuItemClickListener(HomeActivityMenuItemListener(this, index))
        }
        navController?.let { controller ->
            NavigationUI.setupWithNavController(bottomNavigationView, controller)
            // The tab graphs can't be found from a destination at the graph's root: a tab touched there leaves it first.
            bottomNavigationView.setOnItemSelectedListener { item ->
                while (controller.currentDestination?.parent == controller.graph) controller.popBackStack()
                NavigationUI.onNavDestinationSelected(item, controller)
            }
            // A destination whose arguments say hideBottomTabs (the graph's default where none are passed) shows no tabs.
            controller.addOnDestinationChangedListener { _, _, arguments ->
                bottomNavigationView.isVisible = arguments?.getBoolean("hideBottomTabs") != true
            }
            val appBarConfiguration = AppBarConfiguration.Builder(TAB_IDS.toSet())
                .setFallbackOnNavigateUpListener(HomeActivityOnNavigateUpListener(HomeActivitySetupBottomTabDefault))
                .build()
            NavigationUI.setupActionBarWithNavController(this, controller, appBarConfiguration)
        }
    }

    /** The screen the driver is on, as the bottom tab analytics name it. */
    private fun originScreenId(): String =
        navController?.currentDestination?.let { it.label?.toString() ?: it.id.toString() } ?: ""

    private fun processIntentExtras() {
        val extras = intent.extras
        if (!isFinishing && extras != null && !extras.isEmpty) {
            legacyActivityLifecycleBridge.processIntentExtras(this, intent, supportFragmentManager)
            // Extras are handled once; a later resume with the same intent does not repeat them.
            intent.replaceExtras(Bundle())
        }
    }

    companion object {
        /** The bottom tabs in the order of their click handlers: tasks, earnings, schedule, account. */
        private val TAB_IDS = listOf(
            R.id.tasks_tab_graph,
            R.id.earnings_tab_graph,
            R.id.scheduling_tab_graph,
            R.id.accounts_tab_graph
        )

        // Tab clicks log the tab with the screen they left and let the navigation go on.
        internal fun onFirstMenuItemClick(activity: HomeActivity, item: MenuItem): Boolean =
            onTabClick(activity, 0)

        internal fun onSecondMenuItemClick(activity: HomeActivity, item: MenuItem): Boolean =
            onTabClick(activity, 1)

        internal fun onThirdMenuItemClick(activity: HomeActivity, item: MenuItem): Boolean =
            onTabClick(activity, 2)

        internal fun onFourthMenuItemClick(activity: HomeActivity, item: MenuItem): Boolean =
            onTabClick(activity, 3)

        private fun onTabClick(activity: HomeActivity, classId: Int): Boolean {
            HomeActivityStringFunction(activity, classId).invoke(activity.originScreenId())
            return false
        }

        internal fun onFirstStringResult(activity: HomeActivity, origin: String) =
            activity.bottomTabAnalyticHelper.logBottomTabTaskClicked(origin)

        internal fun onSecondStringResult(activity: HomeActivity, origin: String) =
            activity.bottomTabAnalyticHelper.logBottomTabEarningClicked(origin)

        internal fun onThirdStringResult(activity: HomeActivity, origin: String) =
            activity.bottomTabAnalyticHelper.logBottomTabScheduleClicked(origin)

        internal fun onFourthStringResult(activity: HomeActivity, origin: String) =
            activity.bottomTabAnalyticHelper.logBottomTabAccountClicked(origin)

        /** A change in the nav host's back stack refreshes the toolbar icons. */
        internal fun onFragmentBackStackChanged(fragmentManager: FragmentManager) {
            fragmentManager.fragments.firstOrNull()?.activity?.invalidateOptionsMenu()
        }

        internal fun onHomeBackStackChanged(activity: HomeActivity) {
            activity.requestTitleBarIconSync()
        }

        internal fun onMessageBannerClick(
            messageBanner: HomeActivityStates.MessageBannerData,
            activity: HomeActivity,
            view: View
        ) {
            activity.homeActivityModel.publish(HomeActivityIntents.OnMessageBannerActionClicked(messageBanner.tag))
        }
    }
}
