/*
 * Draws one full-width row that pairs a localized works-with label with a logo image. Colors and
 * typography come from the Cookbook theme.
 */
package com.garvotia.driver.views.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R

@Composable
fun PoweredByAmazonKey(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(
            CookbookSpacingRawValues.cookbookSpacing2, Alignment.CenterHorizontally
        ),
        verticalAlignment = Alignment.Top
    ) {
        Text(
            stringResource(R.string.amazon_key_works_with),
            color = CookbookTheme.colors.text.normal.primary,
            style = CookbookTheme.typography.copyLead
        )
        Image(
            painter = painterResource(id = R.drawable.amazon_key_logo),
            contentDescription = null
        )
    }
}
