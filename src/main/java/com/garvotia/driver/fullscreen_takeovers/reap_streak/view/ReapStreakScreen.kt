/*
 * Builds a full-screen takeover from a ReapStreakUiState. It shows a header image, a wrapping row
 * of icons (one per missed offer, then one per pending offer), a title and body, and a footer with
 * one or two buttons. Reading uiState.value inside the composable subscribes it, so when the owner
 * writes a new state the screen recomposes. Taps never change state here. They only publish
 * ReapStreakIntent values through the listener, and its owner decides what happens next. Preview
 * functions render fixed states with listeners that do nothing.
 */
package com.garvotia.driver.fullscreen_takeovers.reap_streak.view

import androidx.compose.foundation.Image
import com.garvotia.cookbook.compose.components.secondaryAppearance
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.components.ButtonFlavor
import com.garvotia.cookbook.compose.components.CookbookButton
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R
import com.garvotia.driver.fullscreen_takeovers.reap_streak.intent.ReapStreakIntent
import com.garvotia.driver.fullscreen_takeovers.reap_streak.model.ReapStreakState.ReapStreakUiState
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.localbookbook.compose.LocalCookbookButton
import com.garvotia.mvi.view.ComposeIntentListener

@Composable
fun ReapStreakScreen(
    uiState: MutableState<ReapStreakUiState>,
    listener: ComposeIntentListener<ReapStreakIntent>
) {
    // Every child below renders from this one snapshot, so the icons, copy and footer in a frame
    // all come from the same ReapStreakUiState.
    val state = uiState.value

    // The footer sits in the bottom bar and innerPadding is applied to the column, so scrolled
    // content is never drawn under the buttons. A null primaryCtaText gives a button with an empty
    // label instead of failing.
    Scaffold(
        bottomBar = {
            ButtonFooter(
                primaryButtonText = state.primaryCtaText ?: "",
                showSecondaryCta = state.showSecondaryCta,
                listener
            )
        }
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(innerPadding)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // FillWidth stretches the header across the screen and scales its height by the
            // image's aspect ratio. The null description makes accessibility services treat it as
            // decorative.
            Image(
                painter = painterResource(id = R.drawable.reap_streak_header),
                contentDescription = null,
                contentScale = ContentScale.FillWidth,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .fillMaxWidth()
            )

            // FlowRow wraps icons onto extra lines when they exceed the width. For example,
            // offersMissed = 1 and offersPending = 2 draws one missed icon, then two pending
            // icons, spaced by cookbookSpacing2.
            FlowRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentWidth(),
                horizontalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing2)
            ) {
                // Missed icons are emitted first, so they always lead the row. A count of zero or
                // below emits none.
                repeat(state.offersMissed) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_offer_missed),
                        contentDescription = null
                    )
                }

                // Pending icons follow the missed ones. With offersPending = 0 the row holds only
                // missed icons.
                repeat(state.offersPending) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_offer_pending),
                        contentDescription = null
                    )
                }
            }

            // Each branch below assigns title and body exactly once, which lets both stay
            // read-only vals.
            val title: String
            val body: String

            // State copy is used only when both title and description are non-null. If either is
            // missing, both fall back to local strings, so state copy never mixes with default
            // copy.
            if (state.title != null && state.description != null) {
                title = state.title
                body = state.description
            } else {
                // The context is read only in this branch, because only the fallback needs string
                // resources.
                val context = LocalContext.current
                title = context.getString(R.string.reap_streak_are_you_there)
                body = context.getString(R.string.reap_streak_missed_offers_info)
            }

            // The title takes the headingH1 style, and the Text below forces bold on top of it.
            val dynamicCopyStyle = CookbookTheme.typography.headingH1

            // The larger top spacing (cookbookSpacing8) separates the title from the icon row.
            // Start and end padding match the body's cookbookSpacing4.
            Text(
                text = title,
                style = dynamicCopyStyle,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.padding(
                    start = CookbookSpacingRawValues.cookbookSpacing4,
                    end = CookbookSpacingRawValues.cookbookSpacing4,
                    top = CookbookSpacingRawValues.cookbookSpacing8
                )
            )

            Text(
                text = body,
                style = CookbookTheme.typography.copyLead,
                modifier = Modifier.padding(CookbookSpacingRawValues.cookbookSpacing4)
            )
        }
    }
}

