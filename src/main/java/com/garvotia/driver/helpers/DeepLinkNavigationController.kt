/*
 * Routes a pending deep link to a screen whenever one of the app's activities resumes.
 * onActivityResumed reads the stored DeepLinkItem from AppDataStore on a background thread, clears
 * it, and passes it to handleDeepLinkIntent on the main thread. That method switches on the route:
 * it drops routes whose feature toggle or compliance check is off, sends some to hybrid or web
 * view pages, and hands the rest to navigateToDeepLink. The activity travels as a WeakReference,
 * and every step that needs it first checks that it is still there.
 */
package com.garvotia.driver.helpers

import android.app.Activity
import android.net.Uri
import android.widget.Toast
import androidx.navigation.NavDeepLinkRequest
import com.garvotia.driver.R
import com.garvotia.driver.hybrid.HybridWebActivity
import com.garvotia.driver.hybrid.model.HybridLaunchData
import com.garvotia.driver.model.DeepLinkItem
import com.garvotia.driver.model.DeepLinkItem.Route
import com.garvotia.driver.pay.version4.model.EarningsDeeplinks
import com.garvotia.driver.preferences.AppDataStore
import com.garvotia.driver.preferences.TutorialsDataStore
import com.garvotia.driver.toggle.config.TutorialConfig
import com.garvotia.driver.toggle.config.compliance.ComplianceController
import com.garvotia.driver.toggle.feature.DipPhase2ExperimentToggle
import com.garvotia.driver.toggle.feature.DriverSelfServiceFeatureToggle
import com.garvotia.driver.toggle.feature.GasBuddyFeatureToggle
import com.garvotia.driver.toggle.feature.NeonFeatureToggle
import com.garvotia.driver.views.WebViewActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.lang.ref.WeakReference
import kotlin.coroutines.CoroutineContext

