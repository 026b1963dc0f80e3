package com.garvotia.driver.tasks.shopAndPay.weightPicker

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.KeyboardType
import com.garvotia.cookbook.compose.components.ButtonFlavor
import com.garvotia.cookbook.compose.components.ButtonSize
import com.garvotia.cookbook.compose.components.CookbookButton
import com.garvotia.cookbook.compose.components.secondaryAppearance
import com.garvotia.cookbook.compose.components.tertiaryAppearance
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.tasks.shopAndPay.weightPicker.SNPWeightPickerStates.SNPWeightPickerUIState
import com.garvotia.mvi.view.ComposeIntentListener

/**
 * The weight field sends every edit to the model as text; the model parses it and decides whether
 * add to cart is enabled and whether the entry is out of range (displayError).
 */
@Composable
fun SNPWeightPickerScreen(
    uiState: MutableState<SNPWeightPickerUIState>,
    intentListener: ComposeIntentListener<SNPWeightPickerIntents>
) {
    val state = uiState.value
    var weightText by remember { mutableStateOf("") }
    // Only the initial state carries a weight picked earlier; later states leave the typed text.
    LaunchedEffect(state.selectedWeight) {
        state.selectedWeight?.let { weightText = it.toString() }
    }
    Column(
        modifier = Modifier.padding(CookbookSpacingRawValues.cookbookSpacing4),
        verticalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing3)
    ) {
        OutlinedTextField(
            value = weightText,
            onValueChange = {
                weightText = it
                intentListener.publishIntent(SNPWeightPickerIntents.OnWeightInputIntent(it))
            },
            modifier = Modifier.fillMaxWidth().testTag("weightInput"),
            trailingIcon = { state.measurementUnit?.let { Text(text = it) } },
            isError = state.displayError,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            singleLine = true
        )
        CookbookButton(
            onClick = { intentListener.publishIntent(SNPWeightPickerIntents.OnAddToCartTappedIntent) },
            modifier = Modifier.fillMaxWidth().testTag("addToCartButton"),
            size = ButtonSize.MASSIVE,
            enabled = state.addToCartEnabled,
            content = ComposableSingletonsSNPWeightPickerScreenKt.addToCartButtonContent
        )
        CookbookButton(
            onClick = { intentListener.publishIntent(SNPWeightPickerIntents.OnRefundItemTappedIntent) },
            modifier = Modifier.fillMaxWidth().testTag("refundItemButton"),
            appearance = ButtonFlavor.Interactive.secondaryAppearance,
            content = ComposableSingletonsSNPWeightPickerScreenKt.refundItemButtonContent
        )
        CookbookButton(
            onClick = { intentListener.publishIntent(SNPWeightPickerIntents.OnCantFindScaleTappedIntent) },
            modifier = Modifier.fillMaxWidth().testTag("cantFindScaleButton"),
            appearance = ButtonFlavor.Interactive.tertiaryAppearance,
            content = ComposableSingletonsSNPWeightPickerScreenKt.cantFindScaleButtonContent
        )
    }
}
