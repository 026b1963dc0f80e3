/*
 * Turns a no-argument UI callback into a DocumentWorkflow event. Each instance holds the workflow,
 * its render context and a classId fixed at construction, and invoking it forwards one fixed event
 * to workflow.onEvent with that context. Only classId picks the event, so this one class serves
 * many callbacks, and several ids share an event; for example, 2, 3, 7, 8 and 14 all send Cancel.
 * Any id outside 0 to 19, negative ones included, falls to the else branch and sends TakePhoto.
 */
package com.jalrador.sdk2.inquiry.document

import com.squareup.workflow1.StatefulWorkflow

internal class DocumentWorkflowLambda0(
  private val workflow: DocumentWorkflow,
  private val context: StatefulWorkflow<DocumentWorkflow.Input, State, DocumentWorkflow.Output, Any>.RenderContext,
  private val classId: Int,
) : () -> Unit {
  override operator fun invoke(): Unit {
    when (classId) {
      0 -> {
        val event = DocumentWorkflow.Event.Back
        workflow.onEvent(context, event)
      }
      1 -> {
        val event = DocumentWorkflow.Event.OpenUploadOptions
        workflow.onEvent(context, event)
      }
      2 -> {
        val event = DocumentWorkflow.Event.Cancel
        workflow.onEvent(context, event)
      }
      3 -> {
        val event = DocumentWorkflow.Event.Cancel
        workflow.onEvent(context, event)
      }
      4 -> {
        val event = DocumentWorkflow.Event.Back
        workflow.onEvent(context, event)
      }
      5 -> {
        val event = DocumentWorkflow.Event.DismissError
        workflow.onEvent(context, event)
      }
      6 -> {
        val event = DocumentWorkflow.Event.CloseUploadOptions
        workflow.onEvent(context, event)
      }
      7 -> {
        val event = DocumentWorkflow.Event.Cancel
        workflow.onEvent(context, event)
      }
      8 -> {
        val event = DocumentWorkflow.Event.Cancel
        workflow.onEvent(context, event)
      }
      9 -> {
        val event = DocumentWorkflow.Event.CloseUploadOptions
        workflow.onEvent(context, event)
      }
      10 -> {
        val event = DocumentWorkflow.Event.SelectDocument
        workflow.onEvent(context, event)
      }
      11 -> {
        val event = DocumentWorkflow.Event.SelectPhotoFromLibrary
        workflow.onEvent(context, event)
      }
      12 -> {
        val event = DocumentWorkflow.Event.TakePhoto
        workflow.onEvent(context, event)
      }
      13 -> {
        val event = DocumentWorkflow.Event.OpenUploadOptions
        workflow.onEvent(context, event)
      }
      14 -> {
        val event = DocumentWorkflow.Event.Cancel
        workflow.onEvent(context, event)
      }
      15 -> {
        val event = DocumentWorkflow.Event.Back
        workflow.onEvent(context, event)
      }
      16 -> {
        val event = DocumentWorkflow.Event.DismissError
        workflow.onEvent(context, event)
      }
      17 -> {
        val event = DocumentWorkflow.Event.CloseUploadOptions
        workflow.onEvent(context, event)
      }
      18 -> {
        val event = DocumentWorkflow.Event.SelectDocument
        workflow.onEvent(context, event)
      }
      19 -> {
        val event = DocumentWorkflow.Event.SelectPhotoFromLibrary
        workflow.onEvent(context, event)
      }
      else -> {
        // Reached for 20 and for every unlisted id, so a wrong id becomes TakePhoto instead of
        // failing.
        val event = DocumentWorkflow.Event.TakePhoto
        workflow.onEvent(context, event)
      }
    }
  }
}
