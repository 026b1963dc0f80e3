/*
 * Launch screen that checks Google Play services, fetches toggles and then either shows a
 * forced-update dialog or auto-authenticates and routes to home, the profile-photo screen,
 * onboarding or the deep-link screen. onCreate installs the system splash on Android 12 and up and
 * subscribes to AppsFlyer deep links, onStart opens a Branch session whose listener stores
 * deep-link items, and onResume runs the chain hasGooglePlayServices, fetchTogglesAsync,
 * initializeAndRoute, autoAuthentication, onAutoAuthenticationChecked. Most navigation goes
 * through waitAndStartActivity, which waits two seconds and proceeds only while the activity is
 * resumed. Before a dialog is shown, the system splash is released so the dialog is visible, and
 * onDestroy dismisses any dialog still held.
 */
package com.garvotia.driver.startup

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.widget.Toast

import androidx.core.splashscreen.SplashScreen
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.Lifecycle

import com.appsflyer.AppsFlyerLib
import com.appsflyer.deeplink.DeepLinkResult
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.garvotia.analytics.util.GlobalAnalyticsUtil
import com.garvotia.analytics.util.annotations.ScreenViewName
import com.garvotia.api.error.NetworkCallException
import com.garvotia.common.exceptions.logging.DegradedPerformanceUtil
import com.garvotia.common.models.branchio.LinkProperties
import com.garvotia.common.util.DataStoreUtil
import com.garvotia.common.util.WeakReferenceRunnable
import com.garvotia.data.entities.Driver
import com.garvotia.driver.AppStateController
import com.garvotia.driver.R
import com.garvotia.driver.analytics.AlertAnalyticsHelper
import com.garvotia.driver.analytics.AuthenticationAnalyticsHelper
import com.garvotia.driver.analytics.DeepLinkingAnalyticsHelper
import com.garvotia.driver.analytics.DropoffTaskDetailsAnalyticsHelper
import com.garvotia.driver.analytics.StartupAnalyticsHelper
import com.garvotia.driver.analytics.authentication.AuthenticationAnalyticsEventFactory
import com.garvotia.driver.chat.ChatController
import com.garvotia.driver.driver.network.DriverCache
import com.garvotia.driver.helpers.AppInitializationTimeHelper
import com.garvotia.driver.helpers.AppsflyerIntializationHelper
import com.garvotia.driver.helpers.DialogHelper
import com.garvotia.driver.helpers.isRunning
import com.garvotia.driver.helpers.PlayStoreHelper
import com.garvotia.driver.helpers.lifecycle.ServiceLifecycleHelper
import com.garvotia.driver.home.HomeActivity
import com.garvotia.driver.alvotia.AlvotiaEventHelper
import com.garvotia.driver.neon.account.personalinfo.editphoto.view.StartupProfilePhotoActivity
import com.garvotia.driver.onboarding.OnboardingActivity
import com.garvotia.driver.model.DeepLinkItem
import com.garvotia.driver.preferences.AppDataStore
import com.garvotia.driver.preferences.TutorialsDataStore
import com.garvotia.driver.toggle.ToggleV2Helper
import com.garvotia.driver.toggle.feature.VersionToggle
import com.garvotia.driver.views.GHDialog
import com.garvotia.localbookbook.utils.CookbookAuditActivityLifecycleCallback
import com.garvotia.services.domain.SynchronizedValuesService
import com.garvotia.services.domain.ToggleService
import com.garvotia.services.domain.driver.IDriverService
import com.garvotia.services.util.GarvotiaAuthenticatorWrapper

import com.google.gson.Gson

import dagger.android.support.DaggerAppCompatActivity

import io.branch.referral.Branch
import io.branch.referral.BranchError

import java.lang.ref.WeakReference

import javax.inject.Inject

import kotlinx.coroutines.launch

import org.json.JSONObject

@ScreenViewName(title = "splash screen")
class SplashScreenActivity : DaggerAppCompatActivity() {

    @Inject
    lateinit var tutorialsDataStore: TutorialsDataStore

    @Inject
    lateinit var garvotiaAuthenticatorWrapper: GarvotiaAuthenticatorWrapper

    @Inject
    lateinit var degradedPerformanceUtil: DegradedPerformanceUtil

