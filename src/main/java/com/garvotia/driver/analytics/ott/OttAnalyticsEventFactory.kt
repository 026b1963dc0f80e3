/*
 * Turns driver card, tutorial and card reorder interactions into analytics events. Each getter
 * looks up a fixed id in EventAction, hands it to the shared helper's eventBuilder and returns
 * whatever build() produces. The class keeps no state between calls, so the getters can be called
 * in any order, and each call asks eventBuilder anew. Three getters add one custom dimension
 * before build(): the two Pnp call dialogs attach an order id, and the deactivation error attaches
 * a Boolean flag. BrazeAction holds a separate id set that none of the getters in this class
 * builds from.
 */
package com.garvotia.driver.analytics.ott

import com.garvotia.driver.analytics.AnalyticsHelper

/**
 * The helper is the only dependency, and it supplies both the builder and the Dimension keys used
 * below.
 */
class OttAnalyticsEventFactory(private val utils: AnalyticsHelper) {

    /**
     * Only each constant's id string reaches eventBuilder. Renaming a constant therefore leaves
     * built events unchanged, while editing a string changes the event name that is produced.
     * Nothing here checks that ids are distinct, so two constants given the same string would
     * build events that cannot be told apart.
     */
    enum class EventAction(val id: String) {
        OttCardSettingsActivateNewCard("ott_card_settings_activate_new_card"),
        OttCardSettingsGetANewCard("ott_card_settings_get_a_new_card"),
        OttCardSettingsContactCare("ott_card_settings_contact_care"),
        OttCardSettingsActivationDialogConfirm("ott_card_settings_activation_dialog_confirm"),
        OttCardSettingsActivationDialogCancel("ott_card_settings_activation_dialog_cancel"),
        OttCardGetANewCardClicked("ott_card_get_new_card_clicked"),
        OttCardGetANewCardDeactivationConfirm("ott_card_get_a_new_card_deactivation_confirm"),
        OttCardGetANewCardDeactivationCancel("ott_card_get_a_new_card_deactivation_cancel"),
        OttCardGetANewCard("ott_card_get_a_new_card"),
        OttCardGetANewCard409("ott_card_get_a_new_card_409"),
        OttCardGetANewCardError("ott_card_get_a_new_card_error"),
        OttCardActivationSelectActivate("ott_card_activation_select_activate"),
        OttCardActivationSuccessful("ott_card_activation_successful"),
        OttCardActivationReminderShown("ott_card_activation_reminder_shown"),
        OttCardActivationReminderSkip("ott_card_activation_reminder_skip"),
        OttCardReminder("ott_card_reminder"),
        OttCardClockInFriction("ott_card_clock_in_friction"),
        OttCardInactiveGetANewCardClicked("ott_card_inactive_get_a_new_card_clicked"),
        OttCardVerifyAddressNo("ott_card_verify_address_no"),
        OttCardVerifyAddressYes("ott_card_verify_address_yes"),
        OttCardRequestedContinue("ott_card_requested_continue"),
        OttCardShippingStatusOpenTracking("ott_card_shipping_status_open_tracking"),
        OttCardReminderGotIt("ott_card_reminder_got_it"),
        /**
         * The tutorial and Pnp entries from here on do not carry the ott_card prefix, so grouping
         * events by that prefix would miss them, as well as the reorder and deactivation entries
         * below them.
         */
        PnPTutorialLaunchTaskList("pnp_tut_launch_task_list"),
        PnPTutorialLaunchHelp("pnp_tut_launch_help"),
        PnPTutorialLaunchBanner("pnp_tut_launch_banner"),
        PnPTutorialCompletion("pnp_tut_got_it"),
        PnpAlreadyPlacedCallNevermind("pnp_already_placed_call_nevermind"),
        PnpAlreadyPlacedCallContinue("pnp_already_placed_call_continue"),
        InactiveNotAcceptingCardReordersDialogShown("inactive_not_accepting_card_reorders_dialog_shown"),
        NotAcceptingCardReordersDialogShown("not_accepting_card_reorders_dialog_shown"),
        CardDeactivated("card_deactivated"),
        ReorderDisabledDialogCancel("reorder_disabled_dialog_cancel"),
        ReorderDisabledDialogDeactivate("reorder_disabled_dialog_deactivate"),
        ReorderDisabledConfirmationDialogCancel("reorder_disabled_confirmation_dialog_cancel"),
        ReorderDisabledConfirmationDialogDeactivate("reorder_disabled_confirmation_dialog_deactivate"),
        ReorderDisabledRetryDialogCancel("reorder_disabled_retry_dialog_cancel"),
        ReorderDisabledRetryDialogDeactivate("reorder_disabled_retry_dialog_deactivate"),
        /**
         * getLogDeactivationErrorEvent is the only getter that sets the Message dimension key.
         */
        DeactivationError("deactivation_error")
    }

