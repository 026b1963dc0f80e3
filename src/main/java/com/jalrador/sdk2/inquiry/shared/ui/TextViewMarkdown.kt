package com.jalrador.sdk2.inquiry.shared.ui

import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.annotation.ColorInt
import io.noties.markwon.Markwon

/** Shows [markdown] (the server's texts are markdown) rendered in this view. */
internal fun TextView.setMarkdown(markdown: String) {
    Markwon.create(context).setMarkdown(this, markdown)
}

/** Makes the links of this text open on a tap, in [linkColor] when the step's style gives one. */
internal fun TextView.setTextViewLinks(@ColorInt linkColor: Int?) {
    movementMethod = LinkMovementMethod.getInstance()
    if (linkColor != null) {
        setLinkTextColor(linkColor)
    }
}
