/*
 * Runs the driver onboarding status screen. It turns view intents into DriverStatusState values
 * and, on refresh, fetches the applicant and the onboarding status, then maps the overall status
 * name to a heading, colour, body text, optional action button or a navigation. publish sends each
 * intent to a private handler. Web pages and screen changes go through sendAction, which copies
 * the cached state and attaches a one-time navigation payload. Refresh results go through
 * dispatch, which builds a whole new state each time and carries the applicant name and status
 * held in the fields. Network calls run on Dispatchers.IO through the class's own scope, and every
 * state emitted after a fetch is dispatched on Dispatchers.Main.
 */
package com.garvotia.driver.onboarding.screens.driverstatus.model

import android.os.Bundle
import androidx.annotation.VisibleForTesting
import com.garvotia.api.error.NetworkCallException
import com.garvotia.common.models.domain.driver.response.onboarding.OnboardingOverallStatus
import com.garvotia.driver.R
import com.garvotia.driver.analytics.BrazeHelper
import com.garvotia.driver.analytics.appsflyer.onboarding.OnboardingAppsflyerAnalyticsHelper
import com.garvotia.driver.help.WebFragment
import com.garvotia.driver.onboarding.OnboardingDataStore
import com.garvotia.driver.onboarding.PreAccountCreationData
import com.garvotia.driver.onboarding.model.NavAction
import com.garvotia.driver.onboarding.screens.driverstatus.intent.DriverStatusIntents
import com.garvotia.driver.preferences.AppDataStore
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.services.domain.AccountService
import com.garvotia.services.domain.onboarding.OnboardingService
import java.io.IOException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The scope's context holds only Dispatchers.IO, so each launch here starts a top-level job on the
 * IO pool rather than a child of some parent job.
 */
