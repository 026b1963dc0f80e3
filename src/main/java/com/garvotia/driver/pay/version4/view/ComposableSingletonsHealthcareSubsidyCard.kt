package com.garvotia.driver.pay.version4.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.driver.R

// Shared composable lambdas, keyed so they stay stable across recompositions.
object `ComposableSingletons$HealthcareSubsidyCardKt` {
    /**
     * Tests find this label through the test tag, so renaming the tag breaks them. The RowScope
     * receiver goes unused but is required by the slot's function type.
     */
    @Suppress("UNCHECKED_CAST")
    internal val `lambda$_1541062848`: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(-1541062848, false, @Composable { _: RowScope ->
            Text(stringResource(R.string.earnings_dashboard_healthcare_subsidy_view_details), Modifier.testTag("healthcare_subsidy_view_details_button_label"), CookbookTheme.colors.semantics.colorEmphasis)
        }) as Function3<RowScope, Composer, Int, Unit>
}
