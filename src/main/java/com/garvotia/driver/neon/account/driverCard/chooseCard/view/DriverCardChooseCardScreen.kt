/*
 * Builds the driver-card choice screen in Compose: a header, a digital-card row, an optional
 * physical-card row, a call-care row and a legal caption, stacked top to bottom. Each row tap
 * sends one intent through the listener, and this code changes no state itself. Whether the
 * physical-card row appears is read from uiState.value while composing. The two preview functions
 * render the screen with fixed states and listeners that do nothing.
 */
package com.garvotia.driver.neon.account.driverCard.chooseCard.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.neon.account.driverCard.chooseCard.intent.DriverCardChooseCardIntent
import com.garvotia.driver.neon.account.driverCard.chooseCard.model.DriverCardChooseCardUiState
import com.garvotia.localbookbook.compose.SimpleListItem
import com.garvotia.mvi.view.ComposeIntentListener

/**
 * Reading uiState.value inside composition subscribes this function to the MutableState, so
 * replacing its value recomposes the screen and adds or drops the physical-card row.
 */
@Composable
fun DriverCardChooseCardScreen(
    uiState: MutableState<DriverCardChooseCardUiState>,
    listener: ComposeIntentListener<DriverCardChooseCardIntent>
) {
    // The column is painted tinted while every child row is painted normal, so the tinted colour
    // shows only in the top padding and behind the caption.
    Column(
        modifier = Modifier
            .background(shape = RectangleShape, color = CookbookTheme.colors.backgrounds.content.tinted)
            .padding(top = CookbookSpacingRawValues.cookbookSpacing4),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Start and top padding come after background and fillMaxWidth, so the normal colour fills
        // the full width including the padded space.
        Text(
            text = stringResource(id = R.string.driver_card_choose_card_header),
            style = CookbookTheme.typography.headingH5,
            modifier = Modifier
                .background(shape = RectangleShape, color = CookbookTheme.colors.backgrounds.content.normal)
                .fillMaxWidth()
                .padding(
                    start = CookbookSpacingRawValues.cookbookSpacing4,
                    top = CookbookSpacingRawValues.cookbookSpacing4
                )
        )
        // Clickable comes after background in the chain, so the tap area matches the painted row;
        // a tap publishes the digital intent once.
        SimpleListItem(
            modifier = Modifier
                .background(shape = RectangleShape, color = CookbookTheme.colors.backgrounds.content.normal)
                .clickable { listener.publishIntent(DriverCardChooseCardIntent.DigitalDriverCardClickedIntent) },
            title = LocalContext.current.getString(R.string.driver_card_choose_card_digital_title),
            subtitle = LocalContext.current.getString(R.string.driver_card_choose_card_digital_subtitle),
            showArrow = true
        )
        // When hidePhysicalCard is true the list shrinks from three rows to two, digital then
        // call-care, with no placeholder left behind.
        if (!uiState.value.hidePhysicalCard) {
            SimpleListItem(
                modifier = Modifier
                    .background(shape = RectangleShape, color = CookbookTheme.colors.backgrounds.content.normal)
                    .clickable { listener.publishIntent(DriverCardChooseCardIntent.PhysicalDriverCardClickedIntent) },
                title = LocalContext.current.getString(R.string.driver_card_choose_card_physical_title),
                subtitle = LocalContext.current.getString(R.string.driver_card_choose_card_physical_subtitle),
                showArrow = true
            )
        }
        // The call-care row is shown in both states and only publishes its intent, so any
        // follow-up action happens wherever the listener sends it.
        SimpleListItem(
            modifier = Modifier
                .background(shape = RectangleShape, color = CookbookTheme.colors.backgrounds.content.normal)
                .clickable { listener.publishIntent(DriverCardChooseCardIntent.CallCareClickedIntent) },
            title = LocalContext.current.getString(R.string.driver_card_choose_card_call_care_title),
            subtitle = LocalContext.current.getString(R.string.driver_card_choose_card_call_care_subtitle),
            showArrow = true
        )
        // The caption has no background of its own, so it sits on the column's tinted colour,
        // unlike the rows above it.
        Text(
            text = stringResource(R.string.driver_card_choose_card_legal_info),
            style = CookbookTheme.typography.copyCaption,
            color = CookbookTheme.colors.text.normal.primary,
            modifier = Modifier.padding(CookbookSpacingRawValues.cookbookSpacing4)
        )
    }
}

/**
 * Marked to stay out of the coverage report and built with the state's default constructor values.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
fun previewDriverCardChooseCardScreen() {
    DriverCardChooseCardScreen(
        uiState = remember {
            mutableStateOf(
                DriverCardChooseCardUiState()
            )
        },
        listener = object : ComposeIntentListener<DriverCardChooseCardIntent> {
            // The body is empty, so taps in this preview produce no effect.
            override fun publishIntent(intent: DriverCardChooseCardIntent) {
            }
        }
    )
}

/**
 * Preview for the reduced layout, with the physical-card row removed.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
fun previewDriverCardChooseCardScreenHidePhysicalCard() {
    DriverCardChooseCardScreen(
        uiState = remember {
            // Setting hidePhysicalCard to true takes the branch at the physical row's check that
            // skips that row.
            mutableStateOf(
                DriverCardChooseCardUiState(
                    hidePhysicalCard = true
                )
            )
        },
        listener = object : ComposeIntentListener<DriverCardChooseCardIntent> {
            override fun publishIntent(intent: DriverCardChooseCardIntent) {
            }
        }
    )
}
