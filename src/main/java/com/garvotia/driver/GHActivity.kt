/*
 * Serves as the shared base screen for the driver app, tying Android lifecycle callbacks to
 * injected repositories, analytics helpers and feature toggles. onStart applies the stored
 * dark-mode choice and registers local broadcast and offers-pause observers, which onStop partly
 * undoes, while onResume registers the screen, checks location permission and GPS, notifies the
 * service lifecycle helper and subscribes to airplane-mode and power-save changes, which onPause
 * tears down again. Dialogs for forced updates, Play services and GPS are kept in fields so that
 * repeat triggers do not stack them and onPause can dismiss them. Subclasses customise behaviour
 * through the open hooks such as showAirplaneModeWarning, onTogglesFetched and onDebugMenuClicked.
 */
package com.garvotia.driver

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.garvotia.api.pause.models.PauseState
import com.garvotia.common.deliverytelemetry.DeliveryTelemetryHelper
import com.garvotia.common.util.Cancelable
import com.garvotia.common.util.JavaCoroutineHelper
import com.garvotia.data.dao.IDriverRepository
import com.garvotia.data.dao.IOffersPauseRepository
import com.garvotia.data.entities.Driver
import com.garvotia.data.entities.OffersPause
import com.garvotia.data.memory.InMemoryStateRegistry
import com.garvotia.data.repos.base.NonEntityObserver
import com.garvotia.driver.analytics.AlertAnalyticsHelper
import com.garvotia.driver.analytics.AnalyticsHelper
import com.garvotia.driver.analytics.BatteryAnalyticsHelper
import com.garvotia.driver.analytics.BatteryStatsManager
import com.garvotia.driver.analytics.HeartbeatAnalyticsHelper
import com.garvotia.driver.analytics.SetupAnalyticsHelper
import com.garvotia.driver.dark_mode.DarkModePreferenceType
import com.garvotia.driver.helpers.DialogHelper
import com.garvotia.driver.helpers.PermissionsHelper
import com.garvotia.driver.helpers.PlayStoreHelper
import com.garvotia.driver.helpers.lifecycle.ServiceLifecycleHelper
import com.garvotia.driver.location.utils.LocationServiceAssistant
import com.garvotia.driver.model.DriverProperties
import com.garvotia.driver.neon.common.locationnag.view.LocationNagActivity
import com.garvotia.driver.notification.GHNotificationPoster
import com.garvotia.driver.preferences.AppDataStore
import com.garvotia.driver.toggle.config.compliance.ComplianceController
import com.garvotia.driver.toggle.feature.AirplaneModeWarningFeatureToggle
import com.garvotia.driver.toggle.feature.VersionToggle
import com.garvotia.driver.toggle.featureV2.EnablePowerSaveModeWarning
import com.garvotia.driver.views.GHDialog
import com.garvotia.localbookbook.utils.CookbookAuditActivityLifecycleCallback
import com.garvotia.services.util.ScreenRegistry
import com.garvotia.services.util.SynchronizedValueMap
import dagger.android.support.DaggerAppCompatActivity
import java.lang.ref.WeakReference
import javax.inject.Inject

abstract class GHActivity : DaggerAppCompatActivity() {

    @Inject
    lateinit var driverRepository: IDriverRepository

    @Inject
    lateinit var appDataStore: AppDataStore

    @Inject
    lateinit var locationServiceAssistant: LocationServiceAssistant

    @Inject
    lateinit var deliveryTelemetryHelper: DeliveryTelemetryHelper

    @Inject
    lateinit var locationManager: LocationManager

    @Inject
    protected lateinit var alertAnalyticsHelper: AlertAnalyticsHelper

    @Inject
    lateinit var ghNotificationPoster: GHNotificationPoster

    @Inject
    lateinit var playStoreHelper: PlayStoreHelper

    @Inject
    lateinit var offersPauseRepository: IOffersPauseRepository

    @Inject
    lateinit var darkModePreferenceStore: SynchronizedValueMap.DarkModePreference

    @Inject
    lateinit var stateRegistry: InMemoryStateRegistry

    @Inject
    protected lateinit var driverValidator: DriverValidator

    @Inject
    protected lateinit var tracker: AnalyticsHelper

    @Inject
    lateinit var batteryStatsManager: BatteryStatsManager

