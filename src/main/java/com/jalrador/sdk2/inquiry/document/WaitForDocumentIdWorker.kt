/*
 * Wraps another worker so each of its outputs is paired with a document ID taken from the shared
 * helper's state flow, with null IDs skipped.
 */
package com.jalrador.sdk2.inquiry.document

import com.squareup.workflow1.Worker

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.zip

/** Special [Worker] that blocks until it gets a document ID from somewhere. */
internal class WaitForDocumentIdWorker<OutputT> private constructor(
  private val originalWorker: Worker<OutputT>,
  private val documentWorkflowStateHelper: DocumentWorkflowStateHelper
) : Worker<WaitForDocumentIdWorker.OutputWithDocumentId<OutputT>> {
  class OutputWithDocumentId<OutputT>(
    val originalOutput: OutputT,
    val documentId: String,
  )

  companion object {}

  override fun run(): Flow<OutputWithDocumentId<OutputT>> {
    // zip pairs the nth ID with the nth output, so nothing is emitted before an ID is set; a state
    // flow emits only changed values, so each later output waits for a new, different ID.
    return documentWorkflowStateHelper.documentIdFlow.filterNotNull()
      .zip(originalWorker.run()) { documentIdOutput, workerOutput -> OutputWithDocumentId(workerOutput, documentIdOutput) }
  }

  override fun doesSameWorkAs(otherWorker: Worker<*>): Boolean {
    val otherWaitForDocumentIdWorker = otherWorker as? WaitForDocumentIdWorker<*> ?: return false
    return originalWorker.doesSameWorkAs(otherWaitForDocumentIdWorker.originalWorker)
  }
}