/**
 * Lays out a divider, an always-present primary button and an optional secondary button. Each
 * button publishes its own intent object, and nothing is remembered between clicks.
 */
@Composable
private fun ButtonFooter(
    primaryButtonText: String,
    showSecondaryCta: Boolean,
    listener: ComposeIntentListener<ReapStreakIntent>
) {
    Column(
        modifier = Modifier.padding(CookbookSpacingRawValues.cookbookSpacing4),
        verticalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing3),
        horizontalAlignment = Alignment.Start
    ) {
        Divider()
        LocalCookbookButton(
            onClick = {
                listener.publishIntent(ReapStreakIntent.PrimaryCtaClickedIntent)
            },
            buttonIdentifier = "TODO",
            content = {
                Text(
                    text = primaryButtonText,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        )

        // When showSecondaryCta is false, the footer holds only the divider and the primary
        // button, as in the three-missed preview.
        if (showSecondaryCta) {
            LocalCookbookButton(
                onClick = {
                    listener.publishIntent(ReapStreakIntent.SecondaryCtaClickedIntent)
                },
                buttonIdentifier = "TODO",
                appearance = ButtonFlavor.Interactive.secondaryAppearance,
                content = { ReapStreakAvailabilityButtonBelowThreshold() }
            )
        }
    }
}

/**
 * The previews step offersMissed from 0 to 3 while offersPending falls from 3 to 0, so each shows
 * three icons in total with a different mix.
 */
@ExcludeFromJacocoGeneratedReport
@Preview(showBackground = true)
@Composable
private fun previewReapStreakWithZeroMissed() {
    ReapStreakScreen(
        uiState = remember {
            mutableStateOf(ReapStreakUiState(
                primaryCtaText = "Yes, I’m here",
                showSecondaryCta = true,
                offersMissed = 0,
                offersPending = 3)
            )
        },
        object : ComposeIntentListener<ReapStreakIntent> {
            // The empty publishIntent lets the buttons be tapped in a preview without any effect.
            override fun publishIntent(intent: ReapStreakIntent) { }
        }
    )
}

@ExcludeFromJacocoGeneratedReport
@Preview(showBackground = true)
@Composable
private fun previewReapStreakWithOneMissed() {
    ReapStreakScreen(
        uiState = remember {
            mutableStateOf(ReapStreakUiState(
                primaryCtaText = "Yes, I’m here",
                showSecondaryCta = true,
                offersMissed = 1,
                offersPending = 2)
            )
        },
        object : ComposeIntentListener<ReapStreakIntent> {
            override fun publishIntent(intent: ReapStreakIntent) { }
        }
    )
}

@ExcludeFromJacocoGeneratedReport
@Preview(showBackground = true)
@Composable
private fun previewReapStreakWithTwoMissed() {
    ReapStreakScreen(
        uiState = remember {
            mutableStateOf(ReapStreakUiState(
                primaryCtaText = "Yes, I’m here",
                showSecondaryCta = true,
                offersMissed = 2,
                offersPending = 1)
            )
        },
        object : ComposeIntentListener<ReapStreakIntent> {
            override fun publishIntent(intent: ReapStreakIntent) { }
        }
    )
}

@ExcludeFromJacocoGeneratedReport
@Preview(showBackground = true)
@Composable
private fun previewReapStreakWithThreeMissed() {
    // This preview alone hides the secondary button and uses a different primary label, covering
    // the single-button footer.
    ReapStreakScreen(
        uiState = remember {
            mutableStateOf(ReapStreakUiState(
                primaryCtaText = "Got it",
                showSecondaryCta = false,
                offersMissed = 3,
                offersPending = 0)
            )
        },
        object : ComposeIntentListener<ReapStreakIntent> {
            override fun publishIntent(intent: ReapStreakIntent) { }
        }
    )
}