    @Inject
    lateinit var dropoffTaskDetailsAnalyticsHelper: DropoffTaskDetailsAnalyticsHelper

    @Inject
    lateinit var playStoreHelper: PlayStoreHelper

    @Inject
    lateinit var alertAnalyticsHelper: AlertAnalyticsHelper

    @Inject
    lateinit var driverService: IDriverService

    @Inject
    lateinit var authenticationAnalyticsHelper: AuthenticationAnalyticsHelper

    @Inject
    lateinit var appStateController: AppStateController

    @Inject
    lateinit var startupAnalyticsHelper: StartupAnalyticsHelper

    @Inject
    lateinit var versionToggle: VersionToggle

    @Inject
    lateinit var serviceLifecycleHelper: ServiceLifecycleHelper

    @Inject
    lateinit var alvotiaEventHelper: AlvotiaEventHelper

    @Inject
    lateinit var appsflyerIntializationHelper: AppsflyerIntializationHelper

    @Inject
    lateinit var deepLinkingAnalyticsHelper: DeepLinkingAnalyticsHelper

    @Inject
    lateinit var appDataStore: AppDataStore

    @Inject
    lateinit var appInitializationTimeHelper: AppInitializationTimeHelper

    @Inject
    lateinit var toggleService: ToggleService

    /**
     * Created with no looper argument during construction, so it binds to the constructing
     * thread's looper and the delayed navigation in waitAndStartActivity runs there.
     */
    private val timeHandler = Handler()
    /**
     * Each dialog is kept in a field so it can be replaced without stacking and dismissed in
     * onDestroy.
     */
    private var mGoogleApiDialog: Dialog? = null
    private var mConnectionFailureDialog: Dialog? = null
    protected var updateApkDialog: Dialog? = null
    /**
     * Set only on Android 12 (S) and later; below that it stays null and showAndroid12SplashScreen
     * does nothing.
     */
    private var android12SplashScreen: SplashScreen? = null

    /**
     * On a successful Branch init, the referring params are parsed with Gson into LinkProperties
     * and turned into a stored DeepLinkItem; errors and links whose nonBranchLink contains
     * onelink.me end the callback early.
     */
    private val branchReferralInitListener = object : Branch.BranchReferralInitListener {
        // Returns the value of the last "key=" parameter in the query string
        private fun getQueryValue(query: String, key: String): String? {
            // Example: query "a=1&b=2&a=3" with key "a" returns "3" because the loop keeps
            // overwriting; query "a=1" has no "&" and returns "1"; a query without "a=" returns
            // null.
            val prefix = "$key="
            if (!query.contains(prefix)) {
                return null
            }
            if (query.contains("&")) {
                var value: String? = null
                for (param in query.split("&")) {
                    if (param.startsWith(prefix)) {
                        value = param.replace(prefix, "")
                    }
                }
                return value
            }
            return query.replace(prefix, "")
        }

        override fun onInitFinished(referringParams: JSONObject?, error: BranchError?) {
            if (error != null) {
                return
            }
            val linkProperties = Gson().fromJson(referringParams.toString(), LinkProperties::class.java)
            if (linkProperties.nonBranchLink?.contains("onelink.me") == true) {
                return
            }

            // Only a recognised route is stored and logged; an UNKNOWN route drops the link
            // silently, and the encoded query becomes the item's value.
            val route = DeepLinkItem.getRouteFromLastPathSegment(linkProperties.lastPathSegment)
            val deepLinkValue = linkProperties.encodedQuery
            if (route != DeepLinkItem.Route.UNKNOWN) {
                val deepLinkItem = DeepLinkItem(route, deepLinkValue)

                // The item is only persisted here, in the store's own scope; routing happens
                // elsewhere, and the completion callback is intentionally empty.
                appDataStore.launch { appDataStore.setDeepLinkItem(deepLinkItem) { } }

                deepLinkingAnalyticsHelper.logDeepLinkReceived(deepLinkItem, false)
            }
        }
    }

    init {
        // Runs at construction, so the instance is registered before onCreate.
        CookbookAuditActivityLifecycleCallback.register(this)
    }

