/*
 * Draws the receipt-upload screen from one MutableState of UploadReceiptUiState. Every tap becomes
 * an intent published through the given ComposeIntentListener, and nothing here writes to the
 * state. The top-level composable reads the fields it needs from uiState.value and passes plain
 * values to the header, body, error banner, image container and footer. For the banner, the submit
 * button's enabled and loading flags, or the thumbnails to change, whoever handles the intents
 * must update uiState. Each piece has a preview that feeds fixed values and a listener that
 * ignores every intent.
 */
package com.garvotia.driver.tasks.shopAndPay.uploadReceipt

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.components.ButtonFlavor
import com.garvotia.cookbook.compose.components.tertiaryAppearance
import com.garvotia.cookbook.compose.components.ButtonSize
import com.garvotia.cookbook.compose.components.CookbookButton
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.tasks.shopAndPay.uploadReceipt.SNPUploadReceiptIntents.AddReceiptItemIntent
import com.garvotia.driver.tasks.shopAndPay.uploadReceipt.SNPUploadReceiptIntents.OnActionButtonTappedIntent
import com.garvotia.driver.tasks.shopAndPay.uploadReceipt.SNPUploadReceiptIntents.OnNetworkErrorAcknowledgedIntent
import com.garvotia.driver.tasks.shopAndPay.uploadReceipt.SNPUploadReceiptIntents.OnTheresAProblemIntent
import com.garvotia.driver.tasks.shopAndPay.uploadReceipt.SNPUploadReceiptIntents.RemoveReceiptItemIntent
import com.garvotia.driver.views.compose.CookbookButtonWithLoading
import com.garvotia.driver.views.compose.RemovableImageContainer
import com.garvotia.localbookbook.compose.LocalCookbookButton
import com.garvotia.mvi.view.ComposeIntentListener

/**
 * Each read of uiState.value happens inside a Scaffold slot lambda. A change to the state
 * therefore recomposes the slot that read it. The bottomBar footer stays pinned while the content
 * Column scrolls vertically under innerPadding, so the Submit and problem buttons stay visible
 * however many thumbnails are added.
 */
@Composable
fun SNPUploadReceiptScreen(
    uiState: MutableState<SNPUploadReceiptState.UploadReceiptUiState>,
    listener: ComposeIntentListener<SNPUploadReceiptIntents>,
) {
    // Reading uiState.value inside these lambdas ties each one to recomposition when the state
    // changes.
    Scaffold(
        bottomBar = {
            ButtonFooter(
                enableSubmit = (uiState.value as SNPUploadReceiptState.UploadReceiptUiState).enableSubmitButton,
                isLoading = (uiState.value as SNPUploadReceiptState.UploadReceiptUiState).isLoading,
                listener = listener,
            )
        },
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .padding(innerPadding)
                .verticalScroll(rememberScrollState())
        ) {
            // The banner shows only while showNetworkError is true. It goes away only when an
            // intent handler clears that flag, because ErrorView just publishes
            // OnNetworkErrorAcknowledgedIntent. displayedErrorTime may be null, and ErrorView then
            // shows an empty caption.
            if ((uiState.value as SNPUploadReceiptState.UploadReceiptUiState).showNetworkError) {
                ErrorView(
                    listener = listener,
                    (uiState.value as SNPUploadReceiptState.UploadReceiptUiState).displayedErrorTime
                )
            }
            // Store name and order number are passed as plain strings, so HeaderView itself does
            // not observe the state.
            HeaderView(
                (uiState.value as SNPUploadReceiptState.UploadReceiptUiState).storeName,
                (uiState.value as SNPUploadReceiptState.UploadReceiptUiState).orderNumber
            )
            // Only top padding is applied here. HeaderView adds no bottom padding, so this
            // cookbookSpacing4 is the only gap between the order number and the line.
            Divider(
                modifier = Modifier
                    .fillMaxWidth(1F)
                    .padding(top = CookbookSpacingRawValues.cookbookSpacing4)
            )
            BodyView()
            // receiptLimit is passed as maxCount and thumbnails as thumbnailUris. The remove
            // callback wraps whatever value the container hands back in RemoveReceiptItemIntent.
            // The add callback publishes the argument-free AddReceiptItemIntent object, so any
            // picking or capturing of a receipt happens wherever that intent is handled.
            RemovableImageContainer(
                modifier = Modifier.padding(CookbookSpacingRawValues.cookbookSpacing4),
                maxCount = (uiState.value as SNPUploadReceiptState.UploadReceiptUiState).receiptLimit,
                thumbnailUris = (uiState.value as SNPUploadReceiptState.UploadReceiptUiState).thumbnails,
                removeOnClick = { listener.publishIntent(RemoveReceiptItemIntent(it)) },
                addOnClick = { listener.publishIntent(AddReceiptItemIntent) })
        }
    }
}

