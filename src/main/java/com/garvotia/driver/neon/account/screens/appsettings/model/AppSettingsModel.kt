/*
 * Builds the rows of the app settings screen and publishes them as state. The first state comes
 * from buildList while the navigation flag is still false. On each resume, if the navigation
 * chooser toggle is on, the model reads the stored default navigation app, updates the flag, and
 * dispatches a freshly built list on the main context. The other optional rows depend on feature
 * toggles and device biometrics at the time of each build.
 */
package com.garvotia.driver.neon.account.screens.appsettings.model

import com.garvotia.driver.R
import com.garvotia.driver.analytics.neon.account.AppSettingsAnalyticsEventFactory
import com.garvotia.driver.helpers.NavigationAppDataStore
import com.garvotia.driver.helpers.biometric.BiometricAuthHelper
import com.garvotia.driver.neon.account.screens.account.model.Item
import com.garvotia.driver.neon.account.screens.account.model.Section
import com.garvotia.driver.neon.account.screens.appsettings.intent.AppSettingsIntents
import com.garvotia.driver.neon.global.model.Action
import com.garvotia.driver.toggle.feature.BiometricsFeatureToggle
import com.garvotia.driver.toggle.feature.NavigationChooserFeatureToggle
import com.garvotia.driver.toggle.featureV2.LanguageSupport
import com.garvotia.driver.toggle.featureV2.OfferNotificationSettings
import com.garvotia.mvi.extensions.launch
import com.garvotia.mvi.model.BaseModel
import kotlinx.coroutines.flow.first
import kotlin.reflect.KClass

class AppSettingsModel(
    private val appSettingsAnalyticsEventFactory: AppSettingsAnalyticsEventFactory,
    private val biometricsFeatureToggle: BiometricsFeatureToggle,
    private val biometricAuthHelper: BiometricAuthHelper,
    private val navigationAppDataStore: NavigationAppDataStore,
    private val navigationChooserFeatureToggle: NavigationChooserFeatureToggle,
    private val offerNotificationSettingsToggle: OfferNotificationSettings,
    private val languageSupportToggle: LanguageSupport,
) : BaseModel<AppSettingsIntents, AppSettingsState>() {

    /**
     * Set only in onViewResumed, from whether a default navigation app is stored. Because it
     * starts false, the first state never contains the navigation preference row.
     */
    private var showNavigationAppPreference = false

    /**
     * Every intent, FlipToggle included, is discarded here, so screen content changes only through
     * the states built in getInitialStates and onViewResumed.
     */
    override fun publish(intent: AppSettingsIntents) {
        // no-op
    }

    private fun buildList(): List<Section> {
        // This calls the standard library buildList builder, because this private buildList takes
        // no lambda. Rows appear on screen in the order they are added.
        return buildList {
            add(
                Item(
                    titleResId = R.string.account_item_title_app_theme,
                    subtitleResId = R.string.account_item_subtitle_dark_mode,
                    navAction = Action(
                        internalNavId = R.id.action_dark_mode,
                        analyticEventMap = appSettingsAnalyticsEventFactory.getDarkModePreferencesClickEvent()
                    )
                )
            )
            add(
                Item(
                    titleResId = R.string.app_settings_push_settings_title,
                    subtitleResId = R.string.app_settings_push_settings_subtitle,
                    navAction = Action(
                        internalNavId = R.id.action_push_settings,
                        analyticEventMap = appSettingsAnalyticsEventFactory.getPushNotificationsClickEvent()
                    )
                )
            )
            // Toggles and device checks are read on every build, so a rebuilt list reflects their
            // current values.
            if (offerNotificationSettingsToggle.isFeatureOn()) {
                add(
                    Item(
                        titleResId = R.string.app_settings_offer_notification_sound_title,
                        subtitleResId = R.string.app_settings_offer_notification_sound_subtitle,
                        navAction = Action(
                            internalNavId = R.id.action_offer_notification_settings,
                            analyticEventMap = appSettingsAnalyticsEventFactory.getOfferNotificationSoundClickEvent()
                        )
                    )
                )
            }
            // This row needs both the stored-app flag and the toggle. With the offer, biometrics
            // and language rows also present, the list holds six rows, while the first state built
            // under the same toggles holds five.
            if (showNavigationAppPreference && navigationChooserFeatureToggle.featureIsOn()) {
                add(
                    Item(
                        titleResId = R.string.app_settings_nav_pref_title,
                        subtitleResId = R.string.app_settings_nav_pref_subtitle,
                        navAction = Action(
                            internalNavId = R.id.action_navigation_preference,
                            analyticEventMap = appSettingsAnalyticsEventFactory.getNavigationAppPreferencesClickEvent()
                        )
                    )
                )
            }

            // The biometrics row also requires the device to report biometric authentication as
            // available, checked with the inherited context.
            if (
                biometricsFeatureToggle.featureIsOn() &&
                biometricAuthHelper.isBiometricsAuthAvailableOnDevice(context)
            ) {
                add(
                    Item(
                        titleResId = R.string.account_item_title_biometrics,
                        subtitleResId = R.string.account_item_subtitle_biometrics,
                        navAction = Action(
                            internalNavId = R.id.action_biometrics_mode,
                            analyticEventMap = appSettingsAnalyticsEventFactory.getBiometricsModePreferencesClickEvent()
                        )
                    )
                )
            }

            if (languageSupportToggle.isFeatureOn()) {
                add(
                    Item(
                        titleResId = R.string.app_settings_translation_preferences_title,
                        subtitleResId = R.string.app_settings_translation_preferences_subtitle,
                        navAction = Action(
                            internalNavId = R.id.action_translation_preferences,
                            analyticEventMap = appSettingsAnalyticsEventFactory.getTranslationPreferencesClickEvent()
                        )
                    )
                )
            }
        }
    }

    /**
     * Emits exactly one state, and it lacks the navigation preference row because the flag has not
     * been loaded yet.
     */
    override fun getInitialStates(): List<AppSettingsState> {
        return listOf(
            AppSettingsState(
                buildList()
            )
        )
    }

    override fun onViewResumed(viewClass: KClass<*>) {
        super.onViewResumed(viewClass)
        // With the toggle off the navigation row can never appear, so the read and the rebuild are
        // skipped and the current state stays.
        if (navigationChooserFeatureToggle.featureIsOn()) {
            launch {
                // first() suspends until the flow emits and then takes only that value. A non-null
                // stored app turns the flag on, and null turns it off.
                showNavigationAppPreference = navigationAppDataStore.defaultNavigationAppFlow.first() != null
                // The rebuild and dispatch run in mainContext after the flag is set, so the new
                // state reflects the value just read.
                mainContext {
                    dispatchStates( AppSettingsState(buildList()) )
                }
            }
        }
    }
}
