/*
 * Wraps an earnings activity row, its list and an intent publisher as a composable function object
 * that takes an AnimatedVisibilityScope, so the row can be passed where that lambda type is
 * expected.
 */
package com.garvotia.driver.pay.version4.view

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.garvotia.driver.pay.version4.intent.EarningsActivityIntents
import com.garvotia.driver.pay.version4.model.EarningsActivityRow

/**
 * Lambda wrapper to consume animation in earningsActivityAnimatedRow
 */
class AnimatedEarningsActivityRow(
    private val list: List<EarningsActivityRow>,
    private val row: EarningsActivityRow,
    private val publish: (EarningsActivityIntents) -> Unit,
) :
    @Composable
    (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        // Passes row before list, which is the reverse of the constructor order, and forwards the
        // animation scope unchanged.
        earningsActivityAnimatedRow(row, list, publish, animatedVisibilityScope)
    }
}