@Preview
@Composable
@ExcludeFromJacocoGeneratedReport
private fun previewSnpUploadReceiptScreen() {
    // remember keeps the same MutableState across preview recompositions. Only the four named
    // fields are set, so every other field takes the UploadReceiptUiState defaults.
    val uiState =
        remember {
            mutableStateOf(
                SNPUploadReceiptState.UploadReceiptUiState(
                    storeName = "Kwik E Mart",
                    orderNumber = "1234567890123456",
                    thumbnails = listOf(),
                    enableSubmitButton = true,
                )
            )
        }
    // The anonymous listener has an empty publishIntent, so taps in the preview do nothing and the
    // state never changes.
    return SNPUploadReceiptScreen(uiState, object : ComposeIntentListener<SNPUploadReceiptIntents> {
        override fun publishIntent(intent: SNPUploadReceiptIntents) {
        }
    })
}

/**
 * Takes no parameters and reads no state. It shows two string resources stacked with
 * cookbookSpacing1 between them and looks the same on every screen state.
 */
@Composable
@ExcludeFromJacocoGeneratedReport
fun BodyView() {
    Column(
        modifier = Modifier
            .fillMaxWidth(1F)
            .padding(CookbookSpacingRawValues.cookbookSpacing4),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.receipts_header),
            style = CookbookTheme.typography.copyBody
        )
        Text(
            text = stringResource(id = R.string.snp_receipt_submit_info),
            modifier = Modifier.padding(top = CookbookSpacingRawValues.cookbookSpacing1),
            style = CookbookTheme.typography.copyBody
        )
    }
}

@Preview
@Composable
@ExcludeFromJacocoGeneratedReport
private fun previewBodyView() {
    BodyView()
}

/**
 * Shows a full-width danger-coloured strip holding a time caption, the network error text and an
 * OK action. A null errorTimestamp becomes an empty string, so the caption Text is still laid out,
 * just with no characters.
 */
@Composable
@ExcludeFromJacocoGeneratedReport
fun ErrorView(
    listener: ComposeIntentListener<SNPUploadReceiptIntents>,
    errorTimestamp: String?
) {
    Box(
        modifier = Modifier
            .background(CookbookTheme.colors.cta.danger, RectangleShape)
            .fillMaxWidth(1F)
    ) {
        // After the Row's padding, the 0.8 and 0.2 weights split the remaining width four to one
        // between the message column and the OK text.
        Row(
            modifier = Modifier
                .padding(CookbookSpacingRawValues.cookbookSpacing4),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Column(
                modifier = Modifier.weight(0.8F),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = errorTimestamp ?: "",
                    style = CookbookTheme.typography.copyCaption,
                    color = CookbookTheme.colors.text.inverted.primary,
                    textAlign = TextAlign.Start
                )
                Text(
                    text = stringResource(id = R.string.include_network_error_copy_v2),
                    modifier = Modifier.padding(top = CookbookSpacingRawValues.cookbookSpacing1),
                    style = CookbookTheme.typography.copyBody,
                    color = CookbookTheme.colors.text.inverted.primary,
                    textAlign = TextAlign.Start,
                )
            }
            // padding comes before clickable in the chain, so the cookbookSpacing4 margin around
            // OK is outside the tappable area. weight is read by the Row whatever its position in
            // the chain. A tap only publishes OnNetworkErrorAcknowledgedIntent.
            Text(
                text = stringResource(id = R.string.ok),
                style = CookbookTheme.typography.headingH5,
                color = CookbookTheme.colors.text.inverted.primary,
                modifier = Modifier
                    .padding(CookbookSpacingRawValues.cookbookSpacing4)
                    .clickable { listener.publishIntent(OnNetworkErrorAcknowledgedIntent) }
                    .weight(0.2F),
                textAlign = TextAlign.Center
            )
        }
    }
}

