package com.garvotia.driver.pay.version4.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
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
import androidx.compose.ui.unit.dp

import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.cookbook.compose.foundations.iconSize
import com.garvotia.cookbook.compose.foundations.toDp
import com.garvotia.driver.R

// Shared composable lambdas, keyed so they stay stable across recompositions.
object `ComposableSingletons$UpcomingMissionsCarouselKt` {
    /**
     * Label and arrow sit in a Row spaced by spacing2 and centred vertically. The arrow's size
     * follows LocalTextStyle, so it scales with the label. Its null content description keeps it
     * out of accessibility announcements, and the label alone describes the action. The key
     * 56930682 identifies this lambda's group.
     */
    @Suppress("UNCHECKED_CAST")
    internal val `lambda$56930682`: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(56930682, false, @Composable { _: RowScope ->
            Row(horizontalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing2), verticalAlignment = Alignment.CenterVertically, content = {
                Text(stringResource(R.string.fragment_bonus_details_label))
                val painter = painterResource(R.drawable.cookbook_icon_arrow_right)
                val tint = CookbookTheme.colors.semantics.colorEmphasis
                Icon(painter, null, Modifier.requiredSize(LocalTextStyle.current.iconSize.toDp().dp).testTag("cashout_button_image"), tint = tint)
            })
        }) as Function3<RowScope, Composer, Int, Unit>
}
