/*
 * Draws the scan-one-item screen. A Scaffold places a centred, scrollable column as its content
 * and a footer button as its bottom bar. The column holds an image, a title and a body message.
 * The button is the screen's only interaction: tapping it publishes OnGetQRCodeIntent through the
 * listener, and SNPScan1ItemModel.publish handles that intent by logging analytics and dispatching
 * the hand-scanner navigation state. The preview passes a listener that ignores every intent, so
 * the layout renders without a model.
 */
package com.garvotia.driver.tasks.shopAndPay.qrCode.scan1Item

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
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
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.components.ButtonFlavor
import com.garvotia.cookbook.compose.components.primaryAppearance
import com.garvotia.cookbook.compose.components.CookbookButton
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.mvi.view.ComposeIntentListener

@Composable
fun SNPScan1ItemScreen(listener: ComposeIntentListener<SNPScan1ItemIntents>) {

    // The Scaffold passes its inner padding to BodyView, so the content is laid out clear of the
    // bottom bar.
    Scaffold(
        content = {
            BodyView(it)
        },
        bottomBar = {
            ButtonFooter(listener = listener)
        }
    )
}

@Composable
@ExcludeFromJacocoGeneratedReport
fun BodyView(values: PaddingValues) {
    // Padding comes before fillMaxSize, so the Scaffold insets shrink the area the column fills.
    // verticalScroll lets the centred content scroll when it is taller than that area.
    Column(
        modifier = Modifier
            .padding(values)
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The drawable's integer resource id, turned into a string, also serves as the image's
        // test tag, so tests locate the image by that id.
        val qrImageId = R.drawable.icn_snp_scan_1_item
        // A null contentDescription means accessibility services treat the image as decorative and
        // announce nothing for it.
        Image(
            modifier = Modifier
                .testTag(qrImageId.toString()),
            painter = painterResource(id = qrImageId),
            contentDescription = null,
        )
        // The title and the body use the same start, end and bottom spacing. They differ only in
        // string resource, test tag and typography.
        Text(
            text = stringResource(id = R.string.snp_scan_1_item_message_title),
            modifier = Modifier
                .padding(
                    start = CookbookSpacingRawValues.cookbookSpacing4,
                    end = CookbookSpacingRawValues.cookbookSpacing4,
                    bottom = CookbookSpacingRawValues.cookbookSpacing4
                )
                .testTag(tag = "messageTitle"),
            color = CookbookTheme.colors.text.normal.primary,
            style = CookbookTheme.typography.headingH4,
            textAlign = TextAlign.Center,
        )
        Text(
            text = stringResource(id = R.string.snp_scan_1_item_message_body),
            modifier = Modifier
                .padding(
                    start = CookbookSpacingRawValues.cookbookSpacing4,
                    end = CookbookSpacingRawValues.cookbookSpacing4,
                    bottom = CookbookSpacingRawValues.cookbookSpacing4
                )
                .testTag(tag = "messageBody"),
            color = CookbookTheme.colors.text.normal.primary,
            style = CookbookTheme.typography.copyBody,
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
@ExcludeFromJacocoGeneratedReport
fun ButtonFooter(listener: ComposeIntentListener<SNPScan1ItemIntents>) {
    Column {

        // Each tap publishes OnGetQRCodeIntent again, so repeated taps repeat both the analytics
        // log and the navigation dispatch in the model.
        CookbookButton(
            onClick = { listener.publishIntent(SNPScan1ItemIntents.OnGetQRCodeIntent) },
            modifier = Modifier
                .padding(
                    start = CookbookSpacingRawValues.cookbookSpacing4,
                    top = CookbookSpacingRawValues.cookbookSpacing2,
                    end = CookbookSpacingRawValues.cookbookSpacing4,
                    bottom = CookbookSpacingRawValues.cookbookSpacing4
                )
                .testTag(tag = "actionButton"),
            appearance = ButtonFlavor.Interactive.primaryAppearance,
        ) { Text("Use hand scanner", Modifier.padding(horizontal = CookbookSpacingRawValues.cookbookSpacing4, vertical = CookbookSpacingRawValues.cookbookSpacing2)) }
    }
}

@ExcludeFromJacocoGeneratedReport
@Preview("Default", showBackground = true)
@Preview("Default (dark)", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun PreviewSNPScan1ItemScreen() {
    // This anonymous listener drops every intent, so tapping the button in the preview has no
    // effect.
    SNPScan1ItemScreen(object : ComposeIntentListener<SNPScan1ItemIntents> {
        override fun publishIntent(intent: SNPScan1ItemIntents) {
        }
    })
}
