/*
 * Captures a got-order intent listener and passes it to one of two column content functions, along
 * with the ColumnScope, Composer and Int given to invoke.
 */
package com.garvotia.driver.tasks.gotOrder.view

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import com.garvotia.driver.tasks.gotOrder.intent.GotOrderIntent
import com.garvotia.mvi.view.ComposeIntentListener

// classId selects which captured composable call invoke() runs.
class GotOrderScreenKtExternalSyntheticLambda6(
    val listener: ComposeIntentListener<GotOrderIntent>,
    val classId: Int
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val i = this.classId
        val scope = p1 as ColumnScope
        val composer = p2 as Composer
        val intValue = p3 as Int
        // Only 0 selects gotOrderColumnContentA; every other classId, negatives included, selects
        // gotOrderColumnContentB.
        when (i) {
            0 -> return gotOrderColumnContentA(this.listener, scope, composer, intValue)
            else -> return gotOrderColumnContentB(this.listener, scope, composer, intValue)
        }
    }
}
