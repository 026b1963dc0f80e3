/*
 * Holds two unrelated one-argument callbacks, chosen by the id. Id 0 reacts to a permission
 * request workflow's output: depending on the result and the captured flag, it sends one of four
 * different actions to the UI workflow. Any other id raises two shared flags and then pops a
 * navigation back stack entry. The constructor declares f$4 before the Boolean f$3, so the fourth
 * captured object is the fifth argument.
 */
package com.jalrador.sdk2.inquiry.ui

import androidx.multidex.ZipUtil
import androidx.navigation.NavBackStackEntry
import androidx.navigation.internal.NavControllerImpl
import com.squareup.workflow1.BaseRenderContext
import com.squareup.workflow1.Sink
import com.squareup.workflow1.StatefulWorkflow
import com.jalrador.sdk2.inquiry.permissions.PermissionRequestWorkflow
import com.jalrador.sdk2.inquiry.permissions.PermissionResult
import kotlin.Unit
import kotlin.collections.ArrayDeque
import kotlin.jvm.internal.Ref
import kotlin.time.`InstantKt$$ExternalSyntheticLambda0`

class `UiWorkflow$$ExternalSyntheticLambda12`(
    @JvmField val `$r8$classId`: Int,
    @JvmField val `f$0`: Any?,
    @JvmField val `f$1`: Any?,
    @JvmField val `f$2`: Any?,
    @JvmField val `f$4`: Any?,
    @JvmField val `f$3`: Boolean
) : Function1<Any?, Any?> {
    public override fun invoke(p1: Any?): Any? {
        // The id selects which of the merged lambda bodies runs.
        when (this.`$r8$classId`) {
            0 -> {
                // In this branch the invoke argument is unused, and every value comes from
                // captured fields.
                val output = this.`f$0` as PermissionRequestWorkflow.Output
                val baseRendering: BaseRenderContext<*, *, *> = this.`f$1` as StatefulWorkflow<*, *, *, *>.RenderContext
                val workflow = this.`f$2` as UiWorkflow
                val uiState = this.`f$4` as UiState

                val result = output.permissionState.result
                when (result) {
                    PermissionResult.PermissionGranted -> (baseRendering.actionSink as Sink<Any?>).send(
                        ZipUtil.`action$default`(workflow, `InstantKt$$ExternalSyntheticLambda0`(workflow, 5))
                    )
                    PermissionResult.PermissionRejected -> {
                        // When the flag is true, a rejection sends an action built from
                        // `InstantKt$$ExternalSyntheticLambda0` with 6. When it is false, it sends
                        // the state update that bumps requestPermissionKey, which is
                        // `UiWorkflow$$ExternalSyntheticLambda17` with id 1.
                        if (this.`f$3`) {
                            (baseRendering.actionSink as Sink<Any?>).send(
                                ZipUtil.`action$default`(workflow, `InstantKt$$ExternalSyntheticLambda0`(workflow, 6))
                            )
                        } else {
                            (baseRendering.actionSink as Sink<Any?>).send(
                                ZipUtil.`action$default`(workflow, `UiWorkflow$$ExternalSyntheticLambda17`(uiState, 1))
                            )
                        }
                    }
                    PermissionResult.SettingsLaunched -> (baseRendering.actionSink as Sink<Any?>).send(
                        ZipUtil.`action$default`(workflow, `UiWorkflow$$ExternalSyntheticLambda17`(uiState, 2))
                    )
                }
                return Unit
            }
            else -> {
                val firstRef = this.`f$0` as Ref.BooleanRef
                val secondRef = this.`f$1` as Ref.BooleanRef
                val controller = this.`f$2` as NavControllerImpl
                val backStack = this.`f$4` as ArrayDeque<*>
                val entry = p1 as NavBackStackEntry
                // Both refs are set to true before the pop, so they are already true if the pop
                // call throws.
                firstRef.element = true
                secondRef.element = true
                controller.`popEntryFromBackStack$navigation_runtime_release`(entry, this.`f$3`, backStack)
                return Unit
            }
        }
    }
}
