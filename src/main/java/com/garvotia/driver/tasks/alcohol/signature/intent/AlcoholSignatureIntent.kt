/*
 * Lists the user actions the alcohol signature screen can send through its MVI flow: setup with
 * delivery IDs, starting, clearing and submitting a drawn bitmap, and choosing a tap issue.
 */
package com.garvotia.driver.tasks.alcohol.signature.intent

import android.graphics.Bitmap
import com.garvotia.driver.helpers.AlcoholSignatureIssues
import com.garvotia.mvi.intent.MviIntent

sealed class AlcoholSignatureIntent : MviIntent {
    data class InitIntent(val deliveryIds: List<String>): AlcoholSignatureIntent()
    data class SubmitSignatureIntent(val signatureBitMap: Bitmap): AlcoholSignatureIntent()
    /**
     * Data objects are singletons that carry no payload.
     */
    data object ClearSignatureIntent: AlcoholSignatureIntent()
    data object StartedSignatureIntent: AlcoholSignatureIntent()
    data object TapClickedIntent: AlcoholSignatureIntent()
    data class TapIssueClicked(val tapIssue: AlcoholSignatureIssues): AlcoholSignatureIntent()
}
