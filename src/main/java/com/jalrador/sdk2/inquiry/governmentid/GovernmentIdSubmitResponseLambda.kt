/*
 * Handles the submit result for government ID verification. Index 0 turns a
 * SubmitVerificationWorker response into an action. On Success, that action runs this class again
 * with index 1, which emits Finished through setOutputForWorkflow. Upload errors become a
 * localized message passed to a state lambda, and other errors go to a separate lambda built with
 * the response, workflow and context.
 */
package com.jalrador.sdk2.inquiry.governmentid

import androidx.multidex.ZipUtil
import com.braze.ui.`UserJavascriptInterfaceBase$$ExternalSyntheticLambda11`
import com.garvotia.common.util.`DataStoreUtil$$ExternalSyntheticLambda0`
import com.squareup.workflow1.StatefulWorkflow
import com.jalrador.sdk2.inquiry.governmentid.network.SubmitVerificationWorker
import com.jalrador.sdk2.inquiry.network.core.GenericFileUploadErrorResponse

/**
 * With classId 0 maps a [SubmitVerificationWorker.Response] to an action; otherwise finishes the workflow.
 *
 * @param context The context in which to create the [WorkflowAction].
 */
class GovernmentIdSubmitResponseLambda(
  private val workflow: GovernmentIdWorkflow,
  private val context: StatefulWorkflow<GovernmentIdWorkflow.Input, GovernmentIdState, GovernmentIdWorkflow.Output, Any>.RenderContext,
  private val classId: Int,
) : (Any?) -> Any {
  override fun invoke(output: Any?): Any {
    when (classId) {
      0 -> {
        val applicationContext = workflow.applicationContext
        // The cast throws ClassCastException if the worker emits anything other than a Response.
        val response = output as SubmitVerificationWorker.Response
        // The when is used as the returned value, so each branch must produce an action.
        return when (response) {
          is SubmitVerificationWorker.Response.Success ->
            ZipUtil.`action$default`(workflow, GovernmentIdSubmitResponseLambda(workflow, context, 1))
          is SubmitVerificationWorker.Response.FileUploadError -> {
            val uploadErrorCause = response.cause
            val errorMessage = when (uploadErrorCause) {
              is GenericFileUploadErrorResponse.DocumentErrorResponse.GovernmentIdDimensionSizeError -> {
                applicationContext.getString(
                  com.garvotia.driver.R.string.pi2_governmentid_error_min_dimension_size,
                  uploadErrorCause.details.minDimensionSize
                )
              }
              else -> {
                applicationContext.getString(com.garvotia.driver.R.string.pi2_governmentid_error_unable_to_upload_file)
              }
            }
            // The lambda receives only the error message and the constant 27, with no reference to
            // the current state.
            ZipUtil.`action$default`(workflow, `DataStoreUtil$$ExternalSyntheticLambda0`(errorMessage, 27))
          }
          is SubmitVerificationWorker.Response.Error ->
            ZipUtil.`action$default`(
              workflow,
              `UserJavascriptInterfaceBase$$ExternalSyntheticLambda11`(response, workflow, context, 26)
            )
        }
      }
      else -> {
        // This branch runs inside the action that the Success branch created, so Finished is set
        // after the action is applied.
        setOutputForWorkflow(context, GovernmentIdWorkflow.Output.Finished, workflow.videoCaptureHelper)
        // Unit is returned because this branch only has side effects and produces no action.
        return Unit
      }
    }
  }
}
