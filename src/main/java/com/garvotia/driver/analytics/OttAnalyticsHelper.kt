/*
 * Turns driver-card and PnP tutorial interactions into analytics calls. Each event method asks
 * OttAnalyticsEventFactory for a prebuilt event and hands it to AnalyticsHelper.sendEvent, some
 * with a BrazeAction id. Screen-view methods skip the factory and pass one of the companion's
 * screen-name constants to AnalyticsHelper.sendScreenView. The two injected collaborators are the
 * only state, and no method changes them, so the calls are independent and need no particular
 * order. The class is open but its methods are not, so a subclass cannot change what any of them
 * sends.
 */
package com.garvotia.driver.analytics

import com.garvotia.driver.analytics.ott.OttAnalyticsEventFactory

/**
 * Provides helper methods that leverage [OttAnalyticsEventFactory] to create and send
 * analytic events.
 */
open class OttAnalyticsHelper(
    private val utils: AnalyticsHelper,
    private val ottAnalyticsEventFactory: OttAnalyticsEventFactory
) {

    /**
     * Only the reminder-shown, card reminder, activation-successful, clock-in friction and get-a-new-card events
     * pass a BrazeAction id as a second argument. Every other method here sends the event alone,
     * so adding or removing an id changes which calls carry one.
     */
    fun logOttCardActivationReminder() {
        // The id is passed by position after the named event argument, which Kotlin accepts
        // because event is in the first parameter slot, so the id lands in sendEvent's second
        // parameter. Note that the activation-reminder event is tagged OttDriverCardBlockWarn, not
        // a reminder action.
        utils.sendEvent(event = ottAnalyticsEventFactory.getLogOttCardActivationReminderShownEvent(),
            OttAnalyticsEventFactory.BrazeAction.OttDriverCardBlockWarn.id)
    }

    /**
     * This event carries OttDriverCardReminder, not the OttDriverCardBlockWarn id used by the
     * activation reminder above, so the two reminders can be told apart on the Braze side.
     */
    fun logOttCardReminder() {
        utils.sendEvent(event = ottAnalyticsEventFactory.getLogOttCardReminderEvent(),
            OttAnalyticsEventFactory.BrazeAction.OttDriverCardReminder.id)
    }

    fun logOttCardActivationReminderSkip() {
        utils.sendEvent(event = ottAnalyticsEventFactory.getLogOttCardActivationReminderSkipEvent())
    }

    fun logOttCardActivationSelectActivate() {
        utils.sendEvent(event = ottAnalyticsEventFactory.getLogOttCardActivationSelectActivateEvent())
    }

    /**
     * This event is tagged OttDriverCardActivated, while the skip and select-activate steps before
     * it send no id, so only the final outcome of the activation flow carries one.
     */
    fun logOttCardActivationSuccessful() {
        utils.sendEvent(
            event = ottAnalyticsEventFactory.getLogOttCardActivationSuccessfulEvent(),
            OttAnalyticsEventFactory.BrazeAction.OttDriverCardActivated.id
        )
    }

    /**
     * This sends the OttDriverCardClockInFriction id. The matching screen view is logged
     * separately through sendDriverCardClockInFrictionScreenView, so a caller that wants both must
     * make both calls.
     */
    fun logOttCardClockInFriction() {
        utils.sendEvent(
            event = ottAnalyticsEventFactory.getlogOttCardClockInFrictionEvent(),
            OttAnalyticsEventFactory.BrazeAction.OttDriverCardClockInFriction.id
        )
    }

    /**
     * Of the get-a-new-card family, only this entry event carries an id (OttCardGetANewCard), and
     * the 409, clicked, deactivation and error variants below send the event alone.
     */
    fun logOttCardGetANewCard() {
        utils.sendEvent(
            event = ottAnalyticsEventFactory.getLogOttCardGetANewCardEvent(),
            OttAnalyticsEventFactory.BrazeAction.OttCardGetANewCard.id
        )
    }

    /**
     * This is kept apart from logOttCardGetANewCardError, so the caller, not this helper, decides
     * which of the two failure events a given response produces.
     */
    fun logOttCardGetANewCard409() {
        utils.sendEvent(
            event = ottAnalyticsEventFactory.getLogOttCardGetANewCard409Event()
        )
    }

    fun logOttCardGetANewCardClicked() {
        utils.sendEvent(
            event = ottAnalyticsEventFactory.getLogOttCardGetANewCardClickedEvent()
        )
    }

    fun logOttCardGetANewCardDeactivationCancel() {
        utils.sendEvent(
            event = ottAnalyticsEventFactory.getLogOttCardGetANewCardDeactivationCancelEvent()
        )
    }

    fun logOttCardGetANewCardDeactivationConfirm() {
        utils.sendEvent(
            event = ottAnalyticsEventFactory.getLogOttCardGetANewCardDeactivationConfirmEvent()
        )
    }

    fun logOttCardGetANewCardError() {
        utils.sendEvent(
            event = ottAnalyticsEventFactory.getLogOttCardGetANewCardErrorEvent()
        )
    }

    fun logOttCardInactiveGetANewCardClicked() {
        utils.sendEvent(
            event = ottAnalyticsEventFactory.getLogOttCardInactiveGetANewCardClickedEvent()
        )
    }

    fun logOttCardRequestedContinue() {
        utils.sendEvent(
            event = ottAnalyticsEventFactory.getLogOttCardRequestedContinueEvent()
        )
    }

    /**
     * Each settings-screen action maps to one factory event, with no id and no arguments.
     */
    fun logOttCardSettingsActivateNewCard() {
        utils.sendEvent(event = ottAnalyticsEventFactory.getLogOttCardSettingActivateNewCardEvent())
    }

    fun logOttCardSettingsActivationDialogCancel() {
        utils.sendEvent(event = ottAnalyticsEventFactory.getLogOttCardSettingsActivationDialogCancelEvent())
    }

    fun logOttCardSettingsActivationDialogConfirm() {
        utils.sendEvent(event = ottAnalyticsEventFactory.getLogOttCardSettingsActivationDialogConfirmEvent())
    }

    fun logOttCardSettingsContactCare() {
        utils.sendEvent(event = ottAnalyticsEventFactory.getLogOttCardSettingsContactCareEvent())
    }

    fun logOttCardSettingsGetANewCard() {
        utils.sendEvent(event = ottAnalyticsEventFactory.getLogOttCardSettingsGetANewCardEvent())
    }

    fun logOttCardShippingStatusOpenTracking() {
        utils.sendEvent(event = ottAnalyticsEventFactory.getLogOttCardShippingStatusOpenTrackingEvent())
    }

    fun logOttCardReminderGotIt() {
        utils.sendEvent(event = ottAnalyticsEventFactory.getLogOttCardReminderGotItEvent())
    }

    fun logOttCardVerifyAddressNo() {
        utils.sendEvent(event = ottAnalyticsEventFactory.getLogOttCardVerifyAddressNoEvent())
    }

    fun logOttCardVerifyAddressYes() {
        utils.sendEvent(event = ottAnalyticsEventFactory.getLogOttCardVerifyAddressYesEvent())
    }

    /**
     * Launch sources map to factory events whose names differ from these method names: place-order
     * uses the banner event and task details uses the task-list event. Renaming either side must
     * keep that pairing.
     */
    fun logPnPTutorialCompleted() {
        utils.sendEvent(event = ottAnalyticsEventFactory.getPnPTutorialCompletionEvent())
    }

    fun logPnPTutorialLaunchFromHelp() {
        utils.sendEvent(event = ottAnalyticsEventFactory.getPnPTutorialLaunchHelpEvent())
    }

    fun logPnPTutorialLaunchFromPlaceOrder() {
        utils.sendEvent(event = ottAnalyticsEventFactory.getPnPTutorialLaunchBannerEvent())
    }

    fun logPnPTutorialLaunchFromTaskDetails() {
        utils.sendEvent(event = ottAnalyticsEventFactory.getPnPTutorialLaunchTaskListEvent())
    }

    /**
     * deliveryId is forwarded unchanged to the factory, and this helper does not check it, so an
     * empty or mismatched id is sent as given.
     */
    fun logPnpAlreadyPlacedCallContinue(deliveryId: String) {
        utils.sendEvent(event = ottAnalyticsEventFactory.getPnpAlreadyPlacedCallContinueEvent(deliveryId))
    }

    fun logPnpAlreadyPlacedCallNevermind(deliveryId: String) {
        utils.sendEvent(event = ottAnalyticsEventFactory.getPnpAlreadyPlacedCallNevermindEvent(deliveryId))
    }

    /**
     * The inactive and regular not-accepting-reorders dialogs log different events, so the caller
     * must pick the method that matches the card state.
     */
    fun logInactiveNotAcceptingCardReordersDialogShown() {
        utils.sendEvent(event = ottAnalyticsEventFactory.getLogInactiveNotAcceptingCardReordersDialogShownEvent())
    }

    fun logNotAcceptingCardReordersDialogShown() {
        utils.sendEvent(event = ottAnalyticsEventFactory.getLogNotAcceptingCardReordersDialogShownEvent())
    }

    fun logCardDeactivated() {
        utils.sendEvent(event = ottAnalyticsEventFactory.getLogCardDeactivatedEvent())
    }

    /**
     * The reorder-disabled flow has three dialogs (initial, confirmation and retry), and each logs
     * cancel and deactivate as separate events.
     */
    fun logReorderDisabledDialogCancel() {
        utils.sendEvent(event = ottAnalyticsEventFactory.getLogReorderDisabledDialogCancelEvent())
    }

    fun logReorderDisabledDialogDeactivate() {
        utils.sendEvent(event = ottAnalyticsEventFactory.getLogReorderDisabledDialogDeactivateEvent())
    }

    fun logReorderDisabledConfirmationDialogCancel() {
        utils.sendEvent(event = ottAnalyticsEventFactory.getLogReorderDisabledConfirmationDialogCancelEvent())
    }

    fun logReorderDisabledConfirmationDialogDeactivate() {
        utils.sendEvent(event = ottAnalyticsEventFactory.getLogReorderDisabledConfirmationDialogDeactivateEvent())
    }

    fun logReorderDisabledRetryDialogCancel() {
        utils.sendEvent(event = ottAnalyticsEventFactory.getLogReorderDisabledRetryDialogCancelEvent())
    }

    fun logReorderDisabledRetryDialogDeactivate() {
        utils.sendEvent(event = ottAnalyticsEventFactory.getLogReorderDisabledRetryDialogDeactivateEvent())
    }

    /**
     * One method covers both failure kinds, and the flag is passed straight to the factory, which
     * builds the event for a network or a non-network error.
     */
    fun logDeactivationError(isNetworkError: Boolean) {
        utils.sendEvent(event = ottAnalyticsEventFactory.getLogDeactivationErrorEvent(isNetworkError))
    }

    /**
     * Screen views send only a name string through sendScreenView, with no factory event and no
     * BrazeAction id.
     */
    fun sendDriverCardActivationReminderScreenView() {
        utils.sendScreenView(OTT_DRIVER_CARD_ACTIVATION_REMINDER)
    }

    fun sendDriverCardActivationScreenView() {
        utils.sendScreenView(OTT_DRIVER_CARD_ACTIVATION)
    }

    fun sendDriverCardClockInFrictionScreenView() {
        utils.sendScreenView(OTT_DRIVER_CARD_CLOCK_IN_FRICTION)
    }

    fun sendDriverCardNewCardRequestedScreenView() {
        utils.sendScreenView(OTT_DRIVER_CARD_NEW_CARD_REQUESTED)
    }

    fun sendDriverCardReminderScreenView() {
        utils.sendScreenView(OTT_DRIVER_CARD_REMINDER)
    }

    fun sendDriverCardSettingsScreenView() {
        utils.sendScreenView(OTT_DRIVER_CARD_SETTINGS)
    }

    fun sendDriverCardShippingStatusScreenView() {
        utils.sendScreenView(OTT_DRIVER_CARD_SHIPPING_STATUS)
    }

    fun sendDriverCardVerifyAddressScreenView() {
        utils.sendScreenView(OTT_DRIVER_CARD_VERIFY_ADDRESS)
    }

    fun sendGetANewCardInactiveScreenView() {
        utils.sendScreenView(OTT_DRIVER_CARD_GET_A_NEW_CARD_INACTIVE)
    }

    fun sendGetANewCardScreenView() {
        utils.sendScreenView(OTT_DRIVER_CARD_GET_A_NEW_CARD)
    }

    /**
     * These names are public compile-time constants, so changing a value changes the screen name
     * reported for every caller of the matching method.
     */
    companion object {
        const val OTT_DRIVER_CARD_ACTIVATION_REMINDER = "OttDriverCardActivationReminder"
        const val OTT_DRIVER_CARD_ACTIVATION = "OttDriverCardActivation"
        /**
         * Unlike the other names, this value leaves out the DriverCard part, so reports list it as
         * OttClockInFriction.
         */
        const val OTT_DRIVER_CARD_CLOCK_IN_FRICTION = "OttClockInFriction"
        const val OTT_DRIVER_CARD_NEW_CARD_REQUESTED = "OttDriverCardNewCardRequested"
        const val OTT_DRIVER_CARD_REMINDER = "OttDriverCardReminder"
        const val OTT_DRIVER_CARD_SETTINGS = "OttDriverCardSettings"
        const val OTT_DRIVER_CARD_SHIPPING_STATUS = "OttDriverCardShippingStatus"
        const val OTT_DRIVER_CARD_VERIFY_ADDRESS = "OttDriverCardVerifyAddress"
        const val OTT_DRIVER_CARD_GET_A_NEW_CARD_INACTIVE = "OttDriverCardGetANewCardInactive"
        const val OTT_DRIVER_CARD_GET_A_NEW_CARD = "OttDriverCardGetANewCard"
    }
}