// This class manages deeplink navigation
class DeepLinkNavigationController(
    private val appDataStore: AppDataStore,
    private val gasBuddyFeatureToggle: GasBuddyFeatureToggle,
    private val neonFeatureToggle: NeonFeatureToggle,
    private val complianceController: ComplianceController,
    private val tutorialsDataStore: TutorialsDataStore,
    private val eduMeHelper: EduMeHelper,
    private val dipPhase2ExperimentToggle: DipPhase2ExperimentToggle,
    private val tutorialConfig: TutorialConfig,
    private val driverSelfServiceFeatureToggle: DriverSelfServiceFeatureToggle
) : CoroutineScope {

    /**
     * Callback for when the driver resumes an [Activity] that belongs to this application.
     * [WeakReference] wrapping prevents memory leaks that can be caused when referencing [Activity] instances.
     */
    fun onActivityResumed(activity: Activity) {
        // Only this weak reference is captured by the coroutine below, so the queued work does not
        // keep the resumed activity alive.
        val weakActivityRef = WeakReference(activity)
        launch {
            // firstOrNull takes a single emission; if the flow yields null or emits nothing, there
            // is no pending link and nothing happens. The item is cleared before it is handled, so
            // a later resume will not replay it, even if handling finds the activity already gone.
            appDataStore.deepLinkItemFlow.firstOrNull()?.let { deepLinkItem ->
                appDataStore.clearDeepLinkItem()
                // Starting activities and driving navigation happen on the main thread, so
                // handling moves off the IO context here.
                withContext(Dispatchers.Main) {
                    handleDeepLinkIntent(weakActivityRef, deepLinkItem)
                }
            }
        }
    }

    /**
     * Builds the page address from the driver portal base string, the violations routing string
     * and a fixed platform query. If the activity has been collected, nothing is launched.
     */
    private fun handleAccountViolationsDeepLink(activityRef: WeakReference<Activity>) {
        activityRef.get()?.let { activity ->

            val accountViolationsUrl = (
                    activity.getString(
                        R.string.url_driver_portal
                    ) +
                            activity.getString(
                                R.string.url_account_violations_routing
                            )
                            + "?platformtype=android")

            val launchIntent = HybridWebActivity.getLaunchIntent(
                activity, HybridLaunchData(
                fullPathUrl = accountViolationsUrl
            ))
            activity.startActivity(launchIntent)
        }
    }

    private fun handleAutoAcceptDeepLink(
        weakActivityRef: WeakReference<Activity>,
        uri: Uri,
    ) {
        // Proceeds only when the compliance controller reports that offers are auto-accepted. It
        // then navigates to a fixed delivery preferences address instead of the incoming link.
        if (!complianceController.isAutoAcceptingOffers()) return
        navigateToDeepLink(weakActivityRef, Uri.parse("ghd://delivery_preferences"))
    }

    internal fun handleDeepLinkIntent(
        weakActivityRef: WeakReference<Activity>,
        deepLinkItem: DeepLinkItem,
    ) {
        // This is a var because the DRP branch swaps in a URI taken from a resource before the
        // shared navigation at the end.
        var deepLink = deepLinkItem.toUri()
        // Each branch does one of three things: it returns after its own handler, it returns when
        // its gate fails, or it falls through to navigateToDeepLink with deepLink. For example,
        // GASBUDDY with its toggle on falls through and navigates to deepLinkItem.toUri(); with
        // the toggle off, nothing happens.
        when (deepLinkItem.route) {
            Route.EARNINGS -> {
                handleEarningsDeepLink(weakActivityRef)
                return
            }
            Route.GASBUDDY -> {
                if (!gasBuddyFeatureToggle.featureIsOn()) return
            }
            Route.BETA_STATUS -> {
                if (!neonFeatureToggle.featureIsOn()) return
            }
            Route.HEALTHCARE_SUBSIDY -> {
                if (!complianceController.isHealthcareSubsidyDeepLinkEnabled()) return
            }
            Route.PROOF_OF_HEALTH_INSURANCE -> {
                if (!complianceController.isProofOfInsuranceEnabled()) return
            }
            Route.ACCOUNT_VIOLATIONS -> {
                handleAccountViolationsDeepLink(weakActivityRef)
                return
            }
            Route.TUTORIAL -> {
                handleTutorialDeeplink(weakActivityRef, deepLink)
                return
            }
            // Applicant and unknown links are dropped without any navigation.
            Route.APPLICANT, Route.UNKNOWN -> return
            Route.EXTRA_PERKS -> {
                if (!dipPhase2ExperimentToggle.featureIsOn()) return
            }
            Route.AUTO_ACCEPT_OFFERS -> {
                handleAutoAcceptDeepLink(weakActivityRef, deepLink)
                return
            }
            Route.TAX_INFORMATION -> {
                handleHybridTaxInfoDeepLink(weakActivityRef)
                return
            }
            Route.SELF_SERVICE -> {
                handleDriverSelfServiceDeepLink(weakActivityRef)
                return
            }
            Route.DRP -> {
                // If the activity is gone, the original URI is kept, but the navigation below then
                // does nothing anyway because it needs the same activity.
                weakActivityRef.get()?.let {
                    deepLink = Uri.parse(it.getString(R.string.deeplink_dip))
                }
            }
            Route.MAP_SELECTION -> {
                handleMapSelectionDeepLink(weakActivityRef)
                return
            }
            Route.SCHEDULING -> {
                handleSchedulingDeepLink(weakActivityRef)
                return
            }
            else -> {}
        }

        // Reached only by routes that passed their gate or have no special case.
        navigateToDeepLink(weakActivityRef, deepLink)
    }

    private fun handleDriverSelfServiceDeepLink(weakActivityRef: WeakReference<Activity>) {
        // When the self-service toggle is off, the link is ignored and no fallback screen is
        // shown.
        if (driverSelfServiceFeatureToggle.featureIsOn()) {
            weakActivityRef.get()?.let { activity ->
                val launchIntent = HybridWebActivity.getLaunchIntent(
                    activity, HybridLaunchData(
                    fullPathUrl = (activity.getString(R.string.url_driver_portal) +
                            activity.getString(R.string.url_driver_self_service_routing) +
                            "?platformtype=android"),
                ))
                activity.startActivity(launchIntent)
            }
        }
    }

    private fun handleEarningsDeepLink(weakActivityRef: WeakReference<Activity>) {
        // The item's own URI is ignored; earnings links always open the summary destination.
        navigateToDeepLink(weakActivityRef, EarningsDeeplinks.summaryUri())
    }

    private fun handleHybridTaxInfoDeepLink(weakActivityRef: WeakReference<Activity>) {
        // Same URL pattern as the other hybrid pages, built from the portal base, a tax routing
        // string and the platform query.
        weakActivityRef.get()?.let { activity ->
            val launchData = HybridLaunchData(
                fullPathUrl = (activity.getString(R.string.url_driver_portal) +
                        activity.getString(R.string.url_hybrid_tax_information) + "?platformtype=android")
            )

            activity.startActivity(HybridWebActivity.getLaunchIntent(activity, launchData))
        }
    }

    private fun handleMapSelectionDeepLink(weakActivityRef: WeakReference<Activity>) {
        navigateToDeepLink(weakActivityRef, Uri.parse("ghd://map_selection"))
    }

    fun handleSchedulingDeepLink(activityRef: WeakReference<Activity>) {
        navigateToDeepLink(activityRef, Uri.parse("ghd://scheduling"))
    }

    /**
     * Runs on the IO scope because it reads three stored tutorial values before deciding where to
     * go.
     */
    private fun handleTutorialDeeplink(weakActivityRef: WeakReference<Activity>, deepLink: Uri) {
        launch {
            val moduleId = tutorialsDataStore.moduleIdFlow.firstOrNull()
            val groupId = tutorialsDataStore.groupIdFlow.firstOrNull()
            val contentType = tutorialsDataStore.contentTypeFlow.firstOrNull()

            // If any of the three values is missing, it falls back to the general learning hub
            // instead of a specific module.
            if (moduleId == null || contentType == null || groupId == null) {
                withContext(Dispatchers.Main) {
                    openLearningHub(weakActivityRef)
                }
            } else {
                // The content type forms the path segment, so a content type "video" gives
                // "e/video/" along with the module and group ids.
                val eduMeLink = eduMeHelper.getSeamlessLink("e/$contentType/", moduleId, groupId)
                withContext(Dispatchers.Main) {
                    weakActivityRef.get()?.let { activity ->
                        activity.startActivity(WebViewActivity.getLaunchIntent(activity, "EduMe", eduMeLink))
                    }
                }
            }

            // The tutorial store is cleared after either branch. In the fallback case,
            // openLearningHub starts its own coroutine and is not awaited, so the clear can happen
            // before the hub opens.
            tutorialsDataStore.clearTutorialStore()
        }
    }

    /**
     * Navigation happens only if the activity still exists, is in the foreground, has a navigation
     * controller, and the graph matches the URI. Otherwise the link is dropped without notice.
     */
    private fun navigateToDeepLink(activityRef: WeakReference<Activity>, deepLink: Uri) {
        activityRef.get()?.let { activity ->
            if (activity.isInforeground()) {
                val navController = activity.findNavController()
                if (navController != null) {
                    // matchDeepLink returns null when no destination accepts the URI. Checking it
                    // first keeps navigate(Uri) from throwing for an unmatched link.
                    val matches = navController.graph.matchDeepLink(NavDeepLinkRequest(deepLink, null, null))
                    if (matches != null) {
                        navController.navigate(deepLink, navController.buildGraphClearNavOptions())
                    }
                }
            }
        }
    }

    /**
     * Resolves the learning hub link on IO, then shows either an error toast or the web view on
     * the main thread.
     */
    internal fun openLearningHub(weakActivityRef: WeakReference<Activity>) {
        launch {
            val baseUrl = tutorialConfig.getBaseUrl()
            val seamlessLink = eduMeHelper.getSeamlessLinkFromBaseUrl(baseUrl)

            // A null or empty link leads to the error toast. The toast is skipped if the activity
            // is gone or finishing.
            if (seamlessLink.isNullOrEmpty()) {
                withContext(Dispatchers.Main) {
                    val activity = weakActivityRef.get()
                    if (activity != null && !activity.isFinishing) {
                        Toast.makeText(
                            activity,
                            activity.getString(R.string.help_entry_tutorials_error),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            } else {
                withContext(Dispatchers.Main) {
                    weakActivityRef.get()?.let { activity ->
                        if (activity.isFinishing)
                            // This leaves only the main-thread block, so no web view is started
                            // for an activity that is closing.
                            return@withContext

                        val launchIntent = WebViewActivity.getLaunchIntent(
                            activity,
                            activity.getString(R.string.screen_title_help_learninghub),
                            seamlessLink
                        )

                        activity.startActivity(launchIntent)
                    }
                }
            }
        }
    }

    /**
     * The scope context is just Dispatchers.IO with no Job, so coroutines launched here have no
     * parent that could cancel them together.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO
}
