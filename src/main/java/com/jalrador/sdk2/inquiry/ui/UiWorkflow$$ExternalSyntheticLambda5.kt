/*
 * Provides no-argument callbacks that send one action to the captured render context's sink. The
 * action is built by ZipUtil.`action$default` from the workflow and an
 * `InstantKt$$ExternalSyntheticLambda0` made with 3 for id 0, or with 2 for any other id. Neither
 * branch reads or changes state directly; the Workflow runtime applies the action when it
 * processes the sink.
 */
package com.jalrador.sdk2.inquiry.ui

import androidx.multidex.ZipUtil
import com.squareup.workflow1.Sink
import com.squareup.workflow1.StatefulWorkflow
import kotlin.Unit
import kotlin.time.`InstantKt$$ExternalSyntheticLambda0`

class `UiWorkflow$$ExternalSyntheticLambda5`(
    @JvmField val `f$0`: StatefulWorkflow<*, *, *, *>.RenderContext,
    @JvmField val `f$1`: UiWorkflow,
    @JvmField val `$r8$classId`: Int
) : Function0<Any?> {
    public override fun invoke(): Any? {
        // The id selects which of the merged lambda bodies runs.
        when (this.`$r8$classId`) {
            0 -> {
                val actionSink = this.`f$0`.actionSink as Sink<Any?>
                val lambda = `InstantKt$$ExternalSyntheticLambda0`(3)
                actionSink.send(ZipUtil.`action$default`(this.`f$1`, lambda))
                return Unit
            }
            else -> {
                val actionSink = this.`f$0`.actionSink as Sink<Any?>
                val lambda = `InstantKt$$ExternalSyntheticLambda0`(2)
                actionSink.send(ZipUtil.`action$default`(this.`f$1`, lambda))
                return Unit
            }
        }
    }
}
