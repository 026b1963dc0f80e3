/*
 * Holds the latest document ID in a state flow that starts as null; each set launches an emit on a
 * background scope, so the value may land after the setter returns.
 */
package com.jalrador.sdk2.inquiry.document

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal class DocumentWorkflowStateHelper {
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    val documentIdFlow: MutableStateFlow<String?> = MutableStateFlow(
        null
    )

    fun setDocumentId(documentId: String) {
        coroutineScope.launch {
            documentIdFlow.emit(documentId)
        }
    }
}
