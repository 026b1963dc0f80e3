package com.garvotia.driver.fullscreen_takeovers.first_launch.view

import androidx.compose.foundation.layout.Arrangement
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
 * Holds no state of its own; each button publishes an intent to viewModel, which decides what
 * happens next.
 */
@Composable
fun FirstLaunchScreen(viewModel: FirstLaunchModel) {
    ThemedCompose {
        Scaffold(
            modifier = Modifier.padding(all = CookbookSpacingRawValues.cookbookSpacing4),
            content = {
                Text(text = "TODO(FirstLaunchScreenContent)")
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
 * Callbacks are positional: the first drives the top button, the second the secondary one below
 * it, so swapping the arguments swaps the actions.
 */
@Composable
private fun ButtonFooter(
    launchLearningHubIntent: () -> Unit,
    maybeLaterIntent: () -> Unit
) {
    // Top padding separates the buttons from the content, and spacedBy keeps cookbookSpacing3
    // between them.
    Column(
        modifier = Modifier
            .padding(top = CookbookSpacingRawValues.cookbookSpacing4),
        verticalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing3)
    ) {
        LocalCookbookButton(
            launchLearningHubIntent,
            "TODO",
            content = {
                Text(text = "TODO")
            }
        )
        // The secondary appearance sets this button apart from the default-styled one above it.
        LocalCookbookButton(
            maybeLaterIntent,
            "TODO",
            content = {
                Text(text = "TODO")
            },
            appearance = ButtonFlavor.Interactive.secondaryAppearance
        )
    }
}
