/*
 * Builds state updates for document events, with classId choosing the event. Id 0 handles
 * RemoveDocument: only when the current state is ReviewCaptures does it set the upload state to
 * DeleteFiles for event.documentId and store event.document, and in any other state it changes
 * nothing. Any other id handles Submit by replacing the state with UploadDocument in ReadyToSubmit
 * for the chosen document.
 */
package com.jalrador.sdk2.inquiry.document

import com.squareup.workflow1.WorkflowAction

internal class DocumentWorkflowLambda56(
  private val event: DocumentWorkflow.Event,
  private val classId: Int,
) : (WorkflowAction.Updater) -> Unit {
  override operator fun invoke(nextState: WorkflowAction.Updater): Unit {
    when (classId) {
      0 -> {
        val currentState = nextState.state
        if (currentState is DocumentWorkflow.State.ReviewCaptures) {
          // The cast comes after the state check, so a wrong event type throws only when the state
          // is ReviewCaptures.
          event as DocumentWorkflow.Event.RemoveDocument
          nextState.state = currentState.copyWithUploadState(
            uploadState = DocumentWorkflow.State.UploadState.DeleteFiles(
              documentUuid = event.documentId,
            ),
            document = event.document,
          )
        }
      }
      else -> {
        event as DocumentWorkflow.Event.Submit
        val uploadState = DocumentWorkflow.State.UploadState.ReadyToSubmit(
          documentUuid = event.documentId,
        )
        // Unlike id 0, this runs in every state. It builds a fresh UploadDocument that keeps the
        // current documents list, so no other field of the old state is copied over.
        nextState.state = DocumentWorkflow.State.UploadDocument(
          documents = nextState.state.documents,
          selectedDocument = event.documentId,
          uploadState = uploadState,
          null,
        )
      }
    }
  }
}
