/*
 * Renders an editable address form in Compose. Every field reads its text and validation result
 * from the shared `uiState` and reports edits only by publishing intents to `listener`; the shown
 * code reads `uiState.value` but never writes to it. Whatever handles those intents must put new
 * values back into the state before the fields show them. Each field's validation result sets its
 * label and border colours and whether an error line appears beneath it. The state field is picked
 * by tapping rather than typing. The footer button's enabled flag and the loader's visibility also
 * come from the state.
 */
package com.garvotia.driver.neon.account.personalinfov2.editAddress

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.components.ButtonSize
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.views.compose.FullScreenLoader
import com.garvotia.localbookbook.compose.LocalCookbookButton
import com.garvotia.mvi.view.ComposeIntentListener

/**
 * Puts the update button in the Scaffold's bottom bar and passes the Scaffold's inner padding to
 * the body. That padding stops the fields from being laid out underneath the footer.
 */
@Composable
fun EditAddressScreen(
    uiState: MutableState<EditAddressStates.EditAddressUIState>,
    listener: ComposeIntentListener<EditAddressIntents>
) {
    Scaffold(
        bottomBar = {
            ButtonFooter(
                buttonState = uiState.value.enableUpdateAddressButton,
                listener = listener
            )
        },
        content = { padding ->
            BodyView(
                padding = padding,
                uiState = uiState,
                listener = listener
            )
        }
    )
}

@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
fun PreviewEditAddressScreen() {
    // `remember` keeps the same `MutableState` across preview recompositions. The no-op listener
    // drops every intent, so typing in an interactive preview leaves the fields unchanged because
    // their values come only from this state.
    val uiState = remember {
        mutableStateOf(
            EditAddressStates.EditAddressUIState(
                streetAddress = "100 Example Ave",
                unitNumber = "Unit 1",
                city = "Springfield",
                state = "Example State",
                zip = "12345",
                enableUpdateAddressButton = false
            )
        )
    }
    val listener = object : ComposeIntentListener<EditAddressIntents> {
        override fun publishIntent(intent: EditAddressIntents) {}
    }

    EditAddressScreen(
        uiState = uiState,
        listener = listener
    )
}