    /**
     * BrazeAction is a separate type from EventAction, yet its OttCardGetANewCard uses the same
     * string ott_card_get_a_new_card as EventAction's entry. Code that maps a raw id string back
     * to a constant must therefore know which enum the string came from.
     */
    enum class BrazeAction(val id: String) {
        OttCardGetANewCard("ott_card_get_a_new_card"),

        OttDriverCardClockInFriction("driver_card_block_msg"),

        OttDriverCardReminder("driver_card_reminder_msg"),

        OttDriverCardBlockWarn("driver_card_block_warn_msg"),

        OttDriverCardActivated("activated_driver_card")
    }

    /**
     * Every getter from here to the end has the same shape: one enum lookup, one eventBuilder
     * call, optional setCustomDimension calls, then build(). Each return type is inferred from
     * build().
     */
    fun getLogOttCardSettingActivateNewCardEvent() =
        utils.eventBuilder(EventAction.OttCardSettingsActivateNewCard.id).build()

    fun getLogOttCardSettingsGetANewCardEvent() =
        utils.eventBuilder(EventAction.OttCardSettingsGetANewCard.id).build()

    fun getLogOttCardSettingsContactCareEvent() =
        utils.eventBuilder(EventAction.OttCardSettingsContactCare.id).build()

    fun getLogOttCardSettingsActivationDialogConfirmEvent() =
        utils.eventBuilder(EventAction.OttCardSettingsActivationDialogConfirm.id).build()

    fun getLogOttCardSettingsActivationDialogCancelEvent() =
        utils.eventBuilder(EventAction.OttCardSettingsActivationDialogCancel.id).build()

    fun getLogOttCardGetANewCardClickedEvent() =
        utils.eventBuilder(EventAction.OttCardGetANewCardClicked.id).build()

    fun getLogOttCardGetANewCardDeactivationConfirmEvent() =
        utils.eventBuilder(
            EventAction.OttCardGetANewCardDeactivationConfirm.id
        ).build()

    fun getLogOttCardGetANewCardDeactivationCancelEvent() =
        utils.eventBuilder(EventAction.OttCardGetANewCardDeactivationCancel.id).build()

    /**
     * This getter uses EventAction's copy of the id that it shares with
     * BrazeAction.OttCardGetANewCard.
     */
    fun getLogOttCardGetANewCardEvent() =
        utils.eventBuilder(EventAction.OttCardGetANewCard.id).build()

    /**
     * Kept apart from the generic error getter below, so that the two outcomes are recorded under
     * different event names; the caller picks which one to fire.
     */
    fun getLogOttCardGetANewCard409Event() =
        utils.eventBuilder(EventAction.OttCardGetANewCard409.id).build()

    fun getLogOttCardGetANewCardErrorEvent() =
        utils.eventBuilder(EventAction.OttCardGetANewCardError.id).build()

    fun getLogOttCardActivationSelectActivateEvent() =
        utils.eventBuilder(EventAction.OttCardActivationSelectActivate.id).build()

    fun getLogOttCardActivationSuccessfulEvent() =
        utils.eventBuilder(EventAction.OttCardActivationSuccessful.id).build()

    fun getLogOttCardActivationReminderShownEvent() =
        utils.eventBuilder(EventAction.OttCardActivationReminderShown.id).build()

    fun getLogOttCardActivationReminderSkipEvent() =
        utils.eventBuilder(EventAction.OttCardActivationReminderSkip.id).build()

    fun getLogOttCardReminderEvent() =
        utils.eventBuilder(EventAction.OttCardReminder.id).build()

    fun getLogOttCardInactiveGetANewCardClickedEvent() =
        utils.eventBuilder(EventAction.OttCardInactiveGetANewCardClicked.id).build()

    fun getLogOttCardVerifyAddressNoEvent() =
        utils.eventBuilder(EventAction.OttCardVerifyAddressNo.id).build()