@Preview
@Composable
@ExcludeFromJacocoGeneratedReport
private fun previewErrorView() {
    // The fixed timestamp string shows how a non-null caption lays out beside the error text.
    return ErrorView(object : ComposeIntentListener<SNPUploadReceiptIntents> {
        override fun publishIntent(intent: SNPUploadReceiptIntents) {
        }
    }, "9:06pm")
}

/**
 * Takes plain strings rather than state, so it recomposes only when the caller passes new values.
 * It pads start, end and top but not bottom, leaving the following Divider's top padding to space
 * it.
 */
@Composable
@ExcludeFromJacocoGeneratedReport
fun HeaderView(
    storeName: String,
    orderNumber: String
) {
    Column(
        modifier = Modifier
            .fillMaxWidth(1F)
            .padding(
                start = CookbookSpacingRawValues.cookbookSpacing4,
                end = CookbookSpacingRawValues.cookbookSpacing4,
                top = CookbookSpacingRawValues.cookbookSpacing4
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The store name uses the largest lead style, and the order number below uses the
        // secondary text colour, which sets the two lines apart.
        Text(
            text = storeName,
            style = CookbookTheme.typography.copyMassiveLead
        )
        Text(
            text = orderNumber,
            modifier = Modifier.padding(top = CookbookSpacingRawValues.cookbookSpacing1),
            color = CookbookTheme.colors.text.normal.secondary,
            style = CookbookTheme.typography.copyLead
        )
    }
}

@Preview
@Composable
@ExcludeFromJacocoGeneratedReport
private fun previewHeaderView() {
    HeaderView("Rite-Aid", "123456")
}

/**
 * Lays out a divider, the Submit button and the problem button, with spacedBy putting
 * cookbookSpacing3 between each pair. enableSubmit and isLoading are passed separately to
 * CookbookButtonWithLoading. This composable does not tie one to the other, so the state decides
 * which combinations show.
 */
@Composable
@ExcludeFromJacocoGeneratedReport
fun ButtonFooter(enableSubmit: Boolean, isLoading: Boolean, listener: ComposeIntentListener<SNPUploadReceiptIntents>) {
    Column(
        modifier = Modifier
            .padding(
                start = CookbookSpacingRawValues.cookbookSpacing4,
                end = CookbookSpacingRawValues.cookbookSpacing4
            ),
        verticalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing3),
        horizontalAlignment = Alignment.Start
    ) {
        Divider()
        // A tap publishes OnActionButtonTappedIntent with no payload. The handler has to take the
        // receipts to submit from its own state.
        CookbookButtonWithLoading(
            modifier = Modifier.fillMaxWidth(1F),
            enabled = enableSubmit,
            size = ButtonSize.LARGE,
            loading = isLoading,
            onClick = { listener.publishIntent(OnActionButtonTappedIntent) },
        ) {
            Text(text = "Submit")
        }
        // Published regardless of enableSubmit or isLoading, since neither is passed to this
        // button.
        LocalCookbookButton(
            onClick = { listener.publishIntent(OnTheresAProblemIntent) },
            buttonIdentifier = "TODO",
            appearance = ButtonFlavor.Interactive.tertiaryAppearance,
        ) {
            Text(text = stringResource(R.string.got_order_missing_button_title))
        }
    }
}

/**
 * Shows the footer enabled and not loading, with a listener that discards taps.
 */
@Preview
@Composable
@ExcludeFromJacocoGeneratedReport
private fun previewButtonFooter() {
    ButtonFooter(true, false, object : ComposeIntentListener<SNPUploadReceiptIntents> {
        override fun publishIntent(intent: SNPUploadReceiptIntents) {
        }
    })
}
