/*
 * Renders the scheduling home screen in Jetpack Compose from a ScheduleState and picks one of
 * three views based on its flags. The main view is a Scaffold. Its bottom bar stacks two
 * full-width buttons and a caption, and its body shows an optional survey banner above an
 * empty-schedule message. The publish callback is passed down from the entry point to the survey
 * banner. The screen keeps no state of its own and redraws from whatever state it receives.
 */
package com.garvotia.driver.scheduling.v2.home.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.garvotia.common.models.string.StringResource
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.components.ButtonSize
import com.garvotia.cookbook.compose.components.CookbookButtonDefaults
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.scheduling.v2.home.intent.ScheduleIntents
import com.garvotia.driver.scheduling.v2.home.model.ScheduleState
import com.garvotia.localbookbook.compose.LocalCookbookButton
import com.garvotia.localbookbook.compose.UtilityBanner
import com.garvotia.localbookbook.compose.UtilityBannerState

@Composable
fun ScheduleHomeScreen(
    state: ScheduleState,
    publish: (ScheduleIntents) -> Unit
) {
    // Branches are checked in order, so isLoading wins even when isRestricted is also true; the
    // schedule view appears only when both flags are false.
    when {
        state.isLoading -> LoadingView()
        state.isRestricted -> RestrictedView()
        else -> ScheduleView(state, publish)
    }
}

@Composable
fun RestrictedView() {
}

@Composable
fun LoadingView() {
}

@Composable
fun ScheduleView(
    state: ScheduleState,
    publish: (ScheduleIntents) -> Unit
) {

    // The Scaffold's innerPadding reserves the bottom bar's height, so applying it before the
    // spacing inset keeps the body from drawing under the buttons.
    Scaffold(
        bottomBar = { ScheduleBottomBar(state) },
        content = { innerPadding ->
            Column(
                modifier = Modifier
                    .padding(innerPadding)
                    .padding(CookbookSpacingRawValues.cookbookSpacing4),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // When shouldShowSurvey is false the banner is skipped entirely and the empty
                // message has the column to itself.
                if (state.shouldShowSurvey) { SurveyBanner(publish) }

                NoContentScreen()
            }
        }
    )
}

@Composable
private fun NoContentScreen() {
    // Column passes later children only the height left after earlier ones, so fillMaxSize here
    // fills the space below the banner and Center places the message in the middle of that space.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        // fillMaxWidth plus TextAlign.Center centres the heading horizontally even though the
        // parent column aligns children to the start.
        Text(
            text = stringResource(id = R.string.schedule_empty_title),
            modifier = Modifier.fillMaxWidth(),
            style = CookbookTheme.typography.headingXLarge,
            textAlign = TextAlign.Center,
        )
        // Top padding of cookbookSpacing3 separates the subtitle from the heading while keeping
        // the same full-width centring.
        Text(
            text = stringResource(id = R.string.schedule_empty_subtitle),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = CookbookSpacingRawValues.cookbookSpacing3),
            style = CookbookTheme.typography.copyLargeLead,
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
private fun ScheduleBottomBar(
    state: ScheduleState
) {
    // Horizontal padding matches the body's cookbookSpacing4 inset, so the bar's edges line up
    // with the content above it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = CookbookSpacingRawValues.cookbookSpacing4),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        LocalCookbookButton(
            onClick = {} /*TODO*/,
            buttonIdentifier = "TODO",
            modifier = Modifier.fillMaxWidth(),
            size = ButtonSize.LARGE,
            appearance = CookbookButtonDefaults.primaryColors()
        ) { Text(text = stringResource(R.string.preferred_scheduling_button)) }
        // Padding comes before fillMaxWidth, so the cookbookSpacing2 gap sits outside the
        // secondary button rather than shrinking its tappable area.
        LocalCookbookButton(
            onClick = {} /*TODO*/,
            buttonIdentifier = "TODO",
            modifier = Modifier
                .padding(top = CookbookSpacingRawValues.cookbookSpacing2)
                .fillMaxWidth(),
            size = ButtonSize.LARGE,
            appearance = CookbookButtonDefaults.secondaryColors(),
        ) { Text(text = stringResource(R.string.scheduling_edit_button)) }
        // The caption uses the CTA interactive colour and cookbookSpacing1 vertical padding, which
        // keeps it apart from the buttons and the screen edge.
        Text(
            text = buildAnnotatedString { append("Learn more - TODO")/*TODO*/ },
            modifier = Modifier
                .padding(vertical = CookbookSpacingRawValues.cookbookSpacing1)
                .fillMaxWidth(),
            color = CookbookTheme.colors.cta.interactive,
            textAlign = TextAlign.Center,
            style = CookbookTheme.typography.copyCaption
        )
    }
}

@Composable
private fun SurveyBanner(publish: (ScheduleIntents) -> Unit) {
    // Texts are passed as StringResource ids rather than resolved strings, and
    // "SchedulingSurveyCTA" identifies the banner's action button.
    val parks = UtilityBannerState(
        title = StringResource(R.string.preferred_scheduling_survey_banner_title),
        body = StringResource(R.string.preferred_scheduling_survey_banner_body),
        actionButtonText = StringResource(R.string.preferred_scheduling_survey_banner_action),
        actionButtonIdentifier = "SchedulingSurveyCTA"
    )
    UtilityBanner(parks, onCloseButtonClicked = {}) {
    }
}

/**
 * The annotation keeps this preview out of the Jacoco coverage report.
 */
@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun PreviewScheduleHomeScreen() {
    // Previews the entry point with a state built from two false arguments and a publish lambda
    // that ignores every intent.
    ScheduleHomeScreen(ScheduleState(false, false)) {

    }
}
