/*
 * Keeps two composable lambdas for the offer screen as single shared instances. One is a route
 * header with top padding. The other is the row content for a reject button: an X icon followed by
 * the localized reject label.
 */
package com.garvotia.driver.offer_redesign.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R

internal object ComposableSingletonsOfferScreenKt {
    val routeHeader: @Composable () -> Unit = {
        RouteHeader(
            modifier = Modifier.padding(top = CookbookSpacingRawValues.cookbookSpacing4),
        )
    }

    /**
     * Runs in RowScope, so the icon and label sit side by side. SrcIn blending keeps the icon's
     * shape but paints it fully in the theme's alert color, and start padding separates the label
     * from the 32 dp icon.
     */
    val rejectButtonContent: @Composable RowScope.() -> Unit = {
        Image(
            painter = painterResource(id = R.drawable.cookbook_icon_x),
            colorFilter = BlendModeColorFilter(
                color = CookbookTheme.colors.semantics.colorAlert,
                blendMode = BlendMode.SrcIn,
            ),
            contentDescription = "RejectIcon",
            modifier = Modifier.size(32.dp),
        )
        Text(
            modifier = Modifier.padding(start = CookbookSpacingRawValues.cookbookSpacing2),
            text = stringResource(id = R.string.reject),
        )
    }
}
