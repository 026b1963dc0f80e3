/*
 * Adapts three composable content functions to one Function3 type, passing the two captured
 * MutableState values first and the untyped call arguments after them.
 */
package com.garvotia.driver.offer_redesign.composables

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.garvotia.driver.neon.account.personalinfov2.verifyPhone.view.verifyPhoneNumberContent
import com.garvotia.driver.tasks.order_not_ready.delay_form.view.orderNotReadyDelayFormContent

class OfferScreenLambda25(
    val state: MutableState<*>,
    val state1: MutableState<*>,
    // Selects which composable content this instance renders.
    val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // The casts are checked only when they run. Kind 0 needs a SnackbarData as p1 and any
        // other kind needs a PaddingValues, while every kind needs a Composer and an Int,
        // otherwise a ClassCastException is thrown.
        return when (kind) {
            0 -> offerScreenSnackbar(state, state1, p1 as SnackbarData, p2 as Composer, p3 as Int)
            1 -> verifyPhoneNumberContent(state, state1, p1 as PaddingValues, p2 as Composer, p3 as Int)
            else -> orderNotReadyDelayFormContent(state, state1, p1 as PaddingValues, p2 as Composer, p3 as Int)
        }
    }
}
