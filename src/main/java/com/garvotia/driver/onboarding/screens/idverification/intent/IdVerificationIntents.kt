/*
 * Defines every intent the ID verification screen can send into its MVI layer as one subclass of a
 * sealed class, so a `when` over them can cover all cases without an else branch. Cases that carry
 * input are classes, and cases that carry none are objects.
 */
package com.garvotia.driver.onboarding.screens.idverification.intent

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.garvotia.driver.onboarding.mitek.ScanDocumentContract
import com.garvotia.driver.onboarding.screens.idverification.model.IdVerificationStage
import com.garvotia.mvi.intent.MviIntent

sealed class IdVerificationIntents : MviIntent {
    data class Init(val stage: IdVerificationStage): IdVerificationIntents()
    /**
     * The Boolean is nullable, so callers can pass null as a third value besides true and false.
     */
    data class SubmitConsent(val isHybridDriverLicenseRequired: Boolean?): IdVerificationIntents()
    /**
     * Consent is false when no value is given.
     */
    data class HandleIdVerificationConsent(val consent: Boolean = false): IdVerificationIntents()
    /**
     * Plain class rather than data class, so two instances compare by identity, not by launcher,
     * docType and flag.
     */
    class StartMiSpan(
        val launcher: ActivityResultLauncher<ScanDocumentContract.Input>,
        val docType: String,
        val isManualCapture: Boolean
    ): IdVerificationIntents()
    class HandleMiSnapResult(val data: Intent): IdVerificationIntents()
    object ViewPrivacyPolicy : IdVerificationIntents()
    object CleanUp : IdVerificationIntents()
    object BeginPassportVerification : IdVerificationIntents()
    object BeginIDVerification : IdVerificationIntents()
    object BeginDriverLicenceVerification : IdVerificationIntents()
}