    private fun autoAuthentication() {
        // Also used as the Try again action of the timeout dialog, so a retry reruns the whole
        // network-and-session check.
        garvotiaAuthenticatorWrapper.checkForNetworkAndSession { isAuthenticatedWithoutNetwork: Boolean?,
                                                                isNetworkError: Boolean? ->
            onAutoAuthenticationChecked(
                isAuthenticatedWithoutNetwork!!,
                isNetworkError!!,
            )
        }
    }

    /**
     * Network error shows the retry dialog; an authenticated session with a driver claim syncs the
     * driver; an applicant V2 claim initialises that account and opens V2 applicant onboarding;
     * any other claim logs out first and opens unknown-claims onboarding; no authentication opens
     * the same onboarding without logging out.
     */
    private fun onAutoAuthenticationChecked(isAuthenticatedWithoutNetwork: Boolean, isNetworkError: Boolean) {
        if (isNetworkError) {
            showConnectionTimeoutDialog(WeakReference(this))
        } else if (isAuthenticatedWithoutNetwork) {
            if (garvotiaAuthenticatorWrapper.hasDriverClaim()) {
                authenticateDriver()
            } else if (garvotiaAuthenticatorWrapper.hasApplicantV2Claim()) {
                alvotiaEventHelper.initAlvotiaAccount(garvotiaAuthenticatorWrapper.applicantV2ClaimId())
                waitAndStartActivity(
                    OnboardingActivity.getAutoAuthenticateV2ApplicantIntent(
                        this,
                        true,
                    ),
                )
            } else {
                garvotiaAuthenticatorWrapper.logout()
                waitAndStartActivity(OnboardingActivity.getUnknownClaimsIntent(this))
            }
        } else {
            waitAndStartActivity(OnboardingActivity.getUnknownClaimsIntent(this))
        }
    }

    private fun authenticateDriver() {
        // The start time recorded here is cleared on failure; on success handleDriver takes over.
        appInitializationTimeHelper.autoLoginInitializationStarted()

        // The listener holds only a weak reference, so a slow sync does not keep a destroyed
        // activity alive for the error dialog.
        val activityWeakReference = WeakReference(this as Activity)
        driverService.syncDriver(object : IDriverService.DriverSyncListener {
            override fun onSuccess(driver: Driver) {
                handleDriver(driver)
            }

            override fun onFailure(throwable: Throwable) {
                handleDriverError(throwable, activityWeakReference)
                appInitializationTimeHelper.clearInitializationStartTime()
            }
        })
    }

    private fun handleDriverError(throwable: Throwable, activityWeakReference: WeakReference<Activity>) {
        // errors other than NetworkCallException (e.g. connectivity issues) shouldn't clear the app state
        if (throwable !is NetworkCallException) {
            showConnectionTimeoutDialog(activityWeakReference)
        } else {
            // A NetworkCallException clears the app state first; only when that finishes is the
            // failed auto login logged and the user sent to onboarding.
            appStateController.clearAppState { onClearAppStateDone() }
        }
    }

    private fun showConnectionTimeoutDialog(activityWeakReference: WeakReference<Activity>) {
        // Returns without showing anything if the activity has been collected or is no longer
        // running, so a late callback cannot attach a dialog to a dead window.
        val activity = activityWeakReference.get() ?: return
        if (!activity.isRunning()) {
            return
        }

        // The system splash must be released or it would keep covering the dialog.
        showAndroid12SplashScreen(false)
        // Dismissing the previous dialog keeps repeated retries from stacking dialogs.
        mConnectionFailureDialog?.dismiss()
        // Not cancelable, so the user must choose: Try again reruns autoAuthentication, Cancel
        // routes to onboarding as a non-manual login.
        mConnectionFailureDialog = GHDialog.Builder(activity)
            .setTitle(R.string.problem_login_dialog_title)
            .setMessage(R.string.network_timeout_error)
            .setCancelable(false)
            .setPositiveButton(R.string.try_again) { _, _ ->
                autoAuthentication()
            }
            .setNeutralButton(R.string.cancel) { _, _ ->
                rerouteNonDriverUser(false)
            }
            .show()
    }

    private fun onClearAppStateDone() {
        authenticationAnalyticsHelper.logFailedAuthentication(AuthenticationAnalyticsEventFactory.AuthMethod.auto)
        rerouteNonDriverUser(false)
    }

