/*
 * Opens navigation to a delivery address from an activity, picking one of two flows by a feature
 * toggle. The newer flow reads a stored default navigation app and launches it directly if it is
 * installed. Otherwise it saves the delivery id and geo URI in the data store and shows a system
 * chooser whose pick is sent to NavigationAppBroadcastReceiver through a PendingIntent. The older
 * flow fetches the driver, tries a bicycling Google Maps intent for bike couriers when that toggle
 * is on, and falls back to a plain geo intent; work starts on Dispatchers.IO and activities are
 * started on the main thread.
 */
package com.garvotia.driver.helpers

import android.app.Activity
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.widget.Toast
import androidx.core.net.toUri
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.garvotia.data.dao.IDriverRepository
import com.garvotia.driver.R
import com.garvotia.driver.analytics.NavigationAppAnalyticsHelper
import com.garvotia.driver.maps.NavigationAddress
import com.garvotia.driver.toggle.feature.BikeNavigationFeatureToggle
import com.garvotia.driver.toggle.feature.NavigationChooserFeatureToggle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import kotlin.coroutines.CoroutineContext

class NavigationAppHelper(
    private val driverRepo: IDriverRepository,
    private val tracker: NavigationAppAnalyticsHelper,
    private val bikeNavigationFeatureToggle: BikeNavigationFeatureToggle,
    private val navigationChooserFeatureToggle: NavigationChooserFeatureToggle,
    private val navigationAppDataStore: NavigationAppDataStore
) : CoroutineScope {

    /**
     * This context has no Job, so coroutines launched from this helper run on the IO pool with no
     * parent scope to cancel them.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    fun startNavigation(activity: Activity, navigationAddress: NavigationAddress, deliveryId: String) {
        if (navigationChooserFeatureToggle.featureIsOn()) {
            startNavigationV2(activity, navigationAddress, deliveryId)
        } else {
            launch {
                // When fetch returns null the block is skipped, so nothing opens and no message is
                // shown.
                driverRepo.fetch()?.let { driver ->
                    withContext(Dispatchers.Main) {
                        // The bike route needs both the toggle on and a bike-courier driver; every
                        // other case goes straight to the geo intent.
                        if (bikeNavigationFeatureToggle.featureIsOn() && driver.isBikeCourier) {
                            try {
                                val intent = buildBikeNavigationIntent(navigationAddress.formattedAddress)
                                activity.startActivity(intent)
                                // Logging runs only after startActivity returns, so a launch that
                                // throws is never recorded as a bike launch.
                                tracker.logBikeNavigationIntentLaunched(deliveryId, intent.data.toString())
                            } catch (ex: ActivityNotFoundException) {
                                //Bike Navigation failed - starting with normal navigation
                                startLegacyNavigation(activity, navigationAddress.lat,  navigationAddress.lng, navigationAddress.formattedAddress)
                            }
                        } else {
                            startLegacyNavigation(activity, navigationAddress.lat,  navigationAddress.lng, navigationAddress.formattedAddress)
                        }
                    }
                }
            }
        }
    }

    private fun startNavigationV2(activity: Activity, navigationAddress: NavigationAddress, deliveryId: String) {
        launch {
            // first() reads the current stored value once instead of collecting updates; null
            // means no default app has been saved.
            val defaultNavigationApp = navigationAppDataStore.defaultNavigationAppFlow.first()
            if (defaultNavigationApp != null) {
                // The installed check runs on the IO thread before switching to main for the
                // launch.
                if (isPackageInstalled(activity, defaultNavigationApp)) {
                    withContext(Dispatchers.Main) {
                        val intent = buildPackageSpecificNavigationIntent(defaultNavigationApp, navigationAddress)
                        // The navigate event is logged before the launch, so it is recorded even
                        // when startActivity throws and the chooser opens instead.
                        tracker.logNavigate(deliveryId, intent.data.toString(), defaultNavigationApp)
                        try {
                            activity.startActivity(intent)
                        } catch (e: ActivityNotFoundException ) {
                            showNavigationAppChooser(activity, navigationAddress, deliveryId)
                        }
                    }
                } else {
                    showNavigationAppChooser(activity, navigationAddress, deliveryId)
                }
            } else {
                showNavigationAppChooser(activity, navigationAddress, deliveryId)
            }
        }
    }

    private fun startLegacyNavigation(activity: Activity, lat: Double, lng: Double, navigationAddress: String?) {
        val intent = buildNavigationIntent(lat, lng, navigationAddress)

        try {
            activity.startActivity(intent)
            // ACTION_VIEW leads to intent resolution and can open up the list of all available applications for the user to choose one.
            // We are not able to track if the chosen application handled the intent correctly.
            tracker.logNavigationAppLaunchedlegacyNavIntent()

        } catch (ex: ActivityNotFoundException) {
            FirebaseCrashlytics.getInstance().recordException(ex)
            tracker.logNavigationAppNoNavAppFound()
            Toast.makeText(activity, R.string.no_navigation_app, Toast.LENGTH_LONG).show()
        }
    }

    private fun buildNavigationIntent(lat: Double, lng: Double, address: String?): Intent {
        // For example, lat 52.5, lng 13.4 and address "Main St 1" give "geo:52.5,13.4?q=Main St
        // 1"; the address is inserted exactly as given.
        val uri = "geo:$lat,$lng?q=$address"
        return Intent(Intent.ACTION_VIEW).apply {
            data = uri.toUri()
        }
    }

    private fun buildBikeNavigationIntent(address: String?): Intent {
        // mode=b asks for a bicycling route, and pinning the package means startActivity throws
        // ActivityNotFoundException when Google Maps cannot take it, which the caller turns into
        // the legacy fallback.
        val bikeUri = "google.navigation:q=$address&mode=b".toUri()

        return Intent(Intent.ACTION_VIEW, bikeUri).apply {
            `package` = "com.google.android.apps.maps"
        }
    }

    private suspend fun showNavigationAppChooser(activity: Activity, navigationAddress: NavigationAddress, deliveryId: String) {
        val initialNavigationIntent = Intent(Intent.ACTION_VIEW).apply {
            data = "geo:${navigationAddress.lat},${navigationAddress.lng}?q=${navigationAddress.formattedAddress}".toUri()
        }

        // Both values are stored before the chooser opens, so they are already saved when the
        // chosen-target broadcast can fire.
        navigationAppDataStore.setNavigationChooserDeliveryId(deliveryId)
        navigationAppDataStore.setNavigationNavData(initialNavigationIntent.data.toString())

        val broadcastIntent = Intent(activity, NavigationAppBroadcastReceiver::class.java)
        // From Android 12 a PendingIntent must declare mutability; a mutable one lets the system
        // add the chosen component to the broadcast it sends.
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {  // Or higher
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        // A fixed request code of 0 with FLAG_UPDATE_CURRENT makes repeated calls reuse one
        // PendingIntent and replace its contents.
        val intentSender = PendingIntent.getBroadcast(activity, 0, broadcastIntent, flags).intentSender


        val chooserIntent = Intent.createChooser(initialNavigationIntent, "Choose a navigation app", intentSender)

        val carsNavExcludedApps = ArrayList<ComponentName>()

        // Every activity that resolves the geo intent is listed so that matching ones can be
        // hidden from the chooser.
        val intentActivities = activity.packageManager.queryIntentActivities(initialNavigationIntent, 0)
        if (intentActivities.any()) {
            intentActivities.forEach {
                //check if current app includes any of our excludedPackages and add to list
                val packageName = it.activityInfo.packageName
                // Case-insensitive substring match, e.g. a package named "com.example.zoomapp"
                // matches "Zoom" and that activity is excluded.
                if (excludedPackages.any { packageName.contains(it, true) }) {
                    carsNavExcludedApps.add(ComponentName(it.activityInfo.packageName, it.activityInfo.name))
                }
            }
            // The exclude extra is attached only when at least one activity matched.
            if (carsNavExcludedApps.any()) {
                chooserIntent.putExtra(Intent.EXTRA_EXCLUDE_COMPONENTS, carsNavExcludedApps.toTypedArray<ComponentName>())
            }
        }

        //startActivity MUST be run on the main thread
        withContext(Dispatchers.Main) {
            try {
                activity.startActivity(chooserIntent)
                tracker.logNavigationAppChooserShown(deliveryId)
            } catch (ex: ActivityNotFoundException) {
                FirebaseCrashlytics.getInstance().recordException(ex)
            }
        }
    }

    /**
     * Substrings compared against package names of geo handlers; any handler whose package
     * contains one of them is left out of the chooser.
     */
    private val excludedPackages = listOf(
        "Uber",
        "Lyft",
        "Earth",
        "Zoom"
    )

    private fun buildPackageSpecificNavigationIntent(packageName: String, navigationAddress: NavigationAddress): Intent {
        var uri: Uri? = null

        // Packages whose name contains "waze" in any case get a waze URI carrying only the
        // coordinates, so the formatted address is not passed; all others get the same geo URI as
        // the chooser.
        if (packageName.contains("waze", true)) {
            uri = "waze://?ll=${navigationAddress.lat}, ${navigationAddress.lng}".toUri()
        } else {
            uri = "geo:${navigationAddress.lat},${navigationAddress.lng}?q=${navigationAddress.formattedAddress}".toUri()
        }

        return Intent(Intent.ACTION_VIEW, uri).apply {
            // Restricting the intent to this package makes startActivity throw if that app cannot
            // handle the URI, which the caller answers by showing the chooser.
            setPackage(packageName)
        }
    }

    /**
     * getPackageInfo throws for a package it cannot find; any exception here is treated as not
     * installed and returns false.
     */
    private fun isPackageInstalled(activity: Activity, packageName: String) =
        try {
            activity.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: java.lang.Exception) {
            false
        }
}
