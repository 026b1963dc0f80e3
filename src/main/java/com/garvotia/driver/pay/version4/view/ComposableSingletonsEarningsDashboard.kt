package com.garvotia.driver.pay.version4.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.material.Icon
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.cookbook.compose.foundations.SpacerSmall
import com.garvotia.cookbook.compose.foundations.iconSize
import com.garvotia.cookbook.compose.foundations.toDp
import com.garvotia.driver.R

// Shared composable lambdas, keyed so they stay stable across recompositions.
@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$EarningsDashboardKt` {
    /**
     * Unlike the others, this content takes no RowScope receiver, so it fits slots typed as a
     * plain composable function.
     */
    internal val `lambda$_1108421047`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1108421047, false, @Composable {
            // The description comes from resources, so accessibility services announce the expand
            // action in the device's language.
            Image(painterResource(R.drawable.earnings_expand_icon), stringResource(R.string.earnings_dashboard_expand_description))
        }) as Function2<Composer, Int, Unit>

    /**
     * The Row's own padding and spacing set the button's inner layout, not the caller.
     */
    internal val `lambda$403208705`: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(403208705, false, @Composable { _: RowScope ->
            val spacing2 = CookbookSpacingRawValues.cookbookSpacing2
            // Padding is spacing2 horizontally and spacing3 vertically. The same spacing2 also
            // separates the label from the arrow.
            val spacing3 = CookbookSpacingRawValues.cookbookSpacing3
            // The arrow's size comes from LocalTextStyle through getIconSize, so it grows and
            // shrinks with the label's text style.
            Row(modifier = Modifier.padding(horizontal = spacing2, vertical = spacing3), horizontalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing2), verticalAlignment = Alignment.CenterVertically, content = {
                Text(stringResource(R.string.earnings_dashboard_cashout_btn), Modifier.testTag("cashout_button_text"))
                Icon(painterResource(R.drawable.cookbook_icon_arrow_right), "cashout button image", Modifier.requiredSize(LocalTextStyle.current.iconSize.toDp().dp).testTag("cashout_button_image"))
            })
        }) as Function3<RowScope, Composer, Int, Unit>

    internal val `lambda$_759133353`: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(-759133353, false, @Composable { _: RowScope ->
            val tint = CookbookTheme.colors.semantics.colorEmphasis
            // Unlike the arrow icons, this one has a fixed size of spacing6 and does not follow
            // the text style.
            Icon(painterResource(R.drawable.cookbook_icon_external_link), "download earnings history image", Modifier.requiredSize(CookbookSpacingRawValues.cookbookSpacing6), tint = tint)
            // Icon and label share colorEmphasis, so the row reads as a single link.
            SpacerSmall()
            Text(stringResource(R.string.earnings_dashboard_earnings_history_export), Modifier.testTag("earnings_history_export"), color = CookbookTheme.colors.semantics.colorEmphasis, fontWeight = FontWeight.Medium, style = CookbookTheme.typography.copyCaption)
        }) as Function3<RowScope, Composer, Int, Unit>

    internal val `lambda$_997074189`: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(-997074189, false, @Composable { _: RowScope ->
            Text(stringResource(R.string.earnings_dashboard_view_activity_btn), Modifier.testTag("earnings_activity_btn"), CookbookTheme.colors.semantics.colorEmphasis)
        }) as Function3<RowScope, Composer, Int, Unit>

    /**
     * Unlike the schedule label in EarningsActivity, this one sets no test tag, so UI tests can't
     * find it by tag.
     */
    internal val `lambda$_480426822`: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(-480426822, false, @Composable { _: RowScope ->
            Text(stringResource(R.string.earnings_dashboard_schedule_btn))
        }) as Function3<RowScope, Composer, Int, Unit>

    /**
     * Same content and tag as lambda$_1360701101, differing only in key. If both render on one
     * screen, a lookup for earnings_missions_btn matches two nodes.
     */
    internal val `lambda$_1743756681`: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(-1743756681, false, @Composable { _: RowScope ->
            Text(stringResource(R.string.earnings_dashboard_view_missions_btn), Modifier.testTag("earnings_missions_btn"), CookbookTheme.colors.semantics.colorEmphasis)
        }) as Function3<RowScope, Composer, Int, Unit>

    /**
     * Edits to this label should be mirrored in lambda$_1743756681 to keep both mission buttons
     * identical.
     */
    internal val `lambda$_1360701101`: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(-1360701101, false, @Composable { _: RowScope ->
            Text(stringResource(R.string.earnings_dashboard_view_missions_btn), Modifier.testTag("earnings_missions_btn"), CookbookTheme.colors.semantics.colorEmphasis)
        }) as Function3<RowScope, Composer, Int, Unit>
}
