/*
 * Builds the action for an output from a child workflow or worker, with classId choosing how to
 * read it. Ids 0, 1 and 2 cast the output to PermissionRequestWorkflow.Output and wrap it with the
 * captured state in DocumentWorkflowLambda34. They pass ids 1, 2 and 0 in turn, and all three
 * behave alike there. Any other id expects a DocumentLoadWorker.Response.
 */
package com.jalrador.sdk2.inquiry.document

import androidx.multidex.ZipUtil
import com.evreren.mobile_sdk.session.`N$$ExternalSyntheticLambda0`
import com.evreren.mobile_sdk.web_view_interception.`m$$ExternalSyntheticLambda1`
import com.jalrador.sdk2.inquiry.document.network.DocumentLoadWorker
import com.jalrador.sdk2.inquiry.permissions.PermissionRequestWorkflow

internal class DocumentWorkflowLambda5(
  private val workflow: DocumentWorkflow,
  private val state: DocumentWorkflow.State,
  private val classId: Int,
) : (Any?) -> Any {
  override operator fun invoke(output: Any?): Any {
    when (classId) {
      0 -> {
        return ZipUtil.`action$default`(workflow, DocumentWorkflowLambda34(output as PermissionRequestWorkflow.Output, workflow, state, 1))
      }
      1 -> {
        return ZipUtil.`action$default`(workflow, DocumentWorkflowLambda34(output as PermissionRequestWorkflow.Output, workflow, state, 2))
      }
      2 -> {
        return ZipUtil.`action$default`(workflow, DocumentWorkflowLambda34(output as PermissionRequestWorkflow.Output, workflow, state, 0))
      }
      else -> {
        // The cast throws if the output has any other type. On Success both the captured state and
        // the response go into the action; on Error only the response does.
        output as DocumentLoadWorker.Response
        return (
          when (output) {
            is DocumentLoadWorker.Response.Success -> ZipUtil.`action$default`(workflow, `m$$ExternalSyntheticLambda1`(1, state, output))
            is DocumentLoadWorker.Response.Error -> ZipUtil.`action$default`(workflow, `N$$ExternalSyntheticLambda0`(output, 15))
          }
          )
      }
    }
  }
}
