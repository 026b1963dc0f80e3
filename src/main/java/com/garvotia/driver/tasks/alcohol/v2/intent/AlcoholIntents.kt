/*
 * Lists every intent the alcohol delivery flow accepts as a sealed class, so a `when` over it can
 * be exhaustive; data classes carry payloads, while objects are singletons without one.
 */
package com.garvotia.driver.tasks.alcohol.v2.intent

import com.garvotia.api.tasks.model.TaskStatusUpdateReason
import com.garvotia.driver.barcodescanner.screens.model.ScanDetails
import com.garvotia.mvi.intent.MviIntent
import org.joda.time.DateTime

sealed class AlcoholIntents : MviIntent {

    data class Initialize(
        val deliveryId: String,
        val restaurantName: String,
        val brandName: String,
    ) : AlcoholIntents()

    data class CloseAlcoholDeliveryFlow(val successful: Boolean) : AlcoholIntents()
    /**
     * The result is nullable, so a scan that produced no details still arrives as this intent.
     */
    data class ProcessBarcodeScanResult(val result: ScanDetails?) : AlcoholIntents()
    object ContinueAfterAlcoholFailure : AlcoholIntents()
    object GoToStart : AlcoholIntents()
    object StartBarcodeScan : AlcoholIntents()
    data class DinerNotArrived(val smsTxt: String) : AlcoholIntents()
    data class ShowAgeFailed(val taskStatusUpdateReason: TaskStatusUpdateReason) : AlcoholIntents()
    /**
     * prefilledDate defaults to null, so callers can leave it out when no date is known.
     */
    data class ShowDateOfBirthSelector(val fromScanner: Boolean, val prefilledDate: DateTime? = null) : AlcoholIntents()
    data class ProcessDateOfBirthSelection(val date: DateTime, val scanDetails: ScanDetails?) : AlcoholIntents()
    object SelectThereIsNoAlcohol : AlcoholIntents()
    object ShowAlcoholReturn : AlcoholIntents()
}
