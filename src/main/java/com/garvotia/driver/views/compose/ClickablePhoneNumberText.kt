/*
 * Shows text in which each phone number found by RegexHelper is coloured and tappable. An
 * AnnotatedString marks each match with a colour span and a "PHONE" annotation holding its url.
 * onTextLayout stores the latest layout in remembered state. A tap is mapped through that layout
 * to a character offset, and the annotation found at that offset is passed to phoneNumberOnClick.
 */
package com.garvotia.driver.views.compose

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString

import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.driver.helpers.photo.RegexHelper

/**
 * Taps outside any phone number range, or before the first layout exists, do nothing.
 */
@Composable
fun ClickablePhoneNumberText(
    modifier: Modifier = Modifier,
    text: String,
    textStyle: TextStyle,
    phoneNumberOnClick: (String) -> Unit,
) {
    // Stays null until onTextLayout first runs. remember keeps it across recompositions, so the
    // tap handler can read the current layout.
    val layoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }
    // Each match's start and end are used directly as span ranges over text. Extraction runs again
    // on every recomposition.
    val phoneNumbers = RegexHelper.extractPhoneNumbers(text)
    val phoneNumberTextColor = CookbookTheme.colors.cta.interactive
    val annotatedString = buildAnnotatedString {
        append(text)

        phoneNumbers.forEach { phoneNumber ->
            addStyle(
                style = SpanStyle(
                    color = phoneNumberTextColor
                ),
                start = phoneNumber.start,
                end = phoneNumber.end,
            )

            // Add the URL as a string annotation
            addStringAnnotation(
                tag = "PHONE",
                annotation = phoneNumber.url,
                start = phoneNumber.start,
                end = phoneNumber.end
            )
        }
    }

    Text(
        text = annotatedString,
        modifier = modifier
            .pointerInput(annotatedString, phoneNumberOnClick) {
                // Keyed on annotatedString and the callback. The gesture coroutine restarts when
                // either changes; otherwise it would keep using the values it captured first.
                detectTapGestures(
                    onTap =  { pos ->
                        layoutResult.value?.let { layoutResult ->
                            val offset = layoutResult.multiParagraph.getOffsetForPosition(pos)
                            // Uses a zero-width range at the tapped offset to get the annotations
                            // covering that character. Only the first one is checked.
                            val annotation = annotatedString
                                .getStringAnnotations(offset, offset)
                                .firstOrNull()
                            if (annotation?.tag == "PHONE") {
                                // Passes the annotation's url, not the visible matched text.
                                phoneNumberOnClick(annotation.item)
                            }
                        }
                    }
                )
            }
            .testTag("phoneNumber"),
        style = textStyle,
        onTextLayout = { layoutResult.value = it }
    )
}
