/*
 * Builds and clears text-input UI: the keyboard helpers all funnel into Context.hideKeyboard,
 * which asks InputMethodManager to hide the soft input for a view's window token.
 * setSearchInputValue renders a search field as styled text that reads query or placeholder, then
 * divider, then address. Its colours are read from theme attributes through getColorIntAttribute.
 * The divider constant here is also SearchInputListener's default, which SearchInputTouchListener
 * uses to split taps.
 */
@file:JvmName("CookbookTextUtils")

package com.garvotia.cookbook.utils

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.garvotia.cookbook.R

internal const val DEFAULT_SEARCH_INPUT_VALUE = "Search"
/**
 * Shared with SearchInputListener.dividerText, so the rendered text and the tap split look for the
 * same word.
 */
internal const val DEFAULT_SEARCH_INPUT_DIVIDER = "near"

fun TextView.hideKeyboard() {
    context.hideKeyboard(this)
}

fun Fragment.hideKeyboard() {
    // Does nothing when the fragment has no view or is not attached to an activity.
    view?.let { activity?.hideKeyboard(it) }
}

fun Activity.hideKeyboard() {
    // With nothing focused, a fresh View is passed so the call still has a view to use.
    hideKeyboard(currentFocus ?: View(this))
}

fun Context.hideKeyboard(view: View) {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

fun EditText.setSearchInputValue(
    address: String,
    query: String? = null,
    divider: String? = DEFAULT_SEARCH_INPUT_DIVIDER,
    default: String? = DEFAULT_SEARCH_INPUT_VALUE,
    primaryTextColorAttrId: Int = R.attr.cookbookColorTextPrimary,
    secondaryTextColorAttrId: Int = R.attr.cookbookColorTextSecondary
) {

    val primaryTextColor = context.getColorIntAttribute(primaryTextColorAttrId)
    val secondaryTextColor = context.getColorIntAttribute(secondaryTextColorAttrId)

    with(SpannableStringBuilder()) {

        when {

            // Placeholder case: with no query, the default and divider are drawn in the secondary
            // colour, e.g. "Search near " before the address.
            query.isNullOrEmpty() && !default.isNullOrEmpty() -> {

                val secondarySpanStart = length
                val secondarySpan = ForegroundColorSpan(secondaryTextColor)

                append(default)
                append(" $divider ")

                setSpan(
                    secondarySpan,
                    secondarySpanStart,
                    length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }

            // Query case: query "pasta", divider "near" and address "Rome" give "pasta near Rome",
            // with "pasta" and "Rome" bold in the primary colour and " near " in the secondary
            // colour.
            !query.isNullOrEmpty() -> {

                val secondarySpanStart = length
                val secondarySpan = ForegroundColorSpan(secondaryTextColor)

                val primarySpanStart = length
                val primarySpan = ForegroundColorSpan(primaryTextColor)
                val boldSpan = StyleSpan(Typeface.BOLD)

                append(query)
                setSpan(
                    primarySpan,
                    primarySpanStart,
                    length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            // Both span starts equal the builder length before the query, so the bold span covers
            // exactly the query text.
            setSpan(boldSpan, secondarySpanStart, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            val dividerSpanStart = length
            append(" $divider ")
            setSpan(secondarySpan, dividerSpanStart, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            }
        }

        // The address is appended in bold primary colour in every case, and it is the only text
        // when both query and default are empty.
        val boldSpan = StyleSpan(Typeface.BOLD)
        val primarySpanStart = length
        val primarySpan = ForegroundColorSpan(primaryTextColor)

        append(address)

        setSpan(primarySpan, primarySpanStart, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        setSpan(boldSpan, primarySpanStart, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        // Copies the builder into an immutable SpannedString before handing it to the field.
        setText(SpannedString(this))
    }
}
