package com.garvotia.driver.pay.version3.view.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.garvotia.cookbook.compose.foundations.CookbookIcons
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.cookbook.compose.foundations.icons.utility.Sliders
import com.garvotia.driver.R

/**
 * [`ComposableSingletons$EarningsBreakdownScreenKt`] is a scope to hold a singleton
 * of a composable lambda used by the earnings breakdown screen.
 */
object `ComposableSingletons$EarningsBreakdownScreenKt` {
    // Settings icon shown inside the button row.
    internal val `lambda$_1311729395`:
        @Composable
        RowScope.() -> Unit = {
            val stringResource = stringResource(R.string.earnings_breakdown_description_settings)
            CookbookIcons.Utility.Sliders.Icon(
                Modifier.requiredSize(CookbookSpacingRawValues.cookbookSpacing6),
                stringResource,
            )
        }
}
