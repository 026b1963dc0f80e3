/*
 * Stores the arguments of one of two recompose functions so that it can be rerun later with a
 * Composer and an Int. Id 0 reruns the filter function and any other id runs the picker variant.
 * Both take the boolean state, detail state, listener and the stored Int field3 in the same order,
 * so the stored values have the same layout for either id.
 */
package com.garvotia.driver.pay.version3.view.composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.garvotia.driver.pay.version3.model.PaymentStates
import com.garvotia.mvi.intent.MviIntent
import com.garvotia.mvi.view.ComposeIntentListener

internal class PayDetailFilterLambda7(
    private val field0: Any?,
    private val field1: Any?,
    private val field2: Any?,
    private val field3: Int,
    private val id: Int,
) : (Composer, Int) -> Unit {
    /**
     * The generic type argument is erased, so at runtime only the ComposeIntentListener part of
     * the cast is checked.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : MviIntent> Any?.asListener(): ComposeIntentListener<T> = this as ComposeIntentListener<T>

    override fun invoke(
        p1: Composer,
        p2: Int,
    ): Unit =
        when (id) {
            0 ->
                payDetailFilterRecompose(
                    field0 as MutableState<Boolean>,
                    field1 as PaymentStates.DetailFragmentState,
                    field2.asListener(),
                    field3,
                    p1,
                    p2,
                )
            else ->
                payDetailFilterPickerRecompose(
                    field0 as MutableState<Boolean>,
                    field1 as PaymentStates.DetailFragmentState,
                    field2.asListener(),
                    field3,
                    p1,
                    p2,
                )
        }
}
