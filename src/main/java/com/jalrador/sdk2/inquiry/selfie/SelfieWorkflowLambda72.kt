/*
 * Applies the result of a camera permission request as a workflow action updater for the selfie
 * flow. Both classId values run the same decision chain. On a grant they differ only in which
 * field of the captured WaitForCameraFeed copy turns true: cameraActive for 0, permissionGranted
 * otherwise. On denial the code falls back in order: the instructions page unless skipPromptPage
 * is set, then a Back output if backStepEnabled, otherwise an Error output carrying a
 * PermissionErrorInfo.
 */
package com.jalrador.sdk2.inquiry.selfie

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import com.jalrador.sdk2.inquiry.network.core.InternalErrorInfo
import com.jalrador.sdk2.inquiry.permissions.PermissionRequestWorkflow
import com.jalrador.sdk2.inquiry.permissions.PermissionResult

class SelfieWorkflowLambda72(
    val output: PermissionRequestWorkflow.Output,
    val feed: SelfieState.WaitForCameraFeed,
    val input: SelfieWorkflow.Input,
    val workflow: SelfieWorkflow,
    val renderContext: StatefulWorkflow<SelfieWorkflow.Input, SelfieState, SelfieWorkflow.Output, Any>.RenderContext,
    val classId: Int
) : (Any?) -> Any? {
    override operator fun invoke(p1: Any?): Any? {
        /* (updater: WorkflowAction<Input, SelfieState, Output>.Updater) -> Unit */
        val permissionState = p1 as WorkflowAction<SelfieWorkflow.Input, SelfieState, SelfieWorkflow.Output>.Updater
        when (classId) {
            0 -> {
                // Only PermissionGranted counts as a grant, and any other result enters the denial
                // chain.
                if (output.permissionState.result == PermissionResult.PermissionGranted) {
                    // copy keeps every other field of the feed captured at construction.
                    permissionState.state = feed.copy(cameraActive = true)
                } else if (!input.skipPromptPage) {
                    permissionState.state = SelfieState.ShowInstructions()
                } else if (input.backStepEnabled) {
                    workflow.setOutputForWorkflow(
                        renderContext = renderContext,
                        output = SelfieWorkflow.Output.Back
                    )
                } else {
                    // For example, skipPromptPage true with backStepEnabled false ends the flow
                    // with this error. In both output branches the updater's state is left
                    // unassigned.
                    workflow.setOutputForWorkflow(
                        renderContext = renderContext,
                        output = SelfieWorkflow.Output.Error(
                            InternalErrorInfo.PermissionErrorInfo(
                                debugMessage = "User rejected camera permissions for the selfie flow."
                            )
                        )
                    )
                }
            }
            else -> {
                // This branch follows the same chain as case 0, except that a grant sets
                // permissionGranted instead of cameraActive.
                if (output.permissionState.result == PermissionResult.PermissionGranted) {
                    permissionState.state = feed.copy(permissionGranted = true)
                } else if (!input.skipPromptPage) {
                    permissionState.state = SelfieState.ShowInstructions()
                } else if (input.backStepEnabled) {
                    workflow.setOutputForWorkflow(
                        renderContext = renderContext,
                        output = SelfieWorkflow.Output.Back
                    )
                } else {
                    workflow.setOutputForWorkflow(
                        renderContext = renderContext,
                        output = SelfieWorkflow.Output.Error(
                            InternalErrorInfo.PermissionErrorInfo(
                                debugMessage = "User rejected camera permissions for the selfie flow."
                            )
                        )
                    )
                }
            }
        }
        return Unit
    }
}
