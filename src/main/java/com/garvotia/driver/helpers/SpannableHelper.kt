/*
 * Applies spans to the first occurrence of a substring inside a TextView's text or a plain string.
 * The clickable variants color the span, underline it only on request and make the view tappable;
 * the resource overload only looks up both strings and delegates. The applySpanToSubstring
 * overloads form a chain from TextView to String to SpannableStringBuilder, and only the builder
 * version sets the span.
 */
package com.garvotia.driver.helpers

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.CharacterStyle
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import com.garvotia.driver.R

object SpannableHelper {

    /**
     * Used to create a ClickableSpan from a section of the specified text
     *   - will draw the span text in specified color
     *   - will underline the span text only if requested
     */
    fun TextView.setClickableSpanString(@StringRes mainTextId: Int, @StringRes spanTextId: Int, @ColorRes spanColor: Int = R.color.cookbook_interactive_normal, underline: Boolean = false, action: () -> Unit) {
        val mainText = context.getString(mainTextId)
        val spanText = context.getString(spanTextId)
        this.setClickableSpanString(mainText, spanText, spanColor, underline, action)
    }

    /**
     * Used to create a ClickableSpan from a section of the specified text
     *   - will draw the span text in specified color
     *   - will underline the span text only if requested
     */
    fun TextView.setClickableSpanString(mainText: String, spanText: String, @ColorRes spanColor: Int = R.color.cookbook_interactive_normal, underline: Boolean = false, action: () -> Unit) {
        val startIndex = mainText.indexOf(spanText)

        val clickableTerms = SpannableString(mainText)
        clickableTerms.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                action()
            }

            override fun updateDrawState(textPaint: TextPaint) {
                super.updateDrawState(textPaint)
                // spanColor is a color resource id, so it is resolved through the view's context
                // each time the span is drawn.
                textPaint.color = ContextCompat.getColor(context, spanColor)
                textPaint.isUnderlineText = underline
            }
        }, startIndex, startIndex + spanText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // LinkMovementMethod is what routes touches on the view to the ClickableSpan's onClick.
        this.movementMethod = LinkMovementMethod.getInstance()
        this.setText(clickableTerms)
    }

    fun TextView.applySpanToSubstring(spanStyle: CharacterStyle, substringResId: Int) {
        val substring = this.context.getString(substringResId)

        this.applySpanToSubstring(spanStyle, substring)
    }

    fun TextView.applySpanToSubstring(spanStyle: CharacterStyle, substring: String) {
        // Only the plain characters are kept, so any spans already on the view's text are dropped
        // before the new one is applied.
        val string = this.text.toString()
        this.text = string.applySpanToSubstring(spanStyle, substring)
    }

    fun String.applySpanToSubstring(spanStyle: CharacterStyle, substring: String): SpannableStringBuilder {
        // Empty text, an empty substring or a substring that is not found gives back an unstyled
        // builder instead of marking a span.
        if (this.isNullOrEmpty() || substring.isNullOrEmpty() || !this.contains(substring)) {
            return SpannableStringBuilder(this)
        }

        return SpannableStringBuilder(this).applySpanToSubstring(spanStyle, substring)
    }

    fun SpannableStringBuilder.applySpanToSubstring(spanStyle: CharacterStyle, substring: String): SpannableStringBuilder {
        if (this.isNullOrEmpty() || substring.isNullOrEmpty() || !this.contains(substring)) {
            return this
        }

        val startIndex = this.toString().indexOf(substring)
        // INCLUSIVE_INCLUSIVE means text inserted later at either edge of the span also takes the
        // style; with "ab cd" and "cd" the span covers 3 to 5.
        this.setSpan(spanStyle, startIndex, startIndex + substring.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        return this
    }

}
