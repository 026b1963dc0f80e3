/*
 * Wraps one of three click handlers as a single no-argument function: the constructors store a
 * captured value, the intent listener and a selector id, and invoke casts the stored value to the
 * type the chosen handler takes.
 */
package com.garvotia.driver.pay.version3.view.composables

import android.os.Parcelable
import androidx.compose.runtime.MutableState
import com.garvotia.driver.pay.version3.model.EarningCellModel
import com.garvotia.driver.pay.version3.model.InfoLinkState
import com.garvotia.mvi.view.ComposeIntentListener

internal class PayDetailFilterLambda2 private constructor(
    private val field0: Any?,
    private val field1: ComposeIntentListener,
    private val id: Int,
) : () -> Unit {
    constructor(state: MutableState<Boolean>, listener: ComposeIntentListener) : this(state, listener, 0)

    /**
     * Id 1 selects the earning cell handler, and any other id selects the info link handler.
     */
    constructor(listener: ComposeIntentListener, parcelable: Parcelable, id: Int) : this(parcelable, listener, id)

    override fun invoke(): Unit =
        when (id) {
            0 -> onPayDetailFilterClick(field0 as MutableState<Boolean>, field1)
            1 ->
                onEarningCellClick(field1, field0 as EarningCellModel)
            else -> onInfoLinkClick(field1, field0 as InfoLinkState)
        }
}
