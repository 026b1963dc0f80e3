/*
 * Holds seven untyped captured values and an id, and when invoked with two arguments uses them in
 * one of three ways: laying out the offer screen content, hosting a Vico cartesian chart, or
 * stepping a chart-model animation by a progress fraction. The typed secondary constructor always
 * builds the chart-host variant. Every branch casts its captures only at call time, so the order
 * in which values are passed must match the branch that the id selects. The animation branch
 * writes to captured Ref holders, so a started flag and job references carry over from one
 * invocation to the next.
 */
package com.garvotia.driver.offer_redesign.composables

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import com.garvotia.driver.offer_redesign.OfferState
import com.garvotia.mvi.view.ComposeIntentListener
import com.patrykandpatrick.vico.compose.cartesian.CartesianChartHostKt
import com.patrykandpatrick.vico.compose.cartesian.`CartesianChartModelProducerKt$collectAsState$2$1$startAnimation$1$1$1$1`
import com.patrykandpatrick.vico.compose.cartesian.`CartesianChartModelProducerKt$collectAsState$2$1$startAnimation$1$1$1$2`
import com.patrykandpatrick.vico.compose.cartesian.VicoScrollState
import com.patrykandpatrick.vico.compose.cartesian.VicoZoomState
import com.patrykandpatrick.vico.core.cartesian.CartesianChart
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModel
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartRanges
import com.patrykandpatrick.vico.core.common.ValueWrapper
import com.patrykandpatrick.vico.core.common.data.ExtraStore
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The captures are typed Any? so that one class can serve three unrelated signatures, and they are
 * read only inside invoke.
 */
class OfferScreenKtExternalSyntheticLambda12(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?,
    val seventh: Any?,
    val id: Int
) : Function2<Any?, Any?, Any?> {
    // Always builds the chart-host lambda; the passed id is ignored.
    constructor(
        chart: CartesianChart,
        model: CartesianChartModel,
        scrollState: VicoScrollState,
        zoomState: VicoZoomState,
        ranges: CartesianChartRanges,
        secondModel: CartesianChartModel,
        store: ExtraStore,
        id: Int
    ) : this(chart as Any?, model, scrollState, zoomState, ranges, secondModel, store, 1)

    /**
     * The unchecked casts cover the generic Ref.ObjectRef<Job?> read and the casts of the
     * animation blocks to suspend lambdas.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (id) {
            // Here p1 is the Composer and p2 the changed-flags Int that Compose passes to a
            // composable lambda.
            0 -> OfferScreenKt.`offerScreenContent$lambda$39`(
                first as OfferState.OfferUIState,
                second as PagerState,
                third as ComposeIntentListener<*>,
                fourth as Function0<*>,
                fifth as MutableState<*>,
                sixth as MutableLongState,
                seventh as MutableLongState,
                p1 as Composer,
                p2 as Int
            )
            1 -> {
                // The incoming p2 is not used; the changed flags are passed as
                // Updater.updateChangedFlags(1).
                CartesianChartHostKt.CartesianChartHostImpl(
                    first as CartesianChart,
                    second as CartesianChartModel,
                    third as VicoScrollState,
                    fourth as VicoZoomState,
                    fifth as CartesianChartRanges,
                    sixth as CartesianChartModel,
                    seventh as ExtraStore,
                    p1 as Composer,
                    Updater.updateChangedFlags(1)
                )
                // The host call's own result is discarded, and the callback returns Unit.
                Unit
            }
            else -> {
                // When enabled is false, the whole branch does nothing, whatever the fraction.
                val enabled = first as Ref.BooleanRef
                val started = second as Ref.BooleanRef
                val animationJob = third as Ref.ObjectRef<Job?>
                val scope = fourth as CoroutineScope
                val finishJob = fifth as Ref.ObjectRef<Job?>
                val transform = sixth as Function3<*, *, *>
                val wrapper = seventh as ValueWrapper<*>
                // p1 is the animation progress, and only an exact 1.0f counts as the final frame.
                val fraction = p1 as Float
                // Starts the animation on the first frame; on the last frame launches the finishing job.
                if (enabled.element) {
                    // Example with enabled true: a first call at 0.3f sets started and launches
                    // the main job, and later calls below 1.0f do nothing. A call at 1.0f launches
                    // the finishing job, provided nothing else has cleared started. If the very
                    // first call is already at 1.0f, only the main job starts.
                    if (!started.element) {
                        started.element = true
                        // The job is stored in animationJob because the finishing block receives
                        // that same Ref and can reach it from there.
                        animationJob.element = scope.launch(
                            block = `CartesianChartModelProducerKt$collectAsState$2$1$startAnimation$1$1$1$1`(
                                transform, wrapper, fraction, started, null
                            ) as suspend CoroutineScope.() -> Unit
                        )
                    } else if (fraction == 1.0f) {
                        // This coroutine runs on Dispatchers.Default instead of the scope's own
                        // context, and each qualifying 1.0f call replaces the reference held in
                        // finishJob.
                        finishJob.element = scope.launch(
                            Dispatchers.Default,
                            block = `CartesianChartModelProducerKt$collectAsState$2$1$startAnimation$1$1$1$2`(
                                animationJob, transform, wrapper, fraction, started, null
                            ) as suspend CoroutineScope.() -> Unit
                        )
                    }
                }
                // The branch returns Unit whether or not a job was launched.
                Unit
            }
        }
    }
}
