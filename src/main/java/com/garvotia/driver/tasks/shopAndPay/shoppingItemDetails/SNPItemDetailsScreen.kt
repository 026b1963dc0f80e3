/*
 * Renders the details page for one shop-and-pay item and turns the driver's button taps into
 * intents for an MVI listener. SNPItemDetailsScreen reads a shared MutableState of
 * SNPItemDetailsUiState and splits it between two parts of a Scaffold. BodyView shows the item
 * through ItemDetailsWidget, and ItemDetailsBottomBar picks a footer from the item state string
 * and the validation type. Nothing here writes to the state, so every change must come from
 * outside by putting a new value into the same MutableState. The preview functions push fixed
 * states through the same entry point.
 */
package com.garvotia.driver.tasks.shopAndPay.shoppingItemDetails

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview

import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.tasks.shopAndPay.common.ItemDetailsWidget
import com.garvotia.driver.tasks.shopAndPay.common.ItemFoundOrUnavailableButtonFooter
import com.garvotia.driver.tasks.shopAndPay.common.ScanAReplacementOrRefundButtonFooter
import com.garvotia.driver.tasks.shopAndPay.common.TapToScanOrUnavailableButtonFooter
import com.garvotia.driver.tasks.shopAndPay.common.UpdateButtonFooter
import com.garvotia.driver.tasks.shopAndPay.common.ValidationType
import com.garvotia.mvi.view.ComposeIntentListener

/**
 * Entry point for the screen. It takes the state holder rather than a plain value, and reads
 * uiState.value inside the composable lambdas, so Compose recomposes the footer and body whenever
 * a new state is assigned.
 */
@Composable
fun SNPItemDetailsScreen(
    uiState: MutableState<SNPItemDetailsStates.SNPItemDetailsUiState>,
    listener: ComposeIntentListener<SNPItemDetailsIntents>
) {
    // The bottom bar gets only the three fields that choose and enable a footer. The body gets the
    // whole state plus the Scaffold's inner padding, so its content is not drawn under the footer.
    Scaffold(
        bottomBar = {
            ItemDetailsBottomBar(uiState.value.itemState, uiState.value.isLoading, uiState.value.validationType, listener)
        }
    ) { innerPadding ->
        BodyView(innerPadding, uiState, listener)
    }
}

/**
 * Maps the UI state onto ItemDetailsWidget and routes the widget's one callback to the listener as
 * an intent.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
fun BodyView(
    padding: PaddingValues,
    uiState: MutableState<SNPItemDetailsStates.SNPItemDetailsUiState>,
    listener: ComposeIntentListener<SNPItemDetailsIntents>
) {
    // The arguments are positional. Several neighbours, such as itemName and originalItemName, or
    // measurementType and originalItemMeasurementType, may share a type, so swapping them would
    // still compile and show the wrong value; keep this order in step with ItemDetailsWidget's
    // parameter list.
    ItemDetailsWidget(
        padding,
        isPending(uiState.value.itemState),
        uiState.value.photoUrl,
        uiState.value.itemName,
        uiState.value.price,
        uiState.value.location,
        uiState.value.quantity,
        uiState.value.originalItemName,
        uiState.value.originalPhotoUrl,
        uiState.value.originalItemQuantity,
        uiState.value.originalItemPrice,
        uiState.value.originalItemMeasurementType,
        uiState.value.originalItemMeasurementUnit,
        uiState.value.measurementType,
        uiState.value.measurementUnit,
        uiState.value.requestedWeight
    ) {
        // Trailing lambda given to the widget. Tapping the weighted-items badge sends
        // OnWeightedItemsBadgeTappedIntent and changes nothing locally.
        listener.publishIntent(SNPItemDetailsIntents.OnWeightedItemsBadgeTappedIntent)
    }
}

/**
 * Pending means the item waits on a substitution decision. The two strings must stay in step with
 * the branch in ItemDetailsBottomBar that shows ScanAReplacementOrRefundButtonFooter. For example,
 * "CONTACTED_DINER" gives true and "FOUND" gives false.
 */
