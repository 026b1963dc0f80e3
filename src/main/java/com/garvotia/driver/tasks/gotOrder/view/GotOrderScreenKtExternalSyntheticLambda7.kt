/*
 * Captures the step state, list scroll state, intent listener and an Int, and passes them to one
 * of four content functions along with the Composer and Int from invoke.
 */
package com.garvotia.driver.tasks.gotOrder.view

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import com.garvotia.driver.tasks.gotOrder.intent.GotOrderIntent
import com.garvotia.driver.tasks.gotOrder.model.GotOrderStepState
import com.garvotia.mvi.view.ComposeIntentListener

// classId selects which captured composable call invoke() runs.
class GotOrderScreenKtExternalSyntheticLambda7(
    val state: GotOrderStepState,
    val listState: LazyListState,
    val listener: ComposeIntentListener<GotOrderIntent>,
    val changed: Int,
    val classId: Int
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Ids 0, 1 and 2 map to the A, B and C contents, and any other value, such as 3 or -1,
        // renders gotOrderContentD. p1 must be a Composer and p2 an Int, or the cast throws.
        when (this.classId) {
            0 -> return gotOrderContentA(this.state, this.listState, this.listener, this.changed, p1 as Composer, p2 as Int)
            1 -> return gotOrderContentB(this.state, this.listState, this.listener, this.changed, p1 as Composer, p2 as Int)
            2 -> return gotOrderContentC(this.state, this.listState, this.listener, this.changed, p1 as Composer, p2 as Int)
            else -> return gotOrderContentD(this.state, this.listState, this.listener, this.changed, p1 as Composer, p2 as Int)
        }
    }
}
