package com.garvotia.driver.fullscreen_takeovers.hot_spot_warning.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.fullscreen_takeovers.hot_spot_warning.intent.HotSpotWarningIntent
import com.garvotia.driver.fullscreen_takeovers.hot_spot_warning.model.HotSpotWarningState.HotSpotWarningUiState
import com.garvotia.localbookbook.ThemedCompose
import com.garvotia.localbookbook.compose.LocalCookbookButton
import com.garvotia.mvi.view.ComposeIntentListener

/**
 * The hot spot warning: the title and description from the fragment's arguments (a missing one
 * shows nothing) above a pinned continue button that publishes ContinueClickedIntent.
 */
@Composable
fun HotSpotWarningScreen(
    listener: ComposeIntentListener<HotSpotWarningIntent>,
    uiState: HotSpotWarningUiState
) {
    ThemedCompose {
        Scaffold(
            bottomBar = {
                Column(
                    verticalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing3),
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier.padding(all = CookbookSpacingRawValues.cookbookSpacing4)
                ) {
                    Divider()
                    LocalCookbookButton(
                        onClick = { listener.publishIntent(HotSpotWarningIntent.ContinueClickedIntent) },
                        buttonIdentifier = "TODO",
                        content = continueButtonContent
                    )
                }
            }
        ) { paddingValues ->
            Column(
                Modifier
                    .fillMaxWidth()
                    .padding(paddingValues)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = uiState.title.orEmpty(),
                    modifier = Modifier.padding(
                        start = CookbookSpacingRawValues.cookbookSpacing4,
                        top = CookbookSpacingRawValues.cookbookSpacing8,
                        end = CookbookSpacingRawValues.cookbookSpacing4
                    ),
                    fontWeight = FontWeight.Bold,
                    style = CookbookTheme.typography.headingH1
                )
                Text(
                    text = uiState.description.orEmpty(),
                    modifier = Modifier.padding(all = CookbookSpacingRawValues.cookbookSpacing4),
                    style = CookbookTheme.typography.copyLead
                )
            }
        }
    }
}