    private fun initZendesk() {
        // Uses the application context, and runs again on each initializeAndRoute.
        ChatController.init(applicationContext)
    }

    private fun rerouteNonDriverUser(isFromManualLogin: Boolean) {
        waitAndStartActivity(
            OnboardingActivity.getAutoAuthenticateV2ApplicantIntent(
                this,
                isFromManualLogin,
            ),
        )
    }

    /**
     * Called only from the toggle fetch callback, so the update check reads fetched toggle values;
     * a required update stops the routing and auto login never starts.
     */
    private fun initializeAndRoute() {
        initZendesk()
        if (versionToggle.isUnauthedUpdateRequired) {
            showApkUpdateDialog()
        } else {
            autoAuthentication()
        }
    }

    private fun waitAndStartActivity(intent: Intent) {
        timeHandler.postDelayed(object : WeakReferenceRunnable<SplashScreenActivity>(this) {
            override fun run(activity: SplashScreenActivity) {
                // If the activity has paused by the time the two-second delay ends, the navigation
                // is dropped; the next onResume reruns the whole chain and schedules it again.
                if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    return
                }
                // A failed startActivity is recorded to Crashlytics and the activity is not
                // finished, so the splash stays on screen.
                try {
                    startActivity(intent)
                    finish()
                } catch (exception: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(exception)
                }
            }
        }, SPLASH_SCREEN_LOADING_TIME_MS.toLong())
    }

    private fun initDataStoreUtil() {
        // Sets a shared static dependency; onResume calls this before the toggle fetch and routing
        // begin.
        DataStoreUtil.degradedPerformanceUtil = degradedPerformanceUtil
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The system splash is installed before super.onCreate and reads no injected field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val splashScreen = installSplashScreen()
            android12SplashScreen = splashScreen
        }

        super.onCreate(savedInstanceState)
        // Runs before the brought-to-front check, so a notification tap is logged even when the
        // activity then finishes at once.
        handleAutomatedDeliveryExtras()

        // An existing task brought forward without a URI is treated as a plain relaunch; finishing
        // in onCreate skips onStart and onResume, so no Branch session, checks or routing run.
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0 && intent.data == null) {
            // activity wasn't launched via deeplink, ignore it
            finish()
            return
        }
        registerAppsFlyerDeeplinkListener()

        setContentView(R.layout.activity_splash_screen)

        // Keeps the system splash up until a dialog releases it or navigation replaces the
        // activity.
        showAndroid12SplashScreen(true)
        startupAnalyticsHelper.logSplashScreenLaunch()
    }

    private fun handleAutomatedDeliveryExtras() {
        // Logs only when the tap flag is true and a delivery id is present.
        intent.extras?.let {
            if (it.getBoolean(EXTRA_AUTOMATED_DELIVERY_NOTIFICATION_TAPPED)) {
                val deliveryId = it.getString(EXTRA_DELIVERY_ID)
                deliveryId?.let { delivery -> dropoffTaskDetailsAnalyticsHelper.logAutomatedDeliveryLocalPushTapped(delivery) }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // A caller can close this screen by sending this extra; it is read on each resume,
        // including after onNewIntent replaced the intent.
        if (intent.getBooleanExtra("finish_activity", false)) {
            finish()
            return
        }

        // When Play services are missing or disabled, hasGooglePlayServices has already shown a
        // dialog or finished, so no toggle fetch or routing starts.
        if (!hasGooglePlayServices()) {
            return
        }
        initDataStoreUtil()
        // Runs on every resume, so returning to this screen fetches toggles and routes again.
        toggleService.fetchTogglesAsync {
            initializeAndRoute()
        }
        alertAnalyticsHelper.sendScreenView("Splash")
    }

    private fun showAndroid12SplashScreen(shouldKeepShowing: Boolean) {
        // The lambda captures the fixed argument, and each call replaces the previous condition,
        // so the last call decides.
        android12SplashScreen?.setKeepOnScreenCondition { shouldKeepShowing }
    }

    /**
     * Check for Google Play Services with an available GoogleApiAvailability build
     *
     * @return true if Google Play Services is available, otherwise false after showing an error dialog or finishing
     */
    private fun hasGooglePlayServices(): Boolean {
        // Read but not used further below.
        val builtApi = GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE
        @Suppress("DEPRECATION")
        var statusCode = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this)

        var gplayVersion = 0
        var gplayName = "none"
        // A present package records its version name in the data store; a disabled package
        // overrides the library status with SERVICE_DISABLED.
        try {
            val pInfo = packageManager.getPackageInfo("com.google.android.gms", 0)
            gplayName = pInfo.versionName
            gplayVersion = pInfo.versionCode
            appDataStore.setPlayStoreVersion(gplayName) { }
            val applicationInfo = packageManager.getApplicationInfo("com.google.android.gms", 0)
            if (!applicationInfo.enabled) {
                statusCode = ConnectionResult.SERVICE_DISABLED
            }
        } catch (e: PackageManager.NameNotFoundException) {
            // A missing package leaves the reported version as 0 and the name as "none" for the
            // error log.
            gplayName = "none"
            gplayVersion = 0
        }

        // Every non-success status is logged, even ones that do not block startup.
        if (statusCode != ConnectionResult.SUCCESS) {
            alertAnalyticsHelper.logGooglePlayServicesError(statusCode, gplayVersion, gplayName)
        }

        // Only missing or disabled services block startup; other non-success statuses still return
        // true and routing continues.
        if ((statusCode == ConnectionResult.SERVICE_MISSING) || (statusCode == ConnectionResult.SERVICE_DISABLED)) {
            val gApiInstance = GoogleApiAvailability.getInstance()
            if (gApiInstance.isUserResolvableError(statusCode)) {
                showAndroid12SplashScreen(false)
                // The request code is the base plus the status; SERVICE_MISSING, which is 1 in the
                // Play services library, gives 1001 + 1 = 1002, the code onActivityResult handles.
                @Suppress("DEPRECATION")
                mGoogleApiDialog = gApiInstance.getErrorDialog(
                    this,
                    statusCode,
                    REQUEST_PLAY_SERVICES_BASE + statusCode,
                ) {
                    // Cancelling the resolution dialog explains that Play services are required
                    // and closes the screen.
                    Toast.makeText(
                        this@SplashScreenActivity,
                        this@SplashScreenActivity.getString(R.string.google_play_services_required),
                        Toast.LENGTH_LONG,
                    ).show()
                    finish()
                }
                mGoogleApiDialog!!.show()
            } else {
                // An unresolvable status ends the app flow with a toast instead of a dialog.
                Toast.makeText(this, getString(R.string.device_not_supported), Toast.LENGTH_LONG).show()
                finish()
            }

            return false
        }
        return true
    }

    override fun onStart() {
        super.onStart()

        // Runs on each start; the session carries the launch URI, if any, and reports to the
        // shared listener.
        val sessionBuilder = Branch.sessionBuilder(this)
        sessionBuilder.withCallback(branchReferralInitListener)
        sessionBuilder.withData(if (intent != null) intent.data else null)
        sessionBuilder.init()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent makes later reads, such as the deep-link check in
        // handleDriver and the finish extra in onResume, see the new intent.
        setIntent(intent)

        val sessionBuilder = Branch.sessionBuilder(this)
        sessionBuilder.withCallback(branchReferralInitListener)
        // reInit restarts the Branch session for the new intent with the same listener.
        sessionBuilder.reInit()
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        GlobalAnalyticsUtil.sendScreenViewEvent(this)
    }

    private fun registerAppsFlyerDeeplinkListener() {
        // Subscribed once in onCreate; each result goes to handleDeepLinkResult.
        AppsFlyerLib.getInstance().subscribeForDeepLink { result ->
            handleDeepLinkResult(result)
        }
    }

    private fun handleDeepLinkResult(result: DeepLinkResult) {
        // FOUND hands the link to the initialization helper, NOT_FOUND is ignored, and any other
        // status records the error text to Crashlytics.
        when (result.status) {
            DeepLinkResult.Status.FOUND -> {
                val deepLink = result.deepLink
                appsflyerIntializationHelper.processDeepLink(deepLink)
            }
            DeepLinkResult.Status.NOT_FOUND -> {
                // Nothing to do here
            }
            else -> FirebaseCrashlytics.getInstance().log(result.error.toString())
        }
    }

    override fun onDestroy() {
        // Dismissing here keeps open dialogs from leaking the destroyed activity's window.
        mGoogleApiDialog?.dismiss()
        mConnectionFailureDialog?.dismiss()

        if (updateApkDialog != null) {
            updateApkDialog!!.dismiss()
            updateApkDialog = null
        }

        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Only a cancelled Play services resolution for the missing-service code is handled
            // here; any other code goes to the superclass.
            REQUEST_PLAY_SERVICES_MISSING -> if (resultCode == Activity.RESULT_CANCELED) {
                Toast.makeText(
                    this@SplashScreenActivity,
                    this@SplashScreenActivity.getString(R.string.google_play_services_required),
                    Toast.LENGTH_LONG,
                ).show()
                finish()
            }
            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    private fun launchedFromDeeplink(): Boolean {
        // Without a URI the method returns false at once.
        val uri = if (intent.data == null) {
            return false
        } else {
            intent.data
        }
        // True for the courierapp scheme, a host starting with courierlink, or the courier.example
        // host; any other URI stays on normal routing.
        return uri.scheme == "courierapp" || uri.host.startsWith("courierlink") || uri.host == "courier.example"
    }

    private fun handleDeeplink() {
        // The launch URI is forwarded as a VIEW intent, started immediately without the two-second
        // delay, and this screen is finished.
        val newIntent = Intent(this, DeepLinkingActivity::class.java).apply {
            action = Intent.ACTION_VIEW
            data = intent.data
        }
        startActivity(newIntent)
        finish()
    }

    private fun handleDriver(driver: Driver) {
        // Shared values are synced and the driver is cached before any screen that may read them
        // opens.
        SynchronizedValuesService.sync(applicationContext)

        DriverCache.driver = driver
        ToggleV2Helper.initializeGlobalCourierFilters(driver)

        authenticationAnalyticsHelper.logSuccessfulAuthentication(AuthenticationAnalyticsEventFactory.AuthMethod.auto)
        startupAnalyticsHelper.logAutoLoginSuccess()

        serviceLifecycleHelper.onAuthenticationCompleted()

        // A null or empty photo URL always leads to the profile-photo screen, even for a deep-link
        // launch.
        val nextActivity = if (driver.photoUrl.isNullOrEmpty()) {
            StartupProfilePhotoActivity::class.java
        } else {
            HomeActivity::class.java
        }

        // Only a driver bound for home who arrived through a recognised link goes to the deep-link
        // screen.
        if (nextActivity == HomeActivity::class.java && launchedFromDeeplink()) {
            handleDeeplink()
        } else {
            waitAndStartActivity(Intent(this, nextActivity))
        }
    }

    fun goToPlayStore() {
        playStoreHelper.getLatestApp(this)
    }

    fun showApkUpdateDialog() {
        // Ignored once the activity is finishing.
        if (isFinishing) {
            return
        }

        // A new dialog is built only when none exists or the old one is hidden, so repeated toggle
        // callbacks do not stack dialogs; its button opens the Play Store.
        if (updateApkDialog == null || !updateApkDialog!!.isShowing) {
            showAndroid12SplashScreen(false)
            updateApkDialog = DialogHelper.showApkUpdateDialog(
                this@SplashScreenActivity
            ) { _, _ -> goToPlayStore() }
        }
    }

    companion object {
        const val FLAG_EXTRA = "FLAG_EXTRA"
        const val EXTRA_AUTOMATED_DELIVERY_NOTIFICATION_TAPPED = "automated_delivery_notification_tapped"
        const val EXTRA_DELIVERY_ID = "extra_delivery_id"
        const val Y_POS_KEY = "Y_POS_KEY"
        /**
         * Added to the Play services status to form the resolution request code.
         */
        private const val REQUEST_PLAY_SERVICES_BASE = 1001
        private const val REQUEST_PLAY_SERVICES_MISSING = 1002
        /**
         * Delay in milliseconds before waitAndStartActivity navigates.
         */
        private const val SPLASH_SCREEN_LOADING_TIME_MS = 2000
        private const val TAG = "Splash"

        /**
         * CLEAR_TOP means that if this activity is already in the task, the activities above it
         * are removed when the intent is started.
         */
        @JvmStatic
        fun buildLaunchIntent(context: Context): Intent {
            return Intent(context, SplashScreenActivity::class.java)
                .addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP,
                )
        }
    }
}