    @Inject
    lateinit var batteryAnalyticsHelper: BatteryAnalyticsHelper

    @Inject
    lateinit var setupAnalyticsHelper: SetupAnalyticsHelper

    @Inject
    lateinit var serviceLifecycleHelper: ServiceLifecycleHelper

    @Inject
    lateinit var complianceController: ComplianceController

    @Inject
    protected lateinit var driverProperties: DriverProperties

    @Inject
    lateinit var versionToggle: VersionToggle

    @Inject
    lateinit var airplaneModeWarningFeatureToggle: AirplaneModeWarningFeatureToggle

    @Inject
    lateinit var heartbeatAnalyticsHelper: HeartbeatAnalyticsHelper

    @Inject
    lateinit var enablePowerSaveModeWarning: EnablePowerSaveModeWarning

    /**
     * Handle returned by the driver flow subscription made in onResume; onPause cancels it so the
     * observation does not outlive the foreground period.
     */
    private var airplaneModeObserverScope: Cancelable? = null

    /**
     * Each dialog reference is kept so a second trigger can see whether it is still showing, and
     * so onPause can dismiss it and reset the field to null.
     */
    private var updateApkDialog: Dialog? = null
    private var playServicesDialog: Dialog? = null
    private var notificationsDialog: Dialog? = null
    private var gpsDialog: Dialog? = null