    fun getLogOttCardVerifyAddressYesEvent() =
        utils.eventBuilder(EventAction.OttCardVerifyAddressYes.id).build()

    fun getLogOttCardRequestedContinueEvent() =
        utils.eventBuilder(EventAction.OttCardRequestedContinue.id).build()

    fun getLogOttCardShippingStatusOpenTrackingEvent() =
        utils.eventBuilder(EventAction.OttCardShippingStatusOpenTracking.id).build()

    fun getlogOttCardClockInFrictionEvent() =
        utils.eventBuilder(EventAction.OttCardClockInFriction.id).build()

    fun getLogOttCardReminderGotItEvent() =
        utils.eventBuilder(EventAction.OttCardReminderGotIt.id).build()

    /**
     * The four tutorial getters take no arguments, so their events carry nothing but the id
     * itself.
     */
    fun getPnPTutorialLaunchTaskListEvent() =
        utils.eventBuilder(EventAction.PnPTutorialLaunchTaskList.id).build()

    fun getPnPTutorialLaunchHelpEvent() =
        utils.eventBuilder(EventAction.PnPTutorialLaunchHelp.id).build()

    fun getPnPTutorialLaunchBannerEvent() =
        utils.eventBuilder(EventAction.PnPTutorialLaunchBanner.id).build()

    fun getPnPTutorialCompletionEvent() =
        utils.eventBuilder(EventAction.PnPTutorialCompletion.id).build()

    /**
     * deliveryId is written under the OrderId dimension key and passed through as given, with no
     * check for blank or empty values.
     */
    fun getPnpAlreadyPlacedCallNevermindEvent(deliveryId: String) =
        utils.eventBuilder(EventAction.PnpAlreadyPlacedCallNevermind.id)
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId)
            .build()

    /**
     * Uses the same OrderId key as the Nevermind getter above, so both choices made for one
     * delivery share a dimension value.
     */
    fun getPnpAlreadyPlacedCallContinueEvent(deliveryId: String) =
        utils.eventBuilder(EventAction.PnpAlreadyPlacedCallContinue.id)
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId)
            .build()

    /**
     * The inactive and active variants of the not-accepting-reorders dialog have separate ids, so
     * the caller must pick the getter that matches the card state.
     */
    fun getLogInactiveNotAcceptingCardReordersDialogShownEvent() =
        utils.eventBuilder(EventAction.InactiveNotAcceptingCardReordersDialogShown.id).build()

    fun getLogNotAcceptingCardReordersDialogShownEvent() =
        utils.eventBuilder(EventAction.NotAcceptingCardReordersDialogShown.id).build()

    fun getLogCardDeactivatedEvent() =
        utils.eventBuilder(EventAction.CardDeactivated.id).build()

    /**
     * The three reorder-disabled dialogs each have a cancel getter and a deactivate getter, six in
     * all, giving one id for each dialog and button pair.
     */
    fun getLogReorderDisabledDialogCancelEvent() =
        utils.eventBuilder(EventAction.ReorderDisabledDialogCancel.id).build()

    fun getLogReorderDisabledDialogDeactivateEvent() =
        utils.eventBuilder(EventAction.ReorderDisabledDialogDeactivate.id).build()

    fun getLogReorderDisabledConfirmationDialogCancelEvent() =
        utils.eventBuilder(EventAction.ReorderDisabledConfirmationDialogCancel.id).build()

    fun getLogReorderDisabledConfirmationDialogDeactivateEvent() =
        utils.eventBuilder(EventAction.ReorderDisabledConfirmationDialogDeactivate.id).build()

    fun getLogReorderDisabledRetryDialogCancelEvent() =
        utils.eventBuilder(EventAction.ReorderDisabledRetryDialogCancel.id).build()

    /**
     * The next getter converts its Boolean with toString, so the Message value is exactly "true"
     * or "false" in lower case. For example, passing true stores "true".
     */
    fun getLogReorderDisabledRetryDialogDeactivateEvent() =
        utils.eventBuilder(EventAction.ReorderDisabledRetryDialogDeactivate.id).build()

    /**
     * The Message dimension tells a network failure (true) from a server refusal (false).
     */
    fun getLogDeactivationErrorEvent(isNetworkError: Boolean) =
        utils.eventBuilder(EventAction.DeactivationError.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, isNetworkError.toString())
            .build()
}
