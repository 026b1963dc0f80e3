/*
 * Renders a scrollable list of offer notification sounds as radio rows and reports taps to the
 * caller as intents. The screen reads the current value of the passed state, marks the option
 * equal to selectedSound as selected, and gives each row a click handler that emits
 * OnSoundSelected. The shown selection changes only when the caller updates uiState in response to
 * that intent. A preview wraps the screen in the theme with a fixed state of two options.
 */
package com.garvotia.driver.neon.account.screens.offerNotificationSettings.presentation

import android.annotation.SuppressLint
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.neon.account.screens.offerNotificationSettings.domain.OfferNotificationSound

@Composable
fun OfferNotificationSettingsScreen(
    modifier: Modifier = Modifier,
    uiState: MutableState<OfferNotificationSettingsUiState>,
    onIntent: (OfferNotificationSettingsIntent) -> Unit,
) {
    // Reading uiState.value here makes this composable observe the state, so assigning a new value
    // recomposes the list.
    val state = uiState.value
    LazyColumn(modifier = modifier
        .fillMaxSize()) {
        // Emits one item per sound option, so an empty soundOptions list renders nothing.
        items(count = state.soundOptions.size) {
            val soundOption = state.soundOptions[it]
            // Selection uses equality, so if selectedSound is not in soundOptions, no row appears
            // selected.
            val isSelected = state.selectedSound == soundOption
            OfferNotificationSoundOption(
                soundOption = soundOption,
                selected = isSelected,
                onClick = {
                    onIntent(OfferNotificationSettingsIntent.OnSoundSelected(soundOption))
                },
            )
            // A divider follows every row, including the last one.
            Divider(color = CookbookTheme.colors.semantics.lineMedium, thickness = 1.dp)
        }
    }
}

@Composable
fun OfferNotificationSoundOption(
    modifier: Modifier = Modifier,
    soundOption: OfferNotificationSound,
    selected: Boolean = false,
    onClick: () -> Unit,
) {
    // The row and its radio button share the same onClick, so tapping either emits the same
    // selection; the test tags built from soundOption.key let UI tests find each row, label and
    // button.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(start = CookbookSpacingRawValues.cookbookSpacing4)
            .testTag("soundOptionRow-${soundOption.key}"),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            modifier = Modifier.testTag("soundOptionLabel-${soundOption.key}"),
            text = stringResource(id = soundOption.labelResource),
            style = CookbookTheme.typography.copyLead
        )
        RadioButton(
            selected = selected,
            onClick = onClick,
            modifier = Modifier.testTag("soundOptionRadioButton-${soundOption.key}"),
            colors = RadioButtonDefaults.colors(selectedColor = CookbookTheme.colors.text.normal.primary),
        )
    }
}

/**
 * The state is created with mutableStateOf without remember, and the annotation silences the lint
 * warning for that; the preview state never changes because onIntent ignores every intent.
 */
@SuppressLint("UnrememberedMutableState")
@Composable
fun PreviewOfferNotificationSettingsScreen() {
    CookbookTheme {
        OfferNotificationSettingsScreen(
            uiState = mutableStateOf(
                OfferNotificationSettingsUiState(
                    selectedSound = OfferNotificationSound.Digital,
                    soundOptions = listOf(OfferNotificationSound.Classic, OfferNotificationSound.Digital)
                )
            ),
            onIntent = {},
        )
    }
}