    /**
     * Local broadcast receiver for the PROVIDER_TOGGLED action, registered in onStart and removed
     * in onStop.
     */
    private val locationSettingsReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            // Any IllegalStateException thrown by the check is swallowed here, so the receiver
            // never rethrows it.
            try {
                checkGpsSetting()
            } catch (e: IllegalStateException) {
            }
        }
    }

    /**
     * Local broadcast receiver for the UPDATE_PLAY_SERVICES action, registered and removed
     * alongside the location receiver.
     */
    private val updatePlayServicesListener = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            showPlayServicesUpdateDialog()
        }
    }

    /**
     * System receiver for airplane-mode changes, registered in onResume and unregistered in
     * onPause.
     */
    private val airplaneModeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Reads the new mode from the "state" extra and treats a missing extra as false,
            // meaning airplane mode is off.
            val isEnabled = intent.getBooleanExtra("state", false)
            alertAnalyticsHelper.logAirplaneMode(isEnabled)
            updateAirplaneModeWarningState(isEnabled, driverProperties.isClockedIn)
        }
    }

    /**
     * Logs the battery state only while the power-save warning feature is on, recording enabled
     * when the battery is low or power-save mode is active and disabled otherwise.
     */
    private fun powerSaveModeChecker() {
        if (enablePowerSaveModeWarning.isFeatureOn()) {
            if (batteryStatsManager.isBatteryLowOrPowerSaveMode()) {
                batteryAnalyticsHelper.logLowBatteryModeEnabled()
            } else {
                batteryAnalyticsHelper.logLowBatteryModeDisabled()
            }
        }
    }

    /**
     * Listens for both low-battery and power-save-mode change broadcasts, so either event triggers
     * the same check; onPause unregisters this receiver.
     */
    private fun registerPowerSaveModeBroadcastReceiver() {
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_BATTERY_LOW)
        filter.addAction(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED)
        this.registerReceiver(powerSaveModeBroadcastReceiver, filter)
    }

    private val powerSaveModeBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            powerSaveModeChecker()
        }
    }

    /**
     * No-op hook that subclasses override to react to the debug menu.
     */
    open fun onDebugMenuClicked() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 101 comes from the GPS dialog's settings button, so returning from location
        // settings re-runs the GPS check and shows the dialog again if GPS is still off.
        if (requestCode == GPS_SETTING_REQUEST) {
            checkSettings()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores in-memory state that onSaveInstanceState wrote into the bundle; a null bundle
        // on a fresh start is passed through as is.
        stateRegistry.restoreState(savedInstanceState)
        handleVersionChange()
    }

    private fun handleVersionChange() {
        // Compares the stored version with the running one, logging only a real change, for
        // example "1.0" to "1.1", or a null stored value against the current version; after the
        // comparison it calls updateVersion.
        appDataStore.getVersion { prevVersion: String? ->
            val currVersion: String = AppDataStore.runningVersion()

            if (!(currVersion == prevVersion)) {
                alertAnalyticsHelper.logVersionChangeDetected(prevVersion, currVersion)
            }

            appDataStore.updateVersion { }
        }
    }

    private fun onOffersPauseChanged(offersPause: OffersPause?) {
        // Only an update whose pauseState string equals the EXPIRED enum name counts; null
        // entities and any other state are ignored.
        if (offersPause != null && PauseState.EXPIRED.name == offersPause.pauseState) {
            appDataStore.getOffersPausedExpiredDialogSeen { hasDriverSeenOffersPausedDialog: Boolean ->
                if (GHDriver.isInForeground && !hasDriverSeenOffersPausedDialog && driverProperties.courierId != null) {
                    showPauseEndedDialog()
                }
            }
        }
    }

    override fun onDestroy() {
        // Dialog cleanup runs before super.onDestroy, while the activity is still a valid context.
        DialogHelper.cleanUp(this)
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()

        // Unregisters the screen to mirror the ScreenRegistry.register call in onResume.
        ScreenRegistry.unregister(this)

        if (updateApkDialog != null) {
            updateApkDialog!!.dismiss()
            updateApkDialog = null
        }

        if (playServicesDialog != null) {
            playServicesDialog!!.dismiss()
            playServicesDialog = null
        }

        if (notificationsDialog != null) {
            notificationsDialog!!.dismiss()
            notificationsDialog = null
        }

        if (gpsDialog != null) {
            gpsDialog!!.dismiss()
            gpsDialog = null
        }

        serviceLifecycleHelper.onGHActivityBackgrounded()

        // Every receiver and subscription added in onResume is removed here, keeping the two
        // methods paired on each pause and resume cycle.
        unregisterReceiver(airplaneModeReceiver)
        airplaneModeObserverScope?.cancel()

        unregisterReceiver(powerSaveModeBroadcastReceiver)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>,
                                            grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // After the default handling, the results are forwarded to PermissionsHelper, which routes
        // them by request code.
        PermissionsHelper.routePermissionResults(this, requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()

        ScreenRegistry.register(this)

        // The permission flow runs only for a clocked-in driver; otherwise the screen skips
        // straight to the settings checks.
        if (driverProperties.isClockedIn) {
            // On Android 10 (API 29) and above, a missing location permission opens the nag screen
            // with CLEAR_TOP and a slide-up animation instead of requesting the permission inline.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                    && !PermissionsHelper.hasLocationPermission(this)) {
                startActivity(Intent(this, LocationNagActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                })
                overridePendingTransition(R.anim.slh_slide_in_up, R.anim.no_animation)
            } else {
                // On older versions, or when permission is already granted, the location service
                // is started only from the helper's callback.
                PermissionsHelper.assertLocationPermission(this, this) {
                    locationServiceAssistant.attemptStart()
                }
            }
        }

        checkSettings()

        // onTogglesFetched is passed as a callback, so the forced-update check and the analytics
        // toggle refresh wait until the helper calls it back.
        serviceLifecycleHelper.onGHActivityForegrounded(this::onTogglesFetched)

        deliveryTelemetryHelper.logAppReady()

        registerAndSubscribeForAirplaneModeChecks()

        registerPowerSaveModeBroadcastReceiver()
    }

    /**
     * No-op by default; subclasses decide how to show the airplane-mode warning.
     */
    open fun showAirplaneModeWarning() {
    }

    private fun registerAndSubscribeForAirplaneModeChecks() {
        // On each driver emission, reads the current airplane-mode setting and re-evaluates the
        // warning, skipping null drivers and any emission while a clock-in toggle is in progress.
        airplaneModeObserverScope = JavaCoroutineHelper.observeFlow(this, driverRepository.observeFlow()) { driver: Driver? ->
            if (driver != null && !driver.isClockInToggleInProgress) {
                updateAirplaneModeWarningState(Settings.System.getInt(contentResolver, Settings.Global.AIRPLANE_MODE_ON, 0) != 0, driver.clockedIn)
            }
        }
        val filter = IntentFilter(Intent.ACTION_AIRPLANE_MODE_CHANGED)
        registerReceiver(airplaneModeReceiver, filter)
    }

    private fun updateAirplaneModeWarningState(value: Boolean, isClockedIn: Boolean) {
        // The check runs inside the toggle's apply callback, and warns only when both airplane
        // mode is on and the driver is clocked in; for example, on but clocked out produces
        // nothing.
        airplaneModeWarningFeatureToggle.apply { _ ->
            if (value && isClockedIn) {
                alertAnalyticsHelper.logAirplaneModeWarning()
                showAirplaneModeWarning()
            }
        }
    }

    /**
     * Open so subclasses can add work; an override that skips super also skips the forced-update
     * dialog and the analytics toggle refresh.
     */
    open fun onTogglesFetched() {
        if (versionToggle.shouldForceVersionUpdate()) {
            showApkUpdateDialog()
        }

        tracker.updateAnalyticsHelperToggles()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saving after super mirrors the restore in onCreate and uses the same bundle.
        stateRegistry.saveState(outState)
    }

    override fun onStart() {
        super.onStart()
        // The stored preference defaults to FOLLOW_SYSTEM and is matched case-insensitively, so
        // "dark_mode" maps to night mode; any other value follows the system on API 29 and above
        // and falls back to light mode below it.
        darkModePreferenceStore.getAsync(DarkModePreferenceType.FOLLOW_SYSTEM.name) {
            AppCompatDelegate.setDefaultNightMode(
                when {
                    it.equals(DarkModePreferenceType.DARK_MODE.name, ignoreCase = true) -> AppCompatDelegate.MODE_NIGHT_YES
                    it.equals(DarkModePreferenceType.LIGHT_MODE.name, ignoreCase = true) -> AppCompatDelegate.MODE_NIGHT_NO
                    else -> {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
                        } else {
                            AppCompatDelegate.MODE_NIGHT_NO
                        }
                    }
                }
            )
        }
        // Observers are registered after the theme request is issued, and onStop undoes the local
        // broadcast registrations.
        registerObservers()
    }

    override fun onStop() {
        unregisterObservers()
        super.onStop()
    }

    fun initToolbar(
        title: String
    ) {
        // Sets only the title, because showBackButton is false and the icon argument is therefore
        // never read.
        initToolbar(
            title = title,
            showBackButton = false,
            assetResId = ASSET_DEFAULT_BACK_ICON
        )
    }

    fun initToolbar(
        title: String,
        showBackButton: Boolean,
        assetResId: Int
    ) {
        (findViewById<View>(R.id.toolbar) as Toolbar?)?.also {
            setSupportActionBar(it)
            supportActionBar?.let { actionBar ->
                actionBar.title = title
                if (showBackButton) {
                    // ASSET_HIDE_BACK_ICON (-1) disables the home button, ASSET_DEFAULT_BACK_ICON
                    // (-2) shows the default up arrow, and any other value shows the up button
                    // with the ic_close_dark indicator.
                    if (assetResId == ASSET_HIDE_BACK_ICON) {
                        actionBar.setHomeButtonEnabled(false)
                        actionBar.setDisplayHomeAsUpEnabled(false)
                    } else {
                        actionBar.setDisplayHomeAsUpEnabled(true)
                        if (assetResId != ASSET_DEFAULT_BACK_ICON) {
                            actionBar.setHomeAsUpIndicator(R.drawable.ic_close_dark)
                        }
                    }
                }
            }
        }
    }

    private fun checkGpsSetting() {
        // The dialog appears only when the GPS provider is disabled and the driver is clocked in.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) && driverProperties.isClockedIn) {
            showEnableGpsDialog()
        }
    }

    /**
     * Single entry point used by onResume and onActivityResult for settings checks; at present it
     * checks only GPS.
     */
    private fun checkSettings() {
        checkGpsSetting()
    }

    open fun goToPlayStore() {
        playStoreHelper.getLatestApp(this)
    }

    open fun showApkUpdateDialog() {
        // Skipped while the activity is finishing, and skipped while an update dialog is already
        // showing, so repeated toggle callbacks never stack dialogs.
        if (!this.isFinishing) {
            if (updateApkDialog == null || !updateApkDialog!!.isShowing) {
                updateApkDialog = DialogHelper.showApkUpdateDialog(this,
                    DialogInterface.OnClickListener { _: DialogInterface?, _: Int -> goToPlayStore() })
            }
        }
    }

    open fun showPauseEndedDialog() {
        // The dialog is marked as seen right after it is shown, so later EXPIRED updates fail the
        // unseen check in onOffersPauseChanged.
        DialogHelper.showPauseEndedDialog(this, this.supportFragmentManager,
            View.OnClickListener { })
        appDataStore.setOffersPausedExpiredDialogSeen(true) {}
    }

    private fun showEnableGpsDialog() {
        // Returns early while a GPS dialog is showing; a dismissed or null dialog gets a new
        // non-cancelable one whose button opens location settings for result code 101.
        if (gpsDialog != null && gpsDialog!!.isShowing) {
            return
        }
        gpsDialog = GHDialog.Builder(this)
            .setTitle(R.string.location_dialog_title)
            .setMessage(R.string.location_dialog_body)
            .setCancelable(false)
            .setPositiveButton(R.string.settings
            ) { _: DialogInterface?, _: Int ->
                startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
                    GPS_SETTING_REQUEST)
            }
            .show()
    }

    open fun showPlayServicesUpdateDialog() {
        if (!this.isFinishing) {
            if (playServicesDialog == null || !playServicesDialog!!.isShowing) {
                val builder: GHDialog.Builder = GHDialog.Builder(this)
                playServicesDialog = builder.setTitle(R.string.play_services_dialog_title)
                        .setMessage(R.string.play_services_dialog_body)
                        .setCancelable(false)
                        .setPositiveButton(R.string.ok
                        ) { _: DialogInterface?, _: Int ->
                            val uri: Uri = Uri.parse("market://details?id=$GOOGLE_PLAY_SVCS_PACKAGE")
                            val intent: Intent = Intent(Intent.ACTION_VIEW, uri)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                            // Tries the market: URI first, and if no activity can handle it, opens
                            // the same details page as a web URL instead.
                            try {
                                startActivity(intent)
                            } catch (e: ActivityNotFoundException) {
                                startActivity(Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("https://play.google.com/store/apps/details?id=$GOOGLE_PLAY_SVCS_PACKAGE")
                                ))
                            }
                            // The notification is removed and the attempt logged after either
                            // launch path, while the prompt itself is logged once per dialog
                            // shown.
                            ghNotificationPoster.removePlaySvcsUpdateNotification()
                            heartbeatAnalyticsHelper.logPlayServicesUpdateAttempt()
                        }
                        .show()
                heartbeatAnalyticsHelper.logPlayServicesUpdatePrompt()
            }
        }
    }

    private fun registerObservers() {
        LocalBroadcastManager.getInstance(this).registerReceiver(
            updatePlayServicesListener,
            IntentFilter("com.garvotia.driver.UPDATE_PLAY_SERVICES")
        )
        LocalBroadcastManager.getInstance(this).registerReceiver(
            locationSettingsReceiver,
            IntentFilter("com.garvotia.driver.PROVIDER_TOGGLED")
        )
        // The activity is passed as a weak reference, and each pause update is forwarded through
        // offersPauseEntityObserver to onOffersPauseChanged.
        offersPauseRepository.observePauseUpdatesJava(WeakReference(this)
        ) { offersPauseEntityObserver.onChanged(it) }
    }

    private val offersPauseEntityObserver = object : NonEntityObserver<OffersPause?> {
        override fun onChanged(entity: OffersPause?) = onOffersPauseChanged(entity)
    }

    private fun unregisterObservers() {
        // Removes only the two local broadcast receivers that registerObservers added.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(locationSettingsReceiver)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(updatePlayServicesListener)
    }

    init {
        // Registers this activity for lifecycle auditing as soon as it is constructed
        CookbookAuditActivityLifecycleCallback.register(this)
    }

    companion object {
        @JvmField
        var GOOGLE_PLAY_SVCS_PACKAGE: String = "com.google.android.gms"

        /**
         * Request code that links the GPS dialog's settings launch to its handling in
         * onActivityResult.
         */
        private const val GPS_SETTING_REQUEST: Int = 101

        /**
         * Sentinel values that initToolbar compares against to choose between the default up arrow
         * and a hidden back button.
         */
        @JvmField
        var ASSET_DEFAULT_BACK_ICON: Int = -2

        @JvmField
        var ASSET_HIDE_BACK_ICON: Int = -1
    }
}
