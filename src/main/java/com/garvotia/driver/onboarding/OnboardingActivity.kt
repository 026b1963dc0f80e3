/*
 * Hosts the onboarding navigation graph and routes a new applicant between its fragments and a
 * hybrid applicant portal. onCreate inflates the graph and wires the toolbar. On an IO coroutine
 * it reads the first stored deep link item and saves any applicant query data, then on the main
 * thread it chooses a starting route from the intent extras or resumes onboarding. When no deep
 * link was stored, a collector job watches for later ones; onStop cancels it and onStart
 * relaunches it. Back and up presses are offered to child fragments first. Portal results either
 * leave the flow or open login, and the companion builds launch intents and reads hybrid extras.
 */
package com.garvotia.driver.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController

import com.garvotia.common.exceptions.logging.DegradedPerformanceUtil
import com.garvotia.common.exceptions.onboarding.CourierCreatedException
import com.garvotia.driver.GHActivity
import com.garvotia.driver.R
import com.garvotia.driver.databinding.ActivityOnboarding2Binding
import com.garvotia.driver.helpers.isInforeground
import com.garvotia.driver.helpers.NavControllerInterface
import com.garvotia.driver.helpers.safelyNavigateTo
import com.garvotia.driver.hybrid.HybridGenericActivityContract
import com.garvotia.driver.hybrid.NavigateToIdVerificationParams
import com.garvotia.driver.hybrid.model.HybridActivityResult
import com.garvotia.driver.hybrid.model.HybridLaunchData
import com.garvotia.driver.model.DeepLinkItem
import com.garvotia.driver.neon.Navigator
import com.garvotia.driver.neon.common.SnackbarController
import com.garvotia.driver.neon.global.view.BackArrowListener
import com.garvotia.driver.preferences.AppDataStore
import com.garvotia.driver.tasks.BackNavigationInterface
import com.garvotia.driver.toggle.feature.VersionToggle
import com.garvotia.services.domain.onboarding.IOnboardingService

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.firstOrNull

class OnboardingActivity : GHActivity(), Navigator, NavControllerInterface {

    /**
     * Graph resource inflated in onCreate; rootNavigationResId is the only top level destination
     * given to both app bar configurations, in onCreate and in navigateTo.
     */
    private val navigationSchemaResId = R.navigation.onboarding_navigation
    private val rootNavigationResId = R.id.navigation_welcome
    /**
     * Assigned in onCreate, so reading it earlier throws for an uninitialized lateinit property.
     */
    override lateinit var navController: NavController
    /**
     * Stays null until startDeepLinkCollectJob runs. onStop cancels the job but keeps the
     * reference, so onStart sees a non-null value and launches a fresh collector.
     */
    var deepLinkCollectJob: Job? = null

    @Inject
    lateinit var onboardingService: IOnboardingService

    @Inject
    lateinit var preAccountCreationData: PreAccountCreationData

    @Inject
    lateinit var degradedPerformanceUtility: DegradedPerformanceUtil

    @Inject
    lateinit var snackbarController: SnackbarController

    /**
     * Set in onCreate; both banner methods and hideErrorUtilityBanner read the banner view from
     * it.
     */
    lateinit var binding: ActivityOnboarding2Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityOnboarding2Binding.inflate(layoutInflater)
        setContentView(binding.root)

        // Initialize navController
        navController = findNavController(R.id.nav_host_fragment_content_main)

        // Hook up navigation controller to the top level Activity for navigation between fragments
        navController.graph = navController.navInflater.inflate(navigationSchemaResId)

        // Set the root navigation id as the "top level" of the navigation tree, from which the home (up) button is not displayed.
        val topLevelDestinations = setOf(rootNavigationResId)
        // The fallback listener returns false, which reports an up action as not handled when the
        // controller itself cannot go up.
        val appBarConfig = AppBarConfiguration.Builder(topLevelDestinations).setFallbackOnNavigateUpListener { return@setFallbackOnNavigateUpListener false }.build()

