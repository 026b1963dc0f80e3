/*
 * Renders the detail screen for a substitution item in Compose, as a Scaffold whose body shows the
 * item's details and whose bottom bar depends on the item's validation type. Both parts read one
 * shared MutableState of the UI state, so changing its value recomposes the body and the footer
 * together. User taps never change that state directly; each is published as an intent through the
 * ComposeIntentListener. Three preview functions build fixed states, one per validation type, with
 * a listener that ignores every intent.
 */
package com.garvotia.driver.tasks.shopAndPay.substitutionItemDetails

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.tasks.shopAndPay.common.ItemDetailsWidget
import com.garvotia.driver.tasks.shopAndPay.common.ItemFoundButtonFooter
import com.garvotia.driver.tasks.shopAndPay.common.TapToScanButtonFooter
import com.garvotia.driver.tasks.shopAndPay.common.ValidationType
import com.garvotia.mvi.view.ComposeIntentListener

@ExcludeFromJacocoGeneratedReport
@Composable
fun BodyView(
    padding: PaddingValues,
    uiState: MutableState<SNPSubstitutionItemDetailsStates.SNPSubstitutionItemDetailsUiState>,
    listener: ComposeIntentListener<SNPSubstitutionItemDetailsIntents>,
) {
    // Arguments are positional, so their order must match the widget's parameter list; adding or
    // removing one shifts every later value into the wrong parameter. The badge callback is
    // wrapped in remember(listener) so the same lambda instance survives recompositions and is
    // rebuilt only when a different listener is passed.
    ItemDetailsWidget(
        padding,
        true,
        uiState.value.photoUrl,
        uiState.value.itemName,
        uiState.value.price,
        uiState.value.location,
        uiState.value.quantity,
        null,
        null,
        null,
        null,
        null,
        null,
        uiState.value.measurementType,
        uiState.value.measurementUnit,
        uiState.value.requestedWeight,
        remember(listener) {
            { listener.publishIntent(SNPSubstitutionItemDetailsIntents.OnWeightedItemsBadgeTappedIntent) }
        },
    )
}

@ExcludeFromJacocoGeneratedReport
@Composable
fun PreviewSNPItemDetailsScreen_ValidateGtin() {
    // A listener that does nothing, so taps in a preview publish no intent anywhere.
    val listener = object : ComposeIntentListener<SNPSubstitutionItemDetailsIntents> {
        override fun publishIntent(intent: SNPSubstitutionItemDetailsIntents) {}
    }

    // remember keeps this state across recompositions of the preview instead of rebuilding it each
    // time.
    val state = remember {
        mutableStateOf(
            SNPSubstitutionItemDetailsStates.SNPSubstitutionItemDetailsUiState(
                isLoading = false,
                itemState = "CONTACTED_DINER",
                photoUrl = "https://static.wikia.nocookie.net/fallout/images/7/72/Fallout4_Cram.png/revision/latest?cb=20160118214416",
                itemName = "Cram (16 oz.)",
                price = 4529,
                location = "Disaster preparation",
                quantity = 3,
                validationType = ValidationType.SCAN_GTIN,
            )
        )
    }

    // validationType SCAN_GTIN makes the bottom bar show the tap-to-scan footer.
    SNPSubstitutionItemDetailsScreen(state, listener)
}

@ExcludeFromJacocoGeneratedReport
@Composable
fun PreviewSNPItemDetailsScreen_ValidateQuantity() {
    val listener = object : ComposeIntentListener<SNPSubstitutionItemDetailsIntents> {
        override fun publishIntent(intent: SNPSubstitutionItemDetailsIntents) {}
    }

    val state = remember {
        mutableStateOf(
            SNPSubstitutionItemDetailsStates.SNPSubstitutionItemDetailsUiState(
                isLoading = false,
                itemState = "IN_PROGRESS",
                photoUrl = "https://m.media-amazon.com/images/I/A1xRLOh8ukL._AC_UF894,1000_QL80_.jpg",
                itemName = "Spam (12 oz.)",
                price = 4529,
                location = "Disaster preparation",
                quantity = 3,
                validationType = ValidationType.INPUT_QUANTITY,
            )
        )
    }

    // validationType INPUT_QUANTITY makes the bottom bar show the item-found footer, which
    // publishes the quantity intent.
    SNPSubstitutionItemDetailsScreen(state, listener)
}

