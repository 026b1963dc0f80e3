/*
 * Shows a payment-problem screen: a scrolling body with a header image, a message, and two
 * numbered instruction lists (virtual card and physical card), above a fixed footer with two
 * buttons. The screen keeps no state of its own. Its only output is intents sent through the
 * listener, which is passed from the screen down to the footer. The footer is the only composable
 * that uses the listener. The body gets the Scaffold's inner padding so that its content is not
 * drawn under the bottom bar.
 */
package com.garvotia.driver.tasks.universalCheckout.creditCardPayment.theresAProblem.payment

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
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
fun UCOTheresAProblemPaymentScreen(listener: ComposeIntentListener<UCOTheresAProblemPaymentIntents>) {
    // The footer goes in the Scaffold's bottomBar slot, so it stays pinned while the body scrolls.
    // The content lambda's padding reserves the bar's height.
    Scaffold(
        bottomBar = {
            TAPPaymentButtonFooter(listener)
        },
    ) { padding ->
        BodyView(padding)
    }
}

/**
 * Applies the Scaffold padding first, then fills the space and scrolls vertically. If the padding
 * were dropped, the last instruction rows could sit under the footer.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
fun BodyView(padding: PaddingValues) {
    Column(
        modifier = Modifier
            .padding(padding)
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    ) {
        // The test tag is the decimal text of the generated drawable id, so it changes whenever
        // resource ids are regenerated. The null contentDescription leaves the image out of
        // accessibility announcements.
        Image(
            modifier = Modifier
                .padding(CookbookSpacingRawValues.cookbookSpacing4)
                .align(Alignment.CenterHorizontally)
                .testTag(R.drawable.icn_uco_theres_a_problem_payment_header.toString()),
            painter = painterResource(id = R.drawable.icn_uco_theres_a_problem_payment_header),
            contentDescription = null
        )
        Text(
            text = stringResource(id = R.string.uco_theres_a_problem_payment_message),
            modifier = Modifier
                .padding(start = CookbookSpacingRawValues.cookbookSpacing4, end = CookbookSpacingRawValues.cookbookSpacing4, bottom = CookbookSpacingRawValues.cookbookSpacing6)
                .testTag("header"),
            color = CookbookTheme.colors.text.normal.primary,
            textAlign = TextAlign.Start,
            style = CookbookTheme.typography.copyBody
        )
        // The bottom padding of cookbookSpacing6 on the message above is the only gap before this
        // heading, which itself has only start and end padding.
        Text(
            text = stringResource(id = R.string.uco_theres_a_problem_payment_virtual_card_header),
            modifier = Modifier
                .padding(start = CookbookSpacingRawValues.cookbookSpacing4, end = CookbookSpacingRawValues.cookbookSpacing4)
                .testTag("virtualCardHeader"),
            color = CookbookTheme.colors.text.normal.primary,
            textAlign = TextAlign.Left,
            style = CookbookTheme.typography.headingH3
        )
        // Numbering restarts at 1 for each list. The delineator is what keeps test tags unique
        // across lists, for example "virtualCard_row1Text" against "physicalCard_row1Text".
        NumberedRow(laneNumber = 1, text = stringResource(id = R.string.uco_theres_a_problem_payment_virtual_card_step_1),testTagDelineator = "virtualCard")
        NumberedRow(laneNumber = 2, text = stringResource(id = R.string.uco_theres_a_problem_payment_virtual_card_step_2),testTagDelineator = "virtualCard")
        NumberedRow(laneNumber = 3, text = stringResource(id = R.string.uco_theres_a_problem_payment_virtual_card_step_3),testTagDelineator = "virtualCard")
        // The top padding separates the physical-card list from the last virtual-card row.
        Text(
            text = stringResource(id = R.string.uco_theres_a_problem_payment_physical_card_header),
            modifier = Modifier
                .padding(start = CookbookSpacingRawValues.cookbookSpacing4, end = CookbookSpacingRawValues.cookbookSpacing4, top = CookbookSpacingRawValues.cookbookSpacing6)
                .testTag("physicalCardHeader"),
            color = CookbookTheme.colors.text.normal.primary,
            textAlign = TextAlign.Left,
            style = CookbookTheme.typography.headingH3
        )
        NumberedRow(laneNumber = 1, text = stringResource(id = R.string.uco_theres_a_problem_payment_physical_card_step_1),testTagDelineator = "physicalCard")
        NumberedRow(laneNumber = 2, text = stringResource(id = R.string.uco_theres_a_problem_payment_physical_card_step_2),testTagDelineator = "physicalCard")
    }
}

/**
 * Lays out one instruction step as a numbered circle followed by its text. Test tags come from the
 * delineator and the number, so a row built with ("physicalCard", 2) is tagged
 * "physicalCard_row2Text" and "physicalCard_numberedCircle2".
 */