@ExcludeFromJacocoGeneratedReport
private fun isPending(shopItemState: String): Boolean {
    return shopItemState == "CONTACTED_DINER" || shopItemState == "SUBSTITUTION_IN_PROGRESS"
}

/**
 * Picks one footer from itemState, and for "IN_PROGRESS" also from validationType. Each footer
 * receives !isLoading as its first argument, so that value is false while a request is loading.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
fun ItemDetailsBottomBar(
    itemState: String,
    isLoading: Boolean,
    validationType: ValidationType,
    listener: ComposeIntentListener<SNPItemDetailsIntents>
) {
    // The when is a statement with no else branch. An itemState outside the listed strings,
    // including an empty string, renders no bottom bar at all.
    when (itemState) {
        "FOUND",
        "REPLACED_UNKNOWN",
        "REMOVED",
        "SUBSTITUTION" -> {
            // Finished states ("FOUND", "REPLACED_UNKNOWN", "REMOVED", "SUBSTITUTION") share one
            // update button that publishes OnUpdateItemIntent.
            UpdateButtonFooter(
                !isLoading
            ) {
                listener.publishIntent(SNPItemDetailsIntents.OnUpdateItemIntent)
            }
        }
        "CONTACTED_DINER",
        "SUBSTITUTION_IN_PROGRESS" -> {
            // Pending states offer two actions. The first lambda reuses OnTapToScanItemIntent, the
            // same intent as the scan path for "IN_PROGRESS", and the second publishes
            // OnRefundItemIntent.
            ScanAReplacementOrRefundButtonFooter(
                !isLoading,
                { listener.publishIntent(SNPItemDetailsIntents.OnTapToScanItemIntent) },
                { listener.publishIntent(SNPItemDetailsIntents.OnRefundItemIntent) }
            )
        }
        "IN_PROGRESS" -> {
            // Only "IN_PROGRESS" depends on validationType. Any ValidationType not listed below
            // falls to the empty else branch and gets no footer.
            when (validationType) {
                ValidationType.SCAN_GTIN -> {
                    // The first lambda is the scan action and the trailing lambda the unavailable
                    // action. All three branches send the same OnItemUnavailableIntent for
                    // unavailable.
                    TapToScanOrUnavailableButtonFooter(!isLoading, {
                        listener.publishIntent(SNPItemDetailsIntents.OnTapToScanItemIntent)
                    }) {
                        listener.publishIntent(SNPItemDetailsIntents.OnItemUnavailableIntent)
                    }
                }
                // Quantity and weight validation use the same footer composable. Only the "found"
                // intent differs, so the listener can tell which input to ask for.
                ValidationType.INPUT_QUANTITY -> {
                    ItemFoundOrUnavailableButtonFooter(!isLoading, {
                        listener.publishIntent(SNPItemDetailsIntents.OnItemFoundTappedForInputQuantityIntent)
                    }) {
                        listener.publishIntent(SNPItemDetailsIntents.OnItemUnavailableIntent)
                    }
                }
                // Matches the weighted previews: "IN_PROGRESS" with INPUT_WEIGHT sends
                // OnItemFoundTappedForInputWeightIntent when found is tapped.
                ValidationType.INPUT_WEIGHT -> {
                    ItemFoundOrUnavailableButtonFooter(!isLoading, {
                        listener.publishIntent(SNPItemDetailsIntents.OnItemFoundTappedForInputWeightIntent)
                    }) {
                        listener.publishIntent(SNPItemDetailsIntents.OnItemUnavailableIntent)
                    }
                }
                else -> { /* no footer for other validation types */ }
            }
        }
    }
}

/**
 * IDE preview of the plain scan case. "IN_PROGRESS" with SCAN_GTIN shows
 * TapToScanOrUnavailableButtonFooter, and isPending returns false.
 */
