/*
 * Builds analytics events for biometric authentication: the prompt being shown, success, failure
 * and a mode switch. Each method starts an event from its EventAction id, writes a text into the
 * Message custom dimension and returns the built map. The Message enum names the flow that asked
 * for biometrics, and its constant name is sent exactly as written, such as LOGIN.
 */
package com.garvotia.driver.analytics.biometrics

import com.garvotia.driver.analytics.AnalyticsHelper

class BiometricsAnalyticsEventFactory(private val analyticUtils: AnalyticsHelper) {

    fun getShowBiometricPromptEvent(message: Message): Map<String, String> {
        return analyticUtils.eventBuilder(EventAction.ShowBiometricPrompt.id)
                .setCustomDimension(AnalyticsHelper.Dimension.Message.id, message.name)
                .build()
    }

    fun getBiometricsAuthenticationSucceededEvent(message: Message): Map<String, String> {
        return analyticUtils.eventBuilder(EventAction.BiometricsAuthenticationSucceeded.id)
                .setCustomDimension(AnalyticsHelper.Dimension.Message.id, message.name)
                .build()
    }

    /**
     * The flow and the reason share the single Message dimension. For example, ADD_DEBIT_CARD with
     * reason "canceled" becomes "ADD_DEBIT_CARD: canceled", while the success event for the same
     * flow carries only "ADD_DEBIT_CARD".
     */
    fun getBiometricsAuthenticationFailedEvent(message: Message, reason: String): Map<String, String> {
        return analyticUtils.eventBuilder(EventAction.BiometricsAuthenticationFailed.id)
                .setCustomDimension(AnalyticsHelper.Dimension.Message.id, "${message.name}: $reason")
                .build()
    }

    /**
     * modeMessage is free text rather than a Message constant, and it is wrapped in a fixed
     * prefix. A value of "on" is sent as "Biometrics mode is: on".
     */
    fun getBiometricsModeSwitchEvent(modeMessage: String): Map<String, String> {
        return analyticUtils.eventBuilder(EventAction.BiometricsModeSwitch.id)
                .setCustomDimension(AnalyticsHelper.Dimension.Message.id, "Biometrics mode is: $modeMessage")
                .build()
    }

    enum class EventAction(val id: String) {
        ShowBiometricPrompt("show_biometric_prompt"),
        BiometricsAuthenticationSucceeded("biometrics_authentication_succeeded"),
        BiometricsAuthenticationFailed("biometrics_authentication_failed"),
        BiometricsModeSwitch("biometrics_mode_switch")
    }

    /**
     * Each constant reaches analytics through message.name, so renaming a constant changes the
     * reported dimension value.
     */
    enum class Message {
        LOGIN,
        ADD_DEBIT_CARD,
        REMOVE_DEBIT_CARD,
        EDIT_BANK_ACCOUNT
    }
}
