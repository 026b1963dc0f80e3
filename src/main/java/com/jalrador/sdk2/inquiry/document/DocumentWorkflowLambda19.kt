/*
 * Maps a worker response to the EmitWorkerOutputAction the workflow runs next, with classId
 * choosing the worker. Id 0 handles DocumentSubmitWorker responses, and any other id handles
 * DocumentCreateWorker responses. The response arrives as Any? and is cast before any check, so a
 * response from the other worker, or null, throws instead of producing an action.
 */
package com.jalrador.sdk2.inquiry.document

import androidx.multidex.ZipUtil
import com.evreren.mobile_sdk.api_data.`h$$ExternalSyntheticLambda1`
import com.evreren.mobile_sdk.session.`N$$ExternalSyntheticLambda0`
import com.squareup.workflow1.EmitWorkerOutputAction
import com.jalrador.sdk2.inquiry.document.network.DocumentCreateWorker
import com.jalrador.sdk2.inquiry.document.network.DocumentSubmitWorker

internal class DocumentWorkflowLambda19(
  private val workflow: DocumentWorkflow,
  private val classId: Int,
) : (Any?) -> EmitWorkerOutputAction {
  override operator fun invoke(response: Any?): EmitWorkerOutputAction {
    when (classId) {
      0 -> {
        response as DocumentSubmitWorker.Response
        return (
          if (response == DocumentSubmitWorker.Response.Success) {
            ZipUtil.`action$default`(workflow, `h$$ExternalSyntheticLambda1`(25))
          } else {
            when (response) {
              is DocumentSubmitWorker.Response.Error -> ZipUtil.`action$default`(workflow, `N$$ExternalSyntheticLambda0`(response, 16))
              else -> throw NoWhenBranchMatchedException()
            }
          }
          )
      }
      else -> {
        response as DocumentCreateWorker.Response
        // This when has no else, so a new Response subtype needs its own branch. Both branches
        // pass the response on in DocumentWorkflowLambda59, with id 0 for success and 1 for error.
        return when (response) {
          is DocumentCreateWorker.Response.Success -> ZipUtil.`action$default`(workflow, DocumentWorkflowLambda59(response, 0))
          is DocumentCreateWorker.Response.Error -> ZipUtil.`action$default`(workflow, DocumentWorkflowLambda59(response, 1))
        }
      }
    }
  }
}
