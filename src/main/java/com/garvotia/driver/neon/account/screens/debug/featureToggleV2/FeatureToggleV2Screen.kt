/*
 * Renders a debug screen listing configs and feature toggles in two collapsible sections, and
 * turns taps into events for the model. Data flows in only by reading uiState on each
 * recomposition; the screen never writes it. User actions flow out through model.publish as
 * ShowToggleDetails, UpdateToggle or ClearOverrides. Only the two expand flags are held locally.
 */
package com.garvotia.driver.neon.account.screens.debug.featureToggleV2

import android.annotation.SuppressLint
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.garvotia.localbookbook.compose.ExpandingRowItem
import com.garvotia.localbookbook.compose.LocalCookbookButton
import com.garvotia.localbookbook.compose.LocalCookbookSwitch

/**
 * Silences the lint warning about the interaction sources created inline for the two section
 * headers below.
 */
@SuppressLint("UnrememberedMutableInteractionSource")
@Composable
fun FeatureToggleScreen(
    model: FeatureToggleV2Model,
    uiState: MutableState<FeatureToggleV2State>
) {
    // Each section starts expanded; remember keeps the flag across recompositions.
    val configExpandState = remember { mutableStateOf(true) }
    val togglesExpandState = remember { mutableStateOf(true) }
    // One scroll state for the whole column, so both lists scroll together when they are taller
    // than the screen.
    val scrollState = rememberScrollState()
    Scaffold { paddingValues ->
        Column(
            Modifier.fillMaxSize().padding(paddingValues).verticalScroll(scrollState)
        ) {
            ExpandingRowItem(
                Modifier.clickable(MutableInteractionSource(), null) {
                    configExpandState.value = !configExpandState.value
                },
                configExpandState.value,
                "Configs",
                "Classes annotated with com.garvotia.toggles.ConfigToggle",
                {
                    Column() {
                        // One row plus a divider for each config, in list order; an empty list
                        // leaves the section body empty.
                        uiState.value.configs.forEach {
                            Row(
                                Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                                horizontalArrangement = Arrangement.SpaceBetween,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // Only the name text is tappable, and it requests details for that
                                // name.
                                Text(text = it.name, modifier = Modifier.clickable { model.publish(ShowToggleDetails(it.name)) })
                                // Configs are shown as always on; the switch does nothing
                                LocalCookbookSwitch(checked = true, onCheckedChange = { })
                            }
                            Divider()
                        }
                    }
                })
            ExpandingRowItem(
                Modifier.clickable(MutableInteractionSource(), null) {
                    togglesExpandState.value = !togglesExpandState.value
                },
                togglesExpandState.value,
                "Toggles",
                "Classes annotated with com.garvotia.toggles.FeatureToggle",
                {
                    Column() {
                        uiState.value.toggles.forEach {
                            Row(
                                Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                                horizontalArrangement = Arrangement.SpaceBetween,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // The name and the expiration label share one clickable column, so
                                // tapping either one opens the details.
                                Column(
                                    modifier = Modifier.clickable { model.publish(ShowToggleDetails(it.name)) }
                                ) {
                                    Text(text = it.name)
                                    // A blank label such as "" or "  " adds no red line.
                                    if (it.expirationLabel.isNotBlank()) {
                                        Text(text = it.expirationLabel, color = Color.Red)
                                    }
                                }
                                // The switch position comes from it.isOn in the state, and
                                // flipping it only publishes UpdateToggle with the new value. The
                                // switch therefore moves only after uiState is updated with that
                                // value.
                                LocalCookbookSwitch(checked = it.isOn, onCheckedChange = { checked ->
                                    model.publish(
                                        UpdateToggle(it.name, checked)
                                    )
                                })
                            }
                            Divider()
                        }
                    }
                })
            // The clear button is shown only while overridesSet is true.
            if (uiState.value.overridesSet) {
                LocalCookbookButton(
                    {
                        // Publishes a single ClearOverrides event with no arguments. What gets
                        // reset is up to the model's handling of that event.
                        model.publish(ClearOverrides)
                    },
                    buttonIdentifier = "TODO",
                    modifier = Modifier.padding(8.dp).align(Alignment.CenterHorizontally)
                ) {
                    Text(
                        text = "Clear all overrides"
                    )
                }
            }
        }
    }
}
