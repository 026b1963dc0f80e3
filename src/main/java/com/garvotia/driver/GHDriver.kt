/*
 * Application class that starts the app's services in a fixed order once Dagger has injected its
 * fields, and tracks whether the process is in the foreground. Creation runs attachBaseContext
 * (MultiDex), then applicationInjector (Firebase and the Dagger component), then onCreate, which
 * injects the lateinit fields and calls initializeApplication. The same object observes
 * ProcessLifecycleOwner: pause and resume set the shared isInForeground flag, and start and stop
 * go to the authenticator lifecycle helper. registerBraze and unregisterBraze add and remove Braze
 * activity callbacks, and both use one listener field.
 */
package com.garvotia.driver

import android.accounts.AccountManager
import android.content.Context
import android.provider.Settings
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDex
import androidx.work.Configuration
import androidx.work.WorkManager
import com.appsflyer.AppsFlyerLib
import com.braze.BrazeActivityLifecycleCallbackListener
import com.garvotia.analytics.AnalyticsHubManager
import com.garvotia.android.platform.api.GarvotiaAuthenticator
import com.garvotia.common.deliverytelemetry.DeliveryTelemetryHelper
import com.garvotia.common.util.JavaCoroutineHelper
import com.garvotia.common.util.PXManagerUtil
import com.garvotia.driver.analytics.AnalyticsHelper
import com.garvotia.driver.analytics.AppLifecycleAnalyticsHelper
import com.garvotia.driver.analytics.BatteryStatsManager
import com.garvotia.driver.analytics.SetupAnalyticsHelper
import com.garvotia.driver.di.Injector
import com.garvotia.driver.di.module.workers.DaggerWorkerFactory
import com.garvotia.driver.helpers.AppsflyerIntializationHelper
import com.garvotia.driver.helpers.lifecycle.AuthenticatorLifecycleHelper
import com.garvotia.driver.alvotia.AlvotiaEventHelper
import com.garvotia.driver.location.utils.LocationServiceAssistant
import com.garvotia.driver.neon.common.SnackbarController
import com.garvotia.driver.network.RequestController
import com.garvotia.driver.notification.OfferAlertService
import com.garvotia.driver.preferences.AppDataStore
import com.garvotia.driver.preferences.DeviceDataStore
import com.garvotia.driver.toggle.ToggleV2Helper
import com.garvotia.localbookbook.utils.CookbookAuditMode
import com.garvotia.services.domain.ToggleService
import dagger.Lazy
import dagger.android.AndroidInjector
import dagger.android.support.DaggerApplication
import io.branch.referral.Branch
import javax.inject.Inject

open class GHDriver : DaggerApplication(), DefaultLifecycleObserver {

    /**
     * Held so that unregisterBraze removes the same instance registerBraze added; it is null while
     * none is registered.
     */
    private var brazeActivityLifecycleCallbackListener: BrazeActivityLifecycleCallbackListener? = null

    @Inject
    lateinit var accountManager: AccountManager

    @Inject
    lateinit var authenticator: GarvotiaAuthenticator
    @Inject
    lateinit var accountProvider: AccountProvider

    /**
     * This field and the other Lazy fields are built on their first get() call, not when injection
     * runs.
     */
    @Inject
    lateinit var tracker: Lazy<AnalyticsHelper>

    @Inject
    lateinit var deviceDataStore: DeviceDataStore

    @Inject
    lateinit var setupAnalyticsHelper: Lazy<SetupAnalyticsHelper>

    @Inject
    lateinit var alertAnalyticsHelper: Lazy<*>

    @Inject
    lateinit var locationServiceAssistant: Lazy<LocationServiceAssistant>

    @Inject
    lateinit var snackbarController: SnackbarController

    @Inject
    lateinit var pxManagerUtil: PXManagerUtil

    @Inject
    lateinit var toggleV2Helper: ToggleV2Helper

    @Inject
    lateinit var offerAlertService: OfferAlertService

    @Inject
    lateinit var deliveryTelemetryHelper: DeliveryTelemetryHelper

    @Inject
    lateinit var appsflyerIntializationHelper: Lazy<AppsflyerIntializationHelper>

    @Inject
    lateinit var appDataStore: AppDataStore

    @Inject
    lateinit var batteryStatsManager: BatteryStatsManager

    @Inject
    lateinit var appLifecycleAnalyticsHelper: Lazy<AppLifecycleAnalyticsHelper>

    @Inject
    lateinit var stepUpServiceLifecycleHelper: Lazy<AuthenticatorLifecycleHelper>

    @Inject
    lateinit var analyticsHubManager: AnalyticsHubManager

    @Inject
    lateinit var alvotiaEventHelper: AlvotiaEventHelper

    /**
     * The super call performs the Dagger injection, so initializeApplication must come after it;
     * reading a lateinit field earlier throws UninitializedPropertyAccessException.
     */
    override fun onCreate() {
        super<DaggerApplication>.onCreate()
        initializeApplication()
    }

    private fun initCookbookAuditMode() {
    }

    private suspend fun enableCookbookAuditMode() {
        CookbookAuditMode.setCookbookAuditModeEnable(appDataStore.isCookbookAuditModeEnabledFlow())
    }

    /**
     * From here on, every toggle fetch result is handed to persistToggleState.
     */
    private fun initToggleBackingStores() {
        ToggleService.postFetchOp = toggleV2Helper::persistToggleState
    }

