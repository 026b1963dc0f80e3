/*
 * Builds the help screen's list of sections and answers the screen's three intents by dispatching
 * new HelpState values. An Init intent starts two coroutines: one fetches the driver into a field,
 * and the other builds the section list from feature toggles and compliance config, stores it and
 * dispatches it on the main dispatcher. A learning hub launch waits on the driver fetch job. It
 * then dispatches navigation built from the driver's URL, or falls back to a driver sync that logs
 * and shows a toast if no URL arrives. Contact care picks chat or call from two toggles, and each
 * new state is copied from the cached state or else from the stored section list.
 */
package com.garvotia.driver.neon.account.screens.help

import android.content.Intent
import android.widget.Toast

import com.garvotia.data.entities.Driver
import com.garvotia.driver.R
import com.garvotia.driver.analytics.HelpAnalyticsHelper
import com.garvotia.driver.analytics.help.HelpAnalyticsEventFactory
import com.garvotia.driver.helpers.EduMeHelper
import com.garvotia.driver.neon.account.screens.account.model.Category
import com.garvotia.driver.neon.account.screens.account.model.CustomAction
import com.garvotia.driver.neon.account.screens.account.model.Item
import com.garvotia.driver.neon.account.screens.account.model.Section
import com.garvotia.driver.neon.account.screens.account.model.Space
import com.garvotia.driver.neon.global.model.Action
import com.garvotia.driver.toggle.config.TutorialConfig
import com.garvotia.driver.toggle.config.compliance.ComplianceController
import com.garvotia.driver.toggle.feature.DisableChatFeatureToggle
import com.garvotia.driver.toggle.feature.LearningHubMigrationFeatureToggle
import com.garvotia.driver.toggle.featureV2.ReplaceCallsWithChatV2
import com.garvotia.driver.views.WebViewActivity
import com.garvotia.mvi.extensions.launch
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.services.domain.driver.IDriverService

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class HelpModel(
    private val helpAnalyticsEventFactory: HelpAnalyticsEventFactory,
    private val eduMeHelper: EduMeHelper,
    private val tutorialConfig: TutorialConfig,
    private val complianceController: ComplianceController,
    private val learningHubMigrationFeatureToggle: LearningHubMigrationFeatureToggle,
    private val driverService: IDriverService,
    private val helpAnalyticsHelper: HelpAnalyticsHelper,
    private val disableChatFeatureToggle: DisableChatFeatureToggle,
    private val replaceCallsWithChatV2Toggle: ReplaceCallsWithChatV2
) : BaseModel<HelpIntents, HelpState>() {

    /**
     * Assigned only in setupSectionList; reading sectionList, or lastState with nothing cached,
     * before that assignment makes Kotlin throw UninitializedPropertyAccessException.
     */
    private lateinit var _sectionList: ArrayList<Section>
    /**
     * Stays null until the fetch launched in setupSectionList completes; the sync fallback in
     * attemptLearningHubLaunch never writes it.
     */
    private var driver: Driver? = null
    /**
     * Kept so attemptLearningHubLaunch can wait for the fetch; if Init was never published it is
     * null and the safe call skips the wait.
     */
    private var driverFetchJob: Job? = null

    private val sectionList: ArrayList<Section>
        get() = _sectionList

    // Cached state, or a fresh one built from the current section list
    private val lastState: HelpState
        get() = getFromCache(HelpState::class) as HelpState? ?: HelpState(settingsItems = sectionList)

    /**
     * Starts with an empty list so the screen has a state before Init builds the real sections.
     */
    override fun getInitialStates(): List<HelpState> = listOf(
            HelpState(
                settingsItems = ArrayList()
            )
        )

    /**
     * Each Init rebuilds the sections and refetches the driver, replacing driverFetchJob.
     */
    override fun publish(intent: HelpIntents) {
        when (intent) {
            is HelpIntents.Init -> setupSectionList()
            is HelpIntents.AttemptLearningHubLaunch -> attemptLearningHubLaunch()
            is HelpIntents.ContactCare -> contactCare()
        }
    }

    private fun attemptLearningHubLaunch() {
        launch {
            // Waiting here keeps a tap made during the fetch from seeing a null driver and
            // needlessly taking the sync fallback; join returns even when the fetch job failed.
            driverFetchJob?.join()
            driver?.learningHubUrl?.also { learningHubUrl ->
                val intent = WebViewActivity.getLaunchIntent(
                    context,
                    context.getString(R.string.screen_title_help_tutorials),
                    learningHubUrl
                )
                // Copies lastState so the section list and other fields carry over, changing only
                // the navigation payload.
                dispatchStates(
                    lastState.copy(
                        navigateToLearningHub = MviMessage.packageOneTimePayload(intent)
                    )
                )
            } ?: run {
                // Fallback when the driver or its URL is missing: log, then sync from the service
                // and handle the result in the listener below.
                helpAnalyticsHelper.logLearningHubUrlFetchFailure()
                driverService.syncDriver(object : IDriverService.DriverSyncListener {
                    override fun onSuccess(driver: Driver) {
                        // Uses the synced driver's URL directly; because the driver field stays
                        // unchanged, a later tap with a null field syncs again.
                        driver.learningHubUrl?.let {
                            val intent = WebViewActivity.getLaunchIntent(
                                context,
                                context.getString(R.string.screen_title_help_tutorials),
                                it
                            )
                            dispatchStates(
                                lastState.copy(
                                    navigateToLearningHub = MviMessage.packageOneTimePayload(intent)
                                )
                            )
                        } ?: run {
                            helpAnalyticsHelper.logLearningHubUrlRefetchFailure()
                            // A sync that succeeds without a URL gets the same log and toast as a
                            // failed sync.
                            Toast.makeText(
                                context,
                                context.getString(R.string.otp_general_error),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }

                    override fun onFailure(e: Throwable) {
                        helpAnalyticsHelper.logLearningHubUrlRefetchFailure()
                        Toast.makeText(
                            context,
                            context.getString(R.string.otp_general_error),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                })
            }
        }
    }

    /**
     * Order: space, help category, help center, payments, optional learning hub, optional
     * compliance FAQ, space, contact category, five topics. Example: migration toggle on and
     * compliance FAQ off gives 12 entries, while toggle off with a null or empty link gives 11.
     */
    private suspend fun buildSectionList(): ArrayList<Section> = arrayListOf<Section>().apply {
        add(Space())

        addAll(
            arrayListOf(
                Category(R.string.account_category_help),
                Item(
                    titleResId = R.string.account_item_title_driver_help_center,
                    navAction = Action(
                        extenalNav = getDisplayFAQIntent(),
                        analyticEventMap = helpAnalyticsEventFactory.getLogDisplayFAQEvent()
                    )
                ),
                Item(
                    titleResId = R.string.account_item_title_payments,
                    navAction = Action(
                        internalNavId = R.id.action_payment,
                        analyticEventMap = helpAnalyticsEventFactory.getLogPaymentInfoHelpClickedEvent()
                    )
                )
            )
        )

        // With the toggle on, the item carries a custom action instead of a navigation intent, so
        // its URL is resolved later from the driver record.
        if (learningHubMigrationFeatureToggle.featureIsOn()) {
            add(
                Item(
                    titleResId = R.string.account_item_title_learninghub,
                    customAction = CustomAction.ATTEMPT_LEARNING_HUB_LAUNCH
                )
            )
        } else {
            // Otherwise the link comes from eduMeHelper, and the item is left out when that link
            // is null or empty.
            eduMeHelper.getSeamlessLinkFromBaseUrl(tutorialConfig.getBaseUrl())?.also {
                if (it.isNotEmpty()) {
                    add(
                        Item(
                            titleResId = R.string.account_item_title_learninghub,
                            navAction = Action(
                                extenalNav = getTutorialsIntent(it)
                            )
                        )
                    )
                }
            }
        }

        // The compliance config alone decides whether the extra FAQ item appears.
        if (complianceController.complianceConfig.showFAQFeatureIsOn) {
            add(
                Item(
                    titleResId = R.string.account_item_title_seattle_FAQ,
                    navAction = Action(
                        extenalNav = getSeattleFAQIntent()
                    )
                )
            )
        }

        add(Space())
        add(Category(titleResId = R.string.help_page_contact_driver_care_about))
        // Only this topic navigates by internal id with an analytics event; the four topics that
        // follow carry custom actions instead.
        add(Item(R.string.help_topic_report_discrimination, navAction = Action(
            internalNavId = R.id.action_report_discrimination,
            analyticEventMap = helpAnalyticsEventFactory.getLogReportDiscriminationEvent())
        ))
        add(Item(R.string.help_topic_current_deliveries, customAction = CustomAction.HELP_CURRENT_DELIVERY))
        add(Item(R.string.help_topic_schedules, customAction = CustomAction.HELP_SCHEDULES))
        add(Item(R.string.help_topic_equipment, customAction = CustomAction.HELP_GEAR))
        add(Item(R.string.help_topic_tech_problems, customAction = CustomAction.HELP_TECH))
    }

    private fun contactCare() {
        // Chat needs both toggles to agree. If the disable toggle is on, the result is CALL_CARE
        // whatever the V2 flag says.
        val navAction = if (isChatEnabled()) HelpNavAction.CHAT_CARE else HelpNavAction.CALL_CARE
        dispatchStates(lastState.copy(navAction = MviMessage.packageOneTimePayload(navAction)))
    }

    private fun getDisplayFAQIntent(): Intent {
        val title = context.getString(R.string.faq)
        val faqUrl = context.getString(R.string.faq_url)
        return WebViewActivity.getLaunchIntent(context, title, faqUrl)
    }

    private fun getSeattleFAQIntent(): Intent {
        val title = context.getString(R.string.screen_title_help_seattle_FAQ)
        val faqUrl = context.getString(R.string.seattle_faq_url)
        return WebViewActivity.getLaunchIntent(context, title, faqUrl)
    }

    private fun getTutorialsIntent(url: String): Intent {
        val title = context.getString(R.string.screen_title_help_tutorials)
        return WebViewActivity.getLaunchIntent(context, title, url)
    }

    /**
     * True only when chat is not disabled and the V2 toggle's help-screen flag is set.
     */
    private fun isChatEnabled(): Boolean =
        !disableChatFeatureToggle.featureIsOn() && replaceCallsWithChatV2Toggle.useChatForHelpScreen

    /**
     * The two coroutines run independently, so building the list never waits for the driver fetch.
     */
    private fun setupSectionList(scrollToHelp: Boolean? = null) {
        // The job handle is what attemptLearningHubLaunch joins; a repeated Init overwrites it
        // with the newest fetch.
        driverFetchJob = launch { driver = driverService.fetch() }
        launch {
            // Stored before dispatching so that lastState can fall back to this list when nothing
            // is cached.
            _sectionList = buildSectionList()
            // The state is dispatched on the main dispatcher, whatever dispatcher built the list.
            withContext(Dispatchers.Main) {
                dispatchStates(
                    HelpState(
                        settingsItems = sectionList
                    )
                )
            }
        }
    }
}
