/*
 * Holds the arguments for one of four route-detail composables in a two-argument function object,
 * so that a Composer and an Int supplied later complete the call.
 */
package com.garvotia.driver.pay.version3.view.composables

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.garvotia.driver.pay.version3.model.PayDeliveryRouteDetailsState

class PayDeliveryRouteDetailLambda(
    private val modifier: Modifier,
    private val state: PayDeliveryRouteDetailsState,
    private val flag: Boolean,
    private val index: Int,
    private val count: Int,
    private val classId: Int
) : Function2<Any?, Any?, Any?> {
    // classId selects which of the shared-signature callbacks to run
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        // Values 0, 1 and 2 pick the first three branches; any other classId, including a negative
        // one, runs payRouteEarnings. arg1 must be a Composer and arg2 an Int, or the cast throws
        // a ClassCastException. The callee's result is returned as Any?.
        return when (classId) {
            0 -> payRoutePlaceholder(
                modifier,
                state,
                flag,
                index,
                count,
                arg1 as Composer,
                arg2 as Int
            )

            1 -> payRouteStopCard(
                modifier,
                state,
                flag,
                index,
                count,
                arg1 as Composer,
                arg2 as Int
            )

            2 -> payRouteStopDetail(
                modifier,
                state,
                flag,
                index,
                count,
                arg1 as Composer,
                arg2 as Int
            )

            else -> payRouteEarnings(
                modifier,
                state,
                flag,
                index,
                count,
                arg1 as Composer,
                arg2 as Int
            )
        }
    }
}
