/*
 * Draws the empty state of the offer screen: a full-screen tinted backdrop, with a scaffold on top
 * holding a centered column of a back button, an illustration, a title and a body text. The screen
 * keeps no state of its own. Its only output is the back button, which sends
 * OfferIntent.BackButtonClicked to the caller's listener. A preview function renders the same
 * screen with a listener that ignores every intent.
 */
package com.garvotia.driver.offer_redesign.composables

import android.annotation.SuppressLint
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.cookbook.compose.foundations.SpacerLarge
import com.garvotia.cookbook.compose.foundations.SpacerSmall
import com.garvotia.cookbook.compose.foundations.SpacerXXLarge
import com.garvotia.cookbook.compose.foundations.SpacerXXXLarge
import com.garvotia.driver.R
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.offer_redesign.OfferIntent
import com.garvotia.driver.views.compose.CircularButton
import com.garvotia.mvi.view.ComposeIntentListener

/**
 * Stateless screen whose only input is the listener that back-button clicks are sent to.
 */
@Composable
fun OfferScreenEmpty(
    listener: ComposeIntentListener<OfferIntent>
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = CookbookTheme.colors.backgrounds.content.tinted,
                shape = RectangleShape
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // The scaffold's content padding is applied before fillMaxWidth so the column stays inside
        // the area the scaffold reserves for content.
        Scaffold { inheritedPadding ->
            Column(
                modifier = Modifier
                    .padding(inheritedPadding)
                    .fillMaxWidth()
                    .animateContentSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Holds only the back-button row, so spacedBy adds no gap here; only the 16.dp
                // padding offsets the button from the edges.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .animateContentSize()
                        .padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing2),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // With a single child, SpaceBetween places the button at the start of the row.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // remember(listener) keeps the same onClick lambda across recompositions
                        // until the listener changes, so the button does not get a new lambda on
                        // every pass; the test tag lets UI tests find the button.
                        CircularButton(
                            modifier = Modifier.testTag("BackButton"),
                            size = CookbookSpacingRawValues.cookbookSpacing12,
                            iconSize = CookbookSpacingRawValues.cookbookSpacing6,
                            iconRes = R.drawable.cookbook_icon_arrow_back,
                            iconDescription = "BackIcon",
                            onClick = remember(listener) { { listener.publishIntent(OfferIntent.BackButtonClicked) } }
                        )
                    }
                }
                // Two spacers in a row give a larger gap above the illustration than either gives
                // alone.
                SpacerXXLarge()
                SpacerXXXLarge()
                // The image is a square whose side is the sum of the cookbookSpacing24 and
                // cookbookSpacing2 tokens.
                Image(
                    modifier = Modifier.size(
                        CookbookSpacingRawValues.cookbookSpacing24 + CookbookSpacingRawValues.cookbookSpacing2
                    ),
                    painter = painterResource(R.drawable.icn_home_task_list_empty),
                    contentDescription = "list_empty_icn"
                )
                SpacerSmall()
                // The title and body texts come from string resources, so they follow the device
                // locale.
                Text(
                    text = stringResource(R.string.offer_empty_state_title),
                    color = CookbookTheme.colors.text.normal.primary,
                    style = CookbookTheme.typography.headingLarge
                )
                SpacerLarge()
                Text(
                    text = stringResource(R.string.offer_empty_state_body),
                    color = CookbookTheme.colors.text.normal.secondary,
                    style = CookbookTheme.typography.copyBody
                )
            }
        }
    }
}

/**
 * Kept out of coverage reports; the lint warning is suppressed because the lowercase name breaks
 * the naming rule for composables that return Unit.
 */
@ExcludeFromJacocoGeneratedReport
@SuppressLint("ComposableNaming")
@Composable
fun previewOfferScreenEmpty() {
    // The no-op listener means a back click in the preview publishes nothing.
    OfferScreenEmpty(object : ComposeIntentListener<OfferIntent> {
        override fun publishIntent(intent: OfferIntent) {
        }
    })
}
