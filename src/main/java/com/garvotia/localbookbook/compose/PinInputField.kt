/*
 * Renders a PIN entry as a single BasicTextField whose decorationBox draws one fixed-size box per
 * digit instead of showing the raw text. Each edit is filtered to digits and capped at length,
 * stored in the local pinText state and reported through listener.onValueChanged. The keyboard's
 * Done action calls listener.onSubmit and then drops focus. Focus tracking decides which box
 * carries the emphasis border, and isError overrides that styling for every box.
 */
package com.garvotia.localbookbook.compose

import android.text.TextUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues

/**
 * pinText lives in remembered state inside this composable, so callers only see the entered value
 * through the listener and no parameter sets it.
 */
@Composable
fun PinInputField(
    modifier: Modifier = Modifier,
    length: Int,
    isError: Boolean,
    autoFocus: Boolean,
    enabled: Boolean = true,
    listener: PinInputListener,
) {
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current

    if (autoFocus) {
        // The keyed-on-Unit effect runs once when it enters composition; clearing focus first
        // moves focus off any other field before this one requests it.
        LaunchedEffect(Unit) {
            focusManager.clearFocus()
            focusRequester.requestFocus()
        }
    }

    var pinText by remember { mutableStateOf("") }
    // Set by onFocusChanged and read by the decorationBox, so the cursor highlight disappears
    // whenever the field loses focus.
    var isFocused by remember { mutableStateOf(false) }
    val border = 1.dp

    BasicTextField(
        value = pinText,
        onValueChange = {
            if (TextUtils.isDigitsOnly(it)) {
                // With length 4 and pinText "123", typing 4 gives "1234", which fits and is taken
                // as is.
                if (it.length <= length) {
                    pinText = it
                    listener.onValueChanged(it)
                } else {
                    // Field is full: the newly typed digit replaces the last one
                    val lastChar = it.last()
                    // With length 4 and pinText "1234", typing 5 arrives as "12345" and becomes
                    // "123" + "5" = "1235"; a longer paste likewise keeps only its final
                    // character.
                    pinText = pinText.dropLast(1) + lastChar
                    listener.onValueChanged(pinText)
                }
            }
        },
        modifier = modifier
            .testTag("pinInputTextField")
            .focusRequester(focusRequester)
            .onFocusChanged {
                isFocused = it.hasFocus
            },
        enabled = enabled,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.NumberPassword,
            imeAction = ImeAction.Done
        ),
        keyboardActions = KeyboardActions(
            onDone = {
                listener.onSubmit()
                focusManager.clearFocus()
            }
        ),
        decorationBox = {
            FlowRow(
                horizontalArrangement = Arrangement.Center
            ) {
                // The box count always equals length, whatever pinText holds, so unfilled slots
                // render as empty boxes.
                for (index in 0 until length) {
                    val char = when {
                        index >= pinText.length -> ""
                        else -> pinText[index].toString()
                    }
                    // The cursor box is the next empty slot, or the last box once full: with
                    // length 4, "12" highlights box 2 and "1234" highlights box 3, the one a
                    // further digit would replace.
                    val hasCursor = isFocused &&
                        (pinText.length == index || (index == length - 1 && pinText.length == length))
                    // isError is checked first, so the alert styling wins even on the box that
                    // would carry the cursor.
                    val colorizedModifier = when {
                        isError ->
                            Modifier
                                .background(CookbookTheme.colors.semantics.tintAlert, RectangleShape)
                                .border(
                                    border,
                                    CookbookTheme.colors.semantics.colorAlert,
                                    CookbookTheme.shapes.roundedSmall
                                )
                        hasCursor ->
                            Modifier
                                .background(CookbookTheme.colors.backgrounds.content.normal, RectangleShape)
                                .border(
                                    border,
                                    CookbookTheme.colors.semantics.colorEmphasis,
                                    CookbookTheme.shapes.roundedSmall
                                )
                        else ->
                            Modifier
                                .background(CookbookTheme.colors.backgrounds.content.normal, RectangleShape)
                                .border(
                                    border,
                                    CookbookTheme.colors.backgrounds.misc.handle,
                                    CookbookTheme.shapes.roundedSmall
                                )
                    }
                    // Padding is applied before the background and border, so the drawn square is
                    // inset within the 64.dp cell and neighbouring boxes get a gap.
                    Box(
                        modifier = Modifier
                            .testTag("pinInputBox$index")
                            .size(64.dp)
                            .padding(CookbookSpacingRawValues.cookbookSpacing2)
                            .then(colorizedModifier),
                        contentAlignment = Alignment.Center
                    ) {
                        // Error state dims the digits to the secondary text colour while the alert
                        // colours mark the boxes.
                        val color = when {
                            isError -> CookbookTheme.colors.text.normal.secondary
                            else -> CookbookTheme.colors.text.normal.primary
                        }
                        Text(
                            text = char,
                            modifier = Modifier.testTag("pinInputText$index"),
                            color = color,
                            style = CookbookTheme.typography.headingLarge
                        )
                    }
                }
            }
        }
    )
}

/**
 * Preview with two boxes, no auto focus and a listener that ignores every callback.
 */
@Preview
@Composable
fun previewPinInputField() {
    PinInputField(
        length = 2,
        isError = false,
        autoFocus = false,
        listener = object : PinInputListener {
            override fun onSubmit() {}
            override fun onValueChanged(value: String) {}
        }
    )
}

/**
 * Same two-box preview with isError set, showing the alert styling on every box.
 */
@Preview
@Composable
fun previewPinInputFieldWithError() {
    PinInputField(
        length = 2,
        isError = true,
        autoFocus = false,
        listener = object : PinInputListener {
            override fun onSubmit() {}
            override fun onValueChanged(value: String) {}
        }
    )
}
