/*
 * Turns biometric-prompt outcomes into analytics events. Each method asks the factory for an
 * event, tagged where needed with one of the factory's Message values, and hands it straight to
 * AnalyticsHelper.sendEvent. The same three events are repeated for four flows: ADD_DEBIT_CARD,
 * EDIT_BANK_ACCOUNT, LOGIN and REMOVE_DEBIT_CARD. The three events are prompt shown,
 * authentication succeeded, and authentication failed with a reason. Adding a flow therefore means
 * a new Message value plus three matching methods. The class keeps no state beyond its two
 * collaborators and imposes no call order of its own.
 */
package com.garvotia.driver.analytics

import com.garvotia.driver.analytics.biometrics.BiometricsAnalyticsEventFactory

class BiometricsAnalyticsHelper(
    private val utils: AnalyticsHelper,
    private val factory: BiometricsAnalyticsEventFactory
) {

    /**
     * The reason string goes to the factory unchanged, with no check here for empty or blank text.
     */
    fun logAddDebitCardBiometricsAuthenticationFailed(reason: String) {
        val event = factory.getBiometricsAuthenticationFailedEvent(
            BiometricsAnalyticsEventFactory.Message.ADD_DEBIT_CARD,
            reason
        )

        utils.sendEvent(event)
    }

    fun logAddDebitCardBiometricsAuthenticationSucceeded() {
        val event = factory.getBiometricsAuthenticationSucceededEvent(
            BiometricsAnalyticsEventFactory.Message.ADD_DEBIT_CARD
        )

        utils.sendEvent(event)
    }

    fun logAddDebitCardShowBiometricPrompt() {
        val event = factory.getShowBiometricPromptEvent(BiometricsAnalyticsEventFactory.Message.ADD_DEBIT_CARD)

        utils.sendEvent(event)
    }

    /**
     * Unlike the other twelve methods, this one carries no Message tag. The caller's modeMessage
     * string is the only input, so the event is not tied to any of the four flows.
     */
    fun logBiometricsModeSwitch(modeMessage: String) {
        val event = factory.getBiometricsModeSwitchEvent(modeMessage)

        utils.sendEvent(event)
    }

    fun logEditBankAccountBiometricsAuthenticationFailed(reason: String) {
        val event = factory.getBiometricsAuthenticationFailedEvent(
            BiometricsAnalyticsEventFactory.Message.EDIT_BANK_ACCOUNT,
            reason
        )

        utils.sendEvent(event)
    }

    fun logEditBankAccountBiometricsAuthenticationSucceeded() {
        val event = factory.getBiometricsAuthenticationSucceededEvent(
            BiometricsAnalyticsEventFactory.Message.EDIT_BANK_ACCOUNT
        )

        utils.sendEvent(event)
    }

    fun logEditBankAccountShowBiometricPrompt() {
        val event = factory.getShowBiometricPromptEvent(BiometricsAnalyticsEventFactory.Message.EDIT_BANK_ACCOUNT)

        utils.sendEvent(event)
    }

    /**
     * This uses the same getter as the other three failure methods, with LOGIN as the tag, so all
     * failed-authentication events are built one way and differ only in flow and reason.
     */
    fun logLoginBiometricsAuthenticationFailed(reason: String) {
        val event = factory.getBiometricsAuthenticationFailedEvent(BiometricsAnalyticsEventFactory.Message.LOGIN, reason)

        utils.sendEvent(event)
    }

    fun logLoginBiometricsAuthenticationSucceeded() {
        val event = factory.getBiometricsAuthenticationSucceededEvent(BiometricsAnalyticsEventFactory.Message.LOGIN)

        utils.sendEvent(event)
    }

    fun logLoginShowBiometricPrompt() {
        val event = factory.getShowBiometricPromptEvent(BiometricsAnalyticsEventFactory.Message.LOGIN)

        utils.sendEvent(event)
    }

    fun logRemoveDebitCardBiometricsAuthenticationFailed(reason: String) {
        val event = factory.getBiometricsAuthenticationFailedEvent(
            BiometricsAnalyticsEventFactory.Message.REMOVE_DEBIT_CARD,
            reason
        )

        utils.sendEvent(event)
    }

    fun logRemoveDebitCardBiometricsAuthenticationSucceeded() {
        val event = factory.getBiometricsAuthenticationSucceededEvent(
            BiometricsAnalyticsEventFactory.Message.REMOVE_DEBIT_CARD
        )

        utils.sendEvent(event)
    }

    fun logRemoveDebitCardShowBiometricPrompt() {
        val event = factory.getShowBiometricPromptEvent(BiometricsAnalyticsEventFactory.Message.REMOVE_DEBIT_CARD)

        utils.sendEvent(event)
    }
}
