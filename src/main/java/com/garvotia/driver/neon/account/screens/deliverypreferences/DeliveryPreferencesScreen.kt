/*
 * Renders the delivery preferences as a full-screen lazy list built from the current value of the
 * shared UI state, and turns row interactions into MVI intents. Each optional section (max dropoff
 * distance first, then auto-accept) becomes one list item only when its state is non-null, and
 * each item is followed by a divider. Anonymous listener objects forward every callback to
 * publishIntent, so the row composables never see the intent listener itself.
 */
package com.garvotia.driver.neon.account.screens.deliverypreferences

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.foundations.CookbookDimensions
import com.garvotia.mvi.view.ComposeIntentListener

@Composable
fun DeliveryPreferencesScreen(
    uiState: MutableState<DeliveryPreferencesUIState>,
    listener: ComposeIntentListener<DeliveryPreferencesIntents>
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(color = CookbookTheme.colors.backgrounds.content.normal)
    ) {
        // Reading uiState.value inside the LazyColumn content makes the list recompose whenever
        // the MutableState is replaced.
        deliveryPreferencesItems(uiState.value, listener)
    }
}

private fun LazyListScope.deliveryPreferencesItems(
    state: DeliveryPreferencesUIState,
    listener: ComposeIntentListener<DeliveryPreferencesIntents>
) {
    // A null section adds no item at all, so with the default state (both sections null) the list
    // is empty.
    state.maxDropoffDistanceState?.let { maxDropoffDistanceState ->
        val maxDropoffClickListener = object : MaxDropoffDistanceClickListener {
            override fun maxDropoffRowClicked() {
                listener.publishIntent(DeliveryPreferencesIntents.ToggleMaxDropoffDistanceIsExpanded)
            }

            // Both arguments go into the intent unchanged; how the handler treats selectedDistance
            // when useUnlimited is true is decided there.
            override fun saveClicked(selectedDistance: Double, useUnlimited: Boolean) {
                listener.publishIntent(
                    DeliveryPreferencesIntents.SaveMaxDropoffDistance(
                        selectedDistance,
                        useUnlimited
                    )
                )
            }
        }

        item {
            maxDropoffItem(maxDropoffDistanceState, maxDropoffClickListener)
        }
    }

    state.autoAcceptState?.let { autoAcceptState ->
        val autoAcceptClickListener = object : AutoAcceptClickListener {
            override fun autoAcceptRowClicked() {
                listener.publishIntent(DeliveryPreferencesIntents.ToggleAutoAcceptIsExpanded)
            }

            override fun autoAcceptToggleUpdated(enabled: Boolean) {
                listener.publishIntent(DeliveryPreferencesIntents.UpdateAutoAcceptEnabled(enabled))
            }
        }

        item {
            autoAcceptItem(autoAcceptState, autoAcceptClickListener)
        }
    }
}

@Composable
private fun LazyItemScope.maxDropoffItem(
    state: MaxDropoffDistanceState,
    clickListener: MaxDropoffDistanceClickListener
) {
    MaxDropoffDistanceComposable(state, clickListener)

    // The divider uses the same color as the list background, so it separates rows as a band of
    // dimension_1 elevation thickness.
    Divider(
        color = CookbookTheme.colors.backgrounds.content.normal,
        thickness = CookbookDimensions.dimension_1.elevation
    )
}

@Composable
private fun LazyItemScope.autoAcceptItem(
    state: AutoAcceptState,
    clickListener: AutoAcceptClickListener
) {
    AutoAcceptComposable(state, clickListener)

    Divider(
        color = CookbookTheme.colors.backgrounds.content.normal,
        thickness = CookbookDimensions.dimension_1.elevation
    )
}
