/*
 * Turns two-argument UI callbacks into workflow actions. Each branch casts its arguments to the
 * component types it expects and builds a `UiWorkflow$$ExternalSyntheticLambda7` from a
 * branch-specific number, the captured state and both arguments. It wraps that with
 * ZipUtil.`action$default` against the captured workflow and sends it to the render context's
 * action sink. Nothing changes state here; the Workflow runtime applies the sent action later.
 */
package com.jalrador.sdk2.inquiry.ui

import androidx.multidex.ZipUtil
import com.squareup.workflow1.Sink
import com.squareup.workflow1.StatefulWorkflow
import com.jalrador.sdk2.inquiry.steps.ui.components.CreatePersonaSheetComponent
import com.jalrador.sdk2.inquiry.steps.ui.components.InputAddressComponent
import com.jalrador.sdk2.inquiry.steps.ui.components.UiComponent
import com.jalrador.sdk2.inquiry.steps.ui.components.VerifyPersonaButtonComponent
import io.ktor.http.`CodecsKt$$ExternalSyntheticLambda0`
import kotlin.Unit

class `UiWorkflow$$ExternalSyntheticLambda1`(
    @JvmField val `f$0`: StatefulWorkflow<*, *, *, *>.RenderContext,
    @JvmField val `f$1`: UiWorkflow,
    @JvmField val `f$2`: UiState,
    @JvmField val `$r8$classId`: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Reorders the arguments into the primary constructor and fixes the id at 2, so instances
     * built this way always run the verify-persona branch.
     */
    constructor(
        workflow: UiWorkflow,
        state: UiState,
        context: StatefulWorkflow<*, *, *, *>.RenderContext
    ) : this(context, workflow, state, 2)

    public override fun invoke(p1: Any?, p2: Any?): Any? {
        // The id selects which of the merged lambda bodies runs.
        when (this.`$r8$classId`) {
            0 -> {
                val sheetComponent = p1 as CreatePersonaSheetComponent
                val component = p2 as UiComponent
                val actionSink = this.`f$0`.actionSink as Sink<Any?>
                val lambda = `UiWorkflow$$ExternalSyntheticLambda7`(25, this.`f$2`, sheetComponent, component, false)
                actionSink.send(ZipUtil.`action$default`(this.`f$1`, lambda))
            }
            1 -> {
                val addressComponent = p1 as InputAddressComponent
                val value = p2 as String
                val actionSink = this.`f$0`.actionSink as Sink<Any?>
                val lambda = `UiWorkflow$$ExternalSyntheticLambda7`(22, this.`f$2`, addressComponent, value, false)
                actionSink.send(ZipUtil.`action$default`(this.`f$1`, lambda))
            }
            else -> {
                val verifyPersonaButtonComponent = p1 as VerifyPersonaButtonComponent
                val inputStates = p2 as Map<*, *>
                // Casts the captured state to Displaying, which throws ClassCastException if the
                // state this callback captured was any other UiState.
                val uiState = this.`f$2` as UiState.Displaying
                // Unlike the other branches, this one first passes the displayed component tree to
                // UiWorkflow.recurse, with a callback built from true and the button, before it
                // queues the action.
                UiWorkflow.recurse(uiState.components, `CodecsKt$$ExternalSyntheticLambda0`(true, verifyPersonaButtonComponent))
                val actionSink = this.`f$0`.actionSink as Sink<Any?>
                val lambda = `UiWorkflow$$ExternalSyntheticLambda7`(26, uiState, verifyPersonaButtonComponent, inputStates, false)
                actionSink.send(ZipUtil.`action$default`(this.`f$1`, lambda))
            }
        }
        return Unit
    }
}
