package com.garvotia.driver.pay.version4.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import com.garvotia.driver.R

// Shared composable lambdas, keyed so they stay stable across recompositions.
object `ComposableSingletons$EarningsActivityKt` {
    /**
     * Key 933831135 must stay unique among these lambdas. Passing false means nothing is captured,
     * so no change tracking is needed. The cast is unchecked because generics are erased.
     */
    @Suppress("UNCHECKED_CAST")
    internal val `lambda$933831135`: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(933831135, false, @Composable { _: RowScope ->
            Text(stringResource(R.string.earnings_dashboard_schedule_btn), Modifier.testTag("schedule_block_button_txt"))
        }) as Function3<RowScope, Composer, Int, Unit>
}