@ExcludeFromJacocoGeneratedReport
@Composable
fun PreviewSNPItemDetailsScreen_ValidateWeight() {
    val listener = object : ComposeIntentListener<SNPSubstitutionItemDetailsIntents> {
        override fun publishIntent(intent: SNPSubstitutionItemDetailsIntents) {}
    }

    val state = remember {
        // Unlike the other previews, this state also sets measurementType, measurementUnit and
        // requestedWeight, which BodyView passes on to the widget, e.g. a requested weight of 5.5
        // in unit "lb".
        mutableStateOf(
            SNPSubstitutionItemDetailsStates.SNPSubstitutionItemDetailsUiState(
                isLoading = false,
                itemState = "IN_PROGRESS",
                photoUrl = "https://m.media-amazon.com/images/I/A1xRLOh8ukL._AC_UF894,1000_QL80_.jpg",
                itemName = "Spam (12 oz.)",
                price = 4529,
                location = "Disaster preparation",
                quantity = 3,
                validationType = ValidationType.INPUT_WEIGHT,
                measurementType = "COUNTABLE_WEIGHT",
                measurementUnit = "lb",
                requestedWeight = 5.5,
            )
        )
    }

    SNPSubstitutionItemDetailsScreen(state, listener)
}

@Composable
fun SNPSubstitutionItemDetailsScreen(
    uiState: MutableState<SNPSubstitutionItemDetailsStates.SNPSubstitutionItemDetailsUiState>,
    listener: ComposeIntentListener<SNPSubstitutionItemDetailsIntents>,
) {
    // uiState.value is read inside the slot lambdas, so a change to the state recomposes the bar
    // and the body. The innerPadding given by the Scaffold is passed to the body so its content is
    // laid out clear of the bottom bar.
    Scaffold(
        bottomBar = {
            SubstitutionItemDetailsBottomBar(
                isLoading = uiState.value.isLoading,
                validationType = uiState.value.validationType,
                listener = listener,
            )
        },
        content = { innerPadding -> BodyView(innerPadding, uiState, listener) },
    )
}

@Composable
@ExcludeFromJacocoGeneratedReport
fun SubstitutionItemDetailsBottomBar(
    isLoading: Boolean,
    validationType: ValidationType,
    listener: ComposeIntentListener<SNPSubstitutionItemDetailsIntents>,
) {
    // Only three validation types get a footer; any other value falls to the empty else branch and
    // the screen shows no bottom button.
    when (validationType) {
        ValidationType.SCAN_GTIN -> {
            // The button is disabled while isLoading is true, so the user cannot publish the scan
            // intent again while a load is still running.
            TapToScanButtonFooter(
                buttonEnabled = !isLoading,
                onTapToScanClick = remember(listener) {
                    { listener.publishIntent(SNPSubstitutionItemDetailsIntents.OnTapToScanItemIntent) }
                },
            )
        }
        ValidationType.INPUT_QUANTITY -> {
            ItemFoundButtonFooter(
                buttonEnabled = !isLoading,
                onItemFoundClick = remember(listener) {
                    { listener.publishIntent(SNPSubstitutionItemDetailsIntents.OnItemFoundTappedForInputQuantityIntent) }
                },
            )
        }
        // This uses the same footer as INPUT_QUANTITY but publishes a different intent, so
        // whatever handles the intents can tell a weight check from a quantity check.
        ValidationType.INPUT_WEIGHT -> {
            ItemFoundButtonFooter(
                buttonEnabled = !isLoading,
                onItemFoundClick = remember(listener) {
                    { listener.publishIntent(SNPSubstitutionItemDetailsIntents.OnItemFoundTappedForInputWeightIntent) }
                },
            )
        }
        else -> {}
    }
}
