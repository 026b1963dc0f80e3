/*
 * Shows a card holding a scrollable list of US state names taken from the UI state, topped by
 * spacers around a grippy header. Tapping a row sends an OnStateSelectedIntent carrying that row's
 * index through the given listener, and the screen only reads the state, never writes it. Thin
 * dividers go between rows. The preview function builds the state from a string array resource and
 * passes a listener that ignores every intent.
 */
package com.garvotia.driver.neon.account.personalinfov2.editAddress.statePicker

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.unit.dp

import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.foundations.CookbookDimensions
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.cookbook.compose.foundations.SpacerMedium
import com.garvotia.driver.R
import com.garvotia.driver.neon.account.personalinfov2.editAddress.statePicker.StatePickerActionSheetStates.StatePickerActionSheetUIState
import com.garvotia.localbookbook.compose.CookbookCard
import com.garvotia.localbookbook.compose.GrippyHeader
import com.garvotia.mvi.view.ComposeIntentListener

@Composable
fun PreviewStatePickerActionSheetScreen() {
    // The order of this resource array sets the indexes that a tap would publish.
    val usStateNames = stringArrayResource(R.array.us_state_names).toList()
    // remember keeps one MutableState across recompositions, so the list is built into state only
    // once; any other fields keep their defaults.
    val uiState: MutableState<StatePickerActionSheetUIState> = remember {
        mutableStateOf(
            StatePickerActionSheetUIState(
                usStateDisplayList = usStateNames
            )
        )
    }
    // Taps in this preview reach this listener and do nothing.
    val listener = object: ComposeIntentListener<StatePickerActionSheetIntents> {
        override fun publishIntent(intent: StatePickerActionSheetIntents) {
            // No-op
        }
    }
    StatePickerActionSheetScreen(uiState, listener)
}
@Composable
fun StatePickerActionSheetScreen(
    uiState: MutableState<StatePickerActionSheetUIState>,
    listener: ComposeIntentListener<StatePickerActionSheetIntents>
) {
    CookbookCard(
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(CookbookTheme.spacing.insets.square_sm),
        CookbookDimensions.dimension_0,
    ) {
        Column(
            modifier = Modifier
                .background(
                    color = CookbookTheme.colors.semantics.backgroundBase,
                    shape = RectangleShape
                )
                .fillMaxWidth(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            SpacerMedium()
            GrippyHeader()
            SpacerMedium()

            // list
            LazyColumn(
                content = {
                    itemsIndexed(
                        items = uiState.value.usStateDisplayList) {
                        // The index is the row's position in usStateDisplayList. Receivers must
                        // map it back through that same list. Keying remember on listener and
                        // index rebuilds the click lambda only when one of them changes.
                        index, item ->
                        val lambda: () -> Unit = remember(listener, index) {{ listener.publishIntent(
                            StatePickerActionSheetIntents.OnStateSelectedIntent(index)
                        )}}

                        // clickable comes before padding, so the padded area is also part of the
                        // tap target across the full width.
                        Text(
                            text = item,
                            modifier = Modifier
                                .fillMaxWidth(1f)
                                .clickable(onClick = lambda)
                                .padding(
                                    top = CookbookSpacingRawValues.cookbookSpacing4,
                                    bottom = CookbookSpacingRawValues.cookbookSpacing4
                                ),
                            color = CookbookTheme.colors.text.normal.primary
                        )

                        // This draws a divider only between rows. For a 50-item list, indexes 0 to
                        // 48 get one and index 49 does not. An empty list shows no rows and no
                        // dividers.
                        if(index < uiState.value.usStateDisplayList.lastIndex) {
                            TabRowDefaults.Divider(
                                thickness = 1.dp,
                                color = CookbookTheme.colors.semantics.lineMedium
                            )
                        }
                    }

                })
        }
    }
}
