/*
 * Applies the outcome of a permission request to the document capture state. When the result's
 * ordinal is 0, it calls documentCameraWorker.launchTakePicture and records CameraRunning if that
 * returns true, or None if it returns false. The three classId branches run the same code, so the
 * id has no effect on the result. Every branch that does not throw builds the new state by calling
 * copyWithCaptureState on the state captured at construction, not on the updater's current state.
 */
package com.jalrador.sdk2.inquiry.document

import com.garvotia.driver.R
import com.squareup.workflow1.WorkflowAction
import com.jalrador.sdk2.inquiry.permissions.PermissionRequestWorkflow

internal class DocumentWorkflowLambda34(
  private val output: PermissionRequestWorkflow.Output,
  private val workflow: DocumentWorkflow,
  private val state: DocumentWorkflow.State,
  private val classId: Int,
) : (WorkflowAction.Updater) -> Unit {
  override operator fun invoke(nextState: WorkflowAction.Updater): Unit {
    when (classId) {
      0 -> {
        // Ordinal 0 launches the camera; ordinals 1 and 2 leave capture idle.
        when (output.permissionState.result.ordinal) {
          0 -> {
            // The error text is read from resources on each call and passed to the worker. A false
            // return yields None, so the state shows CameraRunning only when the launch call
            // reported success.
            nextState.state = if (workflow.documentCameraWorker.launchTakePicture(workflow.applicationContext.getString(R.string.pi2_camera_error))) {
              state.copyWithCaptureState(
                captureState = DocumentWorkflow.State.CaptureState.CameraRunning,
              )
            } else {
              state.copyWithCaptureState(
                captureState = DocumentWorkflow.State.CaptureState.None,
              )
            }
          }
          // Because the captured state is the base, any change made to the updater's state after
          // this action was built is overwritten here.
          1, 2 -> {
            nextState.state = state.copyWithCaptureState(
              captureState = DocumentWorkflow.State.CaptureState.None,
            )
          }
          else -> throw NoWhenBranchMatchedException()
        }
      }
      1 -> {
        // Same mapping as id 0. Ordinals follow the declaration order of the result enum, so
        // reordering its constants would change which result starts the camera.
        when (output.permissionState.result.ordinal) {
          0 -> {
            nextState.state = if (workflow.documentCameraWorker.launchTakePicture(workflow.applicationContext.getString(R.string.pi2_camera_error))) {
              state.copyWithCaptureState(
                captureState = DocumentWorkflow.State.CaptureState.CameraRunning,
              )
            } else {
              state.copyWithCaptureState(
                captureState = DocumentWorkflow.State.CaptureState.None,
              )
            }
          }
          1, 2 -> {
            nextState.state = state.copyWithCaptureState(
              captureState = DocumentWorkflow.State.CaptureState.None,
            )
          }
          else -> throw NoWhenBranchMatchedException()
        }
      }
      else -> {
        // Identical again; every id other than 0 and 1 lands here.
        when (output.permissionState.result.ordinal) {
          0 -> {
            nextState.state = if (workflow.documentCameraWorker.launchTakePicture(workflow.applicationContext.getString(R.string.pi2_camera_error))) {
              state.copyWithCaptureState(
                captureState = DocumentWorkflow.State.CaptureState.CameraRunning,
              )
            } else {
              state.copyWithCaptureState(
                captureState = DocumentWorkflow.State.CaptureState.None,
              )
            }
          }
          1, 2 -> {
            nextState.state = state.copyWithCaptureState(
              captureState = DocumentWorkflow.State.CaptureState.None,
            )
          }
          else -> throw NoWhenBranchMatchedException()
        }
      }
    }
  }
}