@Composable
fun NumberedRow(laneNumber: Int, text: String, testTagDelineator: String) {
    // Top alignment applies to the circle. The text overrides it below with its own
    // CenterVertically alignment.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = Modifier.fillMaxWidth(1f),
    ) {
        NumberedCircle(number = laneNumber, testTagDelineator = testTagDelineator)
        // The start padding is zero because the circle's own end padding already spaces the text
        // from the number. The top padding matches the circle's top padding so both begin at the
        // same height.
        Text(
            text = text,
            modifier = Modifier
                .padding(start = 0.dp, end = CookbookSpacingRawValues.cookbookSpacing4, top = CookbookSpacingRawValues.cookbookSpacing4)
                .align(Alignment.CenterVertically)
                .testTag("${testTagDelineator}_row${laneNumber}Text"),
            color = CookbookTheme.colors.text.normal.primary,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Left,
            style = CookbookTheme.typography.copyBody
        )
    }
}

/**
 * Draws a number on a filled circle. The circle uses the background-base color and the digit uses
 * the inverted text color, so the digit stays readable against the fill.
 */
@Composable
fun NumberedCircle(number: Int, testTagDelineator: String){
    val circleColor = CookbookTheme.colors.semantics.backgroundBase
    val textColor = CookbookTheme.colors.text.inverted.primary
    // Modifier order matters here. The offset moves the whole element down 4dp. The padding then
    // surrounds a cookbookSpacing6 square, and drawBehind paints inside only that square.
    // drawCircle with no radius uses half the smaller side of that square.
    Text(
        text = "${number}",
        modifier = Modifier.testTag("${testTagDelineator}_numberedCircle$number").offset(x = 0.dp, y = 4.dp).padding(start = CookbookSpacingRawValues.cookbookSpacing4, end = CookbookSpacingRawValues.cookbookSpacing4, top = CookbookSpacingRawValues.cookbookSpacing4).width(CookbookSpacingRawValues.cookbookSpacing6).height(CookbookSpacingRawValues.cookbookSpacing6).drawBehind{
            // Circle behind the number, raised 10px above the center
            drawCircle(circleColor, center = Offset(center.x, center.y - 10f))
        },
        color = textColor,
        textAlign = TextAlign.Center,
        style = CookbookTheme.typography.headingH6
    )
}

/**
 * Stacks two full-intent buttons with cookbookSpacing3 between them. Each tap only publishes an
 * intent, and what happens next is left to the listener's owner.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
fun TAPPaymentButtonFooter(listener: ComposeIntentListener<UCOTheresAProblemPaymentIntents>) {
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(
            CookbookSpacingRawValues.cookbookSpacing3
        ),
        modifier = Modifier.padding(start = CookbookSpacingRawValues.cookbookSpacing4, end = CookbookSpacingRawValues.cookbookSpacing4),
    ) {
        // Sends OnGotItTappedIntent. This button fills the width and uses the large size.
        LocalCookbookButton(
            onClick = {
                listener.publishIntent(UCOTheresAProblemPaymentIntents.OnGotItTappedIntent)
            },
            buttonIdentifier = "TODO",
            modifier = Modifier.fillMaxWidth(1f).testTag("gotIt"),
            size = ButtonSize.LARGE
        ) {
            Text(stringResource(R.string.got_it), textAlign = TextAlign.Center)
        }
        // Sends OnCallCareTappedIntent with the secondary appearance. Its own padding adds
        // cookbookSpacing2 above and cookbookSpacing4 below, on top of the Column's spacing.
        LocalCookbookButton(
            onClick = {
                listener.publishIntent(UCOTheresAProblemPaymentIntents.OnCallCareTappedIntent)
            },
            buttonIdentifier = "TODO",
            appearance = ButtonFlavor.Interactive.secondaryAppearance,
            modifier = Modifier.testTag("callCare").padding(start = 0.dp, end = 0.dp, top = CookbookSpacingRawValues.cookbookSpacing2, bottom = CookbookSpacingRawValues.cookbookSpacing4)
        ) {
            Text(
                stringResource(R.string.call_care),
                modifier = Modifier
                    .fillMaxWidth(1f),
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Renders the screen for the design-time preview only.
 */
@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
fun PreviewUCOTheresAProblemPaymentScreen() {
    // The listener ignores every intent, so button taps in the preview have no effect.
    UCOTheresAProblemPaymentScreen(listener = object : ComposeIntentListener<UCOTheresAProblemPaymentIntents> {
        override fun publishIntent(intent: UCOTheresAProblemPaymentIntents) {
        }
    })
}
