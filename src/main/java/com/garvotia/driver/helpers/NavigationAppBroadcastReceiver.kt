/*
 * Handles the callback Android sends when the user picks an app from a chooser. It saves that
 * app's package name and logs a navigate analytics event if a delivery ID and nav data were stored
 * beforehand. The work runs in a coroutine on the IO dispatcher, and the stored chooser data is
 * cleared afterwards in either case.
 */
package com.garvotia.driver.helpers

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.garvotia.driver.analytics.NavigationAppAnalyticsHelper
import dagger.android.AndroidInjection
import dagger.android.DaggerBroadcastReceiver
import javax.inject.Inject
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import kotlin.coroutines.CoroutineContext

class NavigationAppBroadcastReceiver : DaggerBroadcastReceiver(), CoroutineScope {
    @Inject
    lateinit var navigationAppDataStore: NavigationAppDataStore

    @Inject
    lateinit var tracker: NavigationAppAnalyticsHelper

    /**
     * Parent job of each coroutine launched from onReceive, combined with Dispatchers.IO to form
     * the scope.
     */
    private var job: CompletableJob = Job()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    override fun onReceive(context: Context, intent: Intent?) {
        // Fills the lateinit @Inject fields, which would throw if read before this call.
        AndroidInjection.inject(this, context)

        // Get the ComponentName for the selected app
        val name = intent?.extras?.get(Intent.EXTRA_CHOSEN_COMPONENT) as? ComponentName
        // A null intent, a missing extra or a value that is not a ComponentName all give null
        // here, and nothing is saved or logged.
        if (name != null) {
            launch {
                // Save chosen navigation app
                val packageName = name.packageName
                navigationAppDataStore.setChosenNavigationApp(packageName)

                // Retrieve delivery ID and nav data, if they exist
                val deliveryId = navigationAppDataStore.navigationChooserDeliveryIdFlow.first()
                val navData = navigationAppDataStore.navigationChooserNavDataFlow.first()

                // Send analytics if both exist, then reset nav chooser data
                if (deliveryId != null && navData != null) {
                    tracker.logNavigate(deliveryId, navData, packageName)
                }
                // Clears the data even when nothing was logged, so a later choice cannot reuse
                // this delivery's values.
                navigationAppDataStore.clearAllNavigationChooserData()
            }
        }
    }
}
