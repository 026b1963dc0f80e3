/*
 * Styles the first occurrence of a substring within a string. It can return a Compose
 * AnnotatedString with a given SpanStyle, with boldSubString supplying bold weight, or set a
 * TextView's text with the bold font resource applied through a custom typeface span.
 */
package com.garvotia.driver.helpers

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.widget.TextView
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.core.content.res.ResourcesCompat
import com.garvotia.driver.R

fun String.applyStyleToSubstring(style: SpanStyle, substring: String): AnnotatedString {
    // Only the first match is styled; e.g. "abcabc" with "bc" marks range 1 to 3, and a missing
    // substring returns the text unstyled.
    val startIndex = indexOf(substring)
    if (startIndex < 0) return AnnotatedString(this)
    val highlightedSubstringRanges =
        listOf(
            AnnotatedString.Range(
                item = style,
                start = startIndex,
                end = startIndex + substring.length
            )
        )

    return AnnotatedString(this, highlightedSubstringRanges)
}

// bolds the string if you pass it the substring within the original string to bold
fun String.boldSubString(substring: String): AnnotatedString {
    val style = SpanStyle(fontWeight = FontWeight.Bold)
    return this.applyStyleToSubstring(style, substring)
}

fun TextView.setBoldSubString(context: Context, string: String, substring: String){
    val spanText = SpannableStringBuilder(string)
    val phoneNumberTypeFace =
        ResourcesCompat.getFont(context, R.font.scandiagh_bold)
    val start = string.indexOf(substring)
    // When the substring is absent, the TextView's existing text is left as it is rather than
    // replaced with the plain string.
    if (start >= 0) {
        spanText.setSpan(
            CustomTypeFaceSpanHelper(
                "",
                phoneNumberTypeFace
            ),
            start,
            start + substring.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        text = spanText
    }
}
