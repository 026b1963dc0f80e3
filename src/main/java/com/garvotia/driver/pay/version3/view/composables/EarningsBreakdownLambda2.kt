/*
 * Captures a mutable state holding chart details that may be null, along with a listener and two
 * int arguments. When called with a Composer and flags, it forwards all of them to one of two
 * chart-state functions.
 */
package com.garvotia.driver.pay.version3.view.composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

import com.garvotia.driver.pay.version3.model.ChartDetails
import com.garvotia.mvi.view.ComposeIntentListener

import kotlin.jvm.functions.Function2

class EarningsBreakdownLambda2(
    private val state: MutableState<ChartDetails?>,
    private val listener: ComposeIntentListener,
    private val changed: Int,
    private val default: Int,
    private val classId: Int,
) : Function2<Composer, Int, Unit> {
    // classId picks which of the restart blocks sharing these captures runs
    override fun invoke(composer: Composer, flags: Int) {
        // Only 0 selects chartStateContent, and every other id, including unexpected ones, runs
        // chartStateHeader.
        when (classId) {
            0 -> chartStateContent(state, listener, changed, default, composer, flags)
            else -> chartStateHeader(state, listener, changed, default, composer, flags)
        }
    }
}