/**
 * Reads `uiState.value` for each field, so replacing the state's value recomposes the form with
 * the new texts and validation results.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
fun BodyView(
    padding: PaddingValues,
    uiState: MutableState<EditAddressStates.EditAddressUIState>,
    listener: ComposeIntentListener<EditAddressIntents>
) {
    // The Scaffold padding is applied before `fillMaxSize`, so the column fills only the area
    // inside it. Vertical scrolling keeps the lower fields reachable on small screens.
    Column(
        modifier = Modifier
            .padding(padding)
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        StreetAddressField(
            streetAddress = uiState.value.streetAddress,
            validationResult = uiState.value.streetAddressValidationResult,
            listener = listener
        )
        // The unit number gets a validation result like the others, but it only sets its colours;
        // this field never shows an error line.
        UnitNumberField(
            unitNumber = uiState.value.unitNumber,
            validationResult = uiState.value.unitNumberValidationResult,
            listener = listener
        )
        CityField(
            city = uiState.value.city,
            validationResult = uiState.value.cityValidationResult,
            listener = listener
        )
        StateField(
            state = uiState.value.state,
            validationResult = uiState.value.stateValidationResult,
            listener = listener
        )
        ZipField(
            zip = uiState.value.zip,
            validationResult = uiState.value.zipValidationResult,
            listener = listener
        )
    }
    // Loader visibility follows `isLoading` alone and is independent of the footer button's
    // enabled flag.
    FullScreenLoader(enabled = uiState.value.isLoading)
}

/**
 * The button's enabled state is the `enableUpdateAddressButton` flag from the state. A tap
 * publishes `UpdateAddressIntent`, which carries no field values, so the handler has to take the
 * address from its own state.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
fun ButtonFooter(
    buttonState: Boolean,
    listener: ComposeIntentListener<EditAddressIntents>
) {
    Column(
        modifier = Modifier
            .padding(
                start = CookbookSpacingRawValues.cookbookSpacing4,
                end = CookbookSpacingRawValues.cookbookSpacing4,
                bottom = CookbookSpacingRawValues.cookbookSpacing4
            )
    ) {
        // The test tag `actionButton` is how UI tests locate this button.
        LocalCookbookButton(
            onClick = {
                listener.publishIntent(EditAddressIntents.UpdateAddressIntent)
            },
            buttonIdentifier = "TODO",
            modifier = Modifier.fillMaxWidth().testTag("actionButton"),
            size = ButtonSize.LARGE,
            enabled = buttonState
        ) {
            // The icon has a null content description because the text label beside it already
            // names the action.
            Icon(
                modifier = Modifier,
                painter = painterResource(id = R.drawable.ic_edit),
                contentDescription = null
            )
            Text(
                text = stringResource(R.string.edit_address_update_home_address),
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * A null street address is shown as empty text. Each change is published unfiltered, and the field
 * only shows a new value once the state returns it. Focused colours are fixed; unfocused border
 * and label colours follow the validation result.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun StreetAddressField(
    streetAddress: String?,
    validationResult: EditAddressStates.ValidationResult,
    listener: ComposeIntentListener<EditAddressIntents>
) {
    OutlinedTextField(
        value = streetAddress.orEmpty(),
        onValueChange = {
            listener.publishIntent(EditAddressIntents.OnStreetAddressUpdatedIntent(it))
        },
        modifier = Modifier
            .padding(
                start = CookbookSpacingRawValues.cookbookSpacing4,
                top = CookbookSpacingRawValues.cookbookSpacing4,
                end = CookbookSpacingRawValues.cookbookSpacing4
            )
            .testTag("streetAddressField")
            .fillMaxWidth(),
        textStyle = CookbookTheme.typography.copyBody,
        label = {
            Text(
                text = stringResource(id = R.string.edit_address_street_label),
                modifier = Modifier.testTag("streetAddressLabel"),
                color = getColorByValidationState(validationResult),
                style = CookbookTheme.typography.copyCaption
            )
        },
        colors = TextFieldDefaults.outlinedTextFieldColors(
            focusedBorderColor = CookbookTheme.colors.cta.interactive,
            unfocusedBorderColor = getColorByValidationState(validationResult),
            focusedLabelColor = CookbookTheme.colors.cta.interactive,
            unfocusedLabelColor = getColorByValidationState(validationResult)
        )
    )
    // The error line appears only for `EMPTY_FIELD` and `WRONG_FORMAT`, which are the two cases
    // that pick a message here. The empty `else` branch exists only to make the `when` exhaustive.
    if (showSupportLabel(validationResult)) {
        SupportTextField(
            text = when (validationResult) {
                EditAddressStates.ValidationResult.EMPTY_FIELD -> stringResource(R.string.edit_address_street_error_text)
                EditAddressStates.ValidationResult.WRONG_FORMAT -> stringResource(R.string.edit_address_invalid_street_error_text)
                else -> ""
            },
            fieldName = "streetAddress"
        )
    }
}

/**
 * No input filtering and no error text, unlike the street, city and zip fields. Every change is
 * published as typed.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun UnitNumberField(
    unitNumber: String?,
    validationResult: EditAddressStates.ValidationResult,
    listener: ComposeIntentListener<EditAddressIntents>
) {
    OutlinedTextField(
        value = unitNumber.orEmpty(),
        onValueChange = { listener.publishIntent(EditAddressIntents.OnUnitNumberUpdatedIntent(it)) },
        modifier = Modifier
            .padding(
                start = CookbookSpacingRawValues.cookbookSpacing4,
                top = CookbookSpacingRawValues.cookbookSpacing4,
                end = CookbookSpacingRawValues.cookbookSpacing4
            )
            .testTag("unitNumberField")
            .fillMaxWidth(),
        textStyle = CookbookTheme.typography.copyBody,
        label = {
            Text(
                text = stringResource(id = R.string.edit_address_unit_label),
                modifier = Modifier.testTag("unitNumberLabel"),
                color = getColorByValidationState(validationResult),
                style = CookbookTheme.typography.copyCaption
            )
        },
        colors = TextFieldDefaults.outlinedTextFieldColors(
            focusedBorderColor = CookbookTheme.colors.cta.interactive,
            unfocusedBorderColor = getColorByValidationState(validationResult),
            focusedLabelColor = CookbookTheme.colors.cta.interactive,
            unfocusedLabelColor = getColorByValidationState(validationResult)
        )
    )
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CityField(
    city: String?,
    validationResult: EditAddressStates.ValidationResult,
    listener: ComposeIntentListener<EditAddressIntents>
) {
    // Disallowed characters are dropped rather than rejecting the whole edit. For example, typing
    // `St. Louis 2` publishes `St. Louis ` with the digit removed. `isLetter` accepts any Unicode
    // letter, so accented names pass.
    OutlinedTextField(
        value = city.orEmpty(),
        onValueChange = { newText ->
            // Keep only letters, spaces and the punctuation allowed in city names
            val filtered = newText.filter { it.isLetter() || it == ' ' || it == '-' || it == '\'' || it == '.' }
            listener.publishIntent(EditAddressIntents.OnCityUpdatedIntent(filtered))
        },
        modifier = Modifier
            .padding(
                start = CookbookSpacingRawValues.cookbookSpacing4,
                top = CookbookSpacingRawValues.cookbookSpacing4,
                end = CookbookSpacingRawValues.cookbookSpacing4
            )
            .testTag("cityField")
            .fillMaxWidth(),
        textStyle = CookbookTheme.typography.copyBody,
        label = {
            Text(
                text = stringResource(id = R.string.edit_address_city_label),
                modifier = Modifier.testTag("cityLabel"),
                color = getColorByValidationState(validationResult),
                style = CookbookTheme.typography.copyCaption
            )
        },
        colors = TextFieldDefaults.outlinedTextFieldColors(
            focusedBorderColor = CookbookTheme.colors.cta.interactive,
            unfocusedBorderColor = getColorByValidationState(validationResult),
            focusedLabelColor = CookbookTheme.colors.cta.interactive,
            unfocusedLabelColor = getColorByValidationState(validationResult)
        )
    )
    // Shows the city-specific messages for an empty field or a bad format. For any other result
    // this block emits nothing.
    if (showSupportLabel(validationResult)) {
        SupportTextField(
            text = when (validationResult) {
                EditAddressStates.ValidationResult.EMPTY_FIELD -> stringResource(R.string.edit_address_empty_city_error_text)
                EditAddressStates.ValidationResult.WRONG_FORMAT -> stringResource(R.string.edit_address_invalid_city_error_text)
                else -> ""
            },
            fieldName = "city"
        )
    }
}

/**
 * `enabled = false` stops the field taking focus or keyboard input, so taps go to the `clickable`
 * modifier instead. `disabledTextColor` is overridden so the chosen state is not drawn in the
 * disabled grey. The label's colour is set directly from the validation result.
 */
