/*
 * Draws one screen from a ReapState and sends the user's taps back as ReapIntents through the
 * publish callback, keeping no state of its own apart from the remembered scroll state. While
 * isLoading is true, only a centered spinner is shown. Otherwise a centered column shows an image,
 * a header, a body text and an action button, plus a tappable secondary text when isAvailable is
 * true. The preview builds a sample state and passes a publish callback that does nothing.
 */
package com.garvotia.driver.tasks.reapStreak

import android.text.SpannableString
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.driver.R
import com.garvotia.localbookbook.compose.LocalCookbookButton
import com.garvotia.mvi.model.MviMessage

/**
 * @param modifier [Modifier]
 * @param state [ReapState]
 * @param publish function that publishes [ReapIntents].
 * */
@Composable
fun ReapStreakScreen(
    modifier: Modifier,
    state: ReapState,
    publish: ((ReapIntents) -> Unit)
) {
    // The scroll position is remembered across recompositions and handed to the vertical
    // scrollable modifier on the Box.
    val scrollState = rememberScrollState()

    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 32.dp)
            .scrollable(scrollState, Orientation.Vertical)
    ) {
        // While loading, the whole content is replaced by a single spinner, and no other field of
        // the state is read in this branch.
        if (state.isLoading) {
            CircularProgressIndicator(
                modifier = Modifier
                    .align(Alignment.Center)
                    .testTag("spinner")
            )
        } else {
            // The items stack top-down with fixed gaps of 20, 10 and 20 dp between image, header,
            // body and button.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                // The image has a null contentDescription, so accessibility services give it no
                // label.
                Image(
                    painter = painterResource(id = state.imageResId),
                    contentDescription = null
                )
                Spacer(modifier = Modifier.height(20.dp))
                // The delivered header is flattened with toString, so any spans in it are lost,
                // and a null delivery shows an empty header.
                Text(
                    text = state.headerMsg.deliver()?.toString() ?: "",
                    textAlign = TextAlign.Center,
                    style = CookbookTheme.typography.headingH4,
                    modifier = Modifier.testTag("header")
                )
                Spacer(modifier = Modifier.height(10.dp))
                // The body text comes from a string resource id, unlike the header, which comes
                // from a message object.
                Text(
                    text = stringResource(id = state.bodyResId),
                    textAlign = TextAlign.Center,
                    style = CookbookTheme.typography.copyLargeLead
                )
                Spacer(modifier = Modifier.height(20.dp))
                // Each tap publishes ActionClick, and the handler does not check
                // actionButtonSpinning, so taps still publish while the spinner is showing.
                LocalCookbookButton(
                    buttonIdentifier = "TODO",
                    onClick = { publish(ReapIntents.ActionClick) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("action_button"),
                    content = {
                        if (state.actionButtonSpinning) {
                            // When the button is spinning, the spinner sits before the label,
                            // which stays visible beside it.
                            CircularProgressIndicator(
                                modifier = Modifier.testTag("action_button_spinner"),
                                color = CookbookTheme.colors.text.normal.primary
                            )
                            // This 8 dp gap is added only together with the spinner, so a button
                            // with no spinner has no leading space.
                            Spacer(modifier = Modifier.width(8.dp))
                        }
                        Text(
                            text = stringResource(id = state.actionButtonResId),
                            modifier = Modifier.testTag("action_button_text")
                        )
                    }
                )
                // The secondary text exists only when isAvailable is true, and when it is absent
                // its 10 dp spacer is left out as well.
                if (state.isAvailable) {
                    Spacer(modifier = Modifier.height(10.dp))
                    Text(
                        text = stringResource(id = R.string.reap_streak_availability_button_below_threshold),
                        textAlign = TextAlign.Center,
                        color = CookbookTheme.colors.text.normal.primary,
                        style = CookbookTheme.typography.headingH3,
                        modifier = Modifier
                            .clickable {
                                // A tap on this text publishes SecondaryClick, which is separate
                                // from the ActionClick sent by the main button.
                                publish(ReapIntents.SecondaryClick)
                            }
                            .testTag("tertiary_button")
                    )
                }
            }
        }
    }
}

/**
 * Preview of [ReapStreakScreen]
 * */
@Composable
fun PreviewReapStreakScreen() {
    // Only five fields are set here, so every other ReapState field, such as isAvailable and
    // actionButtonSpinning, takes its declared default.
    val mockReapState = ReapState(
        isLoading = false,
        headerMsg = MviMessage.packageOneTimePayload(SpannableString("You have missed 2 offers")),
        imageResId = R.drawable.reaped_offers_2,
        bodyResId = R.string.reap_streak_message_below_threshold,
        actionButtonResId = R.string.reap_streak_availability_button_below_threshold
    )
    // The empty publish lambda means taps in the preview do nothing.
    ReapStreakScreen(Modifier, mockReapState, {})
}
