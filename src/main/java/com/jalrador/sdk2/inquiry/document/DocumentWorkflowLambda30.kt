/*
 * Dispatches events like the no-argument callbacks, but for handlers that receive a UiComponent.
 * The component is ignored, and only classId decides which event reaches workflow.onEvent.
 */
package com.jalrador.sdk2.inquiry.document

import com.squareup.workflow1.StatefulWorkflow
import com.jalrador.sdk2.inquiry.steps.ui.components.UiComponent

internal class DocumentWorkflowLambda30(
  private val workflow: DocumentWorkflow,
  private val context: StatefulWorkflow<DocumentWorkflow.Input, State, DocumentWorkflow.Output, Any>.RenderContext,
  private val classId: Int,
) : (UiComponent) -> Unit {
  /**
   * Ids 0 and 4 send SelectDocument, 1 and 5 send SelectPhotoFromLibrary, and 3 sends
   * OpenUploadOptions. Id 2 and any id above 5 or below 0 send TakePhoto.
   */
  override operator fun invoke(it: UiComponent): Unit {
    when (classId) {
      0 -> {
        val event = DocumentWorkflow.Event.SelectDocument
        workflow.onEvent(context, event)
      }
      1 -> {
        val event = DocumentWorkflow.Event.SelectPhotoFromLibrary
        workflow.onEvent(context, event)
      }
      2 -> {
        val event = DocumentWorkflow.Event.TakePhoto
        workflow.onEvent(context, event)
      }
      3 -> {
        val event = DocumentWorkflow.Event.OpenUploadOptions
        workflow.onEvent(context, event)
      }
      4 -> {
        val event = DocumentWorkflow.Event.SelectDocument
        workflow.onEvent(context, event)
      }
      5 -> {
        val event = DocumentWorkflow.Event.SelectPhotoFromLibrary
        workflow.onEvent(context, event)
      }
      else -> {
        val event = DocumentWorkflow.Event.TakePhoto
        workflow.onEvent(context, event)
      }
    }
  }
}