@Composable
fun StateField(
    state: String?,
    validationResult: EditAddressStates.ValidationResult,
    listener: ComposeIntentListener<EditAddressIntents>
) {
    OutlinedTextField(
        value = state.orEmpty(),
        onValueChange = { /*Do nothing, field should be read-only*/ },
        modifier = Modifier
            .padding(
                start = CookbookSpacingRawValues.cookbookSpacing4,
                top = CookbookSpacingRawValues.cookbookSpacing4,
                end = CookbookSpacingRawValues.cookbookSpacing4
            )
            .testTag("stateField")
            .fillMaxWidth()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) {
                // Only the request to open a selector is published here. The chosen state reaches
                // this field later, through `uiState`.
                listener.publishIntent(EditAddressIntents.OpenStateSelectorIntent)
            },
        enabled = false,
        readOnly = true,
        textStyle = CookbookTheme.typography.copyBody,
        label = {
            Text(
                text = stringResource(id = R.string.edit_address_state_label),
                modifier = Modifier.testTag("stateLabel"),
                color = getColorByValidationState(validationResult),
                style = CookbookTheme.typography.copyCaption
            )
        },
        trailingIcon = {
            Icon(
                painter = painterResource(id = R.drawable.ic_expand_more),
                contentDescription = null,
                modifier = Modifier.size(40.dp)
            )
        },
        colors = TextFieldDefaults.outlinedTextFieldColors(
            disabledTextColor = CookbookTheme.colors.text.normal.primary,
            focusedBorderColor = CookbookTheme.colors.cta.interactive,
            unfocusedBorderColor = getColorByValidationState(validationResult),
            focusedLabelColor = CookbookTheme.colors.cta.interactive,
            unfocusedLabelColor = getColorByValidationState(validationResult)
        )
    )
}

