package com.garvotia.driver.neon.account.screens.account.model

import com.garvotia.cookbook.utils.ButtonProminence
import com.garvotia.data.dao.IDriverRepository
import com.garvotia.data.dao.IFullscreenMessagesRepository
import com.garvotia.data.entities.Driver
import com.garvotia.driver.R
import com.garvotia.driver.analytics.navigation.NavigationAnalyticsEventFactory
import com.garvotia.driver.analytics.neon.account.AccountAnalyticsEventFactory
import com.garvotia.driver.dark_mode.DarkModeWelcomeSheetHelper
import com.garvotia.driver.helpers.TranslationHelper
import com.garvotia.driver.hybrid.HybridWebActivity
import com.garvotia.driver.neon.account.driverCard.digitalCard.model.DigitalCardManager
import com.garvotia.driver.neon.account.screens.account.intent.AccountIntents
import com.garvotia.driver.neon.global.model.Action
import com.garvotia.driver.preferences.AppDataStore
import com.garvotia.driver.toggle.config.compliance.ComplianceController
import com.garvotia.driver.toggle.feature.DriverSelfServiceFeatureToggle
import com.garvotia.driver.toggle.feature.GasBuddyFeatureToggle
import com.garvotia.mvi.extensions.launch
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import kotlinx.coroutines.flow.first

/**
 * The account tab: a header with the driver's name, photo, tier and unread messages, and the rows
 * that lead to the account screens (the account graph's actions, each logging its click event).
 * On each Init it may ask for the dark mode welcome or, failing that, the translation intro.
 */
class AccountModel(
    private val accountAnalyticsEventFactory: AccountAnalyticsEventFactory,
    private val gasBuddyFeatureToggle: GasBuddyFeatureToggle,
    private val complianceController: ComplianceController,
    private val navigationAnalyticsEventFactory: NavigationAnalyticsEventFactory,
    private val driverRepository: IDriverRepository,
    private val appDataStore: AppDataStore,
    private val messageRepository: IFullscreenMessagesRepository,
    private val driverSelfServiceFeatureToggle: DriverSelfServiceFeatureToggle,
    private val digitalCardManager: DigitalCardManager,
    private val darkModeWelcomeSheetHelper: DarkModeWelcomeSheetHelper,
    private val translationHelper: TranslationHelper
) : BaseModel<AccountIntents, AccountState>() {

    /**
     * The rows show at once; the header loads until the driver is read.
     */
    override fun getInitialStates(): List<AccountState> = listOf(AccountState(buildList(), DipHeader()))

    override infix fun publish(intent: AccountIntents) {
        when (intent) {
            AccountIntents.Init -> refresh()
        }
    }

    private fun refresh() {
        launch {
            val header = buildHeader(driverRepository.fetch(), messageRepository.unreadMessageObservable.first())
            val navAction = when {
                darkModeWelcomeSheetHelper.shouldShowDarkModeWelcome() -> AccountState.NavAction.SHOW_DARK_MODE_WELCOME
                translationHelper.shouldShowTranslationIntro() -> AccountState.NavAction.SHOW_TRANSLATION_PREFERENCES_INTRO
                else -> null
            }
            mainContext {
                dispatchStates(AccountState(buildList(), header, navAction?.let { MviMessage.packageOneTimePayload(it) }))
            }
        }
    }

    private suspend fun buildHeader(driver: Driver?, unreadMessages: Int) = DipHeader(
        driverName = driver?.let { it.chosenName ?: it.firstName }.orEmpty(),
        driverPhotoUrl = driver?.photoUrl,
        countUnreadMessages = unreadMessages,
        photoTimestamp = appDataStore.getLastAvatarUpdatedTime(),
        tier = driver?.tierName,
        ViewMyStatsAction = Action(internalNavId = R.id.action_nav_dip),
        messageCenterAction = Action(internalNavId = R.id.action_inbox),
        loading = false
    )

    private fun buildList(): List<Section> = buildList<Section> {
        add(Space())
        add(item(R.string.account_item_title_personal_info, R.id.action_personal_info, accountAnalyticsEventFactory.getPersonalInfoClickEvent()))
        add(item(R.string.account_item_title_driver_card, R.id.action_driver_card_choose_card, accountAnalyticsEventFactory.getDriverCardClickEvent()))
        add(item(R.string.account_item_title_payment_info, R.id.action_payment_info, null))
        if (complianceController.isShowDeliveryPreferencesEnabled()) {
            add(item(R.string.account_item_title_delivery_preferences, R.id.action_delivery_preferences, null))
        }
        if (driverSelfServiceFeatureToggle.featureIsOn()) {
            add(
                Item(
                    titleResId = R.string.account_item_title_driver_self_service,
                    navAction = Action(
                        extenalNav = HybridWebActivity.getLaunchIntent(
                            context = context,
                            fullPathUrl = context.getString(R.string.url_driver_portal) +
                                context.getString(R.string.url_driver_self_service_routing) + "?platformtype=android",
                            isFullScreen = false
                        ),
                        analyticEventMap = accountAnalyticsEventFactory.getDriverSelfServiceClickEvent()
                    )
                )
            )
        }
        add(item(R.string.account_item_title_app_settings, R.id.action_app_settings, accountAnalyticsEventFactory.getAppSettingsClickEvent()))
        add(item(R.string.account_item_title_app_info, R.id.action_about_app, accountAnalyticsEventFactory.getAppInfoClickEvent()))
        if (gasBuddyFeatureToggle.featureIsOn()) {
            add(item(R.string.account_item_title_gas_buddy, R.id.action_gasbuddy, accountAnalyticsEventFactory.getGasBuddyClickEvent()))
        }
        add(item(R.string.setting_turbotax_invite, R.id.action_turbotax, accountAnalyticsEventFactory.getTurboTaxClickEvent()))
        add(item(R.string.screen_title_help, R.id.action_help, null))
        add(Space())
        add(ButtonItem(R.string.logout, ButtonProminence.SECONDARY, customAction = CustomAction.LOGOUT))
    }

    private fun item(titleResId: Int, navigationId: Int, clickEvent: Map<String, String>?) =
        Item(titleResId = titleResId, navAction = Action(internalNavId = navigationId, analyticEventMap = clickEvent))
}