    /**
     * The version filter is set synchronously. Inside the cancellable job, the overrides load
     * before retrieveToggleState runs, and the caller returns without waiting for either.
     */
    private fun initTogglesFromBackingStores() {
        ToggleV2Helper.initializeGlobalVersionFilter()
        JavaCoroutineHelper.launchCancelableJob {
            ToggleV2Helper.initializeOverrides(appDataStore)
            toggleV2Helper.retrieveToggleState()
        }
    }

    /**
     * Reads the system automatic-time setting, where 1 means on and any other value means off. If
     * the setting is missing, the exception is printed and false is returned, so an unknown state
     * counts as disabled.
     */
    private fun isNetworkTimeEnabled() = try {
        Settings.Global.getInt(contentResolver, Settings.Global.AUTO_TIME) == 1
    } catch (e: Settings.SettingNotFoundException) {
        e.printStackTrace()
        false
    }

    private fun onAnalyticsInitializationComplete() {
        appLifecycleAnalyticsHelper.get().logAppLaunch()
    }

    /**
     * DaggerApplication calls this during its onCreate. Firebase is set up before the component is
     * initialized, and the component is then cast to the injector type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun applicationInjector(): AndroidInjector<out DaggerApplication> {
        FirebaseHelper.initialize(this)
        Injector.initialize(this)
        return Injector.component as AndroidInjector<out DaggerApplication>
    }

    /**
     * MultiDex.install needs the base context attached by super, and it runs here, before
     * onCreate, so classes in secondary dex files can load.
     */
    public override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    /**
     * Analytics start only when the device ID callback delivers an ID. logAppLaunch waits for
     * analytics initialization to complete, while the network-time check runs as soon as
     * initAnalytics has been called.
     */
    public fun initAnalytics() {
        deviceDataStore.getDeviceId { deviceId ->
            tracker.get().initAnalytics(deviceId) {
                onAnalyticsInitializationComplete()
            }

            if (!isNetworkTimeEnabled()) {
                setupAnalyticsHelper.get().logNetworkTimeDisabled()
            }
        }
    }

    /**
     * The branded deep link domain is set before init and start are called.
     */
    public fun initAppsFlyer() {
        AppsFlyerLib.getInstance()
            .setOneLinkCustomDomain(getString(R.string.branded_deeplink_domain))

        AppsFlyerLib.getInstance().init(
            "YOUR_APPSFLYER_DEV_KEY",
            appsflyerIntializationHelper.get().conversionListener,
            applicationContext
        )

        AppsFlyerLib.getInstance().start(this)
    }

    public fun initAlvotia() {
        alvotiaEventHelper.init(this)
    }

    public fun initLocationService() {
        locationServiceAssistant.get().init(this)
    }

    /**
     * WorkManager.initialize may run only once per process, and a second call throws
     * IllegalStateException. Workers are created through the component's Dagger factory, with
     * DEBUG-level logging.
     */
    public fun initWorkManager() {
        val workerFactory: DaggerWorkerFactory = Injector.component.daggerWorkerFactory()

        val configuration = Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .setMinimumLoggingLevel(Log.DEBUG)
            .build()

        WorkManager.initialize(this, configuration)
    }

    /**
     * Runs from onCreate after injection. Toggles are set up first, the process observer is added
     * before the SDKs start, and RequestController is initialized before analytics, WorkManager
     * and AppsFlyer.
     */
    public fun initializeApplication() {
        initTogglesFromBackingStores()
        initToggleBackingStores()
        val processLifecycleOwner: LifecycleOwner = ProcessLifecycleOwner.get()
        // A newly added observer catches up to the current process state at once, so onStart and
        // onResume fire here if the process has already reached them.
        processLifecycleOwner.lifecycle.addObserver(this)
        pxManagerUtil.start(this)
        batteryStatsManager.init(this)
        deliveryTelemetryHelper.initializeTelemetry(
            authenticator,
            361,
            "5.25.2"
        )
        RequestController.init(this, accountManager, accountProvider, authenticator)
        initAnalytics()
        initWorkManager()
        initAppsFlyer()
        initLocationService()

        initAlvotia()

        Branch.enableLogging()
        // Branch logging is switched on before the auto instance is created.
        Branch.getAutoInstance(this)

        snackbarController.init(mainLooper)
        offerAlertService.initialise()
        initCookbookAuditMode()
        analyticsHubManager.initialize()
    }

    override fun onPause(owner: LifecycleOwner) {
        // ProcessLifecycleOwner pauses only when no activity is resumed, so this flag covers the
        // whole process, not one screen.
        isInForeground = false
        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        isInForeground = true

    }

    override fun onStart(owner: LifecycleOwner) {
        // The helper is told about each process start before the default super call; onStop does
        // the same for stops.
        stepUpServiceLifecycleHelper.get().onAppStart()
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        stepUpServiceLifecycleHelper.get().onAppStop()
        super.onStop(owner)
    }

    public fun registerBraze() {
        // The listener is created once and reused on later calls.
        if (brazeActivityLifecycleCallbackListener == null) {
            brazeActivityLifecycleCallbackListener = BrazeActivityLifecycleCallbackListener()
        }

        registerActivityLifecycleCallbacks(brazeActivityLifecycleCallbackListener)
    }

    public fun unregisterBraze() {
        // Does nothing when no listener is held; clearing the field makes the next registerBraze
        // create a new listener.
        brazeActivityLifecycleCallbackListener?.let {
            unregisterActivityLifecycleCallbacks(it)
            brazeActivityLifecycleCallbackListener = null
        }
    }

    companion object {
        @JvmField
        var isInForeground: Boolean = true
    }
}
