/*
 * Draws the scan-one-item education screen in Compose as a scaffold. Its scrollable body shows a
 * title, a message and an illustration, and its bottom bar holds a single primary button. The
 * screen keeps no state. Its only output is the button click, which publishes OnGetQRCodeIntent
 * through the listener the caller passes in. The preview supplies a listener that ignores every
 * intent, so the screen can render without a model. Test tags on the texts, image and button let
 * UI tests locate each element.
 */
package com.garvotia.driver.tasks.universalCheckout.albertsonsEducation.scan1Item

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
import androidx.compose.ui.unit.dp

import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.components.ButtonFlavor
import com.garvotia.cookbook.compose.components.primaryAppearance
import com.garvotia.cookbook.compose.components.CookbookButton
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.localbookbook.compose.LocalCookbookButton
import com.garvotia.mvi.view.ComposeIntentListener

@ExcludeFromJacocoGeneratedReport
@Composable
fun PreviewUCOAlbertsonsEducationScan1ItemScreen() {
    // The listener's empty body discards intents, so clicking in the preview does nothing.
    UCOAlbertsonsEducationScan1ItemScreen(
        listener = object : ComposeIntentListener<UCOAlbertsonsEducationScan1ItemIntents> {
            override fun publishIntent(intent: UCOAlbertsonsEducationScan1ItemIntents) {
            }
        }
    )
}

@Composable
fun UCOAlbertsonsEducationScan1ItemScreen(listener: ComposeIntentListener<UCOAlbertsonsEducationScan1ItemIntents>) {
    // The Scaffold computes padding that reserves room for the footer and hands it to the content
    // lambda.
    Scaffold(
        bottomBar = {
            ButtonFooter(listener = listener)
        }
    ) { padding ->
        BodyView(padding)
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
fun BodyView(padding: PaddingValues) {
    val theme = CookbookTheme
    val spacing = CookbookSpacingRawValues
    // The scaffold padding is applied before fillMaxSize and verticalScroll, so the body stays
    // clear of the footer and scrolls when its content is taller than the remaining space.
    Column(
        modifier = Modifier
            .padding(padding)
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = spacing.cookbookSpacing4,
                    top = spacing.cookbookSpacing6,
                    end = spacing.cookbookSpacing4,
                    bottom = spacing.cookbookSpacing4,
                )
                .testTag("messageTitle"),
            text = stringResource(id = R.string.uco_scan_1_item_message_title),
            style = theme.typography.headingXXLarge,
            color = theme.colors.text.normal.primary,
            textAlign = TextAlign.Left
        )

        // The top padding is zero because the title's bottom padding already supplies the gap.
        // Unlike the title, this text does not fill the width, so the column's horizontal
        // centering applies whenever the message is narrower than the screen.
        Text(
            modifier = Modifier
                .padding(
                    start = spacing.cookbookSpacing4,
                    top = 0.dp,
                    end = spacing.cookbookSpacing4,
                )
                .testTag("messageBody"),
            text = stringResource(id = R.string.uco_scan_1_item_message_body),
            style = theme.typography.headingH5,
            color = theme.colors.text.normal.primary,
            textAlign = TextAlign.Left
        )

        // The test tag is the drawable's integer resource id converted to a string, so tests must
        // build the same string from that id to find the image.
        Image(
            modifier = Modifier.testTag(R.drawable.icn_uco_albertsons_education_scan_1_item.toString()),
            painter = painterResource(id = R.drawable.icn_uco_albertsons_education_scan_1_item),
            contentDescription = null
        )

        // Adds a gap below the image inside the scrolling area, so the last content does not sit
        // flush against the bottom edge.
        Spacer(modifier = Modifier.height(spacing.cookbookSpacing4))
    }
}

@Composable
@ExcludeFromJacocoGeneratedReport
fun ButtonFooter(listener: ComposeIntentListener<UCOAlbertsonsEducationScan1ItemIntents>) {
    Column(horizontalAlignment = Alignment.Start) {
        val appearance = ButtonFlavor.Interactive.primaryAppearance
        val spacing = CookbookSpacingRawValues
        LocalCookbookButton(
            modifier = Modifier
                .padding(
                    start = spacing.cookbookSpacing4,
                    top = spacing.cookbookSpacing2,
                    end = spacing.cookbookSpacing4,
                    bottom = spacing.cookbookSpacing4
                )
                .testTag("actionButton"),
            appearance = appearance,
            buttonIdentifier = "TODO",
            onClick = {
                listener.publishIntent(UCOAlbertsonsEducationScan1ItemIntents.OnGetQRCodeIntent)
            },
        ) {
        }
    }
}
