/*
 * Draws the first-launch takeover in Compose, inside ThemedCompose: a scrolling column with an
 * image, a title and an info text, above a footer with two buttons. The buttons don't navigate or
 * change state themselves. Each one publishes an intent to the FirstLaunchModel, and the model
 * decides what happens next. ButtonFooter gets plain lambdas instead of the model, so the footer
 * never touches the model directly. The screen only writes to the model, so its content comes from
 * resources alone.
 */
package com.garvotia.driver.fullscreen_takeovers.first_launch.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.driver.R
import com.garvotia.cookbook.compose.components.secondaryAppearance
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.garvotia.cookbook.compose.components.ButtonFlavor
import com.garvotia.cookbook.compose.components.CookbookButton
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.fullscreen_takeovers.first_launch.intent.FirstLaunchIntent
import com.garvotia.driver.fullscreen_takeovers.first_launch.model.FirstLaunchModel
import com.garvotia.localbookbook.ThemedCompose
import com.garvotia.localbookbook.compose.LocalCookbookButton

/**
 * The only state remembered here is the column's scroll position. Strings and the drawable are
 * read from resources on each recomposition.
 */
@Composable
fun FirstLaunchScreen(viewModel: FirstLaunchModel) {
    ThemedCompose {
        // The footer goes in bottomBar, so it stays fixed at the bottom while the content scrolls.
        // The Scaffold passes inner padding as `it`, which reserves room for that bar. The outer
        // spacing-4 padding surrounds both slots.
        Scaffold(
            modifier = Modifier.padding(all = CookbookSpacingRawValues.cookbookSpacing4),
            content = {
                // Padding is applied before verticalScroll, so the insets stay fixed outside the
                // scrolling area.
                Column(
                    modifier = Modifier
                        .padding(it)
                        .verticalScroll(rememberScrollState())
                ) {
                    // The image is decorative; the title carries the meaning.
                    Image(
                        painter = painterResource(R.drawable.first_launch),
                        contentDescription = null,
                        modifier = Modifier.align(Alignment.CenterHorizontally)
                    )
                    // Spacing-8 top padding separates the title from the image. Bold is applied on
                    // top of the headingH1 style.
                    Text(
                        text = stringResource(R.string.first_launch_title),
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(top = CookbookSpacingRawValues.cookbookSpacing8),
                        fontWeight = FontWeight.Bold,
                        style = CookbookTheme.typography.headingH1
                    )
                    // align only centres the text's box in the column. textAlign centres each
                    // wrapped line inside that box, which matters once the info text runs over
                    // several lines.
                    Text(
                        text = stringResource(R.string.first_launch_info),
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(top = CookbookSpacingRawValues.cookbookSpacing4),
                        textAlign = TextAlign.Center,
                        style = CookbookTheme.typography.copyLargeLead
                    )
                }
            },
            bottomBar = {
                ButtonFooter(
                    { viewModel.publish(FirstLaunchIntent.LaunchLearningHubIntent) },
                    { viewModel.publish(FirstLaunchIntent.MaybeLaterIntent) }
                )
            }
        )
    }
}

/**
 * The buttons are stacked vertically. spacedBy puts the spacing-3 gap only between the two
 * buttons, not before the first or after the last. The spacing-4 top padding separates the footer
 * from the bottom of the content.
 */
@Composable
private fun ButtonFooter(
    launchLearningHubIntent: () -> Unit,
    maybeLaterIntent: () -> Unit
) {
    Column(
        modifier = Modifier
            .padding(top = CookbookSpacingRawValues.cookbookSpacing4),
        verticalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing3)
    ) {
        // The first argument is the click callback, so tapping publishes LaunchLearningHubIntent
        // through the lambda passed in. This button keeps the default appearance. The label fills
        // the width it is given and is centred within it.
        LocalCookbookButton(
            launchLearningHubIntent,
            "TODO",
            content = {
                Text(
                    text = stringResource(R.string.first_launch_launch_learning_hub),
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center
                )
            }
        )
        // Same label layout as the first button, but with the secondary interactive appearance.
        // Its click publishes MaybeLaterIntent through the second lambda.
        LocalCookbookButton(
            maybeLaterIntent,
            "TODO",
            content = {
                Text(
                    text = stringResource(R.string.first_launch_launch_maybe_later),
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center
                )
            },
            appearance = ButtonFlavor.Interactive.secondaryAppearance
        )
    }
}
