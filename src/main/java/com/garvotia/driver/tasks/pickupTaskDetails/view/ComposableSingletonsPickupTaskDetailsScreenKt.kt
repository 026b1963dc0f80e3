/*
 * Two composable row-content lambdas are held as top-level values, to be passed as the content
 * slot of a row-based composable such as a button. The navigate content draws the navigate
 * drawable recolored with the theme's interactive call-to-action color, then its label padded by a
 * spacing step. The call-care content is only its label.
 */
package com.garvotia.driver.tasks.pickupTaskDetails.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R

// Button content: tinted navigate icon followed by its label.
internal val dropoffDetailsNavigateLambda: @Composable RowScope.() -> Unit = {
    Image(
        painter = painterResource(R.drawable.ic_navigate),
        contentDescription = null,
        colorFilter = BlendModeColorFilter(CookbookTheme.colors.cta.interactive, BlendMode.SrcIn)
    )
    Text(
        text = stringResource(R.string.dropoff_details_navigate),
        modifier = Modifier.padding(CookbookSpacingRawValues.cookbookSpacing2)
    )
}

/**
 * Text-only content with no icon, so it gets no spacing or tint.
 */
internal val callCareLambda: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(R.string.call_care))
}
