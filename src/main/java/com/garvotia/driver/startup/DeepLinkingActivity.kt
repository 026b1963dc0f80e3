/*
 * Handles incoming VIEW intents: onCreate checks the action and URI, then on an IO coroutine
 * builds a DeepLinkItem and saves it to AppDataStore only when no item is stored yet. launchApp
 * then reads the item back from the store instead of using the one just built. Users without a
 * courier id, or with an APPLICANT route, go to SplashScreenActivity and all others to
 * HomeActivity, and this activity then finishes itself.
 */
package com.garvotia.driver.startup

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.garvotia.driver.analytics.DeepLinkingAnalyticsHelper
import com.garvotia.driver.helpers.AppsflyerIntializationHelper
import com.garvotia.driver.home.HomeActivity
import com.garvotia.driver.model.DeepLinkItem
import com.garvotia.driver.model.DriverProperties
import com.garvotia.driver.preferences.AppDataStore
import com.garvotia.localbookbook.utils.CookbookAuditActivityLifecycleCallback
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.firstOrNull

/**
 * Receives VIEW intents, stores the deep link item if none is pending yet and routes to the matching activity.
 */
class DeepLinkingActivity : DaggerAppCompatActivity() {

    init {
        CookbookAuditActivityLifecycleCallback.register(this)
    }

    @Inject
    lateinit var analytics: DeepLinkingAnalyticsHelper

    @Inject
    lateinit var driverProperties: DriverProperties

    @Inject
    lateinit var appDataStore: AppDataStore

    @Inject
    lateinit var appsFlyerInitHelper: AppsflyerIntializationHelper

    private suspend fun getDeepLinkItemFromUri(uri: Uri): DeepLinkItem {
        var path = uri.lastPathSegment ?: uri.host!!
        if (path.isEmpty()) {// no path: fall back to the deep link query parameter
            path = uri.getQueryParameters(DEEP_LINK_QUERY_KEY).firstOrNull().orEmpty()
        }
        val query = uri.encodedQuery
        appsFlyerInitHelper.saveTutorialDaTa(uri)
        return DeepLinkItem(path, query)
    }

    /**
     * CLEAR_TOP with SINGLE_TOP reuses an instance already on the task stack and removes
     * activities above it, instead of adding a new copy.
     */
    private fun getMainActivityIntent(): Intent {
        return Intent(applicationContext, HomeActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }
    }

    private fun getSplashScreenActivityIntent(): Intent {
        return Intent(applicationContext, SplashScreenActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }
    }

    private suspend fun launchApp() {
        // The courier check runs before the stored item is read, so a pending deep link still
        // leads to the splash screen until a courier id exists.
        if (driverProperties.getCourierId() == null) {
            // no courier yet: go through the splash screen
            startActivity(getSplashScreenActivityIntent())
            finish()
            return
        }

        // The route comes from whichever link was stored first, and analytics are logged only when
        // an item exists.
        val deepLinkItem = appDataStore.deepLinkItemFlow.firstOrNull()
        val intent = if (deepLinkItem != null) {
            val detinationActivityIntent = when (deepLinkItem.route) {
                DeepLinkItem.Route.APPLICANT -> getSplashScreenActivityIntent() // applicant flow goes through the splash screen
                else -> getMainActivityIntent()
            }
            analytics.logLaunchedFromDeepLink(deepLinkItem.route, deepLinkItem.queryString)
            detinationActivityIntent
        } else {
            getMainActivityIntent()
        }
        startActivity(intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val intent = intent
        val action = intent.action
        // Any other action, or a null one, finishes at once.
        if (action != null && action == Intent.ACTION_VIEW) {
            lifecycleScope.launch(Dispatchers.IO) {
                val uri = intent.data ?: run {
                    finish()
                    return@launch
                }
                // This check keeps a pending item from being overwritten by a later link.
                if (appDataStore.deepLinkItemFlow.firstOrNull() == null) {
                    appDataStore.setDeepLinkItem(getDeepLinkItemFromUri(uri))
                }
                // the link is stored by now: launch the destination activity based on the deep link route
                launchApp()
            }
        } else {
            finish()
        }
    }

    private companion object {
        private const val DEEP_LINK_QUERY_KEY = "deep_link_value"
    }
}
