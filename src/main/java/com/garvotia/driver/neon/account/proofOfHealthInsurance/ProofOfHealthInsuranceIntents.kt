/*
 * MVI intents for the proof of health insurance screen: init, resume, starting a file upload, and
 * confirming last-quarter information.
 */
package com.garvotia.driver.neon.account.proofOfHealthInsurance

import com.garvotia.mvi.intent.MviIntent
import java.io.File

sealed class ProofOfHealthInsuranceIntents : MviIntent {
    object InitIntent : ProofOfHealthInsuranceIntents()
    /**
     * Carries the MIME type separately from the file.
     */
    data class StartFileUploadIntent(val file: File, val mimeType: String) : ProofOfHealthInsuranceIntents()
    data class ConfirmLastQuarterInfoIntent(val confirmed: Boolean) : ProofOfHealthInsuranceIntents()
    object OnResumeIntent : ProofOfHealthInsuranceIntents()
}
