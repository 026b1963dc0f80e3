/*
 * Renders a scrollable, centred bottom-sheet body from a ClockInRestrictionUiState held in a
 * MutableState: grip header, title, optional error banner, optional image, body text and a button
 * driven by a loading flag. The caller owns the state, so assigning a new uiState.value recomposes
 * the sheet. The sheet's only output is CTAClickedIntent, published to the listener when the
 * button is clicked. Two previews render fixed sample states with a do-nothing listener, one of
 * them with the course error banner switched on.
 */
package com.garvotia.driver.availability.v2.intent

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R
import com.garvotia.driver.availability.v2.state.ClockInRestrictionUiState
import com.garvotia.driver.views.compose.Banner
import com.garvotia.driver.views.compose.BannerData
import com.garvotia.driver.views.compose.BannerType
import com.garvotia.driver.views.compose.CookbookButtonWithLoading
import com.garvotia.localbookbook.compose.GrippyHeader
import com.garvotia.mvi.view.ComposeIntentListener

@Composable
fun SoftRestrictionBottomSheetScreen(
    uiState: MutableState<ClockInRestrictionUiState>,
    listener: ComposeIntentListener<ClockInRestrictionIntent>
) {
    // Reading uiState.value here subscribes this composable to the state, so every assignment to
    // it triggers recomposition with the new fields.
    val state = uiState.value
    // Keyed on listener, the click lambda keeps the same identity across recompositions and is
    // rebuilt only when a different listener is passed; it always publishes the same payload-free
    // CTAClickedIntent.
    val onClick = remember(listener) { { listener.publishIntent(ClockInRestrictionIntent.CTAClickedIntent) } }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = CookbookSpacingRawValues.cookbookSpacing8,
                top = CookbookSpacingRawValues.cookbookSpacing2,
                end = CookbookSpacingRawValues.cookbookSpacing8,
                bottom = CookbookSpacingRawValues.cookbookSpacing8
            )
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        GrippyHeader()

        Text(
            modifier = Modifier.padding(top = CookbookSpacingRawValues.cookbookSpacing4),
            text = state.headerText,
            fontSize = 21.9.sp,
            style = CookbookTheme.typography.headingH5,
            textAlign = TextAlign.Center,
        )

        // The error banner appears only while showCourseError is true; its title and message are
        // resolved from string resources through LocalContext on each recomposition.
        if (state.showCourseError) {
            Banner(
                modifier = Modifier.padding(top = CookbookSpacingRawValues.cookbookSpacing8),
                bannerData = BannerData(
                    BannerType.ERROR,
                    title = LocalContext.current.getString(R.string.course_error_title),
                    subtitle = LocalContext.current.getString(R.string.course_error_message)
                )
            )
        }

        // When headerImageRes is null no Image is emitted, and the body text keeps its own top
        // padding directly under the banner or title.
        state.headerImageRes?.let {
            Image(
                modifier = Modifier.padding(top = CookbookSpacingRawValues.cookbookSpacing6),
                painter = painterResource(id = it),
                contentDescription = null
            )
        }

        Text(
            modifier = Modifier.padding(top = CookbookSpacingRawValues.cookbookSpacing6),
            text = state.bodyText,
            fontSize = 19.sp,
            style = CookbookTheme.typography.copyBody,
        )

        // The button's loading flag comes straight from state.showLoading, so the owner of uiState
        // switches it on and off by replacing the state.
        CookbookButtonWithLoading(
            onClick = onClick,
            modifier = Modifier.padding(top = CookbookSpacingRawValues.cookbookSpacing8),
            loading = state.showLoading,
            content = { Text(text = state.ctaText) },
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun previewSoftRestrictionBottomSheet() {
    // The state is remembered so the preview keeps one instance across recompositions;
    // headerImageRes and showCourseError keep their defaults.
    val state = remember {
        mutableStateOf(
            ClockInRestrictionUiState(
                headerText = "This is a sample header",
                bodyText = "How about some sample body text?",
                ctaText = "Click me!",
            )
        )
    }
    SoftRestrictionBottomSheetScreen(
        uiState = state,
        listener = object : ComposeIntentListener<ClockInRestrictionIntent> {
            // The no-op listener makes button clicks in the preview do nothing.
            override fun publishIntent(intent: ClockInRestrictionIntent) {}
        }
    )
}

@Preview(showBackground = true)
@Composable
private fun previewSoftRestrictionBottomSheetWithCourseError() {
    // Same sample texts as the first preview, with showCourseError set to true so the error banner
    // renders between the title and the body.
    val state = remember {
        mutableStateOf(
            ClockInRestrictionUiState(
                headerText = "This is a sample header",
                bodyText = "How about some sample body text?",
                ctaText = "Click me!",
                showCourseError = true
            )
        )
    }
    SoftRestrictionBottomSheetScreen(
        uiState = state,
        listener = object : ComposeIntentListener<ClockInRestrictionIntent> {
            override fun publishIntent(intent: ClockInRestrictionIntent) {}
        }
    )
}
