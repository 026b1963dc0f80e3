/*
 * Renders the receipt-upload step as a Compose screen that reads all of its data from one
 * MutableState holding UploadReceiptUiState and reports each user action as an intent through a
 * ComposeIntentListener. UCOUploadReceiptScreen puts ButtonFooter in the Scaffold's bottom bar
 * and, above it, a scrolling column of BodyView, a divider and the image container. None of the
 * shown composables write to uiState. Removing, adding, submitting and reporting a problem only
 * publish intents, so whatever handles them must assign a new value to uiState before the screen
 * will redraw. Three previews render the parts with a listener that ignores every intent.
 */
package com.garvotia.driver.tasks.universalCheckout.uploadReceipt

import android.net.Uri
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
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.components.ButtonFlavor
import com.garvotia.cookbook.compose.components.tertiaryAppearance
import com.garvotia.cookbook.compose.components.ButtonSize
import com.garvotia.cookbook.compose.components.CookbookButton
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.tasks.universalCheckout.uploadReceipt.UCOUploadReceiptIntents.AddReceiptItemIntent
import com.garvotia.driver.tasks.universalCheckout.uploadReceipt.UCOUploadReceiptIntents.OnActionButtonTappedIntent
import com.garvotia.driver.tasks.universalCheckout.uploadReceipt.UCOUploadReceiptIntents.OnTheresAProblemIntent
import com.garvotia.driver.tasks.universalCheckout.uploadReceipt.UCOUploadReceiptIntents.RemoveReceiptItemIntent
import com.garvotia.driver.tasks.universalCheckout.uploadReceipt.UCOUploadReceiptState.UploadReceiptUiState
import com.garvotia.driver.views.compose.CookbookButtonWithLoading
import com.garvotia.driver.views.compose.RemovableImageContainer
import com.garvotia.localbookbook.compose.LocalCookbookButton
import com.garvotia.mvi.view.ComposeIntentListener
import kotlin.collections.emptyList

/**
 * The bottom bar and the content lambda each read uiState.value, so assigning a new value
 * recomposes both. The footer gets its two flags as plain Booleans rather than the state object.
 */
@Composable
fun UCOUploadReceiptScreen(
    uiState: MutableState<UploadReceiptUiState>,
    listener: ComposeIntentListener<UCOUploadReceiptIntents>,
) {
    // Because the footer sits in the bottomBar slot, it stays outside the verticalScroll column
    // and remains visible however many thumbnails are shown. The Scaffold supplies innerPadding so
    // the content is not drawn under it.
    Scaffold(
        bottomBar = {
            ButtonFooter(
                enableSubmitButton = uiState.value.enableSubmitButton,
                isLoading = uiState.value.isLoading,
                listener = listener
            )
        }
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .padding(innerPadding)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            BodyView()
            // Separates the static text from the thumbnails. Its top inset is a fixed 20.dp while
            // the other three sides use spacing tokens.
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = CookbookSpacingRawValues.cookbookSpacing4,
                        top = 20.dp,
                        end = CookbookSpacingRawValues.cookbookSpacing4,
                        bottom = CookbookSpacingRawValues.cookbookSpacing1
                    )
            )
            // receiptLimit is passed as maxCount. How the limit is enforced is left to
            // RemovableImageContainer. Removal sends the tapped thumbnail's Uri so the handler
            // knows which receipt to drop, while adding sends a payload-free intent.
            RemovableImageContainer(
                modifier = Modifier
                    .padding(CookbookSpacingRawValues.cookbookSpacing4)
                    .testTag("removableImageContainer"),
                maxCount = uiState.value.receiptLimit,
                thumbnailUris = uiState.value.thumbnails,
                removeOnClick = { thumbnailUri: Uri ->
                    listener.publishIntent(RemoveReceiptItemIntent(thumbnailUri))
                },
                addOnClick = {
                    listener.publishIntent(AddReceiptItemIntent)
                })
        }
    }
}

