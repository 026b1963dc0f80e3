/*
 * Dispatches on classId to one of several callbacks for the selfie workflow, all sharing the
 * captured renderContext and workflow. Cases 0 to 2 report a throwable through
 * workflow.setErrorOutput. Case 3 turns a verification submit response into an action, and case 4
 * does the same for an analyze output. On success, case 3 nests a new instance with classId 5,
 * which falls to the else branch and finishes the workflow when its updater runs.
 */
package com.jalrador.sdk2.inquiry.selfie

import androidx.multidex.ZipUtil
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import com.jalrador.sdk2.inquiry.selfie.network.SubmitVerificationWorker
import com.jalrador.sdk2.inquiry.ui.UiWorkflowLambda7

class SelfieWorkflowLambda6(
    val classId: Int,
    val renderContext: StatefulWorkflow<SelfieWorkflow.Input, SelfieState, SelfieWorkflow.Output, Any>.RenderContext,
    val workflow: SelfieWorkflow
) : (Any?) -> Any? {
    /**
     * Any classId outside 0 to 4 reaches the else branch, so 5 is only one of many values that
     * would finish the workflow.
     */
    override operator fun invoke(p1: Any?): Any? = when (classId) {
        // Cases 0, 1 and 2 behave identically, so any of them can back a worker's error callback.
        0 -> {
            /* (t: Throwable) -> Unit */
            val t = p1 as Throwable
            workflow.setErrorOutput(renderContext = renderContext, t = t)
        }
        1 -> {
            /* (t: Throwable) -> Unit */
            val t = p1 as Throwable
            workflow.setErrorOutput(renderContext = renderContext, t = t)
        }
        2 -> {
            /* (t: Throwable) -> Unit */
            val t = p1 as Throwable
            workflow.setErrorOutput(renderContext = renderContext, t = t)
        }
        3 -> {
            /* (event: SubmitVerificationWorker.Response) -> Any */
            val event = p1 as SubmitVerificationWorker.Response
            when (event) {
                is SubmitVerificationWorker.Response.Success -> ZipUtil.`action$default`(
                    workflow,
                    SelfieWorkflowLambda6(5, renderContext, workflow)
                )
                is SubmitVerificationWorker.Response.Error -> ZipUtil.`action$default`(
                    workflow,
                    UiWorkflowLambda7(workflow, renderContext, event)
                )
            }
        }
        4 -> {
            /* (output: SelfieAnalyzeWorker.Output) -> Any */
            val output = p1 as SelfieAnalyzeWorker.Output
            ZipUtil.`action$default`(
                workflow,
                UiWorkflowLambda7(output, workflow, renderContext, 11)
            )
        }
        else -> {
            /* (it: WorkflowAction<Input, SelfieState, Output>.Updater) -> Unit */
            val it = p1 as WorkflowAction<SelfieWorkflow.Input, SelfieState, SelfieWorkflow.Output>.Updater
            // Finishing is reported through the captured renderContext, not by setting state on
            // the updater.
            workflow.setOutputForWorkflow(
                renderContext = renderContext,
                output = SelfieWorkflow.Output.Finished
            )
        }
    }
}