class DriverStatusModel(
    private val onboardingService: OnboardingService,
    private val preAccountCreationData: PreAccountCreationData,
    private val onboardingAppsflyerAnalyticsHelper: OnboardingAppsflyerAnalyticsHelper,
    private val accountService: AccountService,
    private val brazeHelper: BrazeHelper,
    private val onboardingDataStore: OnboardingDataStore,
    private val appDataStore: AppDataStore
) : BaseModel<DriverStatusIntents, DriverStatusState>(), CoroutineScope {

    /**
     * Raw status name from the last status response. dispatch converts it to the enum and turns
     * names the enum lacks into null.
     */
    private var onboardingOverallStatusVal: String? = null
    /**
     * Name shown on the screen, set on each refresh whose applicant fetch succeeds. It lives in a
     * field because dispatch reads it into every state it builds.
     */
    private var applicantName: String? = null
    /**
     * Passed to initApplicantBrazeSession. If the applicant fetch returns null, it keeps the value
     * from the previous refresh, or stays null on the first one.
     */
    private var applicantUUID: String? = null

    /**
     * The getter returns the IO dispatcher on every read, so launch blocks start off the main
     * thread.
     */
    override val coroutineContext: CoroutineContext get() = Dispatchers.IO

    /**
     * Opens the contact form in a web page, with its title and URL taken from string resources.
     */
    private fun contactUs() {
        val arguments = WebFragment.getArguments(
            context.getString(R.string.driver_status_contact_us),
            context.getString(R.string.contact_care_request_form)
        )
        // true sets isUserAction on the copied state, marking this navigation as coming from a
        // tap.
        sendAction(NavAction(R.id.action_contact_us, arguments), true)
    }

    /**
     * Builds a fresh state instead of copying the cached one, so every field not passed returns to
     * its default. For example, dispatch(isError = true) gives a state with no heading, no button
     * and isLoading false, but it still carries applicantName and the converted status. Parameter
     * names differ from state names: bodyRes becomes nextStepsText, subtitle becomes
     * nextStepsTextArg, headingRes becomes applicationStatusText and isOffline becomes
     * isNetworkError.
     */
    private fun dispatch(
        url: String? = null,
        title: String? = null,
        bodyRes: Int? = null,
        subtitle: String? = null,
        buttonRes: Int? = null,
        hasButton: Boolean = false,
        navMessage: MviMessage<NavAction>? = null,
        headingRes: Int? = null,
        colorRes: Int = R.color.cookbook_text_secondary,
        isLoading: Boolean = false,
        isError: Boolean = false,
        isOffline: Boolean = false,
        oneTimeNavMessage: MviMessage<NavAction>? = null
    ) {
        // valueOf throws IllegalArgumentException for a name the enum lacks, and the catch maps it
        // to null. A status such as "FOO" therefore yields onboardingOverallStatus = null.
        dispatchStates(
            DriverStatusState(
                url = url,
                funnelTitle = title,
                nextStepsText = bodyRes,
                nextStepsTextArg = subtitle,
                actionButtonText = buttonRes,
                isActionButtonVisible = hasButton,
                actionButtonNav = navMessage,
                applicationStatusText = headingRes,
                applicationStatusColor = colorRes,
                isLoading = isLoading,
                isError = isError,
                isNetworkError = isOffline,
                navAction = oneTimeNavMessage,
                applicantFirstName = applicantName,
                onboardingOverallStatus = onboardingOverallStatusVal?.let { try { OnboardingOverallStatus.valueOf(it) } catch (ex: IllegalArgumentException) { null } }
            )
        )
    }

    /**
     * @param applicantUUID driver identifier
     * Will not initialize Braze if null is passed as a UUID
     */
    fun initApplicantBrazeSession(applicantUUID: String?) {
        // A null UUID leaves Braze untouched: nothing is registered or switched.
        applicantUUID ?: return

        // A helper that is not yet initialized is registered and skips the user comparison. Only
        // an already initialized helper is checked against the UUID.
        if (brazeHelper.isNotInitialized()) {
            brazeHelper.register(true)
        } else if (!brazeHelper.isCurrentUser(applicantUUID)) {
            // The UUID is used only for the comparison and is not passed to setApplicantUser, so
            // the switch does not depend on its value.
            brazeHelper.setApplicantUser(true)
        }
    }

    /**
     * Clears pre-account data, onboarding service state, the stored account and the Braze session,
     * and only then signals logout. The view acts after the data is already gone.
     */
    private fun logout() {
        preAccountCreationData.clearData()
        onboardingService.cleanUp()
        accountService.clearAccount(activity)
        brazeHelper.tearDown()

        // The logout flag rides on a copy of the cached state. With no cached state nothing is
        // emitted, even though the data above has already been cleared.
        getFromCache(DriverStatusState::class)?.let {
            dispatchStates(it.copy(logout = true))
        }
    }

    /**
     * Shows a loading state at once on the caller's thread, then fetches in the background. The
     * two requests run one after another in the same coroutine.
     */
    private fun refreshDriverStatus() {
        // This bare default state is not built through dispatch, so it drops the applicant name
        // and status held in the fields.
        dispatchStates(DriverStatusState(isLoading = true))

        launch {
            try {
                // Fetched before the status so that the name and UUID are set before any status
                // state is built. An exception here skips the status request too.
                val onboardingApplicant = onboardingService.fetchOnboardingApplicantData()
                // A null result leaves applicantName and applicantUUID as they were.
                onboardingApplicant?.let { applicantData ->
                    // prefer the chosen name unless it is blank
                    applicantName = if (!applicantData.chosenName.isNullOrBlank()) {
                        applicantData.chosenName
                    } else {
                        applicantData.legalFirstName
                    }
                    applicantUUID = applicantData.applicantUUID
                }

                // A null response emits nothing inside the let. It is handled by the check after
                // the let.
                val onboardingStatusResponse = onboardingService.getOnboardingStatus()
                onboardingStatusResponse?.let { response ->
                    withContext(Dispatchers.Main) {
                        // Runs on Main before the status is mapped, using the UUID just fetched or
                        // the one kept from an earlier refresh.
                        initApplicantBrazeSession(applicantUUID)
                        // Stored before the when so that every dispatch in its branches carries
                        // the new status.
                        onboardingOverallStatusVal = response.onboardingOverallStatus
                        // Matches the raw string against enum names. There is no else branch, so a
                        // name matching no branch emits no state and the loading state stays on
                        // screen.
                        when {
                            // Waitlisted shows no button. The funnel title goes in as the body
                            // text argument, with orEmpty turning null into "".
                            response.onboardingOverallStatus == OnboardingOverallStatus.WAITING_LIST.name -> {
                                onboardingAppsflyerAnalyticsHelper.logWaitingListShown()
                                dispatch(
                                    headingRes = R.string.driver_status_waitlisted,
                                    colorRes = R.color.cookbook_warning_normal,
                                    bodyRes = R.string.driver_status_waitlisted_next_steps_body,
                                    subtitle = response.funnel.title.orEmpty()
                                )
                            }
                            // Only this in-progress branch logs an analytics event before its
                            // state.
                            response.onboardingOverallStatus == OnboardingOverallStatus.QUESTIONNAIRE.name -> {
                                onboardingAppsflyerAnalyticsHelper.logContinueApplicationBeginQuestionnaireShown()
                                // url comes from a nullable chain, so a response without
                                // onboardingDetails or fountainWorkflow gives a button with a null
                                // url.
                                dispatch(
                                    headingRes = R.string.driver_status_in_progress,
                                    buttonRes = R.string.driver_status_button_begin_questionnaire,
                                    url = response.onboardingDetails?.fountainWorkflow?.url,
                                    bodyRes = R.string.driver_status_in_progress_questionnaire_next_steps_body,
                                    hasButton = true,
                                    title = response.funnel.title
                                )
                            }
                            // Each branch from here to the criminal background check has the same
                            // shape: in-progress heading, a button with a step-specific label and
                            // body, the workflow url and the funnel title as title.
                            response.onboardingOverallStatus == OnboardingOverallStatus.SET_UP_PROFILE.name -> {
                                dispatch(
                                    hasButton = true,
                                    headingRes = R.string.driver_status_in_progress,
                                    buttonRes = R.string.driver_status_button_add_mailing_address,
                                    url = response.onboardingDetails?.fountainWorkflow?.url,
                                    bodyRes = R.string.driver_status_in_progress_setup_profile_next_steps_body,
                                    title = response.funnel.title
                                )
                            }
                            response.onboardingOverallStatus == OnboardingOverallStatus.INSURANCE_UPLOAD.name -> {
                                dispatch(
                                    hasButton = true,
                                    headingRes = R.string.driver_status_in_progress,
                                    buttonRes = R.string.driver_status_button_verify_insurance,
                                    url = response.onboardingDetails?.fountainWorkflow?.url,
                                    bodyRes = R.string.driver_status_in_progress_insurance_upload_next_steps_body,
                                    title = response.funnel.title
                                )
                            }
                            response.onboardingOverallStatus == OnboardingOverallStatus.PAPER_WORK.name -> {
                                dispatch(
                                    hasButton = true,
                                    headingRes = R.string.driver_status_in_progress,
                                    buttonRes = R.string.driver_status_button_see_driver_partner_agreement,
                                    url = response.onboardingDetails?.fountainWorkflow?.url,
                                    bodyRes = R.string.driver_status_in_progress_paper_work_next_steps_body,
                                    title = response.funnel.title
                                )
                            }
                            response.onboardingOverallStatus == OnboardingOverallStatus.DIRECT_DEPOSIT.name -> {
                                dispatch(
                                    hasButton = true,
                                    headingRes = R.string.driver_status_in_progress,
                                    buttonRes = R.string.driver_status_button_add_direct_deposit_info,
                                    url = response.onboardingDetails?.fountainWorkflow?.url,
                                    bodyRes = R.string.driver_status_in_progress_direct_deposit_next_steps_body,
                                    title = response.funnel.title
                                )
                            }
                            response.onboardingOverallStatus == OnboardingOverallStatus.GEAR_ORDER.name -> {
                                dispatch(
                                    hasButton = true,
                                    headingRes = R.string.driver_status_in_progress,
                                    buttonRes = R.string.driver_status_button_gear_order,
                                    url = response.onboardingDetails?.fountainWorkflow?.url,
                                    bodyRes = R.string.driver_status_in_progress_get_order_next_steps_body,
                                    title = response.funnel.title
                                )
                            }
                            response.onboardingOverallStatus == OnboardingOverallStatus.CRIMINAL_BACKGROUND_CHECK.name -> {
                                dispatch(
                                    hasButton = true,
                                    headingRes = R.string.driver_status_in_progress,
                                    buttonRes = R.string.driver_status_button_criminal_background_check,
                                    url = response.onboardingDetails?.fountainWorkflow?.url,
                                    bodyRes = R.string.driver_status_in_progress_criminal_background_check_next_steps_body,
                                    title = response.funnel.title
                                )
                            }
                            // Identity verification uses a navigation message on the button
                            // instead of a url, and it sets no funnel title.
                            response.onboardingOverallStatus == OnboardingOverallStatus.IDENTITY_VERIFICATION.name -> {
                                val bundle = Bundle().apply {
                                    // The flag from the response is passed under this key to the
                                    // consent screen's arguments.
                                    putBoolean("biometric_selfie_disabled", response.isBiometricSelfieDisabled)
                                }
                                dispatch(
                                    headingRes = R.string.driver_status_in_progress,
                                    buttonRes = R.string.driver_status_verify_id,
                                    hasButton = true,
                                    navMessage = MviMessage.packageOneTimePayload(
                                        NavAction(
                                            R.id.action_id_verification_consent,
                                            bundle
                                        )
                                    ),
                                    bodyRes = R.string.driver_status_identity_verification_next_steps_body
                                )
                            }
                            // Manual review shows the on-hold heading in warning colour, with no
                            // button.
                            response.onboardingOverallStatus == OnboardingOverallStatus.IDENTITY_MANUAL_REVIEW.name -> {
                                dispatch(
                                    headingRes = R.string.driver_status_on_hold,
                                    colorRes = R.color.cookbook_warning_normal,
                                    bodyRes = R.string.driver_status_identity_manual_review_next_steps_body
                                )
                            }
                            // These three statuses navigate through sendAction instead of building
                            // a state. They copy whatever state is cached and add a nav payload,
                            // so they do not set a heading of their own.
                            response.onboardingOverallStatus == OnboardingOverallStatus.IDENTITY_VERIFICATION_RETRY.name -> {
                                viewRetryPhotoCapture()
                            }
                            response.onboardingOverallStatus == OnboardingOverallStatus.IDENTITY_VERIFICATION_IN_PROGRESS.name -> {
                                viewSubmitInProgress()
                            }
                            response.onboardingOverallStatus == OnboardingOverallStatus.APPROVED.name -> {
                                viewReadyToDrive()
                            }
                            response.onboardingOverallStatus == OnboardingOverallStatus.ON_HOLD.name -> {
                                dispatch(
                                    headingRes = R.string.driver_status_on_hold,
                                    colorRes = R.color.cookbook_warning_normal,
                                    bodyRes = R.string.driver_status_on_hold_next_steps_body
                                )
                            }
                            // Rejected is the only status shown in the danger colour.
                            response.onboardingOverallStatus == OnboardingOverallStatus.REJECTED.name -> {
                                dispatch(
                                    bodyRes = R.string.driver_status_rejected_next_steps_body,
                                    headingRes = R.string.driver_status_rejected,
                                    colorRes = R.color.cookbook_danger_normal
                                )
                            }
                            // Submitted keeps the default secondary text colour and has no button.
                            response.onboardingOverallStatus == OnboardingOverallStatus.SUBMITTED.name -> {
                                dispatch(
                                    bodyRes = R.string.driver_status_submitted_next_steps_body,
                                    headingRes = R.string.driver_status_submitted
                                )
                            }
                            // UNKNOWN is still shown as in progress, with a continue-application
                            // button pointing at the workflow url.
                            response.onboardingOverallStatus == OnboardingOverallStatus.UNKNOWN.name -> {
                                dispatch(
                                    headingRes = R.string.driver_status_in_progress,
                                    buttonRes = R.string.driver_status_button_continue_application,
                                    url = response.onboardingDetails?.fountainWorkflow?.url,
                                    bodyRes = R.string.driver_status_unknown_next_steps_body,
                                    title = response.funnel.title,
                                    hasButton = true
                                )
                            }
                            response.onboardingOverallStatus == OnboardingOverallStatus.PARTNER_ONBOARDING.name -> {
                                dispatch(
                                    bodyRes = R.string.driver_status_in_progress_partner_onboarding_next_steps_body,
                                    headingRes = R.string.driver_status_in_progress,
                                    buttonRes = R.string.driver_status_button_start_onboarding,
                                    url = response.onboardingDetails?.fountainWorkflow?.url,
                                    title = response.funnel.title,
                                    hasButton = true
                                )
                            }
                        }; // end when
                    }
                }; // end let

                // Covers a null status response. The error state dispatch builds keeps only the
                // applicant name and the previously stored status name.
                if (onboardingStatusResponse == null) {
                    withContext(Dispatchers.Main) {
                        dispatch(isError = true)
                    }
                }
            } catch (ex: NetworkCallException) {
                // A NetworkCallException shows the generic error state. Exceptions of other types
                // are not caught here.
                withContext(Dispatchers.Main) {
                    dispatch(isError = true)
                }
            } catch (ex: IOException) {
                // An IOException is treated as lost connectivity and sets isNetworkError through
                // the isOffline parameter.
                withContext(Dispatchers.Main) {
                    dispatch(isOffline = true)
                }
            }
        }
    }

    /**
     * Emits only when a cached state exists; with none, the navigation is dropped. Every other
     * field of the cached state is kept unchanged.
     */
    private fun sendAction(action: NavAction, isOneTimeNavSticky: Boolean = false) {
        getFromCache(DriverStatusState::class)?.let { cacheState ->
            dispatchStates(
                cacheState.copy(
                    navAction = MviMessage.packageOneTimePayload(action),
                    isUserAction = isOneTimeNavSticky)
            )
        }
    }

    /**
     * Opens the FAQ in a web page. Its title and URL come from string resources, and the
     * navigation is marked as user-initiated.
     */
    private fun viewFAQ() {
        val args = WebFragment.getArguments(
            context.getString(R.string.faq),
            context.getString(R.string.faq_url)
        )
        sendAction(NavAction(R.id.action_driver_faq, args), true)
    }

    private fun viewPrivacy() {
        val args = WebFragment.getArguments(
            context.getString(R.string.setting_privacy),
            context.getString(R.string.privacy_policy_url)
        )
        sendAction(NavAction(R.id.action_privacy_policy, args), true)
    }

    /**
     * Public for tests. Refresh calls it from the Main context when the status is APPROVED.
     */
    @VisibleForTesting
    fun viewReadyToDrive() {
        sendAction(NavAction(R.id.action_ready_to_drive, Bundle()))
    }

    @VisibleForTesting
    fun viewRetryPhotoCapture() {
        // Navigates with an empty Bundle, so the destination gets no extra arguments.
        sendAction(NavAction(R.id.action_retake_photos_failure, Bundle()))
    }

    @VisibleForTesting
    fun viewSubmitInProgress() {
        // The destination reads this key to start in its loading mode.
        val navArgs = Bundle().apply { putBoolean("EXTRA_SHOW_LOADING", true) }
        sendAction(NavAction(R.id.action_retake_photos_loading, navArgs))
    }

    private fun viewTerms() {
        val webArgs = WebFragment.getArguments(
            context.getString(R.string.terms_of_use),
            context.getString(R.string.url_terms_of_use_html)
        )
        sendAction(NavAction(R.id.action_terms_of_use, webArgs), true)
    }

    /**
     * A single default state: no heading, no button and not loading.
     */
    override fun getInitialStates(): List<DriverStatusState> {
        return listOf(
            DriverStatusState()
        )
    }

    /**
     * Runs once on IO when the first view attaches. It clears the stored deep link first, then the
     * onboarding data, one after the other.
     */
    override fun onFirstViewRegistered() {
        launch {
            appDataStore.clearDeepLinkItem()
            // clear cached onboarding data
            onboardingDataStore.clear()
        }
    }

    /**
     * Routes each intent to its handler. CleanUp calls clearCache from the base model, and Logout
     * goes through the local teardown above.
     */
    override fun publish(intent: DriverStatusIntents) {
        when (intent) {
            is DriverStatusIntents.ViewTerms -> {
                viewTerms()
            }
            is DriverStatusIntents.ViewPrivacyPolicy -> {
                viewPrivacy()
            }
            is DriverStatusIntents.ViewDriverFAQ -> {
                viewFAQ()
            }
            is DriverStatusIntents.ContactUs -> {
                contactUs()
            }
            is DriverStatusIntents.RefreshDriverStatus -> {
                refreshDriverStatus()
            }
            is DriverStatusIntents.Logout -> {
                logout()
            }
            is DriverStatusIntents.CleanUp -> {
                clearCache()
            }
        }
    }
}
