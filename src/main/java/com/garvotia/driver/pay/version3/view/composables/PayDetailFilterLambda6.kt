/*
 * Holds the captured arguments for one of two composable content blocks in a single Function3 and
 * picks the block by id on invoke. The first two invoke arguments are a scope or padding value and
 * the Composer. The Int is forwarded unchanged. Each constructor sets the id itself, so callers
 * choose the block only through the constructor they use.
 */
package com.garvotia.driver.pay.version3.view.composables

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.garvotia.driver.pay.version3.model.PaymentStates
import com.garvotia.mvi.view.ComposeIntentListener

internal class PayDetailFilterLambda6 : Function3<Any?, Any?, Int, Unit> {
    private val id: Int
    private val field0: Any?
    private val field1: ComposeIntentListener
    private val field2: Any?

    // The first argument is kept in field2 and the last in field0.
    constructor(
        field2: MutableState<Boolean>,
        field1: ComposeIntentListener,
        field0: MutableState<*>,
    ) {
        // Any id other than 0 selects the scaffold content, and this is the only constructor that
        // sets it.
        id = 1
        this.field0 = field0
        this.field1 = field1
        this.field2 = field2
    }

    constructor(
        field0: PaymentStates.DetailFragmentState,
        field1: ComposeIntentListener,
        field2: MutableState<Boolean>,
    ) {
        // Id 0 selects the filter sheet content, which reads the detail state from field0 and the
        // boolean state from field2.
        id = 0
        this.field0 = field0
        this.field1 = field1
        this.field2 = field2
    }

    /**
     * The casts are checked only on the outer types, and MutableState arguments lose their type
     * parameter at runtime.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Int) {
        when (id) {
            0 -> filterSheetContent(
                field0 as PaymentStates.DetailFragmentState,
                field1,
                field2 as MutableState<Boolean>,
                p1 as ColumnScope,
                p2 as Composer,
                p3,
            )
            else -> payDetailScaffoldContent(
                field2 as MutableState<Boolean>,
                field1,
                field0 as MutableState<*>,
                p1 as PaddingValues,
                p2 as Composer,
                p3,
            )
        }
    }
}
