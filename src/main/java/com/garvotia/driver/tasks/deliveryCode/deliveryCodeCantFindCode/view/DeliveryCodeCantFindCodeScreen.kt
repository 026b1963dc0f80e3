/*
 * Renders a scrollable help screen for when a delivery code cannot be found. It shows a header
 * image, a caption, a title, body text and then one DeliveryCodeStep for each entry in the UI
 * state's step list, with a "got it" button pinned in the bottom bar. The current state is read
 * from the MutableState passed in, so assigning a new value to it from outside recomposes the
 * screen. Taps leave only through the listener as GotItClickedIntent. A preview supplies a fixed
 * two-step state and a listener that ignores intents.
 */
package com.garvotia.driver.tasks.deliveryCode.deliveryCodeCantFindCode.view

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.tasks.deliveryCode.DeliveryCodeStep
import com.garvotia.driver.tasks.deliveryCode.DeliveryCodeStepType
import com.garvotia.driver.tasks.deliveryCode.deliveryCodeCantFindCode.intent.DeliveryCodeCantFindCodeIntent
import com.garvotia.driver.tasks.deliveryCode.deliveryCodeCantFindCode.model.DeliveryCodeCantFindCodeUiState
import com.garvotia.localbookbook.compose.LocalCookbookButton
import com.garvotia.mvi.view.ComposeIntentListener

@Composable
fun DeliveryCodeCantFindCodeScreen(
    uiState: MutableState<DeliveryCodeCantFindCodeUiState>,
    listener: ComposeIntentListener<DeliveryCodeCantFindCodeIntent>
) {
    // Reading uiState.value here subscribes this composable to the state, so replacing the UiState
    // value recomposes the step list.
    val state = uiState.value
    // Scaffold keeps the bottom bar fixed outside the scrolling content, and the PaddingValues
    // passed to the content as it are applied to the Column so the content is not drawn under the
    // bar.
    Scaffold(
        modifier = Modifier.padding(CookbookSpacingRawValues.cookbookSpacing4),
        content = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .padding(it)
                    .verticalScroll(rememberScrollState())
            ) {
                // The image is a fixed 300dp square, and a variable number of steps follows it, so
                // the content can be taller than the screen; this is why the Column scrolls
                // vertically.
                Image(
                    modifier = Modifier.size(300.dp),
                    painter = painterResource(id = R.drawable.cant_find_code_header),
                    contentDescription = null
                )
                Text(
                    text = stringResource(R.string.cant_find_delivery_code_image_info),
                    style = CookbookTheme.typography.copyCaption
                )
                Text(
                    text = stringResource(R.string.cant_find_delivery_code_header),
                    modifier = Modifier.padding(top = CookbookSpacingRawValues.cookbookSpacing4),
                    style = CookbookTheme.typography.headingH1
                )
                Text(
                    text = stringResource(R.string.cant_find_delivery_code_body),
                    modifier = Modifier.padding(top = CookbookSpacingRawValues.cookbookSpacing4),
                    textAlign = TextAlign.Center,
                    style = CookbookTheme.typography.copyBody
                )
                // Steps render in list order with the same top spacing each, so the preview list
                // shows IN_THE_APP above USE_PHONE_NUMBER. An empty list leaves only the image and
                // the three fixed texts.
                state.deliveryCodeSteps.forEach { stepType ->
                    DeliveryCodeStep(
                        modifier = Modifier.padding(top = CookbookSpacingRawValues.cookbookSpacing4),
                        type = stepType
                    )
                }
            }
        },
        bottomBar = {
            LocalCookbookButton(
                onClick = { listener.publishIntent(DeliveryCodeCantFindCodeIntent.GotItClickedIntent) },
                buttonIdentifier = "TODO",
                modifier = Modifier
                    .testTag("gotItButton")
                    .padding(CookbookSpacingRawValues.cookbookSpacing2)
            ) {
                // fillMaxWidth combined with centred alignment keeps the label centred across the
                // whole button width.
                Text(
                    text = stringResource(id = R.string.got_it),
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center
                )
            }
        }
    )
}

/**
 * The lint suppression is needed because mutableStateOf is called directly here without remember,
 * which lint otherwise flags inside a composable.
 */
@SuppressLint("UnrememberedMutableState")
@Preview
@ExcludeFromJacocoGeneratedReport
@Composable
fun PreviewDeliveryDodeCantFindCodeScreen() {
    DeliveryCodeCantFindCodeScreen(
        mutableStateOf(
            DeliveryCodeCantFindCodeUiState(
                deliveryCodeSteps = listOf(
                    DeliveryCodeStepType.IN_THE_APP,
                    DeliveryCodeStepType.USE_PHONE_NUMBER
                )
            )
        ),
        object : ComposeIntentListener<DeliveryCodeCantFindCodeIntent> {
            // The body is empty, so tapping the button in the preview publishes nothing.
            override fun publishIntent(intent: DeliveryCodeCantFindCodeIntent) {
            }
        }
    )
}