@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
fun PreviewSNPItemDetailsScreen() {
    // A no-op listener, so taps in the preview publish nothing.
    val fakeListener = object : ComposeIntentListener<SNPItemDetailsIntents> {
        override fun publishIntent(intent: SNPItemDetailsIntents) {}
    }
    // remember keeps the same MutableState across preview recompositions instead of building a new
    // one on each pass.
    val fakeState = remember {
        mutableStateOf(
            SNPItemDetailsStates.SNPItemDetailsUiState(
                isLoading = false,
                itemState = "IN_PROGRESS",
                photoUrl = "https://static.wikia.nocookie.net/fallout/images/7/72/Fallout4_Cram.png/revision/latest?cb=20160118214416",
                itemName = "Cram (16 oz.)",
                price = 4529,
                location = "Disaster preparation",
                quantity = 3,
                validationType = ValidationType.SCAN_GTIN,
                measurementType = null,
                measurementUnit = null,
                requestedWeight = null,
                originalItemName = null,
                originalPhotoUrl = null,
                originalItemQuantity = "5/5",
                originalItemPrice = null
            )
        )
    }
    // Goes through the real entry point, so the footer choice and the body mapping are the same
    // ones the app uses.
    SNPItemDetailsScreen(
        fakeState,
        fakeListener
    )
}

/**
 * "CONTACTED_DINER" makes isPending true for the widget and selects the
 * scan-a-replacement-or-refund footer.
 */
@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
fun PreviewSNPItemDetailsScreen_Pending() {
    val fakeListener = object : ComposeIntentListener<SNPItemDetailsIntents> {
        override fun publishIntent(intent: SNPItemDetailsIntents) {}
    }
    val fakeState = remember {
        mutableStateOf(
            SNPItemDetailsStates.SNPItemDetailsUiState(
                isLoading = false,
                itemState = "CONTACTED_DINER",
                photoUrl = "https://static.wikia.nocookie.net/fallout/images/7/72/Fallout4_Cram.png/revision/latest?cb=20160118214416",
                itemName = "Cram (16 oz.)",
                price = 4529,
                location = "Disaster preparation",
                quantity = 3,
                validationType = ValidationType.SCAN_GTIN,
                measurementType = null,
                measurementUnit = null,
                requestedWeight = null,
                originalItemName = null,
                originalPhotoUrl = null,
                originalItemQuantity = "5/5",
                originalItemPrice = null
            )
        )
    }
    SNPItemDetailsScreen(
        fakeState,
        fakeListener
    )
}

/**
 * "SUBSTITUTION" selects the update footer. This preview fills the original item's name, photo and
 * price, so the widget gets both the replacement and the original.
 */
@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
fun PreviewSNPItemDetailsScreen_Replaced() {
    val fakeListener = object : ComposeIntentListener<SNPItemDetailsIntents> {
        override fun publishIntent(intent: SNPItemDetailsIntents) {}
    }
    val fakeState = remember {
        mutableStateOf(
            SNPItemDetailsStates.SNPItemDetailsUiState(
                isLoading = false,
                itemState = "SUBSTITUTION",
                photoUrl = "https://m.media-amazon.com/images/I/A1xRLOh8ukL._AC_UF894,1000_QL80_.jpg",
                itemName = "Spam (12 oz.)",
                price = 4529,
                location = "Disaster preparation",
                quantity = 3,
                validationType = ValidationType.SCAN_GTIN,
                measurementType = null,
                measurementUnit = null,
                requestedWeight = null,
                originalItemName = "Cram (16 oz.)",
                originalPhotoUrl = "https://static.wikia.nocookie.net/fallout/images/7/72/Fallout4_Cram.png/revision/latest?cb=20160118214416",
                originalItemQuantity = "5/5",
                originalItemPrice = 3198
            )
        )
    }
    SNPItemDetailsScreen(
        fakeState,
        fakeListener
    )
}

/**
 * INPUT_WEIGHT under "IN_PROGRESS" gives the found-or-unavailable footer with the weight intent.
 * It also sets the measurement type, the unit and a requested weight of 5.5.
 */
