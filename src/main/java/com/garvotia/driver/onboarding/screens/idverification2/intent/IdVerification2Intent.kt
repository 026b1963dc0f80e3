package com.garvotia.driver.onboarding.screens.idverification2.intent

import com.garvotia.mvi.intent.MviIntent

/**
 *
 * list the intents related to id verification
 *
 */
sealed class IdVerification2Intent : MviIntent {
    data object InitIntent : IdVerification2Intent()
    /**
     * Carries the inquiry id that the polling is for.
     */
    data class StartSuccessPollingIntent(val inquiryId: String) : IdVerification2Intent()
}
