/*
 * Shows a problem screen in Compose: a scrollable body with an illustration, a heading and
 * explanatory text, above a fixed footer with two buttons. The screen composable puts the footer
 * in the Scaffold's bottom bar and passes the Scaffold's content padding to the body, so the body
 * never sits under the footer. Nothing here acts on a tap: each button hands an intent object to
 * the supplied ComposeIntentListener, and the listener's owner decides what follows. The preview
 * supplies a listener that ignores every intent.
 */
package com.garvotia.driver.tasks.universalCheckout.creditCardPayment.theresAProblem.somethingElse

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.components.ButtonFlavor
import com.garvotia.cookbook.compose.components.secondaryAppearance
import com.garvotia.cookbook.compose.components.ButtonSize
import com.garvotia.cookbook.compose.components.CookbookButton
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.localbookbook.compose.LocalCookbookButton
import com.garvotia.mvi.view.ComposeIntentListener

@Composable
fun UCOTheresAProblemSomethingElseScreen(
    listener: ComposeIntentListener<UCOTheresAProblemSomethingElseIntents>
) {
    // The content lambda's paddingValues include the bottom bar's height, so forwarding them keeps
    // the last lines of the scrolling body visible above the buttons.
    Scaffold(
        bottomBar = {
            TAPSomethingElseButtonFooter(listener)
        }
    ) { paddingValues ->
        BodyView(paddingValues)
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
fun BodyView(padding: PaddingValues) {
    // Padding comes before fillMaxSize and verticalScroll, so the scroll viewport lies inside the
    // padded area; rememberScrollState keeps the scroll position across recompositions.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .padding(padding)
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),

    ) {
        // A null contentDescription makes accessibility services skip the illustration, leaving
        // the heading to carry the meaning. align(CenterHorizontally) overrides the column's Start
        // alignment for this child only. The test tag is the drawable id's integer turned into a
        // string, so a test must build the same string from R.drawable to find the image.
        Image(
            painter = painterResource(id = R.drawable.icn_uco_theres_a_problem_something_else),
            contentDescription = null,
            alignment = Alignment.Center,
            modifier = Modifier
                .padding(
                    top = 40.dp,
                    start = CookbookSpacingRawValues.cookbookSpacing4,
                    end = CookbookSpacingRawValues.cookbookSpacing4
                )
                .align(Alignment.CenterHorizontally)
                .testTag(R.drawable.icn_uco_theres_a_problem_something_else.toString())
        )
        // Because the text fills the full width and is centred, each wrapped line is centred on
        // screen whatever the column's Start alignment says.
        Text(
            text = stringResource(id = R.string.uco_theres_a_problem_something_else_message),
            style = CookbookTheme.typography.headingH4,
            color = CookbookTheme.colors.text.normal.primary,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth(1F)
                .padding(
                    start = CookbookSpacingRawValues.cookbookSpacing4,
                    top = CookbookSpacingRawValues.cookbookSpacing8,
                    end = CookbookSpacingRawValues.cookbookSpacing4,
                    bottom = CookbookSpacingRawValues.cookbookSpacing4
                )
                .testTag("message")
        )
        // This block has no top padding because the heading's bottom padding of cookbookSpacing4
        // already separates the two texts.
        Text(
            text = stringResource(id = R.string.uco_theres_a_problem_something_else_body),
            style = CookbookTheme.typography.copyBody,
            color = CookbookTheme.colors.text.normal.primary,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth(1F)
                .padding(
                    start = CookbookSpacingRawValues.cookbookSpacing4,
                    end = CookbookSpacingRawValues.cookbookSpacing4
                )
                .testTag("body")
        )
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
fun TAPSomethingElseButtonFooter(
    listener: ComposeIntentListener<UCOTheresAProblemSomethingElseIntents>
) {
    // spacedBy adds cookbookSpacing3 between the two buttons, and the second button's own top
    // padding of cookbookSpacing2 adds to that gap.
    Column(
        verticalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing3),
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .padding(
                start = CookbookSpacingRawValues.cookbookSpacing4,
                end = CookbookSpacingRawValues.cookbookSpacing4
            )
    ) {
        // Fills the footer width; the second button takes it from its label, which fills its row.
        LocalCookbookButton(
            onClick = {
                listener.publishIntent(UCOTheresAProblemSomethingElseIntents.OnCallCareTappedIntent)
            },
            buttonIdentifier = "TODO",
            modifier = Modifier
                .fillMaxWidth()
                .testTag("callCare"),
            size = ButtonSize.LARGE
        ) {
            Text(text = stringResource(R.string.call_care), textAlign = TextAlign.Center)
        }
        // Unlike the first button, this one keeps the default size and uses the Interactive
        // secondary appearance. Its bottom padding of cookbookSpacing4 is the only spacing below
        // the footer.
        LocalCookbookButton(
            onClick = {
                listener.publishIntent(UCOTheresAProblemSomethingElseIntents.OnNevermindTappedIntent)
            },
            buttonIdentifier = "TODO",
            modifier = Modifier
                .testTag("neverMind")
                .padding(
                    top = CookbookSpacingRawValues.cookbookSpacing2,
                    bottom = CookbookSpacingRawValues.cookbookSpacing4
                ),
            appearance = ButtonFlavor.Interactive.secondaryAppearance
        ) {
            Text(
                text = stringResource(R.string.uco_theres_a_problem_something_else_never_mind),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * Preview entry point for the design tools. It calls the real screen composable, so the body and
 * footer appear exactly as they are laid out at runtime.
 */
@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
fun PreviewUCOTheresAProblemPaymentScreen() {
    // The anonymous listener's publishIntent does nothing, so tapping either button in the preview
    // raises no intent and no error.
    UCOTheresAProblemSomethingElseScreen(listener = object: ComposeIntentListener<UCOTheresAProblemSomethingElseIntents> {
        override fun publishIntent(intent: UCOTheresAProblemSomethingElseIntents) {}
    })
}
