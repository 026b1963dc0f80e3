/*
 * Lists the MVI intents of the retake-photos screen, each carrying the data needed to act on it.
 * The retake intents carry a launcher for ScanDocumentContract and a manual-capture flag, and
 * HandleMiSnapResult carries the Intent returned by a scan. The submit and follow-up intents carry
 * nullable hybrid URLs.
 */
package com.garvotia.driver.onboarding.screens.retakephotos.intent

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.garvotia.driver.onboarding.mitek.ScanDocumentContract
import com.garvotia.driver.onboarding.screens.retakephotos.model.RetakePhotosStage
import com.garvotia.mvi.intent.MviIntent

sealed class RetakePhotosIntents : MviIntent {
    data class Init(val stage: RetakePhotosStage) : RetakePhotosIntents()
    class RetakeIdFront(val launcher: ActivityResultLauncher<ScanDocumentContract.Input>, val docType: String, val isManualCapture: Boolean) : RetakePhotosIntents()
    class RetakeIdBack(val launcher: ActivityResultLauncher<ScanDocumentContract.Input>, val docType: String, val isManualCapture: Boolean) : RetakePhotosIntents()
    /**
     * Unlike the ID front and back intents, the selfie retake carries no docType.
     */
    class RetakeSelfiePic(val launcher: ActivityResultLauncher<ScanDocumentContract.Input>, val isManualCapture: Boolean) : RetakePhotosIntents()
    object RetakeAllPhotos : RetakePhotosIntents()
    class HandleMiSnapResult(val data: Intent): RetakePhotosIntents()
    data class SubmitPhotos(val onHybridSubmissionUrl: String?, val onHybridPostSubmissionUrl: String?): RetakePhotosIntents()
    data class Success(val onHybridPostSubmissiondUrl: String?) : RetakePhotosIntents()
    data class ReviewNeededContinue(val onPostSubmissionHybridUrl: String?) : RetakePhotosIntents()
    object CleanUp : RetakePhotosIntents()
}