        // We need to call setSupportActionBar before calling setupActionBarWithNavController so that we can
        // hide the "up" button when showing the top level fragment.
        setSupportActionBar(binding.toolbar.root)
        // setupActionBarWithNavController manages the title and up arrow per destination, which is
        // why setSupportActionBar has to run first.
        setupActionBarWithNavController(navController, appBarConfig)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // firstOrNull takes at most one value from the flow and stops collecting. The result is
        // null if the flow ends empty or its first value is null.
        lifecycleScope.launch(Dispatchers.IO) {
            val item = appDataStore.deepLinkItemFlow.firstOrNull()
            if (item != null) {
                if (item.route == DeepLinkItem.Route.APPLICANT) {
                    // Save the deep link's query string
                    onboardingService.saveOnboardingApplicantData(utmDataQuery = item.queryString)
                }
            }

            // do remaining work on main thread
            withContext(Dispatchers.Main) {
                // A stored item is handled here directly, so the ongoing collector is started only
                // when nothing was stored.
                if (item == null) {
                    startDeepLinkCollectJob()
                }
                // Extras are checked in priority order: ID verification, then login, then the
                // portal, then deep link resume. For example, an intent with both forward flags
                // set goes only to ID verification.
                val forwardToIdVerification = intent.getBooleanExtra(FORWARD_TO_ID_VERIFICATION, false)
                val forwardToLogin = intent.getBooleanExtra(FORWARD_TO_LOGIN, false)
                val autoAuthenticateV2Applicant = intent.getBooleanExtra(AUTO_AUTHENTICATE_V2_APPLICANT, false)
                if (forwardToIdVerification) {
                    // Passes every intent extra as navigation arguments, so the hybrid_ keys reach
                    // the ID verification fragments, where the getHybrid helpers read them.
                    navController.safelyNavigateTo(R.id.action_show_id_verification_flow_2, intent.extras)
                } else if (forwardToLogin) {
                    navController.safelyNavigateTo(R.id.action_login)
                } else if (autoAuthenticateV2Applicant) {
                    launchApplicantV2Portal()
                } else {
                    // Reached only when no forwarding extra is set, and only the APPLICANT route
                    // resumes onboarding.
                    if (item?.route == DeepLinkItem.Route.APPLICANT) {
                        resumeOnboardingProcess()
                    }
                }
            }

        }

    }

    /**
     * Registered as a property initializer, so registration happens while the activity is being
     * constructed, before it starts, as the result API requires.
     */
    val applicantPortalLauncher = registerForActivityResult(HybridGenericActivityContract()) { result ->
        when(result) {
            HybridActivityResult.LOGOUT_REQUESTED -> {
                // In the foreground the user returns to the welcome screen. Otherwise
                // finishAffinity closes this activity and the activities below it in the task that
                // share its affinity.
                if (isInforeground()) {
                    safelyNavigateTo(R.id.action_return_to_welcome_screen)
                } else {
                    finishAffinity()
                }
            }
            HybridActivityResult.COURIER_CREATED -> {
                // The lookup is asynchronous. When both the applicant email and the stored
                // password exist, login opens with auto-login arguments; otherwise the plain login
                // screen opens. Any exception is wrapped and recorded, not rethrown.
                onboardingService.fetchOnboardingApplicantDataAsync { applicantData ->
                    try {
                        val email = applicantData?.email
                        val password = preAccountCreationData.password

                        if (email != null && password != null) {
                            navController.safelyNavigateTo(R.id.action_login, Bundle().apply {
                                putBoolean("autoLogin", true)
                                putString("email", email)
                                putString("password", password)
                            })
                        } else {
                            navController.safelyNavigateTo(R.id.action_login)
                        }
                    } catch (e: Exception) {
                        degradedPerformanceUtility.recordException(CourierCreatedException(e))
                    }
                }
            }
            else -> Unit
        }
    }

    fun launchApplicantV2Portal(url: String) {
        val hybridLaunchData = HybridLaunchData(
            fullPathUrl = url
        )
        applicantPortalLauncher.launch(hybridLaunchData)
    }

    fun launchApplicantV2Portal() {
        // The URL is the portal base string, then the routing path string, then a fixed query
        // marking the platform as android.
        val url = getString(R.string.url_applicant_portal) + getString(R.string.url_onboarding_routing) + "?platformtype=android"
        launchApplicantV2Portal(url)
    }

    override fun onStart() {
        super.onStart()
        // Restarts collection only if a collector was started before, meaning no deep link was
        // stored when onCreate ran.
        if (deepLinkCollectJob != null) {
            startDeepLinkCollectJob()
        }
    }

    override fun onResume() {
        super.onResume()
        // Companion field, shared by every instance of this activity; set true in onResume and
        // false in onPause.
        IS_IN_FOREGROUND = true
    }

    override fun onPause() {
        super.onPause()
        IS_IN_FOREGROUND = false
    }

    override fun onStop() {
        super.onStop()
        // Stops collection while the activity is not visible; the next onStart launches a new
        // collector.
        deepLinkCollectJob?.cancel()
    }

    private fun startDeepLinkCollectJob() {
        // collect suspends until the job is cancelled, so each emitted item is handled on an IO
        // thread.
        deepLinkCollectJob = lifecycleScope.launch(Dispatchers.IO) {
            appDataStore.deepLinkItemFlow.collect { deepLinkItem ->
                handleNewDeepLinkItem(deepLinkItem)
            }
        }
    }

    /**
     * Null items and routes other than APPLICANT are ignored. Query data is saved on the calling
     * IO thread, while the resume step is posted to the main thread because it navigates.
     */
    private fun handleNewDeepLinkItem(deepLinkItem: DeepLinkItem?) {
        if (deepLinkItem?.route == DeepLinkItem.Route.APPLICANT) {
            onboardingService.saveOnboardingApplicantData(utmDataQuery = deepLinkItem.queryString)
            lifecycleScope.launch(Dispatchers.Main) {
                resumeOnboardingProcess()
            }
        }
    }

    /**
     * Sends the applicant to the onboarding step they still have to complete, as long as the welcome screen is showing.
     */
    private fun resumeOnboardingProcess() {
        // Don't continue if navigation was already in progress
        if (navController.currentDestination?.id != R.id.navigation_welcome) {
            return
        }

        // Null applicant data means there is nothing to resume. The step order is: no email leads
        // to email entry, no security account to signup, an unverified email to email validation,
        // and an unverified phone to phone validation. With all four done, the user stays on
        // welcome.
        onboardingService.fetchOnboardingApplicantDataAsync { applicantData ->
            if (applicantData == null) return@fetchOnboardingApplicantDataAsync

            // Check again in case we already navigated in the meantime.
            if (navController.currentDestination?.id != R.id.navigation_welcome) {
                return@fetchOnboardingApplicantDataAsync
            }

            // Go to the appropriate section of onboarding if the user isnt in the middle of the flow.
            if (applicantData.email == null) {
                navController.safelyNavigateTo(R.id.action_email_address_entry)
            } else if (!applicantData.isSecurityAccountCreated()) {
                navController.safelyNavigateTo(R.id.action_signup)
            } else if (!applicantData.isVerifiedEmail()) {
                navController.safelyNavigateTo(R.id.action_validate_email)
            } else if (!applicantData.isVerifiedPhoneNumber()) {
                navController.safelyNavigateTo(R.id.action_validate_phone_number)
            }
        }
    }

    /**
     * Returning to welcome rebuilds the same app bar configuration as onCreate, so welcome again
     * counts as top level before the navigation runs.
     */
    override fun navigateTo(actionId: Int, args: Bundle?) {
        // Going back to the welcome screen resets the action bar's top level configuration.
        if (actionId == R.id.action_return_to_welcome_screen) {
            val topLevelDestinations = setOf(rootNavigationResId)
            val appBarConfig = AppBarConfiguration.Builder(topLevelDestinations).setFallbackOnNavigateUpListener { return@setFallbackOnNavigateUpListener false }.build()

            setupActionBarWithNavController(navController, appBarConfig)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)

        }
        try {
            navController.safelyNavigateTo(actionId, args)
        } catch (e: Exception){
            // If the controller call throws, the activity-level safelyNavigateTo is tried with the
            // same action and arguments.
            safelyNavigateTo(actionId, args)
        }
    }

    override fun navigateUp(): Boolean {
        // Pops one destination. When the back stack has nothing left to pop, the activity finishes
        // and false is returned.
        val popBackStack = navController.popBackStack()
        if (!popBackStack) {
            finish()
        }
        return popBackStack
    }

    fun hideErrorUtilityBanner() {
        binding.errorUtilityBanner.visibility = View.GONE
    }

    override fun onTogglesFetched() {
        super.onTogglesFetched()
        // A forced update shows the update dialog, an optional one only the update banner
        if (versionToggle.shouldForceVersionUpdate()) {
            showApkUpdateDialog()
        } else if (versionToggle.updateIsAvailable()) {
            showAppUpdateAvailableUtilityBanner()
        }
        // Analytics toggles are refreshed after either update branch, and also when no update
        // applies.
        tracker.updateAnalyticsHelperToggles()
    }

    override fun onBackPressed() {
        // Each child fragment of the nav host is asked in list order, and the first that returns
        // true consumes the press. A fragment without BackNavigationInterface yields null, which
        // counts as not handled.
        supportFragmentManager.findFragmentByTag(getString(R.string.onboarding_2_nav_host_tag))?.let { navHostFragment ->
            (navHostFragment as NavHostFragment).childFragmentManager.fragments.forEach {
                val handledByChild = (it as? BackNavigationInterface)?.onBackNavigation()
                if (handledByChild == true) {
                    return
                }
            }
        }
        super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Works the same way as onBackPressed but uses BackArrowListener. If no fragment consumes
        // the press, the controller tries to go up, and only a false result falls through to
        // super.
        supportFragmentManager.findFragmentByTag(getString(R.string.onboarding_2_nav_host_tag))?.let { navHostFragment ->
            (navHostFragment as NavHostFragment).childFragmentManager.fragments.forEach {
                val handledByChild = (it as? BackArrowListener)?.onBackArrowSelected()
                if (handledByChild == true) {
                    return true
                }
            }
        }
        return if (!navController.navigateUp()) {
            super.onOptionsItemSelected(item)
        } else {
            true
        }
    }

    /***
     * Show the banner for an available app update
     */
    private fun showAppUpdateAvailableUtilityBanner() {

        val errorUtilityBanner = binding.errorUtilityBanner
        errorUtilityBanner.headerText = getString(R.string.deferred_update_dialog_body)
        errorUtilityBanner.actionButtonText = getString(R.string.deferred_update_positive_button)
        // The action button opens the store via the inherited goToPlayStore; this method adds no
        // dismiss handler.
        errorUtilityBanner.actionButton.setOnClickListener { goToPlayStore() }

        errorUtilityBanner.visibility = View.VISIBLE
    }

    /**
     * Declared public while the other overrides keep their default visibility.
     */
    public override fun showPauseEndedDialog() {
        //No-op in onboarding context
    }

    override fun requestTitleBarIconSync() {
        // No-op
    }

    override fun showAirplaneModeWarning() {
        // Reports airplane mode as a snackbar error anchored to this activity.
        snackbarController.showError(getString(R.string.airplane_mode_warning), this)
    }

    fun showUtilityErrorBanner(message: String) {
        val errorUtilityBanner = binding.errorUtilityBanner
        errorUtilityBanner.headerText = message
        errorUtilityBanner.visibility = View.VISIBLE
        // The X button dismisses the banner through hideErrorUtilityBanner.
        errorUtilityBanner.showX = true
        errorUtilityBanner.xButton.setOnClickListener { hideErrorUtilityBanner() }
    }

    /**
     * Hands the injected utility to the inherited property, so the base class uses the same
     * instance.
     */
    override val degradedPerformanceUtil: DegradedPerformanceUtil
        get() = degradedPerformanceUtility


    companion object {
        /**
         * Private flag keys, set only by the intent builders below and read once in onCreate to
         * pick the starting route.
         */
        private const val FORWARD_TO_ID_VERIFICATION = "forward_to_id_verification"
        private const val FORWARD_TO_LOGIN = "forward_to_login"
        private const val AUTO_AUTHENTICATE_V2_APPLICANT = "auto_authenticate_v2_applicant"

        /**
         * Public keys for the ID verification parameters. onCreate forwards them as navigation
         * arguments, and fragments read them with getHybridBooleanExtra or getHybridStringExtra.
         */
        const val EXTRA_HYBRID_APPLICANT_ID = "hybrid_applicantId"
        const val EXTRA_HYBRID_BIOMETRIC_SELFIE_ENABLED = "hybrid_biometricSelfieEnabled"
        const val EXTRA_HYBRID_DRIVER_LICENSE_REQUIRED = "hybrid_driverLicenseRequired"
        const val EXTRA_HYBRID_ON_EARLY_EXIT_URL = "hybrid_onEarlyExitUrl"
        const val EXTRA_HYBRID_ON_SUBMISSION_URL = "hybrid_onSubmissionUrl"
        const val EXTRA_HYBRID_ON_POST_SUBMISSION_URL = "hybrid_onPostSubmissionUrl"

        // Used to determine whether the activity is in the foreground or not, set when onResume is called and reset when onPause is called
        var IS_IN_FOREGROUND = false

        /**
         * Sets no extras, so onCreate takes none of the forwarding branches. CLEAR_TOP reuses an
         * existing instance by clearing activities above it, and NEW_TASK allows starting from a
         * non-activity context.
         */
        @JvmStatic
        fun getUnknownClaimsIntent(context: Context): Intent {
            return Intent(context, com.garvotia.driver.onboarding.OnboardingActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            }
        }

        @JvmStatic
        fun getForwardToIdVerificationIntent(context: Context, idVerificationParams: NavigateToIdVerificationParams): Intent {
            return Intent(context, com.garvotia.driver.onboarding.OnboardingActivity::class.java).apply {
                putExtra(FORWARD_TO_ID_VERIFICATION, true)
                putExtra(EXTRA_HYBRID_APPLICANT_ID, idVerificationParams.applicantId)
                putExtra(EXTRA_HYBRID_BIOMETRIC_SELFIE_ENABLED, idVerificationParams.biometricSelfieEnabled)
                putExtra(EXTRA_HYBRID_DRIVER_LICENSE_REQUIRED, idVerificationParams.driverLicenseRequired)
                putExtra(EXTRA_HYBRID_ON_EARLY_EXIT_URL, idVerificationParams.onEarlyExitUrl)
                putExtra(EXTRA_HYBRID_ON_SUBMISSION_URL, idVerificationParams.onSubmissionUrl)
                putExtra(EXTRA_HYBRID_ON_POST_SUBMISSION_URL, idVerificationParams.onPostSubmissionUrl)
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            }
        }

        @JvmStatic
        fun getForwardToLoginIntent(context: Context): Intent {
            return Intent(context, com.garvotia.driver.onboarding.OnboardingActivity::class.java).apply {
                putExtra(FORWARD_TO_LOGIN, true)
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            }
        }

        @JvmStatic
        fun getAutoAuthenticateV2ApplicantIntent(context: Context, autoAuthenticateApplicant: Boolean): Intent {
            return Intent(context, OnboardingActivity::class.java).apply {
                putExtra(AUTO_AUTHENTICATE_V2_APPLICANT, autoAuthenticateApplicant)
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            }
        }

        /**
         * Lookup order: fragment arguments, then the activity intent, then defaultValue. For
         * example, with the key absent from the arguments and true in the intent, the result is
         * true. With the key absent everywhere and no default, the result is null.
         */
        fun getHybridBooleanExtra(fragment: Fragment, key: String, defaultValue: Boolean? = null): Boolean? = with(fragment) {
            val value = if (arguments?.containsKey(key) == true) {
                arguments?.getBoolean(key)
            } else {
                if (activity?.intent?.hasExtra(key) == true) {
                    // getBooleanExtra needs a non-null fallback, so a null default becomes false;
                    // because hasExtra was checked, the fallback is rarely used.
                    activity?.intent?.getBooleanExtra(key, defaultValue ?: false)
                } else {
                    defaultValue
                }
            }
            value ?: defaultValue
        }

        /**
         * Arguments win when they hold the key, and getString returns defaultValue if the stored
         * value is null. Otherwise a missing or null intent extra gives defaultValue.
         */
        fun getHybridStringExtra(fragment: Fragment, key: String, defaultValue: String? = null): String? = with(fragment) {
            if (arguments?.containsKey(key) == true) {
                arguments?.getString(key, defaultValue)
            } else {
                activity?.intent?.getStringExtra(key) ?: defaultValue
            }
        }
    }
}