/**
 * Takes no parameters and reads no state, so its content depends only on string resources and
 * theme styles.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
fun BodyView() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(CookbookSpacingRawValues.cookbookSpacing4),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This padding is cookbookSpacing4 on every side, inside a Column already padded by
        // cookbookSpacing4, so the header is inset by that token twice.
        Text(
            text = stringResource(id = R.string.uco_upload_receipt_header),
            style = CookbookTheme.typography.headingXXLarge,
            modifier = Modifier
                .padding(
                    start = CookbookSpacingRawValues.cookbookSpacing4,
                    top = CookbookSpacingRawValues.cookbookSpacing4,
                    end = CookbookSpacingRawValues.cookbookSpacing4,
                    bottom = CookbookSpacingRawValues.cookbookSpacing4
                )
                .testTag("header"),
        )
        // Has only horizontal padding, so the gap above it comes from the header's bottom padding.
        Text(
            text = stringResource(id = R.string.uco_upload_receipt_message),
            style = CookbookTheme.typography.headingH5,
            modifier = Modifier
                .padding(
                    start = CookbookSpacingRawValues.cookbookSpacing4,
                    end = CookbookSpacingRawValues.cookbookSpacing4,
                )
                .testTag("message"),
        )
    }
}

/**
 * Stateless: the caller decides whether submit is enabled or loading, and every tap is routed to
 * the listener.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
fun ButtonFooter(
    enableSubmitButton: Boolean,
    isLoading: Boolean,
    listener: ComposeIntentListener<UCOUploadReceiptIntents>,
) {
    // spacedBy puts cookbookSpacing3 between each pair of children, including between the divider
    // and the first button.
    Column(
        modifier = Modifier
            .padding(
                start = CookbookSpacingRawValues.cookbookSpacing4,
                end = CookbookSpacingRawValues.cookbookSpacing4,
            ),
        verticalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing3),
        horizontalAlignment = Alignment.Start
    ) {
        Divider()
        // Both enabled and loading come from the state. A tap publishes
        // OnActionButtonTappedIntent, and what the upload then does is decided by the intent's
        // handler.
        CookbookButtonWithLoading(
            enabled = enableSubmitButton,
            size = ButtonSize.LARGE,
            loading = isLoading,
            onClick = { listener.publishIntent(OnActionButtonTappedIntent) },
            content = {
                Text(
                    text = stringResource(id = R.string.uco_upload_receipt_text),
                    fontSize = 17.sp,
                )
            },
            modifier = Modifier
                .fillMaxWidth()
                .testTag("loadingButton")
        )
        // Unlike the submit button, this receives neither enableSubmitButton nor isLoading.
        LocalCookbookButton(
            onClick = { listener.publishIntent(OnTheresAProblemIntent) },
            buttonIdentifier = "TODO",
            modifier = Modifier.testTag("theresAProblem"),
            appearance = ButtonFlavor.Interactive.tertiaryAppearance,
            content = {
                Text(
                    text = stringResource(id = R.string.theres_a_problem),
                    fontSize = 17.sp,
                    textAlign = TextAlign.Center
                )
            }
        )

    }
}

@Preview
@ExcludeFromJacocoGeneratedReport
@Composable
private fun PreviewBodyView() {
    BodyView()
}

@Preview
@ExcludeFromJacocoGeneratedReport
@Composable
private fun PreviewButtonFooter() {
    // Previews the footer with submit enabled and not loading.
    ButtonFooter(
        true,
        false,
        object : ComposeIntentListener<UCOUploadReceiptIntents> {
            // Ignores every intent, so taps in the preview have no effect.
            override fun publishIntent(intent: UCOUploadReceiptIntents) { }
        }
    )
}

@Preview
@ExcludeFromJacocoGeneratedReport
@Composable
private fun PreviewSnpUploadReceiptScreen() {
    // remember keeps the same MutableState across preview recompositions instead of creating a
    // fresh one each time.
    val state = remember {
        // The first constructor argument is given positionally, and thumbnails is an empty list,
        // so the container receives no Uris.
        mutableStateOf(UploadReceiptUiState(true, thumbnails = emptyList()))
    }
    // Uses a listener that ignores intents, so nothing in the preview ever replaces the state
    // value.
    UCOUploadReceiptScreen(
        state,
        object: ComposeIntentListener<UCOUploadReceiptIntents> {
            override fun publishIntent(intent: UCOUploadReceiptIntents) {
            }

        }
    )
}
