/*
 * Wraps a modifier, chart details, a listener and two int arguments as a callable that takes a
 * Composer and an int. On each call it forwards all of these, together with that call's composer
 * and flags, to one of three chart-details functions chosen by classId.
 */
package com.garvotia.driver.pay.version3.view.composables

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import com.garvotia.driver.pay.version3.model.ChartDetails
import com.garvotia.mvi.view.ComposeIntentListener

import kotlin.jvm.functions.Function2

class EarningsBreakdownLambda0(
    private val modifier: Modifier,
    private val details: ChartDetails,
    private val listener: ComposeIntentListener,
    private val changed: Int,
    private val default: Int,
    private val classId: Int,
) : Function2<Composer, Int, Unit> {
    // classId picks which of the restart blocks sharing these captures runs
    override fun invoke(composer: Composer, flags: Int) {
        // Only 0 and 1 are matched explicitly, so every other value, including negative ones, runs
        // chartDetailsFooter.
        when (classId) {
            0 -> chartDetailsContent(modifier, details, listener, changed, default, composer, flags)
            1 -> chartDetailsHeader(modifier, details, listener, changed, default, composer, flags)
            else -> chartDetailsFooter(modifier, details, listener, changed, default, composer, flags)
        }
    }
}
