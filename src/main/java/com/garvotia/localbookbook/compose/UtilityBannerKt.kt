/*
 * Draws a dismissible card banner from a UtilityBannerState, with every string resolved through
 * the current Context. UtilityBanner owns a remembered hidden flag and wraps UtilityBannerContents
 * in AnimatedVisibility. The contents lay out an optional icon, a title row with an optional close
 * icon, the body, and a tappable action label. A close tap flows up from the contents, sets the
 * flag so the card animates out, and only then reaches the caller's callback.
 */
package com.garvotia.localbookbook.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight

import com.garvotia.common.models.string.StringResource
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.foundations.CookbookDimensions
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.localcookbook.R

/**
 * Sample banner with an icon-less state, a close icon and an action label, for layout inspection
 * only.
 */
@Composable
@ExcludeFromJacocoGeneratedReport
fun PreviewUtilityBanner() {
    // Because the close callback here is null, tapping the close icon only hides the banner;
    // nothing else is notified.
    UtilityBanner(
        UtilityBannerState(
            title = StringResource("Hello world!"),
            body =
                StringResource(
                    "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt" +
                            " ut labore et dolore magna aliqua",
                ),
            isCloseable = true,
            actionButtonText = StringResource("Do Stuff"),
            actionButtonIdentifier = "",
        ),
        onCloseButtonClicked = null,
        actionButtonClick = {},
    )
}

@Composable
fun UtilityBanner(state: UtilityBannerState, onCloseButtonClicked: (() -> Unit)? = null, actionButtonClick: () -> Unit) {
    // Once this flag is true, nothing here sets it back, so the banner stays hidden while this
    // composable remains in the composition. Because remember keeps the flag only for that time, a
    // banner composed anew starts visible again.
    val isCloseBannerSelected = remember { mutableStateOf(false) }

    AnimatedVisibility(
        visible = !isCloseBannerSelected.value,
    ) {
        // A non-null close lambda is always passed down, so the close icon is clickable whenever
        // isCloseable is true, even if the caller gave no callback. Keying remember on the
        // caller's lambdas rebuilds the wrappers only when a different lambda instance arrives.
        UtilityBannerContents(
            state,
            remember(onCloseButtonClicked) {
                {
                    // Hide the banner before notifying the caller
                    isCloseBannerSelected.value = true
                    // With a null callback, the tap just hides the banner.
                    onCloseButtonClicked?.invoke()
                }
            },
            remember(actionButtonClick) { { actionButtonClick.invoke() } },
        )
    }
}

@Composable
fun UtilityBannerContents(state: UtilityBannerState, onCloseButtonClicked: (() -> Unit)? = null, actionButtonClick: () -> Unit) {
    // Each StringResource below is resolved against this context at composition time.
    val context = LocalContext.current

    Card(
        colors =
            CardDefaults.cardColors().copy(
                containerColor = CookbookTheme.colors.semantics.backgroundBase,
            ),
        elevation = CardDefaults.cardElevation(defaultElevation = CookbookDimensions.dimension_0.elevation),
        border = BorderStroke(CookbookDimensions.dimension_1.elevation, CookbookTheme.colors.lines.normal.light),
        content = {
            Row(
                Modifier.fillMaxWidth().padding(CookbookSpacingRawValues.cookbookSpacing4),
                horizontalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing3),
                verticalAlignment = Alignment.Top,
            ) {
                // With no icon, no Image is emitted, and spacedBy puts spacing only between the
                // children that exist, so the text column starts at the card padding.
                state.icon?.let { icon ->
                    Image(
                        painterResource(icon),
                        state.iconDescription.get(context),
                    )
                }

                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Row(
                        Modifier.fillMaxWidth(),
                        Arrangement.SpaceBetween,
                        Alignment.Top,
                    ) {
                        Text(
                            state.title.get(context),
                            color = CookbookTheme.colors.text.normal.primary,
                            fontWeight = FontWeight.Bold,
                            style = CookbookTheme.typography.copyBody,
                            modifier = Modifier.padding(bottom = CookbookSpacingRawValues.cookbookSpacing2),
                        )

                        // When UtilityBannerContents is called directly with a null close
                        // callback, the icon still shows but gets a plain Modifier and does not
                        // react to taps.
                        if (state.isCloseable) {
                            Image(
                                painterResource(R.drawable.cookbook_icon_x),
                                "Close icon",
                                modifier =
                                    onCloseButtonClicked?.let { onClose ->
                                        Modifier.clickable(onClick = remember(onClose) { { onClose.invoke() } })
                                    } ?: Modifier,
                            )
                        }
                    }

                    Text(
                        state.body.get(context),
                        color = CookbookTheme.colors.text.normal.primary,
                        style = CookbookTheme.typography.copyBody,
                    )

                    // Padding comes before clickable in the chain, so the top padding is outside
                    // the touch area and only the label itself responds.
                    Column(
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.Start,
                        modifier =
                            Modifier
                                .padding(top = CookbookSpacingRawValues.cookbookSpacing1)
                                .clickable(onClick = actionButtonClick),
                    ) {
                        Text(
                            state.actionButtonText.get(context),
                            color = CookbookTheme.colors.cta.interactive,
                            style = CookbookTheme.typography.copyBody,
                        )
                    }
                }
            }
        },
    )
}