/**
 * `KeyboardType.Number` only asks for a numeric keypad; the filter below is what limits which
 * characters reach the state.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ZipField(
    zip: String?,
    validationResult: EditAddressStates.ValidationResult,
    listener: ComposeIntentListener<EditAddressIntents>
) {
    OutlinedTextField(
        value = zip.orEmpty(),
        onValueChange = { newText ->
            // Only digits and dashes, at most five characters
            val filtered = newText.filter { it.isDigit() || it == '-' }
            if (filtered.length <= 5) {
                listener.publishIntent(EditAddressIntents.OnZipCodeUpdatedIntent(filtered))
            }
        },
        modifier = Modifier
            .padding(
                start = CookbookSpacingRawValues.cookbookSpacing4,
                top = CookbookSpacingRawValues.cookbookSpacing4,
                end = CookbookSpacingRawValues.cookbookSpacing4
            )
            .testTag("zipField")
            .fillMaxWidth(),
        textStyle = CookbookTheme.typography.copyBody,
        label = {
            Text(
                text = stringResource(id = R.string.edit_address_zip_label),
                modifier = Modifier.testTag("zipLabel"),
                color = getColorByValidationState(validationResult),
                style = CookbookTheme.typography.copyCaption
            )
        },
        colors = TextFieldDefaults.outlinedTextFieldColors(
            focusedBorderColor = CookbookTheme.colors.cta.interactive,
            unfocusedBorderColor = getColorByValidationState(validationResult),
            focusedLabelColor = CookbookTheme.colors.cta.interactive,
            unfocusedLabelColor = getColorByValidationState(validationResult)
        ),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number
        )
    )
    // Shows the zip-specific empty or format message. This error text has its own test tag,
    // `zipSupportText`.
    if (showSupportLabel(validationResult)) {
        SupportTextField(
            text = when (validationResult) {
                EditAddressStates.ValidationResult.EMPTY_FIELD -> stringResource(R.string.edit_address_empty_zip_error_text)
                EditAddressStates.ValidationResult.WRONG_FORMAT -> stringResource(R.string.edit_address_invalid_zip_error_text)
                else -> ""
            },
            fieldName = "zip"
        )
    }
}

/**
 * Draws one error line in the danger colour, with a smaller top gap than the fields use. Its test
 * tag is built from `fieldName`, for example `city` gives `citySupportText`, which UI tests use to
 * find the message.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
private fun SupportTextField(
    text: String,
    fieldName: String
) {
    Text(
        text = text,
        modifier = Modifier
            .padding(
                start = CookbookSpacingRawValues.cookbookSpacing4,
                top = CookbookSpacingRawValues.cookbookSpacing1,
                end = CookbookSpacingRawValues.cookbookSpacing4
            )
            .testTag("${fieldName}SupportText")
            .fillMaxWidth(),
        color = CookbookTheme.colors.cta.danger,
        textAlign = TextAlign.Left,
        style = CookbookTheme.typography.copyCaption
    )
}

/**
 * Maps a validation result to the colour used for labels and unfocused borders. Both error cases
 * map to danger, `UNCHANGED` to the light line colour and `VALID` to success. The `when` has no
 * `else`, so adding a new enum value stops this from compiling until a colour is chosen for it.
 */
@Composable
private fun getColorByValidationState(
    validationResult: EditAddressStates.ValidationResult
): Color = when (validationResult) {
    EditAddressStates.ValidationResult.EMPTY_FIELD -> CookbookTheme.colors.cta.danger
    EditAddressStates.ValidationResult.WRONG_FORMAT -> CookbookTheme.colors.cta.danger
    EditAddressStates.ValidationResult.UNCHANGED -> CookbookTheme.colors.lines.normal.light
    EditAddressStates.ValidationResult.VALID -> CookbookTheme.colors.cta.success
}

/**
 * Not composable, because it only returns a Boolean. It is true exactly for the two error results,
 * so fields still marked `UNCHANGED` or already `VALID` show no message.
 */
private fun showSupportLabel(
    validationResult: EditAddressStates.ValidationResult
): Boolean =
    when (validationResult) {
        EditAddressStates.ValidationResult.EMPTY_FIELD, EditAddressStates.ValidationResult.WRONG_FORMAT -> true
        else -> false
    }
