package com.garvotia.driver.neon.account.screens.deliverypreferences

import android.annotation.SuppressLint
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.localbookbook.compose.ExpandingRowItem

@SuppressLint("UnrememberedMutableInteractionSource")
@Composable
fun MaxDropoffDistanceComposable(
    state: MaxDropoffDistanceState,
    listener: MaxDropoffDistanceClickListener
) {
    // Positions are indexes into this sorted copy, so the order in state does not matter.
    val sortedDistanceList = state.distanceList.sorted()
    var positionIndex by remember {
        mutableIntStateOf(calculateInitialPosition(state.storedDistanceSelection, sortedDistanceList))
    }

    var isUnlimitedChecked by remember {
        mutableStateOf(state.storedIsUnlimitedSelected)
    }

    // remember only runs on first composition, so this effect resets the local toggle and index
    // whenever the stored values change. Otherwise local edits survive recomposition.
    LaunchedEffect(state.storedIsUnlimitedSelected, state.storedDistanceSelection) {
        isUnlimitedChecked = state.storedIsUnlimitedSelected
        // Uses the list from the composition that launched the effect. A change to distanceList
        // alone does not reset the index.
        positionIndex = calculateInitialPosition(state.storedDistanceSelection, sortedDistanceList)
    }

    // A null stored distance shows the unlimited subtitle, whatever storedIsUnlimitedSelected
    // holds.
    val cardTitle = if (state.storedDistanceSelection == null) {
        stringResource(id = R.string.max_dropoff_preference_unlimited_distance)
    } else {
        stringResource(id = R.string.max_dropoff_distance_formatted_miles, state.storedDistanceSelection)
    }
    ExpandingRowItem(
        modifier = Modifier.clickable(
            interactionSource = MutableInteractionSource(),
            indication = null
        ) {
            listener.maxDropoffRowClicked()
        },
        isExpanded = state.isExpanded,
        title = stringResource(id = R.string.max_dropoff_preference_title),
        subtitle = cardTitle
    ) {
        ConstraintLayout(
            modifier = Modifier
                .testTag("expandedContent")
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(CookbookSpacingRawValues.cookbookSpacing4)
        ) {

        }
    }
}

// Index of the stored selection; falls back to the last entry when nothing matching is stored.
internal fun calculateInitialPosition(
    storedDistanceSelection: Double?,
    sortedDistanceList: List<Double>
): Int  =
    if (storedDistanceSelection != null && sortedDistanceList.contains(storedDistanceSelection)) {
        // Matching uses exact Double equality, so 5.0 matches only 5.0.
        sortedDistanceList.indexOf(storedDistanceSelection)
    } else if (sortedDistanceList.isNotEmpty()) {
        // Example: for [2.0, 5.0, 10.0] with stored 7.0 or null, this gives 2, the largest
        // distance. An empty list gives 0, which is not a valid index.
        sortedDistanceList.size - 1
    } else 0

internal fun saveButtonEnabled(
    savedUnlimitedSelected: Boolean,
    localUnlimitedSelected: Boolean,
    savedStoredDistance: Double?,
    localDistance: Double?
) =
    savedUnlimitedSelected != localUnlimitedSelected ||
            !localUnlimitedSelected && savedStoredDistance != localDistance

@ExcludeFromJacocoGeneratedReport
@Composable
internal fun MaxDropoffDistancePreviewCollapsed() {
    MaxDropoffDistanceComposable(
        state = MaxDropoffDistanceState.testState.copy(
            isExpanded = false
        ),
        listener = object : MaxDropoffDistanceClickListener {
            override fun maxDropoffRowClicked() {
            }

            override fun saveClicked(selectedDistance: Double, useUnlimited: Boolean) {

            }

        }
    )
}

@ExcludeFromJacocoGeneratedReport
@Composable
internal fun MaxDropoffDistancePreviewExpanded() {
    MaxDropoffDistanceComposable(
        state = MaxDropoffDistanceState.testState,
        listener = object : MaxDropoffDistanceClickListener {
            override fun maxDropoffRowClicked() {
            }

            override fun saveClicked(selectedDistance: Double, useUnlimited: Boolean) {

            }

        }
    )
}

@ExcludeFromJacocoGeneratedReport
@Composable
internal fun MaxDropoffDistancePreviewExpandedWithBanner() {
    MaxDropoffDistanceComposable(
        state = MaxDropoffDistanceState.testState.copy(
            storedDistanceSelection = null,
            showUpdatedDistanceBanner = true
        ),
        listener = object : MaxDropoffDistanceClickListener {
            override fun maxDropoffRowClicked() {

            }

            override fun saveClicked(selectedDistance: Double, useUnlimited: Boolean) {

            }

        }
    )
}
