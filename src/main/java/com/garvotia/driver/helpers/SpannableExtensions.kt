/*
 * Turns part of a text into a clickable, non-underlined link that runs a callback. The
 * SpannableString extension marks the span in place and returns the same object, so the caller
 * still has to put it on a view. The TextView extension builds the spannable itself, sets it as
 * the view's text and installs LinkMovementMethod so taps reach the span.
 */
package com.garvotia.driver.helpers

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

import com.garvotia.driver.R

fun SpannableString.createHyperlinkSubstring(context: Context, linkSubstring: String, onClicked: () -> Unit): SpannableString {

    val clickableSpan = object : ClickableSpan() {

        override fun onClick(view: View) {
            onClicked()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
            ds.color = ContextCompat.getColor(context, R.color.cookbook_interactive_normal)
        }
    }

    // Only the first occurrence of linkSubstring is marked; for "Tap here or here" and "here" the
    // span covers 4 to 8.
    val start = this.toString().indexOf(linkSubstring)
    val end = start + linkSubstring.length
    setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}

/**
 * Sets the text and makes linkSubstring (the whole text when null) a link that runs onClicked. The
 * link takes linkColor, or the interactive color when none is given.
 */
fun TextView.setTextWithClickableLink(
    text: String,
    linkSubstring: String? = null,
    @ColorInt linkColor: Int? = null,
    onClicked: () -> Unit
) {
    val link = linkSubstring ?: text
    val start = text.indexOf(link)
    val spannable = SpannableString(text)
    spannable.setSpan(object : ClickableSpan() {
        override fun onClick(view: View) {
            onClicked()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
            ds.color = linkColor ?: ContextCompat.getColor(context, R.color.cookbook_interactive_normal)
        }
    }, start, start + link.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    this.text = spannable
    // Without this movement method the view does not send taps to the ClickableSpan, so the link
    // would be drawn but would not respond.
    movementMethod = LinkMovementMethod.getInstance()
}
