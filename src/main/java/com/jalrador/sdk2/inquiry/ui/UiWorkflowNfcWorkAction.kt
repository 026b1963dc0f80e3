/*
 * Sends a workflow action that checks the supplied document number and dates, maps each missing
 * one to a retry message, and replaces the state with the captured displayed state, its NFC scan
 * cleared and that error attached.
 */
package com.jalrador.sdk2.inquiry.ui

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action
import com.jalrador.sdk2.inquiry.network.core.dto.UiComponentError
import com.jalrador.sdk2.inquiry.network.dto.ui.components.GovernmentIdNfcScan
import com.jalrador.sdk2.inquiry.ui.UiState.Displaying
import java.util.Date

internal class UiWorkflowNfcWorkAction(
    private val context: StatefulWorkflow<UiWorkflow.Input, UiState, UiWorkflow.Output, Any>.RenderContext,
    private val workflow: UiWorkflow,
    private val attributes: GovernmentIdNfcScan.Attributes?,
    private val documentNumber: String,
    private val dateOfBirth: Date?,
    private val expirationDate: Date?,
    private val nfcScan: Displaying.NfcScan,
    private val renderState: Displaying
) {
    fun send() {
        context.actionSink.send(
            workflow.action {
                val missingAttributesToErrorMessage = mutableMapOf<String, String>()
                // One message serves every missing field: the attributes' requiredText if present,
                // otherwise the localized retry string.
                val retryErrorMessage =
                    attributes?.requiredText
                        ?: workflow.applicationContext.getString(com.garvotia.driver.R.string.pi2_retry)

                // Whitespace-only numbers such as "  " count as missing too.
                if (documentNumber.isBlank()) {
                    missingAttributesToErrorMessage["document_number"] = retryErrorMessage
                }

                if (dateOfBirth == null) {
                    missingAttributesToErrorMessage["date_of_birth"] = retryErrorMessage
                }

                if (expirationDate == null) {
                    missingAttributesToErrorMessage["expiration_date"] = retryErrorMessage
                }

                // Built even when nothing is missing, so valid input still yields one error entry
                // with an empty field map.
                val componentError =
                    listOf(
                        UiComponentError.UiGovernmentIdNfcScanComponentError(
                            nfcScan.component.name,
                            null,
                            missingAttributesToErrorMessage
                        )
                    )

                // copy keeps every other field of the captured state; only the scan and errors
                // change.
                state = renderState
                    .copy(nfcScan = null, componentErrors = componentError)
            }
        )
    }
}
