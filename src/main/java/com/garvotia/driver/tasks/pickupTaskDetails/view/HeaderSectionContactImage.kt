/*
 * Draws one drawable resource as an image with cookbookSpacing3 padding on every side, loaded
 * through painterResource from the contactImageRes id.
 */
package com.garvotia.driver.tasks.pickupTaskDetails.view

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues

@Composable
private fun HeaderSectionContactImage(
    @DrawableRes contactImageRes: Int
) {
    Image(
        painter = painterResource(id = contactImageRes),
        contentDescription = null,
        modifier = Modifier.padding(CookbookSpacingRawValues.cookbookSpacing3),
    )
}
