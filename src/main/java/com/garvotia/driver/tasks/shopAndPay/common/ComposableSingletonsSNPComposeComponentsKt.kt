@file:Suppress("ktlint:standard:function-naming", "ktlint:standard:package-name", "ktlint:standard:property-naming")

package com.garvotia.driver.tasks.shopAndPay.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R

/**
 * Shared contents of the shop-and-pay item details action buttons: a centered label,
 * optionally followed by a tinted 32dp icon.
 */
object `ComposableSingletons$SNPComposeComponentsKt` {
    /**
     * In a RowScope the label comes first and the 32dp barcode icon sits to its right, spaced by
     * cookbookSpacing2. contentDescription is null because the label already names the action, so
     * screen readers announce only the text. The content matches lambda$_56814976.
     */
    internal val `lambda$_1488483713`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.snp_item_details_action_button_tap_to_scan),
            textAlign = TextAlign.Center
        )
        val painter: Painter = painterResource(R.drawable.ic_snp_barcode)
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier
                .padding(start = CookbookSpacingRawValues.cookbookSpacing2)
                .size(32.dp),
            colorFilter = BlendModeColorFilter(CookbookTheme.colors.semantics.backgroundBase, BlendMode.SrcIn)
        )
    }

    /**
     * Label followed by an X icon tinted with the theme error color. SrcIn keeps only the icon's
     * shape and paints it in the tint color. The content matches lambda$_952853618, so an edit
     * here leaves that one unchanged.
     */
    internal val `lambda$1734415226`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.snp_item_details_button_item_unavailable),
            textAlign = TextAlign.Center
        )
        val painter: Painter = painterResource(R.drawable.cookbook_icon_x)
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier
                .padding(start = CookbookSpacingRawValues.cookbookSpacing2)
                .size(32.dp),
            colorFilter = BlendModeColorFilter(CookbookTheme.colors.semantics.colorAlert, BlendMode.SrcIn)
        )
    }

    /**
     * Label only, with no icon. The content matches lambda$_2005659412.
     */
    internal val `lambda$119214739`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.snp_item_details_action_button_item_found),
            textAlign = TextAlign.Center
        )
    }

    /**
     * The content matches lambda$1734415226, including the error-color tint.
     */
    internal val `lambda$_952853618`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.snp_item_details_button_item_unavailable),
            textAlign = TextAlign.Center
        )
        val painter: Painter = painterResource(R.drawable.cookbook_icon_x)
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier
                .padding(start = CookbookSpacingRawValues.cookbookSpacing2)
                .size(32.dp),
            colorFilter = BlendModeColorFilter(CookbookTheme.colors.semantics.colorAlert, BlendMode.SrcIn)
        )
    }

    /**
     * Label only, with no icon.
     */
    internal val `lambda$_2124330040`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.snp_item_details_action_button_scan_a_replacement),
            textAlign = TextAlign.Center
        )
    }

    /**
     * Uses the same X icon as the unavailable button, but tinted with backgroundColor instead of
     * errorColor.
     */
    internal val `lambda$_1589870077`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.snp_item_details_button_refund),
            textAlign = TextAlign.Center
        )
        val painter: Painter = painterResource(R.drawable.cookbook_icon_x)
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier
                .padding(start = CookbookSpacingRawValues.cookbookSpacing2)
                .size(32.dp),
            colorFilter = BlendModeColorFilter(CookbookTheme.colors.semantics.backgroundBase, BlendMode.SrcIn)
        )
    }

    /**
     * Label only, with no icon.
     */
    internal val `lambda$_2032116108`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.snp_item_details_action_button_update),
            textAlign = TextAlign.Center
        )
    }

    /**
     * The content matches lambda$_1488483713, including the backgroundColor tint on the barcode
     * icon.
     */
    internal val `lambda$_56814976`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.snp_item_details_action_button_tap_to_scan),
            textAlign = TextAlign.Center
        )
        val painter: Painter = painterResource(R.drawable.ic_snp_barcode)
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier
                .padding(start = CookbookSpacingRawValues.cookbookSpacing2)
                .size(32.dp),
            colorFilter = BlendModeColorFilter(CookbookTheme.colors.semantics.backgroundBase, BlendMode.SrcIn)
        )
    }

    /**
     * Label only. The content matches lambda$119214739.
     */
    internal val `lambda$_2005659412`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.snp_item_details_action_button_item_found),
            textAlign = TextAlign.Center
        )
    }
}
