/*
 * Applies one of three changes to a workflow updater that arrives untyped, with the branch fixed
 * by actionId and the single enabled value reused by every branch. Each branch casts the argument
 * to the updater type it expects, so the caller must pair each actionId with an updater for the
 * matching workflow.
 */
package com.jalrador.sdk2.inquiry.selfie

import com.squareup.workflow1.WorkflowAction
import com.jalrador.sdk2.inquiry.internal.InquiryState
import com.jalrador.sdk2.inquiry.internal.InquiryWorkflow
import com.jalrador.sdk2.inquiry.permissions.PermissionRequestWorkflow

/**
 * Action body selected by [actionId]:
 * 0 updates the flag of the current selfie camera state,
 * 1 emits a cancel output for the inquiry,
 * anything else picks the next permission request state.
 */
class SelfieV1Action(
    val enabled: Boolean,
    val actionId: Int
) : (Any?) -> Unit {
    /**
     * Generic type arguments are erased at runtime, so these casts check only the updater class,
     * not its state or output types.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(updaterArg: Any?) {
        when (actionId) {
            0 -> {
                val updater = updaterArg as WorkflowAction<*, SelfieState, *>.Updater
                val cameraState = updater.state
                // States that are not a CameraState are left unchanged. For the listed states, the
                // copy replaces only the enabled flag and keeps every other field.
                if (cameraState !is CameraState) return
                updater.state = when (cameraState) {
                    is SelfieState.WaitForCameraFeed -> cameraState.copy(enabled = enabled)
                    is SelfieState.WaitForWebRtcSetup -> cameraState.copy(enabled = enabled)
                    is SelfieState.StartCaptureFaceDetected -> cameraState.copy(enabled = enabled)
                    is SelfieState.ShowPoseHint -> cameraState.copy(enabled = enabled)
                    is SelfieState.CountdownToCapture -> cameraState.copy(enabled = enabled)
                    is SelfieState.StartCapture -> cameraState.copy(enabled = enabled)
                    is SelfieState.Capture -> cameraState.copy(enabled = enabled)
                    is SelfieState.CountdownToManualCapture -> cameraState.copy(enabled = enabled)
                }
            }
            1 -> {
                val updater = updaterArg as WorkflowAction<*, InquiryState, InquiryWorkflow.Output>.Updater
                val state = updater.state
                // When no cancel dialog is configured, all four dialog texts are null. The enabled
                // value is passed as the last Cancel argument.
                updater.setOutput(
                    InquiryWorkflow.Output.Cancel(
                        state.inquiryId,
                        state.sessionToken,
                        state.styles,
                        state.cancelDialog?.title,
                        state.cancelDialog?.prompt,
                        state.cancelDialog?.btnResume,
                        state.cancelDialog?.btnSubmit,
                        enabled
                    )
                )
            }
            else -> {
                val updater = updaterArg as WorkflowAction<*, PermissionRequestWorkflow.PermissionRequestState, *>.Updater
                // When enabled is true, the rationale state is chosen first; when it is false, the
                // state goes straight to requesting the permission.
                updater.state = if (enabled) {
                    PermissionRequestWorkflow.PermissionRequestState.ShowRequestPermissionRationale
                } else {
                    PermissionRequestWorkflow.PermissionRequestState.RequestPermission
                }
            }
        }
    }
}