@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
fun PreviewSNPItemDetailsScreen_Weighted() {
    val fakeListener = object : ComposeIntentListener<SNPItemDetailsIntents> {
        override fun publishIntent(intent: SNPItemDetailsIntents) {}
    }
    val fakeState = remember {
        mutableStateOf(
            SNPItemDetailsStates.SNPItemDetailsUiState(
                isLoading = false,
                itemState = "IN_PROGRESS",
                photoUrl = "https://static.wikia.nocookie.net/fallout/images/7/72/Fallout4_Cram.png/revision/latest?cb=20160118214416",
                itemName = "Cram (16 oz.)",
                price = 4529,
                location = "Disaster preparation",
                quantity = 3,
                validationType = ValidationType.INPUT_WEIGHT,
                measurementType = "COUNTABLE_WEIGHT",
                measurementUnit = "lb",
                requestedWeight = 5.5,
                originalItemName = null,
                originalPhotoUrl = null,
                originalItemQuantity = "5/5",
                originalItemPrice = null
            )
        )
    }
    SNPItemDetailsScreen(
        fakeState,
        fakeListener
    )
}

/**
 * Weighted data in a pending state. The footer depends only on itemState here, so validationType
 * does not change it.
 */
@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
fun PreviewSNPItemDetailsScreen_Weighted_Pending() {
    val fakeListener = object : ComposeIntentListener<SNPItemDetailsIntents> {
        override fun publishIntent(intent: SNPItemDetailsIntents) {}
    }
    val fakeState = remember {
        mutableStateOf(
            SNPItemDetailsStates.SNPItemDetailsUiState(
                isLoading = false,
                itemState = "CONTACTED_DINER",
                photoUrl = "https://static.wikia.nocookie.net/fallout/images/7/72/Fallout4_Cram.png/revision/latest?cb=20160118214416",
                itemName = "Cram (16 oz.)",
                price = 4529,
                location = "Disaster preparation",
                quantity = 3,
                validationType = ValidationType.INPUT_WEIGHT,
                measurementType = "COUNTABLE_WEIGHT",
                measurementUnit = "lb",
                requestedWeight = 5.5,
                originalItemName = null,
                originalPhotoUrl = null,
                originalItemQuantity = "5/5",
                originalItemPrice = null
            )
        )
    }
    SNPItemDetailsScreen(
        fakeState,
        fakeListener
    )
}

/**
 * Unlike the other previews, this one also sets originalItemMeasurementType and
 * originalItemMeasurementUnit; elsewhere they are left to the constructor's defaults.
 */
@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
fun PreviewSNPItemDetailsScreen_Weighted_Replaced() {
    val fakeListener = object : ComposeIntentListener<SNPItemDetailsIntents> {
        override fun publishIntent(intent: SNPItemDetailsIntents) {}
    }
    val fakeState = remember {
        mutableStateOf(
            SNPItemDetailsStates.SNPItemDetailsUiState(
                isLoading = false,
                itemState = "SUBSTITUTION",
                photoUrl = "https://m.media-amazon.com/images/I/A1xRLOh8ukL._AC_UF894,1000_QL80_.jpg",
                itemName = "Spam (12 oz.)",
                price = 4529,
                location = "Disaster preparation",
                quantity = 3,
                validationType = ValidationType.INPUT_WEIGHT,
                measurementType = "COUNTABLE_WEIGHT",
                measurementUnit = "lb",
                requestedWeight = 5.5,
                originalItemName = "Cram (16 oz.)",
                originalPhotoUrl = "https://static.wikia.nocookie.net/fallout/images/7/72/Fallout4_Cram.png/revision/latest?cb=20160118214416",
                originalItemQuantity = "5/5",
                originalItemPrice = 3198,
                originalItemMeasurementType = "COUNTABLE_WEIGHT",
                originalItemMeasurementUnit = "lb"
            )
        )
    }
    // Uses the same screen entry point, so only the state differs between previews.
    SNPItemDetailsScreen(
        fakeState,
        fakeListener
    )
}
